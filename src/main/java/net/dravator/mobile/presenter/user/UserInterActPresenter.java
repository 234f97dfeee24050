/*
 * Handles a user's interactions with content and subjects: commenting, collecting and uncollecting
 * content, replying, collecting and uncollecting subjects, and praising or withdrawing praise.
 * Each action puts its operation name under requestCode in a bundle and passes it to requestData.
 * handleReply reads that name back and calls the matching view callback with the result parcelled
 * under ret.
 */
package net.dravator.mobile.presenter.user;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.content.AddCommentResult;
import mobile.dravator.model.content.PraiseResult;
import mobile.dravator.model.replay.ReplayResult;
import mobile.dravator.model.subject.CollectSubjectResult;
import mobile.dravator.model.user.DelSubjectCollectionResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class UserInterActPresenter extends BasePresenter implements UserInterActWrapper.Presenter {

    private UserInterActWrapper.ViewModel viewModel;

    public UserInterActPresenter(Context context, UserInterActWrapper.ViewModel viewModel) {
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
        if (data != null) {
            // The class loader must be set before any getParcelable so the app's result types
            // unmarshal; each branch expects a different Parcelable type under the same ret key.
            data.setClassLoader(context.getClassLoader());
            String requestCode = data.getString("requestCode");
            if (requestCode.equals("DOCOMMENT")) {
                AddCommentResult result = data.getParcelable("ret");
                viewModel.handleDoComment(result);

            } else if (requestCode.equals("DOCOLLECT")) {
                // Collect and uncollect both come back as a plain BaseResponse, so only
                // requestCode tells handleCollectResult and handleRemoveCollectionResult apart.
                BaseResponse result = data.getParcelable("ret");
                viewModel.handleCollectResult(result);

            } else if (requestCode.equals("DELCOLLECT")) {
                BaseResponse result = data.getParcelable("ret");
                viewModel.handleRemoveCollectionResult(result);

            } else if (requestCode.equals("REPLYQUESTION")) {

                ReplayResult result = data.getParcelable("ret");
                viewModel.handleReplyResult(result);

            } else if (requestCode.equals("COLLECTSUBJECT")) {

                CollectSubjectResult result = data.getParcelable("ret");
                viewModel.handleCollectSubjectResult(result);

            } else if (requestCode.equals("DELSUBJECTCOLLECTION")) {

                DelSubjectCollectionResult result = data.getParcelable("ret");
                viewModel.handleDelSubjectCollectResult(result);

            } else if (requestCode.equals("PRAISED")) {
                // PRAISED and UNPRAISED share the PraiseResult type, so the tag alone decides
                // which view callback fires.
                PraiseResult result = data.getParcelable("ret");
                viewModel.handlePraisedResult(result);

            } else if (requestCode.equals("UNPRAISED")) {

                PraiseResult result = data.getParcelable("ret");
                viewModel.handleUnPraisedResult(result);

            }
        }
    }

    /**
     * typeId is sent under the key type. replyId is added only when non-empty, so an empty replyId
     * leaves the key out rather than sending an empty string.
     */
    @Override
    public void doComment(String contentId, int typeId, String comment, int isVerif, String userId, String replyId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "DOCOMMENT");
        bundle.putString("contentId", contentId);
        bundle.putInt("type", typeId);
        bundle.putString("comment", comment);
        if (!TextUtils.isEmpty(replyId)) {
            bundle.putString("replyId", replyId);
        }
        bundle.putString("userId", userId);
        bundle.putInt("isVerif", isVerif);
        requestData(bundle);
    }

    /**
     * appid is supplied by the caller here, unlike UserInfoPresent and RegisterPresenter, which
     * read it from PhoneUtils.
     */
    @Override
    public void doCollect(String contentId, String userId, String appid, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "DOCOLLECT");
        bundle.putString("contentId", contentId);
        bundle.putString("userId", userId);
        bundle.putString("appid", appid);
        bundle.putInt("type", type);
        requestData(bundle);
    }

    /**
     * ids is passed as one string under contentIds; the method does not split or check it.
     */
    @Override
    public void removeCollection(String ids, String userId, String appid) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "DELCOLLECT");
        bundle.putString("userId", userId);
        bundle.putString("contentIds", ids);
        bundle.putString("appid", appid);
        requestData(bundle);
    }

    @Override
    public void reply(String userId, String subjectId, String content, String toUserId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "REPLYQUESTION");
        bundle.putString("userId", userId);
        bundle.putString("subjectId", subjectId);
        bundle.putString("content", content);
        bundle.putString("toUserId", toUserId);
        requestData(bundle);
    }

    @Override
    public void collectSubject(String userId, String subjectId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "COLLECTSUBJECT");
        bundle.putString("userId", userId);
        bundle.putString("subjectId", subjectId);
        requestData(bundle);
    }

    /**
     * The single subjectId argument goes under the plural key subjectIds.
     */
    @Override
    public void removeSubjectCollect(String userId, String subjectId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "DELSUBJECTCOLLECTION");
        bundle.putString("userId", userId);
        bundle.putString("subjectIds", subjectId);
        requestData(bundle);
    }

    /**
     * praised and unPraised build the same bundle except for the tag and the type value, which is
     * 1 here and 0 in unPraised.
     */
    @Override
    public void praised(String id, String userId, String appid) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "PRAISED");
        bundle.putString("userId", userId);
        bundle.putString("id", id);
        bundle.putString("appid", appid);
        bundle.putInt("type", 1);
        requestData(bundle);
    }

    @Override
    public void unPraised(String id, String userId, String appid) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "UNPRAISED");
        bundle.putString("userId", userId);
        bundle.putString("id", id);
        bundle.putString("appid", appid);
        bundle.putInt("type", 0);
        requestData(bundle);
    }

}
