/*
 * Parcelable response wrapping a list of WxClassListItem, the same item type nested inside
 * WxClassListData. writeToParcel writes the base fields and then the list, and the Parcel
 * constructor reads them back in that order.
 */
package mobile.dravator.model.wechat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;

public class GetWechatListResult extends BaseResponse {
	public List<WxClassListItem> list;

	public static final Parcelable.Creator<GetWechatListResult> CREATOR = new Parcelable.Creator<GetWechatListResult>() {
		@Override
		public GetWechatListResult createFromParcel(Parcel source) {
			return new GetWechatListResult(source);
		}

		@Override
		public GetWechatListResult[] newArray(int size) {
			return new GetWechatListResult[size];
		}
	};

	public GetWechatListResult() {
	}

	protected GetWechatListResult(Parcel in) {
		super(in);
		// Each element is rebuilt with WxClassListItem.CREATOR. writeTypedList stores a count and
		// then each item, and a null list round-trips as null.
		this.list = in.createTypedArrayList(WxClassListItem.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.list);
	}

}
