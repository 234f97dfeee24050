/*
 * Runs the app's main screen: a bottom menu switches tab fragments inside rl_main_container, and a
 * side drawer of channels (ChannelColumnLayout) either swaps in channel fragments at once or sets
 * a flag so the matching screen opens once the drawer has closed. A ChannelPresenter fetches
 * channel details by alias and update info, and its handle* callbacks fill dynamicChannelBean,
 * skipUrl and the cached "cid_index". EventBus events keep IndexMineFragment's user data current.
 * A local broadcast receiver answers login, share, bind-phone and open-drawer requests, and a
 * connectivity receiver registered in onResume and unregistered in onPause refreshes the drawer on
 * reconnect. initData relies on drawerLayout and drawerContent from initWidget, because
 * showFragment closes the drawer.
 */
package net.dravator.mobile.wxgc.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.stonesun.android.MAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.util.appupdate.AppUpdateHelper;
import com.dravator.xinhuasdk.util.appupdate.AppVersionBean;
import com.dravator.xinhuasdk.util.share.BaseShareUtil;

import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import mabeijianxi.camera.util.Log;

import mobile.xinhuamm.common.config.FileConfig;
import mobile.xinhuamm.common.util.PackageUtil;
import mobile.dravator.model.app.UpdateVersionResult;
import mobile.dravator.model.channel.ChannelListData;
import mobile.dravator.model.channel.GetAllChannelByCodeResult;
import mobile.dravator.model.channel.GetChannelListResult;
import mobile.dravator.model.channel.GetChildChannelByCodeResult;
import mobile.dravator.model.channel.GetDetailByCodeResult;
import mobile.dravator.model.push.NewsPush;

import net.dravator.mobile.presenter.news.ChannelPresenter;
import net.dravator.mobile.presenter.news.ChannelWrapper;
import net.dravator.mobile.wxgc.NetWorkStateReceiver;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.WXGCApp;
import net.dravator.mobile.wxgc.activity.news.InviteCodeActivity;
import net.dravator.mobile.wxgc.activity.service.SimpeWebViewActivity;
import net.dravator.mobile.wxgc.activity.user.BindPhoneActivity;
import net.dravator.mobile.wxgc.activity.user.LoginActivity;
import net.dravator.mobile.wxgc.activity.user.MyMessageActivity;
import net.dravator.mobile.wxgc.activity.user.SettingActivity;
import net.dravator.mobile.wxgc.comm.AppBusinessConst;
import net.dravator.mobile.wxgc.comm.IndexChildTabId;
import net.dravator.mobile.wxgc.event.LoginEvent;
import net.dravator.mobile.wxgc.event.LogoutEvent;
import net.dravator.mobile.wxgc.event.ModifyPwdEvent;
import net.dravator.mobile.wxgc.event.UpdateUserHeadimgEvent;
import net.dravator.mobile.wxgc.event.UserInfoEvent;
import net.dravator.mobile.wxgc.fragment.BurstNewsListFragment;
import net.dravator.mobile.wxgc.fragment.news.AskBarFragment;
import net.dravator.mobile.wxgc.fragment.news.CommonNewsListFragment;
import net.dravator.mobile.wxgc.fragment.news.DataReportFragment;
import net.dravator.mobile.wxgc.fragment.news.IndexHomeFragment;
import net.dravator.mobile.wxgc.fragment.news.IndexPoliticsFragment;
import net.dravator.mobile.wxgc.fragment.service.IndexServiceFragment;
import net.dravator.mobile.wxgc.fragment.user.IndexMineFragment;
import net.dravator.mobile.wxgc.fragment.wuxi.IndexWuxiFragment;
import net.dravator.mobile.wxgc.util.NewsSkipUtil;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.view.ChannelColumnLayout;
import net.dravator.mobile.wxgc.view.ToastView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends HBaseActivity implements
        ChannelWrapper.ViewModel, ChannelColumnLayout.ChannelSelectCallback {

    /**
     * Alias of the dynamic home channel: it is requested in initData, a result with this alias has
     * its id cached under "cid_index", and it is passed to IndexHomeFragment as "alias".
     */
    public static final String channel_alias = "dtsy";

    /**
     * Handled in onActivityResult, where a RESULT_OK reply carries the "channelList" and
     * "selectChannel" extras from the channel editor.
     */
    public static final int REQUEST_CODE_CHANNEL_EDIT = 100;
    /**
     * Put into the login bundle as "requestCode" when a logged-out user picks the "bl" channel;
     * onActivityResult shows the burst list for this code on RESULT_OK.
     */
    private static final int REQUEST_CODE_BURST = 101;

    /**
     * Views bound from activity_main; ivLeft and ivRight change their image and meaning per tab in
     * updateMenuStyleByState and onViewClicked.
     */
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.frame_content)
    RelativeLayout frameContent;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;

    /**
     * Shown or hidden through setMessageReadIsVisiable.
     */
    @BindView(R.id.ivMessageUnread)
    ImageView ivMessageUnread;
    @BindView(R.id.llIndexHomeMenu)
    LinearLayout llIndexHomeMenu;
    @BindView(R.id.ivIndexHome)
    ImageView ivIndexHome;
    @BindView(R.id.tvIndexHome)
    TextView tvIndexHome;
    @BindView(R.id.llIndexWuxiMenu)
    LinearLayout llIndexWuxiMenu;
    @BindView(R.id.ivIndexWuxi)
    ImageView ivIndexWuxi;
    @BindView(R.id.tvIndexWuxi)
    TextView tvIndexWuxi;

    @BindView(R.id.llIndexPoliticsMenu)
    LinearLayout llIndexPoliticsMenu;
    @BindView(R.id.ivIndexPolitics)
    ImageView ivIndexPolitics;
    @BindView(R.id.tvIndexPolitics)
    TextView tvIndexPolitics;

    @BindView(R.id.llIndexMineMenu)
    LinearLayout llIndexMineMenu;
    @BindView(R.id.ivIndexMine)
    ImageView ivIndexMine;
    @BindView(R.id.tvIndexMine)
    TextView tvIndexMine;

    @BindView(R.id.rl_main_container)
    RelativeLayout rlMainContainer;
    @BindView(R.id.llIndexServiceMenu)
    LinearLayout llIndexServiceMenu;
    @BindView(R.id.ivIndexService)
    ImageView ivIndexService;
    @BindView(R.id.tvIndexService)
    TextView tvIndexService;
    /**
     * Visible only while the "wb" channel is shown; it holds the hot and new list buttons that
     * re-query askBarFragment.
     */
    @BindView(R.id.llAskBarTitleBar)
    LinearLayout llAskBarTitleBar;
    @BindView(R.id.btnHotAskList)
    Button btnHotAskList;
    @BindView(R.id.btnNewAskList)
    Button btnNewAskList;
    @BindView(R.id.ivAppIcon)
    ImageView ivAppIcon;
    @BindView(R.id.llMainBottomLayout)
    LinearLayout llMainBottomLayout;
    /**
     * Hidden for the service tab and made visible again by every other tab and channel switch.
     */
    @BindView(R.id.rlTitleLayout)
    public RelativeLayout rlTitleLayout;
    /**
     * Assigned in initData and again through setPresenter, whichever runs last wins.
     */
    private ChannelWrapper.Presenter presenter;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Channel drawer panel; it must be set before showFragment runs because showFragment closes
     * it.
     */
    private ChannelColumnLayout drawerContent;
    /**
     * Fragment instances are created lazily on first use, added once and then only hidden or
     * shown, except commonNewsListFragment, which is removed and rebuilt on each channel pick.
     */
    private CommonNewsListFragment commonNewsListFragment;
    private IndexHomeFragment indexHomeFragment;
    private IndexPoliticsFragment indexPoliticsFragment;
    private IndexWuxiFragment indexWuxiFragment;
    private AskBarFragment askBarFragment;
    private IndexMineFragment indexMineFragment;
    private DataReportFragment dataReportFragment;
    private BurstNewsListFragment burstNewsListFragment;
    private IndexServiceFragment indexServiceFragment;
    /**
     * Id and alias handed to the home fragment; built from the cached id in initHomeFragment and
     * replaced by handleGetDetailByCode for every result, including the "szb" one.
     */
    private ChannelListData dynamicChannelBean = null;
    private List<ChannelListData> mChannelList = new ArrayList<>();

    /**
     * Refreshed from the "user_id" preference right before most uses, so a stale value here is
     * overwritten.
     */
    private String userId = "";
    /**
     * 当前Tab
     */
    private int currentTabId = IndexChildTabId.TAB_ID_INDEX_HOME;
    /**
     * Time of the back press that showed the exit hint; a second press within 2000 ms ends the
     * process.
     */
    private long exitTime = 0;

    /**
     * 是否跳转登录
     */
    private boolean gotoLoginActivity = false;
    /**
     * 是否跳转登录从返回跳转
     */
    private boolean gotoReturnLoginActivity = false;

    /**
     * 是否跳转数字报
     */
    private boolean gotoPapaerActivity = false;

    /**
     * 是否跳转邀请码
     */
    private boolean gotoInviteCodeActivity = false;

    /**
     * Created in initWidget, registered in onResume and unregistered in onPause, so it only
     * listens while the screen is in the foreground.
     */
    NetWorkStateReceiver netWorkStateReceiver;
    /**
     * Created in initData and used by CustomReceiver for share requests; the receiver checks it
     * for null before use.
     */
    private BaseShareUtil baseShareUtil;

    /**
     * Runs on the main thread; userId is stored only when the mine fragment exists, and the burst
     * list reloads so it reflects the logged-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (indexMineFragment != null) {
            userId = event.getUserId();
            indexMineFragment.bindUserData(userId);
        }
        if (burstNewsListFragment != null) {
            burstNewsListFragment.refresh();
        }
    }

    /**
     * Clears the mine fragment's user display; fragments not yet created need nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        if (indexMineFragment != null) {
            indexMineFragment.clearBindUserData();
        }
    }

    /**
     * A password change is handled like a logout: the mine fragment drops its bound user data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyPwdEvent(ModifyPwdEvent event) {
        if (indexMineFragment != null) {
            indexMineFragment.clearBindUserData();
        }
    }

    /**
     * Takes the user id from the "user_id" preference instead of the event, and skips rebinding
     * when that value is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoEvent(UserInfoEvent event) {
        if (event != null && indexMineFragment != null) {
            String userId = SharedPreferencesBase.getInstance(this).getStrParams("user_id");
            if (!TextUtils.isEmpty(userId)) {
                indexMineFragment.bindUserData(userId);
            }
        }
    }

    /**
     * Passes the new head image straight to the mine fragment when it exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserHeadimgEvent(UpdateUserHeadimgEvent event) {
        if (event != null && indexMineFragment != null) {
            indexMineFragment.updateHeadImg(event.getHeadImg());
        }
    }

    //客户端push跳转
    private NewsPush newsPush;
    /**
     * True when the launch bundle carried a "NewsPush" parcelable; initData then forwards it to
     * NewsSkipUtil after the home tab is set up.
     */
    private boolean isPush;

    /**
     * Returns true whether or not a bundle was given; with no bundle, isPush stays false.
     */
    @Override
    protected boolean initBundle(Bundle bundle) {

        if (bundle != null) {
            newsPush = bundle.getParcelable("NewsPush");
            isPush = newsPush != null ? true : false;
        }

        return true;
    }

    /**
     * On API 21 and above the layout extends under the status bar, which is made transparent.
     */
    @Override
    protected void initWindow() {
        super.initWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Wires the drawer, its channel callback, the EventBus subscription and the network callback;
     * nothing here loads data.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        setBackEnable(false);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        // Navigation chosen in channelSelect is deferred to onDrawerClosed so each new screen
        // starts after the drawer animation; every flag is cleared when used so a later close does
        // not repeat it.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerStateChanged(int newState) {
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Any drag or slide resets the drawer's highlighted channel to its default.
                drawerContent.setDefaultSelect();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Opens the web view with the skipUrl saved by channelSelect for the "szb"
                // channel.
                if (gotoPapaerActivity) {
                    gotoPapaerActivity = false;
                    Bundle bundle = new Bundle();
                    bundle.putString("url", skipUrl);
                    bundle.putString("title", "无锡观察数字报");
                    MainActivity.this.launcher(MainActivity.this, SimpeWebViewActivity.class, bundle);
                }
                if (gotoInviteCodeActivity) {
                    gotoInviteCodeActivity = false;
                    MainActivity.this.launcher(MainActivity.this, InviteCodeActivity.class, null);
                }
                // Plain login, chosen for "yqm" when no user id is stored.
                if (gotoLoginActivity) {
                    MainActivity.this.launcher(MainActivity.this, LoginActivity.class, null);
                    gotoLoginActivity = false;
                }
                // Login started for a result for the "bl" channel; "from" is 4 and the bundle's
                // requestCode entry is REQUEST_CODE_BURST, the code onActivityResult checks.
                if (gotoReturnLoginActivity) {
                    gotoReturnLoginActivity = false;
                    Bundle bundle = new Bundle();
                    bundle.putInt("from", 4);
                    bundle.putInt("requestCode", REQUEST_CODE_BURST);
                    MainActivity.this.launcherForResult(MainActivity.this, LoginActivity.class, bundle);
                }
            }
        });

        // The drawer reports picks back through channelSelect and is given the DrawerLayout so it
        // can control itself.
        drawerContent = (ChannelColumnLayout) findViewById(R.id.left_drawer);
        drawerContent.setChannelSelectCallback(this);
        drawerContent.setDrawerLayout(drawerLayout);
        initDrawer();
        // Paired with the unregister in onDestroy; the @Subscribe handlers above only fire after
        // this call.
        EventBus.getDefault().register(this);

        WXGCApp.getInstance().setHasOpenApp(true);

        netWorkStateReceiver = new NetWorkStateReceiver();

        // On reconnect the drawer reloads, passing shColumnDefault once and then clearing it, so
        // the flag set after a channel edit is used a single time.
        netWorkStateReceiver.setCallback(new NetWorkStateReceiver.Callback() {

            @Override
            public void onNetworkConnected() {
                drawerContent.refresh(shColumnDefault);
                shColumnDefault = false;
            }

            @Override
            public void onLostNetwork() {
                Log.d("MainActivity", "onLostNetwork");
            }
        });

    }

    /**
     * Steps run in order: register the local receiver, create the share helper, start the
     * presenter requests, then show the home tab and apply push navigation.
     */
    @Override
    protected void initData() {
        super.initData();

        // Registered before the share helper exists; a share broadcast arriving in between is
        // skipped by the receiver's null check.
        registerBroadcast();

        baseShareUtil = new BaseShareUtil(this, 2);

        // Both detail requests below report to handleGetDetailByCode, which tells them apart by
        // the alias in the result.
        presenter = new ChannelPresenter(this, this);
        //获取动态频道信息
        presenter.getDetailByCode(channel_alias);
        //获取数字报菜单信息
        presenter.getDetailByCode("szb");
        //进入页面进行版本检查
        presenter.checkUpdate(PackageUtil.getVersionName(this));

        // Home is the starting tab; the bottom menu is styled to match after the fragment is
        // shown.
        currentTabId = IndexChildTabId.TAB_ID_INDEX_HOME;
        initHomeFragment();
        updateMenuStyleByState(currentTabId);

        // MAgent gets the id whenever it is non-null, which includes an empty string when nobody
        // is logged in.
        userId = SharedPreferencesBase.getInstance(this).getStrParams("user_id");
        if (userId != null){
            MAgent.setUserId(userId);
        }

        // Push navigation runs after the home fragment is committed, so the target screen opens
        // over the main screen.
        if (isPush) {
            NewsSkipUtil.skip(this, newsPush);
        }

    }

    @Override
    public void setPresenter(ChannelWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleChannelListResult(GetChannelListResult result) {
        if (result != null && result.isSucc() && result.list != null) {
            result.list.size();
        }
    }

    /**
     * Any isUpdate other than VERSION_UPDATE_NONE starts a download: VERSION_UPDATE_CHOISE_SELF
     * gives update type 0 and every other value gives 1; the file goes to the app base path plus
     * "/abc_today.apk".
     */
    @Override
    public void handleCheckUpdateResult(UpdateVersionResult result) {
        if (result != null && result.isSucc()) {
            if (result.isUpdate != AppBusinessConst.VERSION_UPDATE_NONE) {
                AppVersionBean app = new AppVersionBean(1, result.downUrl);
                app.setUpdateType(result.isUpdate == AppBusinessConst.VERSION_UPDATE_CHOISE_SELF ? 0 : 1);
                app.setSaveFileName(FileConfig.getInstance(this).getAppBasePath() + "/abc_today.apk");
                app.setUpdateMemo("");
                AppUpdateHelper helper = new AppUpdateHelper(this, app);
                helper.download();
            }
        }
    }

    @Override
    public void handleGetChildChannelByCode(GetChildChannelByCodeResult result) {

    }

    @Override
    public void handleGetAllChannelByCode(GetAllChannelByCodeResult result) {

    }

    /**
     * Builds a fresh bean for every result. On success it copies id and alias, saves skipUrl for
     * "szb" and caches the id for the home alias; example: a successful "szb" result sets alias
     * "szb" and the new skipUrl but leaves "cid_index" alone. On failure it falls back to the
     * cached id with the home alias.
     */
    @Override
    public void handleGetDetailByCode(GetDetailByCodeResult result) {

        dynamicChannelBean = new ChannelListData();
        if (result != null && result.isSucc() && result.channel != null) {

            dynamicChannelBean.id = result.channel.id;
            dynamicChannelBean.alias = result.channel.alias;
            if (result.channel.alias.equalsIgnoreCase("szb")) {
                skipUrl = result.channel.skipUrl;
            }

            if (channel_alias.equals(result.channel.alias)) {
                SharedPreferencesBase.getInstance(this).saveParams("cid_index", result.channel.id);
            }

            if (!TextUtils.isEmpty(dynamicChannelBean.alias) && dynamicChannelBean.alias.equals(channel_alias)) {

                if (indexHomeFragment != null) {
                }
            }
        } else {
            dynamicChannelBean.id = SharedPreferencesBase.getInstance(this).getStrParams("cid_index", "");
            dynamicChannelBean.alias = channel_alias;
        }
    }

    /**
     * Rebuilds the home bean from the cached "cid_index" (empty string when none is stored) so
     * showFragment has an id before any server result.
     */
    private void initHomeFragment() {
        dynamicChannelBean = new ChannelListData();
        dynamicChannelBean.id = SharedPreferencesBase.getInstance(this).getStrParams("cid_index", "");
        dynamicChannelBean.alias = channel_alias;

        showFragment(IndexChildTabId.TAB_ID_INDEX_HOME);
    }

    /**
     * The toggle's own open/close overrides do nothing; it mainly ties drawer state to the action
     * bar toggle.
     */
    private void initDrawer() {
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open,
                R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }
        };

        // In the support DrawerLayout this adds the toggle alongside the listener added in
        // initWidget; both receive drawer events.
        drawerLayout.setDrawerListener(drawerToggle);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    /**
     * Closes the drawer, hides every fragment and resets the title bar in one transaction, then
     * adds the requested tab on first use or shows it, and commits once. A tab id that matches no
     * branch leaves everything hidden.
     */
    private void showFragment(int tabId) {
        drawerLayout.closeDrawer(drawerContent);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideAllFragment(transaction);
        tvTitle.setVisibility(View.VISIBLE);
        llAskBarTitleBar.setVisibility(View.GONE);

        // Arguments are set only when the home fragment is first created; later changes to
        // dynamicChannelBean do not reach an existing instance.
        if (tabId == IndexChildTabId.TAB_ID_INDEX_HOME) {
            if (indexHomeFragment == null) {
                indexHomeFragment = IndexHomeFragment.newInstance();
                if (dynamicChannelBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("channelId", dynamicChannelBean.id);
                    bundle.putString("alias", channel_alias);
                    indexHomeFragment.setArguments(bundle);

                    // Reports an "OnChannel" event through MAgent with the channel alias under
                    // "column".
                    if (!TextUtils.isEmpty(dynamicChannelBean.alias)) {
                        JSONObject json = new JSONObject();
                        try {
                            json.put("column", dynamicChannelBean.alias);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        MAgent.onEvent(this, "OnChannel", json);
                    }
                }
                transaction.add(R.id.rl_main_container, indexHomeFragment, "home");
            } else {
                transaction.show(indexHomeFragment);
            }
            // Passing app_name makes updateTitle show the app icon instead of text.
            updateTitle(getResources().getString(R.string.app_name));

            rlTitleLayout.setVisibility(View.VISIBLE);

        } else if (tabId == IndexChildTabId.TAB_ID_INDEX_SERVICE) {
            if (indexServiceFragment == null) {
                // The service SDK's fragment is an androidx one, which this support-library screen
                // cannot host, so the tab shows this version's own service list.
                indexServiceFragment = new IndexServiceFragment();
                transaction.add(R.id.rl_main_container, indexServiceFragment, "service");
            } else {
                transaction.show(indexServiceFragment);
            }

            // The service tab hides the whole title bar; the other tabs turn it back on.
            rlTitleLayout.setVisibility(View.GONE);

            updateTitle(getResources().getString(R.string.main_bottom_service));
        } else if (tabId == IndexChildTabId.TAB_ID_INDEX_POLITICS) {
            if (indexPoliticsFragment == null) {
                indexPoliticsFragment = new IndexPoliticsFragment();
                transaction.add(R.id.rl_main_container, indexPoliticsFragment, "politics");
            } else {
                transaction.show(indexPoliticsFragment);
            }
            updateTitle(getResources().getString(R.string.main_bottom_politics));
            rlTitleLayout.setVisibility(View.VISIBLE);
        } else if (tabId == IndexChildTabId.TAB_ID_INDEX_WUXI) {
            if (indexWuxiFragment == null) {
                indexWuxiFragment = new IndexWuxiFragment();
                transaction.add(R.id.rl_main_container, indexWuxiFragment, "wuxihao");
            } else {
                transaction.show(indexWuxiFragment);
            }
            updateTitle(getResources().getString(R.string.main_bottom_wuxihao));

            rlTitleLayout.setVisibility(View.VISIBLE);

        } else if (tabId == IndexChildTabId.TAB_ID_INDEX_MINE) {

            if (indexMineFragment == null) {
                indexMineFragment = new IndexMineFragment();
                transaction.add(R.id.rl_main_container, indexMineFragment, "mine");
            } else {
                transaction.show(indexMineFragment);
            }
            updateTitle(getResources().getString(R.string.main_bottom_mine));

            rlTitleLayout.setVisibility(View.VISIBLE);
        }

        // A single commit applies the hides and the add or show together.
        transaction.commit();
    }

    /**
     * Set after a channel edit returns OK and handed to the drawer's refresh; the network callback
     * clears it after one use.
     */
    private boolean shColumnDefault = false;

    /**
     * RESULT_OK results handle the channel editor and the post-login burst list; other result
     * codes only forward request 10024 to the burst list fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHANNEL_EDIT) {
                shColumnDefault = true;
                // The flag is set before this check, so with no data it stays true for the next
                // reconnect refresh.
                if (data == null) return;
                ArrayList<ChannelListData> channelList = data.getParcelableArrayListExtra("channelList");
                // The edited channel order replaces the drawer's first data set when present.
                if (channelList != null) drawerContent.setFirstDate(channelList);
                ChannelListData selectChannel = data.getParcelableExtra("selectChannel");
                // A channel picked in the editor is opened the same way as a drawer pick.
                if (selectChannel != null) channelSelect(selectChannel);
                drawerContent.refresh(shColumnDefault);
            } else if (requestCode == REQUEST_CODE_BURST) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                hideAllFragment(transaction);
                tvTitle.setVisibility(View.VISIBLE);
                llAskBarTitleBar.setVisibility(View.GONE);
                updateTitle("报料");
                userId = SharedPreferencesBase.getInstance(this).getStrParams("user_id");
                if (burstNewsListFragment == null) {
                    burstNewsListFragment = BurstNewsListFragment.getInstance(userId);
                    transaction.add(R.id.rl_main_container, burstNewsListFragment, "bl");
                } else {
                    transaction.show(burstNewsListFragment);
                }
                transaction.commit();
            }
        } else {
            if (requestCode == 10024) {
                if (burstNewsListFragment != null) {
                    burstNewsListFragment.onActivityResult(requestCode, resultCode, data);
                }
            }

        }
    }

    /**
     * Address of the digital paper; set by the "szb" detail result or by a drawer pick. While
     * empty, tapping ivRight requests the detail again instead of opening anything.
     */
    private String skipUrl = "";

    /**
     * Marks no bottom tab as current and unstyles the menu, logs the alias, then branches on it:
     * "yqm" and "szb" set flags handled in onDrawerClosed, "bl" needs a stored user id, and "wb",
     * "grzx", "bl" and all others swap fragments in one transaction.
     */
    @Override
    public void channelSelect(ChannelListData channelListData) {

        currentTabId = IndexChildTabId.TAB_ID_NONE;
        updateMenuStyleByState(currentTabId);
        if (!TextUtils.isEmpty(channelListData.alias)) {
            JSONObject json = new JSONObject();
            try {
                json.put("column", channelListData.alias);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            MAgent.onEvent(this, "OnChannel", json);
        }
        // Logged-out users get login; logged-in users get the invite-code screen; either opens
        // when the drawer finishes closing.
        if (channelListData.alias.equals("yqm")) {
            userId = SharedPreferencesBase.getInstance(this).getStrParams("user_id");
            if (TextUtils.isEmpty(userId)) {
                gotoLoginActivity = true;
            } else {
                gotoLoginActivity = false;
                gotoInviteCodeActivity = true;
            }
            drawerLayout.closeDrawer(drawerContent);
        } else if (channelListData.alias.equals("szb")) {
            drawerLayout.closeDrawer(drawerContent);
            skipUrl = channelListData.skipUrl;
            gotoPapaerActivity = true;
        } else {
            drawerLayout.closeDrawer(drawerContent);
            // A logged-out "bl" pick returns early and lets onDrawerClosed start login for a
            // result instead.
            if (channelListData.alias.equals("bl")) {
                userId = SharedPreferencesBase.getInstance(this).getStrParams("user_id");
                if (TextUtils.isEmpty(userId)) {
                    drawerLayout.closeDrawer(drawerContent);
                    gotoReturnLoginActivity = true;
                    return;
                }
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            hideAllFragment(transaction);
            tvTitle.setVisibility(View.VISIBLE);
            llAskBarTitleBar.setVisibility(View.GONE);
            rlTitleLayout.setVisibility(View.VISIBLE);
            //问吧跳转
            if (channelListData.alias.equals("wb")) {
                ivAppIcon.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
                ivAppIcon.setVisibility(View.GONE);
                llAskBarTitleBar.setVisibility(View.VISIBLE);
                if (askBarFragment == null) {
                    askBarFragment = AskBarFragment.getInstance(channelListData.id);
                    transaction.add(R.id.rl_main_container, askBarFragment, "askBar");
                } else {
                    transaction.show(askBarFragment);
                }
            } else if (channelListData.alias.equals("grzx")) {
                currentTabId = IndexChildTabId.TAB_ID_INDEX_MINE;
                ivLeft.setImageResource(R.mipmap.iv_my_setting);
                ivRight.setImageResource(R.mipmap.iv_my_message);

                if (indexMineFragment == null) {
                    indexMineFragment = new IndexMineFragment();
                    transaction.add(R.id.rl_main_container, indexMineFragment, "grzx");
                } else {
                    transaction.show(indexMineFragment);
                }

                updateTitle(getString(R.string.mine));
            } else if (channelListData.alias.equals("bl")) {

                userId = SharedPreferencesBase.getInstance(this).getStrParams("user_id");
                if (TextUtils.isEmpty(userId)) {
                    drawerLayout.closeDrawer(drawerContent);
                    gotoReturnLoginActivity = true;
                    return;
                }

                // The burst fragment is built with the user id read here and reused afterwards.
                updateTitle(channelListData.name);
                if (burstNewsListFragment == null) {
                    burstNewsListFragment = BurstNewsListFragment.getInstance(userId);
                    transaction.add(R.id.rl_main_container, burstNewsListFragment, "bl");
                } else {
                    transaction.show(burstNewsListFragment);
                }
            } else {
                //频道模板跳转
                if (commonNewsListFragment != null) {
                    // The previous channel list is removed and a new one created, so each pick
                    // gets a fragment with its own id and channelType.
                    transaction.remove(commonNewsListFragment);
                }
                commonNewsListFragment = CommonNewsListFragment
                        .getInstance(channelListData.id, channelListData.channelType);
                transaction.add(R.id.rl_main_container, commonNewsListFragment, "common");

                updateTitle(channelListData.name);
            }

            // All branches that reach here share this one commit.
            transaction.commit();
        }
    }

    /**
     * Stops every video player before hiding, so no playback continues in a hidden fragment;
     * fragments never created are skipped.
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        JCVideoPlayer.releaseAllVideos();
        if (indexHomeFragment != null) {
            transaction.hide(indexHomeFragment);
        }
        if (indexServiceFragment != null) {
            transaction.hide(indexServiceFragment);
        }

        if (indexWuxiFragment != null) {
            transaction.hide(indexWuxiFragment);
        }

        if (indexPoliticsFragment != null) {
            transaction.hide(indexPoliticsFragment);
        }

        if (indexMineFragment != null) {
            transaction.hide(indexMineFragment);
        }

        if (askBarFragment != null) {
            transaction.hide(askBarFragment);
        }

        if (commonNewsListFragment != null) {
            transaction.hide(commonNewsListFragment);
        }

        if (indexMineFragment != null) {
            transaction.hide(indexMineFragment);
        }

        if (dataReportFragment != null) {
            transaction.hide(dataReportFragment);
        }

        if (burstNewsListFragment != null) {
            transaction.hide(burstNewsListFragment);
        }

    }

    /**
     * A null title falls back to app_name. The app name shows the icon with the text hidden and
     * bold; any other title hides the icon and shows plain text. Example: getString(R.string.mine)
     * hides the icon and shows that string.
     */
    private void updateTitle(String title) {

        String app_name = getResources().getString(R.string.app_name);

        if (title == null) {
            title = getResources().getString(R.string.app_name);
        }

        if (title.equals(app_name)) {
            tvTitle.setTypeface(null, Typeface.BOLD);
            tvTitle.setVisibility(View.GONE);
            ivAppIcon.setImageResource(R.mipmap.iv_app_title);
            ivAppIcon.setVisibility(View.VISIBLE);
        } else {
            ivAppIcon.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setTypeface(null, Typeface.NORMAL);
        }

        tvTitle.setText(title);

    }

    /**
     * Toggles the unread-message badge; GONE also frees its layout space.
     */
    public void setMessageReadIsVisiable(boolean isVisible) {
        if (isVisible) {
            ivMessageUnread.setVisibility(View.VISIBLE);
        } else {
            ivMessageUnread.setVisibility(View.GONE);
        }
    }

    /**
     * First resets all five menu items to unselected grey, then highlights one and sets
     * ivLeft/ivRight. TAB_ID_NONE matches no branch, so every item stays grey and ivLeft/ivRight
     * keep their previous images and visibility.
     */
    private void updateMenuStyleByState(int tabId) {
        ivIndexHome.setSelected(false);
        tvIndexHome.setTextColor(getResources().getColor(R.color.color_757575));

        ivIndexService.setSelected(false);
        tvIndexService.setTextColor(getResources().getColor(R.color.color_757575));

        ivIndexPolitics.setSelected(false);
        tvIndexPolitics.setTextColor(getResources().getColor(R.color.color_757575));

        ivIndexMine.setSelected(false);
        tvIndexMine.setTextColor(getResources().getColor(R.color.color_757575));

        ivIndexWuxi.setSelected(false);
        tvIndexWuxi.setTextColor(getResources().getColor(R.color.color_757575));

        if (tabId == IndexChildTabId.TAB_ID_INDEX_HOME) {
            ivLeft.setImageResource(R.mipmap.iv_search);
            ivLeft.setVisibility(View.VISIBLE);

            ivRight.setImageResource(R.mipmap.iv_data_report);
            ivRight.setVisibility(View.VISIBLE);

            ivIndexHome.setSelected(true);
            tvIndexHome.setTextColor(getResources().getColor(R.color.mainColor));
        } else if (tabId == IndexChildTabId.TAB_ID_INDEX_SERVICE) {
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);

            ivIndexService.setSelected(true);
            tvIndexService.setTextColor(getResources().getColor(R.color.mainColor));
        } else if (tabId == IndexChildTabId.TAB_ID_INDEX_WUXI) {
            ivLeft.setVisibility(View.GONE);

            ivRight.setImageResource(R.mipmap.iv_data_report);
            ivRight.setVisibility(View.VISIBLE);

            ivIndexWuxi.setSelected(true);
            tvIndexWuxi.setTextColor(getResources().getColor(R.color.mainColor));
        } else if (tabId == IndexChildTabId.TAB_ID_INDEX_POLITICS) {
            ivLeft.setVisibility(View.GONE);

            ivRight.setImageResource(R.mipmap.iv_data_report);
            ivRight.setVisibility(View.VISIBLE);

            ivIndexPolitics.setSelected(true);
            tvIndexPolitics.setTextColor(getResources().getColor(R.color.mainColor));
        } else if (tabId == IndexChildTabId.TAB_ID_INDEX_MINE) {
            ivLeft.setImageResource(R.mipmap.iv_my_setting);
            ivLeft.setVisibility(View.VISIBLE);

            ivRight.setImageResource(R.mipmap.iv_my_message);
            ivRight.setVisibility(View.VISIBLE);

            ivIndexMine.setSelected(true);
            tvIndexMine.setTextColor(getResources().getColor(R.color.mainColor));
        }
    }

    /**
     * Takes a View visibility constant such as View.GONE and applies it to the bottom menu.
     */
    public void setBottomNavVisiable(int visibility) {
        llMainBottomLayout.setVisibility(visibility);
    }

    /**
     * One bundle serves every case. Tab clicks always close an open drawer but rebuild only when
     * the tab changes; ivRight and ivLeft act per current tab, so on the service, politics and
     * wuxi tabs ivLeft does nothing.
     */
    @OnClick({R.id.llIndexHomeMenu, R.id.llIndexServiceMenu, R.id.llIndexWuxiMenu, R.id
            .llIndexPoliticsMenu, R.id.llIndexMineMenu, R.id.ivLeft, R.id.ivLeft_container,
            R.id.ivRight, R.id.ivRight_container, R.id.btnNewAskList, R.id.btnHotAskList})
    void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btnHotAskList:
                btnHotAskList.setTextColor(getResources().getColor(R.color.mainColor));
                btnHotAskList.setBackgroundResource(R.drawable.ask_bar_title_btn_bg);

                btnNewAskList.setTextColor(getResources().getColor(R.color.black));
                btnNewAskList.setBackgroundColor(getResources().getColor(R.color.all_transparent));

                if (askBarFragment != null) {
                    // Hot list is requested with 2 and new list with 1 below; the buttons' colours
                    // swap to mark the active one.
                    askBarFragment.refreshList(2);
                }
                break;
            case R.id.btnNewAskList:
                btnHotAskList.setTextColor(getResources().getColor(R.color.black));
                btnHotAskList.setBackgroundColor(getResources().getColor(R.color.all_transparent));

                btnNewAskList.setTextColor(getResources().getColor(R.color.mainColor));
                btnNewAskList.setBackgroundResource(R.drawable.ask_bar_title_btn_bg);

                if (askBarFragment != null) {
                    askBarFragment.refreshList(1);
                }
                break;
            case R.id.llIndexHomeMenu:
                closeDrawerLayout(drawerLayout, drawerContent);
                if (this.currentTabId != IndexChildTabId.TAB_ID_INDEX_HOME) {
                    currentTabId = IndexChildTabId.TAB_ID_INDEX_HOME;
                    updateMenuStyleByState(currentTabId);
                    showFragment(currentTabId);
                }
                break;
            case R.id.llIndexServiceMenu:
                closeDrawerLayout(drawerLayout, drawerContent);
                if (this.currentTabId != IndexChildTabId.TAB_ID_INDEX_SERVICE) {
                    currentTabId = IndexChildTabId.TAB_ID_INDEX_SERVICE;
                    updateMenuStyleByState(currentTabId);
                    showFragment(currentTabId);
                }
                break;
            case R.id.llIndexWuxiMenu:
                closeDrawerLayout(drawerLayout, drawerContent);
                if (this.currentTabId != IndexChildTabId.TAB_ID_INDEX_WUXI) {
                    currentTabId = IndexChildTabId.TAB_ID_INDEX_WUXI;
                    updateMenuStyleByState(currentTabId);
                    showFragment(currentTabId);
                }
                break;
            case R.id.llIndexPoliticsMenu:
                closeDrawerLayout(drawerLayout, drawerContent);
                if (this.currentTabId != IndexChildTabId.TAB_ID_INDEX_POLITICS) {
                    currentTabId = IndexChildTabId.TAB_ID_INDEX_POLITICS;
                    updateMenuStyleByState(currentTabId);
                    showFragment(currentTabId);
                }
                break;
            case R.id.llIndexMineMenu:
                closeDrawerLayout(drawerLayout, drawerContent);
                if (this.currentTabId != IndexChildTabId.TAB_ID_INDEX_MINE) {
                    currentTabId = IndexChildTabId.TAB_ID_INDEX_MINE;
                    updateMenuStyleByState(currentTabId);
                    showFragment(currentTabId);
                }
                break;
            case R.id.ivRight:
            case R.id.ivRight_container:
                //我的消息或数字报
                if (currentTabId == IndexChildTabId.TAB_ID_INDEX_MINE) {
                    userId = SharedPreferencesBase.getInstance(this).getStrParams("user_id");
                    if (!TextUtils.isEmpty(userId)) {
                        bundle.putString("userId", userId);
                        launcher(this, MyMessageActivity.class, bundle);
                    } else {
                        bundle.putInt("from", 3);
                        launcher(this, LoginActivity.class, bundle);
                    }
                } else {
                    if (!TextUtils.isEmpty(skipUrl)) {
                        bundle.putString("url", skipUrl);
                        bundle.putString("title", "无锡观察数字报");
                        launcher(this, SimpeWebViewActivity.class, bundle);
                    } else {
                        // With no paper URL yet, this only re-requests the "szb" detail; the user
                        // has to tap again once the result has set skipUrl.
                        presenter.getDetailByCode("szb");
                    }
                }
                break;
            case R.id.ivLeft:
            case R.id.ivLeft_container:
                //我的设置或搜索
                if (currentTabId == IndexChildTabId.TAB_ID_INDEX_MINE) {
                    launcher(this, SettingActivity.class, null);
                } else if (currentTabId == IndexChildTabId.TAB_ID_INDEX_HOME) {
                    indexHomeFragment.onSearchClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * drawerLayout 打开时将其关闭
     */
    private void closeDrawerLayout(DrawerLayout drawerLayout, ChannelColumnLayout drawerContent) {

        // Closing is skipped when either view is missing or the drawer is already shut.
        if (drawerLayout != null && drawerContent != null && drawerLayout.isDrawerOpen(drawerContent)) {
            drawerLayout.closeDrawer(drawerContent);
        }
    }

    /**
     * Undoes the EventBus and local broadcast registrations made during setup.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this); // 获取实例
        localBroadcastManager.unregisterReceiver(receiver);
    }

    /**
     * Back is offered in turn to a fullscreen video, the visible home fragment and the visible
     * channel list. Otherwise a press more than 2000 ms after the last hint shows the hint again;
     * example: a hint at t and a press at t+1500 exits, while a press at t+2500 shows a new hint.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (JCVideoPlayer.backPress()) {
                return true;
            }

            if (indexHomeFragment != null && indexHomeFragment.isVisible() && indexHomeFragment.onBackPressed()) {
                return true;
            }

            if (commonNewsListFragment != null && commonNewsListFragment.isVisible() && commonNewsListFragment.onBackPressed()) {
                return true;
            }

            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastView.showToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                // Ends the whole process rather than just finishing this activity.
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Releases video and removes the connectivity receiver, matching the register in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
        unregisterReceiver(netWorkStateReceiver);
    }

    /**
     * CONNECTIVITY_ACTION is a sticky broadcast, so the receiver gets the latest network state
     * right after registering, each time the screen resumes.
     */
    @Override
    protected void onResume() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkStateReceiver, filter);
        super.onResume();
    }

    /**
     * A fullscreen video consumes back first; otherwise normal handling runs.
     */
    @Override
    public void onBackPressed() {
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 注册广播
     */
    private void registerBroadcast() {
        // 步骤1：实例化BroadcastReceiver子类 &  IntentFilter
        // 步骤2：实例化 IntentFilter对象
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this); // 获取实例
        // The four actions other parts of the app send to ask this screen for login, share, phone
        // binding or opening the drawer.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.weltano.sdk.requestLogin");
        intentFilter.addAction("com.weltano.sdk.requestShare");
        intentFilter.addAction("com.weltano.sdk.requestBindPhone");
        intentFilter.addAction("com.weltano.sdk.openDrawer");
        // 步骤3：实例化BroadcastReceiver子类  &  绑定intentFilter
        if (receiver == null) {
            // Reused if it already exists, so onDestroy always unregisters the same object.
            receiver = new CustomReceiver();
        }
        android.util.Log.e("ACTION", "register_broadcast");
        // LocalBroadcastManager delivers only broadcasts sent within this process.
        localBroadcastManager.registerReceiver(receiver, intentFilter);
    }

    private CustomReceiver receiver;

    /**
     * An inner class so it can reach the share helper, the drawer and startActivity of this
     * activity.
     */
    public class CustomReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Share extras: a missing title falls back to app_name and a missing description to an
            // empty string; url and img are passed as given to the five SHARE_MEDIA targets.
            if (intent.getAction().equals("com.weltano.sdk.requestShare")) {
                if (baseShareUtil != null) {
                    Bundle b = intent.getExtras();
                    String title = b.getString("title");
                    String target_url = b.getString("url");
                    String img = b.getString("img");
                    String description = b.getString("description");

                    // The sender passes its own context in the "activity" extra so the share UI
                    // attaches to that screen.
                    Context activity = (Context) intent.getSerializableExtra("activity");

                    baseShareUtil.setContext(activity);

                    baseShareUtil.shareDefault(title == null ? getResources().getString(R.string.app_name) : title
                            , description == null ? "" : description
                            , target_url
                            , img
                            , SHARE_MEDIA.WEIXIN
                            , SHARE_MEDIA.WEIXIN_CIRCLE
                            , SHARE_MEDIA.QQ
                            , SHARE_MEDIA.QZONE
                            , SHARE_MEDIA.SINA
                    );
                }
            } else if (intent.getAction().equals("com.weltano.sdk.requestLogin")) {
                android.util.Log.e("ACTION", intent.getAction());
                // Starts login from the receiving context with no extras.
                startActivity(new Intent(context, LoginActivity.class));
            } else if (intent.getAction().equals("com.weltano.sdk.requestBindPhone")) {
                // Opens phone binding with no extras.
                startActivity(new Intent(context, BindPhoneActivity.class));
            } else if (intent.getAction().equals("com.weltano.sdk.openDrawer")) {
                // Opens the channel drawer when a sender asks for it; skipped if the layout is not
                // set.
                if (drawerLayout != null) {
                    drawerLayout.openDrawer(drawerContent);
                }
            }
        }
    }
}
