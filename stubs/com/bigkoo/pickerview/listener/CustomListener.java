// Stand-in for Android-PickerView 3.x (not served): fills in a picker's custom title bar.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** Called once with the inflated custom layout, to find its views and set their clicks. */
    void customLayout(View v);
}
