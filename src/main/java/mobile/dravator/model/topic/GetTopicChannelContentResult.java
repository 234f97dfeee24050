/*
 * Holds a topic's channels and its columns with their content, and makes them parcelable. After
 * the base fields, channels are written before datalist. The Parcel constructor reads them in that
 * same order through ChannelsData.CREATOR and ColumnData.CREATOR.
 */
package mobile.dravator.model.topic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;

public class GetTopicChannelContentResult extends BaseResponse {
    /**
     * Either list may be null. writeTypedList records the null and createTypedArrayList restores
     * it.
     */
    public List<ChannelsData> channels;
    public List<ColumnData> datalist;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.channels);
        dest.writeTypedList(this.datalist);
    }

    public GetTopicChannelContentResult() {

    }

    /**
     * Swapping the two reads would hand the column data to ChannelsData.CREATOR, so the order must
     * match writeToParcel.
     */
    protected GetTopicChannelContentResult(Parcel in) {
        super(in);
        this.channels = in.createTypedArrayList(ChannelsData.CREATOR);
        this.datalist = in.createTypedArrayList(ColumnData.CREATOR);
    }

    public static final Parcelable.Creator<GetTopicChannelContentResult> CREATOR =
            new Parcelable.Creator<GetTopicChannelContentResult>() {
                @Override
                public GetTopicChannelContentResult createFromParcel(Parcel source) {
                    return new GetTopicChannelContentResult(source);
                }

                @Override
                public GetTopicChannelContentResult[] newArray(int size) {
                    return new GetTopicChannelContentResult[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }
}
