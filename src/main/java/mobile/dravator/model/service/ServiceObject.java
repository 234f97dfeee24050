/*
 * Groups a title, a list of ServiceObjectData entries and an int type. They are parcelled in that
 * order so that a ServiceListResult can nest this object inside its own list.
 */
package mobile.dravator.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ServiceObject implements Parcelable {

    public ServiceObjectTitle clazz;
    public List<ServiceObjectData> list;
    public int type;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.clazz, flags);
        dest.writeTypedList(this.list);
        dest.writeInt(this.type);
    }

    public ServiceObject() {
    }

    /**
     * Must read the title, then the list, then the type, mirroring writeToParcel. Reading type
     * before the list would take the list's length prefix as the type and misalign everything
     * after it.
     */
    protected ServiceObject(Parcel in) {
        this.clazz = in.readParcelable(ServiceObjectTitle.class.getClassLoader());
        this.list = in.createTypedArrayList(ServiceObjectData.CREATOR);
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<ServiceObject> CREATOR = new Parcelable.Creator<ServiceObject>() {
        @Override
        public ServiceObject createFromParcel(Parcel source) {
            return new ServiceObject(source);
        }

        @Override
        public ServiceObject[] newArray(int size) {
            return new ServiceObject[size];
        }
    };
}
