/*
 * Shows a channel manager with two grids: the user's own channels, which can be reordered by
 * dragging and removed by tapping, and every channel grouped under category headers, which can be
 * tapped to add or remove. requestData asks the presenter for the lists, and getlistChannelResult
 * receives the answer and builds both adapters. Edit mode can be switched on by the edit button or
 * by a long press in either grid, and it is kept in step across both adapters and the hint texts.
 * Leaving edit mode joins the ordered channel ids and sends them to the presenter. Closing the
 * screen finishes any MainActivity and opens the main route again.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.listener.OnRecyclerItemClickListener;
import com.raltetix.news.wuxirb.app.listener.RecyItemTouchHelperCallback;
import com.raltetix.news.wuxirb.app.listener.RecyclerViewItemSimpleClickListener;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerChannelComponent;
import com.raltetix.news.wuxirb.entity.ChannelBean;
import com.raltetix.news.wuxirb.entity.ChannelLabelBean;
import com.raltetix.news.wuxirb.mvp.contract.ChannelContract;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeTitleBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.presenter.ChannelPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.ChannelLevelLabelAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MoveRecyclerAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonres.views.AutoRecyclerView;

/**
 * 类描述：频道管理Activity页面 type
 * 3-我关注的栏目，可删除 2-自动出现的栏目，编辑时只可拖动
 */
public class ChannelActivity extends AbstractBaseActivity<ChannelPresenter> implements ChannelContract.View {
    @BindView(R.id.rlFinish)
    RelativeLayout rlFinish;
    @BindView(R.id.autoRvChannelMove)
    AutoRecyclerView autoRvChannelMove;
    @BindView(R.id.autoRvChannelAdd)
    RecyclerView autoRvChannelAdd;
    @BindView(R.id.tvChannelMyHint)
    TextView tvChannelMyHint;
    @BindView(R.id.tvChannelEdit)
    TextView tvChannelEdit;
    @BindView(R.id.tv_click_to_add)
    TextView tvClickToAdd;

    /**
     * Adapter for the user's own channels grid, filled by injection. Its list is the one that is
     * reordered, edited and uploaded.
     */
    @Inject
    MoveRecyclerAdapter adapter;
    /**
     * Adapter for the all-channels grid. It stays null until the first result arrives, which is
     * why the edit toggles check it.
     */
    private ChannelLevelLabelAdapter channelLevelLabelAdapter;
    private ChannelLabelBean.ChildrenBean deleteChannelBean;

    /**
     * One instance is reused for every tap outside edit mode: its fields are overwritten and it is
     * passed as the homeTitleBean extra.
     */
    private HomeTitleBean mHomeTitleBean = new HomeTitleBean();

    List<ChannelLabelBean> labelBeans = new ArrayList<>();

    /**
     * Flat list behind the all-channels grid, cleared and rebuilt on each result. It holds a
     * header entry (view type 1) for each category, followed by one entry (view type 2) for each
     * child channel.
     */
    List<ChannelBean> channelBeans = new ArrayList<>();

    List<ChannelLabelBean> labelBeanAdd = new ArrayList<>();

    /**
     * Position last tapped in the all-channels grid during edit mode, or -1 before any tap.
     */
    private int deletePostsion = -1;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.cf8f8f8).titleBar(R.id.public_toolbar).init();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_channel;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide dependencies and this view, then injects
        // mPresenter and adapter. Both fields are null before this runs.
        DaggerChannelComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getIntent().putExtra("isInitToolbar", true);
        setTitle(R.string.channel_all_title);
        // Only starts the load; both grids are built later, when getlistChannelResult is called
        // back.
        requestData();
        rlFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes every MainActivity found in the activity list, then starts the main
                // route in a new task before closing this screen.
                for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
                    if (ActivityUtils.getActivityList().get(i).getClass().equals(MainActivity.class)) {
                        ActivityUtils.getActivityList().get(i).finish();
                    }
                }
                ARouter.getInstance().build("/app/MainActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                finish();
            }
        });
        tvChannelEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode is read from the button's displayed text: while it shows 编辑 this
                // branch enters edit mode, and any other text leaves it.
                if(tvChannelEdit.getText().toString().equals("编辑")) {
                    tvChannelEdit.setText(R.string.finish);
                    adapter.setEdit(true);
                    tvChannelMyHint.setText(R.string.channel_select_hint);
                    tvClickToAdd.setVisibility(View.VISIBLE);
                    if (channelLevelLabelAdapter != null) {
                        channelLevelLabelAdapter.setEdit(true);
                        channelLevelLabelAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Leaving edit mode: both grids drop their edit state, then the current order
                    // of the user's channels is uploaded.
                    tvChannelEdit.setText(R.string.edit);
                    adapter.setEdit(false);
                    tvChannelMyHint.setText(R.string.channel_unselect_hint);
                    tvClickToAdd.setVisibility(View.GONE);
                    if (channelLevelLabelAdapter != null) {
                        channelLevelLabelAdapter.setEdit(false);
                        channelLevelLabelAdapter.notifyDataSetChanged();
                    }
                    if (adapter == null) {
                        return;
                    }
                    // With no channels nothing is uploaded, and this return also skips the
                    // notifyDataSetChanged at the end.
                    if (adapter.getmDataList() == null || adapter.getmDataList().size() == 0) {
                        return;
                    }
                    // Each id is followed by a comma, and the last character is then cut off. For
                    // example, ids 5, 9 and 12 give "5,9,12," and then "5,9,12".
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < adapter.getmDataList().size(); i++) {
                        buffer.append(adapter.getmDataList().get(i).getChannelId() + ",");
                    }
                    Log.i("channelID是：", buffer.toString().substring(0, buffer.length() - 1));
                    updateChannel(buffer.toString().substring(0, buffer.length() - 1));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 请求频道列表
     */
    private void requestData() {
        // Uses an empty user id when no UserBean is saved, so the request is still made. Nothing
        // is requested while mPresenter is null.
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        String userId = "";
        if (userBean != null) {
            userId = userBean.getUserId();
        }
        if (mPresenter != null) {
            mPresenter.getlistTopChannel(userId);
        }
    }

    /**
     * 频道管理整体上传
     */
    private void updateChannel(String channelIds) {
        // Uses the same user-id fallback as requestData, then sends the comma-joined ids.
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        String userId = "";
        if (userBean != null) {
            userId = userBean.getUserId();
        }
        if (mPresenter != null) {
            mPresenter.updateUserChanner(userId, channelIds);
        }
    }

    @Override
    public void getlistChannelResult(ChannelLabelBean channelLabelBean) {
        // A null result leaves both grids as they were.
        if (channelLabelBean == null) {
            return;
        }
        List<ChannelLabelBean.ChildrenBean> mChildrenBeanList = channelLabelBean.getUserChannel(); //我的栏目
        List<ChannelLabelBean.OtherChannelBean> mOtherChannelBeans = channelLabelBean.getOtherChannel(); //其他栏目
        channelBeans.clear();

        // For example, category A with children a1 and a2, and category B with no children, give
        // [A(1), a1(2), a2(2), B(1)].
        for (int i = 0; i < mOtherChannelBeans.size(); i++) {  //构建所有栏目列表：分类标题后接其子栏目
            ChannelBean channelBean = new ChannelBean();
            channelBean.setViewType(1);
            channelBean.setChannelLevelLabelBean(mOtherChannelBeans.get(i));
            channelBeans.add(channelBean);

            List<ChannelLabelBean.ChildrenBean> childrenBeanList = mOtherChannelBeans.get(i).getChildren();
            // Each category must have a non-null children list; an empty one adds only its header.
            if (!childrenBeanList.isEmpty()) {
                for (int j = 0; j < childrenBeanList.size(); j++) {
                    ChannelBean channelBean1 = new ChannelBean();
                    //栏目标记为已选中
                    for (int w = 0; w < mChildrenBeanList.size(); w++) {
                        if ("3".equals(mChildrenBeanList.get(w).getChannelType()) && mChildrenBeanList.get(w).getChannelId().equals(childrenBeanList.get(j).getChannelId())) {
                            childrenBeanList.get(j).setAdded(true);
                        }
                    }
                    channelBean1.setChannelLabelBean(childrenBeanList.get(j));
                    channelBean1.setViewType(2);
                    channelBeans.add(channelBean1);
                }
            }
        }
        // Later removals and additions go through adapter.getmDataList(), so they change the list
        // the adapter holds.
        adapter.setmDataList(mChildrenBeanList);
        autoRvChannelMove.setLayoutManager(new GridLayoutManager(this, 4));
        autoRvChannelMove.setHasFixedSize(true);
        // The callback is given the adapter so drags act on its items. The helper is kept because
        // the long-press handler below calls startDrag on it.
        final ItemTouchHelper.Callback callback = new RecyItemTouchHelperCallback(adapter);
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(autoRvChannelMove);
        //重新排序栏目
        ((RecyItemTouchHelperCallback) callback).setOnMoveListener(new RecyItemTouchHelperCallback.OnMoveListener() {
            @Override
            public void onMoveFinish(List<ChannelLabelBean.ChildrenBean> sourceList) {
                adapter.setmDataList(sourceList);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });

        autoRvChannelMove.addOnItemTouchListener(new OnRecyclerItemClickListener(autoRvChannelMove) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // The layout position indexes the adapter's list directly, so the grid and the
                // list must stay the same length and order.
                final ChannelLabelBean.ChildrenBean channelLabelBean = adapter.getmDataList().get(viewHolder.getLayoutPosition());
                if (adapter.isEdit()) { //可编辑状态
                    // In edit mode only type "3" channels are removed on tap. The all-channels
                    // entries with the same id then lose their added flag, and header entries,
                    // which have no ChannelLabelBean, are skipped. channelLevelLabelAdapter is
                    // assigned later in this method, before any tap can arrive.
                    if (channelLabelBean.getChannelType().equals("3")) { //我关注的栏目，可删除
                        adapter.getmDataList().remove(channelLabelBean);
                        // 更新栏目添加状态
                        adapter.notifyDataSetChanged();
                        //更新栏目选择按钮状态
                        for (int i = 0; i < channelLevelLabelAdapter.getList().size(); i++) {
                            ChannelBean model = channelLevelLabelAdapter.getList().get(i);
                            if (model.getChannelLabelBean() == null) {
                                continue;
                            }
                            if (model.getChannelLabelBean().getChannelId().equals(channelLabelBean.getChannelId())) {
                                channelLevelLabelAdapter.getList().get(i).getChannelLabelBean().setAdded(false);
                                channelLevelLabelAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                } else if (channelLabelBean.getChannelName().equals("推荐")) { //点击推荐栏目链接到卡片流
                    ARouter.getInstance().build("/app/CardReadActivity").navigation(ChannelActivity.this);
                    finish();
                } else if(!channelLabelBean.getChannelName().equals("推荐")){
                    Intent intent = new Intent();
                    intent.putExtra("channelId", channelLabelBean.getChannelId());
                    setResult(1, intent);
                    finish();
                }
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder viewHolder) { //开启编辑
                // In edit mode a long press starts a drag, but only for type "2" or "3" channels.
                // Outside edit mode it switches both grids into edit mode, the same as the edit
                // button.
                final ChannelLabelBean.ChildrenBean channelLabelBean = adapter.getmDataList().get(viewHolder.getLayoutPosition());
                if (adapter.isEdit()) {
                    if (channelLabelBean.getChannelType().equals("2") || channelLabelBean.getChannelType().equals("3")) {
                        itemTouchHelper.startDrag(viewHolder);
                    }
                } else {
                    tvClickToAdd.setVisibility(View.VISIBLE);
                    tvChannelEdit.setText(R.string.finish);
                    tvChannelMyHint.setText(R.string.channel_select_hint);
                    if (channelLevelLabelAdapter != null) {
                        channelLevelLabelAdapter.setEdit(true);
                        channelLevelLabelAdapter.notifyDataSetChanged();
                    }
                    adapter.setEdit(true);
                    adapter.setmDataList(adapter.getmDataList());
                    adapter.notifyDataSetChanged();
                }
            }
        });
        autoRvChannelMove.setAdapter(adapter);
        //所有栏目
        channelLevelLabelAdapter = new ChannelLevelLabelAdapter(this);

        new ArrayList<ChannelLabelBean>().clear();
        channelLevelLabelAdapter.setList(channelBeans);
        // A long press on any item in the lower grid switches both grids into edit mode, whichever
        // item was pressed.
        channelLevelLabelAdapter.setOnLongClickListener(new ChannelLevelLabelAdapter.OnLongClickListener() {
            @Override
            public void onLongClick(int type, ChannelLabelBean.ChildrenBean channelLabelModel) {
                tvChannelEdit.setText(R.string.finish);
                adapter.setEdit(true);
                adapter.notifyDataSetChanged(); //更新我的栏目
                tvClickToAdd.setVisibility(View.VISIBLE);
                tvChannelMyHint.setText(R.string.channel_select_hint);
                channelLevelLabelAdapter.setEdit(true);
                channelLevelLabelAdapter.notifyDataSetChanged(); //更新所有栏目
            }
        });
        channelLevelLabelAdapter.setRecyclerViewItemClick(new RecyclerViewItemSimpleClickListener<ChannelLabelBean.ChildrenBean>() {
            @Override
            public void onItemClick(int position, ChannelLabelBean.ChildrenBean Child, View view) {
                // In edit mode a tap toggles the channel in the user's list: if an entry with the
                // same id exists it is removed, otherwise the channel is appended and marked
                // added.
                if (adapter.isEdit()) {
                    deletePostsion = position;
                    Child.setDelPoition(deletePostsion);
                    boolean isAdd = true; //是否添加栏目
                    List<ChannelLabelBean.ChildrenBean> mChanEmplList = adapter.getmDataList();
                    // A null or empty user list skips the id search and goes straight to
                    // appending.
                    if (mChanEmplList != null && mChanEmplList.size() > 0) {
                        for (int i = 0; i < mChanEmplList.size(); i++) {
                            // Null entries in the user's list are skipped so the id comparison
                            // cannot fail on them.
                            if (mChanEmplList.get(i) == null) {
                                continue;
                            }
                            if (mChanEmplList.get(i).getChannelId().equals(Child.getChannelId())) {
                                isAdd = false;
                            }
                        }
                        if (!isAdd) {
                            int DelPosition = -1;
                            // The last matching index wins, so if an id appears twice only that
                            // copy is removed; auto-shown (type "2") entries are never removed.
                            for (int i = 0; i < adapter.getmDataList().size(); i++) {
                                if (Child.getChannelId().equals(adapter.getmDataList().get(i).getChannelId())
                                        && !"2".equals(adapter.getmDataList().get(i).getChannelType())) {
                                    DelPosition = i;
                                }
                            }
                            // If every match is type "2", DelPosition stays -1 and nothing is
                            // removed, so the channel keeps its added flag.
                            if (DelPosition >= 0) {
                                adapter.getmDataList().remove(DelPosition);
                                Child.setAdded(false);
                            }
                        } else { //添加栏目
                            adapter.getmDataList().add(Child);
                            Child.setAdded(true);
                        }
                    } else {
                        adapter.getmDataList().add(Child);
                        Child.setAdded(true);
                    }
                    channelLevelLabelAdapter.notifyItemChanged(position); //更新所有栏目
                    adapter.notifyDataSetChanged(); //更新我的栏目
                    channelLevelLabelAdapter.setEdit(true);
                    channelLevelLabelAdapter.notifyDataSetChanged();
                } else { //点击所有栏目
                    // Outside edit mode a tap opens ChannelNewsActivity for that channel, copying
                    // its id, mode, name and type into the shared mHomeTitleBean.
                    mHomeTitleBean.setChannelId(Child.getChannelId());
                    mHomeTitleBean.setChannelModel(Child.getChannelMode());
                    mHomeTitleBean.setChannelName(Child.getChannelName());
                    mHomeTitleBean.setChannelType(Child.getChannelType());
                    startActivity(new Intent(getContext(), ChannelNewsActivity.class).putExtra("homeTitleBean",mHomeTitleBean));
                }
            }
        });
        GridLayoutManager manager1 = new GridLayoutManager(this, 4);
        // Header entries span all 4 columns and channels take one each. For example, [header, a1,
        // a2, a3, a4, a5] puts a1 to a4 on one row, and a5 starts the next.
        manager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = channelLevelLabelAdapter.getItemViewType(position);
                if (channelLevelLabelAdapter.getTypeLevel() == type) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });
        autoRvChannelAdd.setLayoutManager(manager1);
        autoRvChannelAdd.setAdapter(channelLevelLabelAdapter);
    }

    @Override
    public void getUpdateChannelResult(String ret) {
        if (ret.equals("true")) {
            //频道上传成功
        }
    }

    @Override
    public void onBackPressed() {
        // Restarts the main screen the same way the close button does, then the default back
        // handling finishes this activity.
        for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
            if (ActivityUtils.getActivityList().get(i).getClass().equals(MainActivity.class)) {
                ActivityUtils.getActivityList().get(i).finish();
            }
        }
        ARouter.getInstance().build("/app/MainActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        super.onBackPressed();
    }

    @Override
    public Context getContext() {
        return ChannelActivity.this;
    }
}
