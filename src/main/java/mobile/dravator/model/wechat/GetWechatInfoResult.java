/*
 * Parcelable response carrying the details of a single account, including two int flags. The
 * Parcel constructor and writeToParcel must walk the fields in identical order: base fields first,
 * then account through thumb, with the two ints between id and name.
 */
package mobile.dravator.model.wechat;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class GetWechatInfoResult extends BaseResponse {

	public String account;

	public String brief;

	public String codeId;

	public String codeName;

	public String createtime;

	public String id;

	public int isRecommend;

	public int isSubscibe;

	public String name;

	public String siteId;

	public String thumb;

	public static final Parcelable.Creator<GetWechatInfoResult> CREATOR = new Parcelable.Creator<GetWechatInfoResult>() {
		@Override
		public GetWechatInfoResult createFromParcel(Parcel source) {
			return new GetWechatInfoResult(source);
		}

		@Override
		public GetWechatInfoResult[] newArray(int size) {
			return new GetWechatInfoResult[size];
		}
	};

	public GetWechatInfoResult() {
	}

	protected GetWechatInfoResult(Parcel in) {
		// Reads must mirror writeToParcel one for one. Inserting or reordering a field on only one
		// side shifts every later read; for example, a string would be read where isRecommend's
		// int sits.
		super(in);
		this.account = in.readString();
		this.brief = in.readString();
		this.codeId = in.readString();
		this.codeName = in.readString();
		this.createtime = in.readString();
		this.id = in.readString();
		this.isRecommend = in.readInt();
		this.isSubscibe = in.readInt();
		this.name = in.readString();
		this.siteId = in.readString();
		this.thumb = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields go first so that the Parcel constructor's super(in) consumes them before the
		// fields below.
		super.writeToParcel(dest, flags);
		dest.writeString(this.account);
		dest.writeString(this.brief);
		dest.writeString(this.codeId);
		dest.writeString(this.codeName);
		dest.writeString(this.createtime);
		dest.writeString(this.id);
		dest.writeInt(this.isRecommend);
		dest.writeInt(this.isSubscibe);
		dest.writeString(this.name);
		dest.writeString(this.siteId);
		dest.writeString(this.thumb);
	}

}
