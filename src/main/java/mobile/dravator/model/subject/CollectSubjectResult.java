/*
 * Reply with no fields beyond BaseResponse. Parcelling goes entirely through the base class, both
 * when writing and when reading through CREATOR.
 */
package mobile.dravator.model.subject;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class CollectSubjectResult extends BaseResponse {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the base fields are written, which matches a constructor that reads only super(in).
        // A field added later would have to be appended on both sides after the super calls.
        super.writeToParcel(dest, flags);
    }

    public CollectSubjectResult() {
    }

    protected CollectSubjectResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CollectSubjectResult> CREATOR = new Parcelable.Creator<CollectSubjectResult>() {
        @Override
        public CollectSubjectResult createFromParcel(Parcel source) {
            return new CollectSubjectResult(source);
        }

        @Override
        public CollectSubjectResult[] newArray(int size) {
            return new CollectSubjectResult[size];
        }
    };
}
