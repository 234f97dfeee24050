/*
 * Holds a user entry with comment text and a mutual-follow flag, and parcels its five fields in
 * the fixed order comment, headimg, id, username, isMutual.
 */
package mobile.dravator.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 人员对象
 */
public class UserData implements Parcelable {
	public String comment; // 评论内容
	public String headimg; // 用户头像
	public String id;  // 用户id
	public int isMutual;  //是否互相关注 0不是，1是
	public String username; // 用户名

   	public UserData() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * isMutual is written last, after username, not at its declaration position; the Parcel
	 * constructor relies on this order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.comment);
		dest.writeString(this.headimg);
		dest.writeString(this.id);
		dest.writeString(this.username);
		dest.writeInt(this.isMutual);
	}

	protected UserData(Parcel in) {
		this.comment = in.readString();
		this.headimg = in.readString();
		this.id = in.readString();
		this.username = in.readString();
		this.isMutual = in.readInt();
	}

	public static final Creator<UserData> CREATOR = new Creator<UserData>() {
		@Override
		public UserData createFromParcel(Parcel source) {
			return new UserData(source);
		}

		@Override
		public UserData[] newArray(int size) {
			return new UserData[size];
		}
	};
}
