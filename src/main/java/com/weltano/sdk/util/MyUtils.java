/*
 * Shows a year-month-day date picker for editing a birthday and reports the chosen date as a
 * formatted string. changeBirthday builds a picker with a custom layout, presets it from a
 * yyyy-MM-dd string or from the current date, and shows it. When the save button triggers
 * returnData, the registered static listener receives the date. The picker and the listener live
 * in static fields shared by all callers, so setOnTimeSelectListener must be called before the
 * user saves, or the result is dropped.
 */
package com.weltano.sdk.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.weltano.sdk.wxview.R;
import com.yunzhou.libcommon.utils.DateFormatUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 根据实际项目自行修改
 */
public class MyUtils {

    /**
     * Single shared receiver; a later registration replaces the earlier one, and while it is null
     * a selection is silently ignored.
     */
    public static OnTimeSelectListener onTimeSelectListener;
    /**
     * Holds the most recently built picker; the button handlers read this field at click time
     * rather than a local, so they act on whichever picker was built last.
     */
    public static com.bigkoo.pickerview.TimePickerView pvTime;

    public static void changeBirthday(Context context, String birthDateStr) {
        final Calendar selectedDate = Calendar.getInstance();//系统当前时间
        //时间选择器
        pvTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if(onTimeSelectListener != null){
                    // Formats with the shared helper's FORMAT_YMD_1 pattern so the listener gets
                    // text, not a Date.
                    String birday = DateFormatUtils.format(date, DateFormatUtils.FORMAT_YMD_1);
                    onTimeSelectListener.onTimeSelect(birday);
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_time_my, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_pick_submit);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_pick_cancle);
                        TextView tvTitle = (TextView) v.findViewById(R.id.tv_pick_title);
                        String titleStr = "修改生日";
                        tvTitle.setText(titleStr);
                        tvSubmit.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // returnData fires the onTimeSelect callback above with
                                        // the wheels' current date; dismiss comes after it so the
                                        // dialog closes only once the result has been delivered.
                                        pvTime.returnData();
                                        pvTime.dismiss();
                                    }
                                });
                        tvCancel.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pvTime.dismiss();
                                    }
                                });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒 的显示与否
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("保存")//确认按钮文字
                .setCancelColor(context.getResources().getColor(R.color.c888))//取消按钮文字颜色
                .setSubmitColor(context.getResources().getColor(R.color.cF82A2A))//确定按钮文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.cf3f3f3))//标题背景颜色
                .setTitleText("修改生日")//标题文字
                .setContentSize(16)//滚轮文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setLabel("", "", "", "", "", "")
                .build();
        if (!TextUtils.isEmpty(birthDateStr)) {
            // SimpleDateFormat is lenient by default, so an out-of-range value such as 2020-13-01
            // rolls over to January 2021 instead of failing; only text that does not fit the
            // pattern throws.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = sdf.parse(birthDateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // 解析失败时保留当前时间
            if (date != null) {
                // Example: "1990-05-20" moves the wheels to 20 May 1990; an empty or unparsable
                // string leaves them on today's date.
                selectedDate.setTime(date);
            }
            pvTime.setDate(selectedDate);
        } else {
            pvTime.setDate(selectedDate);
        }

        // Shows the dialog only if it is not already visible.
        if (pvTime != null && !pvTime.isShowing()) {
            pvTime.show();
        }
    }

    /**
     * Replaces the shared listener for all later selections; passing null stops delivery.
     */
    public static void setOnTimeSelectListener(OnTimeSelectListener onTimeSelect) {
        onTimeSelectListener = onTimeSelect;
    }

    /**
     * Receives the picked date already formatted as a string.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(String time);
    }
}
