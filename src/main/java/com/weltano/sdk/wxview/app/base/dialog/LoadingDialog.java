/*
 * Loading dialog that shows a frame animation image and text that cycles every 200 ms through five
 * steps. Both animations start in onResume and stop in onPause; onDestroy stops them again and
 * drops the drawable. The dialog is built non-cancelable, with no outside-touch cancel, and the
 * overridden setCancelable only stores a flag that the back key listener reads. BaseActivity and
 * BaseFragment look up an existing instance by TAG before creating a new one.
 */
package com.weltano.sdk.wxview.app.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weltano.sdk.wxview.R;
import com.yunzhou.libcommon.app.dialog.BaseDialogFragment;
import com.yunzhou.libcommon.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 自定义加载对话框
 */
public class LoadingDialog extends BaseDialogFragment {
    public static final String TAG = "LoadingDialog";//默认TAG

    private ImageView mImgView = null;
    private TextView mTxtView = null;
    private AnimationDrawable animationDrawable = null;
    private Disposable mDisposable = null;//Rxjava任务
    /**
     * Read by the key listener on each back press; set through setCancelable.
     */
    public boolean cancelable = false;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //动画
        Dialog dialog = new Dialog(getActivity(), R.style.txws_loadingDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.txws_travel_dialog_loading);
        initView(dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        //监听键盘事件
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean result = false;
                if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // With cancelable false, the back key down is consumed and the dialog stays.
                    // With cancelable true, the listener returns false and leaves the key to the
                    // dialog's own handling. Key up is never consumed.
                    result = !cancelable;
                }
                return result;
            }
        });
        Window window = dialog.getWindow();
        if(window != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            // Width and height both use the same size, which gives a square window.
            attrs.width = getResources().getDimensionPixelOffset(R.dimen.txws_travel_loading_dialog_size);
            attrs.height = getResources().getDimensionPixelOffset(R.dimen.txws_travel_loading_dialog_size);
            attrs.gravity = Gravity.CENTER;
            window.setAttributes(attrs);
        }
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(animationDrawable != null && !animationDrawable.isRunning()) {
            animationDrawable.start();
        }
        //开启文本动画
        startTxtLoading();

    }

    @Override
    public void onPause() {
        super.onPause();
        if(animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        //取消文本动画
        cancelTxtLoading();
    }

    @Override
    public void onDestroy() {
        //停止动画
        super.onDestroy();
        if(animationDrawable != null) {
            if(animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            animationDrawable = null;
        }
        //取消文本动画
        cancelTxtLoading();
    }

    /**
     * 初始化组件
     * @param dialog
     */
    private void initView(Dialog dialog) {
        mImgView = dialog.findViewById(R.id.iv_loading);
        mTxtView = dialog.findViewById(R.id.tv_loading);
        // The cast needs the layout's image to carry an AnimationDrawable; any other drawable
        // throws ClassCastException here.
        animationDrawable = (AnimationDrawable) mImgView.getDrawable();
    }

    /**
     * 开启文本动画
     */
    private void startTxtLoading() {
        // Any running timer is disposed first, so at most one runs and each resume restarts the
        // text from step 0.
        cancelTxtLoading();
        // An initial delay of 0 shows the first text at once, then a new tick follows every 200
        // ms.
        Observable.interval(0, 200, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //储存任务
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        String txt = "";
                        // Ticks 0 to 4 pick strings 1, 2, 3, 2, 1. Tick 5 gives 5 % 5 = 0 and the
                        // pattern starts again, so one pass takes one second. The default case is
                        // not reached for these ticks.
                        switch (value.intValue() % 5) {
                            case 0:
                                txt = StringUtils.getStringById(getContext(), R.string.txws_travel_loading_1);
                                break;
                            case 1:
                                txt = StringUtils.getStringById(getContext(), R.string.txws_travel_loading_2);
                                break;
                            case 2:
                                txt = StringUtils.getStringById(getContext(), R.string.txws_travel_loading_3);
                                break;
                            case 3:
                                txt = StringUtils.getStringById(getContext(), R.string.txws_travel_loading_2);
                                break;
                            case 4:
                                txt = StringUtils.getStringById(getContext(), R.string.txws_travel_loading_1);
                                break;
                            default:
                                break;
                        }
                        // Ticks are observed on the main thread, so the view can be updated here.
                        mTxtView.setText(txt);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 取消文本动画
     */
    private void cancelTxtLoading() {
        if(mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            // Cleared so that the next start sees no pending task.
            mDisposable = null;
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // Does not call the superclass; the flag affects only the back key listener.
        this.cancelable = cancelable;
    }
}
