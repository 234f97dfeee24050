/*
 * Login reply that adds the user id to the base status and message, and parcels it after them.
 */
package mobile.dravator.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

/**
 * 登录结果，成功时带回用户id
 */
public class LoginResult extends BaseResponse {

    public String userId;

    public LoginResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super goes first because the Parcel constructor reads the base fields through super(in)
        // before userId. Both sides therefore keep the order status, msg, userId, and adding a
        // field means changing both in step.
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected LoginResult(Parcel in) {
        super(in);
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<LoginResult> CREATOR = new Parcelable.Creator<LoginResult>() {
        @Override
        public LoginResult createFromParcel(Parcel source) {
            return new LoginResult(source);
        }

        @Override
        public LoginResult[] newArray(int size) {
            return new LoginResult[size];
        }
    };
}
