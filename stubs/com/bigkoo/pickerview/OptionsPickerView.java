// Stand-in for Android-PickerView 3.x (not served): picks up to three linked options, reported by index.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * The second wheel lists options2Items.get(first), the third options3Items.get(first).get(second).
 */
public class OptionsPickerView extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private String[] labels = {"", "", ""};
    private boolean[] cyclic = {false, false, false};
    private List<?> options1Items;
    private List<? extends List<?>> options2Items;
    private List<? extends List<? extends List<?>>> options3Items;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void addWheels(LinearLayout wheels) {
        wheel1 = createWheel(wheels);
        wheel2 = createWheel(wheels);
        wheel3 = createWheel(wheels);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> select(newVal, 0, 0));
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> select(wheel1.getValue(), newVal, 0));
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        select(0, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        select(option1, option2, option3);
    }

    @Override
    public void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), rootView);
        }
    }

    /** Fills the wheels for the given positions; the lower wheels follow the upper ones. */
    private void select(int option1, int option2, int option3) {
        List<?> second = options2Items != null && option1 < options2Items.size() ? options2Items.get(option1) : null;
        List<?> third = options3Items != null && option1 < options3Items.size()
                && option2 < options3Items.get(option1).size() ? options3Items.get(option1).get(option2) : null;
        fill(wheel1, options1Items, option1, 0);
        fill(wheel2, second, option2, 1);
        fill(wheel3, third, option3, 2);
    }

    private void fill(NumberPicker wheel, List<?> items, int selected, int level) {
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = items.get(i);
            String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            texts[i] = text + labels[level];
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
        wheel.setWrapSelectorWheel(cyclic[level]);
    }

    public static class Builder {
        private final OptionsPickerView picker;

        public Builder(Context context, OnOptionsSelectListener listener) {
            picker = new OptionsPickerView(context, listener);
        }

        /** The layout stands above the wheels; the listener sets up its views. */
        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            picker.layoutRes = layoutRes;
            picker.customListener = customListener;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            picker.outSideCancelable = cancelable;
            return this;
        }

        public Builder setTypeface(Typeface typeface) {
            picker.typeface = typeface;
            return this;
        }

        public Builder setLabels(String label1, String label2, String label3) {
            picker.labels = new String[]{label1, label2, label3};
            return this;
        }

        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            picker.cyclic = new boolean[]{cyclic1, cyclic2, cyclic3};
            return this;
        }

        public OptionsPickerView build() {
            picker.init();
            return picker;
        }
    }
}
