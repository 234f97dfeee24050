/*
 * Lets the user pick one of four reading font sizes, previews the choice on a sample title and
 * body, and saves it under the fontsize preference key. On start, initData reads the stored value
 * and passes it to setFontSize. Each option tap writes a new value and calls setFontSize again,
 * while the back row closes the screen. setFontSize is the single place that maps a size name to
 * text sizes and to the highlighted option, so stored values must be small, normal, large or
 * xlarge to change the preview.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;

/**字体设置
 *页面
 */
public class SetFontSizeActivity extends AbstractBaseActivity implements View.OnClickListener {


    /**
     * The title and body are the preview sample. The four Select views are markers whose
     * background shows the selection, and the four tvshare views are the option captions, one pair
     * per size in the order X, Z, D, TD for small through xlarge.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvXSelect)
    TextView tvXSelect;
    @BindView(R.id.tvZSelect)
    TextView tvZSelect;
    @BindView(R.id.tvDSelect)
    TextView tvDSelect;
    @BindView(R.id.tvTDSelect)
    TextView tvTDSelect;

    @BindView(R.id.tvshareSetFontSizeX)
    TextView tvshareSetFontSizeX;
    @BindView(R.id.tvshareSetFontSizeZ)
    TextView tvshareSetFontSizeZ;
    @BindView(R.id.tvshareSetFontSizeD)
    TextView tvshareSetFontSizeD;
    @BindView(R.id.tvshareSetFontSizeTD)
    TextView tvshareSetFontSizeTD;



    /**
     * Empty, so nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }


    /**
     * 初始化沉浸式
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        // Dark status bar icons keep them visible on the white status bar, and titleBar keeps the
        // toolbar from sitting under the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.public_toolbar)
                .init();
    }


    /**（）里的是控件的id（R.id.xxx）
     */
    @OnClick({R.id.ll_back,R.id.llshareSetFontSizeX,R.id.llshareSetFontSizeZ,R.id.llshareSetFontSizeD,R.id.llshareSetFontSizeTD})
    @Override
    public void onClick(View v) {
        // Starts empty so that the back row, which sets no size, passes a value that matches no
        // case in setFontSize and leaves the views untouched.
        String mFontSize = "";
        switch (v.getId()) {
            case R.id.ll_back:
                killMyself();
                break;
            case R.id.llshareSetFontSizeX:
                // Each option stores the same string it then passes to setFontSize, so the saved
                // value and the preview stay in step. The string must match a case label there
                // exactly.
                SharePreferenceUtils.putString(ShareKey.fontsize, "small");
                mFontSize = "small";
                break;
            case R.id.llshareSetFontSizeZ:
                SharePreferenceUtils.putString(ShareKey.fontsize, "normal");
                mFontSize = "normal";
                break;
            case R.id.llshareSetFontSizeD:
                SharePreferenceUtils.putString(ShareKey.fontsize, "large");
                mFontSize = "large";
                break;
            case R.id.llshareSetFontSizeTD:
                SharePreferenceUtils.putString(ShareKey.fontsize, "xlarge");
                mFontSize = "xlarge";
                break;
        }

        setFontSize(mFontSize);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.content_fontsize);


        // A stored value other than the four names matches no case, so the layout's own sizes and
        // colours remain.
        String fontSize = SharePreferenceUtils.getString(ShareKey.fontsize);

        setFontSize(fontSize);


    }

    /**
     * Touches bound views, so it can run only after binding has filled these fields. Each case
     * sets all four captions and all four markers, not just the chosen one, so exactly one option
     * is highlighted whatever was shown before; a new case must do the same. For example, "large"
     * sets the title to 24 and the body to 18 (sp, the default unit of setTextSize), paints the
     * third caption in color_df3838 and gives tvDSelect the circle background, while the other
     * three turn black and gray.
     */
    private void setFontSize(String fontSize) {
        switch (fontSize) {
            case "small"://小号
                tvTitle.setTextSize(15);
                tvContent.setTextSize(13);

                tvshareSetFontSizeX.setTextColor(getResources().getColor(R.color.color_df3838));
                tvshareSetFontSizeZ.setTextColor(getResources().getColor(R.color.black));
                tvshareSetFontSizeD.setTextColor(getResources().getColor(R.color.black));
                tvshareSetFontSizeTD.setTextColor(getResources().getColor(R.color.black));


                tvXSelect.setBackground(getResources().getDrawable(R.drawable.bg_circle_font_size));
                tvZSelect.setBackground(getResources().getDrawable(R.drawable.bg_setfontsize_gray));
                tvDSelect.setBackground(getResources().getDrawable(R.drawable.bg_setfontsize_gray));
                tvTDSelect.setBackground(getResources().getDrawable(R.drawable.bg_setfontsize_gray));
                break;
            case "normal": //正常
                tvTitle.setTextSize(18);
                tvContent.setTextSize(15);

                tvshareSetFontSizeX.setTextColor(getResources().getColor(R.color.black));
                tvshareSetFontSizeZ.setTextColor(getResources().getColor(R.color.color_df3838));
                tvshareSetFontSizeD.setTextColor(getResources().getColor(R.color.black));
                tvshareSetFontSizeTD.setTextColor(getResources().getColor(R.color.black));



                tvXSelect.setBackground(getResources().getDrawable(R.drawable.bg_setfontsize_gray));
                tvZSelect.setBackground(getResources().getDrawable(R.drawable.bg_circle_font_size));
                tvDSelect.setBackground(getResources().getDrawable(R.drawable.bg_setfontsize_gray));
                tvTDSelect.setBackground(getResources().getDrawable(R.drawable.bg_setfontsize_gray));
                break;
            case "large"://大号
                tvTitle.setTextSize(24);
                tvContent.setTextSize(18);

                tvshareSetFontSizeX.setTextColor(getResources().getColor(R.color.black));
                tvshareSetFontSizeZ.setTextColor(getResources().getColor(R.color.black));
                tvshareSetFontSizeD.setTextColor(getResources().getColor(R.color.color_df3838));
                tvshareSetFontSizeTD.setTextColor(getResources().getColor(R.color.black));


                tvXSelect.setBackground(getResources().getDrawable(R.drawable.bg_setfontsize_gray));
                tvZSelect.setBackground(getResources().getDrawable(R.drawable.bg_setfontsize_gray));
                tvDSelect.setBackground(getResources().getDrawable(R.drawable.bg_circle_font_size));
                tvTDSelect.setBackground(getResources().getDrawable(R.drawable.bg_setfontsize_gray));
                break;
            case "xlarge"://超大号
                tvTitle.setTextSize(28);
                tvContent.setTextSize(24);

                tvshareSetFontSizeX.setTextColor(getResources().getColor(R.color.black));
                tvshareSetFontSizeZ.setTextColor(getResources().getColor(R.color.black));
                tvshareSetFontSizeD.setTextColor(getResources().getColor(R.color.black));
                tvshareSetFontSizeTD.setTextColor(getResources().getColor(R.color.color_df3838));


                tvXSelect.setBackground(getResources().getDrawable(R.drawable.bg_setfontsize_gray));
                tvZSelect.setBackground(getResources().getDrawable(R.drawable.bg_setfontsize_gray));
                tvDSelect.setBackground(getResources().getDrawable(R.drawable.bg_setfontsize_gray));
                tvTDSelect.setBackground(getResources().getDrawable(R.drawable.bg_circle_font_size));
                break;

        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // This layout must contain every id bound for this class, or binding throws.
        return R.layout.activity_set_font_size;
    }







}
