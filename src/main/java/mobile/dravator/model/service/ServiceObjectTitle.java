/*
 * Wraps a single name string so it can travel as a nested Parcelable. ServiceObject writes it with
 * writeParcelable and rebuilds it through CREATOR.
 */
package mobile.dravator.model.service;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceObjectTitle implements Parcelable {
    public String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
    }

    public ServiceObjectTitle() {
    }

    /**
     * Reads back the one string that writeToParcel wrote. A null name survives the round trip as
     * null.
     */
    protected ServiceObjectTitle(Parcel in) {
        this.name = in.readString();
    }

    public static final Parcelable.Creator<ServiceObjectTitle> CREATOR = new Parcelable.Creator<ServiceObjectTitle>() {
        @Override
        public ServiceObjectTitle createFromParcel(Parcel source) {
            return new ServiceObjectTitle(source);
        }

        @Override
        public ServiceObjectTitle[] newArray(int size) {
            return new ServiceObjectTitle[size];
        }
    };
}
