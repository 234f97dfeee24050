// Stand-in for Android-PickerView 3.x (not served): picks a date and time, reported as a Date.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Wheels for year, month, day, hour, minute and second; setType chooses which are shown. The
 * picked time is kept within the range given to setRangDate.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final Calendar date = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[6];
    private boolean[] type = {true, true, true, true, true, true};
    private String[] labels = {"", "", "", "", "", ""};
    private Calendar startDate;
    private Calendar endDate;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
        startDate = Calendar.getInstance();
        startDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        endDate = Calendar.getInstance();
        endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
    }

    @Override
    protected void addWheels(LinearLayout row) {
        for (int i = 0; i < wheels.length; i++) {
            final int index = i;
            wheels[i] = createWheel(row);
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setFormatter(value -> String.valueOf(index == 1 ? value + 1 : value) + labels[index]);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                readWheels();
                showDate();
            });
        }
        showDate();
    }

    public void setDate(Calendar date) {
        this.date.setTime(date.getTime());
        showDate();
    }

    @Override
    public void returnData() {
        readWheels();
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), rootView);
        }
    }

    /** Takes the shown wheels' values into date, keeping it within the range. */
    private void readWheels() {
        int day = type[2] ? wheels[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        // The day is set last, so that a shorter month cuts it down instead of rolling over.
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < wheels.length; i++) {
            if (i != 2 && type[i]) {
                date.set(FIELDS[i], wheels[i].getValue());
            }
        }
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (date.before(startDate)) {
            date.setTime(startDate.getTime());
        } else if (date.after(endDate)) {
            date.setTime(endDate.getTime());
        }
    }

    /** Sets the wheels' bounds and values from date. */
    private void showDate() {
        if (wheels[0] == null) {
            return;
        }
        if (date.before(startDate)) {
            date.setTime(startDate.getTime());
        } else if (date.after(endDate)) {
            date.setTime(endDate.getTime());
        }
        for (int i = 0; i < wheels.length; i++) {
            int min = i == 0 ? startDate.get(Calendar.YEAR) : date.getActualMinimum(FIELDS[i]);
            int max = i == 0 ? endDate.get(Calendar.YEAR) : date.getActualMaximum(FIELDS[i]);
            wheels[i].setMinValue(min);
            wheels[i].setMaxValue(max);
            wheels[i].setValue(date.get(FIELDS[i]));
        }
    }

    public static class Builder {
        private final TimePickerView picker;

        public Builder(Context context, OnTimeSelectListener listener) {
            picker = new TimePickerView(context, listener);
        }

        /** The layout stands above the wheels; the listener sets up its views. */
        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            picker.layoutRes = layoutRes;
            picker.customListener = customListener;
            return this;
        }

        /** Which of year, month, day, hour, minute and second are shown. */
        public Builder setType(boolean[] type) {
            picker.type = type;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            picker.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            picker.submitText = submitText;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            picker.cancelColor = cancelColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            picker.submitColor = submitColor;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            picker.titleBgColor = titleBgColor;
            return this;
        }

        public Builder setTitleText(String titleText) {
            picker.titleText = titleText;
            return this;
        }

        /** Wheel text size in sp. */
        public Builder setContentSize(int contentSize) {
            picker.contentSize = contentSize;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            picker.outSideCancelable = cancelable;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
            picker.labels = new String[]{year, month, day, hours, minutes, seconds};
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            picker.startDate = startDate;
            picker.endDate = endDate;
            return this;
        }

        public TimePickerView build() {
            picker.init();
            return picker;
        }
    }
}
