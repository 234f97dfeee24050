// Stand-in for the small-video recorder (mabeijianxi, not served): bitrate settings of a recording or compression.
package mabeijianxi.camera.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseMediaBitrateConfig implements Parcelable {
    protected int mode;
    protected int bitrate;

    public BaseMediaBitrateConfig() {
    }

    protected BaseMediaBitrateConfig(Parcel in) {
        mode = in.readInt();
        bitrate = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mode);
        dest.writeInt(bitrate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseMediaBitrateConfig> CREATOR = new Creator<BaseMediaBitrateConfig>() {
        @Override
        public BaseMediaBitrateConfig createFromParcel(Parcel in) {
            return new BaseMediaBitrateConfig(in);
        }

        @Override
        public BaseMediaBitrateConfig[] newArray(int size) {
            return new BaseMediaBitrateConfig[size];
        }
    };
}
