/*
 * Lets the user pick one of five text-size levels, stored as the integer 1 to 5 under the
 * "font_size" preference, with 3 as the default. When the widgets are set up, the stored level is
 * read and its check mark is shown. Each row tap saves its level and moves the check mark at once.
 * Only the preference is written here; how other screens apply the level is not decided in this
 * class.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;

public class FontSettingActivity extends HBaseActivity {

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
     * Each size has a row that takes the tap and a check image that marks the current choice; rows
     * and images pair by name.
     */
    @BindView(R.id.ivTextBiggerCheck)
    ImageView ivTextBiggerCheck;
    @BindView(R.id.rlTextBiggerLayout)
    RelativeLayout rlTextBiggerLayout;
    @BindView(R.id.ivTextBigCheck)
    ImageView ivTextBigCheck;
    @BindView(R.id.rlTextBigLayout)
    RelativeLayout rlTextBigLayout;
    @BindView(R.id.ivTextNormalCheck)
    ImageView ivTextNormalCheck;
    @BindView(R.id.rlTextNormalLayout)
    RelativeLayout rlTextNormalLayout;
    @BindView(R.id.ivTextSmallCheck)
    ImageView ivTextSmallCheck;
    @BindView(R.id.rlTextSmallLayout)
    RelativeLayout rlTextSmallLayout;
    @BindView(R.id.ivTextSmallerCheck)
    ImageView ivTextSmallerCheck;
    @BindView(R.id.rlTextSmallerLayout)
    RelativeLayout rlTextSmallerLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_font_setting;
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(getString(R.string.setting_font_title));
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initUI();
    }

    @OnClick({R.id.ivLeft, R.id.rlTextBiggerLayout, R.id.rlTextBigLayout,
            R.id.rlTextNormalLayout, R.id.rlTextSmallLayout, R.id.rlTextSmallerLayout})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finishactivity(this);
                break;
            case R.id.rlTextBiggerLayout:
                // Levels run from 5 for the largest row down to 1 for the smallest. The value is
                // saved before the check mark moves, so the screen shows what was stored.
                SharedPreferencesBase.getInstance(this).saveParams("font_size", 5);
                chooseShowUI(5);
                break;
            case R.id.rlTextBigLayout:
                SharedPreferencesBase.getInstance(this).saveParams("font_size", 4);
                chooseShowUI(4);
                break;
            case R.id.rlTextNormalLayout:
                SharedPreferencesBase.getInstance(this).saveParams("font_size", 3);
                chooseShowUI(3);
                break;
            case R.id.rlTextSmallLayout:
                SharedPreferencesBase.getInstance(this).saveParams("font_size", 2);
                chooseShowUI(2);
                break;
            case R.id.rlTextSmallerLayout:
                SharedPreferencesBase.getInstance(this).saveParams("font_size", 1);
                chooseShowUI(1);
                break;
        }
    }

    private void initUI() {
        // An unset preference reads as 3, the normal size. A stored value outside 1 to 5 matches
        // no case, so the check marks keep whatever state the layout gave them.
        int fontSize = SharedPreferencesBase.getInstance(this).getIntParams("font_size", 3);
        switch (fontSize) {
            case 1:
                chooseShowUI(1);
                break;
            case 2:
                chooseShowUI(2);
                break;
            case 3:
                chooseShowUI(3);
                break;
            case 4:
                chooseShowUI(4);
                break;
            case 5:
                chooseShowUI(5);
                break;
        }
    }

    /**
     * All five check marks are hidden first, so at most one is visible afterwards. For example,
     * flag 4 ends with only ivTextBigCheck shown, and a flag outside 1 to 5 leaves none shown.
     */
    public void chooseShowUI(int flag) {
        ivTextBiggerCheck.setVisibility(View.GONE);
        ivTextBigCheck.setVisibility(View.GONE);
        ivTextNormalCheck.setVisibility(View.GONE);
        ivTextSmallCheck.setVisibility(View.GONE);
        ivTextSmallerCheck.setVisibility(View.GONE);
        if (flag == 3) {
            ivTextNormalCheck.setVisibility(View.VISIBLE);
        } else if (flag == 2) {
            ivTextSmallCheck.setVisibility(View.VISIBLE);
        } else if (flag == 1) {
            ivTextSmallerCheck.setVisibility(View.VISIBLE);
        } else if (flag == 4) {
            ivTextBigCheck.setVisibility(View.VISIBLE);
        } else if (flag == 5) {
            ivTextBiggerCheck.setVisibility(View.VISIBLE);
        }
    }


}
