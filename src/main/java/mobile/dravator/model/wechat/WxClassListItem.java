/*
 * Parcelable account entry whose subscription flag is stored as an int and exposed as a boolean
 * through the method of the same name. In both directions the int is parcelled between id and
 * name.
 */
package mobile.dravator.model.wechat;

import android.os.Parcel;
import android.os.Parcelable;

public class WxClassListItem implements Parcelable {

	public String account;

	public String brief;

	public String id;

	public int isSubscibe;

	public String name;

	public String siteId;

	public String thumb;

	/**
	 * Only the value 1 counts as subscribed. Any other value, such as 0, 2 or the default 0 of a
	 * new instance, yields false.
	 */
	public boolean isSubscibe() {
		return isSubscibe == 1;
	}

	public static final Parcelable.Creator<WxClassListItem> CREATOR = new Parcelable.Creator<WxClassListItem>() {
		@Override
		public WxClassListItem createFromParcel(Parcel source) {
			return new WxClassListItem(source);
		}

		@Override
		public WxClassListItem[] newArray(int size) {
			return new WxClassListItem[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.account);
		dest.writeString(this.brief);
		dest.writeString(this.id);
		// The flag is written as an int rather than a boolean, so the raw value survives the round
		// trip and isSubscibe() gives the same answer afterwards.
		dest.writeInt(this.isSubscibe);
		dest.writeString(this.name);
		dest.writeString(this.siteId);
		dest.writeString(this.thumb);
	}

	public WxClassListItem() {
	}

	protected WxClassListItem(Parcel in) {
		this.account = in.readString();
		this.brief = in.readString();
		this.id = in.readString();
		this.isSubscibe = in.readInt();
		this.name = in.readString();
		this.siteId = in.readString();
		this.thumb = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
