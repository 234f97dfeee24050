/*
 * Search screen that switches between a history panel and a paged result list. On start it asks
 * SearchPresent for stored keys. The keyboard's search action saves the key, resets the presenter
 * and fetches the first page, while pulling up loads the next page for the same text. The
 * presenter calls back showSearchHistory or showData, and each of them hides the other panel.
 * Cancel, delete and clear-history clicks route through onClick to either return to history or
 * finish.
 */
package com.weltano.sdk.wxview.app.search;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseListActivity;
import com.weltano.sdk.wxview.app.base.adapter.InfoListAdapter;
import com.weltano.sdk.wxview.bean.Information;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.refresh.RefreshUtils;
import com.yunzhou.libcommon.utils.PixelUtils;
import com.yunzhou.libcommon.views.FlowLayout;

import java.util.List;

/**
 * 1. 搜索界面
 * 2. 存储搜索记录: 不存储重复的数据, 搜索记录保留最新的5条
 * 3. 展示搜索结果
 */
public class SearchActivity extends BaseListActivity<SearchContract.Present> 
									implements SearchContract.View,View.OnClickListener {
	
	private static final String TAG = "SearchActivity";
	
	private LinearLayout mHistoryGroupView = null;
	private FlowLayout mSearchRecordView = null;
	
	private EditText mSearchView = null;
	private ImageView mSearchDelView = null;
	
	/**
	 * Created in processLogic and shared by every listener and click handler in this class.
	 */
	private SearchContract.Present mPresent = null;
	
	/**
	 * Built lazily on the first showData after entering results and set back to null by
	 * exitSearchResult, so each new results session gets a fresh adapter.
	 */
	private InfoListAdapter mAdapter = null;
	
	@Override
	protected void loadViewLayout() {
		setContentView(R.layout.txws_travel_activity_search);
	}

	@Override
	protected void bindViews() {
		mSearchView = findViewById(R.id.et_search);
		mSearchDelView = findViewById(R.id.iv_delete);
		
		mHistoryGroupView = findViewById(R.id.ll_search_history);
		mSearchRecordView = findViewById(R.id.flowlayout);
		
		mRefreshLayout = findViewById(R.id.refreshLayout);
		mRecyclerView = findViewById(R.id.recyclerview);
		
		RefreshUtils.init(this, mRefreshLayout);
		mRecyclerView.setEmptyView(R.drawable.icon_empty_search, R.string.txws_travel_empty_describe_history);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
	}

	@Override
	protected void processLogic(Bundle savedInstanceState) {
		mPresent = new SearchPresent(this);
		mPresent.loadHistory();
	}

	@Override
	protected void setListener() {
		mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
	            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
	            	String key = mSearchView.getText().toString().trim(); 
	            	// Blank or whitespace-only input does nothing, so a key made only of spaces is
	            	// never saved or searched.
	            	if (TextUtils.isEmpty(key)) return false;
	            	// 搜索结果
	            	mPresent.saveHistory(key);
	            	// reset() is called for a fresh key but not for load-more, which passes true
	            	// and keeps the presenter's current state.
	            	mPresent.reset();
	            	mPresent.searchByKey(key, false);
	            }  
	            // Returning false leaves the editor action unconsumed, so the default handling
	            // still runs.
	            return false;
	        }  
		});
		
		mSearchView.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The delete icon shows only while the trimmed text is non-empty; typing spaces
				// alone keeps it hidden.
				if (TextUtils.isEmpty(s.toString().trim())) {
					mSearchDelView.setVisibility(View.GONE);
				} else {
					mSearchDelView.setVisibility(View.VISIBLE);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
		mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
				String key = mSearchView.getText().toString().trim(); 
            	// With no key no request is made, so the load-more spinner is stopped here;
            	// otherwise the presenter ends it through endRefreshOrLoadMore.
            	if (TextUtils.isEmpty(key)) {
            		refreshLayout.finishLoadmore();
            		return;
            	}
            	// 搜索结果
            	mPresent.searchByKey(key, true);
			}
		});
	}

	@Override
	public void showSearchHistory(List<String> keys) {
		// Showing history always hides the result list first, even when there are no keys.
		mRefreshLayout.setVisibility(View.GONE);
		// Null arrives here from loadHistory when the stored count is zero.
		if (CommonUtils.isListEmpty(keys)) {
			mHistoryGroupView.setVisibility(View.GONE);
			return;
		}
		mHistoryGroupView.setVisibility(View.VISIBLE);
		// Old chips are removed before rebuilding, so repeated calls do not duplicate keys.
		if (mSearchRecordView.getChildCount() > 0) { 
			mSearchRecordView.removeAllViews(); 
		}
		for (String key : keys) {
			if (TextUtils.isEmpty(key)) continue;
			mSearchRecordView.addView(getSearchRecordView(this, key));
		}
	}
	
	/**
	 * Builds one 32dp-high, single-line history chip. Tapping it fills the box with the key, puts
	 * the cursor at the end and runs a first-page search without saving history or calling reset.
	 */
	private TextView getSearchRecordView(Context context, final String searchKey) {
		final TextView tv = new TextView(context);
		ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, PixelUtils.dip2px(32));
		tv.setLayoutParams(lp);
		tv.setGravity(Gravity.CENTER);
		tv.setPadding(PixelUtils.dip2px(15), 0, PixelUtils.dip2px(15), 0);
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(14);
		tv.setText(searchKey);
		tv.setMaxLines(1);
		tv.setEllipsize(TextUtils.TruncateAt.END);
		tv.setBackgroundResource(R.drawable.txws_travel_bg_grey_radius_999);
		tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.e(TAG, "onClick: " + searchKey);
				mSearchView.setText(searchKey);
				mSearchView.setSelection(searchKey.length());
				mPresent.searchByKey(searchKey, false);
			}
		});
		return tv;
	}

	@Override
	public void onClick(View v) {
		// Rapid repeated taps are ignored.
		if (CommonUtils.isFastDoubleClick()) return;
		int id = v.getId();
		if (R.id.tv_cancel == id) {
			doCancel();
			
		} else if (R.id.iv_delete == id) {
			delSearchKey();
		
		} else if (R.id.tv_clear_history == id) {
			clearHistory();
		
		}
	}
	
	private void clearHistory() {
		mPresent.clearHistory();
		mHistoryGroupView.setVisibility(View.GONE);
	}

	private void doCancel() {
		// A visible result list means cancel returns to history; otherwise it closes the screen.
		if (mRefreshLayout.getVisibility() == View.VISIBLE) {
			// 收起列表
			delSearchKey();
		} else {
			finish();
		}
	}

	private void delSearchKey() {
		mSearchView.setText("");
		mSearchDelView.setVisibility(View.GONE);
		exitSearchResult();
	}

	/**
	 * Dropping the adapter makes the next showData build a new one; reset and loadHistory then
	 * bring back the history panel through showSearchHistory.
	 */
	private void exitSearchResult() {
		this.mAdapter = null;
		mRefreshLayout.setVisibility(View.GONE);
		
		mPresent.reset();
		mPresent.loadHistory();
	}

	@Override
	public void showData(List<?> result) {
		mRefreshLayout.setVisibility(View.VISIBLE);
		mHistoryGroupView.setVisibility(View.GONE);
		// On later calls the existing adapter is only notified, so it must already hold the list
		// the presenter keeps filling.
		if (null == mAdapter) {
			mAdapter = (InfoListAdapter) getAdapter();
			mRecyclerView.setAdapter(mAdapter);
		} else {
			mAdapter.notifyDataSetChanged();
		}
		
	}

	@Override
	public RecyclerView.Adapter getAdapter() {
		// The cast expects the presenter's data source to hold Information items, the type
		// searchByKey fetches.
		return new InfoListAdapter(this, (List<Information>) mPresent.getDataSource());
	}

	@Override
	public Context getViewContext() {
		return SearchActivity.this;
	}

}
