/*
 * One leader as shown in a list: the head image, id, name and position strings, parcelable so that
 * LeaderListResult can carry a typed list of them. The four strings are written and read in a
 * fixed order, so a field added to one method must be added at the same position in the other.
 */
package mobile.dravator.model.leader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Title:      LeaderData.java</p>
 * <p>Description:领导对象</p>
 */
public class LeaderData implements Parcelable {
	public String headimg;
	public String id;
	public String name;
	public String position;

	public LeaderData() {
	}

	@Override
	public int describeContents() {

		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// writeString accepts null and readString gives it back as null, so any field that is not
		// set survives the round trip unchanged.
		dest.writeString(this.headimg);
		dest.writeString(this.id);
		dest.writeString(this.name);
		dest.writeString(this.position);
	}

	protected LeaderData(Parcel in) {

		this.headimg = in.readString();
		this.id = in.readString();
		this.name = in.readString();
		this.position = in.readString();
	}

	public static final Parcelable.Creator<LeaderData> CREATOR = new Parcelable.Creator<LeaderData>() {

		@Override
		public LeaderData createFromParcel(Parcel in) {

			return new LeaderData(in);
		}

		@Override
		public LeaderData[] newArray(int size) {

			return new LeaderData[size];
		}
	};

}
