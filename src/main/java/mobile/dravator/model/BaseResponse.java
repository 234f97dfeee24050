package mobile.dravator.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Common part of every server reply: the status code and its message. Subclasses parcel their
 * own fields after these two.
 */
public class BaseResponse implements Parcelable {

    public String status;
    public String msg;

    /**
     * The server answers "200" on success.
     */
    public boolean isSucc() {
        return status != null && status.equals("200");
    }

    public BaseResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.msg);
    }

    protected BaseResponse(Parcel in) {
        this.status = in.readString();
        this.msg = in.readString();
    }

    public static final Parcelable.Creator<BaseResponse> CREATOR = new Parcelable.Creator<BaseResponse>() {
        @Override
        public BaseResponse createFromParcel(Parcel source) {
            return new BaseResponse(source);
        }

        @Override
        public BaseResponse[] newArray(int size) {
            return new BaseResponse[size];
        }
    };
}
