/*
 * Wraps the answer to the collected-subject query and makes it parcelable. The base fields are
 * written first, then isCollect as a single int, and the Parcel constructor reads them back in
 * that order.
 */
package mobile.dravator.model.subject;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

/**
 * 判断用户是否已收藏指定专题返回结果
 */
public class SubjectIsCollectResult extends BaseResponse {

    /**
     * Kept as the raw int from the response; the code here attaches no meaning to any particular
     * value.
     */
    public int isCollect;

    public SubjectIsCollectResult() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isCollect);
    }

    /**
     * Reads the base fields before isCollect, matching writeToParcel.
     */
    protected SubjectIsCollectResult(Parcel in) {
        super(in);
        this.isCollect = in.readInt();
    }

    public static final Parcelable.Creator<SubjectIsCollectResult> CREATOR = new Parcelable.Creator<SubjectIsCollectResult>() {
        @Override
        public SubjectIsCollectResult createFromParcel(Parcel source) {
            return new SubjectIsCollectResult(source);
        }

        @Override
        public SubjectIsCollectResult[] newArray(int size) {
            return new SubjectIsCollectResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
