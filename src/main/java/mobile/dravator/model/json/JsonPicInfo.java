/*
 * One picture entry with a url and a title, parcelable so that JsonPicPre can carry a typed list
 * of them. Both strings are written and read in the same order, url first and then title.
 */
package mobile.dravator.model.json;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Title:      JsonPicInfo.java</p>
 */
public class JsonPicInfo implements Parcelable {

	public String url;
	public String title;

	@Override
	public int describeContents() {

		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeString(this.url);
		dest.writeString(this.title);
	}

	/**
	 * Because this constructor is protected, code outside this package and its subclasses gets
	 * instances only through CREATOR.
	 */
	protected JsonPicInfo() {
	}

	protected JsonPicInfo(Parcel in) {

		this.url = in.readString();
		this.title = in.readString();
	}

	public static final Parcelable.Creator<JsonPicInfo> CREATOR = new Parcelable.Creator<JsonPicInfo>() {

		@Override
		public JsonPicInfo createFromParcel(Parcel source) {

			return new JsonPicInfo(source);
		}

		@Override
		public JsonPicInfo[] newArray(int size) {

			return new JsonPicInfo[size];
		}
	};

}
