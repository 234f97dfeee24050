/*
 * Loads a channel's content list and carousel list for the view. Each request method tags a Bundle
 * with a requestCode and passes it to requestData. handleReply uses the reply's code to read the
 * "ret" parcelable and call the matching view handler.
 */
package net.dravator.mobile.presenter.news;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.content.GetCarouselListResult;
import mobile.dravator.model.content.GetContentListResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class CommonNewsListPresenter extends BasePresenter implements CommonNewsListWrapper.Presenter{
    private CommonNewsListWrapper.ViewModel viewModel;

    public CommonNewsListPresenter(Context context, CommonNewsListWrapper.ViewModel viewModel){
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
        Bundle data = new Bundle();
        data.putString("requestCode", "GETCONTENTLIST");
        data.putString("channelId", channelId);
        data.putInt("contentType", contentType);
        data.putInt("pageSize", pageSize);
        data.putInt("pageNo", pageNo);
        requestData(data);
    }

    @Override
    public void getCarouseList(String channelId) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETCAROUSELIST");
        data.putString("channelId", channelId);
        requestData(data);
    }

    @Override
    protected void handleReply(Bundle data) {
        if (data != null){
            // Lets getParcelable rebuild the content result classes.
            data.setClassLoader(context.getClassLoader());
            String reqCode = data.getString("requestCode");
            // Replies need a requestCode; codes other than these two are ignored.
            if (reqCode.equals("GETCONTENTLIST")){
                GetContentListResult result = data.getParcelable("ret");
                viewModel.handleGetContentListResult(result);
            } else if (reqCode.equals("GETCAROUSELIST")){
                GetCarouselListResult carouse = data.getParcelable("ret");
                viewModel.handleGetCarouseListResult(carouse);
            }
        }

    }
}
