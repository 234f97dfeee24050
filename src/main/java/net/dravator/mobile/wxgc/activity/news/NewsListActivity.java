/*
 * Opens a single channel's news feed. startAction packs a ChannelListData into the intent under
 * channel. initData reads it back, shows the channel name in red as the title and adds a
 * NewsListFragment for the channel's id and alias into frame_content. The back arrow closes the
 * screen.
 */
package net.dravator.mobile.wxgc.activity.news;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;

import mobile.dravator.model.channel.ChannelListData;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.fragment.news.NewsListFragment;

/**
 * 单个频道流行页
 */
public class NewsListActivity extends HBaseActivity {


    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * The extra key must match the one read back in initData.
     */
    public static void startAction(Context mActivity, ChannelListData channelData) {
        Intent intent = new Intent(mActivity, NewsListActivity.class);
        intent.putExtra("channel", channelData);
        mActivity.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_news_list;
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing intent or extra leaves the title text and content area untouched.
            ChannelListData channel = intent.getParcelableExtra("channel");
            if (channel != null) {
                tvTitle.setText(channel.name);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setTextColor(ContextCompat.getColor(this, R.color.red));
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.frame_content, NewsListFragment.newInstance(channel.id, channel.alias));
                // commitAllowingStateLoss does not throw when the state has already been saved; in
                // that case the added fragment may not survive a restore.
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    @OnClick(R.id.ivLeft)
    public void onViewClicked() {
        finish();
    }
}
