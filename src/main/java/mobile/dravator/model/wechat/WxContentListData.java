/*
 * Parcelable article entry made of fourteen strings, used as the element type of both content list
 * responses. Every field goes through writeString/readString, so null values survive. The sequence
 * in writeToParcel differs from the declaration order; only the two parcel methods need to agree
 * with each other.
 */
package mobile.dravator.model.wechat;

import android.os.Parcel;
import android.os.Parcelable;

public class WxContentListData implements Parcelable {

	public String author;

	public String coverImg;

	public String createtime;

	public String description;

	public String id;

	public String originaltitle;

	public String publishtime;

	public String siteId;

	public String timeStr;

	public String title;

	public String url;

	public String wechatIcon;

	public String wechatId;

	public String wechatName;

	public static final Parcelable.Creator<WxContentListData> CREATOR = new Parcelable.Creator<WxContentListData>() {
		@Override
		public WxContentListData createFromParcel(Parcel source) {
			return new WxContentListData(source);
		}

		@Override
		public WxContentListData[] newArray(int size) {
			return new WxContentListData[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.author);
		dest.writeString(this.coverImg);
		dest.writeString(this.createtime);
		dest.writeString(this.description);
		dest.writeString(this.id);
		dest.writeString(this.originaltitle);
		dest.writeString(this.publishtime);
		dest.writeString(this.siteId);
		dest.writeString(this.title);
		dest.writeString(this.url);
		dest.writeString(this.wechatIcon);
		dest.writeString(this.wechatId);
		dest.writeString(this.wechatName);
		// timeStr goes last even though it is declared between siteId and title, and the Parcel
		// constructor also reads it last. A new field must be appended at the same position in
		// both methods.
		dest.writeString(this.timeStr);
	}

	public WxContentListData() {
	}

	/**
	 * Reads follow writeToParcel exactly. Because every field is a string, a mismatch would not
	 * fail; it would silently put, for example, the title into url.
	 */
	protected WxContentListData(Parcel in) {
		this.author = in.readString();
		this.coverImg = in.readString();
		this.createtime = in.readString();
		this.description = in.readString();
		this.id = in.readString();
		this.originaltitle = in.readString();
		this.publishtime = in.readString();
		this.siteId = in.readString();
		this.title = in.readString();
		this.url = in.readString();
		this.wechatIcon = in.readString();
		this.wechatId = in.readString();
		this.wechatName = in.readString();
		this.timeStr = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
