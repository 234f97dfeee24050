/*
 * Adds no fields of its own to BaseResponse, so its parcel layout is exactly the base layout.
 * CREATOR rebuilds it through the protected Parcel constructor.
 */
package mobile.dravator.model.subject;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class AddSubjectReadCountResult extends BaseResponse {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing nothing after the base fields keeps this method in step with the constructor,
        // which only calls super(in). Adding a field means writing it here and reading it there.
        super.writeToParcel(dest, flags);
    }

    public AddSubjectReadCountResult() {
    }

    protected AddSubjectReadCountResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<AddSubjectReadCountResult> CREATOR = new Parcelable.Creator<AddSubjectReadCountResult>() {
        @Override
        public AddSubjectReadCountResult createFromParcel(Parcel source) {
            return new AddSubjectReadCountResult(source);
        }

        @Override
        public AddSubjectReadCountResult[] newArray(int size) {
            return new AddSubjectReadCountResult[size];
        }
    };
}
