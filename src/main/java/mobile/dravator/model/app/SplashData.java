/*
 * One splash entry (id, title, image path, link, expiry, site), parcelled as six strings in
 * declaration order and read back in that order by the Parcel constructor and CREATOR.
 */
package mobile.dravator.model.app;

import android.os.Parcel;
import android.os.Parcelable;

public class SplashData implements Parcelable {

    public String id;
    public String title;
    public String imgPath;
    public String url;
    /**
     * Kept as a String, so any parsing into a time value is left to callers.
     */
    public String expiresTimestamp;
    public String siteId;

    public SplashData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All six fields are strings, so swapping two writes would not fail; it would silently
     * exchange their values on read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.imgPath);
        dest.writeString(this.url);
        dest.writeString(this.expiresTimestamp);
        dest.writeString(this.siteId);
    }

    protected SplashData(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.imgPath = in.readString();
        this.url = in.readString();
        this.expiresTimestamp = in.readString();
        this.siteId = in.readString();
    }

    public static final Creator<SplashData> CREATOR = new Creator<SplashData>() {
        @Override
        public SplashData createFromParcel(Parcel source) {
            return new SplashData(source);
        }

        @Override
        public SplashData[] newArray(int size) {
            return new SplashData[size];
        }
    };
}
