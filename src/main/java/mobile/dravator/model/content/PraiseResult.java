/*
 * Holds the server's reply to a praise action: a status string, the praise count, a message and
 * the item id. isSucc reads only status. The Parcelable methods write and read the four fields in
 * declaration order, with no parent part.
 */
package mobile.dravator.model.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 点赞结果返回
 */
public class PraiseResult implements Parcelable {
    public String status; // 返回200说明点赞成功
    public int praiseCount;
    public String msg;
    public String id;

    /**
     * 是否是点赞成功实体
     */
    public boolean isSucc() {
        // The null check comes first, so a missing status yields false and throws no exception; a
        // status of "200" gives true and "500" gives false.
        return status != null && status.equals("200");
    }


    public PraiseResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeInt(this.praiseCount);
        dest.writeString(this.msg);
        dest.writeString(this.id);
    }

    protected PraiseResult(Parcel in) {
        this.status = in.readString();
        this.praiseCount = in.readInt();
        this.msg = in.readString();
        this.id = in.readString();
    }

    public static final Creator<PraiseResult> CREATOR = new Creator<PraiseResult>() {
        @Override
        public PraiseResult createFromParcel(Parcel source) {
            return new PraiseResult(source);
        }

        @Override
        public PraiseResult[] newArray(int size) {
            return new PraiseResult[size];
        }
    };
}
