/*
 * Presenter for the circle index. It requests a block list, a subject search, a page of the
 * subject index and a read-count increment from the data service, and passes each typed result to
 * its view model. Every request Bundle carries a requestCode string that returns in the reply;
 * handleReply matches on it to pick the Parcelable under "ret" and the view callback. A reply code
 * must equal one used in a request here to be delivered.
 */
package net.dravator.mobile.presenter.circle;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.block.BlockListResult;
import mobile.dravator.model.subject.AddSubjectReadCountResult;
import mobile.dravator.model.subject.SearchSubjectResult;
import mobile.dravator.model.subject.SubjectIndexResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class IndexCirclePresenter extends BasePresenter implements IndexCircleWrapper.Presenter {

    private IndexCircleWrapper.ViewModel viewModel;

    public IndexCirclePresenter(Context context, IndexCircleWrapper.ViewModel viewModel){
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void start() {
        viewModel.setPresenter(this);
        // The constructor already requested a bind; this requests another after the view has been
        // given its presenter.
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
    public void searchSubject(String blockId, String keyword, int pageNum,int pageSize) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "SEARCHSUBJECT");
        bundle.putString("blockId", blockId);
        bundle.putString("keyword", keyword);
        bundle.putInt("pageNum", pageNum);
        bundle.putInt("pageSize", pageSize);
        requestData(bundle);
    }

    @Override
    public void getSubjectIndex(String code, String keyword, int pageNum,int pageSize) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "SUBJECTINDEX");
        bundle.putString("code", code);
        bundle.putString("keyword", keyword);
        bundle.putInt("pageNum", pageNum);
        bundle.putInt("pageSize", pageSize);
        requestData(bundle);
    }

    @Override
    public void addSubjectReadCount(String subjectId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "ADDSUBJECTREADCOUNT");
        bundle.putString("subjectId", subjectId);
        requestData(bundle);
    }

    @Override
    protected void handleReply(Bundle bundle) {
        if(bundle != null) {
            // Set so getParcelable can rebuild the model result types.
            bundle.setClassLoader(context.getClassLoader());
            String requestCode = bundle.getString("requestCode");

            // Adding a request type needs both a new code in a request method and a matching
            // branch here; an unmatched code is ignored.
            if (requestCode.equals("BLOCKLIST")) {
                BlockListResult result = bundle.getParcelable("ret");
                viewModel.handleBlockListResult(result);
            } else if (requestCode.equals("SEARCHSUBJECT")) {
                SearchSubjectResult result = bundle.getParcelable("ret");
                viewModel.handleSearchSubjectResult(result);
            } else if (requestCode.equals("SUBJECTINDEX")) {
                SubjectIndexResult result = bundle.getParcelable("ret");
                viewModel.handleSubjectIndexResult(result);
            } else if (requestCode.equals("ADDSUBJECTREADCOUNT")) {
                AddSubjectReadCountResult result = bundle.getParcelable("ret");
                viewModel.handleAddSubjectReadCountResult(result);
            }
        }
    }
}
