// Stand-in for the yunzhou libcommon library (not served): base of the dialogs; it can be shown
// after the host saved its state.
package com.yunzhou.libcommon.app.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class BaseDialogFragment extends DialogFragment {
    @Override
    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }
}
