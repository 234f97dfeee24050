/*
 * Paged comment response: a CommentData list plus page number, page size, page count, total and
 * users. These are stored after the base response fields so the whole object can be parceled.
 */
package mobile.dravator.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.CommentData;

public class GetCommentListResult extends BaseResponse {
	public List<CommentData> list;
	public int pageNum; // 页码
	public int pageSize; // 页宽
	public int pages; // 总页数
	public int total; // 总条数
	public int users;

    public GetCommentListResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields come first, then list, pageNum, pageSize, pages, total and users. The
        // constructor below must keep this order and these types.
        super.writeToParcel(dest, flags);
        // A null list is written as a length of -1 and read back as null.
        dest.writeTypedList(list);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
        dest.writeInt(this.users);
    }

    protected GetCommentListResult(Parcel in) {
        super(in);
        // Must come right after super(in), which is where writeToParcel put the list.
        this.list = in.createTypedArrayList(CommentData.CREATOR);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        this.users = in.readInt();
    }

    public static final Parcelable.Creator<GetCommentListResult> CREATOR = new Parcelable.Creator<GetCommentListResult>() {
        @Override
        public GetCommentListResult createFromParcel(Parcel source) {
            return new GetCommentListResult(source);
        }

        @Override
        public GetCommentListResult[] newArray(int size) {
            return new GetCommentListResult[size];
        }
    };
}
