/*
 * Version-check response with an isUpdate flag and a download URL, parcelled after the base
 * response fields.
 */
package mobile.dravator.model.app;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class UpdateVersionResult extends BaseResponse {

    public int isUpdate;
    public String downUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes isUpdate, then downUrl, after the base fields; the Parcel constructor reads them in
     * that order, int before String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isUpdate);
        dest.writeString(this.downUrl);
    }

    public UpdateVersionResult() {
    }

    protected UpdateVersionResult(Parcel in) {
        super(in);
        this.isUpdate = in.readInt();
        this.downUrl = in.readString();
    }

    /**
     * Rebuilds UpdateVersionResult, not just BaseResponse, from a Parcel, so the two extra fields
     * are restored.
     */
    public static final Parcelable.Creator<UpdateVersionResult> CREATOR = new Parcelable.Creator<UpdateVersionResult>() {
        @Override
        public UpdateVersionResult createFromParcel(Parcel source) {
            return new UpdateVersionResult(source);
        }

        @Override
        public UpdateVersionResult[] newArray(int size) {
            return new UpdateVersionResult[size];
        }
    };



}
