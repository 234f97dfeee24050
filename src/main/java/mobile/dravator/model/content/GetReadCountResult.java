/*
 * Holds read-count entries for a batch of contents, one ReadCountData per element of result, and
 * adds a Parcelable form on top of BaseResponse. The parent's fields are written and read first,
 * then the typed list, so the super calls must keep their place at the start of both writeToParcel
 * and the Parcel constructor.
 */
package mobile.dravator.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;

public class GetReadCountResult extends BaseResponse {

    /**
     * 441103813550369915 : {"visitCount":"12528","contentId":"441103813550369915","timeStr":"","commentCount":0}
     * 441104052719919195 : {"visitCount":"15823","contentId":"441104052719919195","timeStr":"","commentCount":1}
     * 441104133973062811 : {"visitCount":"13937","contentId":"441104133973062811","timeStr":"","commentCount":0}
     */

    public List<ReadCountData> result; 

    public GetReadCountResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.result);
    }

    protected GetReadCountResult(Parcel in) {
        super(in);
        // A null result written as a null typed list comes back as null here, not as an empty
        // list.
        this.result = in.createTypedArrayList(ReadCountData.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetReadCountResult> CREATOR = new Parcelable.Creator<GetReadCountResult>() {
        @Override
        public GetReadCountResult createFromParcel(Parcel source) {
            return new GetReadCountResult(source);
        }

        @Override
        public GetReadCountResult[] newArray(int size) {
            return new GetReadCountResult[size];
        }
    };
}
