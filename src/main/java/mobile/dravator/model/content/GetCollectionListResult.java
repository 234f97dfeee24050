/*
 * Paged response of collected items: a NewsData list plus page number, page size, page count,
 * total and users. These follow the base response fields so the whole object can go through a
 * Parcel.
 */
package mobile.dravator.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.NewsData;

public class GetCollectionListResult extends BaseResponse {
	public List<NewsData> list;
	public int pageNum; // 页码
	public int pageSize; // 页宽
	public int pages; // 总页数
	public int total; // 总条数
    /**
     * Carried through the Parcel like the paging fields, but nothing in this class reads it.
     */
    public int users;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is base fields, then list, pageNum, pageSize, pages, total and users. The
        // Parcel constructor reads them in the same order with the same types.
        super.writeToParcel(dest, flags);
        // A null list is written as a length of -1 and comes back as null from
        // createTypedArrayList.
        dest.writeTypedList(list);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
        dest.writeInt(this.users);
    }

    public GetCollectionListResult() {
    }

    protected GetCollectionListResult(Parcel in) {
        super(in);
        // Elements are rebuilt with NewsData.CREATOR. This read must stay directly after
        // super(in), where writeToParcel placed the list.
        this.list = in.createTypedArrayList(NewsData.CREATOR);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        this.users = in.readInt();
    }

    public static final Parcelable.Creator<GetCollectionListResult> CREATOR = new Parcelable.Creator<GetCollectionListResult>() {
        @Override
        public GetCollectionListResult createFromParcel(Parcel source) {
            return new GetCollectionListResult(source);
        }

        @Override
        public GetCollectionListResult[] newArray(int size) {
            return new GetCollectionListResult[size];
        }
    };
}
