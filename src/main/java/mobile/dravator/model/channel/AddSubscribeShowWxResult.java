/*
 * A response that carries two lists of ChannelListData after the BaseResponse fields.
 * writeToParcel and the Parcel constructor must handle them in the same order, first yesList and
 * then noList.
 */
package mobile.dravator.model.channel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;

public class AddSubscribeShowWxResult extends BaseResponse
{
    public List<ChannelListData> yesList;
    public List<ChannelListData> noList;


    public static final Parcelable.Creator<AddSubscribeShowWxResult> CREATOR = new Parcelable.Creator<AddSubscribeShowWxResult>()
    {
        @Override
        public AddSubscribeShowWxResult createFromParcel(Parcel in)
        {
            return new AddSubscribeShowWxResult(in);
        }

        @Override
        public AddSubscribeShowWxResult[] newArray(int size)
        {
            return new AddSubscribeShowWxResult[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // writeTypedList writes a -1 count for a null list, and createTypedArrayList then gives
        // back null, so a null list stays null after the round trip instead of becoming empty.
        dest.writeTypedList(yesList);
        dest.writeTypedList(noList);
    }

    public AddSubscribeShowWxResult()
    {
    }

    protected AddSubscribeShowWxResult(Parcel in)
    {
        super(in);
        // Reads in the same order as the writes; swapping these two lines would put each list into
        // the other field.
        yesList = in.createTypedArrayList(ChannelListData.CREATOR);
        noList = in.createTypedArrayList(ChannelListData.CREATOR);
    }
}
