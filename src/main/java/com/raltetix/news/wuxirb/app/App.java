package com.raltetix.news.wuxirb.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app;
import com.alibaba.android.arouter.routes.ARouter$$Interceptors$$wxview;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.alibaba.android.arouter.utils.Consts;
import com.jess.arms.base.BaseApplication;
import com.raltetix.news.wuxirb.app.push.PushHelper;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.dao.DaoMaster;
import com.raltetix.news.wuxirb.dao.DaoSession;
import com.raltetix.news.wuxirb.entity.NavBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.umeng.message.entity.UMessage;
import com.weltano.sdk.wxview.WxViewSdk;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * The Application. BaseApplication starts the arms framework from the ConfigModule named in the
 * manifest (GlobalConfiguration, whose lifecycle also calls ARouter.init). The static fields are
 * the app-wide state that screens, receivers and push handlers share.
 */
public class App extends BaseApplication {
    /** A list or detail video is playing. */
    public static boolean playingVideo = false;
    /** Pictures are loaded; NetStatusReceiver turns it off off wifi when wifiloadImage is on. */
    public static boolean wifi = true;
    /** Videos play by themselves only on wifi (setting page). */
    public static boolean autoPlayOnlyWifi = false;
    /** Mourning mode: the main screens are drawn in grey. */
    public static boolean showGray = false;
    /** The live chat has logged in to the IM service. */
    public static boolean connectIM = false;
    public static String devicetokenUmeng;
    /** The push message that opened the app, handled once MainActivity is up. */
    public static UMessage umengTag;
    /** The page that a link asked to open, handled once MainActivity is up. */
    public static NavBean navBean;
    public static JiFenTaskListBean jiFenTaskListBean;
    /** Folder of the downloaded page templates (tpl/dist). */
    public static String ROOT_FILE_PATH;

    private static Context mContext;
    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        mContext = this;
        cacheRouteClasses();
        super.onCreate();
        // The news server: the system property news.server (such as http://127.0.0.1:8080) points
        // the app at it; without it the app keeps GlobalConfiguration's base URL.
        String server = System.getProperty("news.server");
        if (server != null) {
            RetrofitUrlManager.getInstance().setGlobalDomain(server);
        }
        // The service section (wxview) needs its http client before any of its screens opens.
        WxViewSdk.init(this);
        ROOT_FILE_PATH = getFilesDir().getAbsolutePath();
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "wuxirb.db").getWritableDb()).newSession();
        showGray = SharePreferenceUtils.getBoolean(ShareKey.gray, false);
        // Push is pre-initialised here and started once the user has accepted the privacy terms.
        PushHelper.preInit(this);
        if (SharePreferenceUtils.getBoolean(ShareKey.umengHint, false)) {
            PushHelper.init(this);
        }
    }

    /**
     * ARouter finds its route classes by scanning the dex files, or through the register plugin;
     * without either (as under Robolectric) it reads the list that a scan leaves in its cache.
     * The list is written here, before ARouter.init runs in super.onCreate(), so that the roots,
     * the interceptors and ARouter's own services are registered.
     */
    private void cacheRouteClasses() {
        Set<String> routeClasses = new HashSet<>(Arrays.asList(
                ARouter$$Root$$app.class.getName(),
                ARouter$$Interceptors$$app.class.getName(),
                ARouter$$Interceptors$$wxview.class.getName(),
                ARouter$$Root$$arouterapi.class.getName(),
                ARouter$$Providers$$arouterapi.class.getName()));
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, routeClasses)
                    .putString(Consts.LAST_VERSION_NAME, packageInfo.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, packageInfo.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static Context getmContext() {
        return mContext;
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
