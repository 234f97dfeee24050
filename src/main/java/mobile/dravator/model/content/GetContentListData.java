/*
 * One item of a content list: NewsData extended with an optional scene picture and int flags for
 * comments, blacklist, collection, follow-ups, praise, channel type and link type. Parceling
 * appends these fields after NewsData's own, so super.writeToParcel and super(in) must run first.
 * The write and read sequences below must stay identical.
 */
package mobile.dravator.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.NewsData;
import mobile.dravator.model.SceneData;

public class GetContentListData extends NewsData {
    /**
     * May be null. writeParcelable stores null as a marker, and readParcelable turns that marker
     * back into null.
     */
    public SceneData scene;     //场景配图
    public int fromClient;      //1：表示该文章 from.client列表中
    public int isComment;       //开关是否允许评论，0：关闭，1:允许评论；
    public int isShield;        //表示是否在评论黑名单中，0：不在，1:在；
    public int islogin;         //表示是否该篇文章登陆用户已收藏，0表示未收藏，1表示已收藏；
    /**
     * Documented with three values, unlike the 0/1 flags around it, so it cannot be treated as a
     * boolean.
     */
    public int ischeck;         //开关是否允许跟贴 0：关闭，1:允许跟贴 2:仅收藏跟贴
    public int isPraised;       //是否已经赞过
    public int praiseCount;     //赞的总数
    public int channelType;     //  1：普通栏目 2：集团活动栏目
    public int linkType;        //  0 普通文章链接 1 外链 2 图集和视频文字列表

    public GetContentListData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Passes the same write flags on to the nested SceneData.
        dest.writeParcelable(this.scene, flags);
        dest.writeInt(this.fromClient);
        dest.writeInt(this.isComment);
        dest.writeInt(this.isShield);
        dest.writeInt(this.islogin);
        dest.writeInt(this.ischeck);
        dest.writeInt(this.isPraised);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.channelType);
        dest.writeInt(this.linkType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected GetContentListData(Parcel in) {
        super(in);
        // SceneData's class loader is supplied so the nested object can be created. The read must
        // stay between super(in) and fromClient, which is where it was written.
        this.scene = in.readParcelable(SceneData.class.getClassLoader());
        this.fromClient = in.readInt();
        this.isComment = in.readInt();
        this.isShield = in.readInt();
        this.islogin = in.readInt();
        this.ischeck = in.readInt();
        this.isPraised = in.readInt();
        this.praiseCount = in.readInt();
        this.channelType = in.readInt();
        this.linkType = in.readInt();
    }

    /**
     * Used for each element of GetContentListResult.list when the list is read back from a Parcel.
     */
    public static final Parcelable.Creator<GetContentListData> CREATOR = new Parcelable.Creator<GetContentListData>() {
        @Override
        public GetContentListData createFromParcel(Parcel source) {
            return new GetContentListData(source);
        }

        @Override
        public GetContentListData[] newArray(int size) {
            return new GetContentListData[size];
        }
    };
}
