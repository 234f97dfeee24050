/*
 * One page of online entry data: the page number, page count, total count and the list of
 * EntryData items. writeToParcel writes the three ints and then the list, and the parcel
 * constructor reads them back in that order, so changing one method without the other misreads
 * every later field.
 */
package mobile.dravator.model.entrysample;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import mobile.dravator.model.EntryData;

/**
 * <p>Title:      QueryEntryWrapper.java</p>
 * <p>Description:在线填报数据</p>
 */
public class QueryEntryWrapper implements Parcelable {
	public int pageNum;
	public int pages;
	public int total;
	public List<EntryData> list;

	@Override
	public int describeContents() {

		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeInt(this.pageNum);
		dest.writeInt(this.pages);
		dest.writeInt(this.total);
		// writeList stores the type of each element, which is why reading uses readList with
		// EntryData's class loader rather than a CREATOR.
		dest.writeList(list);
	}

	public QueryEntryWrapper() {
	}

	protected QueryEntryWrapper(Parcel in) {

		this.pageNum = in.readInt();
		this.pages = in.readInt();
		this.total = in.readInt();
		// readList fills an existing list, so a new ArrayList is made first; after unparcelling,
		// list is therefore never null, and it is empty when a null list was written.
		list = new ArrayList<EntryData>();
		in.readList(list, EntryData.class.getClassLoader());
	}

	public static final Parcelable.Creator<QueryEntryWrapper> CREATOR = new Parcelable.Creator<QueryEntryWrapper>() {

		@Override
		public QueryEntryWrapper createFromParcel(Parcel in) {

			return new QueryEntryWrapper(in);
		}

		@Override
		public QueryEntryWrapper[] newArray(int size) {

			return new QueryEntryWrapper[size];
		}
	};

}
