/*
 * Runs the settings screen. The font size, feedback and about rows open their own screens. The
 * picture-mode switch and the image-cache size are read and changed in place, and a version check
 * can start an app download. initData fills the title, switch icon, cache size and version label
 * before it creates the VersionUpdatePresenter, which is started in onStart and stopped in onStop.
 * A tap on the update row sends the installed version name to checkUpdate. handleCheckUpdateResult
 * then either reports that the app is current or sets up an AppUpdateHelper and starts the
 * download.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.xinhuasdk.HAppContext;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.fresco.HFresco;
import com.dravator.xinhuasdk.util.appupdate.AppUpdateHelper;
import com.dravator.xinhuasdk.util.appupdate.AppVersionBean;

import mobile.xinhuamm.common.config.FileConfig;
import mobile.xinhuamm.common.util.PackageUtil;
import mobile.dravator.model.app.UpdateVersionResult;

import net.dravator.mobile.presenter.setting.VersionUpdatePresenter;
import net.dravator.mobile.presenter.setting.VersionUpdateWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.comm.AppBusinessConst;
import net.dravator.mobile.wxgc.view.ToastView;

public class SettingActivity extends HBaseActivity implements VersionUpdateWrapper.ViewModel {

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
    @BindView(R.id.rlFontSizeLayout)
    RelativeLayout rlFontSizeLayout;
    @BindView(R.id.ivLoadImage)
    ImageView ivLoadImage;
    @BindView(R.id.rlLoadImageLayout)
    RelativeLayout rlLoadImageLayout;
    @BindView(R.id.tvCacheSize)
    TextView tvCacheSize;
    @BindView(R.id.rlClearCacheLayout)
    RelativeLayout rlClearCacheLayout;
    @BindView(R.id.rlFeedbackLayout)
    RelativeLayout rlFeedbackLayout;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.rlAboutLayout)
    RelativeLayout rlAboutLayout;
    @BindView(R.id.rl_app_update)
    RelativeLayout rl_app_update;

    /**
     * Created in initData and not replaced afterwards, since setPresenter ignores its argument.
     */
    private VersionUpdateWrapper.Presenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(getString(R.string.mine_setting));
        // Picture mode on shows the close icon and off shows the open icon; the click handler
        // keeps the same mapping.
        if (HAppContext.getInstance().isPicMode()) {
            ivLoadImage.setImageResource(R.mipmap.iv_wifi_load_close);
        } else {
            ivLoadImage.setImageResource(R.mipmap.iv_wifi_load_open);
        }
        tvCacheSize.setText(getCacheSize() + "M");
        // The label is the fixed prefix followed by the package version name, for example the
        // prefix then "v2.1".
        tvVersion.setText("当前版本：v" + PackageUtil.getVersionName(this));
        presenter = new VersionUpdatePresenter(this, this);
    }

    @Override
    public void setPresenter(VersionUpdateWrapper.Presenter presenter) {

    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }


    /**
     * Trims Fresco's caches to their minimum before measuring, then converts bytes to whole
     * megabytes by integer division, dropping the remainder. For example, 5,500,000 bytes gives
     * "5", shown as "5M", and anything under 1,048,576 bytes shows "0M".
     */
    private String getCacheSize() {
        HFresco.trimToMinimum();
        long cacheSize = HFresco.getCacheSize();
        return String.valueOf(cacheSize / (1024 * 1024));
    }

    private void clearCache() {
        // The label is measured again instead of being set to zero, so whatever remains after
        // clearing is shown.
        HFresco.clearCaches();
        tvCacheSize.setText(getCacheSize() + "M");
    }


    @OnClick({R.id.ivLeft, R.id.rlFontSizeLayout, R.id.ivLoadImage, R.id.rlClearCacheLayout, R.id.rlFeedbackLayout, R.id.rlAboutLayout, R.id.rl_app_update})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finishactivity(this);
                break;
            case R.id.rlFontSizeLayout:
                launcher(this, FontSettingActivity.class, null);
                break;
            case R.id.ivLoadImage:
                // Flips the stored mode and swaps the icon together, so the icon stays in step
                // with HAppContext.
                if (HAppContext.getInstance().isPicMode()) {
                    HAppContext.getInstance().setPicMode(false);
                    ivLoadImage.setImageResource(R.mipmap.iv_wifi_load_open);
                } else {
                    HAppContext.getInstance().setPicMode(true);
                    ivLoadImage.setImageResource(R.mipmap.iv_wifi_load_close);
                }
                break;
            case R.id.rlClearCacheLayout:
                clearCache();
                break;
            case R.id.rlFeedbackLayout:
                launcher(this, FeedBackActivity.class, null);
                break;
            case R.id.rlAboutLayout:
                launcher(this, AboutActivity.class, null);
                break;
            case R.id.rl_app_update:
                // Sends the installed version name; the reply is handled in
                // handleCheckUpdateResult.
                presenter.checkUpdate(PackageUtil.getVersionName(this));
                break;
            default:
                break;
        }
    }

    @Override
    public void handleCheckUpdateResult(UpdateVersionResult updateVersionResult) {
        // A null or unsuccessful reply is ignored, and no message is shown.
        if (updateVersionResult != null && updateVersionResult.isSucc() ) {
            if (updateVersionResult.isUpdate == AppBusinessConst.VERSION_UPDATE_NONE) {
                ToastView.showToast("已是最新版本啦！");
            } else {
                // Any isUpdate value other than VERSION_UPDATE_NONE leads here, and the download
                // source is the reply's downUrl.
                AppVersionBean appVersionBean =
                        new AppVersionBean(1, updateVersionResult.downUrl);
                // VERSION_UPDATE_CHOISE_SELF maps to update type 0, and every other value that
                // reaches this branch maps to 1.
                appVersionBean.setUpdateType(
                        updateVersionResult.isUpdate == AppBusinessConst.VERSION_UPDATE_CHOISE_SELF ? 0 : 1);
                // The package is saved under the app base path with a fixed file name, so repeated
                // downloads write to the same path.
                appVersionBean.setSaveFileName(FileConfig.getInstance(this)
                        .getAppBasePath() + "/abc_today.apk");
                // The memo is set to an empty string, and no text from the reply is used for it.
                appVersionBean.setUpdateMemo("");
                AppUpdateHelper appUpdateHelper = new AppUpdateHelper(this, appVersionBean);
                appUpdateHelper.download();
            }
        }
    }
}
