/*
 * Screen for the user's messages: it uses the activity_my_comment layout, sets the title bar to
 * "我的消息", closes on the back icon, and fills flFragment with a MyMessageFragment built from the
 * intent's "userId" extra.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.view.View;
import android.widget.TextView;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.fragment.MyMessageFragment;

/**
 * 我的消息：the user's messages, for the "userId" of the bundle.
 */
public class MyMessageActivity extends HBaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_my_comment;
    }

    @Override
    public void initData() {
        super.initData();
        ((TextView) findViewById(R.id.tvTitle)).setText("我的消息");
        findViewById(R.id.ivLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishactivity(MyMessageActivity.this);
            }
        });
        // Without the extra this is null, and it is handed to the fragment unchanged.
        String userId = getIntent().getStringExtra("userId");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flFragment, MyMessageFragment.newInstance(userId)).commit();
    }
}
