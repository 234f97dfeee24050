/*
 * Holds one reply record of six strings and serializes it through a Parcel. writeToParcel and the
 * protected constructor share one field order, and CREATOR depends on it.
 */
package mobile.dravator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ReplayData implements Parcelable{
    public String content;
    public String id;
    public String replytime;
    public String subjectId;
    public String subjectTitle;
    public String url;

    /**
     * Leaves all six strings null.
     */
    public ReplayData() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.id);
        dest.writeString(this.replytime);
        dest.writeString(this.subjectId);
        dest.writeString(this.subjectTitle);
        dest.writeString(this.url);
    }

    /**
     * Reads content, id, replytime, subjectId, subjectTitle and url back in the order written,
     * since reordering either side swaps values between fields.
     */
    protected ReplayData(Parcel in) {
        this.content = in.readString();
        this.id = in.readString();
        this.replytime = in.readString();
        this.subjectId = in.readString();
        this.subjectTitle = in.readString();
        this.url = in.readString();
    }

    /**
     * Android uses this static creator to unparcel ReplayData and to allocate arrays of it.
     */
    public static final Creator<ReplayData> CREATOR = new Creator<ReplayData>() {
        @Override
        public ReplayData createFromParcel(Parcel source) {
            return new ReplayData(source);
        }

        @Override
        public ReplayData[] newArray(int size) {
            return new ReplayData[size];
        }
    };
}
