// Stand-in for GridViewPager (not served): splits items into pages of rows x columns and binds each page.
package net.masonliu.gridviewpager;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class GridViewPagerDataAdapter<T> {
    final List<T> data;
    final int rowInOnePage;
    final int columnInOnePage;

    public GridViewPagerDataAdapter(List<T> data, int rowInOnePage, int columnInOnePage) {
        this.data = data;
        this.rowInOnePage = rowInOnePage;
        this.columnInOnePage = columnInOnePage;
    }

    /** The adapter for one page's grid; pageData holds that page's items only. */
    public abstract BaseAdapter getGridViewAdapter(List<T> pageData, int pageIndex);

    /** A tap on a cell; position counts over all pages, i.e. it is the index in data. */
    public abstract void onItemClick(AdapterView<?> parent, View view, int position, long id, int pageIndex);

    int getPageSize() {
        return rowInOnePage * columnInOnePage;
    }

    int getPageCount() {
        return (data.size() + getPageSize() - 1) / getPageSize();
    }

    List<T> getPageData(int pageIndex) {
        return data.subList(pageIndex * getPageSize(), Math.min(data.size(), (pageIndex + 1) * getPageSize()));
    }
}
