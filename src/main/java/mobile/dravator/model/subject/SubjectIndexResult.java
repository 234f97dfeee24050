/*
 * Holds one page of subjects returned by the index query and can travel between Android components
 * as a Parcel. The base fields go first, then the subject array, then pageNum, pageSize, pages and
 * total, and the Parcel constructor reads in the same order. Unlike the collection result, the
 * array comes before the ints, so the two classes' parcel layouts are not interchangeable.
 */
package mobile.dravator.model.subject;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.SubjectData;

public class SubjectIndexResult extends BaseResponse {

    public SubjectData[] list;
    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;

    public SubjectIndexResult() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a null marker and read back as null.
        dest.writeTypedArray(this.list, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
    }

    /**
     * Must read in writeToParcel's exact order, array first and then the four ints.
     */
    protected SubjectIndexResult(Parcel in) {
        super(in);
        this.list = in.createTypedArray(SubjectData.CREATOR);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
    }

    public static final Parcelable.Creator<SubjectIndexResult> CREATOR = new Parcelable.Creator<SubjectIndexResult>() {
        @Override
        public SubjectIndexResult createFromParcel(Parcel source) {
            return new SubjectIndexResult(source);
        }

        @Override
        public SubjectIndexResult[] newArray(int size) {
            return new SubjectIndexResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
