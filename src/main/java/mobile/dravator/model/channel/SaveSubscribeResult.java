/*
 * A response type with no fields of its own, so it parcels only what BaseResponse writes. CREATOR
 * and the protected constructor rebuild it from that base data.
 */
package mobile.dravator.model.channel;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class SaveSubscribeResult extends BaseResponse
{
    public static final Parcelable.Creator<SaveSubscribeResult> CREATOR = new Parcelable.Creator<SaveSubscribeResult>()
    {
        @Override
        public SaveSubscribeResult createFromParcel(Parcel in)
        {
            return new SaveSubscribeResult(in);
        }

        @Override
        public SaveSubscribeResult[] newArray(int size)
        {
            return new SaveSubscribeResult[size];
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
        // No extra data follows the base fields, which is why the Parcel constructor only calls
        // super(in).
        super.writeToParcel(dest, flags);
    }

    public SaveSubscribeResult()
    {
    }

    protected SaveSubscribeResult(Parcel in)
    {
        super(in);
    }
}
