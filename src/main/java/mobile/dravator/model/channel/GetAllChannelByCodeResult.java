/*
 * A response that wraps one ChannelListData after the BaseResponse fields. That object can hold
 * children, so one result can carry a whole channel tree through a parcel.
 */
package mobile.dravator.model.channel;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class GetAllChannelByCodeResult extends BaseResponse implements Parcelable
{
    /**
     * Set through setData and parceled with writeParcelable, so null is allowed.
     */
    private ChannelListData data;

    public ChannelListData getData()
    {
        return data;
    }

    public void setData(ChannelListData data)
    {
        this.data = data;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // writeParcelable records the class name before the object's contents, and it handles a
        // null data value, which the reader turns back into null.
        dest.writeParcelable(this.data, flags);
    }

    public GetAllChannelByCodeResult()
    {
    }

    protected GetAllChannelByCodeResult(Parcel in)
    {
        super(in);
        // The class loader is needed to resolve the recorded class name to ChannelListData and its
        // CREATOR.
        this.data = in.readParcelable(ChannelListData.class.getClassLoader());
    }

    public static final Parcelable.Creator<GetAllChannelByCodeResult> CREATOR = new Parcelable.Creator<GetAllChannelByCodeResult>()
    {
        @Override
        public GetAllChannelByCodeResult createFromParcel(Parcel source)
        {
            return new GetAllChannelByCodeResult(source);
        }

        @Override
        public GetAllChannelByCodeResult[] newArray(int size)
        {
            return new GetAllChannelByCodeResult[size];
        }
    };


}
