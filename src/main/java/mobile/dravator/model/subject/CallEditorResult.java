/*
 * Carries only the BaseResponse part of a reply. Its writeToParcel and Parcel constructor both
 * just delegate to the base, and CREATOR uses that constructor.
 */
package mobile.dravator.model.subject;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class CallEditorResult extends BaseResponse {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing follows the base fields in the parcel. The constructor likewise reads nothing
        // after super(in), and the two sides must stay mirrored.
        super.writeToParcel(dest, flags);
    }

    public CallEditorResult() {
    }

    protected CallEditorResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CallEditorResult> CREATOR = new Parcelable.Creator<CallEditorResult>() {
        @Override
        public CallEditorResult createFromParcel(Parcel source) {
            return new CallEditorResult(source);
        }

        @Override
        public CallEditorResult[] newArray(int size) {
            return new CallEditorResult[size];
        }
    };
}
