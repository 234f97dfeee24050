/*
 * Carries the userId and inviteCode from a login reply and makes them parcelable. It writes the
 * base fields, then userId, then inviteCode, and the Parcel constructor reads in that same order
 * so each string lands in its own field.
 */
package mobile.dravator.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class ThirdPartLoginResult extends BaseResponse {

    public String  userId;
    public String  inviteCode;

    public ThirdPartLoginResult() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(userId);
        dest.writeString(inviteCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ThirdPartLoginResult(Parcel in) {
        super(in);
        // Both fields are plain strings, so swapping these two reads would still compile but would
        // give userId the invite code.
        userId=in.readString();
        inviteCode=in.readString();
    }

    public static final Parcelable.Creator<ThirdPartLoginResult> CREATOR = new Parcelable.Creator<ThirdPartLoginResult>() {
        @Override
        public ThirdPartLoginResult createFromParcel(Parcel source) {
            return new ThirdPartLoginResult(source);
        }

        @Override
        public ThirdPartLoginResult[] newArray(int size) {
            return new ThirdPartLoginResult[size];
        }
    };
}
