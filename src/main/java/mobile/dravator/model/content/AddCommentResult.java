/*
 * Response for adding a comment. It carries the updated comment count on top of the base response
 * fields and can be passed through a Parcel.
 */
package mobile.dravator.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class AddCommentResult extends BaseResponse {
	public int commentCount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.commentCount);
    }

    public AddCommentResult() {
    }

    protected AddCommentResult(Parcel in) {
        super(in);
        this.commentCount = in.readInt();
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<AddCommentResult> CREATOR = new Parcelable.Creator<AddCommentResult>() {
        @Override
        public AddCommentResult createFromParcel(Parcel source) {
            return new AddCommentResult(source);
        }

        @Override
        public AddCommentResult[] newArray(int size) {
            return new AddCommentResult[size];
        }
    };
}
