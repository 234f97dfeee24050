/*
 * Register reply with no fields of its own; its own type and CREATOR mean a parcel rebuilds a
 * RegisterResult and not a plain BaseResponse.
 */
package mobile.dravator.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

/**
 * 注册结果，只有状态和提示
 */
public class RegisterResult extends BaseResponse {

    public RegisterResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the base status and message are written, which matches the constructor's single
        // super(in) read.
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected RegisterResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<RegisterResult> CREATOR = new Parcelable.Creator<RegisterResult>() {
        @Override
        public RegisterResult createFromParcel(Parcel source) {
            return new RegisterResult(source);
        }

        @Override
        public RegisterResult[] newArray(int size) {
            return new RegisterResult[size];
        }
    };
}
