/*
 * Serves the news screens by turning list, search, detail, like and collection requests into
 * Bundles. Each Bundle carries a requestCode plus the call's arguments and is handed to the base
 * presenter's requestData. Replies come back through handleReply, which reads requestCode and
 * routes the "ret" Parcelable to the ViewModel handler for that kind of request. start links the
 * view to this presenter before starting the base presenter with the context, and stop only stops
 * it. The ViewModel is the only state the methods share.
 */
package net.dravator.mobile.presenter.news;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.app.SearchResult;
import mobile.dravator.model.channel.GetDetailByCodeResult;
import mobile.dravator.model.content.GetCarouselListResult;
import mobile.dravator.model.content.GetContentListResult;
import mobile.dravator.model.content.GetListConChildResult;
import mobile.dravator.model.content.GetPicDetailsResult;
import mobile.dravator.model.content.GetReadCountResult;
import mobile.dravator.model.content.GetStaticContentListResult;
import mobile.dravator.model.content.PraiseResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class NewsPresenter extends BasePresenter implements NewsWrapper.Presenter {

    /**
     * Receives every routed reply; assigned once in the constructor.
     */
    private NewsWrapper.ViewModel viewModel;

    public NewsPresenter(Context context, NewsWrapper.ViewModel viewModel){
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
    public void getContentList(String channelId, int contentType, int pageSize, int pageNo) {
        Bundle bundle = new Bundle();
        // Each request method puts a requestCode literal that handleReply compares by exact
        // string, so changing one side alone means those replies reach no handler.
        bundle.putString("requestCode", "GETCONTENTLIST");
        bundle.putString("channelId", channelId);
        bundle.putInt("contentType", contentType);
        bundle.putInt("pageSize", pageSize);
        // Paging keys differ by request: this one sends pageNo, while search and getListConChild
        // send pageNum.
        bundle.putInt("pageNo", pageNo);
        requestData(bundle);
    }

    @Override
    public void getCarouseList(String channelId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "GETCAROUSELIST");
        bundle.putString("channelId", channelId);
        requestData(bundle);
    }


    @Override
    public void search(String keyword, String channelId, int pageSize, int pageNum) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "SEARCH");
        bundle.putString("keyword", keyword);
        bundle.putString("channelId", channelId);
        bundle.putInt("pageSize", pageSize);
        bundle.putInt("pageNum", pageNum);
        requestData(bundle);
    }

    @Override
    public void getPicDetails(String contentId, String userId, String appId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "GETPICDETALS");
        bundle.putString("contentId", contentId);
        bundle.putString("userId", userId);
        // The app id travels under the lower-case key appid, as in the other requests that carry
        // it.
        bundle.putString("appid", appId);
        requestData(bundle);
    }


    @Override
    public void getDetailByCode(String alias) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "GETDETAILBYCODE");
        bundle.putString("alias", alias);
        requestData(bundle);
    }

    @Override
    public void getStaticContentList(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "GETSTATICCONTENTLIST");
        bundle.putString("url", url);
        requestData(bundle);
    }

    @Override
    public void getReadCount(String contentIds) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "GETREADCOUNT");
        // contentIds is sent as one string; no splitting or joining happens here.
        bundle.putString("contentIds", contentIds);
        requestData(bundle);
    }

    @Override
    public void getListConChild(String channelId, int isChild, int type, String keyword, int pageNum, int pageSize) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "GETLISTCONCHILD");
        bundle.putString("channelId", channelId);
        bundle.putInt("isChild", isChild);
        bundle.putInt("type", type);
        // The keyword is sent as a string next to the integer isChild and type flags.
        bundle.putString("keyword", keyword);
        bundle.putInt("pageNum", pageNum);
        bundle.putInt("pageSize", pageSize);
        requestData(bundle);
    }

    @Override
    public void praised(String contentId, String userId, String appId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "PRAISED");
        bundle.putString("userId", userId);
        // The content id goes under "id" here, not "contentId", and type 1 marks a like; unPraised
        // sends the same shape with type 0.
        bundle.putString("id", contentId);
        bundle.putString("appid", appId);
        bundle.putInt("type", 1);
        requestData(bundle);
    }

    @Override
    public void unPraised(String contentId, String userId, String appId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "UNPRAISED");
        bundle.putString("userId", userId);
        bundle.putString("id", contentId);
        bundle.putString("appid", appId);
        bundle.putInt("type", 0);
        requestData(bundle);
    }

    @Override
    public void doCollect(String contentId, String userId, String appId, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "DOCOLLECT");
        bundle.putString("contentId", contentId);
        bundle.putString("userId", userId);
        bundle.putString("appid", appId);
        // Unlike praised, the caller chooses type, and the id travels under "contentId".
        bundle.putInt("type", type);
        requestData(bundle);
    }

    @Override
    public void removeCollection(String contentIds, String userId, String appId) {
        Bundle bundle = new Bundle();
        // DELCOLLECT is the code handleReply maps back to handleRemoveCollectionResult.
        bundle.putString("requestCode", "DELCOLLECT");
        bundle.putString("userId", userId);
        bundle.putString("contentIds", contentIds);
        bundle.putString("appid", appId);
        requestData(bundle);
    }

    @Override
    protected void handleReply(Bundle bundle) {
        if (bundle != null) {
            // The Bundle needs the app's class loader to rebuild the model Parcelables stored
            // under "ret".
            bundle.setClassLoader(context.getClassLoader());
            // requestCode decides both the Parcelable type read from "ret" and which view handler
            // is called.
            String requestCode = bundle.getString("requestCode");
            if(requestCode.equals("GETCONTENTLIST")){
                GetContentListResult result = bundle.getParcelable("ret");
                viewModel.handleGetContentListResult(result);
            }else if(requestCode.equals("GETCAROUSELIST")){
                GetCarouselListResult result = bundle.getParcelable("ret");
                viewModel.handleGetCarouseListResult(result);
            }else if(requestCode.equals("SEARCH")){
                SearchResult result = bundle.getParcelable("ret");
                viewModel.handleSearchResult(result);
            }else if(requestCode.equals("GETPICDETALS")){
                GetPicDetailsResult result = bundle.getParcelable("ret");
                viewModel.handleGetPicDetails(result);
            }else if(requestCode.equals("GETDETAILBYCODE")){
                GetDetailByCodeResult result = bundle.getParcelable("ret");
                viewModel.handleGetDetailByCode(result);
            }else if(requestCode.equals("GETSTATICCONTENTLIST")){
                GetStaticContentListResult result = bundle.getParcelable("ret");
                viewModel.handleStaticContentListResult(result);
            }else if(requestCode.equals("GETREADCOUNT")){
                GetReadCountResult result = bundle.getParcelable("ret");
                viewModel.handReadCountResult(result);
            }else if(requestCode.equals("GETLISTCONCHILD")){
                GetListConChildResult result = bundle.getParcelable("ret");
                viewModel.handleGetListConChildResult(result);
            }else if(requestCode.equals("PRAISED")){
                // PRAISED and UNPRAISED both decode a PraiseResult but reach separate handlers, so
                // the view can tell a like reply from an unlike reply.
                PraiseResult result = bundle.getParcelable("ret");
                viewModel.handlePraisedResult(result);
            }else if(requestCode.equals("UNPRAISED")){
                PraiseResult result = bundle.getParcelable("ret");
                viewModel.handleUnPraisedResult(result);
            }else if(requestCode.equals("DOCOLLECT")){
                // Collect and remove-collection replies are read only as the generic BaseResponse.
                BaseResponse result = bundle.getParcelable("ret");
                viewModel.handleCollectResult(result);
            }else if(requestCode.equals("DELCOLLECT")){
                // Last branch: any other requestCode produces no callback.
                BaseResponse result = bundle.getParcelable("ret");
                viewModel.handleRemoveCollectionResult(result);
            }
        }
    }
}
