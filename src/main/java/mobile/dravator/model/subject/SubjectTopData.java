/*
 * Pairs a subject's id and title in a small Parcelable. The two strings are written id first, then
 * title, and read back the same way. There is no base class, so nothing else comes before them in
 * the parcel.
 */
package mobile.dravator.model.subject;

import android.os.Parcel;
import android.os.Parcelable;

public class SubjectTopData implements Parcelable {

    public String id; // 专题ID
    public String title; // 专题标题

    public SubjectTopData() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
    }

    /**
     * A null string survives the round trip as null, since readString returns what writeString was
     * given.
     */
    protected SubjectTopData(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
    }

    public static final Creator<SubjectTopData> CREATOR = new Creator<SubjectTopData>() {
        @Override
        public SubjectTopData createFromParcel(Parcel source) {
            return new SubjectTopData(source);
        }

        @Override
        public SubjectTopData[] newArray(int size) {
            return new SubjectTopData[size];
        }
    };
}
