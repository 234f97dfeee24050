/*
 * Carries the one-card login reply, which is the base status and message plus a code and a nested
 * user record. Parcelling writes the base fields first, then the code, then the record. The Parcel
 * constructor reads them back in that same order. ResultBean parcels its four strings in the same
 * matched way, so both sides of each pair must change together.
 */
package mobile.dravator.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

/**
 * 一卡通登录结果：code为"000000"时result带回一卡通用户信息
 */
public class CarCardResult extends BaseResponse {

    private String code;
    private ResultBean result;

    public String getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public CarCardResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must come first because the Parcel constructor calls super(in) before it
        // reads code; a change to either order would misread every field after it.
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
        // writeParcelable writes the record's class name with its fields, so readParcelable can
        // rebuild it with ResultBean's class loader; a null result is written as null and read
        // back as null.
        dest.writeParcelable(this.result, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected CarCardResult(Parcel in) {
        super(in);
        this.code = in.readString();
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    @Override
    public String toString() {
        // Status and the nested record are left out, so a log line shows only the one-card code
        // and the message.
        return "CarCardResult{code='" + code + "', msg='" + msg + "'}";
    }

    public static final Parcelable.Creator<CarCardResult> CREATOR = new Parcelable.Creator<CarCardResult>() {
        @Override
        public CarCardResult createFromParcel(Parcel source) {
            return new CarCardResult(source);
        }

        @Override
        public CarCardResult[] newArray(int size) {
            return new CarCardResult[size];
        }
    };

    /**
     * User fields of the one-card account, exposed only through getters; in this class only the
     * Parcel constructor assigns them.
     */
    public static class ResultBean implements Parcelable {
        private String userId;
        private String nickName;
        private String headPhotoUrl;
        private String mobile;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadPhotoUrl() {
            return headPhotoUrl;
        }

        public String getMobile() {
            return mobile;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The four strings go out in the order the Parcel constructor reads them: id,
            // nickname, photo url, mobile.
            dest.writeString(this.userId);
            dest.writeString(this.nickName);
            dest.writeString(this.headPhotoUrl);
            dest.writeString(this.mobile);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            this.userId = in.readString();
            this.nickName = in.readString();
            this.headPhotoUrl = in.readString();
            this.mobile = in.readString();
        }

        public static final Parcelable.Creator<ResultBean> CREATOR = new Parcelable.Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };
    }
}
