/*
 * Carries one page of a topic's content items with paging totals and can be passed as a Parcel.
 * writeToParcel writes the base fields, then the item list, then pageNum, pageSize, pages and
 * total. The Parcel constructor reads them back in that order and rebuilds each item with
 * GetContentListData.CREATOR. The layout matches GetTopicContentsResult field for field.
 */
package mobile.dravator.model.topic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.content.GetContentListData;

/**
 * 专题中的内容列表数据
 */
public class GetTopicContentListResult extends BaseResponse {
    public List<GetContentListData> list;
    public int pageNum;
    public int pageSize;
    /**
     * The paging counts are copied as given; nothing here checks that pages or total agree with
     * the list size.
     */
    public int pages;
    public int total;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
    }

    public GetTopicContentListResult() {

    }

    /**
     * Reads must follow the write order exactly, with the list before the four ints.
     */
    protected GetTopicContentListResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(GetContentListData.CREATOR);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
    }

    public static final Parcelable.Creator<GetTopicContentListResult> CREATOR =
            new Parcelable.Creator<GetTopicContentListResult>() {
                @Override
                public GetTopicContentListResult createFromParcel(Parcel source) {
                    return new GetTopicContentListResult(source);
                }

                @Override
                public GetTopicContentListResult[] newArray(int size) {
                    return new GetTopicContentListResult[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }
}
