/*
 * Carries one news item: channel and title text, several image addresses each with an _s variant,
 * video paths, counters and activity fields. The getm getters return the _s variant of an image
 * when it is set and fall back to the plain field otherwise. writeToParcel and the protected
 * Parcel constructor serialize the fields in one fixed sequence, sending one boolean as a byte and
 * two counters as longs. CREATOR uses that constructor to rebuild instances on the receiving side.
 */
package mobile.dravator.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class NewsData implements Parcelable {

    public String alias;
    public String channelId;
    public String channelName;
    public String channelCode;
    public int contentType;
    public int mListpattern;
    public String createtime;
    public String description;
    public String id;
    public String listtitle;
    public int mCarouselChannel;
    public String mCarouselImg;
    public String mCarouselImg_s;
    public int mCarouselIndex;
    public String mCoverImg;
    public String mCoverImg1;
    public String mCoverImg1_s;
    public String mCoverImg2;
    public String mCoverImg2_s;
    public String mCoverImg3;
    public String mCoverImg3_s;
    public String mCoverImg_s;
    public String mSharePic;
    public String mSharePic_s;
    public String mTopicLogo;
    public String mTopicLogo_s;
    public String moVideoName;
    public String moVideoPath;
    public String originaltitle;
    public String otherUrl;
    public String pcVideoName;
    public String pcVideoPath;
    public String publishTime;
    public String publishTimeStr;
    public String timeStr;
    public String shorttitle;
    public String siteId;
    public String tally;
    public String title;
    public String url;
    public String userName;
    public String visitCount;
    public int ischild;
    public int pics;
    public String topicChannelId;
    public String topicChannelName;
    /**
     * Defaults to 1 for objects made with the no-argument constructor; the Parcel constructor
     * overwrites it with the parcelled value.
     */
    public int bannerImgCount = 1;
    public String sourceName;
    /**
     * Written as a single byte, 1 for true and 0 for false, and read back as true for any non-zero
     * byte.
     */
    public boolean isCollect = false;
    /**
     * commentCount and activityNum are longs and go through writeLong and readLong, so they are
     * not limited to the int range.
     */
    public long commentCount;
    public long activityNum;
    public int activityStatus;
    public String activityTime;
    public String keyword;
    
    public int stroeStatus;
    
    

    /**
     * Leaves strings null, numbers zero, isCollect false and bannerImgCount at 1.
     */
    public NewsData() {
    }
    
    /**
     * 获取封面图的图片地址
     */
    public String getmCoverImg() {
        // isEmpty covers both null and "", so mCoverImg_s null with mCoverImg "c.jpg" returns
        // "c.jpg"; when both are empty, the plain field's value is returned, possibly null.
        if (TextUtils.isEmpty(mCoverImg_s)) {
            return mCoverImg;
        } else {
            return mCoverImg_s;
        }
    }
    
    /**
     * Numbered covers 1 to 3 follow the same _s-first rule as getmCoverImg.
     */
    public String getmCoverImg1() {
        if (TextUtils.isEmpty(mCoverImg1_s)) {
            return mCoverImg1;
        } else {
            return mCoverImg1_s;
        }
    }
    
    public String getmCoverImg2() {
        if (TextUtils.isEmpty(mCoverImg2_s)) {
            return mCoverImg2;
        } else {
            return mCoverImg2_s;
        }
    }
    
    public String getmCoverImg3() {
        if (TextUtils.isEmpty(mCoverImg3_s)) {
            return mCoverImg3;
        } else {
            return mCoverImg3_s;
        }
    }
    
    /**
     * 获取轮播图的图片地址
     */
    public String getmCarouselImg() {
        if (TextUtils.isEmpty(mCarouselImg_s)) {
            return mCarouselImg;
        } else {
            return mCarouselImg_s;
        }
    }
    
    /**
     * 获取分享图的图片地址
     */
    public String getmSharePic() {
        // Returns mSharePic_s when it has text, otherwise mSharePic.
        if (TextUtils.isEmpty(mSharePic_s)) {
            return mSharePic;
        } else {
            return mSharePic_s;
        }
    }
    
    /**
     * 获取图集列表页的专题标识
     */
    public String getmTopicLogo() {
        // The topic logo uses the same fallback, preferring mTopicLogo_s.
        if (TextUtils.isEmpty(mTopicLogo_s)) {
            return mTopicLogo;
        } else {
            return mTopicLogo_s;
        }
    }

    /**
     * Defined before writeToParcel but must read in that method's order: strings, ints, the byte
     * and the longs each at their written position, or later fields get shifted or mistyped
     * values.
     */
    protected NewsData(Parcel in) {
        this.alias = in.readString();
        this.channelId = in.readString();
        this.channelName = in.readString();
        this.channelCode = in.readString();
        this.contentType = in.readInt();
        this.mListpattern = in.readInt();
        this.createtime = in.readString();
        this.description = in.readString();
        this.id = in.readString();
        this.listtitle = in.readString();
        // mCarouselChannel and mCarouselIndex are ints in this class, so they are read with
        // readInt between the carousel image strings.
        this.mCarouselChannel = in.readInt();
        this.mCarouselImg = in.readString();
        this.mCarouselImg_s = in.readString();
        this.mCarouselIndex = in.readInt();
        this.mCoverImg = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg1_s = in.readString();
        this.mCoverImg2 = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg3 = in.readString();
        this.mCoverImg3_s = in.readString();
        // mCoverImg_s is read after the numbered covers rather than next to mCoverImg, matching
        // where writeToParcel puts it.
        this.mCoverImg_s = in.readString();
        this.mSharePic = in.readString();
        this.mSharePic_s = in.readString();
        this.mTopicLogo = in.readString();
        this.mTopicLogo_s = in.readString();
        this.moVideoName = in.readString();
        this.moVideoPath = in.readString();
        this.originaltitle = in.readString();
        this.otherUrl = in.readString();
        this.pcVideoName = in.readString();
        this.pcVideoPath = in.readString();
        this.publishTime = in.readString();
        this.publishTimeStr = in.readString();
        this.timeStr = in.readString();
        this.shorttitle = in.readString();
        this.siteId = in.readString();
        this.tally = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.userName = in.readString();
        this.visitCount = in.readString();
        this.ischild = in.readInt();
        this.pics = in.readInt();
        this.topicChannelId = in.readString();
        this.topicChannelName = in.readString();
        this.bannerImgCount = in.readInt();
        this.sourceName = in.readString();
        // Turns the byte written for isCollect back into a boolean; this readByte must sit exactly
        // between the sourceName and commentCount reads.
        this.isCollect = in.readByte() != 0;
        this.commentCount = in.readLong();
        this.activityNum = in.readLong();
        this.activityStatus = in.readInt();
        this.activityTime = in.readString();
        this.keyword = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fifty-four values in a fixed sequence that does not follow declaration order for
        // every field; for example, mCoverImg_s comes after mCoverImg3_s.
        dest.writeString(this.alias);
        dest.writeString(this.channelId);
        dest.writeString(this.channelName);
        dest.writeString(this.channelCode);
        dest.writeInt(this.contentType);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.createtime);
        dest.writeString(this.description);
        dest.writeString(this.id);
        dest.writeString(this.listtitle);
        dest.writeInt(this.mCarouselChannel);
        dest.writeString(this.mCarouselImg);
        dest.writeString(this.mCarouselImg_s);
        dest.writeInt(this.mCarouselIndex);
        dest.writeString(this.mCoverImg);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.mCoverImg2);
        dest.writeString(this.mCoverImg2_s);
        dest.writeString(this.mCoverImg3);
        dest.writeString(this.mCoverImg3_s);
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.mSharePic);
        dest.writeString(this.mSharePic_s);
        dest.writeString(this.mTopicLogo);
        dest.writeString(this.mTopicLogo_s);
        dest.writeString(this.moVideoName);
        dest.writeString(this.moVideoPath);
        dest.writeString(this.originaltitle);
        dest.writeString(this.otherUrl);
        dest.writeString(this.pcVideoName);
        dest.writeString(this.pcVideoPath);
        dest.writeString(this.publishTime);
        dest.writeString(this.publishTimeStr);
        dest.writeString(this.timeStr);
        dest.writeString(this.shorttitle);
        dest.writeString(this.siteId);
        dest.writeString(this.tally);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.userName);
        dest.writeString(this.visitCount);
        dest.writeInt(this.ischild);
        dest.writeInt(this.pics);
        dest.writeString(this.topicChannelId);
        dest.writeString(this.topicChannelName);
        dest.writeInt(this.bannerImgCount);
        dest.writeString(this.sourceName);
        dest.writeByte(this.isCollect ? (byte) 1 : (byte) 0);
        dest.writeLong(this.commentCount);
        dest.writeLong(this.activityNum);
        dest.writeInt(this.activityStatus);
        dest.writeString(this.activityTime);
        dest.writeString(this.keyword);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android reads this static CREATOR field by name to rebuild NewsData from a parcel and to
     * create NewsData arrays.
     */
    public static final Creator<NewsData> CREATOR = new Creator<NewsData>() {
        @Override
        public NewsData createFromParcel(Parcel source) {
            return new NewsData(source);
        }

        @Override
        public NewsData[] newArray(int size) {
            return new NewsData[size];
        }
    };
}
