/*
 * A page of search hits as SubjectData plus paging counters, using the same parcel layout as
 * MySubjectListResult: base fields, then the array, then pageNum, pageSize, pages and total.
 */
package mobile.dravator.model.subject;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.SubjectData;

public class SearchSubjectResult extends BaseResponse {

    public SubjectData[] list;
    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;

    public SearchSubjectResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // flags are passed through to each element's writeToParcel. The array carries no
        // per-element class names, so the reader must use SubjectData.CREATOR.
        dest.writeTypedArray(this.list, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
    }

    /**
     * Reads the base fields, then the array, then the four ints, exactly as they were written. A
     * null list comes back as null, and a misplaced read would shift every counter after it.
     */
    protected SearchSubjectResult(Parcel in) {
        super(in);
        this.list = in.createTypedArray(SubjectData.CREATOR);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
    }

    public static final Parcelable.Creator<SearchSubjectResult> CREATOR = new Parcelable.Creator<SearchSubjectResult>() {
        @Override
        public SearchSubjectResult createFromParcel(Parcel source) {
            return new SearchSubjectResult(source);
        }

        @Override
        public SearchSubjectResult[] newArray(int size) {
            return new SearchSubjectResult[size];
        }
    };
}
