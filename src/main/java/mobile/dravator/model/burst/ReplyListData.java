/*
 * One comment on a report, holding the report id, text, avatar address, time text and user name,
 * all parceled as strings in a fixed order. writeToParcel and the protected constructor must agree
 * on that order (burstId, content, headimg, timeStr, username) because parcel reads are
 * positional.
 */
package mobile.dravator.model.burst;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 评论列表
 *
 */
public class ReplyListData implements Parcelable {

    /**
     * 爆料id
     */
    public String burstId;
    /**
     * 评论内容
     */
    public String content;
    /**
     * 头像图片地址
     */
    public String headimg;
    /**
     * 评论时间
     */
    public String timeStr;
    /**
     * 评论用户名
     */
    public String username;

    public ReplyListData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.burstId);
        dest.writeString(this.content);
        dest.writeString(this.headimg);
        dest.writeString(this.timeStr);
        dest.writeString(this.username);
    }

    /**
     * All five values are plain strings with no type tags, so a mismatch in order would not fail
     * but would put text into the wrong fields.
     */
    protected ReplyListData(Parcel in) {
        this.burstId = in.readString();
        this.content = in.readString();
        this.headimg = in.readString();
        this.timeStr = in.readString();
        this.username = in.readString();
    }

    /**
     * GetBurstDetailResult passes this creator to createTypedArrayList to rebuild its replayList.
     */
    public static final Parcelable.Creator<ReplyListData> CREATOR = new Parcelable.Creator<ReplyListData>() {
        @Override
        public ReplyListData createFromParcel(Parcel source) {
            return new ReplyListData(source);
        }

        @Override
        public ReplyListData[] newArray(int size) {
            return new ReplyListData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
