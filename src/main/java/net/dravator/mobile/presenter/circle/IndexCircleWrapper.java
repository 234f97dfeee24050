/*
 * Pairs the circle index contracts: the presenter issues block-list, search, index-page and
 * read-count requests, and the view model gets one typed result for each. Search and index take a
 * keyword with page number and page size.
 */
package net.dravator.mobile.presenter.circle;

import mobile.dravator.model.block.BlockListResult;
import mobile.dravator.model.subject.AddSubjectReadCountResult;
import mobile.dravator.model.subject.SearchSubjectResult;
import mobile.dravator.model.subject.SubjectIndexResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface IndexCircleWrapper {

    public interface ViewModel extends IBaseView<Presenter> {
        void handleBlockListResult(BlockListResult result);
        void handleSearchSubjectResult(SearchSubjectResult result);
        void handleSubjectIndexResult(SubjectIndexResult result);
        void handleAddSubjectReadCountResult(AddSubjectReadCountResult result);
    }

    public interface Presenter extends IBasePresenter {
        void getBlockList(String pid);
        void searchSubject(String blockId,String keyword,int pageNum,int pageSize);
        void getSubjectIndex(String code,String keyword,int pageNum,int pageSize);
        void addSubjectReadCount(String subjectId);
    }
}
