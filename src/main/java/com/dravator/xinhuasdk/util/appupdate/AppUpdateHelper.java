/*
 * Runs the app update flow from an AppVersionBean. A dialog is shown first: it cannot be dismissed
 * when the update type is 1 and is optional otherwise. On confirm, a URL that does not end in
 * ".apk" is opened in a browser. Otherwise the APK is downloaded on a DownRunnable thread while a
 * custom notification shows progress, and on success the installer is launched. nm and
 * notification are created in startDownload and read by downCallBack, so the callbacks depend on
 * startDownload having run. Cancelling goes through the static DownRunnable.noticationClose flag,
 * which NotificationReceiver sets when the notification is dismissed.
 */
package com.dravator.xinhuasdk.util.appupdate;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.dialog.ConfirmDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import mobile.xinhuamm.common.util.PackageUtil;

/**
 * <p>
 * APP更新帮助类
 */
public class AppUpdateHelper {

    /**
     * Null until startDownload assigns them. downCallBack uses both on every event.
     */
    NotificationManager nm;
    Notification notification;
    /**
     * One fixed id, so each notify replaces the same notification and cancel removes it.
     */
    private int notification_id = 20088;
    private Context mContext;
    private AppVersionBean appVersionBean;

    public AppUpdateHelper(Context mContext, AppVersionBean appVersionBean) {
        super();
        this.mContext = mContext;
        this.appVersionBean = appVersionBean;
    }

    public void download() {
        // A null bean makes this a no-op. An update type of 1 forces the update; any other value,
        // including 0, makes it optional.
        if (appVersionBean == null)
            return;
        if (appVersionBean.getUpdateType() == 1)
            forceUpdate();
        else
            selectUpdate();
    }

    // 选择更新
    private void selectUpdate() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
        confirmDialog.setDigShowStyle(ConfirmDialog.DialogType.REMIND, true, true);
        confirmDialog.setDigViewTxt("版本更新", appVersionBean.getUpdateMemo(), "立即更新", "下次再说");
        confirmDialog.setActionBtnClickListener(new ConfirmDialog.OnActionBtnClickListener() {
            @Override
            public void onSure() {
                startDownload(mContext, appVersionBean, downCallBack);
                confirmDialog.dismiss();
            }

            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    // 强制更新
    private void forceUpdate() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
        confirmDialog.setDigShowStyle(ConfirmDialog.DialogType.REMIND, true, true);
        // The button's own click listener does nothing here; the download is started only from
        // onSure below.
        confirmDialog.setDigShowOneBtn("版本更新", appVersionBean.getUpdateMemo(), "立即更新",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        // Not cancelable, so back presses and outside touches cannot close the forced-update
        // dialog.
        confirmDialog.setCancelable(false);
        confirmDialog.setActionBtnClickListener(new ConfirmDialog.OnActionBtnClickListener() {
            @Override
            public void onSure() {
                startDownload(mContext, appVersionBean, downCallBack);
                confirmDialog.dismiss();
            }

            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * Returns true when the link was handed to a browser and false when a download was started.
     * Neither caller here reads the result.
     */
    private boolean startDownload(Context context, AppVersionBean avb, DownRunnable.DownCallBack callBack) {
        String downUrl = avb.getDownloadUrl();
        // 非apk地址交给浏览器打开
        if (downUrl != null && !downUrl.endsWith(".apk")) {
            openLinkInWebView(context, avb.getDownloadUrl());
            return true;
        }
        File downFile = new File(avb.getSaveFileName());
        // Clears the shared cancel flag before a new download. Otherwise a dismissal left over
        // from an earlier run would stop this one at its first chunk.
        DownRunnable.noticationClose = false;
        nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notification = new Notification(R.mipmap.ic_launcher, "", System.currentTimeMillis());
        notification.contentView = new RemoteViews(context.getPackageName(), R.layout.notification_down);
        // The progress bar runs from 0 to 100 and starts empty; the update callback moves it with
        // the download's percent.
        notification.contentView.setProgressBar(R.id.pb, 100, 0, false);

        // Tapping the notification body reopens the activity class of the given context.
        PendingIntent pi = PendingIntent.getActivity(context, 0, new Intent(context, context.getClass()), 0);
        notification.contentIntent = pi;
        Intent iNotiClick = new Intent(context, NotificationReceiver.class);
        iNotiClick.setAction("click");
        iNotiClick.putExtra("action", 0);
        // Both broadcasts use request code 0. They stay distinct PendingIntents because their
        // actions differ, and intent matching compares actions but not extras.
        PendingIntent iNotiClickPend = PendingIntent.getBroadcast(context, 0, iNotiClick, 0);
        notification.contentView.setOnClickPendingIntent(R.id.rlNotiMain, iNotiClickPend);
        Intent iNotiDlt = new Intent(context, NotificationReceiver.class);
        iNotiDlt.setAction("delete");
        iNotiDlt.putExtra("action", 1);
        // Swiping the notification away sends action 1, which NotificationReceiver turns into a
        // cancel of the download.
        notification.deleteIntent = PendingIntent.getBroadcast(context, 0, iNotiDlt, 0);
        notification.contentView.setTextViewText(R.id.tvTitle, context.getResources().getString(R.string.app_name));
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String curTime = sdf.format(new Date());
        // Shows the time the download started, as hours and minutes.
        notification.contentView.setTextViewText(R.id.tvDownTime, curTime);

        // The notification is posted before the thread starts, so the first progress update has a
        // notification to replace.
        nm.notify(notification_id, notification);
        // Removes any old file at the save path, so the download does not write over stale
        // content.
        if (downFile.exists()) {
            downFile.delete();
        }
        new DownRunnable(avb.getDownloadUrl(), avb.getSaveFileName(), callBack).start();
        return false;
    }

    // 下载回调
    private DownRunnable.DownCallBack downCallBack = new DownRunnable.DownCallBack() {

        @Override
        public void error(String msg) {
            notification.contentView.setTextViewText(R.id.tvDownStatus, "下载出错");
            nm.notify(notification_id, notification);
        }

        @Override
        public void update(String saveSize, int percent) {
            // percent is in 0..100. It stays 0 when the server gives no content length.
            notification.contentView.setProgressBar(R.id.pb, 100, percent, false);
            notification.contentView.setTextViewText(R.id.tvDownTips, saveSize);
            nm.notify(notification_id, notification);
        }

        @Override
        public void success() {
            notification.contentView.setTextViewText(R.id.tvDownStatus, "下载完成");
            nm.notify(notification_id, notification);
            // The status text is posted and then the notification is removed at once, before the
            // installer is opened.
            nm.cancel(notification_id);
            installApk(mContext, appVersionBean.getSaveFileName());
        }

        @Override
        public void cancel() {
            Toast.makeText(mContext, "下载已取消", Toast.LENGTH_SHORT).show();
            nm.cancel(notification_id);
        }
    };

    /**
     * 安装包.
     */
    private void installApk(Context context, String filePath) {
        File apk = new File(filePath);
        // Returns without doing anything when there is no context or the path is empty.
        if (context == null || TextUtils.isEmpty(filePath)) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//适配安装失败
            String packageName = PackageUtil.getPackageName(context);
            String authority = packageName + ".fileprovider";
            Uri contentUri = FileProvider.getUriForFile(context, authority, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            // NEW_TASK is set only on this branch; the N-and-later branch adds only the
            // read-permission grant.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * 使用浏览器打开链接
     *
     * @param link 要打开的链接
     */
    public static void openLinkInWebView(Context context, String link) {
        // A null or empty link shows a toast instead of starting an activity.
        if (!TextUtils.isEmpty(link)) {
            Uri content_url = Uri.parse(link);
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, content_url);
            context.startActivity(launchBrowser);
        } else {
            Toast.makeText(context, "下载地址为空", Toast.LENGTH_SHORT).show();
        }
    }
}
