/*
 * Sets the height of the view with id rl_title, looked up in an activity or under a given root
 * view, to the status bar height plus a fixed title height.
 */
package com.weltano.sdk.wxview.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.weltano.sdk.wxview.R;
import com.yunzhou.libcommon.utils.ScreenUtils;

public class TitleReheightUtils {

    public static void init(Activity activity) {

        if (activity != null) {

            View rlTitle = activity.findViewById(R.id.rl_title);

            resetHeight(activity.getApplicationContext(), rlTitle);

        }

    }

    public static void init(Context context, View view) {

        if (view == null) {

            return;

        }

        resetHeight(context, view.findViewById(R.id.rl_title));

    }

    private static void resetHeight(Context context, View titleView) {

        if (context == null || titleView == null) {

            return;

        }

        ViewGroup.LayoutParams params = titleView.getLayoutParams();

        // For example, a 63 px status bar plus a 144 px title dimension gives 207 px. The height
        // is recomputed rather than added to, so repeated calls give the same value.
        params.height = ScreenUtils.getStatusBarHeight(context) + context.getResources().getDimensionPixelOffset(R.dimen.txws_travel_title_height);

        titleView.setLayoutParams(params);

    }

}
