/*
 * Installs this package's header and footer views on a TwinklingRefreshLayout, but only for the
 * gestures the layout has enabled. It finds which ones are enabled by reading the layout's private
 * flags through reflection.
 */
package com.raltetix.news.wuxirb.app.utils.refresh;

import android.content.Context;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.lang.reflect.Field;

public class RefreshUtils {

    public static void init(Context context,TwinklingRefreshLayout mRefreshLayout) {
        // With refresh disabled no header is set here, and the same holds for the footer below.
        if(isRefreshEnable(mRefreshLayout)) {
            initHeader(context, mRefreshLayout);
        }
        if(isLoadMoreEnable(mRefreshLayout)) {
            initFooter(context, mRefreshLayout);
        }
    }

    /**
     * 初始化头部view
     *
     * @param context
     * @param mRefreshLayout
     */
    public static void initHeader(Context context,TwinklingRefreshLayout mRefreshLayout) {
        // A null context skips the header without any error.
        if (context != null) {
            RefreshView headerView = new RefreshView(context);
            mRefreshLayout.setHeaderView(headerView);
        }
    }

    /**
     * 初始化尾部view
     * @param context
     * @param mRefreshLayout
     */
    public static void initFooter(Context context,TwinklingRefreshLayout mRefreshLayout) {
        if (context != null) {
            mRefreshLayout.setBottomView(new LoadingView(context));
        }
    }

    private static boolean isLoadMoreEnable(TwinklingRefreshLayout mRefreshLayout) {
        return getEnable(mRefreshLayout,"enableLoadmore");
    }

    private static boolean isRefreshEnable(TwinklingRefreshLayout mRefreshLayout) {
        return getEnable(mRefreshLayout,"enableRefresh");
    }

    // Reads a private boolean flag of the layout by reflection
    private static boolean getEnable(TwinklingRefreshLayout mRefreshLayout,String key) {
        // getDeclaredField searches only the runtime class itself. A subclass of
        // TwinklingRefreshLayout therefore finds no such field, and the result falls back to
        // false.
        Class cls = mRefreshLayout.getClass();
        boolean enable=false;
        try {
            Field enableLoadmore = cls.getDeclaredField(key);
            enableLoadmore.setAccessible(true);
            enable = enableLoadmore.getBoolean(mRefreshLayout);
        } catch (IllegalAccessException e) {
            // Any lookup or access failure is printed and leaves enable false, so that view is not
            // installed.
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return enable;
    }

}
