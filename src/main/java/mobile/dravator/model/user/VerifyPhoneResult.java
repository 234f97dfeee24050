/*
 * Reply for a phone check, with no fields of its own. Parcelling goes entirely through
 * BaseResponse, and CREATOR rebuilds an instance through the protected constructor.
 */
package mobile.dravator.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class VerifyPhoneResult extends BaseResponse {

    public VerifyPhoneResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing follows the base write, which matches the Parcel constructor that only calls
        // super(in).
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected VerifyPhoneResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<VerifyPhoneResult> CREATOR = new Parcelable.Creator<VerifyPhoneResult>() {
        @Override
        public VerifyPhoneResult createFromParcel(Parcel source) {
            return new VerifyPhoneResult(source);
        }

        @Override
        public VerifyPhoneResult[] newArray(int size) {
            return new VerifyPhoneResult[size];
        }
    };
}
