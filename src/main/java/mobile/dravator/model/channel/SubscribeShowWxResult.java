/*
 * A response that carries a list of ChannelListData after the BaseResponse fields. The list is
 * written as a typed list and rebuilt with ChannelListData.CREATOR.
 */
package mobile.dravator.model.channel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;

public class SubscribeShowWxResult extends BaseResponse
{
    /**
     * CREATOR is declared before the list field, but declaration order does not matter; only the
     * order of the write and read calls shapes the parcel.
     */
    public static final Parcelable.Creator<SubscribeShowWxResult> CREATOR = new Parcelable.Creator<SubscribeShowWxResult>()
    {
        @Override
        public SubscribeShowWxResult createFromParcel(Parcel in)
        {
            return new SubscribeShowWxResult(in);
        }

        @Override
        public SubscribeShowWxResult[] newArray(int size)
        {
            return new SubscribeShowWxResult[size];
        }
    };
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
        // The list is written after the base fields and read back in the same place by the Parcel
        // constructor.
        dest.writeTypedList(this.list);
    }

    public SubscribeShowWxResult()
    {
    }

    protected SubscribeShowWxResult(Parcel in)
    {
        super(in);
        // A list written as null comes back as null, so callers must not assume it is non-null.
        this.list = in.createTypedArrayList(ChannelListData.CREATOR);
    }


}
