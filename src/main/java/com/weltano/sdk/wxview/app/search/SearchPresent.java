/*
 * Runs keyword searches through InfoNetWork and keeps recent search keys in SharedPreferences.
 * History is stored as a count under search_history_count plus one entry per index under
 * search_item_0, search_item_1 and so on, and every read and write here uses that layout.
 * finalShowResult appends a batch to the inherited mDatas and shows the whole list.
 */
package com.weltano.sdk.wxview.app.search;

import android.content.Context;
import android.text.TextUtils;

import com.weltano.sdk.wxview.bean.Information;
import com.weltano.sdk.wxview.common.Constants;
import com.weltano.sdk.wxview.net.InfoNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.net.http.HttpError;
import com.yunzhou.libcommon.storage.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/** 搜索 */
public class SearchPresent extends SearchContract.Present {
	
	public SearchPresent(SearchContract.View view) {
		super(view);
	}
	
	@Override
	public void finalShowResult(List lists) {
		mDatas.addAll(lists);
		this.mView.showData(mDatas);
	}

	@Override
	public void destroy() {
		this.mView = null;
	}

	@Override
	public void searchByKey(final String key, final boolean isLoadMore) {
		mView.showLoading(true);
		// mPageNum comes from the base list presenter. Both outcomes end the refresh or load-more
		// state with the same isLoadMore flag the caller passed.
		InfoNetWork.searchByKey(mView.getViewContext(), key, mPageNum, 
				new ParseJsonCallback<List<Information>>(mView.getViewContext()) {
			
			@Override
			protected void onFailed(HttpError error) {
				super.onFailed(error);
				mView.dismissLoading();
				mView.endRefreshOrLoadMore(false, isLoadMore);
			}
					
			@Override
			protected void onSuccess(long resultCode, List<Information> didatas) {
				mView.dismissLoading();
				mView.endRefreshOrLoadMore(false, isLoadMore);
				handleResult(didatas);
			}
		});
	}

	@Override
	public void loadHistory() {
		Context context = mView.getViewContext();
		int size = SharedPreferenceUtils.get(context, "search_history_count", 0);
		if (size <= 0) {
			mView.showSearchHistory(null);
		} else {
			mView.showSearchHistory(getRecordList(size));
		}
	}

	private List<String> getRecordList(int size) {
		List<String> items = new ArrayList<String>();
		Context context = mView.getViewContext();
		String item = null;
		// Reads indexes 0 to size-1 in order and skips blank entries, so the list can be shorter
		// than size.
		for (int i = 0; i < size; i++) {
			item = SharedPreferenceUtils.get(context, "search_item_" + i, null);
			if (!TextUtils.isEmpty(item)) items.add(item);
		}
		return items;
	}

	@Override
	public void saveHistory(String key) {
		if (TextUtils.isEmpty(key)) return;
		List<String> items = getRecordList(SharedPreferenceUtils.get(mView.getViewContext(), 
				"search_history_count", 0));
		// At the cap, an existing key moves to the end and a new key evicts the oldest at index 0.
		// With a cap of 3, [a,b,c] plus b gives [a,c,b], and plus d gives [b,c,d]. Below the cap a
		// duplicate keeps its place.
		if (items.size() >= Constants.SEARCH_HISTORY_MAX) {
			if (items.contains(key)) items.remove(key);
			else items.remove(0);
			items.add(key);
		} else if (!items.contains(key)) {
			items.add(key);
		}
		saveRecordList(items);
		items.clear();
	}
	
	private void saveRecordList(List<String> items) {
		Context context = mView.getViewContext();
		// An empty list writes nothing and leaves the stored history. clearHistory must run before
		// the new count is saved, because it reads the old count to find which item keys to
		// delete.
		if (!CommonUtils.isListEmpty(items)) {
			// 清空
			clearHistory();
			SharedPreferenceUtils.save(context, "search_history_count", items.size());
			for (int i = 0; i < items.size(); i++) {
				SharedPreferenceUtils.save(context, "search_item_" + i, items.get(i));
			}
		}
	}

	@Override
	public void clearHistory() {
		Context context = mView.getViewContext();
		// Removes item keys 0 to count-1, then search_history_count itself.
		int size = SharedPreferenceUtils.get(context, "search_history_count", 0);
		for (int i = 0; i < size; i++) {
			SharedPreferenceUtils.remove(context, "search_item_" + i);
		}
		SharedPreferenceUtils.remove(context, "search_history_count");
	}

	@Override
	public void start() {
		
	}

}
