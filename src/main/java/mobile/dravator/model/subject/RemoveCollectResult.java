/*
 * Reply holding only BaseResponse fields. Its parcel read and write both defer to the base class,
 * and CREATOR builds instances through the protected constructor.
 */
package mobile.dravator.model.subject;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class RemoveCollectResult extends BaseResponse {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes no extra fields, which mirrors a constructor that reads only super(in). New
        // fields must be appended to both methods in the same order.
        super.writeToParcel(dest, flags);
    }

    public RemoveCollectResult() {
    }

    protected RemoveCollectResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<RemoveCollectResult> CREATOR = new Parcelable.Creator<RemoveCollectResult>() {
        @Override
        public RemoveCollectResult createFromParcel(Parcel source) {
            return new RemoveCollectResult(source);
        }

        @Override
        public RemoveCollectResult[] newArray(int size) {
            return new RemoveCollectResult[size];
        }
    };
}
