/*
 * Holds the details of one report, including its text, area, contact phone, review state, poster
 * name and avatar, comments and attached files, and parcels them after the base response fields.
 * The nine scalar fields are written in declaration order, followed by the comment list and then
 * the file list, and the Parcel constructor reads them back in exactly that order.
 */
package mobile.dravator.model.burst;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;

/**
 * 爆料详情返回
 *
 */
public class GetBurstDetailResult extends BaseResponse {

    /**
     * 所在地区
     */
    public String area;

    /**
     * 爆料描述
     */
    public String content;

    /**
     * 头像
     */
    public String headimg;

    /**
     * 审核状态
     */
    public int type;

    /**
     * id
     */
    public String id;

    /**
     * 联系人电话
     */
    public String phone;

    /**
     * 爆料添加时间
     */
    public String timeStr;

    /**
     * 爆料标题
     */
    public String title;

    /**
     * 爆料用户姓名
     */
    public String username;

    /**
     * 评论列表
     */
    public List<ReplyListData> replayList;


    /**
     * 图片，视频列表
     */
    public List<FileListData> fileList;

    public GetBurstDetailResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.area);
        dest.writeString(this.content);
        dest.writeString(this.headimg);
        // type is the only int among the scalars, so it sits between headimg and id in both
        // methods.
        dest.writeInt(this.type);
        dest.writeString(this.id);
        dest.writeString(this.phone);
        dest.writeString(this.timeStr);
        dest.writeString(this.title);
        dest.writeString(this.username);
        // writeTypedList calls each ReplyListData's own writeToParcel; a null list is written as a
        // marker and read back as null by createTypedArrayList.
        dest.writeTypedList(this.replayList);
        dest.writeTypedList(this.fileList);
    }

    protected GetBurstDetailResult(Parcel in) {
        super(in);
        this.area = in.readString();
        this.content = in.readString();
        this.headimg = in.readString();
        this.type = in.readInt();
        this.id = in.readString();
        this.phone = in.readString();
        this.timeStr = in.readString();
        this.title = in.readString();
        this.username = in.readString();
        // Each list needs its own element CREATOR; reading replayList before fileList mirrors the
        // write order, and reversing them would parse file entries as reply entries.
        this.replayList = in.createTypedArrayList(ReplyListData.CREATOR);
        this.fileList = in.createTypedArrayList(FileListData.CREATOR);
    }

    public static final Parcelable.Creator<GetBurstDetailResult> CREATOR = new Parcelable.Creator<GetBurstDetailResult>() {
        @Override
        public GetBurstDetailResult createFromParcel(Parcel source) {
            return new GetBurstDetailResult(source);
        }

        @Override
        public GetBurstDetailResult[] newArray(int size) {
            return new GetBurstDetailResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
