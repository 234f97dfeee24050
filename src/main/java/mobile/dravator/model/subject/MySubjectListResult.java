/*
 * One page of SubjectData plus paging counters on top of BaseResponse. The array is parcelled
 * after the base fields, followed by pageNum, pageSize, pages and total in that order.
 */
package mobile.dravator.model.subject;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.SubjectData;

public class MySubjectListResult extends BaseResponse {

    public SubjectData[] list;
    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedArray writes the length and then each element without class names, so reading
        // needs SubjectData.CREATOR. A null array is read back as null.
        dest.writeTypedArray(this.list, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
    }

    public MySubjectListResult() {
    }

    /**
     * The four ints must be read after the array and in write order. Swapping pages and total here
     * would give each the other's value.
     */
    protected MySubjectListResult(Parcel in) {
        super(in);
        this.list = in.createTypedArray(SubjectData.CREATOR);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
    }

    public static final Parcelable.Creator<MySubjectListResult> CREATOR = new Parcelable.Creator<MySubjectListResult>() {
        @Override
        public MySubjectListResult createFromParcel(Parcel source) {
            return new MySubjectListResult(source);
        }

        @Override
        public MySubjectListResult[] newArray(int size) {
            return new MySubjectListResult[size];
        }
    };
}
