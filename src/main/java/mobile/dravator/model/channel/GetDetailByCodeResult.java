/*
 * A response carrying one DetailByCodeData named channel after the BaseResponse fields. The
 * channel is parceled with writeParcelable and read back with readParcelable.
 */
package mobile.dravator.model.channel;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class GetDetailByCodeResult extends BaseResponse
{
    public DetailByCodeData channel;


    public GetDetailByCodeResult()
    {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // A null channel is allowed here and is read back as null.
        dest.writeParcelable(this.channel, flags);
    }

    protected GetDetailByCodeResult(Parcel in)
    {
        super(in);
        // The class loader resolves the class name that writeParcelable recorded, so
        // DetailByCodeData.CREATOR rebuilds the channel.
        this.channel = in.readParcelable(DetailByCodeData.class.getClassLoader());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<GetDetailByCodeResult> CREATOR = new Parcelable.Creator<GetDetailByCodeResult>()
    {
        @Override
        public GetDetailByCodeResult createFromParcel(Parcel source)
        {
            return new GetDetailByCodeResult(source);
        }

        @Override
        public GetDetailByCodeResult[] newArray(int size)
        {
            return new GetDetailByCodeResult[size];
        }
    };
}
