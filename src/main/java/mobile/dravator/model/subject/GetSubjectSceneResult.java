/*
 * Scene details for a subject on top of BaseResponse: six strings and an int sceneState. They are
 * parcelled after the base fields and read back in the same order by the Parcel constructor.
 */
package mobile.dravator.model.subject;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class GetSubjectSceneResult extends BaseResponse {

    public String title;
    public String id;
    public String description;
    public String begintimeStr;
    public String shareSummary;
    public String shareUrl;
    /**
     * An int with no range enforced here, and the last value in the parcel.
     */
    public int sceneState;

    public GetSubjectSceneResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.id);
        dest.writeString(this.description);
        dest.writeString(this.begintimeStr);
        dest.writeString(this.shareSummary);
        dest.writeString(this.shareUrl);
        dest.writeInt(this.sceneState);
    }

    /**
     * The read order is base, title, id, description, begintimeStr, shareSummary, shareUrl,
     * sceneState. Inserting a field anywhere needs the same position in writeToParcel, or every
     * later value shifts onto the wrong field.
     */
    protected GetSubjectSceneResult(Parcel in) {
        super(in);
        this.title = in.readString();
        this.id = in.readString();
        this.description = in.readString();
        this.begintimeStr = in.readString();
        this.shareSummary = in.readString();
        this.shareUrl = in.readString();
        this.sceneState = in.readInt();
    }

    public static final Parcelable.Creator<GetSubjectSceneResult> CREATOR = new Parcelable.Creator<GetSubjectSceneResult>() {
        @Override
        public GetSubjectSceneResult createFromParcel(Parcel source) {
            return new GetSubjectSceneResult(source);
        }

        @Override
        public GetSubjectSceneResult[] newArray(int size) {
            return new GetSubjectSceneResult[size];
        }
    };
}
