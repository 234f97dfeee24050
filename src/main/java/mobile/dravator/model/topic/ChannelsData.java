/*
 * Describes one channel of a topic and makes it parcelable. writeToParcel writes five strings and
 * then the receiver position, and the Parcel constructor reads them back in the same order.
 */
package mobile.dravator.model.topic;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelsData implements Parcelable {

    public String id;
    public String name;
    public String topicid;
    public String groupDesc;
    public String url;
    /**
     * Starts at -1 for objects made by the no-argument constructor. Parcelling keeps whatever
     * value was set, so a rebuilt object keeps its position instead of resetting to -1.
     */
    public int posInReceiverView = -1;// 在栏目领取器里的位置

    public ChannelsData() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.topicid);
        dest.writeString(this.groupDesc);
        dest.writeString(this.url);
        dest.writeInt(this.posInReceiverView);
    }

    /**
     * Must stay in step with writeToParcel, with the int read last.
     */
    protected ChannelsData(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.topicid = in.readString();
        this.groupDesc = in.readString();
        this.url = in.readString();
        this.posInReceiverView = in.readInt();
    }

    public static final Creator<ChannelsData> CREATOR = new Creator<ChannelsData>() {
        @Override
        public ChannelsData createFromParcel(Parcel source) {
            return new ChannelsData(source);
        }

        @Override
        public ChannelsData[] newArray(int size) {
            return new ChannelsData[size];
        }
    };
}
