/*
 * Installs the custom header and footer views on a TwinklingRefreshLayout, but only for the
 * directions the layout has enabled. init reads the layout's private enableRefresh and
 * enableLoadmore fields by reflection, so those flags must already be set when it runs.
 */
package com.weltano.sdk.wxview.utils.refresh;

import android.content.Context;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.lang.reflect.Field;

public class RefreshUtils {


    /**
     * 初始化刷新组件
     *
     * @param context
     */
    public static void init(Context context, TwinklingRefreshLayout twinklingRefreshLayout) {

        if (isRefreshEnable(twinklingRefreshLayout)) {

            initHeader(context, twinklingRefreshLayout);

        }

        if (isLoadMoreEnable(twinklingRefreshLayout)) {

            initFooter(context, twinklingRefreshLayout);

        }

    }

    /**
     * Public and not gated by the enable flag, so a caller can install the header directly. A null
     * context leaves the layout's current header in place.
     */
    public static void initHeader(Context context, TwinklingRefreshLayout twinklingRefreshLayout) {

        if (context != null) {
            YouyuRefreshView youyuRefreshView = new YouyuRefreshView(context);

            twinklingRefreshLayout.setHeaderView(youyuRefreshView);
        }
    }

    /**
     * Same as initHeader but for the bottom view, with the same null-context behavior.
     */
    public static void initFooter(Context context, TwinklingRefreshLayout twinklingRefreshLayout) {

        if (context != null) {
            YouyuLoadingView youyuLoadingView = new YouyuLoadingView(context);

            twinklingRefreshLayout.setBottomView(youyuLoadingView);
        }


    }

    private static boolean isLoadMoreEnable(TwinklingRefreshLayout twinklingRefreshLayout) {

        return getEnable(twinklingRefreshLayout, "enableLoadmore");

    }

    private static boolean isRefreshEnable(TwinklingRefreshLayout twinklingRefreshLayout) {

        return getEnable(twinklingRefreshLayout, "enableRefresh");

    }

    private static boolean getEnable(TwinklingRefreshLayout twinklingRefreshLayout, String enableName) {

        boolean result = false;

        // getDeclaredField searches only the exact runtime class, not its superclasses. A subclass
        // of TwinklingRefreshLayout, or a missing field, lands in a catch and reads as false, so
        // that view is not installed.
        Class clazz = twinklingRefreshLayout.getClass();

        try {

            Field field = clazz.getDeclaredField(enableName);

            field.setAccessible(true);

            result = field.getBoolean(twinklingRefreshLayout);

        } catch (IllegalAccessException e) {

            e.printStackTrace();

        } catch (NoSuchFieldException e) {

            e.printStackTrace();

        }

        return result;

    }


}
