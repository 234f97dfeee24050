/*
 * Builds a personal-center screen: login state read from user info stored through
 * SharePreferenceUtils, a grid of shortcut entries, a row of mall order entries, and a points
 * section with daily sign-in days and tasks. initData creates the menu adapters, sets the
 * scroll-driven toolbar fade and sends the first presenter requests. onResume runs on each return
 * to the screen: it re-reads the stored user, swaps the logged-in and logged-out views, reattaches
 * the menu grid and asks again for the task list. The presenter answers through the
 * MyNewContract.View callbacks, which fill the adapters, badges and sign buttons. A null
 * userInfoBean means logged out and sends most taps to the login route, while signDay and
 * isSignToday carry today's sign-in state from the task-list answer to the sign button.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.view.GuideView;
import com.raltetix.news.wuxirb.di.component.DaggerMyNewComponent;
import com.raltetix.news.wuxirb.entity.ScreenEvent;
import com.raltetix.news.wuxirb.mvp.contract.MyNewContract;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenSignBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.MyNewSettingBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.MyNewPresenter;
import com.raltetix.news.wuxirb.mvp.ui.activity.MainActivity;
import com.raltetix.news.wuxirb.mvp.ui.adapter.JiFenListAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.JiFenTaskListAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyNewSettingAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.AbstractBaseFragment;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 个人中心
 */

public class MyNewFragment extends AbstractBaseFragment<MyNewPresenter> implements MyNewContract.View {


    /**
     * ButterKnife binds these views from the layout returned by getLayoutId, so they are usable
     * only after the fragment's view is created.
     */
    @BindView(R.id.rvMyNewMenu)
    RecyclerView rvMyNewMenu;
    @BindView(R.id.rvMyNewSignRecord)
    RecyclerView rvMyNewSignRecord;
    @BindView(R.id.rvMyNewSignTask)
    RecyclerView rvMyNewSignTask;
    @BindView(R.id.mRecyclerViewMyNewMall)
    RecyclerView mRecyclerViewMyNewMall;
    @BindView(R.id.ivUserHead)
    ImageView ivUserHead;
    @BindView(R.id.tvUserInfo)
    TextView tvUserInfo;
    @BindView(R.id.tvMyNewSignMoreTask)
    TextView tvMyNewSignMoreTask;
    @BindView(R.id.tvInvitationCode)
    TextView tvInvitationCode;

    @BindView(R.id.tv_my_name)
    TextView tv_my_name;
    @BindView(R.id.tvcheckingetpoints)
    TextView tvcheckingetpoints;

    @BindView(R.id.switchSetting)
    Switch switchSetting;

    /**
     * getJifenTaskList and getSignResult switch these three sign views together: signed shows
     * tv_look_sign and tv_is_sign and hides tv_to_sign, and not signed does the reverse.
     */
    @BindView(R.id.tv_look_sign)
    TextView tv_look_sign;
    @BindView(R.id.tv_to_sign)
    TextView tv_to_sign;
    @BindView(R.id.tv_is_sign)
    TextView tv_is_sign;

    /**
     * onResume shows exactly one of ll_my_info and llToLogin, depending on whether a stored user
     * exists.
     */
    @BindView(R.id.ll_my_info)
    LinearLayout ll_my_info;

    @BindView(R.id.iv_gologin)
    ImageView iv_gologin;

    @BindView(R.id.topBanner)
    ImageView topBanner;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ivTopUserHead)
    ImageView ivTopUserHead;

    @BindView(R.id.tvTopUserName)
    TextView tvTopUserName;

    /**
     * Only the scroll listener in initData sets this compact header's visibility. It appears on
     * any downward scroll and hides on an upward scroll once the toolbar alpha falls under 0.5.
     */
    @BindView(R.id.llMyNewHeader)
    LinearLayout llMyNewHeader;

    @BindView(R.id.llToLogin)
    LinearLayout llToLogin;

    @BindView(R.id.ll_all_task)
    LinearLayout ll_all_task;

    @BindView(R.id.clMyNewSignIn)
    ConstraintLayout clMyNewSignIn;
    @BindView(R.id.llInviteCode)
    LinearLayout llInviteCode;

    /**
     * Message-count badge. getusermessagenumberResult sets it, and onResume hides it when no user
     * is stored.
     */
    @BindView(R.id.tvNewMyMessageHint)
    TextView tvNewMyMessageHint;

    @BindView(R.id.imgItemMySetting)
    ImageView imgItemMySetting;
    @BindView(R.id.tvItemMySetting)
    TextView tvItemMySetting;

    /**
     * initJifenList replaces the sign-record and task adapters each time it runs, and it runs from
     * both initData and onResume.
     */
    private JiFenListAdapter jiFenListAdapter;
    private JiFenTaskListAdapter jiFenTaskListAdapter;
    private MyNewSettingAdapter myNewSettingAdapter;
    /**
     * Set to a 3-column manager in initData. onResume replaces it with a 3- or 4-column manager
     * based on the stored role and attaches it to rvMyNewMenu.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Reused list of sign-day rows, rebuilt on each task-list answer and handed to
     * jiFenListAdapter.
     */
    private ArrayList<JiFenSignBean> jiFenSignBeanlist=new ArrayList<>();

    private int nScrollY=0;
    /**
     * onResume resets it to false before each task-list request. getJifenTaskList sets it to true
     * when today's sign task has state 2, and the flag then picks which sign buttons show.
     */
    boolean isSignToday=false;

    /**
     * Dark status-bar icons over a transparent status bar, so the scroll-tinted toolbar shows
     * through behind them.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.trans)
                .init();
    }


    public static MyNewFragment newInstance() {
        MyNewFragment fragment = new MyNewFragment();
        return fragment;
    }

    /**
     * Dagger builds the component from the app component with this fragment as the view and
     * injects the fields, mPresenter among them. Every presenter call below relies on this having
     * run.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyNewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_new;
    }

    @Override
    protected void loadViews(View view) {

    }

    /**
     * Sets up the horizontal sign-day row and the vertical daily-task list. It also binds the task
     * tap handler, which needs the userInfoBean field to be current.
     */
    private void initJifenList(){

        // The layout manager is subclassed so the row cannot be swiped sideways and every day
        // stays in one fixed strip.
        rvMyNewSignRecord.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        jiFenListAdapter = new JiFenListAdapter(getActivity());
        rvMyNewSignRecord.setAdapter(jiFenListAdapter);

        rvMyNewSignTask.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        jiFenTaskListAdapter = new JiFenTaskListAdapter(getActivity());
        rvMyNewSignTask.setAdapter(jiFenTaskListAdapter);

        jiFenTaskListAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<JiFenTaskListBean.DailyTasksBean>() {
            @Override
            public void onItemClick(int pos, JiFenTaskListBean.DailyTasksBean data, View view) {
                // A logged-out user who taps a task goes to login, and the task's own type is
                // never read.
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").navigation(getContext());
                    return;
                }
                int taskType = data.getTaskRule().getTaskType();
                // Task types 1, 2, 4 and 5 lead back to the first bottom tab of MainActivity. Type
                // 21 opens profile editing, and any other type does nothing.
                if (taskType == 1 || taskType == 2 || taskType == 4 || taskType ==5){
                    MainActivity mainActivity=null;
                    // Scans the activity stack for a running MainActivity so its tab can be
                    // switched in place, with no new instance started.
                    for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
                        if (ActivityUtils.getActivityList().get(i).getClass().equals(MainActivity.class)) {
                            mainActivity = (MainActivity) ActivityUtils.getActivityList().get(i);
                            break;
                        }
                    }
                    // Both calls are needed: selectBottomItemView(0) marks the bottom item and
                    // changeBottomAndFragment(0) swaps the shown fragment.
                    if(mainActivity!=null){
                        mainActivity.selectBottomItemView(0);
                        mainActivity.changeBottomAndFragment(0);
                    }else {
                        // With no MainActivity found, a MainActivity on top is finished and a
                        // fresh one is started with FLAG_ACTIVITY_NEW_TASK through the route.
                        if(ActivityUtils.getTopActivity().getClass().equals(MainActivity.class)){
                            ActivityUtils.getTopActivity().finish();
                        }
                        ARouter.getInstance().build("/app/MainActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(getContext());
                    }
                }else if(taskType == 21){
                    ARouter.getInstance().build("/app/ModifyInfoActivity").navigation(getContext());
                }
            }
        });

        jiFenListAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<JiFenSignBean>() {
            @Override
            public void onItemClick(int pos, JiFenSignBean data, View view) {

            }
        });
    }

    /**
     * One handler serves all the listed view ids. Every branch except advertising cooperation and
     * settings first sends a logged-out user to the login route.
     */
    @OnClick({R.id.llAdvertisingCooperation,R.id.llInviteCode,R.id.llSetting,R.id.ivUserHead,
            R.id.tvTopUserName,R.id.tv_my_name,R.id.tvUserInfo,R.id.llToLogin,R.id.tv_look_sign,
            R.id.ll_all_task,R.id.imgMyNewMessage,R.id.tv_to_sign})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_to_sign:
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").navigation(getContext());

                } else {
                    // Signs in with signDay, the id of today's sign task saved by the last
                    // getJifenTaskList answer. getSignResult then gets the reply.
                    mPresenter.toSign(userInfoBean.getUserId(), signDay, 0);
                }
                break;
            case R.id.tv_look_sign:
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").navigation(getContext());
                } else {
                    ARouter.getInstance().build("/app/JiFenCenterActivity").navigation(getContext());
                }

                break;

            case R.id.ll_all_task:
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").navigation(getContext());
                } else {
                    ARouter.getInstance().build("/app/JiFenCenterActivity").navigation(getContext());
                }
                break;

            case R.id.imgMyNewMessage:
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").navigation(getContext());
                } else {
                    ARouter.getInstance().build("/app/NoticeActivity").navigation(getContext());
                }
                break;
                // Advertising cooperation opens whether or not a user is logged in.
                case R.id.llAdvertisingCooperation:
                ARouter.getInstance().build("/app/MyAdvCooperationActivity").navigation(getContext());
                break;
            case R.id.ivUserHead:
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").navigation(getContext());
                } else {
                    // Avatar, name, info text and login row open profile editing only when the
                    // stored user has a non-empty mobile. With an empty one the tap does nothing.
                    if(!TextUtils.isEmpty(userInfoBean.getMobile())) {
                        ARouter.getInstance().build("/app/ModifyInfoActivity").navigation(getContext());
                    }
                }
                break;
            case R.id.tv_my_name:
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").navigation(getContext());
                } else {
                    if(!TextUtils.isEmpty(userInfoBean.getMobile())) {
                        ARouter.getInstance().build("/app/ModifyInfoActivity").navigation(getContext());
                    }
                }
                break;
                case R.id.tvTopUserName:
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").navigation(getContext());
                } else {
                    if(!TextUtils.isEmpty(userInfoBean.getMobile())) {
                        ARouter.getInstance().build("/app/ModifyInfoActivity").navigation(getContext());
                    }
                }
                break;
                case R.id.tvUserInfo:
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").navigation(getContext());
                } else {
                    if(!TextUtils.isEmpty(userInfoBean.getMobile())) {
                        ARouter.getInstance().build("/app/ModifyInfoActivity").navigation(getContext());
                    }
                }
                break;
            case R.id.llToLogin:
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").navigation(getContext());
                } else {
                    if(!TextUtils.isEmpty(userInfoBean.getMobile())) {
                        ARouter.getInstance().build("/app/ModifyInfoActivity").navigation(getContext());
                    }
                }
                break;
            case R.id.llInviteCode:
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").navigation(getContext());
                } else {
                    // This route is navigated without passing a context, unlike the others here.
                    ARouter.getInstance().build("/app/MyInvitationCodeActivity").navigation();
                }
                break;
            // Settings opens without a login check.
            case R.id.llSetting:
                ARouter.getInstance().build("/app/SettingActivity").navigation(getContext());
                break;
        }
    }

    /**
     * Refreshes login-dependent views on every resume. It dereferences gridLayoutManager and
     * myNewSettingAdapter, so initData must have assigned them first.
     */
    @Override
    public void onResume() {
        Log.e("onResume","onResume方法执行");
        super.onResume();

        // Stays empty when logged out, so the task-list request below is still sent, with an empty
        // user id.
        String userId="";

        // Re-read from storage each time, so a login or logout done on another screen shows here
        // on return.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        if (userInfoBean != null) {
            userId=userInfoBean.getUserId();
            llToLogin.setVisibility(View.GONE);
            ll_my_info.setVisibility(View.VISIBLE);
            tvcheckingetpoints.setText("签到领积分");

            tv_my_name.setText(userInfoBean.getNickName());

            Glide.with(this).load(userInfoBean.getHeadPhotoUrl()).placeholder(R.mipmap.default_head).error(R.mipmap.default_head).into(ivUserHead);
            tvTopUserName.setText(userInfoBean.getNickName());
            Glide.with(this).load(userInfoBean.getHeadPhotoUrl()).placeholder(R.mipmap.default_head).error(R.mipmap.default_head).into(ivTopUserHead);
            iv_gologin.setVisibility(View.GONE);

            //个人资料调整
            if (TextUtils.isEmpty(userInfoBean.getVerifyName()) && TextUtils.isEmpty(userInfoBean.getVerifyHeadPhotoUrl())) {
                tvUserInfo.setText("个人资料");
            } else {
                tvUserInfo.setText("个人资料调整审核中");

            }
        } else {
            llToLogin.setVisibility(View.VISIBLE);
            ll_my_info.setVisibility(View.GONE);
            ivUserHead.setImageResource(R.mipmap.default_head);
            ivTopUserHead.setImageResource(R.mipmap.default_head);
            tvTopUserName.setText("登录/注册");

            iv_gologin.setVisibility(View.VISIBLE);
            tvcheckingetpoints.setText("您还未登录");
            tvNewMyMessageHint.setVisibility(View.GONE);
        }

        // Cleared before the request so a stale signed state does not last if today's entry is
        // missing from the new answer.
        isSignToday=false;
        mPresenter.getJifenTaskList(userId);

        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        if (userBean != null) {
            // Role "04" gets a 4-column menu and a request for the unanswered reporter Q&A count.
            // Any other role, or no stored UserBean, gets 3 columns.
            if ("04".equals(userBean.getRole())) {
                gridLayoutManager.setSpanCount(4);
                gridLayoutManager = new GridLayoutManager(getContext(), 4);
                if (mPresenter != null) {
                    //查询记者问答待回答数量
                    mPresenter.getNoAnswerDialogNum(userId);
                }
            } else {
                gridLayoutManager.setSpanCount(3);
                gridLayoutManager = new GridLayoutManager(getContext(), 3);
            }
        } else {
            gridLayoutManager.setSpanCount(3);
            gridLayoutManager = new GridLayoutManager(getContext(), 3);
        }
        // This attaches the manager that was just created. It replaces the one initData set, so
        // the column count follows the role stored at resume time.
        rvMyNewMenu.setLayoutManager(gridLayoutManager);
        myNewSettingAdapter.notifyDataSetChanged();

        // Rebuilds the sign and task adapters. The task-list answer requested above then fills the
        // new adapters.
        initJifenList();

    }

    /**
     * Runs once per view setup, before onResume. It creates every adapter and listener that
     * onResume and the presenter callbacks later use.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Log.e("initData","initData方法执行");

        // Shows the guide overlay using the view_guide_mine layout under the key "mine".
        new GuideView(getActivity(), "mine").addGuideViews(R.layout.view_guide_mine).show();

        // Fetches fresh profile data for a stored user. getUserInfoResult saves it back to
        // storage.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        if (userInfoBean != null) {
            mPresenter.getUserInfo(userInfoBean.getUserId());
        }

        // Fades the toolbar from transparent to colorPrimary over the first 130 px of scroll.
        // blendARGB with ratio scrollY/130 mixes transparent 0 with the color.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //下滑
                if(scrollY>oldScrollY){
                    Log.e("=====","下滑"+"+"+scrollY);
                    // Scrolling down, for example to scrollY 65, gives alpha 0.5 and a half-tinted
                    // toolbar. Past 130 the toolbar is fully colored, and the compact header is
                    // always shown.
                    if(scrollY>130){
                        toolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(getContext(), R.color.colorPrimary), 1));
                    }else {
                        float alpha=scrollY/130f;
                        toolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(getContext(), R.color.colorPrimary), alpha));
                    }
                    llMyNewHeader.setVisibility(View.VISIBLE);
                    nScrollY=scrollY;
                }
                //上滑
                if(scrollY<oldScrollY){
                    Log.e("=====","上滑");
                    // Scrolling up, for example to scrollY 50, gives alpha about 0.38, which is
                    // under 0.5, so the header is hidden. At 70 the alpha is about 0.54 and the
                    // header stays.
                    if(scrollY<130){
                        float alpha=scrollY/130f;
                        toolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(getContext(), R.color.colorPrimary), alpha));
                        if(alpha<0.5){
                            llMyNewHeader.setVisibility(View.GONE);
                        }
                    }else {
                        toolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(getContext(), R.color.colorPrimary), 1));
                    }
                    nScrollY=scrollY;
                }
                //滑倒顶部
                if (scrollY == 0) {// 滚动到顶部
                    // At the very top the toolbar is reset to fully transparent, even if the
                    // direction checks above missed the final step.
                    Log.e("=====","滑倒顶部");
                    toolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(getContext(), R.color.colorPrimary), 0));
                    nScrollY=0;
                }
            }
        });

        switchSetting.setOnCheckedChangeListener((buttonView, isChecked) -> {
        });

        // First task-list request. A logged-out user sends an empty id.
        String userId = "";
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        if (userInfoBean != null) {
            userId = userInfoBean.getUserId();
        }
        mPresenter.getJifenTaskList(userId);

        // Kept in the field for onResume. The menu shows the role-based manager attached a few
        // lines below until onResume attaches the field.
        gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rvMyNewMenu.setLayoutManager(gridLayoutManager);

        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);


        int mspacecount=3;
        if (userBean != null) {
            // Role "04" widens the menu to 4 columns, and every other case, including a missing
            // UserBean, uses 3.
            if ("04".equals(userBean.getRole())) {
                mspacecount=4;
            }
        }

        rvMyNewMenu.setLayoutManager(new GridLayoutManager(getContext(), mspacecount));

        myNewSettingAdapter = new MyNewSettingAdapter(getContext());
        rvMyNewMenu.setAdapter(myNewSettingAdapter);

        // The order of these adds fixes the adapter positions 0 to 6 that the click switch below
        // relies on. The Q&A entry must stay last for getNoAnswerDialogNumResult.
        MyNewSettingBean shouchang = new MyNewSettingBean("收藏", R.mipmap.icon_shoucan_56_active, 0);
        MyNewSettingBean guanzhu = new MyNewSettingBean("关注", R.mipmap.icon_guanzhu_56_active, 0);
        MyNewSettingBean pinglun = new MyNewSettingBean("评论", R.mipmap.icon_pinglun_56_active, 0);
        MyNewSettingBean baoming = new MyNewSettingBean("报名", R.mipmap.icon_baoming_56_active, 0);
        MyNewSettingBean yijian = new MyNewSettingBean("意见反馈", R.mipmap.icon_yijianfankui_56_active, 0);
        MyNewSettingBean xiansuo = new MyNewSettingBean("线索报料", R.mipmap.icon_xiansuobaoliaon_56_active, 0);
        MyNewSettingBean jizhewenda = new MyNewSettingBean("记者问答", R.mipmap.icon_jizhewenda_56_active, 0);

        myNewSettingAdapter.getmData().add(shouchang);
        myNewSettingAdapter.getmData().add(guanzhu);
        myNewSettingAdapter.getmData().add(pinglun);
        myNewSettingAdapter.getmData().add(baoming);
        myNewSettingAdapter.getmData().add(yijian);
        myNewSettingAdapter.getmData().add(xiansuo);
        myNewSettingAdapter.getmData().add(jizhewenda);
        myNewSettingAdapter.notifyDataSetChanged();

        myNewSettingAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<MyNewSettingBean>() {
            @Override
            public void onItemClick(int position, MyNewSettingBean data, View view) {
                // Dispatches on position, not on the item's title, so reordering the adds above
                // would route taps to the wrong screens.
                switch (position) {
                    case 0://收藏
                        // Every entry first drops a repeated tap within FastClickUtil's interval,
                        // so one tap cannot open two screens.
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        if (userInfoBean == null) {
                            ARouter.getInstance().build("/app/LoginActivity").navigation(getContext());
                        } else {
                            ARouter.getInstance().build("/app/MyCollectionActivity").navigation(getContext());
                        }
                        break;
                    case 1://关注
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        if (userInfoBean == null) {
                            ARouter.getInstance().build("/app/LoginActivity").navigation(getContext());
                        } else {
                            ARouter.getInstance().build("/app/MyAttentionActivity").navigation(getContext());
                        }
                        break;
                    case 2://评论
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        if (userInfoBean == null) {
                            ARouter.getInstance().build("/app/LoginActivity").navigation(getContext());
                        } else {
                            ARouter.getInstance().build("/app/MyCommentsActivity").navigation(getContext());
                        }
                        break;
                    case 3://报名
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        if (userInfoBean == null) {
                            ARouter.getInstance().build("/app/LoginActivity").navigation(getContext());
                        } else {
                            ARouter.getInstance().build("/app/MySignUpListActivity").navigation(getContext());
                        }
                        break;
                    // Feedback opens without a login check. The other menu entries send a
                    // logged-out user to login.
                    case 4://意见反馈
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        ARouter.getInstance().build("/app/FeedBackActivity").navigation(getContext());
                        break;
                    case 5://线索报料
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        if (userInfoBean == null) {
                            ARouter.getInstance().build("/app/LoginActivity").navigation(getContext());
                        } else {
                            ARouter.getInstance().build("/app/MyKnockOutActivity").navigation(getContext());

                        }
                        break;
                    case 6://记者问答
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        if (userInfoBean == null) {
                            ARouter.getInstance().build("/app/LoginActivity").navigation(getContext());
                        } else {
                            ARouter.getInstance().build("/app/AskAnswerActivityActivity").navigation(getContext());
                        }
                        break;
                }
            }
        });


        // Mall order row: four fixed entries in a 4-column grid.
        mallAdapter = new MyNewSettingAdapter(mContext);
        MyNewSettingBean daifukuan = new MyNewSettingBean("待付款", R.mipmap.icon_daifukuan_active, 0);
        MyNewSettingBean daifahuo = new MyNewSettingBean("待发货", R.mipmap.icon_daifahuo_active, 0);
        MyNewSettingBean daishouhuo = new MyNewSettingBean("待收货", R.mipmap.icon_daishouhuo_active, 0);
        MyNewSettingBean daipingjia = new MyNewSettingBean("待评价", R.mipmap.icon_daipingjia_active, 0);
        mallAdapter.getmData().add(daifukuan);
        mallAdapter.getmData().add(daifahuo);
        mallAdapter.getmData().add(daishouhuo);
        mallAdapter.getmData().add(daipingjia);
        mRecyclerViewMyNewMall.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRecyclerViewMyNewMall.setAdapter(mallAdapter);
        mallAdapter.notifyDataSetChanged();
        mallAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<MyNewSettingBean>() {
            @Override
            public void onItemClick(int position, MyNewSettingBean data, View view) {
            }
        });


        RequestOptions options = new RequestOptions().placeholder(R.mipmap.icon_quanbu_active).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate();
        Glide.with(this).load("").apply(options).into(imgItemMySetting);
        tvItemMySetting.setText("全部");
        // Read once more at the end so the field matches storage before initJifenList binds the
        // task tap handler.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);

        initJifenList();

    }

    private MyNewSettingAdapter mallAdapter;

    @Override
    public void setData(Object data) {

    }

    /**
     * Shared login state. Null means logged out, and click handlers, the task tap handler and
     * getJifenTaskList read it.
     */
    private UserInfoBean userInfoBean;


    /**
     * 监听屏幕解锁、开屏
     */
    @Subscriber(tag = "onScreenChange", mode = ThreadMode.MAIN)
    public void onScreen(ScreenEvent event) {
        // When the event's isScreenLock() is true, reruns onResume to refresh user state and
        // request the task list again.
        if (event.isScreenLock()) {
            Log.e("onScreen","屏幕开屏时执行");
            onResume();
        }

    }


    /**
     * Id of today's sign task, taken from the last task-list answer. It stays null until an answer
     * holds an entry marked as today.
     */
    String signDay;

    /**
     * Presenter callback for the task list. It also asks for the message count when logged in,
     * then rebuilds the sign row, shows up to three daily tasks and sets the sign buttons.
     */
    @Override
    public void getJifenTaskList(JiFenTaskListBean bean) {
        if (userInfoBean != null) {
            //查询个人消息数量
            mPresenter.getusermessagenumber(userInfoBean.getUserId());
        }
        // The list is cleared before the null check. A null answer then returns with the adapters
        // and sign buttons left as they were.
        jiFenSignBeanlist.clear();
        if(bean==null){
            return;
        }

        if (bean.getSignTasks() != null && bean.getSignTasks().size() > 0) {
            for (int i = 0; i < bean.getSignTasks().size(); i++) {
                JiFenSignBean jiFenSignBean = new JiFenSignBean();
                JiFenTaskListBean.SignTasksBean signBean = bean.getSignTasks().get(i);
                // Only the entry flagged as today sets signDay, and it marks isSignToday when its
                // state is 2.
                if (signBean.isToday()) {//如果是今天，保存今天的签到ID,当天签到，state为2
                    signDay = signBean.getId();
                    if (signBean.getState() == 2) {
                        isSignToday=true;
                    }
                }
                jiFenSignBean.setSignState(signBean.getState());
                // The label comes from the rule's weekSort through numSwitch: weekSort 3 gives
                // "第三天", and any value outside 1 to 10 gives "第一天".
                jiFenSignBean.setTime("第" + numSwitch(signBean.getTaskRule().getWeekSort()) + "天");
                jiFenSignBean.setIcon(signBean.getProductIcon());
                jiFenSignBean.setNum(signBean.getTaskRule().getIntegral());
                jiFenSignBean.setId(signBean.getId());
                jiFenSignBeanlist.add(jiFenSignBean);
            }
        }

        jiFenListAdapter.setmData(jiFenSignBeanlist);
        jiFenListAdapter.notifyDataSetChanged();



        if (bean.getDailyTasks() != null && bean.getDailyTasks().size() > 0) {

            ArrayList<JiFenTaskListBean.DailyTasksBean> dailyTasksBeanArrayList = new ArrayList<>();
            dailyTasksBeanArrayList.clear();
            // More than three daily tasks are cut to the first three. With five tasks, three rows
            // show and the count label reads 5.
            if (bean.getDailyTasks().size() > 3) {
                for (int i = 0; i < 3; i++) {
                    JiFenTaskListBean.DailyTasksBean dailyTasksBean = bean.getDailyTasks().get(i);
                    dailyTasksBeanArrayList.add(dailyTasksBean);
                    jiFenTaskListAdapter.setmData(dailyTasksBeanArrayList);
                }
            } else {
                jiFenTaskListAdapter.setmData(bean.getDailyTasks());
            }
            jiFenTaskListAdapter.notifyDataSetChanged();

            ll_all_task.setVisibility(View.VISIBLE);
            // The label shows the full task count, not the number of rows shown.
            tvMyNewSignMoreTask.setText("" + bean.getDailyTasks().size());
        } else {
            ll_all_task.setVisibility(View.GONE);
            tvMyNewSignMoreTask.setText("0");
        }

        // isSignToday stays false, and tv_to_sign stays visible, when no entry is today or today's
        // state is not 2.
        if(isSignToday){
            tv_look_sign.setVisibility(View.VISIBLE);
            tv_to_sign.setVisibility(View.GONE);
            tv_is_sign.setVisibility(View.VISIBLE);
        }else {
            tv_look_sign.setVisibility(View.GONE);
            tv_to_sign.setVisibility(View.VISIBLE);
            tv_is_sign.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * Sign-in reply. Each displayed day whose id matches the reply's id is marked state 2 and
     * labelled "今天", and then the toast and button swap follow. The reply's id must be non-null.
     */
    @Override
    public void getSignResult(JiFenTaskListBean.SignTasksBean signTasksBean) {

        if (jiFenListAdapter == null) {
            return;
        }

        List<JiFenSignBean> jiFenSignBean = jiFenListAdapter.getmData();
        for (int j = 0; j < jiFenSignBean.size(); j++) {
            if (signTasksBean.getId().equals(jiFenSignBean.get(j).getId())) {
                jiFenListAdapter.getmData().get(j).setSignState(2);
                jiFenListAdapter.getmData().get(j).setTime("今天");
                jiFenListAdapter.notifyItemChanged(j);
                ToastUtils.showSignSucessToast(getContext(),"签到成功");

                tv_look_sign.setVisibility(View.VISIBLE);
                tv_to_sign.setVisibility(View.GONE);
                tv_is_sign.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * A count of 0 hides the message badge. Any other value shows it with the number as text.
     */
    @Override
    public void getusermessagenumberResult(int num) {
        if (num == 0) {
            tvNewMyMessageHint.setVisibility(View.GONE);
        } else {
            tvNewMyMessageHint.setVisibility(View.VISIBLE);
            tvNewMyMessageHint.setText(num + "");
        }
    }


    /**
     * Writes the unanswered Q&A count into the last menu item, which initData appends as the Q&A
     * entry. A non-numeric string gives a count of 0.
     */
    @Override
    public void getNoAnswerDialogNumResult(String category) {
        if (myNewSettingAdapter != null) {
            List<MyNewSettingBean> iconMenuLists = myNewSettingAdapter.getmData();
            MyNewSettingBean myNewSettingBean = iconMenuLists.get(iconMenuLists.size() - 1);
            int ta = 0;
            try {
                ta = Integer.parseInt(category);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            myNewSettingBean.setCount(ta);
            myNewSettingAdapter.notifyItemChanged(iconMenuLists.size() - 1);
        }
    }

    /**
     * Stores the fresh profile for later reads. The parameter shadows the field, so the field
     * picks up this copy at the next onResume.
     */
    @Override
    public void getUserInfoResult(UserInfoBean userInfoBean) {
        SharePreferenceUtils.putObject(ShareKey.userInfo, userInfoBean);

        //个人资料调整
        if (TextUtils.isEmpty(userInfoBean.getVerifyName()) && TextUtils.isEmpty(userInfoBean.getVerifyHeadPhotoUrl())) {
            tvUserInfo.setText("个人资料");
        } else {
            tvUserInfo.setText("个人资料调整审核中");
        }
    }

    /**
     * Turns a day number from 1 to 10 into its Chinese numeral for the sign-day labels. Any other
     * value, 0 and negatives included, returns the numeral for one.
     */
    private String numSwitch(int number) {
        if (number == 1) {
            return "一";
        } else if (number == 2) {
            return "二";
        } else if (number == 3) {
            return "三";
        } else if (number == 4) {
            return "四";
        } else if (number == 5) {
            return "五";
        } else if (number == 6) {
            return "六";
        } else if (number == 7) {
            return "七";
        } else if (number == 8) {
            return "八";
        } else if (number == 9) {
            return "九";
        } else if (number == 10) {
            return "十";
        } else {
            return "一";
        }
    }
}
