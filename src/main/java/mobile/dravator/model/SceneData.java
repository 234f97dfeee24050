/*
 * Holds one scene record and moves it between Android components as a Parcelable. writeToParcel
 * writes every field into a Parcel, and the protected Parcel constructor, reached through CREATOR,
 * reads them back in the same sequence, so the two lists must stay aligned field for field and
 * type for type. The getm accessors pick between a paired full and _s variant of each cover and
 * share image, returning the _s value when it is set.
 */
package mobile.dravator.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * 现场详情对象
 */
public class SceneData implements Parcelable {
	public String begintimeStr;
	public String content;
	public String coverImgSource;
	public String createtimeStr; //创建时间
	public String description;//描述
	public int emotion; //情绪值
	public String id; //id
	public String liveAddress; //直播地址
	public String liveCode;//直播code
	public String livePlaybackAddress;//直播回看地址
	/**
	 * Playback addresses as a list, parcelled with writeStringList and restored by
	 * createStringArrayList, so a null list comes back null.
	 */
	public List<String> livePlaybackAddressList;
	public String mCoverImg;
	public String mCoverImg1;
	public String mCoverImg1_s;
	public String mCoverImg2;
	public String mCoverImg2_s;
	public String mCoverImg3;
	public String mCoverImg3_s;
	public String mCoverImg4;
	public String mCoverImg4_s;
	public String mCoverImg_s;
	public int mListpattern;// (0:无显示模式；1:单图；2：组图）
	public String mSharePic; //封面大图
	public String mSharePic_s;
	public int reportSort; //最新报道倒序id
	public String reporterName;//记者姓名
	public int sceneState; //0:无直播无回看，1:有直播无回看，2:有回看无直播，3:直播回看都有
	public int sceneType; //推荐现场：showindex=1
	public String shorttitle;//简短的题目名称
	public String siteId;
	public String title; //live直播标题
	public String userName;  //发布人

	public SceneData() {}

	/**
	 * Returns 0 because no field is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order differs from the declaration order in places; for instance, mCoverImg_s
	 * follows mCoverImg here. A new field must be added at the same position in both this method
	 * and the Parcel constructor, or every later read shifts onto the wrong value.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.begintimeStr);
		dest.writeString(this.content);
		dest.writeString(this.coverImgSource);
		dest.writeString(this.createtimeStr);
		dest.writeString(this.description);
		dest.writeInt(this.emotion);
		dest.writeString(this.id);
		dest.writeString(this.liveAddress);
		dest.writeString(this.liveCode);
		dest.writeString(this.livePlaybackAddress);
		dest.writeStringList(this.livePlaybackAddressList);
		dest.writeString(this.mCoverImg);
		dest.writeString(this.mCoverImg_s);
		dest.writeString(this.mCoverImg1);
		dest.writeString(this.mCoverImg1_s);
		dest.writeString(this.mCoverImg2);
		dest.writeString(this.mCoverImg2_s);
		dest.writeString(this.mCoverImg3);
		dest.writeString(this.mCoverImg3_s);
		dest.writeString(this.mCoverImg4);
		dest.writeString(this.mCoverImg4_s);
		dest.writeInt(this.mListpattern);
		dest.writeString(this.mSharePic);
		dest.writeString(this.mSharePic_s);
		dest.writeInt(this.reportSort);
		dest.writeString(this.reporterName);
		dest.writeInt(this.sceneState);
		dest.writeInt(this.sceneType);
		dest.writeString(this.shorttitle);
		dest.writeString(this.siteId);
		dest.writeString(this.title);
		dest.writeString(this.userName);
	}

	/**
	 * Reads fields back in exactly the sequence writeToParcel wrote them. Reading a String where
	 * an int was written, or the reverse, misplaces all following fields.
	 */
	protected SceneData(Parcel in) {
		this.begintimeStr = in.readString();
		this.content = in.readString();
		this.coverImgSource = in.readString();
		this.createtimeStr = in.readString();
		this.description = in.readString();
		this.emotion = in.readInt();
		this.id = in.readString();
		this.liveAddress = in.readString();
		this.liveCode = in.readString();
		this.livePlaybackAddress = in.readString();
		this.livePlaybackAddressList = in.createStringArrayList();
		this.mCoverImg = in.readString();
		this.mCoverImg_s = in.readString();
		this.mCoverImg1 = in.readString();
		this.mCoverImg1_s = in.readString();
		this.mCoverImg2 = in.readString();
		this.mCoverImg2_s = in.readString();
		this.mCoverImg3 = in.readString();
		this.mCoverImg3_s = in.readString();
		this.mCoverImg4 = in.readString();
		this.mCoverImg4_s = in.readString();
		this.mListpattern = in.readInt();
		this.mSharePic = in.readString();
		this.mSharePic_s = in.readString();
		this.reportSort = in.readInt();
		this.reporterName = in.readString();
		this.sceneState = in.readInt();
		this.sceneType = in.readInt();
		this.shorttitle = in.readString();
		this.siteId = in.readString();
		this.title = in.readString();
		this.userName = in.readString();
	}

	/**
	 * Lets the framework rebuild SceneData instances and typed arrays of them from a Parcel.
	 */
	public static final Creator<SceneData> CREATOR = new Creator<SceneData>() {
		@Override
		public SceneData createFromParcel(Parcel source) {
			return new SceneData(source);
		}

		@Override
		public SceneData[] newArray(int size) {
			return new SceneData[size];
		}
	};


	/**
	 * Prefers mCoverImg_s and falls back to mCoverImg only when the _s value is null or empty.
	 * With mCoverImg_s = "" and mCoverImg = "a.jpg" it returns "a.jpg"; with mCoverImg_s = "b.jpg"
	 * it returns "b.jpg" whatever mCoverImg holds.
	 */
	public String getmCoverImg() {
		return TextUtils.isEmpty(mCoverImg_s) ? mCoverImg : mCoverImg_s;
	}

	/**
	 * Same rule for slot 1: the _s value wins when it is non-empty, otherwise mCoverImg1 is
	 * returned, which may be null.
	 */
	public String getmCoverImg1() {
		return TextUtils.isEmpty(mCoverImg1_s) ? mCoverImg1 : mCoverImg1_s;
	}

	public String getmCoverImg2() {
		return TextUtils.isEmpty(mCoverImg2_s) ? mCoverImg2 : mCoverImg2_s;
	}

	public String getmCoverImg3() {
		return TextUtils.isEmpty(mCoverImg3_s) ? mCoverImg3 : mCoverImg3_s;
	}

	public String getmCoverImg4() {
		return TextUtils.isEmpty(mCoverImg4_s) ? mCoverImg4 : mCoverImg4_s;
	}

	/**
	 * Same choice for the share picture: mSharePic_s if non-empty, otherwise mSharePic.
	 */
	public String getmSharePic() {
		return TextUtils.isEmpty(mSharePic_s) ? mSharePic : mSharePic_s;
	}
}
