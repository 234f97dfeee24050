// Stand-in for PanelSwitchHelper (not served): a panel inside a PanelSwitchLayout.
package com.effective.android.panel.view.panel;

public interface IPanelView {
    /** The id of the view whose click shows this panel. */
    int getBindingTriggerViewId();
}
