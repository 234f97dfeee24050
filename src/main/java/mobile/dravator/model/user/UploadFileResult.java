/*
 * Holds the userId, url and path from an upload reply and parcels them after the base fields, in
 * that order. The Parcel constructor reads the three strings back in the same sequence.
 */
package mobile.dravator.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class UploadFileResult extends BaseResponse {

    public String  userId;
    public String url;
    public String path;
    public UploadFileResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written first because super(in) in the Parcel constructor reads them
        // first. Changing either side alone would misalign userId, url and path.
        super.writeToParcel(dest, flags);
        dest.writeString(userId);
        dest.writeString(url);
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected UploadFileResult(Parcel in) {
        super(in);
        userId=in.readString();
        url=in.readString();
        path=in.readString();
    }

    public static final Parcelable.Creator<UploadFileResult> CREATOR = new Parcelable.Creator<UploadFileResult>() {
        @Override
        public UploadFileResult createFromParcel(Parcel source) {
            return new UploadFileResult(source);
        }

        @Override
        public UploadFileResult[] newArray(int size) {
            return new UploadFileResult[size];
        }
    };
}
