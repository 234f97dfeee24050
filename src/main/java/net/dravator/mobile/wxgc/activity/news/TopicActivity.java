/*
 * Shows a TopicDetailFragment in rl_fragment_container and hands it the launching Intent's extras
 * as its arguments.
 */
package net.dravator.mobile.wxgc.activity.news;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.fragment.news.TopicDetailFragment;

public class TopicActivity extends HBaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_topic;
    }


    /**
     * Left empty without calling super, so the base class's widget setup does not run for this
     * screen.
     */
    @Override
    public void initWidget() {

    }

    @Override
    public void initData() {
        TopicDetailFragment topicDetailFragment = new TopicDetailFragment();
        topicDetailFragment.setArguments(getIntent().getExtras());
        replaceFragment(R.id.rl_fragment_container, topicDetailFragment);
    }
}
