/*
 * Shows a short toast with a custom layout pairing a task title with the points earned, built from
 * the application context so no Activity is needed.
 */
package com.raltetix.news.wuxirb.app.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;

import java.util.Locale;

public class ToastForTask {

    public static void show(String title, int points) {
        // A null or empty title shows nothing.
        if (TextUtils.isEmpty(title)) return;
        Toast toast = new Toast(App.getmContext());
        View inflate = LayoutInflater.from(App.getmContext()).inflate(R.layout.toast_tasks, null);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tvPoints = inflate.findViewById(R.id.tv_points);
        // Locale.CHINA fixes the number formatting. Example: points 5 renders as "+5" followed by
        // the suffix in the format string.
        tvPoints.setText(String.format(Locale.CHINA, "+%d积分", points));
        toast.setView(inflate);
        toast.setDuration(Toast.LENGTH_SHORT);//设置显示时间
        toast.show();
    }
}
