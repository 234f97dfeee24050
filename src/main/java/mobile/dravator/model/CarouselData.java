/*
 * Carries one carousel or list item, with a plain and a small-size variant of each cover and
 * carousel image address, and passes it through a Parcel. The getm getters choose which image
 * variant to return. writeToParcel and the protected Parcel constructor serialize all thirty
 * fields in one fixed sequence, and CREATOR relies on that sequence to rebuild an instance. Fields
 * are public and carry no checks.
 */
package mobile.dravator.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class CarouselData implements Parcelable{

    public String description;
    public String id;
    public String publishTime;
    public String title;
    public String createtime;
    public int contentType;
    public int state;
    public int sort;
    /**
     * Each image field ending in _s is an alternative to the field of the same name without it,
     * and the getters prefer the _s value whenever it has text.
     */
    public String mCoverImg;
    public String mCoverImg_s;
    public int carousel;
    public String mCarouselImg;
    public String mCarouselImg_s;
    public int mListpattern;
    public String mCoverImg1;
    public String mCoverImg1_s;
    public String mCoverImg2;
    public String mCoverImg2_s;
    public String mCoverImg3;
    public String mCoverImg3_s;

    public String listtitle;
    public String mCarouselIndex;
    public String originaltitle;
    public String shorttitle;
    public String siteId;
    public String subtitle;
    public String url;
    public String userName;
    public String moVideoPath;
    public int ischild;
    
    
    
    /**
     * 获取封面图的图片地址
     */
    public String getmCoverImg() {
        // TextUtils.isEmpty treats null and "" alike, so a blank mCoverImg_s falls back to
        // mCoverImg, which may itself be null; mCoverImg_s "" with mCoverImg "a.jpg" yields
        // "a.jpg".
        if (TextUtils.isEmpty(mCoverImg_s)) {
            return mCoverImg;
        } else {
            return mCoverImg_s;
        }
    }
    
    /**
     * Applies the same rule as getmCoverImg to the first of the three numbered covers; the second
     * and third below repeat it.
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
        // Returns mCarouselImg_s when it has text, otherwise mCarouselImg, even if that is null.
        if (TextUtils.isEmpty(mCarouselImg_s)) {
            return mCarouselImg;
        } else {
            return mCarouselImg_s;
        }
    }


    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the order the fields are declared in: description is
        // declared first but written twentieth. The reading constructor must match this parcel
        // order, not the declaration order.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.createtime);
        dest.writeString(this.publishTime);
        // Ints go through writeInt and must be read with readInt at the same position, or every
        // later field shifts.
        dest.writeInt(this.contentType);
        dest.writeInt(this.state);
        dest.writeInt(this.sort);
        dest.writeString(this.mCoverImg);
        dest.writeString(this.mCoverImg_s);
        dest.writeInt(this.carousel);
        dest.writeString(this.mCarouselImg);
        dest.writeString(this.mCarouselImg_s);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.mCoverImg2);
        dest.writeString(this.mCoverImg2_s);
        dest.writeString(this.mCoverImg3);
        dest.writeString(this.mCoverImg3_s);
        dest.writeString(this.description);
        dest.writeString(this.listtitle);
        dest.writeString(this.mCarouselIndex);
        dest.writeString(this.originaltitle);
        dest.writeString(this.shorttitle);
        dest.writeString(this.siteId);
        dest.writeString(this.subtitle);
        dest.writeString(this.url);
        dest.writeString(this.userName);
        dest.writeString(this.moVideoPath);
        dest.writeInt(this.ischild);
    }

    /**
     * Leaves every field null or zero, for callers to set directly.
     */
    public CarouselData() {
    }

    /**
     * Mirrors writeToParcel field by field and type by type, so a new field must be added at the
     * same position in both methods.
     */
    protected CarouselData(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.createtime = in.readString();
        this.publishTime = in.readString();
        this.contentType = in.readInt();
        this.state = in.readInt();
        this.sort = in.readInt();
        this.mCoverImg = in.readString();
        this.mCoverImg_s = in.readString();
        this.carousel = in.readInt();
        this.mCarouselImg = in.readString();
        this.mCarouselImg_s = in.readString();
        this.mListpattern = in.readInt();
        this.mCoverImg1 = in.readString();
        this.mCoverImg1_s = in.readString();
        this.mCoverImg2 = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg3 = in.readString();
        this.mCoverImg3_s = in.readString();
        this.description = in.readString();
        this.listtitle = in.readString();
        this.mCarouselIndex = in.readString();
        this.originaltitle = in.readString();
        this.shorttitle = in.readString();
        this.siteId = in.readString();
        this.subtitle = in.readString();
        this.url = in.readString();
        this.userName = in.readString();
        this.moVideoPath = in.readString();
        this.ischild = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances; newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<CarouselData> CREATOR = new Creator<CarouselData>() {
        @Override
        public CarouselData createFromParcel(Parcel source) {
            return new CarouselData(source);
        }

        @Override
        public CarouselData[] newArray(int size) {
            return new CarouselData[size];
        }
    };
}
