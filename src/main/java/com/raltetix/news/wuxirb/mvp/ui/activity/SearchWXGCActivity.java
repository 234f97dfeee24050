/*
 * Runs a search screen with three panels: saved search history shown as flow-layout tags read from
 * shared preferences, a hot-search list requested from the presenter, and a suggestion list that
 * the presenter fills as the user types. Each text edit calls the presenter's association request,
 * and associationResult switches between the suggestion list and the history and hot panels
 * depending on whether suggestions came back. Submitting a typed term, or clicking a history tag,
 * suggestion or hot item, moves that term to the front of tagList, saves the list under
 * ShareKey.searchRecords, closes the keyboard and routes to /app/SearchResultActivity. onResume
 * reloads the history and clears the input, so terms saved before leaving show up on return. The
 * tag layout reports its line count back through setItlineAccount, which shows or hides the unfold
 * button.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.KeybordUtils;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.view.flowlayout.FlowLayout;
import com.raltetix.news.wuxirb.app.view.flowlayout.TagAdapter;
import com.raltetix.news.wuxirb.app.view.flowlayout.TagFlowLayout;
import com.raltetix.news.wuxirb.di.component.DaggerSearchWXGCComponent;
import com.raltetix.news.wuxirb.entity.ScreenEvent;
import com.raltetix.news.wuxirb.mvp.contract.SearchWXGCContract;
import com.raltetix.news.wuxirb.mvp.model.bean.DeviceUserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HotSearchBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SearchBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.presenter.SearchWXGCPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.HotSearchAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SearchInputAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.yunzhou.libcommon.utils.DateFormatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class SearchWXGCActivity extends BaseListActivity<SearchWXGCPresenter> implements SearchWXGCContract.View, TextWatcher, FlowLayout.itLineAccount {
    /**
     * Filled from the "hot" intent extra by the ARouter injection in initData. It is used as the
     * input hint and as the search term when the box is submitted empty.
     */
    String hot;
    @BindView(R.id.etSearchInput)
    EditText etSearchInput;
    @BindView(R.id.fl_search_records)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.ivClearRecords)
    ImageView ivClearRecords;
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    @BindView(R.id.llSearchHistory)
    LinearLayout llSearchHistory;
    @BindView(R.id.mRecyclerViewHot)
    RecyclerView mRecyclerViewHot;
    @BindView(R.id.llHotSearch)
    LinearLayout llHotSearch;
    @BindView(R.id.ivUnfold)
    ImageView ivUnfold;

    /**
     * Latest non-empty trimmed input, or the hot word of the last clicked item. It is passed to
     * the suggestion adapter in associationResult.
     */
    private String searchContent = "";
    private String lastSerchContent;
    private TimerTask task;
    /**
     * Search history, newest first. showTag replaces it with the stored list, so it can become
     * null when nothing is saved.
     */
    private List<String> tagList = new ArrayList<>();
    private SearchInputAdapter searchInputAdapter;
    String search = "";

    private HotSearchAdapter hotSearchAdapter;
    private TagAdapter tagAdapter;
    private List<SearchBean> searchBeans;
    private int selectPosition = 0;

    private Long lastTime = 0L;

    private AlertDialog alertDialog;
    private int listSize = 0;
    /**
     * Set once a non-empty hot list has arrived. It decides whether the hot panel comes back when
     * the input is cleared or no suggestions are returned.
     */
    private boolean isHotSearch = false;

    /**
     * Dark status-bar icons on a white bar, with content fitted below the system bars.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white)
                .fitsSystemWindows(true).init();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    /**
     * Builds the Dagger component with this activity as the view, which injects mPresenter before
     * initData uses it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSearchWXGCComponent
                .builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before setHint, because the injection is what fills hot from the intent.
        ARouter.getInstance().inject(this);
        etSearchInput.setHint(hot);
        // Registers this activity as the line-count listener, so the layout reports its lines
        // through setItlineAccount.
        tagFlowLayout.setLimit(true, this);
        etSearchInput.requestFocus();

        // Clears presenter state, then asks for the hot list; the answer arrives in
        // getListHotSearchResult.
        if (mPresenter != null) {
            mPresenter.reset();
            mPresenter.getListHotSearch();
        }

        // History starts collapsed to two lines; the unfold button raises the limit to four.
        tagFlowLayout.setMaxLine(2);
        showTag();
        // A tag click makes that history term the newest entry, saves the list and opens the
        // result page with it.
        tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            if (tagList == null) tagList = new ArrayList<>();
            else {
                search = tagList.get(position);
                if (tagList.contains(search)) {
                    // When the term is already present and the list holds more than 50 entries,
                    // the last entry is dropped first. For example, 51 entries become 50, then 49
                    // once the term is removed, then 50 again after it is re-added at index 0.
                    if (tagList.size() > 50)
                        tagList.remove(tagList.size() - 1);

                    tagList.remove(search);
                }
                tagList.add(0, search);
            }
            // The list is saved before navigating, so showTag in onResume reads the updated order
            // on return.
            SharePreferenceUtils.putObject(ShareKey.searchRecords, tagList);
            if(KeybordUtils.isSoftInputShow(SearchWXGCActivity.this)) {
                KeybordUtils.closeKeybord(etSearchInput, SearchWXGCActivity.this);
            }
            // Typed searches and tag clicks send searchType as the int 1. Suggestion and hot-item
            // clicks send it as the string "2" together with an eventId.
            ARouter.getInstance().build("/app/SearchResultActivity")
                    .withString("search", search)
                    .withString("channel", "1")
                    .withInt("searchType", 1)
                    .navigation(SearchWXGCActivity.this);
        });
        // When the limit is two lines, the click expands to four and hides the button. Otherwise
        // it resets the button rotation and collapses back to two. Resetting the adapter data
        // forces the tags to lay out again under the new limit.
        ivUnfold.setOnClickListener(v -> {
            if (tagFlowLayout.getMaxLine() == 2) {
                tagFlowLayout.setMaxLine(4);
                tagAdapter.setData(tagList);
                tagAdapter.notifyDataChanged();
                ivUnfold.setVisibility(View.GONE);
            } else {
                ivUnfold.setRotation(0);
                tagFlowLayout.setMaxLine(2);
                tagAdapter.setData(tagList);
                tagAdapter.notifyDataChanged();
            }
        });

        etSearchInput.addTextChangedListener(this);

        // Handles the keyboard's action key. The search action submits the current text, or the
        // hot hint when the box is empty.
        etSearchInput.setOnEditorActionListener((text, actionId, event) -> {
            String searchContent = etSearchInput.getText().toString().trim();
            // Empty input with no usable hint returns false and leaves the event to default
            // handling. With a hint, hot becomes the term, and setText also fires
            // afterTextChanged, which requests suggestions for it.
            if (TextUtils.isEmpty(searchContent)) {
                if (etSearchInput.getHint() == null || TextUtils.isEmpty(etSearchInput.getHint().toString().trim())) {
                    return false;
                } else {
                    searchContent = hot;
                    etSearchInput.setText(hot);
                }
            }
            // Only the search action with non-empty text submits. Other actions fall through to
            // the suggestion request below.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && searchContent.length() != 0) {
                View v = getWindow().peekDecorView();
                if (v != null) {
                    final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                }
                // The same move-to-front and 50-entry rule as the tag click, except that a null
                // history starts a new list holding just this term.
                if (tagList == null) {
                    tagList = new ArrayList<>();
                    tagList.add(searchContent);

                } else {
                    if (tagList.contains(searchContent)) {
                        if (tagList.size() > 50)
                            tagList.remove(tagList.size() - 1);

                        tagList.remove(searchContent);
                    }
                    tagList.add(0, searchContent);
                }
                SharePreferenceUtils.putObject(ShareKey.searchRecords, tagList);
                if(KeybordUtils.isSoftInputShow(SearchWXGCActivity.this)) {
                    KeybordUtils.closeKeybord(etSearchInput, SearchWXGCActivity.this);
                }
                ARouter.getInstance().build("/app/SearchResultActivity")
                        .withString("search", searchContent)
                        .withString("channel", "1")
                        .withInt("searchType", 1)
                        .navigation(this);

                return true;
            }
            // Any action other than search requests suggestions for the current text and returns
            // false so the editor keeps its default behaviour.
            mPresenter.reset();
            mPresenter.association(String.valueOf(etSearchInput.getText()));
            return false;
        });

        // Clicking a suggestion records its hot word in the history and opens the result page with
        // the item's hot id as eventId.
        searchInputAdapter = new SearchInputAdapter(this);
        searchInputAdapter.setItemClick(new RecyclerViewItemClick<HotSearchBean>() {
            @Override
            public void onItemClick(int position, HotSearchBean bean, View view) {
                if (bean == null) return;
                searchContent = bean.getHotWord();
                if (tagList == null) {
                    tagList = new ArrayList<>();
                    tagList.add(searchContent);

                } else {
                    if (tagList.contains(searchContent)) {
                        if (tagList.size() > 50)
                            tagList.remove(tagList.size() - 1);
                        tagList.remove(searchContent);
                    }
                    tagList.add(0, searchContent);
                }
                SharePreferenceUtils.putObject(ShareKey.searchRecords, tagList);
                if(KeybordUtils.isSoftInputShow(SearchWXGCActivity.this)) {
                    KeybordUtils.closeKeybord(etSearchInput, SearchWXGCActivity.this);
                }
                ARouter.getInstance().build("/app/SearchResultActivity")
                        .withString("search", searchContent)
                        .withString("channel", "1")
                        .withString("searchType", "2")
                        .withString("eventId", bean.getHotId())
                        .navigation(SearchWXGCActivity.this);
            }
        });

        // Hot-list items follow the same record-and-navigate flow as suggestions, including the
        // eventId extra.
        hotSearchAdapter = new HotSearchAdapter(this);
        hotSearchAdapter.setItemClick(new RecyclerViewItemClick<HotSearchBean>() {
            @Override
            public void onItemClick(int position, HotSearchBean bean, View view) {
                if (bean == null) return;
                searchContent = bean.getHotWord();
                if (tagList == null) {
                    tagList = new ArrayList<>();
                    tagList.add(searchContent);

                } else {
                    if (tagList.contains(searchContent)) {
                        if (tagList.size() > 50)
                            tagList.remove(tagList.size() - 1);
                        tagList.remove(searchContent);
                    }
                    tagList.add(0, searchContent);
                }
                SharePreferenceUtils.putObject(ShareKey.searchRecords, tagList);
                if(KeybordUtils.isSoftInputShow(SearchWXGCActivity.this)) {
                    KeybordUtils.closeKeybord(etSearchInput, SearchWXGCActivity.this);
                }
                ARouter.getInstance().build("/app/SearchResultActivity")
                        .withString("search", searchContent)
                        .withString("channel", "1")
                        .withString("searchType", "2")
                        .withString("eventId", bean.getHotId())
                        .navigation(SearchWXGCActivity.this);
            }
        });
    }
    private int getString(String info){
        if (info.length() > 8){
            return 9;
        }else {
            return info.length();
        }
    }

    /**
     * Every non-empty edit clears presenter state and requests fresh suggestions. Clearing the box
     * hides the suggestion list and brings back the hot panel (if hot results arrived) and the
     * history (if it has entries).
     */
    @Override
    public void afterTextChanged(Editable s) {
        String content = s.toString().trim();
        if (!TextUtils.isEmpty(content)) {
            searchContent = content;
            hideLoading();
            mPresenter.reset();
            mPresenter.association(searchContent);
        } else {
            rvSearch.setVisibility(View.GONE);
            if(isHotSearch){
                llHotSearch.setVisibility(View.VISIBLE);
            }
            if (tagList != null && tagList.size() > 0)
                llSearchHistory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getmContext() {
        return this;
    }


    /**
     * Reloads the history from preferences on each call, from both initData and onResume, and
     * builds a new adapter over it. An empty or missing list hides the whole history section
     * instead.
     */
    private void showTag() {
        TypeToken<List<String>> tokenList = new TypeToken<List<String>>() {
        };
        tagList = SharePreferenceUtils.getList(ShareKey.searchRecords, tokenList);
        listSize = 0;
        Log.e("MaxLine : ", String.valueOf(tagFlowLayout.getMaxLine()));
        if (tagList != null && tagList.size() > 0) {
            llSearchHistory.setVisibility(View.VISIBLE);
            tagAdapter = new TagAdapter<String>(tagList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflates with attachToRoot false so the flow layout can add the view itself
                    // while still getting its layout params.
                    TextView tv = (TextView) LayoutInflater.from(SearchWXGCActivity.this).inflate(R.layout.item_search_history_record_layout, tagFlowLayout, false);
                    tv.setText(String.valueOf(s));
                    return tv;
                }
            };
            tagFlowLayout.setAdapter(tagAdapter);

        } else {
            llSearchHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void showData(List<?> result) {

    }

    /**
     * Reloading here shows terms saved by a search made before leaving. Clearing the text fires
     * afterTextChanged with empty input, which restores the history and hot panels.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showTag();
        etSearchInput.requestFocus();
        if (etSearchInput != null) {
            etSearchInput.setText("");
        }
    }

    private void associations() {
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(etSearchInput.getText())) {
                        if (!searchContent.equals(lastSerchContent)) {
                            if (System.currentTimeMillis() - lastTime > 3000) {
                                lastSerchContent = searchContent;
                                mPresenter.reset();
                                mPresenter.association(searchContent);
                            }
                        }
                    }

                }
            };
            new Timer().schedule(task, 3000, 1000);
        }
    }


    /**
     * A non-empty result shows the hot panel and numbers the beans from 1 in list order; three
     * beans get indexes 1, 2 and 3. An empty or null result hides the panel.
     */
    @Override
    public void getListHotSearchResult(List<HotSearchBean> result) {
        if (result != null && result.size() > 0) {
            isHotSearch = true;
            llHotSearch.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
            linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
            mRecyclerViewHot.setLayoutManager(linearLayoutManager1);
            mRecyclerViewHot.setAdapter(hotSearchAdapter);
            int position = 0;
            for (HotSearchBean bean:result){
                position ++;
                bean.setIndex(position);
            }

            hotSearchAdapter.setmData(result);
            hotSearchAdapter.notifyDataSetChanged();
        }else {
            llHotSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSearchHistoryResult() {
    }


    /**
     * Suggestions, when present, take over the screen by hiding the hot and history panels. The
     * adapter's old data is cleared before the new list is set. No suggestions restores the panels
     * under the same conditions as clearing the input.
     */
    @Override
    public void associationResult(List<HotSearchBean> result) {
        if (result != null && result.size() > 0) {
            rvSearch.setVisibility(View.VISIBLE);
            llHotSearch.setVisibility(View.GONE);
            llSearchHistory.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rvSearch.setLayoutManager(linearLayoutManager);
            rvSearch.setAdapter(searchInputAdapter);
            searchInputAdapter.getmData().clear();
            searchInputAdapter.setSearchContent(searchContent);
            searchInputAdapter.setmData(result);
            searchInputAdapter.notifyDataSetChanged();
        } else {
            rvSearch.setVisibility(View.GONE);
            if (tagList != null && tagList.size() > 0)
                llSearchHistory.setVisibility(View.VISIBLE);
            if (isHotSearch) {
                llHotSearch.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void appSearchFailResult() {

    }

    /**
     * Cancels the polling task, if one was created, so it does not keep running while the activity
     * is stopped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (task != null)
            task.cancel();
    }

    private void uploadLogs() {
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        DeviceUserBean deviceUserBean = SharePreferenceUtils.getObject(ShareKey.deviceUserBean, DeviceUserBean.class);
        String userId = "";
        if (userBean != null) {
            userId = userBean.getUserId();
        } else if (deviceUserBean != null) {
            userId = deviceUserBean.getUserId();
        } else {
            ARouter.getInstance().build("/app/LoginActivity").navigation(this);
        }

        String logContent = "search|||" + DateFormatUtils.getCurrentTime();
        mPresenter.LogsUpload(userId, logContent);
    }

    /**
     * Cancel closes the screen. Clear asks for confirmation; on confirm it clears the stored
     * records, collapses the tags to two lines and reloads through showTag, which hides the
     * section once nothing is stored.
     */
    @OnClick({R.id.tvSearchCancle, R.id.ivClearRecords, R.id.ivUnfold})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tvSearchCancle:
                killMyself();
                break;
            case R.id.ivClearRecords:
                // setDialog has to run first, because it creates the alertDialog that show() is
                // then called on.
                setDialog(R.string.title_dialog, R.string.confirm_del, R.string.cancle, R.string.confirm,
                        v1 -> alertDialog.cancel(), v1 -> {
                            alertDialog.cancel();
                            SharePreferenceUtils.putStringSet(ShareKey.searchRecords, null);
                            listSize = 0;
                            tagFlowLayout.setMaxLine(2);
                            showTag();
                        });
                alertDialog.show();
                break;

        }
    }

    /**
     * Hides the soft keyboard for the window that holds the given view; it does nothing if the
     * input service is unavailable.
     */
    public void hideSoftKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(),
                    0); //强制隐藏键盘
        }
    }

    private class associationThread implements Runnable {

        @Override
        public void run() {

        }
    }

    /**
     * Cancels a dialog that is still showing before dropping the reference, so it is not left
     * attached to a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (task != null)
            task.cancel();
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.cancel();
        }
        alertDialog = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Each call inflates a new confirmation view and replaces alertDialog. The close icon always
     * just cancels, while the two buttons run the listeners passed in.
     */
    private void setDialog(int title, int content, int delete, int confirm, View.OnClickListener cancleListener, View.OnClickListener confirmListener) {
        View view = getLayoutInflater().inflate(R.layout.dialog_besure_layout, null);
        ((ImageView) view.findViewById(R.id.imgDialogSignOutClose)).setOnClickListener(v -> alertDialog.cancel());
        ((TextView) view.findViewById(R.id.tvDialogBesureTitle)).setText(title);
        ((TextView) view.findViewById(R.id.tvDialogBesureContent)).setText(content);
        TextView tv_delete = view.findViewById(R.id.tvDialogBesureCancle);
        tv_delete.setText(delete);
        tv_delete.setOnClickListener(cancleListener);
        TextView tv_confirm = view.findViewById(R.id.tvDialogBesureOk);
        tv_confirm.setText(confirm);
        tv_confirm.setOnClickListener(confirmListener);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialog);
        builder.setView(view);
        alertDialog = builder.create();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * Runs on the main thread for events posted under the tag "onScreenChange". It starts a
     * refresh on tkRefreshLayout only when the event reports the screen as locked.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "onScreenChange")
    public void onScreen(ScreenEvent event) {
        if(event.isScreenLock()){
            tkRefreshLayout.startRefresh();
        }
    }

    /**
     * Shows the unfold button when the tags need more than two lines, the button is hidden and the
     * limit is still below four. For example, three lines at a two-line limit show it, while the
     * four-line expanded state keeps it hidden. Two lines or fewer hide it.
     */
    @Override
    public void setItlineAccount(int linecount) {
        Log.e("MaxLine", String.valueOf(linecount));
        if (linecount > 2) {
            if (ivUnfold.getVisibility() == View.GONE && tagFlowLayout.getMaxLine() < 4) {
                ivUnfold.setVisibility(View.VISIBLE);
            }
        } else {
            if (ivUnfold.getVisibility() != View.GONE) {
                ivUnfold.setVisibility(View.GONE);
            }
        }
    }
}
