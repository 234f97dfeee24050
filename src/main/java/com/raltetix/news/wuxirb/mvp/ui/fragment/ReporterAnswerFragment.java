/*
 * Shows a reporter's answers as a list that does not scroll on its own, built from a JSON array
 * string passed in through the fragment arguments. newInstance stores the string under one key.
 * initData then parses it with Gson into beans and hands them to the adapter. It also wires a tap
 * on an answer's reply title to open the news detail page through ARouter. initData needs
 * loadViews to have found the recycler view first, and it reports that view to the
 * LayoutChangedListener with type 1, so the listener must be set before initData runs.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.MyCommentsAskedReporterBean;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyCommentsAskedReporterAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;

import java.lang.reflect.Type;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.BaseListForViewPagerFragment;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

public class ReporterAnswerFragment extends BaseListForViewPagerFragment {

    /**
     * Key under which newInstance stores, and initData reads, the JSON text of the answer list.
     */
    private static final String ANSWER = "answer_list";
    private EmptyRecyclerView mRecyclerView;
    private List<MyCommentsAskedReporterBean> list;
    private LayoutChangedListener layoutChangedListener;
    private MyCommentsAskedReporterAdapter reporterAdapter;

    /**
     * Callers use newInstance, which always puts the list string in the arguments; the system
     * uses this constructor when it re-creates the fragment.
     */
    public ReporterAnswerFragment() {
    }

    /**
     * The string is stored as given and only decoded later in initData.
     */
    public static ReporterAnswerFragment newInstance(String answerList) {
        ReporterAnswerFragment fragmentation = new ReporterAnswerFragment();

        Bundle bundle = new Bundle();
        bundle.putString(ANSWER, answerList);
        fragmentation.setArguments(bundle);
        return fragmentation;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reporter_answer;
    }

    @Override
    protected void loadViews(View fragmentRootView) {
        // Kept in a field because initData sets its layout manager, empty view and adapter.
        mRecyclerView = fragmentRootView.findViewById(R.id.recycler_view);

    }

    @Override
    protected void initResumeData() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (null != getArguments()) {
            String s = getArguments().getString(ANSWER);
            // The anonymous TypeToken subclass captures the generic
            // List<MyCommentsAskedReporterBean> type, which a class literal cannot express, so
            // Gson builds beans rather than generic maps.
            Type type = new TypeToken<List<MyCommentsAskedReporterBean>>() {
            }.getType();
            list = GsonUtils.fromJson(s, type);
            reporterAdapter = new MyCommentsAskedReporterAdapter(getContext());
            reporterAdapter.setmData(list);
            // Vertical scrolling is turned off for this list, so it does not scroll its own rows.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            mRecyclerView.setLayoutManager(layoutManager);
            // The empty image and prompt are set only when the parsed list has no entries.
            if (list.size() == 0) {
                mRecyclerView.setEmptyView(R.mipmap.comments_empty, R.string.empty_ask_question);
            }
            mRecyclerView.setAdapter(reporterAdapter);
            reporterAdapter.setItemClick(new RecyclerViewItemClick() {
                @Override
                public void onItemClick(int position, Object model, View view) {
                    // Only taps on the reply title view navigate; taps on other views in the row
                    // are ignored.
                    if (view.getId() == R.id.ll_comments_reply_title) {
                        List<MyCommentsAskedReporterBean> mData = reporterAdapter.getmData();
                        // The position is checked against the adapter's current data, so an index
                        // past its end does nothing.
                        if (position < mData.size()) {
                            MyCommentsAskedReporterBean bean = mData.get(position);
                            // Falls back to 1 when the bean's string cannot be parsed: for example
                            // "abc" or null makes parseInt throw, the catch logs it, and 1 is
                            // sent.
                            int listPattern = 1;
                            try {
                                listPattern = Integer.parseInt(bean.getListPattern());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // contentType is fixed at 1 here, while the publish list sends each
                            // item's own type.
                            ARouter.getInstance().build("/app/NewsDetailActivity")
                                    .withString("tplId", bean.getTplId())
                                    .withString("contentId", bean.getContentId())
                                    .withInt("contentType", 1)
                                    .withInt("listPattern", listPattern)
                                    .navigation(getViewContext());
                        }
                    }
                }
            });
        }
        // Runs even when there were no arguments; type 1 marks this as the answer list, where the
        // publish fragment sends 0.
        layoutChangedListener.hasChanged(mRecyclerView,1);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showData(List<?> data) {

    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void addFooterDecoration(String str) {

    }

    /**
     * Must be called before initData, which calls the listener.
     */
    public void setLayoutChangedListener(LayoutChangedListener layoutChangedListener) {
        this.layoutChangedListener = layoutChangedListener;
    }

    public interface LayoutChangedListener {
        void hasChanged(View view,int type);
    }
}
