// Stand-in for the small-video recorder (mabeijianxi, not served): the settings a recorder screen is started with.
package mabeijianxi.camera.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaRecorderConfig implements Parcelable {
    private int recordTimeMax = 6 * 1000;
    private int recordTimeMin = 1500;
    private int maxFrameRate = 20;
    private int minFrameRate = 8;
    private int smallVideoWidth = 480;
    private int smallVideoHeight = 360;
    private int videoBitrate = 580000;
    private int captureThumbnailsTime = 1;
    private boolean doH264Compress;
    private BaseMediaBitrateConfig mediaBitrateConfig;
    private BaseMediaBitrateConfig compressConfig;

    /**
     * This stub's only constructor reads every field from a parcel, so the field defaults above
     * never take effect; the library also builds a config through its builder.
     */
    protected MediaRecorderConfig(Parcel in) {
        recordTimeMax = in.readInt();
        recordTimeMin = in.readInt();
        maxFrameRate = in.readInt();
        minFrameRate = in.readInt();
        smallVideoWidth = in.readInt();
        smallVideoHeight = in.readInt();
        videoBitrate = in.readInt();
        captureThumbnailsTime = in.readInt();
        doH264Compress = in.readByte() != 0;
        mediaBitrateConfig = in.readParcelable(BaseMediaBitrateConfig.class.getClassLoader());
        compressConfig = in.readParcelable(BaseMediaBitrateConfig.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(recordTimeMax);
        dest.writeInt(recordTimeMin);
        dest.writeInt(maxFrameRate);
        dest.writeInt(minFrameRate);
        dest.writeInt(smallVideoWidth);
        dest.writeInt(smallVideoHeight);
        dest.writeInt(videoBitrate);
        dest.writeInt(captureThumbnailsTime);
        dest.writeByte((byte) (doH264Compress ? 1 : 0));
        dest.writeParcelable(mediaBitrateConfig, flags);
        dest.writeParcelable(compressConfig, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaRecorderConfig> CREATOR = new Creator<MediaRecorderConfig>() {
        @Override
        public MediaRecorderConfig createFromParcel(Parcel in) {
            return new MediaRecorderConfig(in);
        }

        @Override
        public MediaRecorderConfig[] newArray(int size) {
            return new MediaRecorderConfig[size];
        }
    };

    public int getRecordTimeMax() {
        return recordTimeMax;
    }

    public int getRecordTimeMin() {
        return recordTimeMin;
    }

    public int getMaxFrameRate() {
        return maxFrameRate;
    }

    public int getMinFrameRate() {
        return minFrameRate;
    }

    public int getSmallVideoWidth() {
        return smallVideoWidth;
    }

    public int getSmallVideoHeight() {
        return smallVideoHeight;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public int getCaptureThumbnailsTime() {
        return captureThumbnailsTime;
    }

    public boolean isDoH264Compress() {
        return doH264Compress;
    }

    public BaseMediaBitrateConfig getMediaBitrateConfig() {
        return mediaBitrateConfig;
    }

    public BaseMediaBitrateConfig getCompressConfig() {
        return compressConfig;
    }
}
