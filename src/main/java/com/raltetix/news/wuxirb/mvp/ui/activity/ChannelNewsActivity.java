/*
 * Shows one channel's news list on a screen of its own. It reads the channel bean from the
 * launching Intent, titles the screen with the channel name, and builds the list fragment through
 * the router with that bean and its channel id. The fragment then goes into the content container,
 * and the toolbar's back control closes the screen.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeTitleBean;
import com.raltetix.news.wuxirb.mvp.ui.fragment.CommonFragment;
import com.alibaba.android.arouter.launcher.ARouter;

import me.jessyan.armscomponent.commonres.base.BaseListForViewPagerFragment;

public class ChannelNewsActivity extends AppCompatActivity {
    /**标题数据bean*/
    private HomeTitleBean mHomeTitleBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_channel_news);

        initData();

    }

    /**
     *
     * 初始化数据
     */
    private void initData() {
        // The title is cleared first, so the screen shows an empty title when the Intent carries
        // no bean and the method returns early.
        setTitle("");
        View inflate1 = findViewById(R.id.public_toolbar);
        inflate1.findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The key must match the one the caller puts. When the bean is missing, no fragment is
        // added and the screen stays blank below the toolbar.
        mHomeTitleBean = (HomeTitleBean) getIntent().getSerializableExtra("homeTitleBean");
        if (mHomeTitleBean == null) {
            return;
        }
        setTitle(mHomeTitleBean.getChannelName());


        String channelId= mHomeTitleBean.getChannelId();
        // Channel model 1 is set on the bean before it is handed to the router, so the fragment
        // receives the bean with that value already in it.
        mHomeTitleBean.setChannelModel(1);

        // The cast relies on the route "/app/CommonFragment" resolving to a CommonFragment.
        // navigation(this) returns the instance the router built.
        CommonFragment commonFragment = (CommonFragment) ARouter.getInstance().build("/app/CommonFragment")
                .withSerializable("homeTitleBean", mHomeTitleBean)
                .withString("channelId", channelId)
                .navigation(this);

        setFragmentIn(commonFragment);
    }

    private void setFragmentIn(BaseListForViewPagerFragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_content, fragment);
        // commitAllowingStateLoss lets the replace go through even after state has been saved, at
        // the cost that the change can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }



}
