/*
 * Response for recording a read. It carries the visit count on top of the base response fields and
 * can be parceled for passing between Android components.
 */
package mobile.dravator.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

public class AddReadResult extends BaseResponse {
	public int visitCount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first and visitCount follows. The Parcel constructor reads them back
        // in the same order, so the two methods must change together.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.visitCount);
    }

    public AddReadResult() {
    }

    protected AddReadResult(Parcel in) {
        super(in);
        this.visitCount = in.readInt();
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<AddReadResult> CREATOR = new Parcelable.Creator<AddReadResult>() {
        @Override
        public AddReadResult createFromParcel(Parcel source) {
            return new AddReadResult(source);
        }

        @Override
        public AddReadResult[] newArray(int size) {
            return new AddReadResult[size];
        }
    };
}
