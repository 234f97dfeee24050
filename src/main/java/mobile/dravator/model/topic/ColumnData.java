/*
 * Describes a topic column together with its content items and makes it parcelable. The five
 * strings are written first, then the content list. The Parcel constructor reads them in the same
 * order and rebuilds each item through GetContentListData.CREATOR.
 */
package mobile.dravator.model.topic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.content.GetContentListData;

public class ColumnData implements Parcelable {

    public String id;
    public String name;
    public String topicid;
    public String groupDesc;
    public String url;
    /**
     * A null list is written as a null marker and read back as null, not as an empty list.
     */
    public List<GetContentListData> contentList;

    public ColumnData() {

    }

    /**
     * The read order mirrors writeToParcel below. Changing one side without the other corrupts
     * every field after the change.
     */
    protected ColumnData(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.topicid = in.readString();
        this.groupDesc = in.readString();
        this.url = in.readString();
        this.contentList = in.createTypedArrayList(GetContentListData.CREATOR);
    }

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
        // writeTypedList calls each item's writeToParcel, and createTypedArrayList undoes this
        // item by item.
        dest.writeTypedList(this.contentList);
    }

    public static final Creator<ColumnData> CREATOR = new Creator<ColumnData>() {
        @Override
        public ColumnData createFromParcel(Parcel source) {
            return new ColumnData(source);
        }

        @Override
        public ColumnData[] newArray(int size) {
            return new ColumnData[size];
        }
    };
}
