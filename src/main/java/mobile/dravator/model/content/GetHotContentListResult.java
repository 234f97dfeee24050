/*
 * Carries one page of hot news items returned by the server, together with paging counters, and
 * can be passed between Android components as a Parcelable. writeToParcel first lets BaseResponse
 * write its own fields, then adds the four counters and the list. The Parcel constructor reads
 * them back in exactly that order, and CREATOR is the hook the platform uses to call that
 * constructor.
 */
package mobile.dravator.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.NewsData;

/**
 * 获取热点新闻列表返回
 */
public class GetHotContentListResult extends BaseResponse {

    /**
     * pageNum : 1
     * pageSize : 10
     * pages : 0
     * total : 0
     */

    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;
    public List<NewsData> list;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
        // A null list is written as a marker that createTypedArrayList turns back into null, so
        // null survives the round trip.
        dest.writeTypedList(this.list);
    }

    public GetHotContentListResult() {
    }

    protected GetHotContentListResult(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        this.list = in.createTypedArrayList(NewsData.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetHotContentListResult> CREATOR = new Parcelable.Creator<GetHotContentListResult>() {
        @Override
        public GetHotContentListResult createFromParcel(Parcel source) {
            return new GetHotContentListResult(source);
        }

        @Override
        public GetHotContentListResult[] newArray(int size) {
            return new GetHotContentListResult[size];
        }
    };
}
