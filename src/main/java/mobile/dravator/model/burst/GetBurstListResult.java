/*
 * Holds one page of report items with its paging counts and parcels them after the base response
 * fields. The write and read sides share one order: the item list, then pageNum, pageSize, pages
 * and total.
 */
package mobile.dravator.model.burst;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;

/**
 * 爆料列表
 *
 */
public class GetBurstListResult extends BaseResponse {

    /**
     * 爆料详情列表
     */
    public List<BurstListData> list;

    /**
     * 页码
     */
    public int pageNum;

    /**
     * 每页条数
     */
    public int pageSize;

    /**
     * 总页数
     */
    public int pages;

    /**
     * 总条数
     */
    public int total;

    public GetBurstListResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each BurstListData writes itself; a null list is read back as null rather than as an
        // empty list, so code reading list after unparceling may see null.
        dest.writeTypedList(this.list);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
    }

    protected GetBurstListResult(Parcel in) {
        super(in);
        // The four ints that follow are positional, so swapping pages and total on only one side
        // would silently exchange their values.
        this.list = in.createTypedArrayList(BurstListData.CREATOR);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
    }

    public static final Parcelable.Creator<GetBurstListResult> CREATOR = new Parcelable.Creator<GetBurstListResult>() {
        @Override
        public GetBurstListResult createFromParcel(Parcel source) {
            return new GetBurstListResult(source);
        }

        @Override
        public GetBurstListResult[] newArray(int size) {
            return new GetBurstListResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
