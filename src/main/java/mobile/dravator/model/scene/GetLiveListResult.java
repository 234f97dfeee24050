/*
 * Carries a response whose payload is a list of LiveData, so it can pass through a Parcel. The
 * base response state is written and read first, then the typed list, which keeps both sides
 * aligned.
 */
package mobile.dravator.model.scene;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;

public class GetLiveListResult extends BaseResponse {

    public List<LiveData> list;


    public GetLiveListResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(list);

    }

    /**
     * Reads in the same order writeToParcel wrote. A list that was null when written comes back as
     * null, not as an empty list.
     */
    protected GetLiveListResult(Parcel in) {
        super(in);
        list = in.createTypedArrayList(LiveData.CREATOR);

    }

    public static final Parcelable.Creator<GetLiveListResult> CREATOR = new Parcelable.Creator<GetLiveListResult>() {
        @Override
        public GetLiveListResult createFromParcel(Parcel in) {
            return new GetLiveListResult(in);
        }

        @Override
        public GetLiveListResult[] newArray(int size) {
            return new GetLiveListResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
