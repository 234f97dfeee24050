/*
 * Carries one page of comment records plus paging counters and makes them parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order: base
 * fields first, then the array, then the four ints.
 */
package mobile.dravator.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.CommentData;

public class MyCommentListResult extends BaseResponse {
	public CommentData[] list;

	public int pageNum;
	public int pageSize;
	public int pages;
	public int total;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// A null array is written as a length marker that createTypedArray turns back into null,
		// so an absent list survives the round trip.
		dest.writeTypedArray(list, flags);
		dest.writeInt(pageNum);
		dest.writeInt(pageSize);
		dest.writeInt(pages);
		dest.writeInt(total);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	protected MyCommentListResult(Parcel in) {
		super(in);
		// Elements are rebuilt with CommentData.CREATOR, so this element type must match what
		// writeTypedArray wrote.
		list = in.createTypedArray(CommentData.CREATOR);
		pageNum = in.readInt();
		pageSize = in.readInt();
		pages = in.readInt();
		total = in.readInt();
	}

	public MyCommentListResult() {
		super();
	}

	public static final Parcelable.Creator<MyCommentListResult> CREATOR = new Parcelable.Creator<MyCommentListResult>() {
		@Override
		public MyCommentListResult createFromParcel(Parcel source) {
			return new MyCommentListResult(source);
		}

		@Override
		public MyCommentListResult[] newArray(int size) {
			return new MyCommentListResult[size];
		}
	};
}
