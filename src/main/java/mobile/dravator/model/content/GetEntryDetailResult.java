/*
 * Entry detail response with a title, share pictures, share URL, share title, share summary and
 * the entry id after the base response fields. It is parcelable for passing between Android
 * components.
 */
package mobile.dravator.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class GetEntryDetailResult extends BaseResponse {
	public String title;
	public String mSharePic;
	public String mSharePic_s;
	public String shareUrl;
	public String entryId;
	public String shareTitle;
	public String shareSummary;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven strings follow the base fields in declaration order. Any of them may be null,
        // because writeString stores null and readString returns it.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.mSharePic);
        dest.writeString(this.mSharePic_s);
        dest.writeString(this.shareUrl);
        dest.writeString(this.entryId);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareSummary);
    }

    public GetEntryDetailResult() {
    }

    /**
     * Reads the base fields through super(in) first, then the seven strings in exactly the order
     * writeToParcel wrote them.
     */
    protected GetEntryDetailResult(Parcel in) {
        super(in);
        this.title = in.readString();
        this.mSharePic = in.readString();
        this.mSharePic_s = in.readString();
        this.shareUrl = in.readString();
        this.entryId = in.readString();
        this.shareTitle = in.readString();
        this.shareSummary = in.readString();
    }

    /**
     * Used by Android to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Parcelable.Creator<GetEntryDetailResult> CREATOR = new Parcelable.Creator<GetEntryDetailResult>() {
        @Override
        public GetEntryDetailResult createFromParcel(Parcel source) {
            return new GetEntryDetailResult(source);
        }

        @Override
        public GetEntryDetailResult[] newArray(int size) {
            return new GetEntryDetailResult[size];
        }
    };
}
