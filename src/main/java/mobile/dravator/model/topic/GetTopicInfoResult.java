/*
 * Holds the details of one topic from a response as a BaseResponse subtype, and lets the whole
 * object move between Android components as a Parcelable. Fields are public and also reachable
 * through plain getters and setters that only read or assign them. writeToParcel first lets
 * BaseResponse write its own data and then writes every field in a fixed order. The Parcel
 * constructor calls super(in) and reads the same fields back in that same order, and CREATOR
 * routes unparceling through that constructor. Any field added, removed or reordered must change
 * both methods in step, or every later value lands in the wrong field.
 */
package mobile.dravator.model.topic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.CarouselData;

/**
 * The order in which fields are declared has no effect on the parcel; only the order of the write
 * and read calls below decides the layout.
 */
public class GetTopicInfoResult extends BaseResponse {

    public String id;
    public String stroeStatus;
    /**
     * commentCount and praiseCount are ints and go through writeInt/readInt, while visitCount is a
     * String and goes through writeString, so a caller that needs visitCount as a number must
     * parse it itself.
     */
    public int commentCount;
    public String description;
    public String mTopicLogo_s;
    public String listtitle;
    public String tally;
    public String userName;
    public String visitCount;
    public String shareTitle;
    public String url;
    public String mTopicLogo;
    public String title;
    public String subtitle;
    public String mSharePic;
    public String mSharePic_s;
    public String originaltitle;
    public String publishTime;
    public String publishTimeStr;
    public String shorttitle;
    public String siteId;
    public String sourceName;
    public String sourceUrl;
    public String shareUrl;
    public String shareSummary;
    public String channelCode;
    public String channelLongCode;
    /**
     * The seven int fields from here to ischeck stay 0 unless assigned, and a parcel round trip
     * keeps them as plain ints, so a 0 cannot be told apart from a value that was never set.
     */
    public int ischild;
    public int isComment;
    public int isPraised;
    public int praiseCount;
    public int isShield;
    public int islogin;
    public int ischeck;
    /**
     * Unlike the other fields, createtime is private, so outside code reaches it only through
     * getCreatetime and setCreatetime; it is still parcelled, as the last value written and read.
     */
    private String createtime;
    /**
     * May be null; writeTypedList and createTypedArrayList carry a null list through as null, and
     * an empty list comes back as an empty ArrayList.
     */
    public List<CarouselData> carouselList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStroeStatus() {
        return stroeStatus;
    }

    public void setStroeStatus(String stroeStatus) {
        this.stroeStatus = stroeStatus;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getmTopicLogo_s() {
        return mTopicLogo_s;
    }

    public void setmTopicLogo_s(String mTopicLogo_s) {
        this.mTopicLogo_s = mTopicLogo_s;
    }

    public String getListtitle() {
        return listtitle;
    }

    public void setListtitle(String listtitle) {
        this.listtitle = listtitle;
    }

    public String getTally() {
        return tally;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(String visitCount) {
        this.visitCount = visitCount;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getmTopicLogo() {
        return mTopicLogo;
    }

    public void setmTopicLogo(String mTopicLogo) {
        this.mTopicLogo = mTopicLogo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getmSharePic() {
        return mSharePic;
    }

    public void setmSharePic(String mSharePic) {
        this.mSharePic = mSharePic;
    }

    public String getmSharePic_s() {
        return mSharePic_s;
    }

    public void setmSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    public String getOriginaltitle() {
        return originaltitle;
    }

    public void setOriginaltitle(String originaltitle) {
        this.originaltitle = originaltitle;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPublishTimeStr() {
        return publishTimeStr;
    }

    public void setPublishTimeStr(String publishTimeStr) {
        this.publishTimeStr = publishTimeStr;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public List<CarouselData> getCarouselList() {
        return carouselList;
    }

    public void setCarouselList(List<CarouselData> carouselList) {
        this.carouselList = carouselList;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelLongCode() {
        return channelLongCode;
    }

    public void setChannelLongCode(String channelLongCode) {
        this.channelLongCode = channelLongCode;
    }

    public int getIschild() {
        return ischild;
    }

    public void setIschild(int ischild) {
        this.ischild = ischild;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public int getIsPraised() {
        return isPraised;
    }

    public void setIsPraised(int isPraised) {
        this.isPraised = isPraised;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getIsShield() {
        return isShield;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public int getIslogin() {
        return islogin;
    }

    public void setIslogin(int islogin) {
        this.islogin = islogin;
    }

    public int getIscheck() {
        return ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come first: the Parcel constructor calls super(in) before reading any field here,
        // so the base class's values have to sit at the front of the parcel.
        super.writeToParcel(dest, flags);
        // Strings written with writeString may be null and are read back as null by readString.
        dest.writeString(this.id);
        dest.writeString(this.stroeStatus);
        dest.writeInt(this.commentCount);
        dest.writeString(this.description);
        dest.writeString(this.mTopicLogo_s);
        dest.writeString(this.listtitle);
        dest.writeString(this.tally);
        dest.writeString(this.userName);
        dest.writeString(this.visitCount);
        dest.writeString(this.shareTitle);
        dest.writeString(this.url);
        dest.writeString(this.mTopicLogo);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.mSharePic);
        dest.writeString(this.mSharePic_s);
        dest.writeString(this.originaltitle);
        dest.writeString(this.publishTime);
        dest.writeString(this.publishTimeStr);
        dest.writeString(this.shorttitle);
        dest.writeString(this.siteId);
        dest.writeString(this.sourceName);
        dest.writeString(this.sourceUrl);
        // The carousel list sits between sourceUrl and shareUrl, not at the end; each element is
        // written by its own writeToParcel and rebuilt through CarouselData.CREATOR on the read
        // side.
        dest.writeTypedList(this.carouselList);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareSummary);
        dest.writeString(this.channelCode);
        dest.writeString(this.channelLongCode);
        dest.writeInt(this.ischild);
        dest.writeInt(this.isComment);
        dest.writeInt(this.isPraised);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.isShield);
        dest.writeInt(this.islogin);
        dest.writeInt(this.ischeck);
        // createtime is the last value in the layout, matching the last read in the Parcel
        // constructor.
        dest.writeString(this.createtime);
    }

    /**
     * Leaves every String and the list null and every int 0; values are filled in afterwards
     * through the fields or setters.
     */
    public GetTopicInfoResult() {
    }

    /**
     * Rebuilds an instance from a parcel made by writeToParcel, reading the base data first and
     * then each field with the read call that matches its write call, in the same sequence.
     */
    protected GetTopicInfoResult(Parcel in) {
        super(in);
        this.id = in.readString();
        this.stroeStatus = in.readString();
        this.commentCount = in.readInt();
        this.description = in.readString();
        this.mTopicLogo_s = in.readString();
        this.listtitle = in.readString();
        this.tally = in.readString();
        this.userName = in.readString();
        this.visitCount = in.readString();
        this.shareTitle = in.readString();
        this.url = in.readString();
        this.mTopicLogo = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.mSharePic = in.readString();
        this.mSharePic_s = in.readString();
        this.originaltitle = in.readString();
        this.publishTime = in.readString();
        this.publishTimeStr = in.readString();
        this.shorttitle = in.readString();
        this.siteId = in.readString();
        this.sourceName = in.readString();
        this.sourceUrl = in.readString();
        // createTypedArrayList reads the element count written by writeTypedList and creates each
        // element with CarouselData.CREATOR; it returns an ArrayList, or null when a null list was
        // written.
        this.carouselList = in.createTypedArrayList(CarouselData.CREATOR);
        // Reading resumes with shareUrl, the value writeToParcel writes right after the carousel
        // list.
        this.shareUrl = in.readString();
        this.shareSummary = in.readString();
        this.channelCode = in.readString();
        this.channelLongCode = in.readString();
        this.ischild = in.readInt();
        this.isComment = in.readInt();
        this.isPraised = in.readInt();
        this.praiseCount = in.readInt();
        this.isShield = in.readInt();
        this.islogin = in.readInt();
        this.ischeck = in.readInt();
        this.createtime = in.readString();
    }

    /**
     * Required by Parcelable: the platform finds this static field by name to recreate instances,
     * and newArray only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<GetTopicInfoResult> CREATOR = new Parcelable.Creator<GetTopicInfoResult>() {
        @Override
        public GetTopicInfoResult createFromParcel(Parcel source) {
            return new GetTopicInfoResult(source);
        }

        @Override
        public GetTopicInfoResult[] newArray(int size) {
            return new GetTopicInfoResult[size];
        }
    };
}
