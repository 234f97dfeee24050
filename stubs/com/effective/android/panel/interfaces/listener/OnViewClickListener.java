// Stand-in for PanelSwitchHelper (not served): told of a click on an input field or a panel's trigger.
package com.effective.android.panel.interfaces.listener;

import android.view.View;

public interface OnViewClickListener {
    void onClickBefore(View view);
}
