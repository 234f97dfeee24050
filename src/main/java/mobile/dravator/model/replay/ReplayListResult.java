/*
 * Holds one page of ReplayListData entries in a List and four paging counters added to the base
 * response, and copies them through a Parcel. The list is written right after the base fields and
 * before the counters, and the Parcel constructor reads in that same order.
 */
package mobile.dravator.model.replay;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;

public class ReplayListResult extends BaseResponse {


    /**
     * pageNum : 1
     * pageSize : 1
     * pages : 1
     * total : 1
     */

    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;
    public List<ReplayListData> list;

    public ReplayListResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the size, then each element; a null list is written as -1 and
        // comes back null, while an empty list comes back as an empty list.
        dest.writeTypedList(this.list);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
    }

    protected ReplayListResult(Parcel in) {
        super(in);
        // Reading the list before the ints matters, because the list size sits first in the
        // Parcel.
        this.list = in.createTypedArrayList(ReplayListData.CREATOR);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ReplayListResult> CREATOR = new Parcelable.Creator<ReplayListResult>() {
        @Override
        public ReplayListResult createFromParcel(Parcel source) {
            return new ReplayListResult(source);
        }

        @Override
        public ReplayListResult[] newArray(int size) {
            return new ReplayListResult[size];
        }
    };
}
