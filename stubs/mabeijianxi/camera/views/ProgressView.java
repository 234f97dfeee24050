// Stand-in for the small-video recorder (mabeijianxi, not served): a bar showing the recorded time
// against the maximum, with a mark at the minimum.
package mabeijianxi.camera.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import mabeijianxi.camera.model.MediaObject;

public class ProgressView extends View {
    private final Paint mProgressPaint = new Paint();
    private final Paint mMinTimePaint = new Paint();
    private MediaObject mMediaObject;
    private int mMaxDuration;
    private int mMinTime;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressPaint.setColor(Color.parseColor("#FF4081"));
        mMinTimePaint.setColor(Color.WHITE);
    }

    public void setData(MediaObject mediaObject) {
        mMediaObject = mediaObject;
    }

    public void setMaxDuration(int maxDuration) {
        mMaxDuration = maxDuration;
    }

    public void setMinTime(int minTime) {
        mMinTime = minTime;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mMaxDuration <= 0) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        if (mMediaObject != null) {
            int duration = Math.min(mMediaObject.getDuration(), mMaxDuration);
            canvas.drawRect(0, 0, width * (float) duration / mMaxDuration, height, mProgressPaint);
        }
        float minX = width * (float) mMinTime / mMaxDuration;
        canvas.drawRect(minX, 0, minX + 2, height, mMinTimePaint);
    }
}
