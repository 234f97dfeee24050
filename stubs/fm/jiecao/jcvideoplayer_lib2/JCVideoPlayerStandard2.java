// Stand-in for the JiaoZi video player lib2 (not served): the standard player with a thumbnail and a title.
package fm.jiecao.jcvideoplayer_lib2;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

/**
 * The thumbnail covers the player until it plays; a tap on it starts playing.
 */
public class JCVideoPlayerStandard2 extends JCVideoPlayer {
    /** Whether the host page shows an action bar. */
    public static boolean ACTION_BAR_EXIST = true;

    public SimpleDraweeView thumbImageView;
    public TextView titleTextView;
    private boolean isFullScreenActivity;

    public JCVideoPlayerStandard2(Context context) {
        this(context, null);
    }

    public JCVideoPlayerStandard2(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbImageView = new SimpleDraweeView(context);
        thumbImageView.setOnClickListener(v -> clickThumb());
        addView(thumbImageView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine(true);
        titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        titleTextView.setPadding(24, 12, 24, 12);
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        updateViews();
    }

    @Override
    public void setUp(String url, int screen, String title) {
        super.setUp(url, screen, title);
        titleTextView.setText(title);
    }

    public void setThumb(String url, boolean picMode) {
        setThumb(url, picMode, 0);
    }

    /**
     * Loads the thumbnail (a url or a file path). With picMode on, it is loaded only over Wi-Fi;
     * otherwise the placeholder stays.
     */
    public void setThumb(String url, boolean picMode, int placeholderResId) {
        if (placeholderResId != 0) {
            thumbImageView.getHierarchy().setPlaceholderImage(placeholderResId);
        }
        if (TextUtils.isEmpty(url) || (picMode && !JCUtils.isWifiConnected(getContext()))) {
            thumbImageView.setImageURI((Uri) null);
        } else {
            thumbImageView.setImageURI(url.contains("://") ? Uri.parse(url) : Uri.fromFile(new File(url)));
        }
    }

    /** A tap on the thumbnail: starts a player that is not playing. */
    public void clickThumb() {
        if (currentState == CURRENT_STATE_NORMAL) {
            startVideo();
        }
    }

    /** Shows or hides the start button, the title and the bottom bar. */
    public void setShowControlView(boolean show) {
        int visibility = show ? VISIBLE : GONE;
        startButton.setVisibility(visibility);
        titleTextView.setVisibility(visibility);
        bottomContainer.setVisibility(visibility);
    }

    /** Whether the player fills an activity of its own. */
    public void setIsFullScreenActivity(boolean isFullScreenActivity) {
        this.isFullScreenActivity = isFullScreenActivity;
    }

    @Override
    protected void updateViews() {
        super.updateViews();
        if (thumbImageView != null) {
            thumbImageView.setVisibility(currentState == CURRENT_STATE_NORMAL ? VISIBLE : GONE);
        }
    }
}
