/*
 * Parcelable group with an id, a name and a nested list of WxClassListItem. GetWxClassListResult
 * holds a list of these.
 */
package mobile.dravator.model.wechat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WxClassListData implements Parcelable {

	public String id;

	public String name;

	public List<WxClassListItem> wxList;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		dest.writeString(this.name);
		// The nested list is written last, so the Parcel constructor reads both strings before
		// calling createTypedArrayList with WxClassListItem.CREATOR.
		dest.writeTypedList(this.wxList);
	}

	public WxClassListData() {
	}

	protected WxClassListData(Parcel in) {
		this.id = in.readString();
		this.name = in.readString();
		// A wxList written as null comes back as null, not as an empty list.
		this.wxList = in.createTypedArrayList(WxClassListItem.CREATOR);
	}

	public static final Parcelable.Creator<WxClassListData> CREATOR = new Parcelable.Creator<WxClassListData>() {
		@Override
		public WxClassListData createFromParcel(Parcel source) {
			return new WxClassListData(source);
		}

		@Override
		public WxClassListData[] newArray(int size) {
			return new WxClassListData[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
