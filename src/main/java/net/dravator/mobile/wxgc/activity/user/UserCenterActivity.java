/*
 * Declares an activity on the shared base class; its content-view hook returns 0.
 */
package net.dravator.mobile.wxgc.activity.user;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;

public class UserCenterActivity extends HBaseActivity {
    @Override
    protected int getContentView() {
        return 0;
    }

}
