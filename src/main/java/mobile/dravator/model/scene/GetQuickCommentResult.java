/*
 * Wraps a response whose payload is a list of QuickCommentData and makes it Parcelable.
 * writeToParcel and the Parcel constructor both handle the base fields first and the list second;
 * if one of them changes that order, reading back misaligns.
 */
package mobile.dravator.model.scene;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;

public class GetQuickCommentResult extends BaseResponse {

    public List<QuickCommentData> list;


    public GetQuickCommentResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(list);

    }

    protected GetQuickCommentResult(Parcel in) {
        super(in);
        // Rebuilds each element through QuickCommentData.CREATOR. A list that was null when
        // written is read back as null rather than as an empty list.
        list = in.createTypedArrayList(QuickCommentData.CREATOR);

    }

    public static final Parcelable.Creator<GetQuickCommentResult> CREATOR = new Parcelable.Creator<GetQuickCommentResult>() {
        @Override
        public GetQuickCommentResult createFromParcel(Parcel in) {
            return new GetQuickCommentResult(in);
        }

        @Override
        public GetQuickCommentResult[] newArray(int size) {
            return new GetQuickCommentResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
