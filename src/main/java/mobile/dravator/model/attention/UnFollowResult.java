/*
 * Response for an unfollow request with no fields beyond the base response, so parceling only
 * forwards to the base class.
 */
package mobile.dravator.model.attention;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

/**
 * 取消关注返回
 *
 */
public class UnFollowResult extends BaseResponse {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public UnFollowResult() {
    }

    protected UnFollowResult(Parcel in) {
        super(in);
    }

    /**
     * Android rebuilds an UnFollowResult from a parcel through this creator, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<UnFollowResult> CREATOR = new Parcelable.Creator<UnFollowResult>() {
        @Override
        public UnFollowResult createFromParcel(Parcel source) {
            return new UnFollowResult(source);
        }

        @Override
        public UnFollowResult[] newArray(int size) {
            return new UnFollowResult[size];
        }
    };
}
