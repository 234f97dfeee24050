/*
 * Holds one page of reply records and four paging counters added to the base response, and copies
 * them through a Parcel. The list array is written before the counters even though it is declared
 * after them, and the Parcel constructor reads in that same order.
 */
package mobile.dravator.model.replay;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.ReplayData;

public class MyReplayListResult extends BaseResponse {

    /**
     * list : [{"siteId":"1","msubjectId":-1,"subjectId":"9535917022e544cda5f39279bec09e22","userId":"4","content":"北京冬奥申办的机遇在哪里？","toUserId":"1","replyId":"e5ae8f9d493f4e518719a1188d0879b7"}]
     * pageNum : 1
     * pageSize : 5
     * pages : 1
     * total : 1
     */

    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;
    public ReplayData[] list;



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedArray writes the length, then each element through ReplayData's own
        // writeToParcel; a null array is written as length -1, which createTypedArray turns back
        // into null.
        dest.writeTypedArray(this.list, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
    }

    public MyReplayListResult() {
    }

    protected MyReplayListResult(Parcel in) {
        super(in);
        // Must come before the int reads; reading pageNum first would take the array length as
        // pageNum and shift every value after it.
        this.list = in.createTypedArray(ReplayData.CREATOR);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MyReplayListResult> CREATOR = new Parcelable.Creator<MyReplayListResult>() {
        @Override
        public MyReplayListResult createFromParcel(Parcel source) {
            return new MyReplayListResult(source);
        }

        @Override
        public MyReplayListResult[] newArray(int size) {
            return new MyReplayListResult[size];
        }
    };
}
