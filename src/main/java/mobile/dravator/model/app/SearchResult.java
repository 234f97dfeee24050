/*
 * Search response with a total count and one page of GetContentListData items, parcelled after the
 * base response fields.
 */
package mobile.dravator.model.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.content.GetContentListData;

public class SearchResult extends BaseResponse {

    public int total;
    public List<GetContentListData> list;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is base fields, then total, then list; the Parcel constructor reads them in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.total);
        dest.writeTypedList(this.list);
    }

    public SearchResult() {
    }

    /**
     * createTypedArrayList uses GetContentListData.CREATOR to rebuild each item; a null list
     * written by writeTypedList comes back null.
     */
    protected SearchResult(Parcel in) {
        super(in);
        this.total = in.readInt();
        this.list = in.createTypedArrayList(GetContentListData.CREATOR);
    }

    public static final Parcelable.Creator<SearchResult> CREATOR = new Parcelable.Creator<SearchResult>() {
        @Override
        public SearchResult createFromParcel(Parcel source) {
            return new SearchResult(source);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };
}
