/*
 * Drives a news detail screen by turning article, comment and related-content requests into
 * Bundles, then passing them to the base presenter's requestData. Each Bundle is tagged with a
 * requestCode. Replies arrive in handleReply, which reads the same requestCode back and hands the
 * parcelled "ret" result to the matching ViewModel handler. start registers this presenter with
 * the view and then starts the base presenter with the context; stop only stops the base
 * presenter.
 */
package net.dravator.mobile.presenter.news;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.content.GetArticleDetailsResult;
import mobile.dravator.model.content.GetCommentListResult;
import mobile.dravator.model.content.GetRelatedResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class NewsDetailPresenter extends BasePresenter implements NewsDetailWrapper.Presenter {

    /**
     * Receives every decoded reply; assigned once in the constructor.
     */
    private NewsDetailWrapper.ViewModel viewModel;

    public NewsDetailPresenter(Context context, NewsDetailWrapper.ViewModel viewModel){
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
    public void getArticalDetails(String contentId, String appId, String userId) {
        Bundle bundle = new Bundle();
        // The requestCode string is the only link between this request and its reply, so it must
        // stay identical to the literal checked in handleReply.
        bundle.putString("requestCode", "GETARTICALDETAIL");
        bundle.putString("contentId", contentId);
        bundle.putString("appid", appId);
        bundle.putString("userId", userId);
        requestData(bundle);
    }

    @Override
    public void getCommentList(String contentId, int pageSize, int pageNum) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "GETCOMMENTLIST");
        bundle.putString("contentId", contentId);
        bundle.putInt("pageSize", pageSize);
        bundle.putInt("pageNum", pageNum);
        requestData(bundle);
    }

    @Override
    public void doComment(String contentId, int appId, String content, int commentType, String userId) {
    }

    @Override
    public void getRelatedContent(String contentId ,int pageNo) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "GETRELATED");
        bundle.putString("contentId", contentId);
        // Page size is fixed at 5 related items; only the page number comes from the caller.
        bundle.putInt("pageSize", 5);
        bundle.putInt("pageNo", pageNo);
        requestData(bundle);
    }

    @Override
    protected void handleReply(Bundle bundle) {
        if (bundle != null) {
            // The Bundle needs the app's class loader to rebuild the model Parcelables stored
            // under "ret".
            bundle.setClassLoader(context.getClassLoader());
            String requestCode = bundle.getString("requestCode");
            // A reply whose requestCode matches none of the three branches is dropped without
            // notifying the view.
            if(requestCode.equals("GETARTICALDETAIL")){
                GetArticleDetailsResult result = bundle.getParcelable("ret");
                viewModel.handleGetArticleDetails(result);
            }else if(requestCode.equals("GETCOMMENTLIST")){
                GetCommentListResult result = bundle.getParcelable("ret");
                viewModel.handleCommentList(result);
            }else if(requestCode.equals("GETRELATED")){
                GetRelatedResult result = bundle.getParcelable("ret");
                viewModel.handleRelatedContent(result);
            }
        }
    }
}
