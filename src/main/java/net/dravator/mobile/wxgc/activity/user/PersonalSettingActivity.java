/*
 * Activity that shows the logged-in user's profile and lets the user change the avatar, nickname,
 * sex, signature, bound phone and password, or log out. initData registers with EventBus, builds
 * the presenter, reads the third-party-login flag and user id from SharedPreferencesBase, and asks
 * the presenter for the user info. The handle* callbacks fill the views and cache the result in
 * userInfoResult, which click handlers later pass to the edit screens. An avatar change is a
 * chain: the icon tap opens the picker, onActivityResult uploads the file, handleUploadFileResult
 * sends an update with the new URL, and handleUpdateUserInfo shows and saves it. EventBus
 * subscribers update the cache and views when other screens post changes.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.stonesun.android.MAgent;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.bilibili.BoxingUtil;
import com.dravator.xinhuasdk.bilibili.boxing.Boxing;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.BaseMedia;
import com.dravator.xinhuasdk.fresco.HFresco;

import java.util.ArrayList;

import mobile.xinhuamm.common.util.HDevice;
import mobile.dravator.model.user.GetUserInfoResult;
import mobile.dravator.model.user.LogoutResult;
import mobile.dravator.model.user.UpdateUserInfoResult;
import mobile.dravator.model.user.UploadFileResult;

import net.dravator.mobile.presenter.user.UserInfoPresent;
import net.dravator.mobile.presenter.user.UserInfoWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.WXGCApp;
import net.dravator.mobile.wxgc.event.BindPhoneEvent;
import net.dravator.mobile.wxgc.event.LogoutEvent;
import net.dravator.mobile.wxgc.event.ModifyPwdEvent;
import net.dravator.mobile.wxgc.event.UpdateUserHeadimgEvent;
import net.dravator.mobile.wxgc.event.UserInfoEvent;
import net.dravator.mobile.wxgc.util.DensityUtil;
import net.dravator.mobile.wxgc.util.NetWork;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.view.LogoutDialog;
import net.dravator.mobile.wxgc.view.ToastView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalSettingActivity extends HBaseActivity implements UserInfoWrapper.ViewModel {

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
    @BindView(R.id.ivUserIcon)
    SimpleDraweeView ivUserIcon;
    @BindView(R.id.tvNickNameTip)
    TextView tvNickNameTip;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.llNickNameLayout)
    RelativeLayout llNickNameLayout;
    @BindView(R.id.tvSexTip)
    TextView tvSexTip;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.llSexLayout)
    RelativeLayout llSexLayout;
    @BindView(R.id.tvSignTip)
    TextView tvSignTip;
    @BindView(R.id.tvSign)
    TextView tvSign;
    @BindView(R.id.llSignLayout)
    RelativeLayout llSignLayout;
    @BindView(R.id.tvBindPhoneTip)
    TextView tvBindPhoneTip;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.llBindPhoneLayout)
    RelativeLayout llBindPhoneLayout;
    @BindView(R.id.llSetOrModifyPwdLayout)
    RelativeLayout llSetOrModifyPwdLayout;
    @BindView(R.id.tvSetOrModigyPwd)
    TextView tvSetOrModigyPwd;
    @BindView(R.id.tvLogout)
    TextView tvLogout;
    @BindView(R.id.ivPhoneArrow)
    ImageView ivPhoneArrow;

    /**
     * Created on the first logout tap and reused on later taps, so its listener is attached only
     * once.
     */
    private LogoutDialog logoutDialog;
    /**
     * Built in initData. setPresenter can replace it. The lifecycle methods start and stop it.
     */
    private UserInfoWrapper.Presenter presenter;

    /**
     * URL returned by the upload. It is kept between handleUploadFileResult and
     * handleUpdateUserInfo, so the second callback can show and save the same URL it sent.
     */
    private String tempPicPath = "";
    /**
     * Which picker flow is running. The icon tap sets it to AVATAR_REQUESTCODE, and both upload
     * callbacks act only when it still holds that value.
     */
    private int type;

    private int deviceWidth = 0;
    /**
     * Set in initData to the screen width less 35dp; the height below keeps a 16:9 ratio. If 35dp
     * came to 105 px on a 1080 px screen, the width is 975 and the height is 975*9/16 = 548 with
     * integer division.
     */
    private int ivPresonalBgWidth = 0;
    private int ivPresonalBgHeight = 0;

    /**
     * Stays null until handleUserInfoResult gets a successful reply. The event handlers and the
     * logout button check for null before using it.
     */
    private GetUserInfoResult userInfoResult;
    private String userId = "";
    private boolean isThirdLogin = false;
    /**
     * Used both as the picker request code and as the value of type, so onActivityResult and the
     * upload callbacks can tell that an avatar flow is running.
     */
    private static final int AVATAR_REQUESTCODE = 10000;

    /**
     * Receives profile edits posted by other screens. It copies the edits into the cache so later
     * edit screens start from current values, then redraws every row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoEvent(UserInfoEvent event) {
        if (event != null) {
            if (userInfoResult != null) {
                userInfoResult.headimg = event.getHeadimg();
                userInfoResult.background = event.getBackground();
                userInfoResult.username = event.username;
                userInfoResult.sex = event.getSex();
                userInfoResult.comment = event.getComment();
                userInfoResult.phone = event.getPhone();
            }

            tvNickName.setText(event.getUsername());
            tvSign.setText(event.getComment());
            // An empty phone shows the bind prompt string. The password row reads tvPhone's text
            // to decide whether a phone is bound, so this text must stay in step.
            if (TextUtils.isEmpty(event.phone)) {
                tvPhone.setText(getString(R.string.mine_now_bind));
                ivPhoneArrow.setVisibility(View.VISIBLE);
            } else {
                tvPhone.setText(event.getPhone());
                ivPhoneArrow.setVisibility(View.VISIBLE);
            }
            // Sex code 1 shows 男 and 2 shows 女. Any other value, including 0, shows 保密.
            if (event.sex == 1) {
                tvSex.setText("男");
            } else if (event.sex == 2) {
                tvSex.setText("女");
            } else {
                tvSex.setText("保密");
            }
            HFresco.with(ivUserIcon).load(event.getHeadimg());
        }
    }

    /**
     * Only the phone changes here. The displayed text follows the same empty-versus-bound rule
     * that the password row checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindPhoneEvent(BindPhoneEvent event) {
        if (userInfoResult != null) {
            userInfoResult.phone = event.getPhone();
        }
        if (TextUtils.isEmpty(event.getPhone())) {
            tvPhone.setText(getString(R.string.mine_now_bind));
        } else {
            tvPhone.setText(event.getPhone());
        }
    }

    /**
     * Builds an explicit intent naming this activity inside the app's own package. It closes this
     * screen only when the package manager resolves that intent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyPwdEvent(ModifyPwdEvent event) {
        Intent gotoIntent = new Intent();
        gotoIntent.setClassName(getPackageName(), "net.dravator.mobile.wxgc.activity.user.PersonalSettingActivity");
        if (getPackageManager().resolveActivity(gotoIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            finishactivity(this);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Registers for events before the first request, so edits posted by other screens reach
        // this instance from the start.
        EventBus.getDefault().register(this);
        presenter = new UserInfoPresent(this, this);
        tvTitle.setText(getString(R.string.mine_setting_info));

        deviceWidth = (int) HDevice.getScreenWidth(this);
        ivPresonalBgWidth = deviceWidth - DensityUtil.dip2px(this, 35.0F);
        ivPresonalBgHeight = ivPresonalBgWidth * 9 / 16;
        // A third-party login changes the password row's label here, and in onViewClicker it opens
        // the set-password screen instead of the modify screen.
        isThirdLogin = SharedPreferencesBase.getInstance(this).getBooleanParams(
                "is_third_login");
        if (isThirdLogin) {
            tvSetOrModigyPwd.setText("设置密码");
        } else {
            tvSetOrModigyPwd.setText("修改密码");
        }
        userId = SharedPreferencesBase.getInstance(this).getStrParams("user_id");
        System.out.println("===========userIduserIduserIduserIduserIduserIduserIduserIduserIduserIduserId============" + userId);
        // With no network it shows a toast and makes no request, so the views stay empty and
        // userInfoResult stays null.
        if (NetWork.getNetworkStatus()) {
            presenter.getUserInfo(SharedPreferencesBase.getInstance(PersonalSettingActivity.this)
                    .getStrParams("user_id"));
        } else {
            ToastView.showToast(getString(R.string.network_error));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops EventBus from calling back into an activity that has been
        // destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        presenter.stop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void setPresenter(UserInfoWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleUserInfoResult(GetUserInfoResult userInfoResult) {
        if (userInfoResult != null) {
            if (userInfoResult.isSucc()) {
                this.userInfoResult = userInfoResult;
                // An empty head image still calls load, with an empty string, so the view does not
                // keep an older image.
                if (TextUtils.isEmpty(userInfoResult.headimg)) {
                    HFresco.with(ivUserIcon).load("");
                } else {
                    HFresco.with(ivUserIcon).load(userInfoResult.headimg);
                }
                tvNickName.setText(userInfoResult.username);
                // Only codes 1, 2 and 0 set the label here. Any other code leaves the previous
                // text in place.
                if (userInfoResult.sex == 1) {
                    tvSex.setText("男");
                } else if (userInfoResult.sex == 2) {
                    tvSex.setText("女");
                } else if (userInfoResult.sex == 0) {
                    tvSex.setText("保密");
                }
                tvSign.setText(userInfoResult.comment);

                SharedPreferencesBase.getInstance(this).saveParams("user_nickname",
                        userInfoResult.username);

                if (TextUtils.isEmpty(userInfoResult.phone)) {
                    tvPhone.setText(getString(R.string.mine_now_bind));
                    SharedPreferencesBase.getInstance(PersonalSettingActivity.this)
                            .saveParams("bind_phone", false);
                } else {
                    tvPhone.setText(userInfoResult.phone);
                    SharedPreferencesBase.getInstance(PersonalSettingActivity.this)
                            .saveParams("bind_phone", true);
                }
            }
        }
    }

    @Override
    public void handleUpdateUserInfo(UpdateUserInfoResult result) {
        if (result != null) {
            if (result.isSucc()) {
                if (type == AVATAR_REQUESTCODE) {
                    // 上传头像
                    HFresco.with(ivUserIcon).load(tempPicPath);
                    if (userInfoResult != null) {
                        userInfoResult.headimg = tempPicPath;
                    }
                    SharedPreferencesBase.getInstance(this).saveParams("user_headimg",
                            tempPicPath);
                    EventBus.getDefault().post(new UpdateUserHeadimgEvent(tempPicPath));
                }
            } else {
                ToastView.showToast(result.msg);
            }
        }
    }

    @Override
    public void handleLogoutResult(LogoutResult result) {
        if (result != null) {
            if (result.isSucc()) {
                WXGCApp.token="";
                MAgent.setUserId("");
                //SDK使用
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.weltano.sdk.logout.result"));
                EventBus.getDefault().post(new LogoutEvent());

                SharedPreferencesBase.getInstance(this).saveParams("user_id", "");
                SharedPreferencesBase.getInstance(PersonalSettingActivity.this).saveParams("user_headimg", "");
                SharedPreferencesBase.getInstance(PersonalSettingActivity.this).saveParams("is_third_login", false);
                SharedPreferencesBase.getInstance(PersonalSettingActivity.this).saveParams("user_nickname", "");
                SharedPreferencesBase.getInstance(PersonalSettingActivity.this).saveParams("user_fens", "");
                SharedPreferencesBase.getInstance(PersonalSettingActivity.this).saveParams("user_follows", "");
                SharedPreferencesBase.getInstance(PersonalSettingActivity.this).saveParams("user_inivte_code", "");
                ToastView.showToast(getString(R.string.logout_success));
                finishactivity(this);
            } else {
                ToastView.showToast(result.msg);
            }
        }
    }

    @Override
    public void handleUploadFileResult(UploadFileResult result) {
        if (result != null) {
            if (result.isSucc()) {
                tempPicPath = result.url;
                if (type == AVATAR_REQUESTCODE && userInfoResult != null) {
                    presenter.updateUserInfo(userInfoResult.comment, result.url,
                            userInfoResult.id, userInfoResult.sex, userInfoResult.username, userInfoResult.background);
                }
            } else {
                ToastView.showToast(result.msg);
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_personal_setting;
    }

    @OnClick({R.id.ivLeft, R.id.tvRight, R.id.ivUserIcon, R.id.llNickNameLayout, R.id.llSexLayout,
            R.id.llSignLayout, R.id.llBindPhoneLayout, R.id.llSetOrModifyPwdLayout, R.id.tvLogout})
    void onViewClicker(View v) {
        int id = v.getId();
        Bundle bundle = new Bundle();
        switch (id) {
            case R.id.ivLeft:
                finishactivity(this);
                break;
            case R.id.ivUserIcon:
                type = AVATAR_REQUESTCODE;
                BoxingUtil.showImageForCircleHead(this, type);
                break;
            case R.id.llNickNameLayout:
                bundle.putParcelable("userInfo", userInfoResult);
                bundle.putString("type", "0");
                launcher(this, ModifyUserInfoActivity.class, bundle);
                break;
            case R.id.llSexLayout:
                bundle.putParcelable("userInfo", userInfoResult);
                launcherNoAnimation(this, SelectSexActivity.class, bundle);
                break;
            case R.id.llSignLayout:
                bundle.putParcelable("userInfo", userInfoResult);
                bundle.putString("type", "1");
                launcher(this, ModifyUserInfoActivity.class, bundle);
                break;
            case R.id.llBindPhoneLayout:
                launcher(this, BindPhoneActivity.class, null);
                break;
            case R.id.llSetOrModifyPwdLayout:
                // Whether a phone is bound is read from the displayed text. An empty text or the
                // bind prompt counts as not bound and shows a toast instead of opening a password
                // screen.
                if (!TextUtils.isEmpty(tvPhone.getText().toString())
                        && !tvPhone.getText().toString().equals(getString(R.string.mine_now_bind))) {
                    if (isThirdLogin) {
                        bundle.putString("userId", userInfoResult.id);
                        launcher(this,
                                SettingPasswordActivity.class, bundle);
                    } else {
                        launcher(this, ModifyPwdActivity.class, null);
                    }
                } else {
                    ToastView.showToast("请先绑定手机号");
                }
                break;
            case R.id.tvLogout:
                if (logoutDialog == null) {
                    logoutDialog = new LogoutDialog(this);
                    logoutDialog.setActionBtnClickListener(new LogoutDialog.OnActionBtnClickListener() {
                        @Override
                        public void onBtnOkClick() {
                            // The logout request is sent only when the network is up and both the
                            // presenter and the cached profile exist, because it needs the
                            // profile's id.
                            if (NetWork.getNetworkStatus()) {
                                if (presenter != null && userInfoResult != null) {
                                    //后台退出
                                    presenter.logout(userInfoResult.id);
                                }
                            } else {
                                ToastView.showToast(PersonalSettingActivity.this.getString(R.string.network_error));
                            }
                        }
                    });

                }
                logoutDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == AVATAR_REQUESTCODE) {
                ArrayList<BaseMedia> medias = Boxing.getResult(data);
                if (medias != null && medias.size() == 1) {
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(medias.get(0).getPath());
                    presenter.uploadFile(paths, userId, 1);
                }
            }
        }
    }
}
