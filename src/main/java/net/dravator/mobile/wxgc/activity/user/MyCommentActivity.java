/*
 * Shows the news the user has commented on. It sets the title and places a new MyCommentFragment
 * in flFragment, and the left icon closes the screen.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.fragment.MyCommentFragment;

/**
 * 我评论的新闻
 */
public class MyCommentActivity extends HBaseActivity {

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
    /**
     * A fresh instance is made on each initData; replace swaps out whatever fragment the container
     * already holds.
     */
    private MyCommentFragment myCommentFragment;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_comment;
    }

    @Override
    public void initData() {
        super.initData();
        tvTitle.setText(getString(R.string.mine_comment));
        myCommentFragment = new MyCommentFragment();
        // flFragment is not a bound field here, but the layout must contain it for the transaction
        // to find its container.
        getSupportFragmentManager().beginTransaction().replace(R.id.flFragment, myCommentFragment).commit();
    }

    /**
     * Only ivLeft is wired, so the switch has a single case.
     */
    @OnClick(R.id.ivLeft)
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finishactivity(this);
                break;
        }
    }
}
