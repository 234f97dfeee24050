/*
 * Runs the points center screen. It shows the user's point total, a non-scrolling row of sign-in
 * days, and lists of daily and novice tasks, and routes taps to login or task screens through
 * ARouter paths. initData reads the cached user, wires the scroll-driven toolbar fade and the
 * click handlers, and builds the three adapters. onResume re-reads the user and asks the presenter
 * for the account. The presenter callbacks then chain: getJifenAccount shows the total and, while
 * flage is 0, requests the task list, and a null userInfoBean is treated as logged out throughout.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerJifenComponent;
import com.raltetix.news.wuxirb.mvp.contract.JiFenContract;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenAccountBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenRecordBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenSignBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.JiFenPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.JiFenListAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.JiFenTaskListAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

/**
 * 积分中心
 */
public class JiFenCenterActivity extends AbstractBaseActivity<JiFenPresenter> implements JiFenContract.View {


    /**
     * Sign-in day row, laid out horizontally with scrolling disabled in initJifenList and filled
     * by jiFenListAdapter.
     */
    @BindView(R.id.rvSignRecord)
    RecyclerView rvSignRecord;//签到记录
    @BindView(R.id.rv_daily_task)
    RecyclerView rv_daily_task;//每日任务
    @BindView(R.id.rv_new_person_task)
    RecyclerView rv_new_person_task;//新手任务
    @BindView(R.id.tv_jifen_record_btn)
    TextView tv_jifen_record_btn;//积分记录按钮
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_jifen_num)
    TextView tv_jifen_num;//积分数
    @BindView(R.id.iv_bg_jifen)
    ImageView iv_bg_jifen;
    @BindView(R.id.tv_my_jifen)
    TextView tv_my_jifen;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ll_mall)
    LinearLayout llMall;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.toolbar_whiteTitle)
    TextView toolbar_whiteTitle;

    private JiFenListAdapter jiFenListAdapter;//签到记录适配器
    /**
     * Cleared and refilled from the sign tasks on every task-list callback, then handed to
     * jiFenListAdapter.
     */
    private ArrayList<JiFenSignBean> jiFenSignBeanlist = new ArrayList<>();//签到列表
    private JiFenTaskListAdapter jiFenNewsTaskAdapter;//新手任务
    private JiFenTaskListAdapter jiFenDailyTaskAdapter;//每日任务
    private UserInfoBean userInfoBean;
    /**
     * Read from the layout in initData before any "登录后查看" overwrite, so onResume can put the
     * original label back once the user has logged in.
     */
    private CharSequence recordBtnText;//积分记录按钮原文字

    /**
     * Last vertical offset recorded by the scroll listener; set back to 0 when the page reaches
     * the top.
     */
    private int nScrollY = 0;
    /**
     * 0 means the next account callback should also load the task list; getSignResult sets it to 1
     * and onResume resets it to 0.
     */
    private int flage = 0;
    boolean isSign = false;

    /**
     * Makes the status bar transparent with dark icons and lays out full screen; titleBar offsets
     * the toolbar so it sits below the status bar.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .transparentBar() //透明状态栏，不写默认透明色
                .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .barColorTransform(R.color.white)
                .fullScreen(true)
                .titleBar(R.id.toolbar)
                .init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, so the injected presenter
        // reports its results to the callbacks below.
        DaggerJifenComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before the logged-out branch replaces the text, otherwise the original label
        // would be lost.
        recordBtnText = tv_jifen_record_btn.getText();
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        // A null object from preferences means no one is logged in: the number is removed from the
        // layout (GONE) while its label keeps its space (INVISIBLE).
        if (userInfoBean == null) {
            tv_jifen_record_btn.setText("登录后查看");
            tv_jifen_num.setVisibility(View.GONE);
            tv_my_jifen.setVisibility(View.INVISIBLE);
        } else {
            tv_jifen_num.setVisibility(View.VISIBLE);
            tv_my_jifen.setVisibility(View.VISIBLE);
        }

        // Fades the toolbar from transparent to opaque white over the first 100 px of scroll.
        // blendARGB interpolates every channel, so at scrollY 50 alpha, red, green and blue each
        // sit about halfway between 0 and 255. Past 100 the background is fully white and the back
        // icon and title switch to dark. Between 1 and 99 only the background changes, so the icon
        // and title keep whatever colors they had last.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 向下滑动
                if (scrollY > oldScrollY) {
                    Log.e("=====", "下滑" + "+" + scrollY);
                    if (scrollY > 100) {
                        toolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(JiFenCenterActivity.this, R.color.white), 1));
                        iv_back.setImageResource(R.mipmap.back);
                        toolbar_whiteTitle.setTextColor(getResources().getColor(R.color.black));
                    } else {
                        toolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(JiFenCenterActivity.this, R.color.white), scrollY / 100.0f));
                    }
                    nScrollY = scrollY;

                }
                // 向上滑动
                if (scrollY < oldScrollY) {
                    Log.e("=====", "上滑");
                    if (scrollY < 100) {
                        toolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(JiFenCenterActivity.this, R.color.white), scrollY / 100.0f));
                    } else {
                        toolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(JiFenCenterActivity.this, R.color.white), 1));
                        iv_back.setImageResource(R.mipmap.back);
                        toolbar_whiteTitle.setTextColor(getResources().getColor(R.color.black));
                    }
                    nScrollY = scrollY;
                }
                // Checked after both direction branches, so reaching the top always restores the
                // white back icon and the white title.
                if (scrollY == 0) {
                    Log.e("=====", "滑倒顶部");
                    iv_back.setImageResource(R.mipmap.back_white);
                    toolbar_whiteTitle.setTextColor(getResources().getColor(R.color.white));
                    nScrollY = 0;
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // userInfoBean is refreshed in onResume, so after the user returns from login the same
        // button opens the record screen instead.
        tv_jifen_record_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").navigation(JiFenCenterActivity.this);
                } else {
                    ARouter.getInstance().build("/app/JiFenRecordActivity").navigation(JiFenCenterActivity.this);
                }
            }
        });
        llMall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 商城
                ARouter.getInstance().build("/app/WebviewShowActivity")
                        .withString("webviewUrl", "https://shop.example/mall/#/cake").navigation(JiFenCenterActivity.this);

            }
        });

        initJifenList();
    }

    private void initJifenList() {

        //签到列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
                //重写linearLayoutManager 禁用recycleview 滑动
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
        rvSignRecord.setLayoutManager(linearLayoutManager);
        jiFenListAdapter = new JiFenListAdapter(this);
        rvSignRecord.setAdapter(jiFenListAdapter);

        //新手任务列表
        rv_new_person_task.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        jiFenNewsTaskAdapter = new JiFenTaskListAdapter(this);
        rv_new_person_task.setAdapter(jiFenNewsTaskAdapter);

        //每日任务
        rv_daily_task.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        jiFenDailyTaskAdapter = new JiFenTaskListAdapter(this);
        rv_daily_task.setAdapter(jiFenDailyTaskAdapter);

        // Has to run after all three adapters exist, because it attaches click listeners to each
        // of them.
        initLisener();
    }


    /**
     * Runs again each time the screen comes back, for example after login, so the login state and
     * the points are always re-read. Resetting flage lets the account callback reload the task
     * list as well. When no one is logged in, an empty user id is sent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        if (userInfoBean == null) {
            tv_jifen_record_btn.setText("登录后查看");
            tv_jifen_num.setVisibility(View.GONE);
            tv_my_jifen.setVisibility(View.INVISIBLE);
        } else {
            tv_jifen_record_btn.setText(recordBtnText);
            tv_jifen_num.setVisibility(View.VISIBLE);
            tv_my_jifen.setVisibility(View.VISIBLE);
        }

        flage = 0;
        String userId = userInfoBean == null ? "" : userInfoBean.getUserId();
        mPresenter.getJiFenAccount(userId);//获取积分

    }

    private void initLisener() {
        //签到列表
        jiFenListAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<JiFenSignBean>() {
            // Taps on sign days are accepted but do nothing here.
            @Override
            public void onItemClick(int position, JiFenSignBean jiFenSignBean, View view) {
            }
        });
        //每日任务
        jiFenDailyTaskAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<JiFenTaskListBean.DailyTasksBean>() {
            @Override
            public void onItemClick(int position, JiFenTaskListBean.DailyTasksBean dailyTasksBean, View view) {
                //如果没有登录先登录
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").navigation(JiFenCenterActivity.this);
                    return;
                }
                // Types 1, 2, 4, 5 and 6 all lead to the main screen's first tab, 21 opens profile
                // editing with the task passed under "jifenTask", and any other type is ignored.
                final int taskType = dailyTasksBean.getTaskRule().getTaskType();
                if (taskType == 1 || taskType == 2 || taskType == 4 || taskType == 5 || taskType == 6) {
                    MainActivity mainActivity = null;
                    // Looks through the open activities for one whose class is exactly
                    // MainActivity. If one is found, this screen closes and that activity switches
                    // to index 0; otherwise a new one is started.
                    for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
                        if (ActivityUtils.getActivityList().get(i).getClass().equals(MainActivity.class)) {
                            mainActivity = (MainActivity) ActivityUtils.getActivityList().get(i);
                            break;
                        }
                    }

                    if (mainActivity != null) {
                        finish();
                        mainActivity.selectBottomItemView(0);
                        mainActivity.changeBottomAndFragment(0);
                    } else {
                        // navigation() is called without an activity context here, so
                        // FLAG_ACTIVITY_NEW_TASK is added to allow the start.
                        ARouter.getInstance().build("/app/MainActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                    }
                } else if (taskType == 21) {//更新个人资料
                    ARouter.getInstance().build("/app/ModifyInfoActivity")
                            .withSerializable("jifenTask", dailyTasksBean)
                            .navigation(JiFenCenterActivity.this);
                }
            }
        });

        //新手任务
        jiFenNewsTaskAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<JiFenTaskListBean.DailyTasksBean>() {
            @Override
            public void onItemClick(int position, JiFenTaskListBean.DailyTasksBean dailyTasksBean, View view) {//点击任务
                //如果没有登录先登录
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").navigation(JiFenCenterActivity.this);
                    return;
                }

                final int taskType = dailyTasksBean.getTaskRule().getTaskType();
                // Profile editing opens only while getIsComplete is "0". Type 24 opens the
                // invitation code screen, 23 opens settings, and other types do nothing.
                if (taskType == 21) {//更新个人资料

                    if (dailyTasksBean.getIsComplete().equals("0")) {
                        ARouter.getInstance().build("/app/ModifyInfoActivity")
                                .withSerializable("jifenTask", dailyTasksBean)
                                .navigation(JiFenCenterActivity.this);
                    }
                } else if (taskType == 24) {//邀请新用户
                    ARouter.getInstance().build("/app/MyInvitationCodeActivity").navigation();
                } else if (taskType == 23) {//跳转账号安全
                    ARouter.getInstance().build("/app/SettingActivity").navigation();
                }
            }
        });

    }


    @Override
    public void getJifenTaskList(JiFenTaskListBean jiFenTaskListBean) {//获取任务回调
        App.jiFenTaskListBean = jiFenTaskListBean;
        jiFenSignBeanlist.clear();
        if (jiFenTaskListBean == null) {
            return;
        }

        //签到列表
        if (jiFenTaskListBean.getSignTasks() != null && jiFenTaskListBean.getSignTasks().size() > 0) {
            for (int i = 0; i < jiFenTaskListBean.getSignTasks().size(); i++) {
                JiFenTaskListBean.SignTasksBean taskBean = jiFenTaskListBean.getSignTasks().get(i);
                JiFenSignBean jiFenSignBean = new JiFenSignBean();
                jiFenSignBean.setSignState(taskBean.getState());
                // Builds the day label from weekSort through numSwitch; for example, weekSort 3
                // gives "第三天".
                jiFenSignBean.setTime("第" + numSwitch(taskBean.getTaskRule().getWeekSort()) + "天");
                jiFenSignBean.setIcon(taskBean.getProductIcon());
                jiFenSignBean.setNum(taskBean.getTaskRule().getIntegral());
                jiFenSignBean.setId(taskBean.getId());
                jiFenSignBeanlist.add(jiFenSignBean);
            }
        }
        jiFenListAdapter.setmData(jiFenSignBeanlist);
        jiFenListAdapter.notifyDataSetChanged();

        //每日任务
        if (jiFenTaskListBean.getDailyTasks() != null && jiFenTaskListBean.getDailyTasks().size() > 0) {
            jiFenDailyTaskAdapter.setmData(jiFenTaskListBean.getDailyTasks());
            jiFenDailyTaskAdapter.notifyDataSetChanged();
        }
        //新手任务
        if (jiFenTaskListBean.getNoviceTasks() != null && jiFenTaskListBean.getNoviceTasks().size() > 0) {
            jiFenNewsTaskAdapter.setmData(jiFenTaskListBean.getNoviceTasks());
            jiFenNewsTaskAdapter.notifyDataSetChanged();
        }

    }

    /**
     * A null account shows 0. The task list is requested only while flage is 0, which is the case
     * after onResume but not after the refresh that getSignResult triggers.
     */
    @Override
    public void getJifenAccount(JiFenAccountBean jiFenAccountBean) {//获取用户积分
        if (jiFenAccountBean == null) {
            tv_jifen_num.setText(0 + "");
        } else {
            tv_jifen_num.setText("" + jiFenAccountBean.getTotalPoints());
        }

        String userId = userInfoBean == null ? "" : userInfoBean.getUserId();

        if (flage == 0) {
            mPresenter.getJifenTaskList(userId);
        }


    }

    @Override
    public void getSignResult(JiFenTaskListBean.SignTasksBean signTasksBean) {//获取签到结果

        // flage is set first so that the account refresh at the end of this method does not reload
        // the whole task list.
        flage = 1;
        if (jiFenListAdapter == null) return;
        List<JiFenSignBean> lists = jiFenListAdapter.getmData();
        // Matches sign days by id. Each match is marked with state 2 and the label "今天", only that
        // row is redrawn, and a success toast is shown for it.
        for (int i = 0; i < lists.size(); i++) {
            if (signTasksBean.getId().equals(lists.get(i).getId())) {
                jiFenListAdapter.getmData().get(i).setSignState(2);
                jiFenListAdapter.getmData().get(i).setTime("今天");
                jiFenListAdapter.notifyItemChanged(i);
                ToastUtils.showSignSucessToast(this, "签到成功");
            }
        }


        String userId = userInfoBean == null ? "" : userInfoBean.getUserId();
        mPresenter.getJiFenAccount(userId);//获取积分
    }

    /**
     * Maps 1 through 10 to Chinese numerals; any other value, such as 0 or 11, falls back to "一".
     */
    private String numSwitch(int num) {

        if (num == 1) {
            return "一";
        } else if (num == 2) {
            return "二";
        } else if (num == 3) {
            return "三";
        } else if (num == 4) {
            return "四";
        } else if (num == 5) {
            return "五";
        } else if (num == 6) {
            return "六";
        } else if (num == 7) {
            return "七";
        } else if (num == 8) {
            return "八";
        } else if (num == 9) {
            return "九";
        } else if (num == 10) {
            return "十";
        }

        return "一";
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The base activity uses this layout id as the screen's content.
        return R.layout.activity_jifen_center;
    }

    /**
     * Required by JiFenContract.View; this screen shows no record list, so the method is empty.
     */
    @Override
    public void getJifenRecord(List<JiFenRecordBean> jiFenrecoredList, int flage) {
        //未使用
    }

}
