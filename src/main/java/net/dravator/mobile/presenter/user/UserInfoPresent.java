/*
 * Presenter for a user's profile: it fetches and updates user info, logs out and uploads images.
 * Each action builds a bundle whose requestCode names the operation and passes it to requestData.
 * handleReply switches on that code to call one of four view callbacks. Image uploads go through
 * the Tiny library first. Each source file is compressed, and one UPLOADFILE request is issued per
 * image from its compression callback, so a single uploadFile call can produce several replies.
 */
package net.dravator.mobile.presenter.user;

import android.content.Context;
import android.os.Bundle;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.util.ArrayList;

import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.dravator.model.user.GetUserInfoResult;
import mobile.dravator.model.user.LogoutResult;
import mobile.dravator.model.user.UpdateUserInfoResult;
import mobile.dravator.model.user.UploadFileResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class UserInfoPresent extends BasePresenter implements UserInfoWrapper.Presenter {

    private UserInfoWrapper.ViewModel viewModel;

    public UserInfoPresent(Context context, UserInfoWrapper.ViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void start() {
        viewModel.setPresenter(this);
        onStart(context);

    }

    @Override
    public void stop() {
        onStop(context);
    }

    @Override
    public void getUserInfo(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "USERINFO");
        bundle.putString("userId", userId);
        requestData(bundle);
    }

    /**
     * All six fields are put every time, so null arguments arrive as null values rather than
     * missing keys. The userName argument goes under the lowercase key username, and id goes under
     * id.
     */
    @Override
    public void updateUserInfo(String comment, String headimg, String id, int sex, String userName, String background) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "UPDATEUSERINFO");
        bundle.putString("comment", comment);
        bundle.putString("headimg", headimg);
        bundle.putString("id", id);
        bundle.putInt("sex", sex);
        bundle.putString("username", userName);
        bundle.putString("background", background);
        requestData(bundle);
    }

    @Override
    public void logout(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "LOGOUT");
        bundle.putString("userId", userId);
        // appid is the device identifier from PhoneUtils.getPhoneIMEI, so logout sends the device
        // id alongside the user id.
        bundle.putString("appid", PhoneUtils.getPhoneIMEI(context));
        requestData(bundle);
    }

    @Override
    public void uploadFile(ArrayList<String> paths, final String userId, final int type) {

        // An empty list sends nothing. Each path gets its own compression and its own upload
        // request, so the view may receive handleUploadFileResult once per image.
        for (final String img : paths) {

            // No options are set on FileCompressOptions, so compression runs with Tiny's defaults.
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            Tiny.getInstance().source(img).asFile().withOptions(options).compress(new FileCallback() {
                // The upload request is built only here, after compression reports back; outfile,
                // the compressed file, is what gets uploaded.
                @Override
                public void callback(boolean isSuccess, String outfile) {

                    Bundle bundle = new Bundle();
                    bundle.putString("requestCode", "UPLOADFILE");
                    bundle.putString("path", outfile);
                    bundle.putString("userId", userId);
                    bundle.putInt("type", type);
                    // srcPath keeps the original image path, so the request carries both the
                    // source path and the compressed file path.
                    bundle.putString("srcPath", img);
                    requestData(bundle);
                }
            });
        }
    }

    @Override
    protected void handleReply(Bundle data) {

        if (data != null) {
            // setClassLoader before getParcelable lets the app's result classes be unmarshalled;
            // unknown tags are ignored.
            data.setClassLoader(context.getClassLoader());
            String requestCode = data.getString("requestCode");
            if (requestCode.equals("USERINFO")) {
                GetUserInfoResult result = data.getParcelable("ret");
                viewModel.handleUserInfoResult(result);
            } else if (requestCode.equals("UPDATEUSERINFO")) {
                UpdateUserInfoResult result = data.getParcelable("ret");
                viewModel.handleUpdateUserInfo(result);
            } else if (requestCode.equals("LOGOUT")) {
                LogoutResult result = data.getParcelable("ret");
                viewModel.handleLogoutResult(result);
            } else if (requestCode.equals("UPLOADFILE")) {
                UploadFileResult result = data.getParcelable("ret");
                viewModel.handleUploadFileResult(result);
            }
        }
    }
}
