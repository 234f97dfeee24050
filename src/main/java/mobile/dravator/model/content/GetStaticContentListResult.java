/*
 * Holds a content list together with a numeric version. Unlike the other results here, it
 * implements Parcelable directly and does not extend BaseResponse, so nothing from a parent is
 * parceled. writeToParcel puts contents first and version second, and the Parcel constructor reads
 * them in that order.
 */
package mobile.dravator.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 根据频道编号返回内容列表
 */
public class GetStaticContentListResult implements Parcelable {

    /**
     * version : 1487908239115
     */

    public long version;

    public List<GetContentListData> contents;

    public GetStaticContentListResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.contents);
        // version is written as a long; the sample value 1487908239115 would not fit in an int.
        dest.writeLong(this.version);
    }

    protected GetStaticContentListResult(Parcel in) {
        this.contents = in.createTypedArrayList(GetContentListData.CREATOR);
        this.version = in.readLong();
    }

    public static final Creator<GetStaticContentListResult> CREATOR = new Creator<GetStaticContentListResult>() {
        @Override
        public GetStaticContentListResult createFromParcel(Parcel source) {
            return new GetStaticContentListResult(source);
        }

        @Override
        public GetStaticContentListResult[] newArray(int size) {
            return new GetStaticContentListResult[size];
        }
    };
}
