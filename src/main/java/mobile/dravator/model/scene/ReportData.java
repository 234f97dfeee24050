/*
 * Holds one report entry from a report list response, with text, time, media and scene fields, and
 * passes it as a Parcel. writeToParcel and the Parcel constructor share one fixed order of 28
 * fields that mixes ints and strings. Each read must match the type and position of its write. The
 * get methods for images choose between each image field and its _s counterpart.
 */
package mobile.dravator.model.scene;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ReportData implements Parcelable {

    public int adviceSceneCover;//是否全员上报点为封面图	1是 0否
    public String begintime;//	开始时间
    public String begintimeStr;//	时间格式：2019-08-01 12:23:04
    public String content;//	描述
    public String id;
    /**
     * Parcelled with writeString like the other text fields, so a null value survives the round
     * trip.
     */
    public String isComment;//是否评论过
    public String livePlaybackAddress;//直播回看地址
    public int liveType;//	//0，横屏录制，1，竖屏录制，2.自由录制（默认）
    public String manyImg1;
    public String manyImg1_s;
    public String manyImg2;
    public String manyImg2_s;
    public String manyImg3;
    public String manyImg3_s;
    public String manyImg4;
    public String manyImg4_s;
    public int reportType;//	上报类型
    public String reporterName;//上报人员会返回上报人员的姓名，省份和类型 如：北京-个人-李四
    public String sceneId;
    public String sceneTitle;//	场景名称
    public String shorttitle;//	上报标题
    public String singleImg;
    public String singleImg_s;
    public String siteId;//	APPID 站点id
    public String timeStr;//	时间格式：2019-08-06 04:08:22
    public String videoCoverImg;
    public String videoCoverImg_s;
    public String videoPath;

    public ReportData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints are written with writeInt at positions 1, 8 and 17. Reading one of them with
        // readString, or moving any line, would misread every field after it.
        dest.writeInt(adviceSceneCover);
        dest.writeString(begintime);
        dest.writeString(begintimeStr);
        dest.writeString(content);
        dest.writeString(id);
        dest.writeString(isComment);
        dest.writeString(livePlaybackAddress);
        dest.writeInt(liveType);
        dest.writeString(manyImg1);
        dest.writeString(manyImg1_s);
        dest.writeString(manyImg2);
        dest.writeString(manyImg2_s);
        dest.writeString(manyImg3);
        dest.writeString(manyImg3_s);
        dest.writeString(manyImg4);
        dest.writeString(manyImg4_s);
        dest.writeInt(reportType);
        dest.writeString(reporterName);
        dest.writeString(sceneId);
        dest.writeString(sceneTitle);
        dest.writeString(shorttitle);
        dest.writeString(singleImg);
        dest.writeString(singleImg_s);
        dest.writeString(siteId);
        dest.writeString(videoCoverImg);
        dest.writeString(videoCoverImg_s);
        dest.writeString(videoPath);
        // timeStr goes last even though it is declared before videoCoverImg, and the Parcel
        // constructor also reads it last. A new field must be appended after it in both places.
        dest.writeString(timeStr);

    }

    protected ReportData(Parcel in) {
        adviceSceneCover = in.readInt();
        begintime = in.readString();
        begintimeStr = in.readString();
        content = in.readString();
        id = in.readString();
        isComment = in.readString();
        livePlaybackAddress = in.readString();
        liveType = in.readInt();
        manyImg1 = in.readString();
        manyImg1_s = in.readString();
        manyImg2 = in.readString();
        manyImg2_s = in.readString();
        manyImg3 = in.readString();
        manyImg3_s = in.readString();
        manyImg4 = in.readString();
        manyImg4_s = in.readString();
        reportType = in.readInt();
        reporterName = in.readString();
        sceneId = in.readString();
        sceneTitle = in.readString();
        shorttitle = in.readString();
        singleImg = in.readString();
        singleImg_s = in.readString();
        siteId = in.readString();
        videoCoverImg = in.readString();
        videoCoverImg_s = in.readString();
        videoPath = in.readString();
        timeStr = in.readString();
    }

    public static final Creator<ReportData> CREATOR = new Creator<ReportData>() {
        @Override
        public ReportData createFromParcel(Parcel in) {
            return new ReportData(in);
        }

        @Override
        public ReportData[] newArray(int size) {
            return new ReportData[size];
        }
    };

    /**
     * Prefers manyImg1_s when it is non-empty and otherwise falls back to manyImg1. If both are
     * null, the result is null.
     */
    public String getmanyImg1() {
        return TextUtils.isEmpty(manyImg1_s) ? manyImg1 : manyImg1_s;
    }

    /**
     * Same fallback rule as getmanyImg1, applied to manyImg2_s and manyImg2.
     */
    public String getmanyImg2() {
        return TextUtils.isEmpty(manyImg2_s) ? manyImg2 : manyImg2_s;
    }

    /**
     * Same fallback rule, applied to manyImg3_s and manyImg3.
     */
    public String getmanyImg3() {
        return TextUtils.isEmpty(manyImg3_s) ? manyImg3 : manyImg3_s;
    }

    /**
     * Same fallback rule, applied to manyImg4_s and manyImg4.
     */
    public String getmanyImg4() {
        return TextUtils.isEmpty(manyImg4_s) ? manyImg4 : manyImg4_s;
    }

    /**
     * Returns singleImg_s when it is non-empty, otherwise singleImg.
     */
    public String getsingleImg() {
        return TextUtils.isEmpty(singleImg_s) ? singleImg : singleImg_s;
    }

    /**
     * Returns videoCoverImg_s when it is non-empty, otherwise videoCoverImg.
     */
    public String getvideoCoverImg() {
        return TextUtils.isEmpty(videoCoverImg_s) ? videoCoverImg : videoCoverImg_s;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
