/*
 * Shows a stored start-up ad with a countdown and then moves on to the main or welcome screen. The
 * ad is read from shared preferences. It is displayed only when it exists and its expiry date is
 * later than now; otherwise the screen navigates on straight away. A skip label, the end of the
 * countdown, and the return from the ad's link page all end in intoActivity, which chooses the
 * next screen and finishes this one. Gray mode desaturates the whole window.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.push.PushHelper;
import com.raltetix.news.wuxirb.app.utils.DateUtil;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerAdvertisementComponent;
import com.raltetix.news.wuxirb.mvp.contract.AdvertisementContract;
import com.raltetix.news.wuxirb.mvp.model.bean.AdvertBean;
import com.raltetix.news.wuxirb.mvp.presenter.AdvertisementPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;

public class AdvertisementActivity extends AbstractBaseActivity<AdvertisementPresenter> implements AdvertisementContract.View {

    @BindView(R.id.imgAdvert)
    ImageView imgAdvert;
    @BindView(R.id.tvAdvertPass)
    TextView tvAdvertPass;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.ll_for_details)
    LinearLayout llForDetails;
    /**
     * These are the seconds left to show on the skip label, counted down by the timer.
     */
    private int residenceTime;
    /**
     * The timer runs for at most 20 seconds, ticking every second, so the ad's own residence time
     * ends it first when that is shorter. For example, with residenceTime 3 the label shows 3, 2,
     * 1 and then 0. On the next tick the value is -1, so the screen navigates on and the timer is
     * cancelled.
     */
    private CountDownTimer timer = new CountDownTimer(20000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (residenceTime >= 0) {
                // The label shows the current value first, and the post-decrement lowers it
                // afterwards.
                tvAdvertPass.setText(getResources().getString(R.string.splash_pass) + " " + residenceTime--);
            } else {
                intoActivity();
                timer.cancel();
            }
        }

        @Override
        public void onFinish() {
            intoActivity();
        }
    };


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAdvertisementComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_advertisement;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).fullScreen(false).statusBarColor(R.color.trans).init();
        PushHelper.init(mContext);
        if (App.showGray) {
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            // A saturation of 0 turns every colour to gray. Applying it as the paint of a hardware
            // layer on the decor view affects everything drawn in the window.
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
        // This is read before the listeners are set, so the link click handler can use the same
        // object.
        final AdvertBean advertBean = SharePreferenceUtils.getObject(ShareKey.ad, AdvertBean.class);
        //点击跳过
        tvAdvertPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intoActivity();
            }
        });
        // The expiry string is converted to milliseconds and compared with the current time. An
        // expired or missing ad skips the whole display and goes straight on.
        if (advertBean != null && DateUtil.dateToStamp(advertBean.getExpireDate()) > System.currentTimeMillis()) {
            //类型 00 静态广告
            residenceTime = advertBean.getResidenceTime();
            // Type "00" loads as a still image with a placeholder and centre crop. Any other type
            // is loaded as a GIF, with an error icon if loading fails.
            if (advertBean.getUploadType().equals("00")) {
                RequestOptions options = new RequestOptions().placeholder(R.drawable.bg_close_white).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate();
                Glide.with(this).load(advertBean.getStartPage()).apply(options).into(imgAdvert);
            } else {
                RequestOptions options = new RequestOptions()
                        .error(android.R.drawable.stat_notify_error)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(this).asGif().load(advertBean.getStartPage()).apply(options).into(imgAdvert);
            }
            //没链接不能点击查看
            if (TextUtils.isEmpty(advertBean.getPageLink())) {
                // With no link there is nothing to open, so the details area is hidden instead of
                // being given a click handler.
                llForDetails.setVisibility(View.GONE);
            } else {
                llForDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The countdown is stopped so that it cannot navigate away while the link
                        // page is open. Request code 1012 lets onActivityResult recognise the
                        // return.
                        timer.cancel();
                        ARouter.getInstance().build("/app/WebviewOnlyShowActivity")
                                .withString("webviewUrl", advertBean.getPageLink())
                                .withString("intoMain", "intoMain")
                                .navigation(AdvertisementActivity.this,1012);
                    }
                });


            }
            timer.start();

        } else {
            intoActivity();
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen navigates on only when both the request code and the result code are 1012.
        if (requestCode==1012
                &&resultCode==1012){

            intoActivity();
        }
    }

    //进入activity不多操作
    private void intoActivity() {
        // A stored version code of "7.0.0", or gray mode, goes to the main screen; anything else
        // goes to the welcome screen. finish then removes this screen from the back stack.
        if (SharePreferenceUtils.getString(ShareKey.versioncode).equals("7.0.0") || App.showGray) {
            ARouter.getInstance().build("/app/MainActivity").navigation(this);

        } else {
            ARouter.getInstance().build("/app/WelcomeActivity").navigation(this);
        }
        finish();
    }


    @Override
    protected void onDestroy() {
        // The timer is cancelled and set to null before super.onDestroy, so no later tick can
        // touch the views or navigate after destruction.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

}
