/*
 * Result of adding a subject, holding nothing beyond BaseResponse. It parcels only the base
 * fields, and CREATOR restores them through the Parcel constructor.
 */
package mobile.dravator.model.subject;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class AddSubjectResult extends BaseResponse {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public AddSubjectResult() {
    }

    protected AddSubjectResult(Parcel in) {
        // Reads only what the base class wrote, matching writeToParcel. Any new field must be
        // written and read after the super calls, in the same order on both sides.
        super(in);
    }

    public static final Parcelable.Creator<AddSubjectResult> CREATOR = new Parcelable.Creator<AddSubjectResult>() {
        @Override
        public AddSubjectResult createFromParcel(Parcel source) {
            return new AddSubjectResult(source);
        }

        @Override
        public AddSubjectResult[] newArray(int size) {
            return new AddSubjectResult[size];
        }
    };
}
