/*
 * Holds a fixed set of SDK options. Builder starts from set defaults, its setters change them and
 * return the builder for chaining, and build copies every field into the configuration. Several
 * builder methods write process-wide state at once instead: the static SSL factory, SdkConfig
 * image and retention settings, the log level and the default HttpsURLConnection socket factory.
 * These take effect even if build is never called or returns null. The APM-related getters are not
 * fixed: each call checks them again against the current session and SdkConfig.
 */
package com.melvotra.android;

import android.content.Context;
import android.text.TextUtils;

import com.melvotra.android.util.AppLog;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class AppInsightConfiguration {

    public static final int DEFAULT_FLUSH_INTERVAL = 15;
    /**
     * Shared by every configuration and set only through Builder.setSSLSocketFactory; it starts as
     * null and the last call wins.
     */
    public static SSLSocketFactory SSL_SOCKET_FACTORY = null;
    private final int flushInterval;
    private final int replayExtraTime;
    private final String token;
    private final String serverURL;
    private final boolean autoTrackReplay;
    private final boolean isScrollRenderingEnabled;//是否支持滑动组件内容自动截图
    private final boolean trackCrashes;//是否捕获app crash 日志
    private final boolean optOutTrackingByDefault;
    private final boolean isFillEmptyScreen;//是否自动填码
    private final boolean isEnableLog;//是否开启日志
    private final boolean enableAPM;//是否手动开启apm
    private final boolean enableWebViewInject;//是否自动注入webview
    private final boolean trackNetwork;//是否采集网络事件
    private final boolean trackLaunchTime;//是否采集launch time
    private final boolean trackScreenLoadTime;//是否采集页面加载时间
    private final boolean trackBlocks;//是否采集卡顿信息
    private final boolean trackWebviewPerformance;//是否采集webview性能
    private final boolean drawWithPiexy;//是否采用图像像素绘图模式
    private final boolean isHideSensitiveView;//是否默认屏蔽敏感输入框
    private final boolean hideUserInteractionInReplay;//未使用

    /**
     * Copies each builder field as it is; nothing is validated here.
     */
    protected AppInsightConfiguration(Builder builder) {
        this.token = builder.token;
        this.serverURL = builder.serverURL;
        this.autoTrackReplay = builder.autoTrackReplay;
        this.flushInterval = builder.flushInterval;
        this.replayExtraTime = builder.replayExtraTime;
        this.isScrollRenderingEnabled = builder.isScrollRenderingEnabled;
        this.trackCrashes = builder.trackCrashes;
        this.optOutTrackingByDefault = builder.optOutTrackingByDefault;
        this.isFillEmptyScreen = builder.isFillEmptyScreen;
        this.isEnableLog = builder.isEnableLog;
        this.enableAPM = builder.enableAPM;
        this.enableWebViewInject = builder.enableWebViewInject;
        this.hideUserInteractionInReplay = builder.hideUserInteractionInReplay;
        this.trackNetwork = builder.trackNetwork;
        this.trackLaunchTime = builder.trackLaunchTime;
        this.trackScreenLoadTime = builder.trackScreenLoadTime;
        this.trackBlocks = builder.trackBlocks;
        this.trackWebviewPerformance = builder.trackWebviewPerformance;
        // Keeps the builder's list object itself, not a copy, so URLs added to the same builder
        // after build also appear here.
        this.blackList = builder.blackList;
        this.drawWithPiexy = builder.drawWithPiexy;
        this.isHideSensitiveView = builder.isHideSensitiveView;
    }

    public boolean isEnableAPM() {
        // With no SDK instance or session yet the answer is false, whatever enableAPM says.
        if (AppInsightImpl.getInstance() == null || AppInsightImpl.getInstance().getSessionMetadata() == null) {
            AppLog.error("AppInsightImpl or SessionMetadata is null");
            return false;
        }
        //如果在构造函数显式设置为true，则生效
        if (!AppInsightImpl.getInstance().getSessionMetadata().isEnded() && enableAPM) {
            return true;
        } else {
            //否则使用SDK配置中的apm开关
            return SdkConfig.getInstance().isApmEnabled();
        }
    }

    public boolean isTrackNetwork() {
        // Each track flag below is ANDed with isEnableAPM, so although they default to true they
        // report true only while APM is on; e.g. trackNetwork true with APM off gives false.
        return isEnableAPM() && trackNetwork;
    }

    public boolean isTrackLaunchTime() {
        return isEnableAPM() && trackLaunchTime;
    }

    public boolean isTrackScreenLoadTime() {
        return isEnableAPM() && trackScreenLoadTime;
    }

    public boolean isTrackBlocks() {
        return isEnableAPM() && trackBlocks;
    }

    public boolean isTrackWebviewPerformance() {
        return isEnableAPM() && trackWebviewPerformance;
    }

    private final List<String> blackList;

    /**
     * Returns the live list shared with the builder, so changes made through it reach this
     * configuration.
     */
    public List<String> getBlackList() {
        return this.blackList;
    }

    public int getFlushInterval() {
        return flushInterval;
    }

    public int getReplayExtraTime() {
        return replayExtraTime;
    }

    public String getServerURL() {
        return serverURL;
    }

    public String getToken() {
        return token;
    }

    public boolean isAutoTrackReplay() {
        return autoTrackReplay;
    }

    public boolean isDrawWithPiexy() {
        return drawWithPiexy;
    }

    public boolean isEnableLog() {
        return isEnableLog;
    }

    public boolean isEnableWebViewInject() {
        return enableWebViewInject;
    }

    public boolean isFillEmptyScreen() {
        return isFillEmptyScreen;
    }

    public boolean isHideSensitiveView() {
        return isHideSensitiveView;
    }

    public boolean isOptOutTrackingByDefault() {
        return optOutTrackingByDefault;
    }

    public boolean isScrollRenderingEnabled() {
        return isScrollRenderingEnabled;
    }

    public boolean isTrackCrashes() {
        return trackCrashes;
    }


    public static class Builder {
        private final String token;
        private final List<String> blackList;
        private String serverURL;
        private boolean autoTrackReplay;
        private int flushInterval;
        private int replayExtraTime;
        private boolean isScrollRenderingEnabled;
        private boolean trackCrashes;//是否捕获app crash
        private boolean optOutTrackingByDefault;
        private boolean isFillEmptyScreen;//是否自动填码
        private boolean isEnableLog;//是否开启日志
        private boolean enableAPM;//是否开启APM
        private boolean enableWebViewInject;//是否注入web view js
        private boolean hideUserInteractionInReplay;
        private boolean trackNetwork;
        private boolean trackLaunchTime;
        private boolean trackScreenLoadTime;
        private boolean trackBlocks;
        private boolean trackWebviewPerformance;
        private boolean drawWithPiexy;
        private boolean isHideSensitiveView;


        /**
         * A null or empty token is stored as "", which makes build return null; every other field
         * takes the default set below.
         */
        public Builder(String token) {
            if (TextUtils.isEmpty(token)) {
                AppLog.info("token is empty, please check token");
                token = "";
            }
            this.token = token;
            this.serverURL = "http://analytics-server.example";
            this.autoTrackReplay = false;
            // Starts at DEFAULT_FLUSH_INTERVAL, 15; setFlushInterval stores any value with no
            // range check.
            this.flushInterval = DEFAULT_FLUSH_INTERVAL;
            this.replayExtraTime = 0;
            this.isScrollRenderingEnabled = false;
            this.trackCrashes = true;
            this.optOutTrackingByDefault = false;
            this.isFillEmptyScreen = true;
            this.isEnableLog = false;
            this.enableAPM = false;
            this.enableWebViewInject = true;
            this.blackList = new ArrayList<>();
            this.hideUserInteractionInReplay = false;
            this.trackNetwork = true;
            this.trackLaunchTime = true;
            this.trackScreenLoadTime = true;
            this.trackBlocks = true;
            this.trackWebviewPerformance = true;
            this.drawWithPiexy = true;
            this.isHideSensitiveView = true;
        }

        /**
         * 是否开启日志
         */
        public Builder enableLog(boolean enableLog) {
            this.isEnableLog = enableLog;
            if (enableLog) {
                // Turning logging on raises AppLog to level 31 at once and for the whole process;
                // passing false does not lower a level set earlier.
                AppLog.setLogLevel(31);
            }
            return this;
        }

        /**
         * 添加 URL 到黑名单
         */
        public Builder addURLToBlackList(String url) {
            // Null and empty URLs are ignored, and duplicates are kept.
            if (TextUtils.isEmpty(url)) return this;
            this.blackList.add(url);
            return this;
        }

        public Builder dataExpiration(int days) {
            if (days > 0) {
                // The 24L makes the product long: 30 days give 2,592,000,000 ms, which would
                // overflow an int. Zero or negative days leave the retention setting as it was.
                long expireTimes = days * 24L * 60 * 60 * 1000;
                SdkConfig.getInstance().setRetentionMillis(expireTimes);
            }
            return this;
        }

        /**
         * Static and independent of any builder. Loads an X.509 certificate from the given raw
         * resource id, puts it alone in an empty key store under alias "ca", and installs a TLS
         * socket factory trusting that store as the default for every HttpsURLConnection in the
         * process. Any failure is printed and swallowed, and the previous default stays in place.
         */
        public static void setCertificate(Context context, int cert) {
            CertificateFactory cf = null;
            String keyStoreType = KeyStore.getDefaultType();
            try {
                cf = CertificateFactory.getInstance("X.509");

                InputStream caInput = context.getResources().openRawResource(cert);
                Certificate ca;
                try {
                    ca = cf.generateCertificate(caInput);
                } finally {
                    try {
                        caInput.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                KeyStore keyStore = KeyStore.getInstance(keyStoreType);
                // Loading with null sets up an empty key store; setCertificateEntry throws on a
                // store that has not been loaded.
                keyStore.load(null, null);
                keyStore.setCertificateEntry("ca", ca);
                TrustManagerFactory tmf = TrustManagerFactory.
                        getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(keyStore);
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, tmf.getTrustManagers(), null);
                HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Builder setSSLSocketFactory(SSLSocketFactory sslSocketFactory) {
            // Writes the static field, not a builder field, so it applies without build and to
            // every configuration.
            SSL_SOCKET_FACTORY = sslSocketFactory;
            return this;
        }

        public Builder setImageInfo(int defaultWidth, int defaultQuality) {
            // Sets SdkConfig statics directly and switches on the default image size for all later
            // use.
            SdkConfig.useDefaultImageSize = true;
            SdkConfig.DEFAULT_IMAGE_WIDTH = defaultWidth;
            SdkConfig.DEFAULT_IMAGE_QUALITY = defaultQuality;
            return this;
        }

        /**
         * @return configuration object
         */
        public AppInsightConfiguration build() {
            // Because the constructor turns null into "", this single check covers both null and
            // empty tokens; callers must handle a null result.
            if (TextUtils.isEmpty(token)) {
                return null;
            }
            return new AppInsightConfiguration(this);
        }

        public Builder enableAPM(boolean enableAPM) {
            // This only decides APM while the session lasts; see isEnableAPM.
            this.enableAPM = enableAPM;
            return this;
        }

        public Builder enableWebViewInject(boolean enableWebViewInject) {
            this.enableWebViewInject = enableWebViewInject;
            return this;
        }

        public Builder setAutoTrackReplay(boolean autoTrackReplay) {
            this.autoTrackReplay = autoTrackReplay;
            return this;
        }

        public Builder setDrawWithPiexy(boolean drawWithPiexy) {
            this.drawWithPiexy = drawWithPiexy;
            return this;
        }

        public Builder setFillEmptyScreen(boolean fillEmptyScreen) {
            isFillEmptyScreen = fillEmptyScreen;
            return this;
        }

        public Builder setFlushInterval(int flushInterval) {
            this.flushInterval = flushInterval;
            return this;
        }

        public Builder setHideSensitiveView(boolean hideSensitiveView) {
            this.isHideSensitiveView = hideSensitiveView;
            return this;
        }

        public Builder setHideUserInteractionInReplay(boolean hideUserInteractionInReplay) {
            this.hideUserInteractionInReplay = hideUserInteractionInReplay;
            return this;
        }

        public Builder setOptOutTrackingByDefault(boolean value) {
            this.optOutTrackingByDefault = value;
            return this;
        }

        public Builder setReplayExtraTime(int length) {
            // Stored without any range check.
            this.replayExtraTime = length;
            return this;
        }

        public Builder setScrollRenderingEnabled(boolean enableScrollRendering) {
            this.isScrollRenderingEnabled = enableScrollRendering;
            return this;
        }

        public Builder setServerURL(String serverURL) {
            // Stored as given; null and malformed values are not rejected.
            this.serverURL = serverURL;
            return this;
        }

        public Builder setTrackBlocks(boolean trackBlocks) {
            this.trackBlocks = trackBlocks;
            return this;
        }

        public Builder setTrackCrashes(boolean enableTrackCrashes) {
            this.trackCrashes = enableTrackCrashes;
            return this;
        }

        public Builder setTrackLaunchTime(boolean trackLaunchTime) {
            this.trackLaunchTime = trackLaunchTime;
            return this;
        }
        public Builder setTrackNetwork(boolean trackNetwork) {
            this.trackNetwork = trackNetwork;
            return this;
        }
        public Builder setTrackScreenLoadTime(boolean trackScreenLoadTime) {
            this.trackScreenLoadTime = trackScreenLoadTime;
            return this;
        }

        public Builder setTrackWebviewPerformance(boolean trackWebviewPerformance) {
            this.trackWebviewPerformance = trackWebviewPerformance;
            return this;
        }
    }

}
