/*
 * Reply type for marking a message read, with no fields beyond BaseResponse; parceling defers to
 * the base class, and CREATOR keeps the subtype on unparceling.
 */
package mobile.dravator.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class DoReadMsgResult extends BaseResponse {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the base data, which is all the Parcel constructor reads back.
        super.writeToParcel(dest, flags);
    }

    public DoReadMsgResult() {
    }

    protected DoReadMsgResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<DoReadMsgResult> CREATOR = new Parcelable.Creator<DoReadMsgResult>() {
        @Override
        public DoReadMsgResult createFromParcel(Parcel source) {
            return new DoReadMsgResult(source);
        }

        @Override
        public DoReadMsgResult[] newArray(int size) {
            return new DoReadMsgResult[size];
        }
    };
}
