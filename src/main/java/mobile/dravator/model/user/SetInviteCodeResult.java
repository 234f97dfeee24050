/*
 * Reply for setting an invite code, with no fields of its own. It parcels only what BaseResponse
 * writes and is rebuilt by CREATOR through the protected Parcel constructor.
 */
package mobile.dravator.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class SetInviteCodeResult extends BaseResponse {
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	protected SetInviteCodeResult(Parcel in) {
		super(in);
	}

	/**
	 * The no-argument constructor serves code that builds the object directly rather than from a
	 * Parcel.
	 */
	public SetInviteCodeResult() {
		super();
	}

	public static final Parcelable.Creator<SetInviteCodeResult> CREATOR = new Parcelable.Creator<SetInviteCodeResult>() {
		@Override
		public SetInviteCodeResult createFromParcel(Parcel source) {
			return new SetInviteCodeResult(source);
		}

		@Override
		public SetInviteCodeResult[] newArray(int size) {
			return new SetInviteCodeResult[size];
		}
	};
}
