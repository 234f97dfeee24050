/*
 * Extends BaseResponse with a title and a share summary and URL. The base fields are parcelled
 * first, then the three strings, and the Parcel constructor reads them back in that order.
 */
package mobile.dravator.model.subject;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class GetSubjectInfoResult extends BaseResponse {

    public String title;
    public String shareSummary;
    public String shareUrl;

    public GetSubjectInfoResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super must run first here and in the constructor, because the base fields sit at the
        // front of the parcel. Three strings follow, and any null among them is read back as null.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.shareSummary);
        dest.writeString(this.shareUrl);
    }

    protected GetSubjectInfoResult(Parcel in) {
        super(in);
        this.title = in.readString();
        this.shareSummary = in.readString();
        this.shareUrl = in.readString();
    }

    public static final Parcelable.Creator<GetSubjectInfoResult> CREATOR = new Parcelable.Creator<GetSubjectInfoResult>() {
        @Override
        public GetSubjectInfoResult createFromParcel(Parcel source) {
            return new GetSubjectInfoResult(source);
        }

        @Override
        public GetSubjectInfoResult[] newArray(int size) {
            return new GetSubjectInfoResult[size];
        }
    };
}
