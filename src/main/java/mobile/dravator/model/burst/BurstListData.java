/*
 * One item of a report list, holding area, creation time text, id, title and an integer state,
 * written to and read from an Android Parcel. The protected constructor must read the five values
 * in the order writeToParcel writes them, with the four strings first and the int state last.
 */
package mobile.dravator.model.burst;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 爆料
 *
 */
public class BurstListData implements Parcelable {

    /**
     * 区域
     */
    public String area;

    /**
     * 创建时间
     */
    public String timeStr;

    /**
     * 爆料id
     */
    public String id;

    /**
     * 标题
     */
    public String title;

    /**
     * 状态
     */
    public int state;

    public BurstListData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.area);
        dest.writeString(this.timeStr);
        dest.writeString(this.id);
        dest.writeString(this.title);
        // state is a primitive int, so an item built with the no-argument constructor holds 0 here
        // rather than null.
        dest.writeInt(this.state);
    }

    protected BurstListData(Parcel in) {
        this.area = in.readString();
        this.timeStr = in.readString();
        this.id = in.readString();
        this.title = in.readString();
        this.state = in.readInt();
    }

    public static final Parcelable.Creator<BurstListData> CREATOR = new Parcelable.Creator<BurstListData>() {
        @Override
        public BurstListData createFromParcel(Parcel source) {
            return new BurstListData(source);
        }

        @Override
        public BurstListData[] newArray(int size) {
            return new BurstListData[size];
        }
    };
}
