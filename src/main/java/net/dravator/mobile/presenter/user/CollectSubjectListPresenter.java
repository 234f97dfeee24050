/*
 * Lists the subjects a user has collected and removes subject collections, sending the results to
 * its view. Each method packs a Bundle with a requestCode (MYSUBJECTCOLLECTIONLIST or
 * DELSUBJECTCOLLECTION) plus its arguments and passes it to requestData. handleReply matches that
 * code, unparcels the "ret" entry and calls the view's matching handler. start gives this
 * presenter to the view before onStart.
 */
package net.dravator.mobile.presenter.user;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.subject.SubjectCollectionListResult;
import mobile.dravator.model.user.DelSubjectCollectionResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class CollectSubjectListPresenter extends BasePresenter implements
        CollectSubjectListWrapper.Presenter {

    /**
     * Receives every result; fixed in the constructor.
     */
    private CollectSubjectListWrapper.ViewModel viewModel;

    public CollectSubjectListPresenter(Context context, CollectSubjectListWrapper.ViewModel viewModel) {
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
    public void getSubjectCollectionList(String userID, int pageSize, int pageNum) {
        Bundle data = new Bundle();
        data.putString("requestCode", "MYSUBJECTCOLLECTIONLIST");
        data.putString("userId", userID);
        data.putInt("pageSize", pageSize);
        // Both pageSize and pageNum are sent as given. Nothing here checks their range.
        data.putInt("pageNum", pageNum);
        requestData(data);
    }

    @Override
    public void removeSubjectCollect(String userID, String ids) {
        Bundle data = new Bundle();
        data.putString("requestCode", "DELSUBJECTCOLLECTION");
        data.putString("userId", userID);
        // ids is forwarded unchanged under the key subjectIds.
        data.putString("subjectIds", ids);
        requestData(data);
    }

    @Override
    protected void handleReply(Bundle data) {
        if (data != null) {
            // Required so getParcelable can load the app's result classes from the bundle.
            data.setClassLoader(context.getClassLoader());
            String requestCode = data.getString("requestCode");
            // Only the two codes this class sends are handled. Any other code, or a null bundle,
            // is ignored.
            if (requestCode.equals("MYSUBJECTCOLLECTIONLIST")) {
                SubjectCollectionListResult ret = data.getParcelable("ret");
                viewModel.handleSubjectCollectionListResult(ret);
            } else if (requestCode.equals("DELSUBJECTCOLLECTION")) {
                DelSubjectCollectionResult ret = data.getParcelable("ret");
                viewModel.handleDelSubjectCollectResult(ret);
            }
        }
    }
}
