/*
 * Loads a user's collection list and removes collected items, then reports each result to its
 * view. Both requests go to requestData as Bundles tagged GETCOLLECTLIST or DELCOLLECT, and both
 * carry an appid taken from PhoneUtils.getPhoneIMEI. handleReply reads the tag from the reply,
 * unparcels "ret" as the matching type and calls the matching view handler. Null replies and
 * unknown tags do nothing.
 */
package net.dravator.mobile.presenter.user;

import android.content.Context;
import android.os.Bundle;

import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.content.GetCollectionListResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class CollectListPresenter extends BasePresenter implements
        CollectListWrapper.Presenter {

    /**
     * The view that gets results; assigned once in the constructor and never replaced.
     */
    private CollectListWrapper.ViewModel viewModel;

    public CollectListPresenter(Context context, CollectListWrapper.ViewModel viewModel) {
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
    public void getCollectionList(String userID, int contenttype, int pageNum) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETCOLLECTLIST");
        data.putString("userId", userID);
        // contenttype is sent under the key type. No page size is sent, only pageNum.
        data.putInt("type", contenttype);
        data.putInt("pageNum", pageNum);
        data.putString("appid", PhoneUtils.getPhoneIMEI(context));
        requestData(data);
    }

    @Override
    public void removeCollection(String id, String userid) {
        Bundle data = new Bundle();
        data.putString("requestCode", "DELCOLLECT");
        data.putString("userId", userid);
        // The id argument goes out under the plural key contentIds. Whatever the caller passes is
        // forwarded unchanged as one string.
        data.putString("contentIds", id);
        data.putString("appid", PhoneUtils.getPhoneIMEI(context));
        requestData(data);
    }

    @Override
    protected void handleReply(Bundle data) {
        if (data != null) {
            // getParcelable needs the app class loader to rebuild the result classes.
            data.setClassLoader(context.getClassLoader());
            String requestCode = data.getString("requestCode");
            if (requestCode.equals("GETCOLLECTLIST")) {
                GetCollectionListResult ret = data.getParcelable("ret");
                viewModel.handleCollectionListResult(ret);
            } else if (requestCode.equals("DELCOLLECT")) {
                // A deletion reply is read as the generic BaseResponse, not as a dedicated result
                // type.
                BaseResponse ret = data.getParcelable("ret");
                viewModel.handleRemoveCollectionResult(ret);
            }
        }
    }
}
