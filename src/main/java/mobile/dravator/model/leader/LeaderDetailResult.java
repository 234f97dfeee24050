/*
 * Full profile of one leader returned by the detail request, covering identity, education, party
 * and work dates, an introduction and an int sex code, on top of the fields of BaseResponse. It is
 * moved through a Parcel: the parent's fields go first, then the thirteen profile fields in the
 * order they are declared. The writer and the reader mirror each other field by field, so
 * inserting or reordering a field on one side shifts every later value.
 */
package mobile.dravator.model.leader;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

/**
 * <p>
 * Title: LeaderDetailResult.java
 * </p>
 * <p>
 * Description:领导信息查看返回值
 * </p>
 */
public class LeaderDetailResult extends BaseResponse {
	public String birthday;
	public String degree;
	public String graduateSchool;
	public String headimg;
	public String id;
	public String intro;
	public String name;
	public String nationality;
	public String nativePlace;
	public String partyTime;
	public String position;
	public int sex;
	public String workingTime;

	public LeaderDetailResult() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This must come first because the parcel constructor calls super(in) before it reads its
		// own fields.
		super.writeToParcel(dest, flags);
		dest.writeString(this.birthday);
		dest.writeString(this.degree);
		dest.writeString(this.graduateSchool);
		dest.writeString(this.headimg);
		dest.writeString(this.id);
		dest.writeString(this.intro);
		dest.writeString(this.name);
		dest.writeString(this.nationality);
		dest.writeString(this.nativePlace);
		dest.writeString(this.partyTime);
		dest.writeString(this.position);
		// sex is the only int among these fields; reading it with readString, or moving it on only
		// one side, would corrupt workingTime, which is read after it.
		dest.writeInt(this.sex);
		dest.writeString(this.workingTime);
	}

	protected LeaderDetailResult(Parcel in) {
		super(in);
		this.birthday = in.readString();
		this.degree = in.readString();
		this.graduateSchool = in.readString();
		this.headimg = in.readString();
		this.id = in.readString();
		this.intro = in.readString();
		this.name = in.readString();
		this.nationality = in.readString();
		this.nativePlace = in.readString();
		this.partyTime = in.readString();
		this.position = in.readString();
		this.sex = in.readInt();
		this.workingTime = in.readString();
	}

	public static final Parcelable.Creator<LeaderDetailResult> CREATOR = new Parcelable.Creator<LeaderDetailResult>() {
		@Override
		public LeaderDetailResult createFromParcel(Parcel source) {
			return new LeaderDetailResult(source);
		}

		@Override
		public LeaderDetailResult[] newArray(int size) {
			return new LeaderDetailResult[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

}
