/*
 * Holds one quick comment entry from a quick comment response, so it can be passed between
 * components as a Parcel.
 */
package mobile.dravator.model.scene;

import android.os.Parcel;
import android.os.Parcelable;

public class QuickCommentData implements Parcelable {

    public String content;
    public String id;
    public String sceneId;
    public String creator;
    public String creatorName;


    public QuickCommentData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is written before sceneId and content, which differs from the field order, and the
        // Parcel constructor reads in this same id-first order. A new field must be added at the
        // same position in both methods.
        dest.writeString(id);
        dest.writeString(sceneId);
        dest.writeString(content);
        dest.writeString(creator);
        dest.writeString(creatorName);
    }

    protected QuickCommentData(Parcel in) {
        id = in.readString();
        sceneId = in.readString();
        content = in.readString();
        creator = in.readString();
        creatorName = in.readString();
    }

    public static final Creator<QuickCommentData> CREATOR = new Creator<QuickCommentData>() {
        @Override
        public QuickCommentData createFromParcel(Parcel in) {
            return new QuickCommentData(in);
        }

        @Override
        public QuickCommentData[] newArray(int size) {
            return new QuickCommentData[size];
        }
    };

    /**
     * Returns 0 because the Parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
