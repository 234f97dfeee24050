/*
 * Reply for a profile update, with no fields of its own. writeToParcel and the Parcel constructor
 * simply pass through to BaseResponse, and CREATOR is the entry point for rebuilding it from a
 * Parcel.
 */
package mobile.dravator.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class UpdateUserInfoResult extends BaseResponse {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public UpdateUserInfoResult() {
        super();
    }

    /**
     * This constructor must read nothing after super(in), since writeToParcel adds nothing after
     * the base fields.
     */
    protected UpdateUserInfoResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<UpdateUserInfoResult> CREATOR = new Parcelable.Creator<UpdateUserInfoResult>() {
        @Override
        public UpdateUserInfoResult createFromParcel(Parcel source) {
            return new UpdateUserInfoResult(source);
        }

        @Override
        public UpdateUserInfoResult[] newArray(int size) {
            return new UpdateUserInfoResult[size];
        }
    };
}
