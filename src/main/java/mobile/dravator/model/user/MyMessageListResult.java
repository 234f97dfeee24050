/*
 * Holds one page of message records with paging counters and parcels them. Here the four ints are
 * written before the list, which is the reverse of MyCommentListResult. The Parcel constructor
 * reads the fields in this same order.
 */
package mobile.dravator.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.MessageData;

public class MyMessageListResult extends BaseResponse {
    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;
    public List<MessageData> list;
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeInt(pages);
        dest.writeInt(total);
        // writeTypedList writes a null list as a -1 size, and createTypedArrayList turns that back
        // into null rather than an empty list.
        dest.writeTypedList(list);
    }
    @Override
    public int describeContents() {
	return 0;
    }

    protected MyMessageListResult(Parcel in) {
        super(in);
        pageNum=in.readInt();
        pageSize=in.readInt();
        pages=in.readInt();
        total=in.readInt();
        // The list is read last because it was written last; reading it earlier would misalign
        // pageNum, pageSize, pages and total.
        list=in.createTypedArrayList(MessageData.CREATOR);
    }

    public MyMessageListResult() {
        super();

    }

    public static final Parcelable.Creator<MyMessageListResult> CREATOR = new Parcelable.Creator<MyMessageListResult>() {
        @Override
        public MyMessageListResult createFromParcel(Parcel source) {
            return new MyMessageListResult(source);
        }

        @Override
        public MyMessageListResult[] newArray(int size) {
            return new MyMessageListResult[size];
        }
    };
}
