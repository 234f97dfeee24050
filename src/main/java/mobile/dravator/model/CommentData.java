/*
 * Holds one comment record, mostly strings plus three int flags, and serializes it to and from a
 * Parcel so it can be passed between Android components. writeToParcel and the protected
 * constructor must agree on field order and type, and CREATOR relies on that agreement.
 */
package mobile.dravator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentData implements Parcelable {
    public String channelId;
    public String contentId;
    public String contentType;
    public String url;
    public String createTime;
    public String headimg;
    public String id;
    public String siteId;
    public String title;
    public String txt;
    public String userId;
    public String username;
    /**
     * The three ints isshield, state and isGetLines are parcelled with writeInt and readInt; every
     * other field is a string.
     */
    public int isshield;

    public String replyId;
    public String timeStr;
    public String originalUserName;
    public int state;

    public int isGetLines;

    /**
     * The no-argument constructor leaves strings null and ints zero.
     */
    public CommentData() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes eighteen values in declaration order; writeString also accepts null fields.
        dest.writeString(this.channelId);
        dest.writeString(this.contentId);
        dest.writeString(this.contentType);
        dest.writeString(this.url);
        dest.writeString(this.createTime);
        dest.writeString(this.headimg);
        dest.writeString(this.id);
        dest.writeString(this.siteId);
        dest.writeString(this.title);
        dest.writeString(this.txt);
        dest.writeString(this.userId);
        dest.writeString(this.username);
        dest.writeInt(this.isshield);
        dest.writeString(this.replyId);
        dest.writeString(this.timeStr);
        dest.writeString(this.originalUserName);
        dest.writeInt(this.state);
        dest.writeInt(this.isGetLines);
    }

    /**
     * Reads the same eighteen values back in the same order, since a missing or reordered read
     * would misassign every later field.
     */
    protected CommentData(Parcel in) {
        this.channelId = in.readString();
        this.contentId = in.readString();
        this.contentType = in.readString();
        this.url = in.readString();
        this.createTime = in.readString();
        this.headimg = in.readString();
        this.id = in.readString();
        this.siteId = in.readString();
        this.title = in.readString();
        this.txt = in.readString();
        this.userId = in.readString();
        this.username = in.readString();
        this.isshield = in.readInt();
        this.replyId = in.readString();
        this.timeStr = in.readString();
        this.originalUserName = in.readString();
        this.state = in.readInt();
        this.isGetLines = in.readInt();
    }

    /**
     * Android's parcel machinery uses this required static creator to build CommentData instances
     * and typed arrays.
     */
    public static final Creator<CommentData> CREATOR = new Creator<CommentData>() {
        @Override
        public CommentData createFromParcel(Parcel source) {
            return new CommentData(source);
        }

        @Override
        public CommentData[] newArray(int size) {
            return new CommentData[size];
        }
    };
}
