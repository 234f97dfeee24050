/*
 * Response type for a follow request that adds no fields of its own, so writing and reading a
 * parcel only delegate to the base response.
 */
package mobile.dravator.model.attention;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

/**
 * 关注返回
 *
 */
public class FollowResult extends BaseResponse {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public FollowResult() {
    }

    protected FollowResult(Parcel in) {
        super(in);
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, which reads exactly what the
     * base writeToParcel wrote.
     */
    public static final Parcelable.Creator<FollowResult> CREATOR = new Parcelable.Creator<FollowResult>() {
        @Override
        public FollowResult createFromParcel(Parcel source) {
            return new FollowResult(source);
        }

        @Override
        public FollowResult[] newArray(int size) {
            return new FollowResult[size];
        }
    };
}
