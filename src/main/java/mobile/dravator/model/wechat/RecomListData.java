/*
 * Parcelable entry of the recommended list: six strings written and read in the same fixed order,
 * with no base-class fields.
 */
package mobile.dravator.model.wechat;

import android.os.Parcel;
import android.os.Parcelable;

public class RecomListData implements Parcelable {

	public String account;

	public String brief;

	public String id;

	public String name;

	public String siteId;

	public String thumb;

	public static final Parcelable.Creator<RecomListData> CREATOR = new Parcelable.Creator<RecomListData>() {
		@Override
		public RecomListData createFromParcel(Parcel source) {
			return new RecomListData(source);
		}

		@Override
		public RecomListData[] newArray(int size) {
			return new RecomListData[size];
		}
	};

	/**
	 * This order is the parcel layout: account, brief, id, name, siteId, thumb. The Parcel
	 * constructor must read the same sequence, or values land in the wrong fields.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.account);
		dest.writeString(this.brief);
		dest.writeString(this.id);
		dest.writeString(this.name);
		dest.writeString(this.siteId);
		dest.writeString(this.thumb);
	}

	public RecomListData() {
	}

	/**
	 * Null strings round-trip as null, since writeString and readString both handle null.
	 */
	protected RecomListData(Parcel in) {
		this.account = in.readString();
		this.brief = in.readString();
		this.id = in.readString();
		this.name = in.readString();
		this.siteId = in.readString();
		this.thumb = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
