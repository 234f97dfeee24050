/*
 * Lets the user pick a sex value on a dialog-styled screen and saves it through the user-info
 * presenter. The profile arrives as the "userInfo" Parcelable extra in initData. Each choice
 * button writes a value into that object's sex field and sends the whole profile to
 * updateUserInfo. On a successful reply, handleUpdateUserInfo broadcasts the same object as a
 * UserInfoEvent and closes the screen; a failed reply shows the server message and leaves the
 * screen open. Cancel, the vEmpty view, the back key and any unconsumed touch only close the
 * screen.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;

import mobile.dravator.model.user.GetUserInfoResult;
import mobile.dravator.model.user.LogoutResult;
import mobile.dravator.model.user.UpdateUserInfoResult;
import mobile.dravator.model.user.UploadFileResult;

import net.dravator.mobile.presenter.user.UserInfoPresent;
import net.dravator.mobile.presenter.user.UserInfoWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.event.EmptyEvent;
import net.dravator.mobile.wxgc.event.UserInfoEvent;
import net.dravator.mobile.wxgc.view.ToastView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectSexActivity extends HBaseActivity implements UserInfoWrapper.ViewModel {

    @BindView(R.id.btnSecret)
    Button btnSecret;
    @BindView(R.id.btnSelectMan)
    Button btnSelectMan;
    @BindView(R.id.btnSelectWoman)
    Button btnSelectWoman;
    @BindView(R.id.btnCancel)
    Button btnCancel;

    private UserInfoWrapper.Presenter presenter;
    /**
     * Profile copied from the launching intent, and null when the intent has no "userInfo" extra.
     * Its sex field is overwritten on each choice, and the same object is later read to build the
     * outgoing event.
     */
    private GetUserInfoResult userInfoResult;

    @Override
    protected int getContentView() {
        return R.layout.activity_select_sex;
    }

    @Override
    protected void initData() {
        super.initData();
        // Applies the dialog animation style to this window's enter and exit transitions.
        getWindow().setWindowAnimations(R.style.dialog_anim);
        // Paired with the unregister in onDestroy so the bus drops its reference when the activity
        // is destroyed.
        EventBus.getDefault().register(this);
        presenter = new UserInfoPresent(this, this);
        if (getIntent().hasExtra("userInfo")) {
            userInfoResult = getIntent().getParcelableExtra("userInfo");
        }
    }

    @Override
    public void setPresenter(UserInfoWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmptyEvent(EmptyEvent emptyEvent) {

    }

    @Override
    public void handleLogoutResult(LogoutResult logoutResult) {

    }

    @Override
    public void handleUserInfoResult(GetUserInfoResult getUserInfoResult) {

    }

    @Override
    public void handleUpdateUserInfo(UpdateUserInfoResult updateUserInfoResult) {
        // A null result is ignored, and the screen stays open.
        if (updateUserInfoResult != null) {
            if (updateUserInfoResult.isSucc()) {
                // Every field comes from userInfoResult, which already holds the sex chosen in
                // onViewClicked, so subscribers receive the updated value.
                EventBus.getDefault().post(new UserInfoEvent(userInfoResult.comment, userInfoResult.headimg,
                        userInfoResult.phone, userInfoResult.username, userInfoResult.sex, userInfoResult.background));
                ToastView.showToast(getString(R.string.modify_sex_success));
                finish();
            } else {
                ToastView.showToast(updateUserInfoResult.msg);
            }
        }
    }

    @Override
    public void handleUploadFileResult(UploadFileResult uploadFileResult) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Start and stop follow the visible lifecycle, so each onStart is paired with an onStop.
        presenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.stop();
    }


    /**
     * vEmpty has no bound field; it is listed only so that tapping it closes the screen, like
     * Cancel.
     */
    @OnClick({R.id.btnSecret, R.id.btnSelectMan, R.id.btnSelectWoman, R.id.btnCancel, R.id.vEmpty})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSecret:
                // The value goes into the shared profile first because updateUserInfo and the
                // later UserInfoEvent both read it from there: Secret stores 0, Man 1 and Woman 2.
                userInfoResult.sex = 0;
                presenter.updateUserInfo(userInfoResult.comment, userInfoResult.headimg, userInfoResult.id, userInfoResult.sex, userInfoResult.username, userInfoResult.background);
                break;
            case R.id.btnSelectMan:
                userInfoResult.sex = 1;
                presenter.updateUserInfo(userInfoResult.comment, userInfoResult.headimg, userInfoResult.id, userInfoResult.sex, userInfoResult.username, userInfoResult.background);
                break;
            case R.id.btnSelectWoman:
                userInfoResult.sex = 2;
                presenter.updateUserInfo(userInfoResult.comment, userInfoResult.headimg, userInfoResult.id, userInfoResult.sex, userInfoResult.username, userInfoResult.background);
                break;
            case R.id.btnCancel:
                finish();
                break;
            case R.id.vEmpty:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly instead of the default back handling.
        finish();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }
}
