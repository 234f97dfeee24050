/*
 * Response to the online entry list request, holding one QueryEntryWrapper on top of the fields of
 * BaseResponse so that it can be passed through a Parcel. The parcel constructor and writeToParcel
 * must keep the same order, with the parent's fields first and the wrapper after them.
 */
package mobile.dravator.model.entrysample;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.dravator.model.BaseResponse;

/**
 * <p>Title:      QueryEntryListResult.java</p>
 * <p>Description:在线填报列表请求返回</p>
 */
public class QueryEntryListResult extends BaseResponse {
	public QueryEntryWrapper data;

	public QueryEntryListResult() {
	}

	protected QueryEntryListResult(Parcel in) {

		super(in);
		// readParcelable needs the wrapper's class loader to find its CREATOR, and it returns null
		// when a null data was written.
		this.data = (QueryEntryWrapper) in
				.readParcelable(QueryEntryWrapper.class.getClassLoader());
	}

	@Override
	public int describeContents() {

		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.data, flags);
	}

	public static final Parcelable.Creator<QueryEntryListResult> CREATOR = new Parcelable.Creator<QueryEntryListResult>() {

		@Override
		public QueryEntryListResult createFromParcel(Parcel in) {

			return new QueryEntryListResult(in);
		}

		@Override
		public QueryEntryListResult[] newArray(int size) {

			return new QueryEntryListResult[size];
		}
	};
}
