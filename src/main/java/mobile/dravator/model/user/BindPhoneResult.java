/*
 * Models the reply to a phone-binding request: a BaseResponse carrying a nested ResultBean, which
 * in turn holds an optional merge flag and a UserInfo with only an id. All three classes are
 * Parcelable. Each outer writeToParcel nests the inner object with writeParcelable, and each
 * Parcel constructor reads it back with readParcelable using the inner class's loader, so the
 * three layouts must stay in step.
 */
package mobile.dravator.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class BindPhoneResult extends BaseResponse {

    /**
     * May be null; writeParcelable and readParcelable carry a null through as null.
     */
    public ResultBean data;

    public static class ResultBean implements Parcelable {

        /**
         * Read back with readValue, so a null value stays null after a parcel round trip.
         */
        public Integer isMerge;
        /**
         * May be null; it is nested with writeParcelable, so the UserInfo layout is embedded
         * inside the ResultBean layout.
         */
        public UserInfo userInfo;

        public Integer getIsMerge() {
            return isMerge;
        }

        public void setIsMerge(Integer isMerge) {
            this.isMerge = isMerge;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue stores a type tag ahead of the number, which lets readValue restore an
            // Integer or null instead of a bare int.
            dest.writeValue(this.isMerge);
            dest.writeParcelable(this.userInfo, flags);
        }

        public ResultBean() {
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "isMerge=" + isMerge +
                    ", userInfo=" + userInfo +
                    '}';
        }

        protected ResultBean(Parcel in) {
            this.isMerge = (Integer) in.readValue(Integer.class.getClassLoader());
            // Reads in the same order as writeToParcel: the merge flag first, then the nested user
            // info.
            this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        }

        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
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

    public static class UserInfo implements Parcelable {

        public String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
        }

        public UserInfo() {
        }

        @Override
        public String toString() {
            return "UserInfo{" +
                    "id='" + id + '\'' +
                    '}';
        }

        protected UserInfo(Parcel in) {
            this.id = in.readString();
        }

        public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
            @Override
            public UserInfo createFromParcel(Parcel source) {
                return new UserInfo(source);
            }

            @Override
            public UserInfo[] newArray(int size) {
                return new UserInfo[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base data comes first, then msg, then data; the Parcel constructor reads super(in),
        // msg and data in that same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.msg);
        dest.writeParcelable(this.data, flags);
    }

    public BindPhoneResult() {
    }

    @Override
    public String toString() {
        // Labels msg as message and data as result, and prints data through ResultBean.toString,
        // which in turn prints UserInfo.toString.
        return "BindPhoneResult{, " +
                "message='" + msg + '\'' +
                ", result=" + data +
                '}';
    }

    protected BindPhoneResult(Parcel in) {
        super(in);
        this.msg = in.readString();
        this.data = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<BindPhoneResult> CREATOR = new Creator<BindPhoneResult>() {
        @Override
        public BindPhoneResult createFromParcel(Parcel source) {
            return new BindPhoneResult(source);
        }

        @Override
        public BindPhoneResult[] newArray(int size) {
            return new BindPhoneResult[size];
        }
    };
}
