/*
 * Reply type for sending feedback, adding no fields to BaseResponse; parceling defers to the base
 * class, and CREATOR rebuilds this subtype.
 */
package mobile.dravator.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class FeedbackResult extends BaseResponse{
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the base data is written, mirroring the super(in) call in the Parcel constructor.
        super.writeToParcel(dest, flags);
    }

    public FeedbackResult() {
    }

    protected FeedbackResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<FeedbackResult> CREATOR = new Parcelable.Creator<FeedbackResult>() {
        @Override
        public FeedbackResult createFromParcel(Parcel source) {
            return new FeedbackResult(source);
        }

        @Override
        public FeedbackResult[] newArray(int size) {
            return new FeedbackResult[size];
        }
    };
}
