/*
 * Carries the userId from a code-check reply. The field is parcelled after the base fields and
 * read back by the Parcel constructor in the same order, and CREATOR builds instances from a
 * Parcel.
 */
package mobile.dravator.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class VerifyCodeResult extends BaseResponse {

    public String userId;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This is the only field of its own and it is written last, so the constructor reads it
        // right after super(in); a null userId comes back as null.
        dest.writeString(userId);
    }

    public VerifyCodeResult() {
        super();
    }

    protected VerifyCodeResult(Parcel in) {
        super(in);
        userId=in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VerifyCodeResult> CREATOR = new Parcelable.Creator<VerifyCodeResult>() {
        @Override
        public VerifyCodeResult createFromParcel(Parcel source) {
            return new VerifyCodeResult(source);
        }

        @Override
        public VerifyCodeResult[] newArray(int size) {
            return new VerifyCodeResult[size];
        }
    };
}
