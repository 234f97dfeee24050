/*
 * Holds one page of users returned for a fans listing, plus paging counts, and moves them through
 * an Android Parcel. writeToParcel and the Parcel constructor must keep the same order: base
 * fields, the user array, then pageNum, pageSize, pages and total.
 */
package mobile.dravator.model.attention;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.UserData;

/**
 * 我的粉丝返回
 *
 */
public class MyFansResult extends BaseResponse {
    public UserData[] list;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a marker, so createTypedArray reads it back as null rather
        // than as an empty array.
        dest.writeTypedArray(list, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
    }

    public MyFansResult() {
    }

    protected MyFansResult(Parcel in) {
        super(in);
        // Reads must follow the write order exactly; swapping two int reads would silently mix up
        // the paging values.
        list = in.createTypedArray(UserData.CREATOR);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
    }

    public static final Parcelable.Creator<MyFansResult> CREATOR = new Parcelable.Creator<MyFansResult>() {
        @Override
        public MyFansResult createFromParcel(Parcel source) {
            return new MyFansResult(source);
        }

        @Override
        public MyFansResult[] newArray(int size) {
            return new MyFansResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
