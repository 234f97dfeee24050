/*
 * Reply type for the send-code request, carrying only BaseResponse state. Both writeToParcel and
 * the Parcel constructor defer wholly to the superclass, which keeps the write and read orders in
 * step.
 */
package mobile.dravator.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class SendAuthorCodeResult extends BaseResponse {

    public SendAuthorCodeResult() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reached through CREATOR.createFromParcel, it reads exactly what writeToParcel wrote, which
     * is only the base fields.
     */
    protected SendAuthorCodeResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SendAuthorCodeResult> CREATOR = new Parcelable.Creator<SendAuthorCodeResult>() {
        @Override
        public SendAuthorCodeResult createFromParcel(Parcel source) {
            return new SendAuthorCodeResult(source);
        }

        @Override
        public SendAuthorCodeResult[] newArray(int size) {
            return new SendAuthorCodeResult[size];
        }
    };
}
