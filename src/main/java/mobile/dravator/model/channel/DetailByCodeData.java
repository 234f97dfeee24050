/*
 * Holds the details of a single channel with the same basic fields as ChannelListData, but without
 * children or subscription flags. It is Parcelable through a fixed write order that the Parcel
 * constructor mirrors field by field.
 */
package mobile.dravator.model.channel;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailByCodeData implements Parcelable
{
    public String alias;
    public String channelPath;
    public int channelType;
    public int contentType;
    public String id;
    public int isshow;
    public int  isstaticindex;
    public String jsonPath;
    public String name;
    public String pid;
    public String seodesc;
    public String seotitle;
    public String seoword;
    public String siteId;
    public int sort;
    public String thumb;
    public String thumbon;
    public String skipUrl;


    /**
     * The order must match the Parcel constructor exactly. Note that skipUrl is written before
     * thumbon, unlike the field declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.alias);
        dest.writeString(this.channelPath);
        dest.writeInt(this.channelType);
        dest.writeInt(this.contentType);
        dest.writeString(this.id);
        dest.writeInt(this.isshow);
        dest.writeInt(this.isstaticindex);
        dest.writeString(this.jsonPath);
        dest.writeString(this.name);
        dest.writeString(this.pid);
        dest.writeString(this.seodesc);
        dest.writeString(this.seotitle);
        dest.writeString(this.seoword);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeString(this.thumb);
        dest.writeString(this.skipUrl);
        // Last, so a channel cached by LocalDataManager before thumbon was written still reads
        // back whole, with thumbon null.
        dest.writeString(this.thumbon);
    }

    public DetailByCodeData()
    {
    }

    /**
     * Reads fields in the writer's order, so skipUrl is read before thumbon. Any field added later
     * should also be appended after thumbon in both methods.
     */
    protected DetailByCodeData(Parcel in)
    {
        this.alias = in.readString();
        this.channelPath = in.readString();
        this.channelType = in.readInt();
        this.contentType = in.readInt();
        this.id = in.readString();
        this.isshow = in.readInt();
        this.isstaticindex = in.readInt();
        this.jsonPath = in.readString();
        this.name = in.readString();
        this.pid = in.readString();
        this.seodesc = in.readString();
        this.seotitle = in.readString();
        this.seoword = in.readString();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.thumb = in.readString();
        this.skipUrl = in.readString();
        this.thumbon = in.readString();
    }

    /**
     * Used by readParcelable in GetDetailByCodeResult, which finds this creator by class name.
     */
    public static final Creator<DetailByCodeData> CREATOR = new Creator<DetailByCodeData>()
    {
        @Override
        public DetailByCodeData createFromParcel(Parcel source)
        {
            return new DetailByCodeData(source);
        }

        @Override
        public DetailByCodeData[] newArray(int size)
        {
            return new DetailByCodeData[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }
}
