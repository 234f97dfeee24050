/*
 * Carousel response that holds a list of CarouselData after the base response fields. It is
 * parcelable so it can be passed between Android components.
 */
package mobile.dravator.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.CarouselData;

public class GetCarouselListResult extends BaseResponse {
	public List<CarouselData> list;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList records a null list as a length of -1, and createTypedArrayList turns
        // that back into null, so a missing list stays null after a round trip.
        dest.writeTypedList(list);
    }

    public GetCarouselListResult() {
    }

    protected GetCarouselListResult(Parcel in) {
        super(in);
        // Rebuilds each element with CarouselData.CREATOR. This read must stay right after
        // super(in) to match the write order.
        this.list = in.createTypedArrayList(CarouselData.CREATOR);
    }

    public static final Parcelable.Creator<GetCarouselListResult> CREATOR = new Parcelable.Creator<GetCarouselListResult>() {
        @Override
        public GetCarouselListResult createFromParcel(Parcel source) {
            return new GetCarouselListResult(source);
        }

        @Override
        public GetCarouselListResult[] newArray(int size) {
            return new GetCarouselListResult[size];
        }
    };
}
