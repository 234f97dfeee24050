/*
 * Drives the live scene screen. Six request methods each pack their arguments into a Bundle tagged
 * with a distinct "requestCode" and pass it to the base requestData. handleReply then routes each
 * reply to one view model callback by that code. Call start first so the view holds this presenter
 * and the base onStart has run; stop calls onStop. The read-count reply is the only one filtered
 * before it reaches the view; every other result is forwarded as parsed, possibly null.
 */
package net.dravator.mobile.presenter.live;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.content.AddCommentResult;
import mobile.dravator.model.content.AddReadResult;
import mobile.dravator.model.content.GetSceneDetailResult;
import mobile.dravator.model.scene.GetLiveListResult;
import mobile.dravator.model.subject.GetSubjectSceneResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class GailanLivePresenter extends BasePresenter implements GailanLiveWrapper.Presenter {
    /**
     * View model shared by all reply branches, assigned once in the constructor.
     */
    private GailanLiveWrapper.ViewModel viewModel;

    public GailanLivePresenter(Context context, GailanLiveWrapper.ViewModel vm) {
        super(context);
        this.viewModel = vm;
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
    public void getLiveList(String sceneId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "GETLIVELIST");
        bundle.putString("sceneId", sceneId);
        requestData(bundle);
    }

    @Override
    public void doComment(String contentId, int type, String comment, int isVerif, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "DOCOMMENT");
        bundle.putString("contentId", contentId);
        bundle.putInt("type", type);
        bundle.putString("comment", comment);
        bundle.putInt("isVerif", isVerif);
        bundle.putString("userId", userId);
        requestData(bundle);
    }


    @Override
    public void doCollect(String contentId, String userId, String appid) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "DOCOLLECT");
        bundle.putString("contentId", contentId);
        bundle.putString("userId", userId);
        bundle.putString("appid", appid);
        requestData(bundle);
    }

    @Override
    public void getSceneDetail(String appid, String userId, String contentId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "GETSCENEDETAIL");
        bundle.putString("appid", appid);
        bundle.putString("userId", userId);
        bundle.putString("contentId", contentId);
        requestData(bundle);
    }



    @Override
    public void getSubjectScene(String subjectId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "GETSUBJECTSCENE");
        bundle.putString("subjectId", subjectId);
        requestData(bundle);
    }

    @Override
    public void addReadCount(String contentId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "ADDREADCOUNT");
        bundle.putString("contentId", contentId);
        requestData(bundle);
    }

    @Override
    protected void handleReply(Bundle bundle) {
        if (bundle != null) {
            // Setting the app's class loader lets getParcelable recreate the model classes under
            // "ret".
            bundle.setClassLoader(context.getClassLoader());
            String type = bundle.getString("requestCode");
            // Each branch matches one code sent by a request method above; a code not listed here
            // produces no callback.
            if (type.equals("GETLIVELIST")) {
                GetLiveListResult result = bundle.getParcelable("ret");
                viewModel.handleGetLiveList(result);
            } else if (type.equals("DOCOMMENT")) {
                AddCommentResult result = bundle.getParcelable("ret");
                viewModel.handleDoComment(result);
            } else if (type.equals("DOCOLLECT")) {
                // A collect reply is read as a plain BaseResponse rather than a dedicated result
                // class.
                BaseResponse result = bundle.getParcelable("ret");
                viewModel.handleCollectResult(result);
            }
            else if (type.equals("GETSCENEDETAIL")) {
                GetSceneDetailResult result = bundle.getParcelable("ret");
                viewModel.handleGetSceneDetail(result);
            }
            else if (type.equals("GETSUBJECTSCENE")) {
                GetSubjectSceneResult result = bundle.getParcelable("ret");
                viewModel.handleSubjectSceneResult(result);
            }
            else if (type.equals("ADDREADCOUNT")) {
                AddReadResult result = bundle.getParcelable("ret");
                // The view is told only when the reply parsed and isSucc() holds. A failed or
                // missing reply triggers no callback. For example, a successful reply with
                // visitCount 42 calls handleReadCountCount(42).
                if(result!=null && result.isSucc()){
                    viewModel.handleReadCountCount(result.visitCount);
                }
            }
        }
    }
}
