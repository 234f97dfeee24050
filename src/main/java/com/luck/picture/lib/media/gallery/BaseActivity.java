/*
 * Gives subclasses a fixed setup order, a shared title bar and runtime-permission handling built
 * on a small task list. onCreate runs the subclass hooks in turn, and onDestroy removes the
 * activity from ObserverManager. A permission check wraps the requested permissions into one
 * TaskUnit, requests the first permission not yet held and leaves the task in the list.
 * onRequestPermissionsResult finds that task again through curTaskId, then either asks for the
 * next missing permission, fires the callback once all are held, or shows a denial toast or
 * dialog. Other code can start a check with a local broadcast, which is handled only between
 * onStart and onStop.
 */
package com.luck.picture.lib.media.gallery;

import android.app.ActionBar;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.media.permission.PermissionDeniedDialog;
import com.luck.picture.lib.media.permission.PermissionUtils;
import com.luck.picture.lib.media.permission.PermissionsCallback;
import com.luck.picture.lib.media.toast.BaseToast;
import com.luck.picture.lib.media.utils.FileUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends FragmentActivity implements UIObserver {

    protected static final int ACTIVITY_ANIMATIONTYPE_UP_DOWN = 0;
    protected static final int ACTIVITY_ANIMATIONTYPE_LEFT_LEFT = 1;
    private static final int ACTIVITY_ANIMATIONTYPE_LEFT_RIGHT = -1;
    protected static final int ACTIVITY_ANIMATIONTYPE_FADE = 2;

    protected static final int ACTIVITY_NOANIMATIONTYPE = -2;
    private static final boolean DEVELOPER_MODE = false;
    private static final String IS_FIRST_BEEN_DEFAULT_SMS_KEY = "is_first_been_default_sms";
    private static final String IS_DEFAULT_SMS_KEY = "is_default_sms";
    /**
     * Every request made here uses this code, and onRequestPermissionsResult does not look at
     * requestCode, so any permission result reaching this activity goes through the task logic.
     */
    public static final int PERMISSION_REQUEST_CODE = 1024;
    protected int mAnimationType = ACTIVITY_ANIMATIONTYPE_LEFT_RIGHT;
    /**
     * Evaluated per instance through getClass(), so each subclass gets its own simple class name
     * as its tag.
     */
    public String TAG = getClass().getSimpleName();
    private static boolean contactInited = false;
    private SharedPreferences sharedPreferences;
    private OnActivityCallback mActivityCallback;
    private Intent mIntent;
    private boolean shouldCheckPermission = true;
    /**
     * Pending permission tasks; checkPermissionStatus clears the list before adding, so it holds
     * at most the one task whose request is outstanding.
     */
    protected List<TaskUnit> tasks = new ArrayList<TaskUnit>();
    /**
     * Incremented on every array-based check, giving each TaskUnit a distinct id within this
     * activity instance.
     */
    protected long taskId = 0;
    /**
     * Id of the task whose request was last sent; onRequestPermissionsResult uses it to find which
     * task a result belongs to.
     */
    protected long curTaskId;
    private boolean isOnBackPressed;

    /**
     * Starts a permission check from a broadcast carrying a permission, a message, a priority and
     * a serialized callback; an empty permission is ignored.
     */
    BroadcastReceiver localPermissionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.chinasofti.rcs.Permission_Request")) {
                //接收到权限请求
                String permission = intent.getStringExtra("permission");
                String message = intent.getStringExtra("message");
                // When no priority is sent, 1026 is used, which makes a later denial show only a
                // toast instead of a dialog.
                int priority = intent.getIntExtra("priority", 1026);
                PermissionsCallback callback = (PermissionsCallback) intent.getSerializableExtra("callback");
                Log.d("zk", "localPermissionReceiver onreceiver, permission = " + permission);
                if (!TextUtils.isEmpty(permission)) {
                    // The check runs at once whether or not the activity is resumed; isOnResume
                    // only picks which line is logged.
                    checkPermissionStatus(permission, message, priority, callback);
                    if (isOnResume) {
                        Log.d("zk", "当前Activity在显示中,处理权限请求");
                    } else {
                        Log.d("zk", "当前Activity不在显示,将权限请求加入队列");
                    }
                }
            }
        }
    };
    private boolean corePermissionsChecked = false;
    private boolean hadRequestContactPermission = false;
    private boolean hadRequestSmsPermission = false;
    private boolean hadRequestPhonePermission = false;
    private boolean hadRequestSdPermission = false;
    public View actionView;
    public ActionBar mActionBar;

    public abstract int getContentViewId();

    public abstract void initView();

    public abstract void initData(Bundle savedInstanceState);

    /**
     * initData runs before setContentView, so subclasses must not touch views there;
     * registerObserver follows the layout and initView comes last, once both data and views exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(savedInstanceState);
        setContentView(getContentViewId());
        registerObserver();
        initView();
    }

    /**
     * Uses the platform action bar with a custom layout when one exists, otherwise looks for an
     * action_bar_base view in the content layout, so on that path it must be called after
     * setContentView. The title comes from the intent's "title" extra and is applied only when
     * non-empty.
     */
    public void initTitle() {
        mActionBar = getActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayShowCustomEnabled(true);
            mActionBar.setDisplayHomeAsUpEnabled(false);
            mActionBar.setDisplayShowTitleEnabled(false);
            mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            mActionBar.setCustomView(R.layout.action_bar_base);
            actionView = mActionBar.getCustomView();
            // Back button: reports RESULT_CANCELED, hides the soft keyboard if the input method is
            // active, then finishes.
            actionView.findViewById(R.id.btn_action_bar_base_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setResult(Activity.RESULT_CANCELED);
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(getWindow().peekDecorView().getWindowToken(), 0);
                    }
                    finish();
                }
            });
            TextView textView = (TextView) actionView.findViewById(R.id.textview_action_bar_title);
            if (getIntent() != null) {
                String title = getIntent().getStringExtra("title");
                if (!TextUtils.isEmpty(title)) {
                    textView.setText(title);
                }
            }
        } else {
            // Without an action bar and without this view in the layout, nothing is set up and
            // actionView stays null.
            actionView = findViewById(R.id.action_bar_base);
            if (actionView != null) {
                actionView.findViewById(R.id.btn_action_bar_base_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setResult(Activity.RESULT_CANCELED);
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager.isActive()) {
                            inputMethodManager.hideSoftInputFromWindow(getWindow().peekDecorView().getWindowToken(), 0);
                        }
                        finish();
                    }
                });
                TextView textView = (TextView) actionView.findViewById(R.id.textview_action_bar_title);
                if (getIntent() != null) {
                    String title = getIntent().getStringExtra("title");
                    if (!TextUtils.isEmpty(title)) {
                        textView.setText(title);
                    }
                }
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the observer that registerObserver added during onCreate.
        ObserverManager.getInstance().unRegisterObserver(this);
    }

    /**
     * Goes straight to the system request without creating a task; if tasks is empty when the
     * result arrives, onRequestPermissionsResult ignores it.
     */
    public void requestPermission(String permission) {
        PermissionUtils.requestPermission(this, permission, PERMISSION_REQUEST_CODE);
    }

    /**
     * Priority 1026 shows only a toast. Any other priority shows a dialog whose positive button
     * opens this app's settings page. With priority 1024, that button also finishes the activity
     * and the cancel button kills the process; with other priorities, cancel just closes the
     * dialog.
     */
    public void showPermissionDeniedMessage(String message, String permission, int result, final int permissionPriority) {
        if (permissionPriority == 1026) {
            BaseToast.show(this, message);
            return;
        }
        final PermissionDeniedDialog permissionDialog = new PermissionDeniedDialog(this, "权限申请", Html.fromHtml(message));
        permissionDialog.setPositiveName("去设置");
        permissionDialog.setOnDeleteClickListener(new PermissionDeniedDialog.OnDeleteClickListener() {
            @Override
            public void onClick() {
                permissionDialog.dismiss();
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                if (permissionPriority == 1024) {
                    finish();
                }
            }
        });
        permissionDialog.setOnCancelClickListener(new PermissionDeniedDialog.OnDeleteClickListener() {
            @Override
            public void onClick() {
                permissionDialog.dismiss();
                if (permissionPriority == 1024) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(1);
                }
            }
        });
        permissionDialog.show();
    }

    /**
     * Returns the status read before any request is made. For example, a permission reporting 2
     * returns 2 even though the array overload has just requested it.
     */
    public int checkPermissionStatus(String permission, final String message, int permissionPriority, final PermissionsCallback callback) {
        int result = PermissionUtils.checkPermission(this, permission);
        String[] permissions = new String[1];
        permissions[0] = permission;
        String[] messages = new String[1];
        messages[0] = message;
        int[] permissionPriorities = new int[1];
        permissionPriorities[0] = permissionPriority;
        checkPermissionStatus(permissions, messages, permissionPriorities, callback);
        return result;
    }

    /**
     * Each permission in the arrays needs a message at the same index, and permissions must be
     * non-null, because TaskUnit reads both arrays by index.
     */
    public void checkPermissionStatus(String[] permissions, String[] messages, int[] permissionPriorities, final PermissionsCallback callback) {
        boolean hadPermission = true;
        // The id advances even when the READ_SMS shortcut below returns without creating a task.
        taskId++;
        if (tasks.size() > 0) {
            if (permissions != null && permissions.length > 0) {
                // While a task is pending and the first permission is READ_SMS, no task is queued:
                // the callback fires only if the permission is already held (status 1), and
                // otherwise the call does nothing.
                if ("android.permission.READ_SMS".equals(permissions[0])) {
                    if (PermissionUtils.checkPermission(BaseActivity.this, permissions[0]) == 1 && callback != null) {
                        callback.onPermissionGranted();
                    }
                    return;
                }
            }
        }
        // Drops any pending task, so a new check replaces an outstanding one, and a later result
        // for the old request is matched against the new task's id.
        tasks.clear();
        TaskUnit taskUnit = new TaskUnit(permissions, messages, permissionPriorities, callback, taskId);
        tasks.add(taskUnit);
        // Walks the task's permissions in order. Status 1 counts as held and is skipped; the first
        // other status triggers a request and stops the walk, leaving the task in the list. For
        // example, with {CAMERA, RECORD_AUDIO} where only the camera is held, only audio is
        // requested.
        while (tasks.size() > 0 && hadPermission) {
            TaskUnit taskUnitTmp = tasks.get(0);
            curTaskId = taskUnitTmp.taskId;
            for (PermissionUnit permissionUnit : taskUnitTmp.permissionUnits) {
                int result = PermissionUtils.checkPermission(BaseActivity.this, permissionUnit.permission);
                if (result == 1) {
                    hadPermission = true;
                    continue;
                } else if (result == 2) {
                    PermissionUtils.requestPermission(BaseActivity.this, permissionUnit.permission, PERMISSION_REQUEST_CODE);
                } else if (result == 4) {
                    // For status 4, the denial message is shown only if the request call itself
                    // throws.
                    try {
                        PermissionUtils.requestPermission(BaseActivity.this, permissionUnit.permission, PERMISSION_REQUEST_CODE);
                    } catch (Exception e) {
                        showPermissionDeniedMessage(permissionUnit.message, permissionUnit.permission, result, permissionUnit.permissionPriority);
                    }
                } else if (result == 3) {
                    PermissionUtils.requestPermission(BaseActivity.this, permissionUnit.permission, PERMISSION_REQUEST_CODE);
                }
                hadPermission = false;
                break;
            }
            // All permissions were already held, so the task is removed and onPermissionGranted
            // (not onPermissionGrantedByUser) goes to the first unit's callback, which every unit
            // of the task shares.
            if (hadPermission) {
                tasks.remove(0);
                if (tasks.size() < 1) {
                    PermissionUnit permissionUnit = taskUnitTmp.permissionUnits.get(0);
                    if (permissionUnit.callback != null) {
                        permissionUnit.callback.onPermissionGranted();
                    }
                }
            }
        }
    }

    public static void notifyReadSmsGranted() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0) {
            return; // the permission request was interrupted by some kind of interaction
        }
        if (tasks.size() == 0) {
            return;
        }
        TaskUnit curTaskUnit = null;
        // Finds the pending task by id. If none matches, curTaskUnit stays null, and the granted
        // path then goes on to the head task in the loop further down.
        for (TaskUnit task : tasks) {
            if (task.taskId == curTaskId) {
                curTaskUnit = task;
            }
        }
        if (grantResults.length == 0) {
            return;
        }
        String manufacture = FileUtil.getManufacture();
        // On devices whose manufacturer string contains this name, a camera or audio grant is
        // treated as denied unless PermissionUtils reports the hardware usable.
        if (manufacture.toLowerCase().contains("meizu")) {
            if (android.Manifest.permission.CAMERA.equals(permissions[0])) {
                if (!PermissionUtils.isCameraUseable()) {
                    grantResults[0] = PackageManager.PERMISSION_DENIED;
                }
            }
            if (android.Manifest.permission.RECORD_AUDIO.equals(permissions[0])) {
                if (!PermissionUtils.isAudioUseable()) {
                    grantResults[0] = PackageManager.PERMISSION_DENIED;
                }
            }
        }
        // Granted: the current task's permissions are checked again in the same way as in
        // checkPermissionStatus, so the next missing permission is requested, or the task finishes
        // when none remain.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            boolean hadPermission = true;
            if (curTaskUnit != null) {
                for (PermissionUnit permissionUnit : curTaskUnit.permissionUnits) {
                    int result = PermissionUtils.checkPermission(BaseActivity.this, permissionUnit.permission);
                    if (result == 1) {
                        hadPermission = true;
                        continue;
                    } else if (result == 2) {
                        PermissionUtils.requestPermission(BaseActivity.this, permissionUnit.permission, PERMISSION_REQUEST_CODE);
                    } else if (result == 4) {
                        try {
                            // The head task stays queued while asking again, so a later result
                            // for this request still finds it by id.
                            PermissionUtils.requestPermission(BaseActivity.this, permissionUnit.permission, PERMISSION_REQUEST_CODE);
                        } catch (Exception e) {
                            showPermissionDeniedMessage(permissionUnit.message, permissionUnit.permission, result, permissionUnit.permissionPriority);
                        }
                    } else if (result == 3) {
                        PermissionUtils.requestPermission(BaseActivity.this, permissionUnit.permission, PERMISSION_REQUEST_CODE);
                    }
                    hadPermission = false;
                    break;
                }
                if (hadPermission) {
                    // The task is removed by object rather than by index. The callback gets
                    // onPermissionGrantedByUser, since at least one permission came from a user
                    // prompt.
                    tasks.remove(curTaskUnit);
                    if (tasks.size() < 1) {
                        PermissionUnit permissionUnit = curTaskUnit.permissionUnits.get(0);
                        if (permissionUnit.permission == "android.permission.READ_SMS") {
                            notifyReadSmsGranted();
                        }
                        if (permissionUnit.callback != null) {
                            permissionUnit.callback.onPermissionGrantedByUser();
                        }
                    }

                }
            }
            // Runs only if the current task finished or was not found. It goes through whatever
            // tasks remain, in the same way as the loop in checkPermissionStatus.
            while (tasks.size() > 0 && hadPermission) {
                TaskUnit taskUnitTmp = tasks.get(0);
                curTaskId = taskUnitTmp.taskId;
                for (PermissionUnit permissionUnit : taskUnitTmp.permissionUnits) {
                    int result = PermissionUtils.checkPermission(BaseActivity.this, permissionUnit.permission);
                    if (result == 1) {
                        hadPermission = true;
                        continue;
                    } else if (result == 2) {
                        PermissionUtils.requestPermission(BaseActivity.this, permissionUnit.permission, PERMISSION_REQUEST_CODE);
                    } else if (result == 4) {
                        try {
                            PermissionUtils.requestPermission(BaseActivity.this, permissionUnit.permission, PERMISSION_REQUEST_CODE);
                        } catch (Exception e) {
                            showPermissionDeniedMessage(permissionUnit.message, permissionUnit.permission, result, permissionUnit.permissionPriority);
                        }
                    } else if (result == 3) {
                        PermissionUtils.requestPermission(BaseActivity.this, permissionUnit.permission, PERMISSION_REQUEST_CODE);
                    }
                    hadPermission = false;
                    break;
                }
                if (hadPermission) {
                    tasks.remove(0);
                    if (tasks.size() < 1) {
                        PermissionUnit permissionUnit = taskUnitTmp.permissionUnits.get(0);
                        if (permissionUnit.permission == "android.permission.READ_SMS") {
                            notifyReadSmsGranted();
                        }
                        if (permissionUnit.callback != null) {
                            permissionUnit.callback.onPermissionGrantedByUser();
                        }
                    }
                }
            }
        } else {
            // Denied: finds the unit for the denied permission and shows its message, passing a
            // fresh status; the task stays in the list and no callback fires.
            if (curTaskUnit != null) {
                for (PermissionUnit permissionUnit : curTaskUnit.permissionUnits) {
                    if (!permissionUnit.permission.equals(permissions[0])) {
                        continue;
                    }
                    int result = PermissionUtils.checkPermission(BaseActivity.this, permissionUnit.permission);
                    showPermissionDeniedMessage(permissionUnit.message, permissionUnit.permission, result, permissionUnit.permissionPriority);
                    return;
                }

            }
        }
    }

    @Override
    public abstract void onReceiverNotify(int observerType, Object obj, int notifyType);

    @Override
    public abstract void registerObserver();

    @Override
    protected void onPause() {
        super.onPause();
        isOnResume = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so broadcasts sent while the activity
        // is stopped are not received.
        LocalBroadcastManager.getInstance(BaseActivity.this).registerReceiver(localPermissionReceiver, new IntentFilter("com.chinasofti.rcs.Permission_Request"));
    }

    @Override
    protected void onStop() {
        LocalBroadcastManager.getInstance(BaseActivity.this).unregisterReceiver(localPermissionReceiver);
        super.onStop();
    }

    public boolean isOnBackPressed() {
        return isOnBackPressed;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Logs every key event. Any back-key event, down or up, sets the flag, and nothing in this
        // class clears it again.
        String className = getClass().getName();
        int code = event.getKeyCode();
        Log.e("BaseActivity", "   onBackProcessed()  currentActiivty：" + className + "   code:" + code);
        if (code == KeyEvent.KEYCODE_BACK) {
            isOnBackPressed = true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * One permission check: one PermissionUnit per requested permission, all sharing the same
     * callback and task id.
     */
    protected static class TaskUnit {
        public List<PermissionUnit> permissionUnits = new ArrayList<PermissionUnit>();
        public long taskId;

        public TaskUnit(String[] permissions, String[] messages, int[] permissionPriorities, PermissionsCallback callback, long taskId) {
            for (int i = 0; i < permissions.length; i++) {
                // Every unit takes permissionPriorities[0], so one priority applies to the whole
                // task.
                PermissionUnit unit = new PermissionUnit(permissions[i], messages[i], permissionPriorities[0], callback, taskId);
                permissionUnits.add(unit);
            }
            this.taskId = taskId;
        }
    }

    /**
     * One permission with the message and priority used if it is denied, plus the callback of the
     * task it belongs to.
     */
    protected static class PermissionUnit {
        public String permission;
        public String message;
        public int permissionPriority;
        public PermissionsCallback callback;
        public long taskId;

        public PermissionUnit(String permission, String message, int permissionPriority, PermissionsCallback callback, long taskId) {
            this.permission = permission;
            this.message = message;
            this.permissionPriority = permissionPriority;
            this.callback = callback;
            this.taskId = taskId;
        }
    }

    /**
     * Set true in onResume and false in onPause; read only for the log line in
     * localPermissionReceiver.
     */
    private boolean isOnResume = false;

    @Override
    protected void onResume() {
        super.onResume();
        isOnResume = true;
        Log.i("zk", "baseActivity onresume(),shouldCheckPermission = " + shouldCheckPermission);
    }


    /**
     * Returns the intent stored through setIntentInfo, which is separate from getIntent().
     */
    public Intent getInfoByIntent() {
        return mIntent;
    }

    public void setIntentInfo(Intent mIntent) {
        this.mIntent = mIntent;
    }

    public OnActivityCallback getActivityCallback() {
        return mActivityCallback;
    }

    public void setActivityCallback(OnActivityCallback mActivityCallback) {
        this.mActivityCallback = mActivityCallback;
    }

    public interface OnActivityCallback {
        boolean onBackPressed();

        boolean onKeyDownPress(int keyCode, KeyEvent event);
    }

    /**
     * 设置popupWindow弹出后背景的透明度
     */
    public void backgroundAlpha(float alpha) {
        Log.d("StringDetailActivity ", "设置popularWindow弹出后背景透明度");

        // Changes the alpha of this activity's own window and turns on dimming behind it, so that
        // a popup shown over it stands out.
        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.alpha = alpha;//透明 0到 1 不透明 ，若要改成背景暗可减小
        /*产生背景变暗效果*/
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }

    public void resetBackgroundAlpha() {
        // Clears only the dim flag; the alpha set by backgroundAlpha stays in place until it is
        // set again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
