/*
 * Parcelable response whose list holds WxClassListData groups, each carrying its own
 * WxClassListItem list. Parcelling is nested: this class writes the groups, and each group writes
 * its own items.
 */
package mobile.dravator.model.wechat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;

public class GetWxClassListResult extends BaseResponse {

	public List<WxClassListData> list;

	public static final Parcelable.Creator<GetWxClassListResult> CREATOR = new Parcelable.Creator<GetWxClassListResult>() {
		@Override
		public GetWxClassListResult createFromParcel(Parcel source) {
			return new GetWxClassListResult(source);
		}

		@Override
		public GetWxClassListResult[] newArray(int size) {
			return new GetWxClassListResult[size];
		}
	};

	public GetWxClassListResult() {
	}

	protected GetWxClassListResult(Parcel in) {
		super(in);
		// This is read after super(in) to match writeToParcel. Each WxClassListData in turn
		// rebuilds its own nested item list.
		this.list = in.createTypedArrayList(WxClassListData.CREATOR);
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
