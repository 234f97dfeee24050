/*
 * Response type that adds no fields of its own, so its parcelled form holds exactly the
 * BaseResponse fields.
 */
package mobile.dravator.model.app;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class SaveAppInfoResult extends BaseResponse {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only delegates to the base class; any field added here must be written after super and read
     * after super(in).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public SaveAppInfoResult() {
    }

    protected SaveAppInfoResult(Parcel in) {
        super(in);
    }

    /**
     * Makes sure the subclass type, not BaseResponse, is rebuilt from a Parcel.
     */
    public static final Parcelable.Creator<SaveAppInfoResult> CREATOR = new Parcelable.Creator<SaveAppInfoResult>() {
        @Override
        public SaveAppInfoResult createFromParcel(Parcel source) {
            return new SaveAppInfoResult(source);
        }

        @Override
        public SaveAppInfoResult[] newArray(int size) {
            return new SaveAppInfoResult[size];
        }
    };
}
