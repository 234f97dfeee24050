/*
 * Holds the detail of a scene: title, description, start time string, scene state and type, share
 * data, comment and praise counters and a set of int flags. Its Parcelable form lets BaseResponse
 * write first, then writes eighteen fields of its own. The Parcel constructor reads them after
 * super(in) in that same sequence, so a new field must be added at the same position in both
 * places.
 */
package mobile.dravator.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class GetSceneDetailResult extends BaseResponse {
    /**
     * shareUrl : string
     * stroeStatus : int
     * commentCount : long
     * shareSummary : string
     * mSharePic :string
     * mSharePic_s :string
     * title :string
     * description :string
     * begintimeStr :string
     * sceneState :int
     * sceneType :int
     * isComment :int
     * isShield :int
     * islogin :int
     * ischeck :int
     */

    public String shareUrl;
    public int stroeStatus;
    /**
     * commentCount is a long and must stay paired with writeLong and readLong; the other counters
     * are ints.
     */
    public long commentCount;
    public String shareSummary;
    public String mSharePic;
    public String mSharePic_s;
    public String title;
    public String description;
    public String begintimeStr;
    public int sceneState;
    public int sceneType;
    public int isComment;
    public int isShield;
    public int islogin;
    public int ischeck;
    public int isPraised;
    public int praiseCount;
    /**
     * sceneId is declared last and parceled last, after praiseCount.
     */
    public String sceneId;

    public GetSceneDetailResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.shareUrl);
        dest.writeInt(this.stroeStatus);
        dest.writeLong(this.commentCount);
        dest.writeString(this.shareSummary);
        dest.writeString(this.mSharePic);
        dest.writeString(this.mSharePic_s);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.begintimeStr);
        dest.writeInt(this.sceneState);
        dest.writeInt(this.sceneType);
        dest.writeInt(this.isComment);
        dest.writeInt(this.isShield);
        dest.writeInt(this.islogin);
        dest.writeInt(this.ischeck);
        dest.writeInt(this.isPraised);
        dest.writeInt(this.praiseCount);
        // This is the last item written, so the constructor's last read must be readString for
        // sceneId; any field added later must come after it in both methods.
        dest.writeString(this.sceneId);
    }

    /**
     * Rebuilds the object from a Parcel produced by writeToParcel; super(in) must run first
     * because the parent's fields come before this class's fields in the stream.
     */
    protected GetSceneDetailResult(Parcel in) {
        super(in);
        this.shareUrl = in.readString();
        this.stroeStatus = in.readInt();
        this.commentCount = in.readLong();
        this.shareSummary = in.readString();
        this.mSharePic = in.readString();
        this.mSharePic_s = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.begintimeStr = in.readString();
        this.sceneState = in.readInt();
        this.sceneType = in.readInt();
        this.isComment = in.readInt();
        this.isShield = in.readInt();
        this.islogin = in.readInt();
        this.ischeck = in.readInt();
        this.isPraised = in.readInt();
        this.praiseCount = in.readInt();
        this.sceneId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetSceneDetailResult> CREATOR = new Parcelable.Creator<GetSceneDetailResult>() {
        @Override
        public GetSceneDetailResult createFromParcel(Parcel source) {
            return new GetSceneDetailResult(source);
        }

        @Override
        public GetSceneDetailResult[] newArray(int size) {
            return new GetSceneDetailResult[size];
        }
    };
}
