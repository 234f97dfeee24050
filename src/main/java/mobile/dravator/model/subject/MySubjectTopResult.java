/*
 * Extends BaseResponse with an array of SubjectTopData. The parcel holds the base fields and then
 * the typed array, and both are restored in that order through CREATOR.
 */
package mobile.dravator.model.subject;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class MySubjectTopResult extends BaseResponse {

    public SubjectTopData[] list;

    public MySubjectTopResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedArray(this.list, flags);
    }

    protected MySubjectTopResult(Parcel in) {
        super(in);
        // createTypedArray relies on SubjectTopData.CREATOR for each element, because
        // writeTypedArray stored no class names. A null array is read back as null.
        this.list = in.createTypedArray(SubjectTopData.CREATOR);
    }

    public static final Parcelable.Creator<MySubjectTopResult> CREATOR = new Parcelable.Creator<MySubjectTopResult>() {
        @Override
        public MySubjectTopResult createFromParcel(Parcel source) {
            return new MySubjectTopResult(source);
        }

        @Override
        public MySubjectTopResult[] newArray(int size) {
            return new MySubjectTopResult[size];
        }
    };
}
