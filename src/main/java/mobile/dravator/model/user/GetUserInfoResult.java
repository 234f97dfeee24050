/*
 * Holds one user's profile as a BaseResponse subtype and makes it Parcelable. writeToParcel writes
 * the base data and then the twelve fields in a fixed order. The Parcel constructor reads them
 * back through super(in) and matching read calls in that same order, and CREATOR routes
 * unparceling through that constructor.
 */
package mobile.dravator.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class GetUserInfoResult extends BaseResponse {

    public String comment;
    public String creattime;
    public String email;
    public String headimg;
    public String id;
    public String phone;
    public String realname;
    public String username;
    /**
     * sex is an int written with writeInt between username and background; the other fields are
     * Strings that may round trip as null.
     */
    public int sex;
    public String background;
    public String password;
    public String inviteCode;

    public GetUserInfoResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.comment);
        dest.writeString(this.creattime);
        dest.writeString(this.email);
        dest.writeString(this.headimg);
        dest.writeString(this.id);
        dest.writeString(this.phone);
        dest.writeString(this.realname);
        dest.writeString(this.username);
        dest.writeInt(this.sex);
        dest.writeString(this.background);
        dest.writeString(this.password);
        dest.writeString(this.inviteCode);
    }

    /**
     * Must mirror writeToParcel call for call; adding a field on one side only shifts every later
     * read onto the wrong field.
     */
    protected GetUserInfoResult(Parcel in) {
        super(in);
        this.comment = in.readString();
        this.creattime = in.readString();
        this.email = in.readString();
        this.headimg = in.readString();
        this.id = in.readString();
        this.phone = in.readString();
        this.realname = in.readString();
        this.username = in.readString();
        this.sex = in.readInt();
        this.background = in.readString();
        this.password = in.readString();
        this.inviteCode = in.readString();
    }

    /**
     * The platform looks this field up by name; createFromParcel runs the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GetUserInfoResult> CREATOR = new Parcelable.Creator<GetUserInfoResult>() {
        @Override
        public GetUserInfoResult createFromParcel(Parcel source) {
            return new GetUserInfoResult(source);
        }

        @Override
        public GetUserInfoResult[] newArray(int size) {
            return new GetUserInfoResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
