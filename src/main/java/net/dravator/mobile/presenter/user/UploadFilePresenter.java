/*
 * Uploads a single file. uploadFile tags a bundle UPLOADFILE, adds the local path, user id and an
 * integer type, and passes it to requestData. handleReply reads the UploadFileResult from the
 * reply and forwards it to the view. start registers the presenter with the view and calls
 * onStart.
 */
package net.dravator.mobile.presenter.user;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.user.UploadFileResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class UploadFilePresenter extends BasePresenter implements UploadFileWrapper.Presenter {

    private UploadFileWrapper.ViewModel viewModel;

    public UploadFilePresenter(Context context, UploadFileWrapper.ViewModel viewModel) {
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
    public void uploadFile(String path, String userId, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "UPLOADFILE");
        // The path is sent as given, with no compression step, unlike the per-image path in
        // UserInfoPresent.
        bundle.putString("path", path);
        bundle.putString("userId", userId);
        bundle.putInt("type", type);
        requestData(bundle);
    }


    @Override
    protected void handleReply(Bundle data) {
        if (data != null) {
            // The class loader comes first so getParcelable can rebuild UploadFileResult; other
            // tags fall through unhandled.
            data.setClassLoader(context.getClassLoader());
            String requestCode = data.getString("requestCode");
            if (requestCode.equals("UPLOADFILE")) {
                UploadFileResult result = data.getParcelable("ret");
                viewModel.handleUploadFileResult(result);

            }
        }
    }
}
