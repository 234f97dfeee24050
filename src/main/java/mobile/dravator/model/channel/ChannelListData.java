/*
 * Describes one channel node, including its subscription flags, a local selection flag and a
 * nested list of child channels, so one instance can carry a whole channel tree. It is Parcelable
 * by writing every field in a fixed order, and the Parcel constructor reads them back in exactly
 * that order.
 */
package mobile.dravator.model.channel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChannelListData implements Parcelable
{
    public String alias;
    public String channelPath;
    public int channelType;
    public int contentType;
    public String id;
    public int isshow;
    public int isstaticindex;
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
    public String issubscibe;
    public int issubscibeThis;

    /**
     * Each child is another ChannelListData, written and read through this class's own CREATOR, so
     * a parcel holds the entire subtree.
     */
    public List<ChannelListData> children;
    public boolean isGotoRootChannel;

    /**
     * True only when issubscibeThis is 0; for example, a value of 1 or 2 makes it return false.
     */
    public boolean isFixed()
    {
        return issubscibeThis == 0;
    }

    /**
     * Starts as false for a new object but is parceled, so its current value survives being passed
     * between components.
     */
    public boolean hasSelected = false;

    public ChannelListData()
    {
    }

    /**
     * The order is not the declaration order: children and isGotoRootChannel come before
     * issubscibeThis, and the Parcel constructor follows this exact sequence. Adding a field means
     * adding it at the same spot in both methods.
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
        dest.writeString(this.thumbon);
        dest.writeString(this.skipUrl);
        dest.writeString(this.issubscibe);
        dest.writeTypedList(this.children);
        // Parcel has no boolean writer here, so the flag goes out as one byte, 1 or 0.
        dest.writeByte(this.isGotoRootChannel ? (byte) 1 : (byte) 0);
        dest.writeInt(this.issubscibeThis);
        dest.writeByte(this.hasSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads each field in the order writeToParcel wrote it; one slip shifts every later read onto
     * the wrong bytes.
     */
    protected ChannelListData(Parcel in)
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
        this.thumbon = in.readString();
        this.skipUrl = in.readString();
        this.issubscibe = in.readString();
        this.children = in.createTypedArrayList(ChannelListData.CREATOR);
        // Any nonzero byte counts as true, which matches the 1 written for true.
        this.isGotoRootChannel = in.readByte() != 0;
        this.issubscibeThis = in.readInt();
        this.hasSelected = in.readByte() != 0;
    }

    public static final Creator<ChannelListData> CREATOR = new Creator<ChannelListData>()
    {
        @Override
        public ChannelListData createFromParcel(Parcel source)
        {
            return new ChannelListData(source);
        }

        @Override
        public ChannelListData[] newArray(int size)
        {
            return new ChannelListData[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }
}
