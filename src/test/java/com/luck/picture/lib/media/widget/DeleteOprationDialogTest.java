/*
 * Checks under Robolectric that the delete dialog shows its message text. With an empty third
 * argument, its tv_opration_toast view must be GONE. Pressing btn_ok must both run the delete
 * listener and close the dialog.
 */
package com.luck.picture.lib.media.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeleteOprationDialogTest {

    @Test
    public void okDismissesThenCallsItsListener() {
        DeleteOprationDialog dialog = new DeleteOprationDialog(RuntimeEnvironment.getApplication(), "删除", "");
        // A one-element array lets the anonymous listener set a flag that the test can read
        // afterwards, because captured locals must be effectively final.
        final boolean[] called = new boolean[1];
        dialog.setOnDeleteClickListener(new DeleteOprationDialog.OnDeleteClickListener() {
            @Override
            public void onClick() {
                called[0] = true;
            }
        });
        dialog.show();

        assertEquals("删除", ((TextView) dialog.findViewById(R.id.textview_message)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_opration_toast).getVisibility());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(called[0]);
        assertFalse(dialog.isShowing());
    }
}
