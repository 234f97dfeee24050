/*
 * Content list response: a total page count and a list of GetContentListData after the base
 * response fields. It is parcelable so it can move between Android components.
 */
package mobile.dravator.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;

public class GetContentListResult extends BaseResponse{
    public int totalPage;
    public List<GetContentListData> list;

    public GetContentListResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // totalPage is written before list, unlike the other list responses here. The constructor
        // reads them in this same order.
        dest.writeInt(this.totalPage);
        dest.writeTypedList(this.list);
    }

    protected GetContentListResult(Parcel in) {
        super(in);
        this.totalPage = in.readInt();
        // Each element is rebuilt with GetContentListData.CREATOR, which restores the NewsData
        // part before the extra flags. A null list comes back as null.
        this.list = in.createTypedArrayList(GetContentListData.CREATOR);
    }

    public static final Parcelable.Creator<GetContentListResult> CREATOR = new Parcelable.Creator<GetContentListResult>() {
        @Override
        public GetContentListResult createFromParcel(Parcel source) {
            return new GetContentListResult(source);
        }

        @Override
        public GetContentListResult[] newArray(int size) {
            return new GetContentListResult[size];
        }
    };
}
