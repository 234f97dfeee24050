// Stand-in for the JiaoZi video player lib2 (not served): a plain player view with no decoder that keeps its state and calls its listeners.
package fm.jiecao.jcvideoplayer_lib2;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * The start button plays, pauses and resumes the url given to setUp; one player plays at a time.
 * Without a decoder the position is the time spent playing, and a video never ends by itself.
 */
public class JCVideoPlayer extends FrameLayout {
    public static final int SCREEN_LAYOUT_NORMAL = 0;
    public static final int SCREEN_LAYOUT_LIST = 1;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 1;
    public static final int CURRENT_STATE_PAUSE = 2;

    public int currentState = CURRENT_STATE_NORMAL;
    public int currentScreen = SCREEN_LAYOUT_NORMAL;
    public String url = "";
    public String title = "";
    public ImageView startButton;
    public ProgressBar progressBar;
    public TextView currentTimeTextView;
    public TextView totalTimeTextView;
    protected LinearLayout bottomContainer;
    private long playedMillis;
    private long resumedAt;
    private OnStartVideoListener startVideoListener;
    private OnStopVideoListener stopVideoListener;
    private OnVideoFinishListener videoFinishListener;
    private final Runnable timeTicker = new Runnable() {
        @Override
        public void run() {
            currentTimeTextView.setText(stringForTime(getCurrentPosition()));
            if (currentState == CURRENT_STATE_PLAYING) {
                postDelayed(this, 1000);
            }
        }
    };

    public interface OnStartVideoListener {
        void onStartVideo();
    }

    public interface OnStopVideoListener {
        void onStopVideo();
    }

    public interface OnVideoFinishListener {
        void onCompletion();
    }

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        startButton = new ImageView(context);
        startButton.setOnClickListener(v -> onStartClick());
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        bottomContainer = new LinearLayout(context);
        bottomContainer.setGravity(Gravity.CENTER_VERTICAL);
        currentTimeTextView = createTimeText(context);
        totalTimeTextView = createTimeText(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bottomContainer.addView(currentTimeTextView);
        bottomContainer.addView(progressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bottomContainer.addView(totalTimeTextView);
        addView(bottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        updateViews();
    }

    private static TextView createTimeText(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setPadding(12, 0, 12, 0);
        view.setText(stringForTime(0));
        return view;
    }

    /** screen is one of the SCREEN_ constants. A player that was playing stops first. */
    public void setUp(String url, int screen, String title) {
        if (currentState != CURRENT_STATE_NORMAL) {
            stopVideo();
        }
        this.url = url;
        this.currentScreen = screen;
        this.title = title;
        updateViews();
    }

    private void onStartClick() {
        if (currentState == CURRENT_STATE_NORMAL) {
            startVideo();
        } else if (currentState == CURRENT_STATE_PLAYING) {
            playedMillis = getCurrentPosition();
            currentState = CURRENT_STATE_PAUSE;
            updateViews();
        } else {
            resumedAt = SystemClock.elapsedRealtime();
            currentState = CURRENT_STATE_PLAYING;
            updateViews();
        }
    }

    /** Plays from the start; any other playing player is stopped. Nothing happens without a url. */
    protected void startVideo() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        releaseAllVideos();
        playedMillis = 0;
        resumedAt = SystemClock.elapsedRealtime();
        // The state goes straight to playing, while the library passes through a preparing state
        // while the media loads.
        currentState = CURRENT_STATE_PLAYING;
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            JCVideoPlayerManager.setSecondFloor(this);
        } else {
            JCVideoPlayerManager.setFirstFloor(this);
        }
        updateViews();
        if (startVideoListener != null) {
            startVideoListener.onStartVideo();
        }
    }

    /** Stops a playing or paused video and goes back to the start. */
    public void stopVideo() {
        if (JCVideoPlayerManager.getFirstFloor() == this) {
            JCVideoPlayerManager.setFirstFloor(null);
        }
        if (JCVideoPlayerManager.getSecondFloor() == this) {
            JCVideoPlayerManager.setSecondFloor(null);
        }
        if (currentState == CURRENT_STATE_NORMAL) {
            return;
        }
        currentState = CURRENT_STATE_NORMAL;
        playedMillis = 0;
        updateViews();
        if (stopVideoListener != null) {
            stopVideoListener.onStopVideo();
        }
    }

    public void release() {
        stopVideo();
    }

    /** Milliseconds played. */
    public long getCurrentPosition() {
        return currentState == CURRENT_STATE_PLAYING
                ? playedMillis + SystemClock.elapsedRealtime() - resumedAt : playedMillis;
    }

    /**
     * Only the start icon and the played time are refreshed, so the progress bar and total time
     * keep their first values, where the library fills them from the media.
     */
    protected void updateViews() {
        startButton.setImageResource(currentState == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        removeCallbacks(timeTicker);
        timeTicker.run();
    }

    public void setStartVideoListener(OnStartVideoListener listener) {
        startVideoListener = listener;
    }

    public void setStopVideoListener(OnStopVideoListener listener) {
        stopVideoListener = listener;
    }

    /** Kept for a video that ends; without a decoder none ends by itself. */
    public void setVideoFinishListener(OnVideoFinishListener listener) {
        videoFinishListener = listener;
    }

    /** Stops every playing player. */
    public static void releaseAllVideos() {
        if (JCVideoPlayerManager.getSecondFloor() != null) {
            JCVideoPlayerManager.getSecondFloor().stopVideo();
        }
        if (JCVideoPlayerManager.getFirstFloor() != null) {
            JCVideoPlayerManager.getFirstFloor().stopVideo();
        }
    }

    /** Leaves a full-screen player; false when there is none, so that the caller handles back. */
    public static boolean backPress() {
        if (JCVideoPlayerManager.getSecondFloor() != null) {
            // The full-screen player simply stops here, while the JiaoZi player hands playback
            // back to the normal-screen player, which keeps playing.
            JCVideoPlayerManager.getSecondFloor().stopVideo();
            return true;
        }
        return false;
    }

    private static String stringForTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
