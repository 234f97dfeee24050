/*
 * Holds a user info response, a long id, twelve strings and two ints added to the base response,
 * and copies them all through an Android Parcel. The Parcel constructor reads values back in
 * exactly the order writeToParcel writes them, so the two lists must always change together.
 */
package mobile.dravator.model.oa;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class OAUserInfoResult extends BaseResponse  {
    /**
     * id : 2
     * buSex : 0
     * buPosition : mCustomer.data.buPosition
     * buMobilephone : mCustomer.data.buMobilephone
     * buMobilephone2 : mCustomer.data.buMobilephone2
     * buTelphone : mCustomer.data.buTelphone
     * buTax : mCustomer.data.buTax
     * buAddress : mCustomer.data.buAddress
     * buIdenty : mCustomer.data.buIdenty
     * permissionsState : 1
     * bTypeName : mCustomer.data.bTypeName
     * bIdentityName : mCustomer.data.bIdentityName
     *
     */
    /**
     * 客户编号
     */

    public long id;

    /**
     * 客户名称
     */
    public String bName;
    /**
     * 客户负责人姓名
     */
    public String buUsername;
    /**
     * 客户负责人性别
     */
    public int buSex;
    /**
     * 客户负责人职位
     */
    public String buPosition ;
    /**
     * 客户负责人电话
     */
    public String buMobilephone ;
    /**
     * 客户负责人手机号
     */
    public String buMobilephone2 ;
    /**
     * 客户负责人邮箱
     */
    public String buEmail ;
    /**
     * 客户负责人座机电话
     */
    public String buTelphone ;
    /**
     * 客户负责人传真
     */
    public String buTax ;
    /**
     * 客户负责人地址
     */
    public String buAddress ;
    /**
     * 客户负责人微信号
     */
    public String buIdenty ;

    /**
     * 员工角色:1、负责人；2、普通员工
     */
    public int permissionsState;

    /**
     * 客户类型
     */
    public String bTypeName ;
    /**
     * 客户身份
     */
    public String bIdentityName ;




    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its own fields first, and the constructor's super(in) must consume
        // exactly those before this class reads id.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.id);
        dest.writeString(this.bName);
        dest.writeString(this.buUsername);
        // buSex and permissionsState travel as ints; writing either with writeString would shift
        // every later read by one value.
        dest.writeInt(this.buSex);
        dest.writeString(this.buPosition);
        dest.writeString(this.buMobilephone);
        dest.writeString(this.buMobilephone2);
        dest.writeString(this.buEmail);
        dest.writeString(this.buTelphone);
        dest.writeString(this.buTax);
        dest.writeString(this.buAddress);
        dest.writeString(this.buIdenty);
        dest.writeInt(this.permissionsState);
        dest.writeString(this.bTypeName);
        dest.writeString(this.bIdentityName);
    }

    /**
     * Leaves id and both ints at 0 and every string null until the fields are set directly.
     */
    public OAUserInfoResult() {
    }

    protected OAUserInfoResult(Parcel in) {
        // Reads mirror writeToParcel step for step: one long, two strings, an int, eight strings,
        // an int, then two strings; inserting a field in only one of the two methods makes each
        // later read take its neighbour's value.
        super(in);
        this.id = in.readLong();
        this.bName = in.readString();
        this.buUsername = in.readString();
        this.buSex = in.readInt();
        this.buPosition = in.readString();
        this.buMobilephone = in.readString();
        this.buMobilephone2 = in.readString();
        this.buEmail = in.readString();
        this.buTelphone = in.readString();
        this.buTax = in.readString();
        this.buAddress = in.readString();
        this.buIdenty = in.readString();
        this.permissionsState = in.readInt();
        this.bTypeName = in.readString();
        this.bIdentityName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild the type from a Parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<OAUserInfoResult> CREATOR = new Parcelable.Creator<OAUserInfoResult>() {
        @Override
        public OAUserInfoResult createFromParcel(Parcel source) {
            return new OAUserInfoResult(source);
        }

        @Override
        public OAUserInfoResult[] newArray(int size) {
            return new OAUserInfoResult[size];
        }
    };
}
