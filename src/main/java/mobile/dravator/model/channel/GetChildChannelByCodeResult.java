/*
 * A response that wraps one ChannelListData, and with it that node's children, after the
 * BaseResponse fields. It is parceled with writeParcelable and rebuilt with readParcelable.
 */
package mobile.dravator.model.channel;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class GetChildChannelByCodeResult extends BaseResponse implements Parcelable
{
    /**
     * Can be null; writeParcelable and readParcelable both handle null.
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
        // Writes the class name and then the contents of data, after the base fields that super
        // wrote.
        dest.writeParcelable(this.data, flags);
    }

    public GetChildChannelByCodeResult()
    {
    }

    protected GetChildChannelByCodeResult(Parcel in)
    {
        super(in);
        // The ChannelListData class loader lets readParcelable resolve the recorded class and call
        // its CREATOR.
        this.data = in.readParcelable(ChannelListData.class.getClassLoader());
    }

    public static final Creator<GetChildChannelByCodeResult> CREATOR = new Creator<GetChildChannelByCodeResult>()
    {
        @Override
        public GetChildChannelByCodeResult createFromParcel(Parcel source)
        {
            return new GetChildChannelByCodeResult(source);
        }

        @Override
        public GetChildChannelByCodeResult[] newArray(int size)
        {
            return new GetChildChannelByCodeResult[size];
        }
    };


}
