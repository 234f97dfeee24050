/*
 * A response type that adds no fields of its own, so its parcel layout is exactly the one
 * BaseResponse writes and reads. CREATOR rebuilds it through the protected Parcel constructor.
 */
package mobile.dravator.model.channel;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class AddSubscribeResult extends BaseResponse
{


    public static final Parcelable.Creator<AddSubscribeResult> CREATOR = new Parcelable.Creator<AddSubscribeResult>()
    {
        @Override
        public AddSubscribeResult createFromParcel(Parcel in)
        {
            return new AddSubscribeResult(in);
        }

        @Override
        public AddSubscribeResult[] newArray(int size)
        {
            return new AddSubscribeResult[size];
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
        // Nothing is written after the base fields, so the Parcel constructor below must read
        // nothing beyond super(in).
        super.writeToParcel(dest, flags);
    }

    public AddSubscribeResult()
    {
    }

    /**
     * Mirrors writeToParcel and only reads the base part.
     */
    protected AddSubscribeResult(Parcel in)
    {
        super(in);
    }
}
