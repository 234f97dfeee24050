/*
 * Sends burst-posting and image-upload requests as Bundles tagged with a "requestCode" string, and
 * routes each reply's "ret" parcelable back to the view by that same code. addBurst sends one
 * ADDBURST request. uploadFile compresses each image with Tiny and issues one UPLOADFILE request
 * per compressed file, so the view gets one upload result per reply. start binds the view to this
 * presenter before onStart runs.
 */
package net.dravator.mobile.presenter.news;

import android.content.Context;
import android.os.Bundle;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.util.ArrayList;

import mobile.dravator.model.burst.AddBurstResult;
import mobile.dravator.model.user.UploadFileResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class AddBurstPresenter extends BasePresenter implements AddBurstWrapper.Presenter {


    private AddBurstWrapper.ViewModel viewModel;

    public AddBurstPresenter(Context context, AddBurstWrapper.ViewModel viewModel) {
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
    protected void handleReply(Bundle data) {
        if (data != null){
            // Setting the app class loader lets getParcelable rebuild the model result classes
            // from the bundle.
            data.setClassLoader(context.getClassLoader());
            String reqCode = data.getString("requestCode");
            // A reply must carry a requestCode string, since equals is called on it directly;
            // codes other than the two handled here are ignored.
            if (reqCode.equals("ADDBURST")){
                AddBurstResult addBurstResult = data.getParcelable("ret");
                viewModel.handleAddBurstResult(addBurstResult);
            }else if (reqCode.equals("UPLOADFILE")){
                UploadFileResult uploadFileResult = data.getParcelable("ret");
                viewModel.handleUploadFileResult(uploadFileResult);
            }
        }
    }

    @Override
    public void addBurst(String id, String title, String content, String userId, String area, String phone) {
        Bundle data = new Bundle();
        data.putString("requestCode", "ADDBURST");
        data.putString("id", id);
        data.putString("title", title);
        data.putString("content", content);
        data.putString("userId", userId);
        data.putString("area", area);
        data.putString("phone", phone);
        requestData(data);
    }

    @Override
    public void uploadFile(ArrayList<String> list, final String id, final int type) {
        for (final String img : list) {
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            // each image is compressed first, then the compressed file is uploaded
            Tiny.getInstance().source(img).asFile().withOptions(options).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile) {
                    Bundle data = new Bundle();
                    data.putString("requestCode", "UPLOADFILE");
                    data.putString("path",outfile );
                    data.putString("userId", id);
                    data.putInt("type" ,type);
                    data.putString("srcPath", img);
                    requestData(data);
                }
            });
        }
    }


}
