/*
 * Response to the leader article list: one page of GetContentListData items with the page number,
 * page size, page count and total, on top of the fields of BaseResponse. The parent's fields are
 * written first and read first through super(in). The rest follow in the order list, pageNum,
 * pageSize, pages, total, and writeToParcel and the parcel constructor must keep that order
 * identical.
 */
package mobile.dravator.model.leader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.content.GetContentListData;

/**
 * <p>
 * Title: LeaderContentResult.java
 * </p>
 * <p>
 * Description:领导文章列表返回值
 * </p>
 */
public class LeaderContentResult extends BaseResponse {
	public List<GetContentListData> list;
	public int pageNum;
	public int pageSize;
	public int pages;
	public int total;

	public LeaderContentResult() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The typed list carries no class name for each item, so the reader depends on
		// GetContentListData.CREATOR.
		dest.writeTypedList(list);
		dest.writeInt(this.pageNum);
		dest.writeInt(this.pageSize);
		dest.writeInt(this.pages);
		dest.writeInt(this.total);
	}

	protected LeaderContentResult(Parcel in) {
		super(in);
		// This gives null if a null list was written, and a new ArrayList otherwise.
		this.list = in.createTypedArrayList(GetContentListData.CREATOR);
		this.pageNum = in.readInt();
		this.pageSize = in.readInt();
		this.pages = in.readInt();
		this.total = in.readInt();
	}

	public static final Parcelable.Creator<LeaderContentResult> CREATOR = new Parcelable.Creator<LeaderContentResult>() {
		@Override
		public LeaderContentResult createFromParcel(Parcel source) {
			return new LeaderContentResult(source);
		}

		@Override
		public LeaderContentResult[] newArray(int size) {
			return new LeaderContentResult[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

}
