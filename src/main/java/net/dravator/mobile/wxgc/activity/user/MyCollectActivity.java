/*
 * Hosts a MyCollectFragment in flFragment and drives its edit mode from the title bar's right
 * text. The user id comes from the "userId" extra, or from the stored "user_id" preference when
 * the extra is absent or empty. The fragment reports its list size, which recolors the right text,
 * and each successful delete, which toggles the mode. Tapping the right text toggles edit mode
 * only while the list is non-empty.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.event.EmptyEvent;
import net.dravator.mobile.wxgc.fragment.user.MyCollectFragment;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏 样式
 *
 */
public class MyCollectActivity extends HBaseActivity {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.rlTopTitleLayout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.flFragment)
    FrameLayout flFragment;

    private MyCollectFragment myCollectFragment;
    /**
     * True means browsing (label shows edit, checkboxes hidden); false means edit mode with
     * checkboxes shown.
     */
    private boolean indexCollectState = true;
    private String userId;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_collect;
    }


    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        tvTitle.setText("我的收藏");
        tvRight.setText(getString(R.string.mine_edit));
        tvRight.setTextColor(Color.parseColor("#df0101"));
        if (getIntent().hasExtra("userId")) {
            userId = getIntent().getStringExtra("userId");
        }
        // isEmpty covers both a missing extra and an empty string before falling back to
        // preferences.
        if (TextUtils.isEmpty(userId)) {
            userId = SharedPreferencesBase.getInstance(MyCollectActivity.this).getStrParams("user_id");
        }
        myCollectFragment = MyCollectFragment.newInstance(userId);
        myCollectFragment.setCallback(new MyCollectFragment.Callback() {
            @Override
            public void OnListRefresh(int mListSize) {
                // Skips recoloring once the bound views have been cleared.
                if (tvRight != null) {
                    // An empty list grays the label, signalling that edit is unavailable;
                    // otherwise the label uses mainColor.
                    if (mListSize == 0) {
                        tvRight.setTextColor(getResources().getColor(R.color.color_7d7d7d));
                    } else {
                        tvRight.setTextColor(getResources().getColor(R.color.mainColor));
                    }
                }
            }

            @Override
            public void OnDeleteSuccess() {
                // Toggles rather than sets the mode, so a delete reported while in edit mode
                // returns the screen to browsing.
                changeState();
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.flFragment, myCollectFragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmptyEvent(EmptyEvent event) {

    }

    /**
     * Flips the mode and keeps the label and checkboxes in step. Starting from true, one tap gives
     * false, the cancel-edit label and visible checkboxes; a second tap restores both.
     */
    void changeState() {
        indexCollectState = !indexCollectState;
        if (indexCollectState) {
            tvRight.setText(getString(R.string.mine_edit));
            myCollectFragment.setShowCheckBox(false);
        } else {
            tvRight.setText(getString(R.string.mine_cancel_edit));
            myCollectFragment.setShowCheckBox(true);
        }
    }


    @OnClick({R.id.ivLeft, R.id.tvRight})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finishactivity(MyCollectActivity.this);
                break;
            case R.id.tvRight:
                if (myCollectFragment != null) {
                    // With an empty list the tap does nothing, so edit mode can't start without
                    // items.
                    if (myCollectFragment.getListSize() > 0) {
                        changeState();
                    }
                }
                break;
        }
    }


}
