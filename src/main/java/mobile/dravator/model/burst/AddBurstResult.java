/*
 * Response for submitting a report; it declares no fields, so its parcel form is exactly the base
 * response's.
 */
package mobile.dravator.model.burst;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

/**
 * 发布爆料返回
 *
 */
public class AddBurstResult extends BaseResponse {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public AddBurstResult() {
    }

    protected AddBurstResult(Parcel in) {
        super(in);
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, which only calls the base
     * constructor; newArray allocates a typed array of the requested size.
     */
    public static final Parcelable.Creator<AddBurstResult> CREATOR = new Parcelable.Creator<AddBurstResult>() {
        @Override
        public AddBurstResult createFromParcel(Parcel source) {
            return new AddBurstResult(source);
        }

        @Override
        public AddBurstResult[] newArray(int size) {
            return new AddBurstResult[size];
        }
    };
}
