/*
 * Holds five string fields of a block record and moves them through an Android Parcel.
 * writeToParcel flattens the fields, and CREATOR rebuilds an instance through the protected
 * constructor, so both must keep the same field order.
 */
package mobile.dravator.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BlockData implements Parcelable {

    public String brief;
    public String icon;
    public String id;
    public String name;
    public String siteId;

    public BlockData() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brief);
        dest.writeString(this.icon);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.siteId);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; swapping two reads
     * would, for example, put the id into name.
     */
    protected BlockData(Parcel in) {
        this.brief = in.readString();
        this.icon = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.siteId = in.readString();
    }

    public static final Parcelable.Creator<BlockData> CREATOR = new Parcelable.Creator<BlockData>() {
        @Override
        public BlockData createFromParcel(Parcel source) {
            return new BlockData(source);
        }

        @Override
        public BlockData[] newArray(int size) {
            return new BlockData[size];
        }
    };
}
