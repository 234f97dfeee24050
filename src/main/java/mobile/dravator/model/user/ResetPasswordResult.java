/*
 * Represents the reply to a password reset and has no fields beyond BaseResponse. Parcelling
 * writes and reads only the inherited state, and CREATOR builds instances from a Parcel through
 * the protected constructor.
 */
package mobile.dravator.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class ResetPasswordResult extends BaseResponse {

    public ResetPasswordResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ResetPasswordResult(Parcel in) {
        super(in);
    }

    /**
     * Parcelable requires a public static field with exactly this name, because the framework
     * looks it up when reading this type back.
     */
    public static final Parcelable.Creator<ResetPasswordResult> CREATOR = new Parcelable.Creator<ResetPasswordResult>() {
        @Override
        public ResetPasswordResult createFromParcel(Parcel source) {
            return new ResetPasswordResult(source);
        }

        @Override
        public ResetPasswordResult[] newArray(int size) {
            return new ResetPasswordResult[size];
        }
    };
}
