/*
 * Carries one page of ReportData plus its paging counters through a Parcel. Fields are written as
 * base state, the list, then pageNum, pageSize, pages and total, and the Parcel constructor reads
 * them back in exactly that order.
 */
package mobile.dravator.model.scene;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mobile.dravator.model.BaseResponse;

public class GetReportListResult extends BaseResponse {

    public List<ReportData> list;
    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;

    public GetReportListResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(list);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeInt(pages);
        dest.writeInt(total);

    }

    /**
     * The four ints are read by position with no tags. Any change to their order here must be
     * mirrored in writeToParcel, or pageNum, pageSize, pages and total swap values.
     */
    protected GetReportListResult(Parcel in) {
        super(in);
        list = in.createTypedArrayList(ReportData.CREATOR);
        pageNum = in.readInt();
        pageSize = in.readInt();
        pages = in.readInt();
        total = in.readInt();
    }

    public static final Parcelable.Creator<GetReportListResult> CREATOR = new Parcelable.Creator<GetReportListResult>() {
        @Override
        public GetReportListResult createFromParcel(Parcel in) {
            return new GetReportListResult(in);
        }

        @Override
        public GetReportListResult[] newArray(int size) {
            return new GetReportListResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
