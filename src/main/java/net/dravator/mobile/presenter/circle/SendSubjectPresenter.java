/*
 * Presenter for posting a subject. It fetches the block list, compresses and uploads images, and
 * inserts the subject through the data service, passing each typed result to the view model. Each
 * image is compressed by the Tiny library, and every compressed file becomes its own upload
 * request, so three images lead to three upload requests and up to three upload results. Replies
 * are routed by the requestCode each request carries.
 */
package net.dravator.mobile.presenter.circle;

import android.content.Context;
import android.os.Bundle;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.util.ArrayList;

import mobile.dravator.model.block.BlockListResult;
import mobile.dravator.model.subject.AddSubjectResult;
import mobile.dravator.model.user.UploadFileResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class SendSubjectPresenter extends BasePresenter implements SendSubjectWrapper.Presenter {

    private SendSubjectWrapper.ViewModel viewModel;

    public SendSubjectPresenter(Context context, SendSubjectWrapper.ViewModel viewModel){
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
    public void getBlockList(String pid) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "BLOCKLIST");
        bundle.putString("pid", pid);
        requestData(bundle);
    }

    @Override
    public void uploadFile(ArrayList<String> imageList,final String userId, final int type) {
        for (final String img : imageList) {
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            Tiny.getInstance().source(img).asFile().withOptions(options).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile) {
                    //return the compressed file path
                    Bundle bundle = new Bundle();
                    // The callback captures img, userId and type, which is why they are final; the
                    // request carries both the compressed path and the source path.
                    bundle.putString("requestCode", "UPLOADFILE");
                    bundle.putString("path", outfile);
                    bundle.putString("userId", userId);
                    bundle.putInt("type", type);
                    bundle.putString("srcPath",img);
                    requestData(bundle);
                }
            });
        }
    }

    @Override
    public void addSubject(String id, String title, String content,String userId, String blockId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "INSERTSUBJECT");
        bundle.putString("id", id);
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("userId", userId);
        bundle.putString("blockId", blockId);
        requestData(bundle);
    }

    @Override
    protected void handleReply(Bundle bundle) {
        if(bundle != null) {
            // Set so getParcelable can rebuild the model result types.
            bundle.setClassLoader(context.getClassLoader());
            String requestCode = bundle.getString("requestCode");

            // A code outside these three is ignored.
            if (requestCode.equals("BLOCKLIST")) {
                BlockListResult result = bundle.getParcelable("ret");
                viewModel.handleBlockListResult(result);
            } else if (requestCode.equals("UPLOADFILE")) {
                UploadFileResult result = bundle.getParcelable("ret");
                viewModel.handleUploadFileResult(result);
            } else if (requestCode.equals("INSERTSUBJECT")) {
                AddSubjectResult result = bundle.getParcelable("ret");
                viewModel.handleAddSubjectResult(result);
            }
        }
    }
}
