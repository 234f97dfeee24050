/*
 * Parcelable response holding a list of RecomListData. The base fields are parcelled first, then
 * the list, and reading follows the same order.
 */
package mobile.dravator.model.wechat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;

public class GetRecomListResult extends BaseResponse {

	public List<RecomListData> list;

	public static final Parcelable.Creator<GetRecomListResult> CREATOR = new Parcelable.Creator<GetRecomListResult>() {
		@Override
		public GetRecomListResult createFromParcel(Parcel source) {
			return new GetRecomListResult(source);
		}

		@Override
		public GetRecomListResult[] newArray(int size) {
			return new GetRecomListResult[size];
		}
	};

	public GetRecomListResult() {
	}

	protected GetRecomListResult(Parcel in) {
		super(in);
		// This must come after super(in) because writeToParcel writes the base fields before the
		// list. A list written as null comes back as null.
		this.list = in.createTypedArrayList(RecomListData.CREATOR);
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
