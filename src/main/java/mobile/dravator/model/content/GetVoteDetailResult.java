/*
 * Holds a vote's detail: title, share image paths, share url, title and summary, comment counter,
 * several int flags, the channel code and the vote id. It extends BaseResponse and is Parcelable.
 * writeToParcel writes the parent part first and then fourteen fields of its own, and the Parcel
 * constructor reads them back after super(in) in the same sequence.
 */
package mobile.dravator.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

/**
 * 根据主键查询投票信息
 */
public class GetVoteDetailResult extends BaseResponse {
    /**
     * title : TTTTT
     * mSharePic : /21/65/21653220/20161109/1478678510533.jpg
     * mSharePic_s :
     * stroeStatus : 1
     * commentCount : 2
     * shareTitle : 带不带啊
     * shareSummary : 都不带
     * isComment : 1
     * isShield : 0
     * islogin : 0
     * ischeck : 0
     * channelCode : 435457731280215521
     */
    public String title;
    public String mSharePic;
    public String mSharePic_s;
    /**
     * shareUrl has no entry in the sample but is parceled right after mSharePic_s.
     */
    public String shareUrl;
    public int stroeStatus;
    /**
     * Unlike the picture and scene results, commentCount here is an int, written with writeInt and
     * read with readInt.
     */
    public int commentCount;
    public String shareTitle;
    public String shareSummary;
    public int isComment;
    public int isShield;
    public int islogin;
    public int ischeck;
    /**
     * channelCode is kept as a String; the sample 435457731280215521 is beyond the int range.
     */
    public String channelCode;
    public String voteId; // 投票id

    public GetVoteDetailResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.mSharePic);
        dest.writeString(this.mSharePic_s);
        dest.writeString(this.shareUrl);
        dest.writeInt(this.stroeStatus);
        dest.writeInt(this.commentCount);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareSummary);
        dest.writeInt(this.isComment);
        dest.writeInt(this.isShield);
        dest.writeInt(this.islogin);
        dest.writeInt(this.ischeck);
        dest.writeString(this.channelCode);
        // voteId is the last entry; new fields belong after it in both writeToParcel and the
        // Parcel constructor so existing positions stay aligned.
        dest.writeString(this.voteId);
    }

    protected GetVoteDetailResult(Parcel in) {
        super(in);
        this.title = in.readString();
        this.mSharePic = in.readString();
        this.mSharePic_s = in.readString();
        this.shareUrl = in.readString();
        this.stroeStatus = in.readInt();
        this.commentCount = in.readInt();
        this.shareTitle = in.readString();
        this.shareSummary = in.readString();
        this.isComment = in.readInt();
        this.isShield = in.readInt();
        this.islogin = in.readInt();
        this.ischeck = in.readInt();
        this.channelCode = in.readString();
        this.voteId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetVoteDetailResult> CREATOR = new Parcelable.Creator<GetVoteDetailResult>() {
        @Override
        public GetVoteDetailResult createFromParcel(Parcel source) {
            return new GetVoteDetailResult(source);
        }

        @Override
        public GetVoteDetailResult[] newArray(int size) {
            return new GetVoteDetailResult[size];
        }
    };
}
