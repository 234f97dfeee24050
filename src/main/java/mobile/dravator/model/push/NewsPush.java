/*
 * Carries one pushed news item, made of seven strings and three ints, and copies it through an
 * Android Parcel with no base class involved. writeToParcel and the Parcel constructor use the
 * same field order, and that order alone lets the reader find each value. toString prints every
 * field for logging, quoting the string values.
 */
package mobile.dravator.model.push;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 新闻推送类
 */

public class NewsPush implements Parcelable {
    /**
     * title : 2014蓄谋暴恐不容忽视
     * description : 十二届全国人大一次会议中外记者见面会2日在京举行，因“有安全顾虑”，原定出席见面会并发言的北京市长王安顺未再露面，委托发改委主任张平参加见面会。[详细]
     * logo : http://www.abc.com/e4ce2a32aea5e356927a5d12b25aff669e6dd017.jpg
     * url : http://www.abc.com/018ce572a51c78aac342c7ab20e07aca431b3214.html
     * contentType : 5
     * articleType : 1
     * contentid : 123456
     * mlistpattern : 1
     */

    public String title;
    public String description;
    public String logo;
    public String url;
    public int contentType;
    public int articleType;
    public String contentid;
    /**
     * mlistpattern : 列表样式 1，新闻列表 2，图文列表 3，网格列表
     */
    public int mlistpattern;

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so a missing title prints as
        // title='null' rather than failing.
        return "NewsPush{" +
                "title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", logo='" + logo + '\'' +
                ", url='" + url + '\'' +
                ", contentType=" + contentType +
                ", articleType=" + articleType +
                ", contentid='" + contentid + '\'' +
                ", mlistpattern=" + mlistpattern +
                '}';
    }

    public NewsPush() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence here is four strings, two ints, one string, one int; the constructor must
        // read the same sequence.
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.logo);
        dest.writeString(this.url);
        dest.writeInt(this.contentType);
        dest.writeInt(this.articleType);
        dest.writeString(this.contentid);
        dest.writeInt(this.mlistpattern);
    }

    /**
     * Each readString returns null for a string written as null, so absent fields stay null after
     * the round trip.
     */
    protected NewsPush(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.logo = in.readString();
        this.url = in.readString();
        this.contentType = in.readInt();
        this.articleType = in.readInt();
        this.contentid = in.readString();
        this.mlistpattern = in.readInt();
    }

    /**
     * Android finds this static field by name when it rebuilds a NewsPush from a Parcel; newArray
     * only allocates an array of nulls.
     */
    public static final Creator<NewsPush> CREATOR = new Creator<NewsPush>() {
        @Override
        public NewsPush createFromParcel(Parcel source) {
            return new NewsPush(source);
        }

        @Override
        public NewsPush[] newArray(int size) {
            return new NewsPush[size];
        }
    };
}
