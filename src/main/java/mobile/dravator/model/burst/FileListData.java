/*
 * Describes one file attached to a report, with its report id, name, height, width, path and
 * integer type, parceled field by field. writeToParcel and the protected constructor share one
 * order: burstId, fileName, height, width, path, type.
 */
package mobile.dravator.model.burst;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 文件列表
 *
 */
public class FileListData implements Parcelable {

    /**
     * 爆料id
     */
    public String burstId;
    /**
     * 文件名称
     */
    public String fileName;
    /**
     * 文件高度
     */
    public int height;
    /**
     * 文件宽度
     */
    public int width;
    /**
     * 文件路径
     */
    public String path;
    /**
     * 文件类型
     */
    public int type;

    public FileListData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.burstId);
        dest.writeString(this.fileName);
        // Height is written before width, and the reader follows the same order, so swapping only
        // one side would exchange the two dimensions.
        dest.writeInt(this.height);
        dest.writeInt(this.width);
        dest.writeString(this.path);
        dest.writeInt(this.type);
    }

    protected FileListData(Parcel in) {
        this.burstId = in.readString();
        this.fileName = in.readString();
        this.height = in.readInt();
        this.width = in.readInt();
        this.path = in.readString();
        this.type = in.readInt();
    }

    /**
     * GetBurstDetailResult passes this creator to createTypedArrayList to rebuild each entry of
     * its fileList.
     */
    public static final Parcelable.Creator<FileListData> CREATOR = new Parcelable.Creator<FileListData>() {
        @Override
        public FileListData createFromParcel(Parcel source) {
            return new FileListData(source);
        }

        @Override
        public FileListData[] newArray(int size) {
            return new FileListData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
