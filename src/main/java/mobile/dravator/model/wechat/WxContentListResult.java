/*
 * Parcelable page of WxContentListData plus paging counters. writeToParcel writes the base fields,
 * then the list, then pageNum, pageSize, pages and total, and the Parcel constructor reads them in
 * exactly that sequence.
 */
package mobile.dravator.model.wechat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;

public class WxContentListResult extends BaseResponse {

	public List<WxContentListData> list;

	public int pageNum;

	public int pageSize;

	public int pages;

	public int total;

	public static final Parcelable.Creator<WxContentListResult> CREATOR = new Parcelable.Creator<WxContentListResult>() {
		@Override
		public WxContentListResult createFromParcel(Parcel source) {
			return new WxContentListResult(source);
		}

		@Override
		public WxContentListResult[] newArray(int size) {
			return new WxContentListResult[size];
		}
	};

	public WxContentListResult() {
	}

	protected WxContentListResult(Parcel in) {
		super(in);
		this.list = in.createTypedArrayList(WxContentListData.CREATOR);
		// The four ints follow the list, so they can only be read after createTypedArrayList has
		// consumed every list element.
		this.pageNum = in.readInt();
		this.pageSize = in.readInt();
		this.pages = in.readInt();
		this.total = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.list);
		dest.writeInt(this.pageNum);
		dest.writeInt(this.pageSize);
		dest.writeInt(this.pages);
		dest.writeInt(this.total);
	}

}
