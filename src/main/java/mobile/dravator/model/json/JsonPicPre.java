/*
 * Preview data for a picture gallery: a list of JsonPicInfo images plus an index value, carried
 * through a Parcel. writeToParcel puts the typed list before the int, and the parcel constructor
 * reads them in the same order.
 */
package mobile.dravator.model.json;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * <p>Title:      JsonPicPre.java</p>
 * <p>Description:json图集预览数据对象</p>
 */
public class JsonPicPre implements Parcelable {
	public ArrayList<JsonPicInfo> imgList;
	public int index;

	public JsonPicPre() {
	}

	@Override
	public int describeContents() {

		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// writeTypedList stores no class name for each item, so the reader must use
		// JsonPicInfo.CREATOR to rebuild them.
		dest.writeTypedList(imgList);
		dest.writeInt(this.index);
	}

	protected JsonPicPre(Parcel in) {

		// createTypedArrayList returns null when a null list was written, so imgList can be null
		// after unparcelling.
		this.imgList = in.createTypedArrayList(JsonPicInfo.CREATOR);
		this.index = in.readInt();
	}

	public static final Parcelable.Creator<JsonPicPre> CREATOR = new Parcelable.Creator<JsonPicPre>() {

		@Override
		public JsonPicPre createFromParcel(Parcel source) {

			return new JsonPicPre(source);
		}

		@Override
		public JsonPicPre[] newArray(int size) {

			return new JsonPicPre[size];
		}
	};

}
