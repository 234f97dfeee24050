/*
 * Holds the profile fields from a space-info reply, six strings and the int isMutual, and makes
 * them parcelable. The base fields are written first, then the strings in declaration order, then
 * the int. The Parcel constructor reads them back in the identical order, so adding or reordering
 * a field needs the same change in both places.
 */
package mobile.dravator.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class SpaceInfoResult extends BaseResponse {

    public String  background;
    public String  comment;
    public String  headimg;
    public String  inviteCode;
    public String  id;
    public String  username;
    public int  isMutual;
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(background);
        dest.writeString(comment);
        dest.writeString(headimg);
        dest.writeString(inviteCode);
        dest.writeString(id);
        dest.writeString(username);
        // isMutual goes last, and readString and readInt are not interchangeable. Moving this
        // write without moving the matching read would shift every value that follows it.
        dest.writeInt(isMutual);
    }

    @Override
    public int describeContents() {
	return 0;
    }

    protected SpaceInfoResult(Parcel in) {
        super(in);
        // readString returns null wherever writeString wrote null, so absent profile fields stay
        // null after the round trip.
        background=in.readString();
        comment=in.readString();
        headimg=in.readString();
        inviteCode=in.readString();
        id=in.readString();
        username=in.readString();
        isMutual=in.readInt();
    }

    public SpaceInfoResult() {
        super();
    }

    public static final Parcelable.Creator<SpaceInfoResult> CREATOR = new Parcelable.Creator<SpaceInfoResult>() {
        @Override
        public SpaceInfoResult createFromParcel(Parcel source) {
            return new SpaceInfoResult(source);
        }

        @Override
        public SpaceInfoResult[] newArray(int size) {
            return new SpaceInfoResult[size];
        }
    };
}
