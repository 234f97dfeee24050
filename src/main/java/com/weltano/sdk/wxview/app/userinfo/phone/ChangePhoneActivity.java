/*
 * Hosts the two-step phone change. ChangePhoneFragment1 collects the new number, and
 * ChangePhoneFragment2, added on top of it in R.id.content, takes the SMS code. Back, from either
 * the icon or the hardware key, first removes the code step to reveal the number step. It finishes
 * the activity only when no code step is present.
 */
package com.weltano.sdk.wxview.app.userinfo.phone;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseActivity;
import com.weltano.sdk.wxview.utils.CommonUtils;

public class ChangePhoneActivity extends BaseActivity {

    FragmentManager fragmentManager = null;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_change_phone);
    }

    @Override
    protected void bindViews() {
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        // Checking the tag avoids adding a second number fragment when the fragment manager
        // already holds one, for example after recreation.
        if (fragmentManager.findFragmentByTag(ChangePhoneFragment1.TAG) == null) {
            showInputPhone();
        }
    }

    private void showInputPhone() {
        FragmentTransaction transaction;
        // The literal matches ChangePhoneFragment2.TAG. That fragment was added over the first
        // rather than replacing it, so removing it uncovers the number screen again.
        Fragment commonSettingFragment = fragmentManager.findFragmentByTag("ChangePhoneFragment2");
        transaction = fragmentManager.beginTransaction();
        if (commonSettingFragment != null) {
            transaction.remove(commonSettingFragment);
            transaction.commitAllowingStateLoss();
        } else {
            ChangePhoneFragment1 fragment = new ChangePhoneFragment1();
            transaction.add(R.id.content, fragment, ChangePhoneFragment1.TAG);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Called by ChangePhoneFragment1; the number travels in the "phone" argument that
     * ChangePhoneFragment2 reads.
     */
    public void showInputVerificationCode(String phone) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ChangePhoneFragment2 fragment = new ChangePhoneFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        fragment.setArguments(bundle);
        transaction.add(R.id.content, fragment, ChangePhoneFragment2.TAG);
        transaction.commitAllowingStateLoss();
    }

    public void onClick(View v) {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (R.id.iv_back == id) {
            doBack();
        }
    }

    private void doBack() {
        if (fragmentManager != null) {
            Fragment fragment = fragmentManager.findFragmentByTag("ChangePhoneFragment2");
            if (fragment != null) {
                showInputPhone();
                return;
            }
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doBack();
            // Returning true consumes the key so the default back handling does not also finish
            // the activity.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
