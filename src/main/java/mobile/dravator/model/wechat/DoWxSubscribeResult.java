/*
 * Parcelable response for the subscribe call that adds no fields of its own, so all parcelling is
 * delegated to the base response.
 */
package mobile.dravator.model.wechat;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class DoWxSubscribeResult extends BaseResponse {

	/**
	 * Lets Android rebuild instances from a Parcel through the protected constructor.
	 */
	public static final Parcelable.Creator<DoWxSubscribeResult> CREATOR = new Parcelable.Creator<DoWxSubscribeResult>() {
		@Override
		public DoWxSubscribeResult createFromParcel(Parcel source) {
			return new DoWxSubscribeResult(source);
		}

		@Override
		public DoWxSubscribeResult[] newArray(int size) {
			return new DoWxSubscribeResult[size];
		}
	};

	public DoWxSubscribeResult() {
	}

	protected DoWxSubscribeResult(Parcel in) {
		super(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writing only the base fields keeps this in step with the Parcel constructor, which reads
		// only through super(in).
		super.writeToParcel(dest, flags);
	}

}
