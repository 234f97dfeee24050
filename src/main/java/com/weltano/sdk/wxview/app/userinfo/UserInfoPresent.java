/*
 * Acts as the presenter for the profile screen: it reads the cached user from UserManager and
 * sends edits to the server through SSONetWork. Each update method sends one field and leaves the
 * other field slots of updateUserInfo null. On a true result it shows a toast, writes the change
 * into the cached UserBean via refreshCache and tells the view. Avatar changes are instead
 * followed by reloadUserInfo, which fetches full details and merges them into the cache. Every
 * method reads mView, so calls belong between construction and destroy.
 */
package com.weltano.sdk.wxview.app.userinfo;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.weltano.sdk.wxview.bean.UpdateUserInfo;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.weltano.sdk.wxview.net.SSONetWork;
import com.yunzhou.libcommon.net.http.HttpError;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.EncryptUtils;

import java.io.ByteArrayOutputStream;
import java.util.Date;

public class UserInfoPresent implements UserInfoContract.Present{
    /**
     * Set by the constructor and cleared by destroy; every callback reaches the view through it.
     */
    private UserInfoContract.View mView;

    public UserInfoPresent(UserInfoContract.View presentImpl) {
        mView = presentImpl;
    }

    @Override
    public void start() {
        // Nothing is shown when no user is cached.
        UserBean bean = UserManager.getInstance().getUser(mView.getViewContext());
        if (bean != null) {
            mView.showUserInfo(bean);
        }
    }

    @Override
    public void updateAvatar(Bitmap bitmap) {
        if (bitmap != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The bitmap is encoded as PNG in memory, then Base64-encoded so it can travel as the
            // first string argument of updateUserInfo.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] bytes = EncryptUtils.encodeBase64(baos.toByteArray());
            SSONetWork.updateUserInfo(mView.getViewContext(), new String(bytes), null, null, null, new ParseJsonCallback<Boolean>(mView.getViewContext()) {

                @Override
                protected void onSuccess(long code, Boolean result) {
                    if (result) {
                        Toast.makeText(mView.getViewContext(), "修改成功", Toast.LENGTH_SHORT).show();
                        // The cache is not edited locally here; reloadUserInfo pulls the server's
                        // copy instead.
                        reloadUserInfo();
                    }
                }

                @Override
                protected void onServerError(int code, String msg) {
                    mView.showError(msg);
                }

                @Override
                protected void onFailed(HttpError error) {
                    // Transport-level failures go to ParseJsonCallback's default handling; only
                    // server errors reach the view.
                    super.onFailed(error);
                }
            });
        }
    }

    @Override
    public void updateSex(final int value) {
        // Only 0 and 1 are accepted; any other value returns without a request or a view call.
        if (value != 0 && value != 1) {
            return;
        }
        UserBean bean = UserManager.getInstance().getUser(mView.getViewContext());
        // The request is skipped when no user or user id is cached, or when the value already
        // matches. For example, cached sex 1 with value 1 sends nothing.
        if (bean != null && !TextUtils.isEmpty(bean.getUserId()) && bean.getSex() != value) {
            SSONetWork.updateUserInfo(mView.getViewContext(), null, null, String.valueOf(value), null, new ParseJsonCallback<Boolean>(mView.getViewContext()) {

                @Override
                protected void onSuccess(long code, Boolean result) {
                    if (result) {
                        Toast.makeText(mView.getViewContext(), "修改成功", Toast.LENGTH_SHORT).show();
                        // The user is read again when the response arrives rather than reusing the
                        // earlier bean. value is final so this callback can use it.
                        UserBean bean = UserManager.getInstance().getUser(mView.getViewContext());
                        if (bean != null) {
                            bean.setSex(value);
                            UserManager.getInstance().refreshCache(mView.getViewContext(), bean);
                            mView.refreshSex(value);
                        }
                    }
                }

                @Override
                protected void onServerError(int code, String msg) {
                    mView.showError(msg);
                }

                @Override
                protected void onFailed(HttpError error) {
                    super.onFailed(error);
                }
            });
        }
    }

    @Override
    public void updateBirthday(final Date birthday) {
        if (birthday == null) {
            return;
        }
        // The date is sent as text formatted by DateFormatUtils with FORMAT_YMD_1, while the cache
        // keeps the Date object itself.
        SSONetWork.updateUserInfo(mView.getViewContext(), null, null, null, DateFormatUtils.format(birthday, DateFormatUtils.FORMAT_YMD_1), new ParseJsonCallback<Boolean>(mView.getViewContext()) {

            @Override
            protected void onSuccess(long code, Boolean result) {
                if (result) {
                    Toast.makeText(mView.getViewContext(), "修改成功", Toast.LENGTH_SHORT).show();
                    UserBean bean = UserManager.getInstance().getUser(mView.getViewContext());
                    if (bean != null) {
                        bean.setBirthday(birthday);
                        UserManager.getInstance().refreshCache(mView.getViewContext(), bean);
                        mView.refreshBirthday(birthday);
                    }
                }
            }

            @Override
            protected void onServerError(int code, String msg) {
                mView.showError(msg);
            }

            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
            }
        });
    }

    @Override
    public Date getUserBirthday() {
        // Returns null when no user is cached or the cached user has no birthday.
        Date date = null;
        UserBean bean = UserManager.getInstance().getUser(mView.getViewContext());
        if (bean != null) {
            date = bean.getBirthday();
        }
        return date;
    }

    @Override
    public void reloadUserInfo() {
        final UserBean bean = UserManager.getInstance().getUser(mView.getViewContext());
        // A user id is required because the detail request is keyed by it.
        if (bean != null && !TextUtils.isEmpty(bean.getUserId())) {
            SSONetWork.requestDetailInfo(mView.getViewContext(), bean.getUserId(), new ParseJsonCallback<UpdateUserInfo>(mView.getViewContext()) {

                @Override
                protected void onSuccess(long code, UpdateUserInfo result) {
                    if (result != null) {
                        // UserManager merges the fetched details into its cache before the view is
                        // asked to redraw.
                        UserManager.getInstance().updateUserInfo(mView.getViewContext(), result);
                        mView.showUserInfo(bean);
                    }
                }

                @Override
                protected void onServerError(int code, String msg) {
                    mView.showError(msg);
                }

                @Override
                protected void onFailed(HttpError error) {
                    super.onFailed(error);
                }
            });
        }
    }

    @Override
    public void destroy() {
        // After this the presenter must not be used, since every method and callback dereferences
        // mView.
        mView = null;
    }
}
