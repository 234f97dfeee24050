/*
 * Holds one page of content items returned for a topic or column, with paging counts, and is
 * parcelable. The base fields are written first, then the item list and the four ints. The Parcel
 * constructor reads them back in that same order, using GetContentListData.CREATOR for each item.
 */
package mobile.dravator.model.topic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.content.GetContentListData;

public class GetTopicContentsResult extends BaseResponse {
    /**
     * A null list survives parcelling as null rather than becoming empty.
     */
    public List<GetContentListData> list;
    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;

    public GetTopicContentsResult() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
    }

    /**
     * Mirrors writeToParcel, so any new field must be added at the same position on both sides.
     */
    protected GetTopicContentsResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(GetContentListData.CREATOR);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
    }

    /**
     * The framework finds this by name to rebuild instances, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<GetTopicContentsResult> CREATOR =
            new Parcelable.Creator<GetTopicContentsResult>() {
                @Override
                public GetTopicContentsResult createFromParcel(Parcel source) {
                    return new GetTopicContentsResult(source);
                }

                @Override
                public GetTopicContentsResult[] newArray(int size) {
                    return new GetTopicContentsResult[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }
}
