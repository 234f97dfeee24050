/*
 * One named entry with picture and link strings, using the same three-field parcel layout as
 * ServiceImageData. It serves as the element type of ServiceObject.list.
 */
package mobile.dravator.model.service;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceObjectData implements Parcelable {
    public String name;
    public String picurl;
    public String linkurl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.picurl);
        dest.writeString(this.linkurl);
    }

    public ServiceObjectData() {
    }

    /**
     * Reads name, picurl and linkurl in write order. The ServiceObject constructor reaches this
     * constructor through CREATOR once for each list element.
     */
    protected ServiceObjectData(Parcel in) {
        this.name = in.readString();
        this.picurl = in.readString();
        this.linkurl = in.readString();
    }

    public static final Parcelable.Creator<ServiceObjectData> CREATOR = new Parcelable.Creator<ServiceObjectData>() {
        @Override
        public ServiceObjectData createFromParcel(Parcel source) {
            return new ServiceObjectData(source);
        }

        @Override
        public ServiceObjectData[] newArray(int size) {
            return new ServiceObjectData[size];
        }
    };
}
