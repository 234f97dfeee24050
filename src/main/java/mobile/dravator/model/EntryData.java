/*
 * Represents one entry record of strings and four int fields, and makes it Parcelable so Android
 * can pass it between components. The write and read paths below serialize fifteen fields in one
 * shared order, and CREATOR uses the reading constructor.
 */
package mobile.dravator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EntryData implements Parcelable {
    public String createTime;
    public String entryId;
    public String id;
    public String orderNum;
    public String pid;
    public int status;
    public String userId;
    public String endTime;
    public String endTimeStr;
    public int isLimit;
    public int maxCount;
    public String name;
    public String siteId;
    public int type;
    public String url;



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in declaration order: status, isLimit, maxCount and type use writeInt, and
        // the rest use writeString.
        dest.writeString(this.createTime);
        dest.writeString(this.entryId);
        dest.writeString(this.id);
        dest.writeString(this.orderNum);
        dest.writeString(this.pid);
        dest.writeInt(this.status);
        dest.writeString(this.userId);
        dest.writeString(this.endTime);
        dest.writeString(this.endTimeStr);
        dest.writeInt(this.isLimit);
        dest.writeInt(this.maxCount);
        dest.writeString(this.name);
        dest.writeString(this.siteId);
        dest.writeInt(this.type);
        dest.writeString(this.url);
    }

    /**
     * Empty constructor for building an instance field by field; the numeric fields start at zero.
     */
    public EntryData() {
    }

    /**
     * Consumes the parcel in the same order and with the same types as writeToParcel, so any
     * change to one must also be made to the other.
     */
    protected EntryData(Parcel in) {
        this.createTime = in.readString();
        this.entryId = in.readString();
        this.id = in.readString();
        this.orderNum = in.readString();
        this.pid = in.readString();
        this.status = in.readInt();
        this.userId = in.readString();
        this.endTime = in.readString();
        this.endTimeStr = in.readString();
        this.isLimit = in.readInt();
        this.maxCount = in.readInt();
        this.name = in.readString();
        this.siteId = in.readString();
        this.type = in.readInt();
        this.url = in.readString();
    }

    /**
     * CREATOR lets the framework turn a parcel back into EntryData and allocate EntryData arrays.
     */
    public static final Parcelable.Creator<EntryData> CREATOR = new Parcelable.Creator<EntryData>() {
        @Override
        public EntryData createFromParcel(Parcel source) {
            return new EntryData(source);
        }

        @Override
        public EntryData[] newArray(int size) {
            return new EntryData[size];
        }
    };
}
