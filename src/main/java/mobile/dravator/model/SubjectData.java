/*
 * Carries one post record, plus timeStr and isSeclectCheckBox, across Android components as a
 * Parcelable. writeToParcel and the protected Parcel constructor use an order of their own,
 * starting with content and cover rather than the declaration order, so the two must be edited
 * together.
 */
package mobile.dravator.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 贴子对象
 */
public class SubjectData implements Parcelable {
	public String blockId;  //圈子ID
	public String blockName; //圈子名称
	public String content; //内容
	public String cover;
	public String createtime; //创建时间
	public String headimg; //用户头像
	public String id; //贴子id
	public int isFreeze;
	public int isTop; //是否置顶(0不是，1是)
	public int readCount; //阅读数
	public int replyCount; //回复数
	public String showType;
	public String siteId;
	public String tags; //tag  (0精，1、热，2、预告， 3、活动， 4、直播 5、问答)
	public String title; //标题
	public String topicId;
	public String txt; //简文
	public int type; //贴子列表类型(0、图片  1、文字 2、视频  )
	public String url; //详情url
	public String userId; //发布人id
	public String username; //发帖人
	public String videoPath;

	public String timeStr;
	/**
	 * Stored as an int and parcelled with the other fields, so its value survives passing the
	 * object between components.
	 */
	public int isSeclectCheckBox;

	public SubjectData(){
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The field order here is the wire format. Readers consume it position by position, so
	 * inserting, removing or reordering a write without matching the constructor corrupts every
	 * field after that point.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.content);
		dest.writeString(this.cover);
		dest.writeString(this.createtime);
		dest.writeString(this.id);
		dest.writeString(this.title);
		dest.writeString(this.topicId);
		dest.writeInt(this.type);
		dest.writeString(this.url);
		dest.writeString(this.userId);
		dest.writeString(this.showType);
		dest.writeString(this.videoPath);
		dest.writeString(this.siteId);
		dest.writeString(this.blockId);
		dest.writeString(this.blockName);
		dest.writeString(this.headimg);
		dest.writeInt(this.readCount);
		dest.writeInt(this.replyCount);
		dest.writeString(this.username);
		dest.writeInt(this.isFreeze);
		dest.writeInt(this.isTop);
		dest.writeString(this.tags);
		dest.writeString(this.txt);
		dest.writeString(this.timeStr);
		dest.writeInt(this.isSeclectCheckBox);
	}

	/**
	 * Mirrors writeToParcel one to one. The ints (type, readCount, replyCount, isFreeze, isTop,
	 * isSeclectCheckBox) must be read with readInt at the same positions where they were written.
	 */
	protected SubjectData(Parcel in) {
		this.content = in.readString();
		this.cover = in.readString();
		this.createtime = in.readString();
		this.id = in.readString();
		this.title = in.readString();
		this.topicId = in.readString();
		this.type = in.readInt();
		this.url = in.readString();
		this.userId = in.readString();
		this.showType = in.readString();
		this.videoPath = in.readString();
		this.siteId = in.readString();
		this.blockId = in.readString();
		this.blockName = in.readString();
		this.headimg = in.readString();
		this.readCount = in.readInt();
		this.replyCount = in.readInt();
		this.username = in.readString();
		this.isFreeze = in.readInt();
		this.isTop = in.readInt();
		this.tags = in.readString();
		this.txt = in.readString();
		this.timeStr = in.readString();
		this.isSeclectCheckBox = in.readInt();
	}

	/**
	 * Used by the framework to rebuild SubjectData from a Parcel or to allocate typed arrays.
	 */
	public static final Creator<SubjectData> CREATOR = new Creator<SubjectData>() {
		@Override
		public SubjectData createFromParcel(Parcel source) {
			return new SubjectData(source);
		}

		@Override
		public SubjectData[] newArray(int size) {
			return new SubjectData[size];
		}
	};
}
