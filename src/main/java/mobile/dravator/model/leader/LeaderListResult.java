/*
 * Response to the leader list request: one page of LeaderData entries plus the page number, page
 * size, page count and total, on top of the fields of BaseResponse. writeToParcel and the parcel
 * constructor follow the same order, the parent first and then the list and the four ints.
 */
package mobile.dravator.model.leader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;

/**
 * <p>Title:      LeaderListResult.java</p>
 * <p>Description:领导列表返回值</p>
 */
public class LeaderListResult extends BaseResponse {
	public List<LeaderData> list;
	public int pageNum;
	public int pageSize;
	public int pages;
	public int total;

	public LeaderListResult() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The list is written without a class name for each item, so reading depends on
		// LeaderData.CREATOR, and a null list written here is read back as null.
		dest.writeTypedList(list);
		dest.writeInt(this.pageNum);
		dest.writeInt(this.pageSize);
		dest.writeInt(this.pages);
		dest.writeInt(this.total);
	}

	protected LeaderListResult(Parcel in) {
		// super(in) must run before any field is read so that the parent's part of the parcel is
		// consumed first.
		super(in);
		this.list = in.createTypedArrayList(LeaderData.CREATOR);
		this.pageNum = in.readInt();
		this.pageSize = in.readInt();
		this.pages = in.readInt();
		this.total = in.readInt();
	}

	public static final Parcelable.Creator<LeaderListResult> CREATOR = new Parcelable.Creator<LeaderListResult>() {
		@Override
		public LeaderListResult createFromParcel(Parcel source) {
			return new LeaderListResult(source);
		}

		@Override
		public LeaderListResult[] newArray(int size) {
			return new LeaderListResult[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

}
