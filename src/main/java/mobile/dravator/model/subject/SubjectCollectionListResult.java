/*
 * Holds one page of collected subjects so it can pass between Android components as a Parcel.
 * writeToParcel writes the base fields first, then the four paging ints, then the subject array.
 * The Parcel constructor reads them back in exactly that order, so the two methods must change
 * together.
 */
package mobile.dravator.model.subject;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.SubjectData;

public class SubjectCollectionListResult extends BaseResponse {

    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;
    /**
     * May be null. writeTypedArray records the null and createTypedArray then restores null, not
     * an empty array.
     */
    public SubjectData[] list;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
        dest.writeTypedArray(this.list, flags);
    }

    public SubjectCollectionListResult() {}

    /**
     * Reads must mirror writeToParcel field for field. Swapping two readInt calls would silently
     * put, say, pages into total.
     */
    protected SubjectCollectionListResult(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        this.list = in.createTypedArray(SubjectData.CREATOR);
    }

    /**
     * The framework uses this to rebuild instances, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<SubjectCollectionListResult> CREATOR =
            new Parcelable.Creator<SubjectCollectionListResult>() {
                @Override
                public SubjectCollectionListResult createFromParcel(Parcel source) {
                    return new SubjectCollectionListResult(source);
                }

                @Override
                public SubjectCollectionListResult[] newArray(int size) {
                    return new SubjectCollectionListResult[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }
}
