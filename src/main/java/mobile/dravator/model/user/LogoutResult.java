/*
 * Models the reply to a logout request and adds no fields beyond BaseResponse. Parcelling is
 * handed entirely to the superclass, and CREATOR rebuilds an instance through the Parcel
 * constructor.
 */
package mobile.dravator.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class LogoutResult extends BaseResponse{

    public LogoutResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the inherited fields are written, so the Parcel constructor must read nothing
        // beyond super(in).
        super.writeToParcel(dest, flags);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected LogoutResult(Parcel in) {
        super(in);

    }

    public static final Parcelable.Creator<LogoutResult> CREATOR = new Parcelable.Creator<LogoutResult>() {
        @Override
        public LogoutResult createFromParcel(Parcel source) {
            return new LogoutResult(source);
        }

        @Override
        public LogoutResult[] newArray(int size) {
            return new LogoutResult[size];
        }
    };

}
