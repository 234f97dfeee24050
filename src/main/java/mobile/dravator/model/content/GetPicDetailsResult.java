/*
 * Holds the detail of a picture set: its title, share data, comment and praise counters, flags
 * such as collection and comment status, and the list of picture entries. It is Parcelable:
 * writeToParcel calls BaseResponse first and then writes its fields, and the Parcel constructor
 * reads them back after super(in) in the identical sequence. That sequence is not the declaration
 * order, since list sits between commentCount and shareUrl.
 */
package mobile.dravator.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;

/**
 * 图集详情返回
 */
public class GetPicDetailsResult extends BaseResponse {
    /**
     * id : 402898825887ad36015c617b8c8d1b5c
     * title : 杭州B12小学猴王峰会武术表演 虎跃腾空受赞
     * stroeStatus : 0
     * commentCount : 3
     * list : []
     * shareUrl :
     * shareSummary :
     * isComment : 1
     * isShield : 0
     * islogin : 0
     * ischeck : 0
     */

    public String id;
    public String title;
    public String mSharePic;
    public String mSharePic_s;
    public int stroeStatus;// 是否收藏（0：否，1：是）
    public long commentCount;
    public String shareUrl;
    public String shareSummary;
    public int isComment;// 是否禁止评论（0：是，1：否）
    public int isShield;
    public int islogin;
    public int ischeck;
    public int isPraised;
    public int praiseCount;

    public List<PicDetailsData> list;

    public GetPicDetailsResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.mSharePic);
        dest.writeString(this.mSharePic_s);
        dest.writeInt(this.stroeStatus);
        // commentCount is a long and is written with writeLong; reading it with readInt would
        // shift every later field.
        dest.writeLong(this.commentCount);
        // The picture list is written here, in the middle of the sequence, so the constructor must
        // call createTypedArrayList at the same point; moving either line alone would make
        // shareUrl and the later fields read the wrong bytes.
        dest.writeTypedList(this.list);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareSummary);
        dest.writeInt(this.isComment);
        dest.writeInt(this.isShield);
        dest.writeInt(this.islogin);
        dest.writeInt(this.ischeck);
        dest.writeInt(this.isPraised);
        dest.writeInt(this.praiseCount);
    }

    protected GetPicDetailsResult(Parcel in) {
        super(in);
        this.id = in.readString();
        this.title = in.readString();
        this.mSharePic = in.readString();
        this.mSharePic_s = in.readString();
        this.stroeStatus = in.readInt();
        this.commentCount = in.readLong();
        this.list = in.createTypedArrayList(PicDetailsData.CREATOR);
        this.shareUrl = in.readString();
        this.shareSummary = in.readString();
        this.isComment = in.readInt();
        this.isShield = in.readInt();
        this.islogin = in.readInt();
        this.ischeck = in.readInt();
        this.isPraised = in.readInt();
        this.praiseCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetPicDetailsResult> CREATOR = new Parcelable.Creator<GetPicDetailsResult>() {
        @Override
        public GetPicDetailsResult createFromParcel(Parcel source) {
            return new GetPicDetailsResult(source);
        }

        @Override
        public GetPicDetailsResult[] newArray(int size) {
            return new GetPicDetailsResult[size];
        }
    };
}
