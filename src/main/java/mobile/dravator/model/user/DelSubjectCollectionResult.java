/*
 * Reply type for removing a subject from a collection, adding no fields to BaseResponse; its
 * parcel methods defer entirely to the base class, and CREATOR makes unparceling return this
 * subtype.
 */
package mobile.dravator.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class DelSubjectCollectionResult extends BaseResponse {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the base data is written, so the layout stays identical to what the Parcel
        // constructor reads through super(in).
        super.writeToParcel(dest, flags);
    }

    public DelSubjectCollectionResult() {
    }

    protected DelSubjectCollectionResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<DelSubjectCollectionResult> CREATOR = new Parcelable.Creator<DelSubjectCollectionResult>() {
        @Override
        public DelSubjectCollectionResult createFromParcel(Parcel source) {
            return new DelSubjectCollectionResult(source);
        }

        @Override
        public DelSubjectCollectionResult[] newArray(int size) {
            return new DelSubjectCollectionResult[size];
        }
    };
}
