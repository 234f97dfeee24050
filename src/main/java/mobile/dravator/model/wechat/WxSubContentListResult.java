/*
 * Parcelable page of WxContentListData with the same fields and parcel layout as
 * WxContentListResult: base fields, the list, then pageNum, pageSize, pages and total.
 */
package mobile.dravator.model.wechat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;

public class WxSubContentListResult extends BaseResponse {

	public List<WxContentListData> list;

	public int pageNum;

	public int pageSize;

	public int pages;

	public int total;

	public static final Parcelable.Creator<WxSubContentListResult> CREATOR = new Parcelable.Creator<WxSubContentListResult>() {
		@Override
		public WxSubContentListResult createFromParcel(Parcel source) {
			return new WxSubContentListResult(source);
		}

		@Override
		public WxSubContentListResult[] newArray(int size) {
			return new WxSubContentListResult[size];
		}
	};

	public WxSubContentListResult() {
	}

	protected WxSubContentListResult(Parcel in) {
		super(in);
		// This reuses WxContentListData.CREATOR, so any change to that element's parcel layout
		// affects both content list responses.
		this.list = in.createTypedArrayList(WxContentListData.CREATOR);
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
		// The order must stay base fields, list, then the four ints, matching the Parcel
		// constructor. A new field has to be appended at the end of both methods.
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.list);
		dest.writeInt(this.pageNum);
		dest.writeInt(this.pageSize);
		dest.writeInt(this.pages);
		dest.writeInt(this.total);
	}

}
