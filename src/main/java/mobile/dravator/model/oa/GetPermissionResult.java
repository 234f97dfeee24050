/*
 * Holds a permission lookup response, a url string and an int flag added to the base response, and
 * copies both through an Android Parcel. writeToParcel and the Parcel constructor must keep one
 * order: base fields first, then url, then flag.
 */
package mobile.dravator.model.oa;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class GetPermissionResult extends BaseResponse  {
    /**
     * flag : 0
     */
    public String url;
    public int flag;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null url is written as a null string and read back as null.
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
        dest.writeInt(this.flag);
    }

    public GetPermissionResult() {
    }

    protected GetPermissionResult(Parcel in) {
        super(in);
        this.url = in.readString();
        this.flag = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetPermissionResult> CREATOR = new Parcelable.Creator<GetPermissionResult>() {
        @Override
        public GetPermissionResult createFromParcel(Parcel source) {
            return new GetPermissionResult(source);
        }

        @Override
        public GetPermissionResult[] newArray(int size) {
            return new GetPermissionResult[size];
        }
    };
}
