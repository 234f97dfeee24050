/*
 * Holds one image entry as three strings and carries it across Android Parcel boundaries.
 * writeToParcel and the Parcel constructor must handle name, picurl and linkurl in the same order,
 * and CREATOR lets Parcel readers rebuild the object.
 */
package mobile.dravator.model.service;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceImageData implements Parcelable {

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

    public ServiceImageData() {
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them, since reordering either side
     * silently swaps values. A null string that was written comes back as null.
     */
    protected ServiceImageData(Parcel in) {
        this.name = in.readString();
        this.picurl = in.readString();
        this.linkurl = in.readString();
    }

    public static final Parcelable.Creator<ServiceImageData> CREATOR = new Parcelable.Creator<ServiceImageData>() {
        @Override
        public ServiceImageData createFromParcel(Parcel source) {
            return new ServiceImageData(source);
        }

        @Override
        public ServiceImageData[] newArray(int size) {
            return new ServiceImageData[size];
        }
    };
}
