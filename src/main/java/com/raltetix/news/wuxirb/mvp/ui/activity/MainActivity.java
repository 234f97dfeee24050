/*
 * Hosts the app's five bottom tabs, swapping their fragments inside one container by show and
 * hide, and turns push payloads, web navigation requests and local share requests into screen
 * launches through ARouter. initData builds the tab entries from the injected resource-id arrays,
 * registers the network, screen, local, notification and refresh receivers, asks the presenter for
 * ads, token or user data, selects tab 0 and schedules routing for any push body in the launch
 * intent; onDestroy unregisters those receivers. A share request broadcast fills the share fields,
 * which the share sheet's click handlers read later; the poster fallback dialog can render a QR
 * code and save the poster to the gallery. The isrefresh flag, set by a broadcast, makes the next
 * tab-0 selection or resume on the home tab finish every MainActivity and start a fresh one.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.TrackEvent;
import com.raltetix.news.wuxirb.app.broadcast.NetStatusReceiver;
import com.raltetix.news.wuxirb.app.broadcast.NotificationClickReceiver;
import com.raltetix.news.wuxirb.app.broadcast.ScreenStatusReceiver;
import com.raltetix.news.wuxirb.app.dialog.AdvDialog;
import com.raltetix.news.wuxirb.app.dialog.PermissionDialog;
import com.raltetix.news.wuxirb.app.dialog.PictorialShareDialog;
import com.raltetix.news.wuxirb.app.dialog.PushPermissionDialog;
import com.raltetix.news.wuxirb.app.utils.CheckPackage;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.utils.ShareUtil;
import com.raltetix.news.wuxirb.di.component.DaggerMainComponent;
import com.raltetix.news.wuxirb.entity.KeyForVideoEvent;
import com.raltetix.news.wuxirb.entity.PushActionBean;
import com.raltetix.news.wuxirb.entity.TabEntity;
import com.raltetix.news.wuxirb.mvp.contract.MainContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.bean.AdvertBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.presenter.MainPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.BTShareAdapter;
import com.raltetix.news.wuxirb.mvp.ui.fragment.HomeWXGCFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.MyNewFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.NewServiceFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.PoliticsFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.WXHNewFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.tools.SPUtils;
import com.weltano.sdk.wxview.WxViewSdk;
import com.weltano.sdk.wxview.app.bindphone.BindPhoneActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.MsgNotiUtils;
import com.yunzhou.qrcodelib.zxing.encoding.EncodingUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonsdk.core.Constants;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * app主页
 */
public class MainActivity extends AbstractBaseActivity<MainPresenter> implements MainContract.View {
    /**
     * The single container that every tab fragment is added to; its view queue also carries the
     * delayed push routing in startNotificationActivity.
     */
    @BindView(R.id.llMainContainer)
    FrameLayout llMainContainer;

    /**
     * The bottom tab strip. changeBottomAndFragment calls setCurrentTab on it so the highlighted
     * tab matches the fragment when a tab is chosen in code, as startFragment does.
     */
    @BindView(R.id.tabBottomView)
    CommonTabLayout tabBottomView;
    /**
     * Injected list that initData appends one TabEntity to per title without clearing it first,
     * then hands to tabBottomView.setTabData.
     */
    @Inject
    ArrayList<CustomTabEntity> mTabEntities;
    /**
     * String resource ids of the tab titles; its length sets the tab count, and initData reads the
     * two icon arrays at the same indexes, so they must be at least as long.
     */
    @Inject
    @Named("menu")
    int[] mTitles;
    @Inject
    @Named("mIconSelectIds")
    int[] mIconSelectIds;
    @Inject
    @Named("mIconUnselectIds")
    int[] mIconUnselectIds;
    /**
     * Tab fragments arrive by injection; selectBottomItemView only falls back to newInstance when
     * one of them is null.
     */
    @Inject
    HomeWXGCFragment homeFragment;
    @Inject
    WXHNewFragment wxhNewFragment;
    @Inject
    PoliticsFragment politicsFragment;
    @Inject
    NewServiceFragment serviceFragment;

    /**
     * Injected share item list that initBean clears and refills; the same instance is handed to
     * shareBottomSheet.setData.
     */
    @Inject
    List<BTShareBean> list;
    /**
     * Set to true only by RefreshMainBroadReceiver and never reset here; while true, selecting tab
     * 0 or resuming on the home fragment recreates the activity.
     */
    private boolean isrefresh = false;
    /**
     * Not injected, so selectBottomItemView creates it the first time tab 4 is chosen.
     */
    MyNewFragment myFragment;

    /**
     * Progress dialog that each shareListener callback closes.
     */
    @Inject
    ProgresDialog dialog;
    private Context mContext;
    @Inject
    ShareBottomSheet shareBottomSheet;
    @Inject
    NetStatusReceiver netStatusReceiver;
    @Inject
    ScreenStatusReceiver screenStatusReceiver;
    /**
     * Registered in registerBordcase with the local broadcast manager and unregistered from that
     * manager in onDestroy.
     */
    private CustomReceiver customReceiver;
    /**
     * The share fields below are written by CustomReceiver when a share request arrives and read
     * later by the sheet's click handlers and the poster dialog, so a newer request overwrites
     * what those handlers see.
     */
    private String shareTitle;
    private String shareDescription;
    private String shareImage;
    /**
     * The poster dialog built by mingpianShareDialog; kept as a field so the cancel button, the
     * item clicks and onDestroy can close it.
     */
    private AlertDialog alertDialog;
    private BTShareAdapter btShareAdapter;
    private String shareUrl;
    private String contentId;

    @Inject
    UserBean userBean;
    /**
     * paint and cm are reused by setGray to build the window's color filter.
     */
    @Inject
    Paint paint;
    @Inject
    ColorMatrix cm;
    @Inject
    LocalBroadcastManager localBroadcastManager;
    /**
     * Timestamps in milliseconds for the two 2000 ms back-key windows in onKeyDown.
     */
    private long backVideoTime;
    private long mExitTime;
    /**
     * The fragment last passed to changeFragment; used to skip a repeated selection and to hide
     * the previous fragment.
     */
    private Fragment currentFragment;
    private PermissionDialog permissionDialog;
    /**
     * Created once on the first poster share and reused; its error listener switches to the
     * locally drawn poster dialog.
     */
    private PictorialShareDialog pictorialShareDialog;
    /**
     * Set to this activity when a share request arrives; the share-app checks, ShareAction and the
     * poster dialog's image loader all use it.
     */
    private Context shareContext;

    /**
     * 分享回调
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }
    };
    /**
     * Sets isrefresh when the refresh broadcast arrives; registered in initData and unregistered
     * in onDestroy.
     */
    private RefreshMainBroadReceiver refreshMainBroadReceiver;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this view and injects the @Inject fields that initData
        // and the share code read.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Rebuilds the seven share items in place. The adds below set the display order: WeChat,
     * Moments, Weibo, poster, QQ, copy, QQ zone. Items built with a SHARE_MEDIA go through the web
     * share path in CustomReceiver; the two built with a string type are matched by that string
     * instead.
     */
    public void initBean() {
        if (list != null) {
            list.clear();
        }
        BTShareBean btWX = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean btPYQ = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean btWB = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean btQQ = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean btQQZone = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);

        // These two carry a string type instead of a platform, so getOtherType is non-empty and
        // CustomReceiver takes its non-platform branch for them.
        BTShareBean mingpian = new BTShareBean(getResources().getString(R.string.posters_to_share), R.mipmap.icon_haibaofenxiang_108_share, "sharecard");
        BTShareBean copy = new BTShareBean(getResources().getString(R.string.copy_url), R.mipmap.copy, "copy");
        list.add(btWX);
        list.add(btPYQ);
        list.add(btWB);
        list.add(mingpian);
        list.add(btQQ);
        list.add(copy);
        list.add(btQQZone);
    }

    /**
     * Raw push JSON from the launch intent's "Notification_Msg" extra; startNotificationActivity
     * empties it after one routing attempt.
     */
    private String notificationBody;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout inflated by the base activity; it holds llMainContainer and tabBottomView.
        return R.layout.activity_main;
    }

    /**
     * --------根据 App.navBean 跳转对应页面
     */
    private void startActivityByH5() {
        // Reads the pending navigation request kept in the static App.navBean. It runs on every
        // onResume, and the reset at the end happens even for an empty or unknown page, so each
        // request is acted on at most once.
        if (App.navBean != null) {
            String clickMngId = App.navBean.getPage();
            String contentId = App.navBean.getContentId();
            String tplId = App.navBean.getTplId();
            int contentType = App.navBean.getContentType();
            String activityId = App.navBean.getActivityId();
            if (!TextUtils.isEmpty(clickMngId)) {
                // Each page string maps to one route; a page that matches no case is dropped
                // without any message.
                switch (clickMngId) {
                    case "h5live":
                        // "h5live" opens the login route, passing the page string itself as
                        // clicked_service along with contentId.
                        ARouter.getInstance().build("/app/LoginActivity").withString("clicked_service", clickMngId)
                                .withString("contentId", contentId)
                                .navigation(mContext);
                        break;
                    case "article":
                        //图文与其他
                        ARouter.getInstance().build("/app/NewsDetailActivity")
                                .withString("tplId", tplId)
                                .withString("contentId", contentId)
                                .withInt("contentType", contentType)
                                .navigation(mContext);
                        break;
                    case "pic":
                        //组图
                        ARouter.getInstance().build("/app/PicMoreActivity")
                                .withString("contentId", contentId)
                                .navigation(mContext);
                        break;
                    case "talk":
                        //说话 和 互动
                        ARouter.getInstance().build("/app/TalkDetailActivity")
                                .withString("contentId", contentId)
                                .withString("tplId", tplId)
                                .withInt("clicked_service", contentType)
                                .navigation(mContext);
                        break;
                    case "activity":
                        //专题活动
                        ARouter.getInstance().build("/app/ActivitySignUpDetailActivity")
                                .withString("tplId", tplId)
                                .withString("contentId", contentId)
                                .withString("activityId", activityId)
                                .navigation(mContext);
                        break;
                    case "group":
                        //专题
                        ARouter.getInstance().build("/app/SpecialGroupActivity")
                                .withString("commonContentBeanId", contentId)
                                .navigation(mContext);
                        break;
                    case "live1":
                        //直播简版
                        ARouter.getInstance().build("/app/LiveVideoActivity")
                                .withString("commonContentBeanId", contentId)
                                .navigation(mContext);
                        break;
                    case "live2":
                        //直播互动版
                        ARouter.getInstance().build("/app/LiveVideo2Activity")
                                .withString("commonContentBeanId", contentId)
                                .navigation(mContext);
                        break;
                    case "video":
                        //视频新闻
                        ARouter.getInstance().build("/app/VideoDetailActivity")
                                .withString("contentId", contentId)
                                .navigation(mContext);
                        break;

                }
            }
            // Cleared inside the null check so a later resume does not open the same screen again.
            App.navBean = null;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Set first because the routing code later in this method and in the receivers passes
        // mContext to navigation and toasts.
        mContext = MainActivity.this;
        //初始化不检测是否为wifi环境，需动态检测
        SharePreferenceUtils.putBoolean(ShareKey.wifiloadImage, false);
        // Cached in a static so other screens can read the setting without going to preferences.
        App.autoPlayOnlyWifi = SharePreferenceUtils.getBoolean(ShareKey.autoPlayOnlyWifi, false);
        setUmengMob(false);
        // Replaces the injected instance with the stored user; null here means no logged-in user
        // and selects the device-token path further down.
        userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);

        // Launch event with the device token and, only when a user is stored, the userId.
        Map<String, String> map = new HashMap<>();
        if(userBean!=null){
            map.put("userId", userBean.getUserId());
        }
        map.put("deviceToken",App.devicetokenUmeng);
        MobclickAgent.onEvent(this, "app_launch",map);



        // The presenter returns the ad image URL through getAdvPictureResult, which decides
        // whether to show AdvDialog.
        mPresenter.getAdvPicture();

        /**检查推送权限*/
        checkPushPermission();
        // On API 34 and later the receiver is registered with RECEIVER_NOT_EXPORTED; older
        // versions take the two-argument overload.
        IntentFilter mNetworkFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        //高版本需要加标识位
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(netStatusReceiver, mNetworkFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(netStatusReceiver, mNetworkFilter);
        }
        // Registers the screen, local share/login and notification-click receivers that onDestroy
        // later unregisters.
        registerBordcase();
        // Titles are resolved to strings in a first pass; the second pass pairs each with the
        // icons at the same index, e.g. index 2 uses mTitles[2], mIconSelectIds[2] and
        // mIconUnselectIds[2].
        String[] mainTitles = new String[mTitles.length];
        for (int i = 0; i < mTitles.length; i++) {
            mainTitles[i] = getResources().getString(mTitles[i]);
        }


        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mainTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        //初始化分享数据
        initBean();


        // Must follow the loop above, since the tab strip draws from the entities it is given.
        tabBottomView.setTabData(mTabEntities);
        tabBottomView.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // When a refresh broadcast has arrived, tapping tab 0 from another tab finishes
                // every MainActivity in the stack, this one included, and starts a new one so home
                // loads from scratch; any other tap just switches tabs.
                if (position == 0 && isrefresh) {
                    for (int j = 0; j < ActivityUtils.getActivityList().size(); j++) {
                        if (ActivityUtils.getActivityList().get(j).getClass().equals(MainActivity.class)) {
                            ActivityUtils.getActivityList().get(j).finish();
                        }
                    }
                    // navigation() without a context starts from the application context, which
                    // needs FLAG_ACTIVITY_NEW_TASK.
                    ARouter.getInstance().build("/app/MainActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation();
                } else {
                    changeBottomAndFragment(position);
                }
            }

            @Override
            public void onTabReselect(int position) {
                changeBottomAndFragment(position);
                if (position == 0) {
                    if (currentFragment == homeFragment) {
                        homeFragment.refreshCurrentFragment();
                    }
                }
            }
        });
        /*请求广告图*/
        mPresenter.getAdvertisement();

        // A random UUID is written only when none is stored, so the value stays the same across
        // launches.
        if (TextUtils.isEmpty(SharePreferenceUtils.getString(ShareKey.UUID))) {
            SharePreferenceUtils.putString(ShareKey.UUID, UUID.randomUUID().toString());
        }

        // A stored user gets its token refreshed; without one, user data is looked up by the push
        // device token.
        if (userBean != null) {
            //已登录则刷新令牌
            mPresenter.refreshToken(userBean.getUserId(), userBean.getRefreshToken());
        } else {
            //未登录时通过设备 token 获取用户信息
            mPresenter.getUserInfoByDeviceToken(App.devicetokenUmeng, "7.0.0", "02");
        }

        //加载首页
        startFragment();
        // The refresh action only sets isrefresh; the actual reload waits for the next tab-0
        // selection or resume on home.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.raltetix.news.wuxirb.isrefresh.main");
        refreshMainBroadReceiver = new RefreshMainBroadReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(refreshMainBroadReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(refreshMainBroadReceiver, filter);
        }

        // startNotificationActivity returns at once when this extra is missing or empty.
        notificationBody = getIntent().getStringExtra("Notification_Msg");
        //处理动作跳转
        startNotificationActivity();
    }

    /**
     * Shows the push permission prompt only when notifications are off. durationType 1 hides it
     * for the rest of the day of the stored close time. For 7, getTimeSpanByNow gives close time
     * minus now in whole days, so closed 3 days ago gives -3 and stays hidden, while 7 days ago
     * gives -7 and shows. Any other value, including the default 0, shows it.
     */
    private void checkPushPermission() {
        if (!MsgNotiUtils.isNotificationEnabled(this)) {
            int durationType = SPUtils.getInstance().getInt("sp_push_dialog_closed_duration", 0);
            long time = SPUtils.getInstance().getLong("sp_push_dialog_closed_time", 0L);
            boolean isShow = true;
            if (durationType == 1) {
                isShow = !TimeUtils.isToday(time);
            } else if (durationType == 7) {
                long daySpanByNow = TimeUtils.getTimeSpanByNow(time, TimeConstants.DAY);
                isShow = daySpanByNow < -6;
            }
            if (isShow) {
                PushPermissionDialog dialog = new PushPermissionDialog();
                dialog.show(getSupportFragmentManager(), "push_permission");
            }
        }
    }

    private void getPermissionDes(String permission) {
        AppComponent component = ArmsUtils.obtainAppComponentFromContext(MainActivity.this);
        component.repositoryManager().obtainRetrofitService(CommonService.class)
                .queryDictionaryValue(permission)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> resp) {
                        if (resp.isSuccess()) {
                            permissionDialog = new PermissionDialog.Builder().setContent(resp.getResult())
                                    .setOnOkListener(() -> {
                                    }).build();
                            permissionDialog.show(getSupportFragmentManager(), "permission");
                        } else {
                            if (!TextUtils.isEmpty(resp.getMessage())) {
                                ToastUtils.showShort(resp.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            SPUtils.getInstance().put("sp_device_denied", true);
        }
    }


    /**
     * Does nothing unless App.showGray is set. Saturation 0 turns the color matrix to grayscale
     * and 1 restores color; the filter goes on the decor view's hardware layer, so the whole
     * window is drawn through it.
     */
    private void setGray(boolean b) {
        if (App.showGray) {
            if (b) {
                cm.setSaturation(0);
            } else {
                cm.setSaturation(1);
            }
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            View decorView = getWindow().getDecorView();
            decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }

    /**
     * Maps a tab index to its fragment, creating it if missing, and applies gray only for home. An
     * index outside 0 to 4 matches no case and changes nothing.
     */
    public void selectBottomItemView(int index) {

        switch (index) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = HomeWXGCFragment.newInstance();
                }
                changeFragment(R.id.llMainContainer, homeFragment);
                setGray(true);
                break;
            case 1:
                if (wxhNewFragment == null) {
                    wxhNewFragment = WXHNewFragment.newInstance();
                }
                changeFragment(R.id.llMainContainer, wxhNewFragment);
                setGray(false);
                break;
            case 2:
                if (politicsFragment == null) {
                    politicsFragment = PoliticsFragment.newInstance();
                }
                changeFragment(R.id.llMainContainer, politicsFragment);
                setGray(false);
                break;
            case 3:
                if (serviceFragment == null) {
                    serviceFragment = NewServiceFragment.newInstance();
                }
                changeFragment(R.id.llMainContainer, serviceFragment);
                setGray(false);
                // The open_service event is sent on every selection of tab 3, even when
                // changeFragment returns early because the service fragment is already showing.
                Map<String, String> map = new HashMap<>();
                if(userBean!=null){
                    map.put("userId", userBean.getUserId());
                }
                MobclickAgent.onEvent(this, "open_service",map);
                break;
            case 4:
                if (myFragment == null) {
                    myFragment = MyNewFragment.newInstance();
                }
                changeFragment(R.id.llMainContainer, myFragment);
                setGray(false);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Drops any push message left in App.umengTag, so umengPush finds nothing to route after a
        // resume unless the tag is set again.
        if (App.umengTag != null) {
            App.umengTag = null;
        }
        // Re-applies gray on return, since another screen may have run while a different tab was
        // current: gray when home is current, color otherwise.
        if (App.showGray) {
            if (homeFragment != null && currentFragment == homeFragment) {
                setGray(true);
            } else {
                setGray(false);
            }
        }

        // A refresh broadcast received while away takes effect here if the user comes back to the
        // home tab; the stack's MainActivity instances are finished and a new one is started.
        if (homeFragment != null && currentFragment != null && currentFragment == homeFragment) {
            if (isrefresh) {
                for (int j = 0; j < ActivityUtils.getActivityList().size(); j++) {
                    if (ActivityUtils.getActivityList().get(j).getClass().equals(MainActivity.class)) {
                        ActivityUtils.getActivityList().get(j).finish();
                    }
                }

                ARouter.getInstance().build("/app/MainActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
            }
        }
        // Opens any page that was queued in App.navBean while this activity was in the background.
        startActivityByH5();
    }

    private void startNotificationActivity() {
        // The routing is posted 1600 ms after the call instead of running at once.
        if (TextUtils.isEmpty(notificationBody)) return;
        //延时执行跳转
        llMainContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    String body = "";
                    // The payload is nested: an outer object whose "body" is JSON text, whose
                    // "custom" is JSON text again, holding "interActionType" and "interAction".
                    // Missing "body" or "custom" skips routing.
                    JSONObject object = new JSONObject(notificationBody);
                    if (object.has("body")) {
                        body = object.get("body").toString();
                        JSONObject bodyObject = new JSONObject(body);
                        if (bodyObject.has("custom")) {
                            String javaJson = bodyObject.getString("custom");
                            // Parsed with Gson into a map, so each value is read back with
                            // toString.
                            Map<String, Object> json = GsonUtils.fromJson(javaJson, new TypeToken<Map<String, Object>>() {
                            }.getType());
                            String interActionType = "";
                            if (json.containsKey("interActionType"))
                                interActionType = json.get("interActionType").toString();
                            String interAction = "";
                            // bean stays null when interAction is absent or empty; the branches
                            // that need it check for null first.
                            PushActionBean bean = null;
                            if (json.containsKey("interAction")) {
                                interAction = json.get("interAction").toString();
                                if (!TextUtils.isEmpty(interAction))
                                    bean = GsonUtils.fromJson(interAction, PushActionBean.class);
                            }

                            if (!TextUtils.isEmpty(interActionType)) {
                                switch (interActionType) {
                                    case "PUSH_ACTIVITY":
                                        //报名列表
                                        ARouter.getInstance().build("/app/MySignUpListActivity")
                                                .withFlags(Constants.needLogin)
                                                .navigation(mContext);
                                        break;
                                    case "PUSH_CONTENT":
                                        if (bean != null) {
                                            // The content type arrives as a string code, and each
                                            // code listed here opens its own detail route.
                                            switch (bean.getContentType()) {
                                                case "1":
                                                    //图文
                                                    ARouter.getInstance().build("/app/NewsDetailActivity")
                                                            .withString("tplId", bean.getTplId())
                                                            .withString("contentId", bean.getContentId())
                                                            .withString("contentType", bean.getContentType())
                                                            .navigation(mContext);
                                                    break;
                                                case "2":
                                                    //组图
                                                    ARouter.getInstance().build("/app/PicMoreActivity")
                                                            .withString("contentId", bean.getContentId())
                                                            .withString("content_bean", GsonUtils.toJson(bean))
                                                            .navigation(mContext);
                                                    break;
                                                case "4":
                                                    //视频新闻
                                                    ARouter.getInstance().build("/app/VideoDetailActivity")
                                                            .withString("contentId", bean.getContentId())
                                                            .navigation();
                                                    break;
                                                case "6":
                                                    //专题
                                                    ARouter.getInstance().build("/app/SpecialGroupActivity")
                                                            .withString("commonContentBeanId", bean.getContentId())
                                                            .navigation(mContext);
                                                    break;
                                                case "7":
                                                    //活动
                                                    ARouter.getInstance().build("/app/ActivitySignUpDetailActivity")
                                                            .withString("tplId", bean.getTplId())
                                                            .withString("contentId", bean.getContentId())
                                                            .withString("activityId", bean.getActivityId())
                                                            .navigation(mContext);
                                                    break;
                                                case "8":
                                                    //直播
                                                    if (bean.getLiveType().equals("2")) {
                                                        //互动直播
                                                        ARouter.getInstance().build("/app/LiveVideo2Activity")
                                                                .withString("commonContentBeanId", bean.getContentId())
                                                                .navigation(mContext);
                                                    } else {
                                                        ARouter.getInstance().build("/app/LiveVideoActivity")
                                                                .withString("commonContentBeanId", bean.getContentId())
                                                                .navigation(mContext);
                                                    }
                                                    break;
                                                case "9":
                                                    //说话
                                                    ARouter.getInstance().build("/app/TalkDetailActivity")
                                                            .withString("contentId", bean.getContentId())
                                                            .withString("tplId", bean.getTplId())
                                                            .navigation(mContext);
                                                    break;
                                            }
                                        }
                                        break;
                                    case "PUSH_SERVICE":
                                        if (bean != null) {
                                            // Service pushes go to WxViewSdk with the bean's type
                                            // turned into an Integer.
                                            WxViewSdk.handleNotification(mContext, null, Integer.valueOf(bean.getType()));
                                        }
                                        break;
                                    case "PUSH_COMMENT":
                                        //评论
                                        ARouter.getInstance().build("/app/MyCommentsActivity")
                                                .withFlags(Constants.needLogin)
                                                .navigation(mContext);
                                        break;
                                    case "PUSH_QUESTION":
                                        //回复
                                        ARouter.getInstance().build("/app/MyCommentsActivity")
                                                .withFlags(Constants.needLogin)
                                                .withString("interActionType", interActionType)
                                                .navigation(mContext);
                                        break;
                                    case "PUSH_REPORTER":
                                        //约记者
                                        ARouter.getInstance().build("/app/AskAnswerActivityActivity")
                                                .navigation(mContext);
                                        break;
                                    default:
                                        break;

                                }

                            }
                        }
                    }
                } catch (JSONException e) {
                    // A malformed JSON layer ends routing with only a stack trace.
                    e.printStackTrace();
                } finally {
                    //清空通知内容
                    notificationBody = "";
                }

            }
        }, 1600);

    }

    /**
     * Updates the tab highlight first and then shows the matching fragment.
     */
    public void changeBottomAndFragment(int position) {
        tabBottomView.setCurrentTab(position);
        selectBottomItemView(position);
    }

    /**
     * Adds each fragment to the container once, tagged with its class name, and afterwards only
     * shows and hides it, so tab state survives switches. From home to service: service is added
     * and shown, home is hidden; back to home: home is shown and service hidden.
     */
    public void changeFragment(int parentId, Fragment s) {

        // Selecting the current fragment again returns before any transaction is begun.
        if (s.equals(currentFragment)) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        //判断Activity 中是否已经存在实例
        if (!s.isAdded()) {
            ft.add(parentId, s, s.getClass().getName());
        }
        //判断 Fragment 是否被 隐藏 了。。
        if (s.isHidden()) {
            ft.show(s);
        }

        // Hide fragment if added to avoid overlapping
        if (currentFragment != null && currentFragment.isVisible()) {
            ft.hide(currentFragment);
        }
        //让Activity 记录当前 Fragment
        this.currentFragment = s;
        //提交事务
        ft.commitAllowingStateLoss();
    }


    @Override
    protected void onDestroy() {
        // Releases the share sheet before super.onDestroy runs, then each receiver registered in
        // initData and registerBordcase is unregistered below.
        shareBottomSheet.release();  //引用bottomsheet的类，释放掉
        MobclickAgent.onKillProcess(getApplicationContext());
        super.onDestroy();

        //释放 fragment
        currentFragment = null;
        //释放广播接收者
        if (netStatusReceiver != null) {
            unregisterReceiver(netStatusReceiver);
        }
        if (screenStatusReceiver != null) {
            unregisterReceiver(screenStatusReceiver);
        }
        if (customReceiver != null) {
            // This one was registered with the local broadcast manager, so it is removed from that
            // manager.
            localBroadcastManager.unregisterReceiver(customReceiver);
        }
        if (notificationClickReceiver != null) {
            unregisterReceiver(notificationClickReceiver);
        }
        // Cancels a poster dialog left open so its window does not outlive the activity.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.cancel();
        }
        alertDialog = null;
        if (refreshMainBroadReceiver != null) {
            unregisterReceiver(refreshMainBroadReceiver);
        }

        TrackEvent.instance(mContext).release();
    }

    /**
     * While App.playingVideo is set, back posts "onbackVideo" at most once per 2000 ms and never
     * leaves. Otherwise two presses within 2000 ms finish the activity: a press at 0 ms shows the
     * toast, one at 1500 ms finishes, and one at 2500 ms only shows the toast again. mExitTime
     * starts at 0, so the first press shows the toast.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (App.playingVideo) {
                if (System.currentTimeMillis() - backVideoTime > 2000) {
                    backVideoTime = System.currentTimeMillis();
                    EventBus.getDefault().post(new KeyForVideoEvent(), "onbackVideo");
                }
                return true;
            }
            if ((System.currentTimeMillis() - mExitTime) <= 2000) {
                finish();
            } else {
                mExitTime = System.currentTimeMillis();
                com.yunzhou.libcommon.utils.ToastUtils.show(this, "再按一次退出程序");
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only raises the flag; onTabSelect and onResume act on it.
     */
    private class RefreshMainBroadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            MainActivity.this.isrefresh = true;
        }
    }

    @Override
    public void startFragment() {
        // Selects tab 0, which loads the home fragment into the container.
        changeBottomAndFragment(0);
    }

    @Override
    public void umengPush() {
        // Routes the push kept in App.umengTag from its extras, every launch adding
        // FLAG_ACTIVITY_NEW_TASK. Compared with startNotificationActivity there are no cases for
        // content types "4" and "9"; those and any unknown type reopen MainActivity. PUSH_USERNAME
        // and PUSH_USERPICTURE open the profile edit screen.
        if (App.umengTag != null) {
            UMessage msg = App.umengTag;
            String interActionType = msg.extra.get("interActionType");
            // The bean is parsed before the type is checked, so it is parsed even for types that
            // do not use it.
            PushActionBean bean = new Gson().fromJson(msg.extra.get("interAction"), PushActionBean.class);
            if (interActionType.equals("PUSH_ACTIVITY")) {
                ARouter.getInstance().build("/app/MySignUpListActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withFlags(Constants.needLogin)
                        .navigation(MainActivity.this);
            } else if (interActionType.equals("PUSH_CONTENT")) {
                if (bean.getContentType().equals("1")) {
                    //图文
                    ARouter.getInstance().build("/app/NewsDetailActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .withString("tplId", bean.getTplId())
                            .withString("contentId", bean.getContentId())
                            .withString("contentType", bean.getContentType())
                            .navigation(MainActivity.this);
                } else if (bean.getContentType().equals("2")) {
                    //组图
                    ARouter.getInstance().build("/app/PicMoreActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .withString("contentId", bean.getContentId())
                            .withString("content_bean", GsonUtils.toJson(bean))
                            .navigation(MainActivity.this);
                } else if (bean.getContentType().equals("6")) {
                    //专题
                    ARouter.getInstance().build("/app/SpecialGroupActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .withString("commonContentBeanId", bean.getContentId())
                            .navigation(MainActivity.this);
                } else if (bean.getContentType().equals("8")) {
                    //直播
                    if (bean.getLiveType().equals("2")) {
                        //互动直播
                        ARouter.getInstance().build("/app/LiveVideo2Activity")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .withString("commonContentBeanId", bean.getContentId())
                                .navigation(MainActivity.this);
                    } else {
                        ARouter.getInstance().build("/app/LiveVideoActivity")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .withString("commonContentBeanId", bean.getContentId())
                                .navigation(MainActivity.this);
                    }
                } else if (bean.getContentType().equals("7")) {
                    //活动
                    ARouter.getInstance().build("/app/ActivitySignUpDetailActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .withString("tplId", bean.getTplId())
                            .withString("activityId", bean.getActivityId())
                            .navigation(MainActivity.this);
                } else {
                    ARouter.getInstance().build("/app/MainActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .navigation(MainActivity.this);
                }
            } else if (interActionType.equals("PUSH_SERVICE")) {
                WxViewSdk.handleNotification(MainActivity.this, null, Integer.valueOf(bean.getType()));
            } else if (interActionType.equals("PUSH_COMMENT")) {
                //评论
                ARouter.getInstance().build("/app/MyCommentsActivity")
                        .withFlags(Constants.needLogin)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation(MainActivity.this);
            } else if (interActionType.equals("PUSH_USERNAME")
                    || interActionType.equals("PUSH_USERPICTURE")) {
                ARouter.getInstance().build("/app/ModifyInfoActivity")
                        .navigation(MainActivity.this);
            }

        }
        //umeng签到接口 获取积分任务列表 接口
        if (mPresenter != null)
            mPresenter.getlistPointsTask(userBean.getUserId());
    }

    @Override
    public void getJiFenTaskListResult(JiFenTaskListBean result) {
        if (result == null) return;
        App.jiFenTaskListBean = result;
        for (JiFenTaskListBean.DailyTasksBean dailyTask : result.getDailyTasks()) {
            if (dailyTask.getTaskRule().getTaskType() == 11) {
                if ("0".equals(dailyTask.getIsComplete()))
                    mPresenter.setPointsEntry(userBean.getUserId(), dailyTask.getId());
            }
        }
        for (JiFenTaskListBean.DailyTasksBean dailyTask : result.getNoviceTasks()) {
            if (dailyTask.getTaskRule().getTaskType() == 22) {
                if ("0".equals(dailyTask.getIsComplete()))
                    mPresenter.setPointsEntry(userBean.getUserId(), dailyTask.getId());
            }
            if (dailyTask.getTaskRule().getTaskType() == 23) {
                if ("0".equals(dailyTask.getIsComplete())) {
                    if (MsgNotiUtils.isNotificationEnabled(this)) {
                        mPresenter.setPointsEntry(userBean.getUserId(), dailyTask.getId());
                    }
                }
            }
        }
    }

    @Override
    public void getAdvertisementResult(AdvertBean result) {

    }

    @Override
    public void getPointEntityResult(JiFenTaskListBean.SignTasksBean result) {

    }

    @Override
    public void getAdvPictureResult(String adv) {
        if (!TextUtils.isEmpty(adv)) {
            int durationType = SPUtils.getInstance().getInt("sp_adv_dialog_closed_duration", 0);
            long time = SPUtils.getInstance().getLong("sp_push_dialog_closed_time", 0L);
            boolean isShow = true;
            if (durationType == 1) {
                isShow = !TimeUtils.isToday(time);
            } else if (durationType == 7) {
                long daySpanByNow = TimeUtils.getTimeSpanByNow(time, TimeConstants.DAY);
                isShow = daySpanByNow < -6;
            }
            if (isShow) {
                AdvDialog advDialog = new AdvDialog();
                Bundle bundle = new Bundle();
                // The ad image URL reaches AdvDialog as its "url" argument.
                bundle.putString("url", adv);
                advDialog.setArguments(bundle);
                advDialog.show(getSupportFragmentManager(), "advertise");
            }
        }
    }

    /**
     * --------注册广播接收者
     */
    NotificationClickReceiver notificationClickReceiver = new NotificationClickReceiver();

    /**
     * Registers three receivers: screen on/off, the local requests, and notification clicks. The
     * local one goes through LocalBroadcastManager, so only senders in this process reach it.
     */
    private void registerBordcase() {
        //监听屏幕事件的广播
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        //监听屏幕事件的广播
        registerReceiver(screenStatusReceiver, screenFilter);

        IntentFilter intentFilter = new IntentFilter();
        // Four actions are registered, but CustomReceiver has no branch for openDrawer, so that
        // action only rebuilds the share items.
        intentFilter.addAction("com.weltano.sdk.requestLogin");
        intentFilter.addAction("com.weltano.sdk.requestShare");
        intentFilter.addAction("com.weltano.sdk.requestBindPhone");
        intentFilter.addAction("com.weltano.sdk.openDrawer");
        customReceiver = new CustomReceiver();
        localBroadcastManager.registerReceiver(customReceiver, intentFilter);
        //监听点击通知事件的广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("notification");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(notificationClickReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(notificationClickReceiver, filter);
        }

    }

    /**
     * Rebuilds the share items for each received action, then branches on the action: share, login
     * or bind phone.
     */
    public class CustomReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //重新初始化分享数据
            initBean();
            /*----分享----*/
            if (intent.getAction().equals("com.weltano.sdk.requestShare")) {
                Bundle bundle = intent.getExtras();
                // The extras are copied into fields because the click listener runs later, after
                // this receiver has returned.
                shareTitle = bundle.getString("title");
                shareUrl = bundle.getString("url");
                contentId = bundle.getString("contentid");
                shareImage = bundle.getString("img");
                shareDescription = bundle.getString("description");
                shareContext = MainActivity.this;
                shareBottomSheet.setContext(shareContext);
                shareBottomSheet.setData(list);
                // The listener is replaced on each share request, so the sheet always acts on the
                // fields from the latest request.
                shareBottomSheet.setItemClick(new RecyclerViewItemClick<BTShareBean>() {
                    @Override
                    public void onItemClick(int position, final BTShareBean bean, View view) {
                        // An empty otherType marks a platform item; the rest are handled by their
                        // type string below.
                        if (TextUtils.isEmpty(bean.getOtherType())) {
                            //umeng分享网页
                            UMWeb web = new UMWeb(shareUrl);
                            web.setTitle(TextUtils.isEmpty(shareTitle) ? "" : shareTitle);//标题
                            // Uses the request's image URL as the thumbnail, or the app logo when
                            // none came with the request.
                            if (!TextUtils.isEmpty(shareImage)) {
                                web.setThumb(new UMImage(getApplicationContext(), shareImage));
                            } else {
                                web.setThumb(new UMImage(getApplicationContext(), R.mipmap.app_logo));
                            }

                            web.setDescription(shareDescription);//描述
                            ShareUtil.checkUMWeb(web);


                            // The sheet is closed before the install check, so a missing-app toast
                            // appears after the sheet is gone.
                            shareBottomSheet.cancle();

                            /**
                             * 分享前检查有没有安装相应的app
                             */
                            if (bean.getType() == SHARE_MEDIA.QQ) {
                                if (!CheckPackage.isQQClientAvailable(shareContext)) {
                                    com.yunzhou.libcommon.utils.ToastUtils.show(mContext, R.string.share_error_package);
                                    return;
                                }

                            } else if (bean.getType() == SHARE_MEDIA.QZONE) {
                                if (!CheckPackage.isQQClientAvailable(shareContext)) {
                                    com.yunzhou.libcommon.utils.ToastUtils.show(mContext, R.string.share_error_package);
                                    return;
                                }
                            } else if (bean.getType() == SHARE_MEDIA.SINA) {
                                if (!CheckPackage.isWeiboIAvilible(shareContext)) {
                                    com.yunzhou.libcommon.utils.ToastUtils.show(mContext, R.string.share_error_package);
                                    return;
                                }
                            } else if (bean.getType() == SHARE_MEDIA.WEIXIN) {
                                if (!CheckPackage.isWeixinAvilible(shareContext)) {
                                    com.yunzhou.libcommon.utils.ToastUtils.show(mContext, R.string.share_error_package);
                                    return;
                                }
                            } else if (bean.getType() == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                if (!CheckPackage.isWeixinAvilible(shareContext)) {
                                    com.yunzhou.libcommon.utils.ToastUtils.show(mContext, R.string.share_error_package);
                                    return;
                                }
                            }
                            // shareContext is this activity, set when the request arrived, so the
                            // cast holds.
                            new ShareAction((Activity) shareContext).withMedia(web)
                                    .setPlatform(bean.getType())
                                    .setCallback(shareListener)
                                    .share();
                        } else {
                            // Copies shareUrl to the clipboard as plain text and closes the sheet.
                            if (bean.getOtherType().equals("copy")) {
                                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                cmb.setPrimaryClip(ClipData.newPlainText("标题", shareUrl));
                                com.yunzhou.libcommon.utils.ToastUtils.show(mContext, R.string.copy_hint);
                                shareBottomSheet.cancle();
                            } else if ("setfontsize".equals(bean.getOtherType())) {
                                shareBottomSheet.setFontSize();
                            } else if ("sharecard".equals(bean.getOtherType())) {
                                // Closes the sheet, then shows the server-made poster for the
                                // current contentId. If its API fails, the dialog is dismissed and
                                // the locally drawn poster opens with the current URL, image and
                                // title.
                                shareBottomSheet.cancle();

                                if (pictorialShareDialog == null) {
                                    pictorialShareDialog = new PictorialShareDialog();
                                    pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                                        @Override
                                        public void apiError() {
                                            pictorialShareDialog.dismiss();
                                            mingpianShareDialog(shareUrl, shareImage, shareTitle);
                                        }
                                    });
                                }
                                pictorialShareDialog.setContentId(contentId);
                                pictorialShareDialog.show(getSupportFragmentManager(), "pictorial");
                            }
                        }
                    }
                });
                //显示bottomsheet
                shareBottomSheet.show(0);
            } else if (intent.getAction().equals("com.weltano.sdk.requestLogin")) {
                // Login and bind-phone requests start their screens from the receiver's context.
                Log.e("ACTION", intent.getAction());
                startActivity(new Intent(context,LoginActivity.class));
            } else if (intent.getAction().equals("com.weltano.sdk.requestBindPhone")) {
                startActivity(new Intent(context, BindPhoneActivity.class));
            }
        }
    }

    /**
     * 上传分享日志
     *
     * @param contentId
     * @param type
     */
    private void uploadLogs(String contentId, String type) {
        // Reads the user fresh from preferences; userId stays "" when none is stored. The log line
        // is "share|contentId|type|time", e.g. contentId "123" with type "" gives "share|123||"
        // followed by the current time.
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        String userId = "";
        if (userBean != null) userId = userBean.getUserId();
        String log = "share|" + contentId + "|" + type + "|" + DateFormatUtils.getCurrentTime();
        mPresenter.LogsUpload(userId, log);
    }

    @Override
    public Context getAcContext() {
        return this;
    }

    /**
     * 名片分享弹出框
     */
    private void mingpianShareDialog(String url, String image, String title) {
        // Builds the local poster: the title text, an 800 by 800 pixel QR code of the url, and the
        // poster image loaded in the background with a placeholder, plus a row of share targets.
        final View viewDialog = getLayoutInflater().inflate(R.layout.dialog_poster_share, null);
        AlertDialog.Builder editDialog = new AlertDialog.Builder(MainActivity.this, R.style.CustomDialog1);
        editDialog.setView(viewDialog);
        ImageView ivPoster = (ImageView) viewDialog.findViewById(R.id.iv_poster);
        final TextView tvTitleDesc = viewDialog.findViewById(R.id.tv_title_desc);
        final RelativeLayout rlPicRoot = viewDialog.findViewById(R.id.rl_pic_root);
        ImageView ivZxing = (ImageView) viewDialog.findViewById(R.id.iv_zxing);
        tvTitleDesc.setText(title);
        Bitmap bitmap = EncodingUtils.createQRCode(url, 800, 800);
        ivZxing.setImageBitmap(bitmap);

        RecyclerView rvShare = viewDialog.findViewById(R.id.rvBottomSheetShare);
        TextView tvCancel = viewDialog.findViewById(R.id.tvShareCancle);
        // The image is loaded through the app component reached from shareContext, with 6 px
        // rounded, center-cropped corners.
        ArmsUtils.obtainAppComponentFromContext(shareContext).imageLoader().loadImage(shareContext,
                CommonImageConfigImpl
                        .builder()
                        .url(image)
                        .placeholder(R.mipmap.sharecard_default)
                        .imageView(ivPoster)
                        .wifi(App.wifi)
                        .isCropCenter(true)
                        .imageRadius(6)
                        .build());
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.cancel();
                }
            }
        });
        rvShare.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        rvShare.setAdapter(btShareAdapter = new BTShareAdapter(shareContext));

        // The poster row has six targets, with "download picture" first; unlike initBean it has no
        // copy or poster item.
        List<BTShareBean> datas = new ArrayList<>();
        datas.clear();
        BTShareBean btWX = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean btPYQ = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean btWB = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean btQQ = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean btQQZone = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean btDownloadPic = new BTShareBean(getResources().getString(R.string.download_pic), R.mipmap.icon_xiazaitupian_108_active, "downloadpic");
        datas.add(btDownloadPic);
        datas.add(btWX);
        datas.add(btPYQ);
        datas.add(btWB);
        datas.add(btQQ);
        datas.add(btQQZone);
        btShareAdapter.setmData(datas);
        btShareAdapter.notifyDataSetChanged();
        // The field now points at this dialog, which the cancel button, the item clicks and
        // onDestroy close.
        alertDialog = editDialog.create();
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }

        btShareAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, final BTShareBean bean, View view) {
                //分享日志上传
                if (contentId != null) uploadLogs(contentId, "");
                if (TextUtils.isEmpty(bean.getOtherType())) {
                    // Snapshots rlPicRoot as drawn at tap time, so if the poster image has not
                    // loaded yet the placeholder is what gets shared.
                    Bitmap bt = ImageUtils.view2Bitmap(rlPicRoot);
                    UMImage umImage = new UMImage(getApplicationContext(), bt);
                    umImage.compressStyle = UMImage.CompressStyle.SCALE;
                    // The dialog is closed before the install check, so a missing-app toast
                    // appears after it is gone.
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.cancel();
                    }

                    /**
                     * 分享前要检查有没有安装相应的app
                     */
                    switch (bean.getType()) {
                        case WEIXIN:
                            if (!CheckPackage.isWeixinAvilible(shareContext)) {
                                com.yunzhou.libcommon.utils.ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case WEIXIN_CIRCLE:
                            if (!CheckPackage.isWeixinAvilible(shareContext)) {
                                com.yunzhou.libcommon.utils.ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                            if (!CheckPackage.isQQClientAvailable(shareContext)) {
                                com.yunzhou.libcommon.utils.ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QZONE:
                            if (!CheckPackage.isQQClientAvailable(shareContext)) {
                                com.yunzhou.libcommon.utils.ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            if (!CheckPackage.isWeiboIAvilible(shareContext)) {
                                com.yunzhou.libcommon.utils.ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                    }
                    new ShareAction((Activity) shareContext).withMedia(umImage)
                            .setPlatform(bean.getType())
                            .setCallback(shareListener)
                            .share();
                } else if (bean.getOtherType().equals("downloadpic")) {
                    // Download saves the same snapshot and leaves the dialog open.
                    Bitmap bt = ImageUtils.view2Bitmap(rlPicRoot);
                    //手机中添加图片信息
                    addPictureToAlbum(getApplicationContext(), bt);
                }
            }
        });
    }

    public void addPictureToAlbum(Context context, Bitmap bt) {
        //图片目录为 DCIM/jwd
        String appDirStr = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "jwd";
        File appDir = new File(appDirStr);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        long dataTime = System.currentTimeMillis();
        // The file name is the current time in milliseconds, e.g. dataTime 1234567 gives
        // "1234567.png".
        String fileName = dataTime + ".png";
        String filePath = appDirStr + File.separator + fileName;
        File f = new File(filePath);
        // The new media entry is only created when no file exists at that path.
        if (!f.exists()) {
            ContentValues values = new ContentValues();
            int widthBt = bt.getWidth();
            int heightBt = bt.getHeight();
            ContentResolver contentResolver = context.getContentResolver();
            values.put(MediaStore.MediaColumns.DATA, filePath);
            values.put(MediaStore.MediaColumns.TITLE, fileName);
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.DATE_TAKEN, dataTime);
            // DATE_TAKEN is stored in milliseconds while DATE_ADDED and DATE_MODIFIED are in
            // seconds, so 1234567 ms becomes 1234.
            values.put(MediaStore.MediaColumns.DATE_ADDED, dataTime / 1000);
            values.put(MediaStore.MediaColumns.DATE_MODIFIED, dataTime / 1000);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            values.put(MediaStore.MediaColumns.WIDTH, widthBt);
            values.put(MediaStore.MediaColumns.HEIGHT, heightBt);
            // Inserting the row first yields the content URI that the PNG is then written through.
            Uri url = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            try {
                OutputStream imageOut = contentResolver.openOutputStream(url);
                // PNG is lossless, so the quality argument has no effect on the output.
                bt.compress(Bitmap.CompressFormat.PNG, 100, imageOut); // 将bitmap压缩成PNG编码，质量为100%存储

                imageOut.flush();
                imageOut.close();
                // The success toast shows only when the whole write completes; any exception
                // during the write shows the error toast instead.
                com.yunzhou.libcommon.utils.ToastUtils.show(MainActivity.this, R.string.save_share_card_success);
            } catch (Exception e) {
                e.printStackTrace();
                com.yunzhou.libcommon.utils.ToastUtils.show(MainActivity.this, R.string.share_card_error);

            }

            values.clear();
            // The size is read from the written file and stored with a second update, made only
            // when the insert returned a URI.
            values.put(MediaStore.MediaColumns.SIZE, new File(filePath).length());
            if (url != null) {
                contentResolver.update(url, values, null, null);
            }

        }
    }


}
