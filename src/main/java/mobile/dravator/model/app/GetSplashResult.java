/*
 * Response holding a list of SplashData entries, parcelled after the base response fields.
 */
package mobile.dravator.model.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;

public class GetSplashResult extends BaseResponse {

    public List<SplashData> list;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Base fields go first, then the list via writeTypedList, which writes each SplashData with
     * its own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public GetSplashResult() {
    }

    /**
     * super(in) must run before the list is read so the base fields are consumed first;
     * SplashData.CREATOR rebuilds each element.
     */
    protected GetSplashResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(SplashData.CREATOR);
    }

    public static final Parcelable.Creator<GetSplashResult> CREATOR = new Parcelable.Creator<GetSplashResult>() {
        @Override
        public GetSplashResult createFromParcel(Parcel source) {
            return new GetSplashResult(source);
        }

        @Override
        public GetSplashResult[] newArray(int size) {
            return new GetSplashResult[size];
        }
    };
}
