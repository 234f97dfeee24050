/*
 * Pairs the search screen with its presenter: View adds a history display to the list view, and
 * Present adds search, load-more and history storage operations to the list presenter, which
 * SearchPresent implements.
 */
package com.weltano.sdk.wxview.app.search;

import com.weltano.sdk.wxview.app.base.mvp.PresentForList;
import com.weltano.sdk.wxview.app.base.mvp.ViewForList;

import java.util.List;

/**
 * 搜索
 */
public class SearchContract {
	
	interface View extends ViewForList {
		
		/**
		 * 显示搜索历史
		 */
		void showSearchHistory(List<String> result);
		
	}
	
	abstract static class Present extends PresentForList<View> {
		
		public Present(View view) {
			super(view);
		}
		
		/**
		 * 执行搜索
		 * 
		 * @param key
		 * @param isLoadMore true:加载更多
		 */
		protected abstract void searchByKey(String key, boolean isLoadMore);
		
		/**
		 * 加载历史记录
		 */
		protected abstract void loadHistory();
		
		/**
		 * 存储历史记录
		 * 
		 * @param key
		 */
		protected abstract void saveHistory(String key);
		
		/**
		 * 清空历史记录
		 */
		protected abstract void clearHistory();
		
	}

}
