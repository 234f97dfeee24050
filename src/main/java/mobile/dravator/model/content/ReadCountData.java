/*
 * Holds the read figures for one content: visitCount as a String, contentId, a time string and an
 * int comment count; GetReadCountResult parcels a list of these. writeToParcel writes the four
 * fields in declaration order and the Parcel constructor reads them back in the same order.
 * CREATOR is used by createTypedArrayList to rebuild each element.
 */
package mobile.dravator.model.content;

import android.os.Parcel;
import android.os.Parcelable;

public class ReadCountData implements Parcelable {

    /**
     * visitCount : 12528
     * contentId : 441103813550369915
     * timeStr :
     * commentCount : 0
     */

    public String visitCount;
    public String contentId;
    public String timeStr;
    public int commentCount;

    public ReadCountData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.visitCount);
        dest.writeString(this.contentId);
        dest.writeString(this.timeStr);
        // commentCount is the only int and the last field, so it is read last with readInt.
        dest.writeInt(this.commentCount);
    }

    protected ReadCountData(Parcel in) {
        this.visitCount = in.readString();
        this.contentId = in.readString();
        this.timeStr = in.readString();
        this.commentCount = in.readInt();
    }

    public static final Creator<ReadCountData> CREATOR = new Creator<ReadCountData>() {
        @Override
        public ReadCountData createFromParcel(Parcel source) {
            return new ReadCountData(source);
        }

        @Override
        public ReadCountData[] newArray(int size) {
            return new ReadCountData[size];
        }
    };
}
