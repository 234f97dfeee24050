/*
 * Screen for the user's enrolments: it uses the activity_my_comment layout, sets the title bar to
 * "我的报名", closes itself when the back icon is tapped, and puts a MyEnrollFragment into flFragment
 * once initData runs.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.view.View;
import android.widget.TextView;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.fragment.user.MyEnrollFragment;

/**
 * 我的报名：the activities the user signed up for.
 */
public class MyEnrollActivity extends HBaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_my_comment;
    }

    @Override
    public void initData() {
        super.initData();
        ((TextView) findViewById(R.id.tvTitle)).setText("我的报名");
        findViewById(R.id.ivLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishactivity(MyEnrollActivity.this);
            }
        });
        // replace rather than add, so a repeated initData call still leaves exactly one fragment
        // in flFragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flFragment, new MyEnrollFragment()).commit();
    }
}
