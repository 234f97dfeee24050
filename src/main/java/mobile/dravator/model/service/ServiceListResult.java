/*
 * Pairs one ServiceImageData with a list of ServiceObject and parcels both, with each element
 * using its own nested parcel format.
 */
package mobile.dravator.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ServiceListResult implements Parcelable {

    public ServiceImageData image;
    public List<ServiceObject> object;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The image is written first, together with its class name, so readParcelable can find its
        // creator. The list follows, written element by element through each ServiceObject's
        // writeToParcel.
        dest.writeParcelable(this.image, flags);
        dest.writeTypedList(this.object);
    }

    public ServiceListResult() {
    }

    protected ServiceListResult(Parcel in) {
        this.image = in.readParcelable(ServiceImageData.class.getClassLoader());
        // createTypedArrayList rebuilds each element through ServiceObject.CREATOR. A null list
        // written on the other side is read back as null, not as an empty list.
        this.object = in.createTypedArrayList(ServiceObject.CREATOR);
    }

    public static final Parcelable.Creator<ServiceListResult> CREATOR = new Parcelable.Creator<ServiceListResult>() {
        @Override
        public ServiceListResult createFromParcel(Parcel source) {
            return new ServiceListResult(source);
        }

        @Override
        public ServiceListResult[] newArray(int size) {
            return new ServiceListResult[size];
        }
    };
}
