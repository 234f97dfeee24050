/*
 * Carries one page of recommended contents with their paging counters and can be parceled.
 * writeToParcel writes BaseResponse's part, then pageNum, pageSize, pages, total and list. The
 * protected constructor reads the same sequence after super(in), and CREATOR is the entry point
 * the platform uses to rebuild the object.
 */
package mobile.dravator.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;

/**
 * 根据内容Id获取该内容的推荐内容结果
 */
public class GetRelatedResult extends BaseResponse {

    /**
     * pageNum : 1
     * pageSize : 5
     * pages : 1
     * total : 4
     */

    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;
    /**
     * Elements share the GetContentListData type used by the channel list result and are parceled
     * with its CREATOR.
     */
    public List<GetContentListData> list;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
        dest.writeTypedList(this.list);
    }

    public GetRelatedResult() {
    }

    protected GetRelatedResult(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        this.list = in.createTypedArrayList(GetContentListData.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetRelatedResult> CREATOR = new Parcelable.Creator<GetRelatedResult>() {
        @Override
        public GetRelatedResult createFromParcel(Parcel source) {
            return new GetRelatedResult(source);
        }

        @Override
        public GetRelatedResult[] newArray(int size) {
            return new GetRelatedResult[size];
        }
    };
}
