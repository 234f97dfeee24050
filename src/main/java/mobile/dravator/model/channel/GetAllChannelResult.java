/*
 * A response that holds a list of ChannelListData after the BaseResponse fields. The list is
 * written with writeTypedList and rebuilt with ChannelListData.CREATOR.
 */
package mobile.dravator.model.channel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;

public class GetAllChannelResult extends BaseResponse
{

    public List<ChannelListData> list;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // This list comes last, so the Parcel constructor reads it only after super(in) has read
        // the base fields.
        dest.writeTypedList(this.list);
    }

    public GetAllChannelResult()
    {
    }

    protected GetAllChannelResult(Parcel in)
    {
        super(in);
        // A null list is written as a -1 count and comes back as null, not as an empty list.
        this.list = in.createTypedArrayList(ChannelListData.CREATOR);
    }

    public static final Parcelable.Creator<GetAllChannelResult> CREATOR = new Parcelable.Creator<GetAllChannelResult>()
    {
        @Override
        public GetAllChannelResult createFromParcel(Parcel source)
        {
            return new GetAllChannelResult(source);
        }

        @Override
        public GetAllChannelResult[] newArray(int size)
        {
            return new GetAllChannelResult[size];
        }
    };


}
