/*
 * Hosts the current user's burst list in a fragment under the tag "bl", with a back button that
 * closes the screen. initData reuses a fragment already attached under that tag, as after the
 * activity is recreated, or creates one for the user id stored in shared preferences. onResume
 * asks the fragment to refresh each time the screen comes back.
 */
package net.dravator.mobile.wxgc.activity.news;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.fragment.BurstNewsListFragment;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;

public class BurstListActivity extends HBaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private BurstNewsListFragment burstNewsListFragment;

    @Override
    protected int getContentView() {
        return R.layout.activity_burst_list;
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText("我的报料");
        findViewById(R.id.ivLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Looking the fragment up by tag first keeps a recreated activity from adding a second
        // copy on top of the restored one.
        if(null == burstNewsListFragment){
            burstNewsListFragment = (BurstNewsListFragment) fragmentManager.findFragmentByTag("bl");
        }
        if(null == burstNewsListFragment){
            // The user id comes from the "user_id" preference.
            String userId = SharedPreferencesBase.getInstance(this).getStrParams("user_id");
            burstNewsListFragment = BurstNewsListFragment.getInstance(userId);
            fragmentTransaction.add(R.id.frame_content, burstNewsListFragment,"bl");
        }else {
            fragmentTransaction.show(burstNewsListFragment);
        }
        fragmentTransaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check skips the refresh if initData has not set up the fragment.
        if(null != burstNewsListFragment){
            burstNewsListFragment.refresh();
        }
    }

}
