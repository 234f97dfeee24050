/*
 * Article detail response that does not extend the base response and keeps its own status and msg,
 * alongside share, comment, praise and media fields. isSucc judges the call by status alone.
 * writeToParcel and the Parcel constructor encode all fields in one fixed sequence, with status
 * and msg near the end rather than first. A field added to one method must be added to the other
 * at the same position with the same type.
 */
package mobile.dravator.model.content;

import android.os.Parcel;
import android.os.Parcelable;

public class GetArticleDetailsResult implements Parcelable {
    /**
     * Server message text. isSucc does not look at it.
     */
    public String msg;
    public String status;

	public String id;
	public int stroeStatus;
	/**
	 * Declared as a long, so it is written with writeLong and read with readLong. Using an int
	 * call on either side would shift every later field.
	 */
	public long commentCount;
	public String title;
	public int contentType;
	public String createtime;
	public String description;
	public String listtitle;
	public String mSharePic;
	public String mSharePic_s;
	public String originaltitle;
	public String publishTime;
	public String publishTimeStr;
	public String shorttitle;
	public String siteId;
	public String sourceName;
	public String sourceUrl;
	public String subtitle;
	public String txt;
	public String tally;
	public String url;
	public String userName;
	// 浏览量
	public String visitCount;

	public String shareUrl;
	public String shareSummary;
	// 评论开关
	public int isComment;
	// 是否在黑名单
	public int isShield;
	// 该文章是否被收藏成功
	public int islogin;
	public int ischeck;

	public String channelCode;
	// 赞功能
	public int isPraised;
	public int praiseCount;
	// 间图新闻列表呈现样式：
	public int mListpattern;
	// 链接类型（linkType=0时，跳转到文章详情需要通过具体接口请求具体内容
	public int linkType;

	public String moVideoPath;
	public String mCoverImg_s;
	public String mCoverImg;

    /**
     * True only when status is exactly the string "200". The null check runs first, so a null
     * status gives false instead of throwing, and values such as " 200" or "0200" also give false.
     */
    public boolean isSucc() {
        return status != null && status.equals("200");
    }

    /**
     * Leaves every String field null and every number zero until the fields are assigned.
     */
    public GetArticleDetailsResult() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format. The constructor below reads each value with the
        // matching type in exactly this sequence. String fields may be null, while int and long
        // fields always carry a value.
        dest.writeString(this.id);
        dest.writeInt(this.stroeStatus);
        dest.writeLong(this.commentCount);
        dest.writeString(this.title);
        dest.writeInt(this.contentType);
        dest.writeString(this.createtime);
        dest.writeString(this.description);
        dest.writeString(this.listtitle);
        dest.writeString(this.mSharePic);
        dest.writeString(this.mSharePic_s);
        dest.writeString(this.originaltitle);
        dest.writeString(this.publishTime);
        dest.writeString(this.publishTimeStr);
        dest.writeString(this.shorttitle);
        dest.writeString(this.siteId);
        dest.writeString(this.sourceName);
        dest.writeString(this.sourceUrl);
        dest.writeString(this.subtitle);
        dest.writeString(this.txt);
        dest.writeString(this.tally);
        dest.writeString(this.url);
        dest.writeString(this.userName);
        dest.writeString(this.visitCount);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareSummary);
        dest.writeInt(this.isComment);
        dest.writeInt(this.isShield);
        dest.writeInt(this.islogin);
        dest.writeInt(this.ischeck);
        dest.writeString(this.channelCode);
        dest.writeInt(this.isPraised);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.mListpattern);
        dest.writeInt(this.linkType);
        // status and msg come after the int flags rather than first, and the constructor reads
        // them at the same point.
        dest.writeString(this.status);
        dest.writeString(this.msg);
        dest.writeString(this.moVideoPath);
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.mCoverImg);
    }

    /**
     * Mirrors writeToParcel step by step. Reading one value with the wrong type or out of turn
     * misaligns every field after it.
     */
    protected GetArticleDetailsResult(Parcel in) {
        this.id = in.readString();
        this.stroeStatus = in.readInt();
        this.commentCount = in.readLong();
        this.title = in.readString();
        this.contentType = in.readInt();
        this.createtime = in.readString();
        this.description = in.readString();
        this.listtitle = in.readString();
        this.mSharePic = in.readString();
        this.mSharePic_s = in.readString();
        this.originaltitle = in.readString();
        this.publishTime = in.readString();
        this.publishTimeStr = in.readString();
        this.shorttitle = in.readString();
        this.siteId = in.readString();
        this.sourceName = in.readString();
        this.sourceUrl = in.readString();
        this.subtitle = in.readString();
        this.txt = in.readString();
        this.tally = in.readString();
        this.url = in.readString();
        this.userName = in.readString();
        this.visitCount = in.readString();
        this.shareUrl = in.readString();
        this.shareSummary = in.readString();
        this.isComment = in.readInt();
        this.isShield = in.readInt();
        this.islogin = in.readInt();
        this.ischeck = in.readInt();
        this.channelCode = in.readString();
        this.isPraised = in.readInt();
        this.praiseCount = in.readInt();
        this.mListpattern = in.readInt();
        this.linkType = in.readInt();
        this.status = in.readString();
        this.msg = in.readString();
        this.moVideoPath = in.readString();
        this.mCoverImg_s = in.readString();
        this.mCoverImg = in.readString();
    }

    /**
     * Lets Android rebuild the object from a Parcel through the protected constructor and allocate
     * arrays of it.
     */
    public static final Creator<GetArticleDetailsResult> CREATOR = new Creator<GetArticleDetailsResult>() {
        @Override
        public GetArticleDetailsResult createFromParcel(Parcel source) {
            return new GetArticleDetailsResult(source);
        }

        @Override
        public GetArticleDetailsResult[] newArray(int size) {
            return new GetArticleDetailsResult[size];
        }
    };
}
