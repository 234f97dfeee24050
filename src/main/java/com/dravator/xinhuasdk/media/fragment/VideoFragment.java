/*
 * Drives the video recording overlay. A self-reposting one-second timer counts recorded seconds in
 * duration, shows them as text, and at 300 seconds stops and calls handleTimeTooLong.
 * startRecordVideo and stopRecordVideo switch between the recording tips and the OK/retry menu and
 * forward to a Command set with setCommand. The min and max record times reach the ProgressView
 * only in initWidget, so their setters must be called before the view is built.
 */
package com.dravator.xinhuasdk.media.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment;

import mabeijianxi.camera.model.MediaObject;
import mabeijianxi.camera.views.ProgressView;

import mobile.xinhuamm.common.util.DateUtils;
import mobile.xinhuamm.common.util.HToast;

public class VideoFragment extends HBaseFragment implements View.OnClickListener {
    private View menu_container, recording_tips;
    private TextView tv_vcrDuration;
    private ImageButton ibtn_ok, ibtn_retry;
    private long duration = 0;
    /**
     * A Handler built with no Looper argument uses the Looper of the thread that creates the
     * fragment, so timerRunnable runs on that thread.
     */
    private Handler timerHandler = new Handler();
    /**
     * Each run counts one second and shows it, for example 65 becomes the text for 65000 ms. It
     * then either reposts itself for one second later or stops at the limit.
     */
    private Runnable timerRunnable = new Runnable() {

        @Override
        public void run() {
            duration++;
            tv_vcrDuration.setText(DateUtils.parseLength(duration * 1000));
            // At 5 * 60 = 300 ticks it stops reposting, so the timer halts while duration stays at
            // 300 until stopRecordVideo resets it.
            if (duration >= 5 * 60) {

                if (command != null)
                    command.handleTimeTooLong();
            } else {
                timerHandler.postDelayed(timerRunnable, 1000);
            }
        }
    };
    private Command command;
    private ProgressView progressView;
    /**
     * Read only in initWidget; a value set later never reaches progressView.
     */
    private int recordMinTime;
    private int recordMaxTime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_menu;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        tv_vcrDuration = root.findViewById(R.id.tv_duration_vcr);
        menu_container = root.findViewById(R.id.menu_container);
        recording_tips = root.findViewById(R.id.recording_tips);

        ibtn_ok = root.findViewById(R.id.btn_ok);
        ibtn_ok.setOnClickListener(this);
        ibtn_retry = root.findViewById(R.id.btn_retry);
        ibtn_retry.setOnClickListener(this);

        progressView = root.findViewById(R.id.recording_progress);
        progressView.setMinTime(recordMinTime);
        progressView.setMaxDuration(recordMaxTime);
    }

    public void setRecordMinTime(int recordMinTime) {
        this.recordMinTime = recordMinTime;
    }

    public void setRecordMaxTime(int recordMaxTime) {
        this.recordMaxTime = recordMaxTime;
    }

    public void setMediaObject(MediaObject mediaObject) {
        // Needs initWidget to have run, since progressView is bound there.
        progressView.setData(mediaObject);
    }

    public void updateProgress() {
        progressView.invalidate();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_ok) {
            if (command != null)
                command.saveVideo();
        } else if (view.getId() == R.id.btn_retry) {
            menu_container.setVisibility(View.GONE);
            // Redraws the progress bar so it shows the state the Command's retry leaves behind.
            if (progressView != null) {
                progressView.invalidate();
            }
            if (command != null)
                command.retry();
        }
    }

    public void startRecordVideo() {
        recording_tips.setVisibility(View.VISIBLE);
        menu_container.setVisibility(View.GONE);
        // post runs the first tick almost at once, so duration becomes 1 right away and reaches 3
        // about two seconds after the start.
        timerHandler.post(timerRunnable);
        if (command != null)
            command.startRecord();
    }

    public boolean stopRecordVideo() {
        // Under 3 ticks the stop is refused: the toast asks for at least three seconds, the timer
        // keeps running and the UI stays unchanged.
        if (duration < 3) {
            HToast.showShort("请至少录3秒钟！");
            return false;
        }

        recording_tips.setVisibility(View.GONE);
        menu_container.setVisibility(View.VISIBLE);
        // The timer is stopped and reset only when a Command is set. Without one the menu still
        // shows, but counting goes on.
        if (command != null) {
            timerHandler.removeCallbacks(timerRunnable);
            tv_vcrDuration.setText("00:00");
            duration = 0;
            command.stopRecord();
        }
        return true;
    }

    public void handleBack() {
        // Stops the timer but leaves duration unchanged, unlike stopRecordVideo.
        timerHandler.removeCallbacks(timerRunnable);
        if (command != null)
            command.stopRecordAndFinish();
    }

    public void setCommand(Command command) {
        this.command = command;
    }

    /**
     * Operations the host performs for the overlay. startRecord, stopRecord, handleTimeTooLong,
     * saveVideo, retry and stopRecordAndFinish are each called from one path above.
     */
    public interface Command {
        void startRecord();

        void stopRecord();

        void handleTimeTooLong();

        void slicePieces();

        void saveVideo();

        void retry();

        void stopRecordAndFinish();
    }

}
