/*
 * Holds one reply entry made of nine string fields and copies it through a Parcel. It has no base
 * class, so writeToParcel starts directly with content and the constructor with the matching read.
 * ReplayListResult relies on its CREATOR to rebuild each entry in its list.
 */
package mobile.dravator.model.replay;

import android.os.Parcel;
import android.os.Parcelable;

public class ReplayListData implements Parcelable {
    /**
     * content : 没有谁有义务，来倾听你平静的诉说。
     * replytime : 2017-05-17 18:15:51
     * subjectId : 2_1494657515655
     * timeStr : 2017-05-17 18:15
     * toUserId : 2
     * userId : 2
     */

    public String content;
    public String headimg;
    public String replytime;
    public String subjectId;
    public String timeStr;
    public String toUserId;
    public String toUsername;
    public String userId;
    public String username;

    public ReplayListData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every value here is a string, so a mismatched order raises no error: swapping userId and
        // toUserId in only one method would place each id in the other field.
        dest.writeString(this.content);
        dest.writeString(this.headimg);
        dest.writeString(this.replytime);
        dest.writeString(this.subjectId);
        dest.writeString(this.timeStr);
        dest.writeString(this.toUserId);
        dest.writeString(this.toUsername);
        dest.writeString(this.userId);
        dest.writeString(this.username);
    }

    /**
     * Reads the nine strings in writeToParcel's order; any string written as null comes back as
     * null.
     */
    protected ReplayListData(Parcel in) {
        this.content = in.readString();
        this.headimg = in.readString();
        this.replytime = in.readString();
        this.subjectId = in.readString();
        this.timeStr = in.readString();
        this.toUserId = in.readString();
        this.toUsername = in.readString();
        this.userId = in.readString();
        this.username = in.readString();
    }

    /**
     * ReplayListResult passes this CREATOR to createTypedArrayList to rebuild each element of its
     * list.
     */
    public static final Parcelable.Creator<ReplayListData> CREATOR = new Parcelable.Creator<ReplayListData>() {
        @Override
        public ReplayListData createFromParcel(Parcel source) {
            return new ReplayListData(source);
        }

        @Override
        public ReplayListData[] newArray(int size) {
            return new ReplayListData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
