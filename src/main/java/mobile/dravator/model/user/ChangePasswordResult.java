/*
 * Reply type for the password-change request, adding no fields to BaseResponse; its parcel methods
 * only hand off to the base class, and CREATOR makes unparceling return this subtype.
 */
package mobile.dravator.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class ChangePasswordResult extends BaseResponse {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing is written beyond the base data, matching the Parcel constructor, which only
        // calls super(in).
        super.writeToParcel(dest, flags);
    }

    public ChangePasswordResult() {
    }

    protected ChangePasswordResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ChangePasswordResult> CREATOR = new Parcelable.Creator<ChangePasswordResult>() {
        @Override
        public ChangePasswordResult createFromParcel(Parcel source) {
            return new ChangePasswordResult(source);
        }

        @Override
        public ChangePasswordResult[] newArray(int size) {
            return new ChangePasswordResult[size];
        }
    };
}
