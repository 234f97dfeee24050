/*
 * Describes one entry of a picture set, with its id, title, auth, description, image path and
 * other url, and is the element type that GetPicDetailsResult parcels in its list. It implements
 * Parcelable directly: writeToParcel writes the six strings and the Parcel constructor reads them
 * in the same order. CREATOR lets createTypedArrayList build each entry.
 */
package mobile.dravator.model.content;

import android.os.Parcel;
import android.os.Parcelable;

public class PicDetailsData implements Parcelable {

    /**
     * id : 402898825887ad36015c617bbe331b8f
     * title : 11
     * auth : 11
     * description : 11
     */

    public String id;
    public String title;
    public String auth;
    public String description;
    public String imgPath;
    public String otherUrl;

    public PicDetailsData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.auth);
        dest.writeString(this.description);
        dest.writeString(this.imgPath);
        dest.writeString(this.otherUrl);
    }

    /**
     * Each readString must line up with the matching writeString above; a field read out of place
     * would swap values without raising any error.
     */
    protected PicDetailsData(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.auth = in.readString();
        this.description = in.readString();
        this.imgPath = in.readString();
        this.otherUrl = in.readString();
    }

    public static final Creator<PicDetailsData> CREATOR = new Creator<PicDetailsData>() {
        @Override
        public PicDetailsData createFromParcel(Parcel source) {
            return new PicDetailsData(source);
        }

        @Override
        public PicDetailsData[] newArray(int size) {
            return new PicDetailsData[size];
        }
    };
}
