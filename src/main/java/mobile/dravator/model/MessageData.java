/*
 * Holds a single message record of fifteen fields, three of them ints (type, state and
 * sourceIsExist), and flattens it into a Parcel and back. writeToParcel and the protected
 * constructor walk the fields in declaration order, and CREATOR calls that constructor when the
 * framework unparcels an instance.
 */
package mobile.dravator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageData implements Parcelable {
    public String content;
    public String createTime;
    public String id;
    public String replyHead;
    public String replyNick;
    public String replyId;
    public String siteId;
    public String subjectId;
    public String timeStr;
    public String title;
    public int type;
    public String userId;
    public String url;
    public int state;
    public int sourceIsExist;

    /**
     * Leaves all strings null and the three ints at zero.
     */
    public MessageData() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here has a read at the same position in the Parcel constructor; the parcel
        // stores no field names, only this sequence.
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        dest.writeString(this.id);
        dest.writeString(this.replyHead);
        dest.writeString(this.replyNick);
        dest.writeString(this.replyId);
        dest.writeString(this.siteId);
        dest.writeString(this.subjectId);
        dest.writeString(this.timeStr);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.userId);
        dest.writeString(this.url);
        dest.writeInt(this.state);
        dest.writeInt(this.sourceIsExist);
    }

    /**
     * Rebuilds an instance by reading strings and ints in exactly the order they were written.
     */
    protected MessageData(Parcel in) {
        this.content = in.readString();
        this.createTime = in.readString();
        this.id = in.readString();
        this.replyHead = in.readString();
        this.replyNick = in.readString();
        this.replyId = in.readString();
        this.siteId = in.readString();
        this.subjectId = in.readString();
        this.timeStr = in.readString();
        this.title = in.readString();
        this.type = in.readInt();
        this.userId = in.readString();
        this.url = in.readString();
        this.state = in.readInt();
        this.sourceIsExist = in.readInt();
    }

    /**
     * Static creator required by Parcelable; newArray only allocates, leaving each slot null.
     */
    public static final Creator<MessageData> CREATOR = new Creator<MessageData>() {
        @Override
        public MessageData createFromParcel(Parcel source) {
            return new MessageData(source);
        }

        @Override
        public MessageData[] newArray(int size) {
            return new MessageData[size];
        }
    };
}
