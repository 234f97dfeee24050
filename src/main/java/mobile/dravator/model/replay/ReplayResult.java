/*
 * Holds the response to posting a reply and adds no fields to the base response. Its Parcel
 * methods only delegate to the base class, so its Parcel form is exactly the base form. CREATOR
 * still has to exist so that Android rebuilds it as this type.
 */
package mobile.dravator.model.replay;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class ReplayResult extends BaseResponse {
    @Override

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public ReplayResult() {
    }

    protected ReplayResult(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ReplayResult> CREATOR = new Parcelable.Creator<ReplayResult>() {
        @Override
        public ReplayResult createFromParcel(Parcel source) {
            return new ReplayResult(source);
        }

        @Override
        public ReplayResult[] newArray(int size) {
            return new ReplayResult[size];
        }
    };
}
