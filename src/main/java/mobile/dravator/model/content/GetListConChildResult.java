/*
 * Carries one page of a channel's parent or child content items with paging counters, parceled so
 * it can be handed between Android components. writeToParcel chains to BaseResponse first and then
 * writes pageNum, pageSize, pages, total and list. The Parcel constructor calls super(in) and
 * reads the same sequence, so the two must be edited together.
 */
package mobile.dravator.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;

/**
 * 根据频道编号返回该频道的父级或者子级内容的结果
 */
public class GetListConChildResult extends BaseResponse {

    /**
     * pageNum : 0
     * pageSize : 0
     * pages : 0
     * total : 0
     */

    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;
    public List<GetContentListData> list;

    public GetListConChildResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
        dest.writeTypedList(this.list);
    }

    protected GetListConChildResult(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        // Elements are rebuilt through GetContentListData.CREATOR, which must match the type
        // written by writeTypedList.
        this.list = in.createTypedArrayList(GetContentListData.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetListConChildResult> CREATOR = new Parcelable.Creator<GetListConChildResult>() {
        @Override
        public GetListConChildResult createFromParcel(Parcel source) {
            return new GetListConChildResult(source);
        }

        @Override
        public GetListConChildResult[] newArray(int size) {
            return new GetListConChildResult[size];
        }
    };
}
