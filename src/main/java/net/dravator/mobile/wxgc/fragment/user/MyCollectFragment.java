/*
 * Shows a paged list of a user's collected news items and lets the user select several and delete
 * them. Pages come from the presenter into handleCollectionListResult, which appends them to
 * newsDataList and fills isSelected with one false entry per item, keyed by its absolute position.
 * The adapter shares that map and flips entries when checkboxes change, and setShowDeleteSize
 * recounts them to drive the delete button. onClick joins the checked items' ids into a
 * comma-separated string for the presenter; a successful removal reloads page 1 and notifies the
 * Callback. initData must run before onResume and onStart, because it creates the presenter and
 * collections they use.
 */
package net.dravator.mobile.wxgc.fragment.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.NewsData;
import mobile.dravator.model.content.GetCollectionListResult;
import mobile.dravator.model.content.GetContentListData;

import net.dravator.mobile.presenter.user.CollectListPresenter;
import net.dravator.mobile.presenter.user.CollectListWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.adapter.user.CollectAdapter;
import net.dravator.mobile.wxgc.util.NetWork;
import net.dravator.mobile.wxgc.util.NewsSkipUtil;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.view.ToastView;

public class MyCollectFragment extends HBaseRecyclerViewFragment<NewsData> implements CollectListWrapper.ViewModel,
        View.OnClickListener {

    /**
     * Position-to-checked map shared with the adapter; its keys run from 0 to hasGetSize - 1 and
     * line up with newsDataList indices.
     */
    private HashMap<Integer, Boolean> isSelected;
    /**
     * Parallel to isSelected: onClick reads the id at the same index as a checked key.
     */
    private List<NewsData> newsDataList;
    private CollectListWrapper.Presenter presenter;
    /**
     * Set by onPullDown and onLoadMore and read when a result arrives to decide between replacing
     * and appending.
     */
    private boolean isRefresh = true;
    private int pageIndex = 1;
    private String userId = "";
    private boolean isShowCheckBox = false;
    /**
     * Count of items loaded so far and the first key for the next page. Example: a 10-item first
     * page gives keys 0–9 and 10; an 8-item second page then adds keys 10–17.
     */
    private int hasGetSize = 0;
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The id is stored under "userId", which initData reads back.
     */
    public static MyCollectFragment newInstance(String userId) {
        MyCollectFragment fragment = new MyCollectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        // The listener is also set again each time setShowDeleteSize shows the button.
        btnDeleteCollection.setOnClickListener(this);

    }

    @Override
    public void initData() {
        super.initData();
        presenter = new CollectListPresenter(getActivity(), this);
        newsDataList = new ArrayList<>();
        isSelected = new HashMap<>();
        Bundle bundle = getArguments();
        // Without arguments userId stays "", and onResume then falls back to stored preferences.
        if (bundle != null) {
            userId = bundle.getString("userId");
        }
    }

    /**
     * Reloads from page 1 on every resume. userId falls back to the stored "user_id" when the
     * arguments gave none.
     */
    @Override
    public void onResume() {
        super.onResume();
        // TextUtils.isEmpty covers both "" and a null read from the arguments.
        if (TextUtils.isEmpty(userId)) {
            userId = SharedPreferencesBase.getInstance(getActivity()).getStrParams("user_id");
        }
        // When offline nothing is requested, and only the network empty-state image is shown.
        if (NetWork.getNetworkStatus()) {
            onPullDown();
        } else {
            mEmptyLayout.setErrorType(1);
            mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_network);
        }
        ((CollectAdapter) mAdapter).setOnItemListener(new CollectAdapter.OnItemClickListener() {
            @Override
            public void setOnItemCheckedChanged(int position) {
                setShowDeleteSize();

            }
        });


    }

    /**
     * Counts the true values in the adapter's selection map. A count above zero shows the button
     * with the count in parentheses; zero hides it. Any exception, such as a null map, is printed
     * and the button is left as it was.
     */
    public void setShowDeleteSize() {
        try {
            Iterator iter = ((CollectAdapter) mAdapter).getIsSelected().entrySet().iterator();
            int size = 0;
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                // Unboxing a null value would throw here, and the catch below absorbs it.
                boolean val = (boolean) entry.getValue();
                if (val)
                    size++;
            }
            if (size > 0) {
                btnDeleteCollection.setVisibility(View.VISIBLE);
                btnDeleteCollection.setText("删除(" + size + ")");
                btnDeleteCollection.setTextColor(getResources().getColor(R.color.mainColor));
                btnDeleteCollection.setOnClickListener(this);
            } else {
                btnDeleteCollection.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setPresenter(CollectListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Handles one page of results. On success it replaces or appends items and their selection
     * keys. It reports the page size to the callback, decides the empty state for page 1, and
     * rolls back the page index after a failed load-more.
     */
    @Override
    public void handleCollectionListResult(GetCollectionListResult result) {
        mRefreshView.onRefreshCompleted();
        mEmptyLayout.setErrorType(4);
        if (result != null) {
            if (result.isSucc()) {
                // A refresh clears the list, map and counter together so keys start again at 0.
                if (isRefresh) {
                    newsDataList.clear();
                    hasGetSize = 0;
                    isSelected.clear();
                }
                if (result.list != null && result.list.size() > 0) {
                    for (int i = hasGetSize; i < hasGetSize + result.list.size(); i++) {
                        isSelected.put(i, false);
                    }
                    newsDataList.addAll(result.list);
                    hasGetSize += result.list.size();
                    ((CollectAdapter) mAdapter).setIsSelected(isSelected);
                }
                // Called even when the page is empty or null, so a refresh with no items still
                // replaces the adapter's list.
                mAdapter.addList(isRefresh, result.list);
                mAdapter.notifyDataSetChanged();
            }
            // The callback gets this page's size whenever the list is non-null, even if the result
            // was not a success.
            if (callback != null && result.list != null) {
                callback.OnListRefresh(result.list.size());
            }
        }
        // Only the first page decides the empty state. When it has items, the delete button is
        // synced to any selections.
        if (pageIndex == 1) {
            if (result == null || result.list == null || result.list.size() <= 0) {
                mEmptyLayout.setErrorType(3);
                mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_collect);
            } else {
                setShowDeleteSize();
            }
        }
        // A failed load-more undoes its increment. Example: pageIndex 3 fails and becomes 2, so
        // the next load-more asks for 3 again.
        if (!isRefresh && (result == null || !result.isSucc())) {
            pageIndex = pageIndex - 1;
        }
    }

    /**
     * On success the button is hidden and page 1 reloads. The refresh clears every selection, and
     * the host is then told about the deletion.
     */
    @Override
    public void handleRemoveCollectionResult(BaseResponse response) {
        if (response != null) {
            if (response.isSucc()) {
                ToastView.showToast(response.msg);
                btnDeleteCollection.setVisibility(View.GONE);
                onPullDown();
                if (callback != null) {
                    callback.OnDeleteSuccess();
                }
            } else {
                ToastView.showToast(response.msg);
            }
        }
    }

    /**
     * Resets to page 1. The second argument is a constant 1 passed on unchanged.
     */
    @Override
    public void onPullDown() {
        pageIndex = 1;
        isRefresh = true;
        presenter.getCollectionList(userId, 1, pageIndex);
    }

    @Override
    public void onLoadMore() {
        pageIndex = pageIndex + 1;
        isRefresh = false;
        presenter.getCollectionList(userId, 1, pageIndex);
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        this.mAdapter = new CollectAdapter(getActivity(), null, false);
        return mAdapter;
    }

    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(mContext, 1,
                mContext.getResources().getColor(R.color.dialog_line), 1);
    }


    /**
     * Does nothing while the adapter list is empty. Turning checkboxes off also hides the button
     * and unchecks every entry.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        if (getListSize() > 0) {
            isShowCheckBox = showCheckBox;
            ((CollectAdapter) mAdapter).setShowCheckBox(showCheckBox);
            mAdapter.notifyDataSetChanged();
            if (showCheckBox == false) {
                btnDeleteCollection.setVisibility(View.GONE);
                if (((CollectAdapter) mAdapter).getIsSelected() != null && ((CollectAdapter) mAdapter).getIsSelected()
                        .size() > 0) {
                    // Resetting keys 0..size-1 covers the whole map because its keys are
                    // contiguous from 0.
                    for (int p = 0; p < ((CollectAdapter) mAdapter).getIsSelected().size(); p++)
                        ((CollectAdapter) mAdapter).getIsSelected().put(p, false);
                    mAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Returns 0 when the adapter's list is null or empty.
     */
    public int getListSize() {
        int size = 0;
        if (mAdapter.getDataList() != null && mAdapter.getDataList().size() > 0) {
            size = mAdapter.getDataList().size();
        }
        return size;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDeleteCollection:
                try {
                    StringBuffer sbContentId = new StringBuffer();
                    int isSelectedSize = ((CollectAdapter) mAdapter).getIsSelected().size();
                    if (isSelectedSize > 0) {
                        // Walks positions in order and appends a comma after each checked id
                        // except at the last position. A trailing comma is then stripped. Example
                        // with 5 items and positions 1 and 3 checked: "id1,id3," becomes
                        // "id1,id3".
                        for (int p = 0; p < isSelectedSize; p++) {
                            // A position missing from the map would unbox null and throw, and the
                            // catch below absorbs it.
                            boolean isCheck = ((CollectAdapter) mAdapter).getIsSelected().get(p);
                            if (isCheck) {
                                if (p == isSelectedSize - 1) {
                                    sbContentId.append(newsDataList.get(p).id);
                                } else {
                                    sbContentId.append(newsDataList.get(p).id).append(",");
                                }
                            }
                        }
                        String str = sbContentId.toString();
                        if (str.endsWith(",")) {
                            str = str.substring(0, str.length() - 1);
                        }
                        presenter.removeCollection(str, userId);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                break;
        }

    }

    /**
     * Presenter start and stop follow the fragment's visible lifetime.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }


    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    /**
     * Opens an item only outside selection mode, so a tap while checkboxes show does not navigate.
     * The needed fields are copied into a GetContentListData for NewsSkipUtil.
     */
    @Override
    public void itemClick(int position, NewsData item) {
        super.itemClick(position, item);
        if (item != null && !isShowCheckBox) {
            GetContentListData getContentListData = new GetContentListData();
            getContentListData.id = item.id;
            getContentListData.contentType = item.contentType;
            getContentListData.url = item.url;
            getContentListData.mListpattern = item.mListpattern;
            getContentListData.moVideoPath = item.moVideoPath;
            getContentListData.moVideoName = item.moVideoName;
            getContentListData.mCoverImg_s = item.mCoverImg_s;
            NewsSkipUtil.skip(mContext, getContentListData);
        }
    }

    /**
     * The host is notified after a successful deletion and with the item count of each result
     * whose list is non-null.
     */
    public interface Callback {

        void OnDeleteSuccess();

        void OnListRefresh(int size);
    }
}
