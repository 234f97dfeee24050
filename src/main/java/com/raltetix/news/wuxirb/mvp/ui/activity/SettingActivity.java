/*
 * Runs the settings screen: it shows and edits the stored user, push, image, autoplay and
 * font-size settings, and clears the cache or signs the user out. onResume re-reads the stored
 * UserInfoBean each time the screen returns, then fills the phone, password and logout rows, the
 * push switch and the font-size label. initData sets the starting switch states and only then
 * attaches their listeners, and starts measuring the cache size on an IO thread. Clicks route
 * either to other screens by ARouter path or to confirmation dialogs built by setDialog into the
 * shared alertDialog field. Logging out and deleting the account both end in clearCacheAndLogout
 * followed by killMyself.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerSettingComponent;
import com.raltetix.news.wuxirb.mvp.contract.SettingContract;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.SettingPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.yunzhou.libcommon.utils.MsgNotiUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonsdk.core.Constants;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

/**
 * Implements SettingContract.View so the presenter injected in setupActivityComponent can report
 * back through getSignResult and operationUserStatusResult.
 */
public class SettingActivity extends AbstractBaseActivity<SettingPresenter> implements SettingContract.View  {
    @BindView(R.id.tvSettingLogout)
    TextView tvSettingLogout;
    @BindView(R.id.switchSetting)
    Switch switchSetting;//是否加载小图
    @BindView(R.id.sw_set_push)
    Switch swPush;//推送消息是否开启
    @BindView(R.id.sw_set_auto_play)
    Switch swAutoPlay;//自动播放开关
    @BindView(R.id.tvSettingCache)
    TextView tvSettingCache;//清理缓存
    @BindView(R.id.tvSettingPhone)
    TextView tvSettingPhone;//手机号
    @BindView(R.id.tvSettingSize)
    TextView tvSettingSize;//字号大小
    @BindView(R.id.tvSetPwdTitle)
    TextView tvSetPwdTitle;//密码修改或设置
    @BindView(R.id.tvSettingPwd)
    TextView tvSettingPwd;//是否已经设置密码
    @BindView(R.id.llSettingWriteOff)
    LinearLayout llSettingWriteOff;//账号注销
    /**
     * Null means no user is stored, that is, nobody is logged in. The click routes, writeOff and
     * the sign step in initIsOpenPush all branch on it.
     */
    private UserInfoBean userInfoBean;//用户信息
    //程序设置推送开关状态时，忽略开关监听
    private boolean isPushFromSetting;
    /**
     * Created on the first tap on the account-deletion row and reused for every later tap.
     */
    private com.raltetix.news.wuxirb.app.dialog.WriteOffDialog writeOffDialog;

    /**
     * Uses dark status-bar icons on a white bar, and makes public_toolbar the title bar so it sits
     * below the status bar.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.public_toolbar)
                .init();
    }

    /**
     * Cancels a dialog that is still showing so it does not outlive the activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.cancel();
        }
        alertDialog = null;
    }


    /**
     * Injects mPresenter with this activity as its view; the presenter calls in writeOff and
     * initIsOpenPush depend on it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }



    /**
     * Returns only the layout resource for this screen; the views are bound to the fields by
     * SettingActivity_ViewBinding.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mysetting;
    }


    /**
     * The password and phone routes add Constants.needLogin as the intent flags when no user is
     * stored. The two confirmation cases must call setDialog before alertDialog.show(), because
     * setDialog is what assigns the field.
     */
    @OnClick({R.id.llSettingAbout, R.id.ll_back, R.id.tvSettingLogout, R.id.llSettingFontSize, R.id.llSettingClearCache, R.id.llSettingPassWord, R.id.llSettingFeedBack, R.id.llSettingModifyPhone
            ,R.id.llSettingWriteOff})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                killMyself();
                break;
            case R.id.llSettingPassWord://设密码
                if (userInfoBean == null){
                    ARouter.getInstance().build("/app/ForgetPasswordActivity").withFlags(Constants.needLogin).navigation(this);
                }else {
                    ARouter.getInstance().build("/app/ForgetPasswordActivity").navigation(this);
                }

                break;
            case R.id.llSettingModifyPhone://更换手机号
                if (userInfoBean == null){
                    ARouter.getInstance().build("/app/BindPhoneActivity").withFlags(Constants.needLogin).navigation(this);
                }else {
                    ARouter.getInstance().build("/app/BindPhoneActivity").navigation(this);
                }
                break;
                //账号注销
            case R.id.llSettingWriteOff:
                // The listener calls writeOff when the dialog reports a confirmed deletion.
                if(writeOffDialog == null){
                    writeOffDialog = new  com.raltetix.news.wuxirb.app.dialog.WriteOffDialog();
                    writeOffDialog.setOnWriteOffListener(() -> writeOff());
                }
                writeOffDialog.show(getSupportFragmentManager(),"writeOff");
                break;
            case R.id.llSettingClearCache://清理缓存
                // Both buttons cancel whichever dialog alertDialog holds at that moment, which is
                // the one this call creates.
                setDialog(R.string.title_dialog, R.string.clear_cache, R.string.cancle, R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.cancel();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.cancel();
                        // Clears both the memory and the disk image caches through the app
                        // component's image loader, then shows the no_cache text without measuring
                        // the folder again.
                        ArmsUtils.obtainAppComponentFromContext(SettingActivity.this)
                                .imageLoader()
                                .clear(SettingActivity.this, CommonImageConfigImpl
                                        .builder()
                                        .isClearMemory(true)
                                        .isClearDiskCache(true)
                                        .build());
                        tvSettingCache.setText(getResources().getString(R.string.no_cache));
                    }
                });

                alertDialog.show();

                break;
            case R.id.llSettingFontSize://字号大小
                ARouter.getInstance().build("/app/SetFontSizeActivity").navigation(this);
                break;
            case R.id.llSettingAbout://关于我们
                ARouter.getInstance().build("/app/AboutListActivity").navigation(this);
                break;
            case R.id.llSettingFeedBack://意见反馈
                ARouter.getInstance().build("/app/FeedBackActivity").navigation(this);
                break;
            case R.id.tvSettingLogout:
                // Confirming clears the stored login first and only then finishes the screen.
                setDialog(R.string.title_dialog, R.string.logout_hint, R.string.cancleno, R.string.logout_ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.cancel();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.cancel();
                        clearCacheAndLogout();
                        killMyself();
                    }
                });
                alertDialog.show();
                break;

        }
    }

    //账号注销
    private void writeOff() {
        if(mPresenter != null){
            mPresenter.operationUserStatus(userInfoBean.getUserId());
        }
    }

    //清理登录缓存并登出
    private void clearCacheAndLogout() {
        SharePreferenceUtils.remove(ShareKey.userBean);//清除UserBean本地保存
        SharePreferenceUtils.remove(ShareKey.userInfo);//清除UserInfoBean;
        SharePreferenceUtils.remove(ShareKey.deviceUserBean);
        SharePreferenceUtils.remove(ShareKey.rongmei);
        LocalBroadcastManager.getInstance(SettingActivity.this)
                .sendBroadcast(new Intent("com.weltano.sdk.logout.result"));//发送通知
        SharePreferenceUtils.putObject(ShareKey.userBean, null);
        SharePreferenceUtils.putObject(ShareKey.userInfo, null);
        SharePreferenceUtils.putObject(ShareKey.deviceUserBean, null);
        SharePreferenceUtils.putObject(ShareKey.rongmei, null);
        sendBroadcast(new Intent("com.raltetix.news.wuxirb.isrefresh.main"));//发送刷新首页广播
    }


    //获取缓存
    private void setCache() {
        Observable
                .<String>create(emitter -> {
                    String totalCacheSize = getTotalCacheSize(SettingActivity.this);
                    emitter.onNext(totalCacheSize);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        tvSettingCache.setText(value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Reads the stored user again on every resume, so changes made on the password or phone
     * screens appear when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        if (userInfoBean != null) {
            //设置是否设置手机号
            if (TextUtils.isEmpty(userInfoBean.getMobile())) {
                tvSettingPhone.setText("未设置");
            } else {
                // Keeps the first 3 and last 4 digits, so 13812345678 is shown as 138****5678.
                tvSettingPhone.setText(userInfoBean.getMobile().substring(0, 3) + "****" + userInfoBean.getMobile().substring(userInfoBean.getMobile().length() - 4, userInfoBean.getMobile().length()));
            }
            //psdState是否设置密码
            if (!TextUtils.isEmpty(userInfoBean.getPsdState())) {

                // Only "1" counts as having a password. Any other value, or an empty one, shows
                // the set-password title and the 未设置 status.
                if (userInfoBean.getPsdState().equals("1")) {
                    tvSetPwdTitle.setText("修改密码");
                    tvSettingPwd.setText("");

                } else {
                    tvSetPwdTitle.setText("设置密码");
                    tvSettingPwd.setText("未设置");
                }
            } else {
                tvSetPwdTitle.setText("设置密码");
                tvSettingPwd.setText("未设置");
            }
            //        设置登出按钮的显示
            tvSettingLogout.setVisibility(View.VISIBLE);
            llSettingWriteOff.setVisibility(View.VISIBLE);
        } else {
            // The password labels are left as they were; only the logout and account-deletion rows
            // are hidden and the phone text is cleared.
            tvSettingLogout.setVisibility(View.GONE);
            tvSettingPhone.setText("");
        //    未登录不显示账号注销
            llSettingWriteOff.setVisibility(View.GONE);
        }

        // Runs after userInfoBean has been refreshed, because the sign step inside initIsOpenPush
        // needs it.
        initIsOpenPush();//设置消息推送
        initSizeText();//设置字体大小显示
    }


    /**
     * 设置对话框
     *
     * @param title
     * @param content
     * @param cancle
     * @param ok
     */
    private void setDialog(int title, int content, int cancle, int ok, View.OnClickListener onClickListenerleft, View.OnClickListener onClickListenerrig) {
        View view = getLayoutInflater().inflate(R.layout.dialog_besure_layout, null);
        ImageView imgDialogSignOutClose = view.findViewById(R.id.imgDialogSignOutClose);
        imgDialogSignOutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });
        TextView tvDialogBesureTitle = view.findViewById(R.id.tvDialogBesureTitle);
        tvDialogBesureTitle.setText(title);
        TextView tvDialogBesureContent = view.findViewById(R.id.tvDialogBesureContent);
        tvDialogBesureContent.setText(content);
        TextView btCancle = view.findViewById(R.id.tvDialogBesureCancle);
        btCancle.setText(cancle);
        btCancle.setOnClickListener(onClickListenerleft);
        TextView btOk = view.findViewById(R.id.tvDialogBesureOk);
        btOk.setText(ok);
        btOk.setOnClickListener(onClickListenerrig);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialog);
        builder.setView(view);
        alertDialog = builder.create();
    }

    /**
     * Holds the dialog from the latest setDialog call; every dialog button and onDestroy act on
     * this one reference.
     */
    private AlertDialog alertDialog;

    /**
     * Each switch gets its starting state before its listener is attached, so these first
     * setChecked calls write nothing and open no dialog.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.setting);
        setCache();
        //自动播放
        boolean isOnlyWifi = App.autoPlayOnlyWifi;
        // Starts from the in-memory App flag, which the autoplay listener keeps equal to the
        // stored value.
        swAutoPlay.setChecked(isOnlyWifi);
        // The switch shows the stored choice; only the switchSetting listener, set below, writes it.
        switchSetting.setChecked(SharePreferenceUtils.getBoolean(ShareKey.wifiloadImage, false));

        //加载图片设置
        switchSetting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharePreferenceUtils.putBoolean(ShareKey.wifiloadImage, isChecked);
                DeviceUtils.getNetworkType(SettingActivity.this);
            }
        });
        //消息推送设置是否接受服务器广播
        swPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //通过程序接口打开通知
                if (isPushFromSetting) {
                    return;
                }
                // The switch is put back at once, so it still shows the real system notification
                // state; the change happens only in system settings.
                swPush.setChecked(!isChecked);
                setDialog(R.string.title_dialog, R.string.content_to_setup_push_permission, R.string.cancleno, R.string.go_setup, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.cancel();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After the user returns from system settings, onResume reads the real
                        // notification state again through initIsOpenPush.
                        MsgNotiUtils.gotoSet(SettingActivity.this);
                        alertDialog.cancel();
                    }
                });
                alertDialog.show();

            }
        });
        //自动播放视频设置
        swAutoPlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Updates the in-memory flag and the stored value together, so the two stay equal.
                App.autoPlayOnlyWifi = isChecked;
                SharePreferenceUtils.putBoolean(ShareKey.autoPlayOnlyWifi, isChecked);
            }
        });
    }





    /**
     * 初始化消息推送是否开启
     */
    private void initIsOpenPush() {
        isPushFromSetting = true;
        //通过程序接口打开通知
        swPush.setChecked(MsgNotiUtils.isNotificationEnabled(SettingActivity.this));
        isPushFromSetting = false;
        // No task list has been loaded into App, so there is nothing to sign.
        if (App.jiFenTaskListBean == null) {
            return;
        }
        boolean isSign = false;//签到
        String taskSign = "";
        List<JiFenTaskListBean.DailyTasksBean> result = App.jiFenTaskListBean.getNoviceTasks();//新手任务
        for (JiFenTaskListBean.DailyTasksBean v : result) {
            if (v.getTaskRule().getTaskType().intValue() == 23) {
                isSign = "1".equals(v.getIsComplete());
                if (!isSign) {
                    taskSign = v.getId();//签到ID
                }
            }
        }
        if (isSign) {
            return;
        }
        if (swPush.isChecked() && userInfoBean != null && mPresenter != null && !TextUtils.isEmpty(taskSign)) {
            mPresenter.toSign(userInfoBean.getUserId(), taskSign);//签到
        }
    }


    /**
     * The sign result needs no change on this screen.
     */
    @Override
    public void getSignResult(JiFenTaskListBean.SignTasksBean signTasksBean) {
    }

    /**
     * Called once the presenter reports the account status change; it then takes the same
     * clear-and-finish path as logging out.
     */
    @Override
    public void operationUserStatusResult() {
        ToastUtils.showShort("账号已注销");
        clearCacheAndLogout();
        killMyself();
    }

    /**
     * 初始化字体显示，读取程序配置已经选择字体
     */
    private void initSizeText() {
        String fontSize = SharePreferenceUtils.getString(ShareKey.fontsize);
        if (fontSize.equals("small")) {
            tvSettingSize.setText("小");
        } else if (fontSize.equals("normal")) {
            tvSettingSize.setText("标准");
        } else if (fontSize.equals("large")) {
            tvSettingSize.setText("大");
        } else if (fontSize.equals("xlarge")) {
            tvSettingSize.setText("超大");
        }
    }

    //caclucate Cache

    /**
     * 获取缓存大小
     *
     * @param context
     * @return
     * @throws Exception
     */
    private String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getExternalCacheDir());
        return getFormatSize(cacheSize);
    }


    /**
     * 取得文件夹大小
     *
     * @param file
     * @return
     * @throws Exception
     */
    private long getFolderSize(java.io.File file) throws Exception {
        long size = 0;
        try {
            java.io.File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位
     *
     * @param size
     * @return
     */
    private String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "TB";
    }
}
