package com.melvotra.android.video;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.melvotra.android.AppInsight;
import com.melvotra.android.AppInsightImpl;
import com.melvotra.android.SdkConfig;
import com.melvotra.android.Session;
import com.melvotra.android.replay.SessionInfo;
import com.melvotra.android.screen.BitmapCanvas;
import com.melvotra.android.screen.DeviceOrientation;
import com.melvotra.android.screen.DisplayUtils;
import com.melvotra.android.screen.GestureTracker;
import com.melvotra.android.screen.ScreenDetector;
import com.melvotra.android.screen.ScreenSize;
import com.melvotra.android.screen.ScreenSnapshot;
import com.melvotra.android.screen.SensitiveViewManager;
import com.melvotra.android.screen.ViewUtils;
import com.melvotra.android.screen.WindowInfo;
import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.MelvotraFileUtils;
import com.melvotra.android.util.ScreenUtils2;

import io.flutter.embedding.android.FlutterSurfaceView;
import io.flutter.embedding.android.FlutterTextureView;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.view.FlutterNativeView;
import io.flutter.view.FlutterView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Singleton that captures the screen into snapshots, queues them, and writes each one as a WEBP
 * frame to the session's record file on a separate processor thread.
 */
public class VideoRecorder {
	private static VideoRecorder instance;
	private PeriodicTask renderThread;

	private volatile boolean recording = false;
	private boolean paused;
	private long maxTimestamp;

	/**
	 * frameLock and frameCondition pair the processor thread's once-per-second wait with the
	 * wake-up and drain handshake in awaitStop.
	 */
	private final ReentrantLock frameLock = new ReentrantLock();

	private final Condition frameCondition = frameLock.newCondition();

	/**
	 * Reused for every masked rectangle so drawSensitiveRects allocates nothing per rect.
	 */
	private final Rect sensitiveRect = new Rect(); // allocation optimization

	public static boolean flutterEnabled;

	/**
	 * Shared between the capturing side and the processor thread; every access synchronizes on the
	 * list itself.
	 */
	private final List<ScreenSnapshot> frameQueue = new ArrayList<ScreenSnapshot>();

	private long lastCaptureTime = -1;

	private final boolean pixelCopyEnabled = false;

	private final Paint sensitivePaint = new Paint();
	private final ScreenSize deviceDimension;

	private ScreenSize videoDimension;

	public Thread processorThread;

	private int frameCount = 0;

	/**
	 * The device size is read once here, so the touch and orientation scaling always uses the size
	 * seen at first use.
	 */
	private VideoRecorder() {
		sensitivePaint.setColor(Color.BLACK);

		deviceDimension = DisplayUtils.getCache().getSize(true);
		initDimensions();
		startFrameTimer();
	}

	private void appendEmptyScreenshot() {
		if (AppInsightImpl.getConfig().isFillEmptyScreen()) {
			AppLog.debug("AppInsight.Video", "Adding empty screenshot");
			ScreenSnapshot screenSnapshot = createEmptyFrame();
			enqueueFrame(screenSnapshot);
		}
	}

	/**
	 * Runs on the processor thread. Each pass encodes everything queued, then sleeps for whatever
	 * is left of a one-second slot, or until signalled. With 300 ms spent encoding, the wait is
	 * 700 ms.
	 */
	public void captureLoop() {
		final IntCounter numImagesProcessedCtr = new IntCounter(0);
		AppLog.debug("AppInsight.Video", "Recording status: %s", recording);

		while (recording && !Thread.interrupted()) {
			try {
				long startTime = DisplayUtils.getElapsedRealtime();
				drainQueue(numImagesProcessedCtr);

				long elapsedTime = DisplayUtils.getElapsedRealtime()
						- startTime;
				// poll about once per second
				long timeLeft = (1000 - elapsedTime);
				if(timeLeft > 0) {
					frameLock.lock();
					frameCondition.await(timeLeft, TimeUnit.MILLISECONDS);
				}
			} catch (Throwable t) {
				AppLog.error("AppInsight.Video", "Error in screenshot loop", t);
				return;
			} finally {
				try {
					frameLock.unlock();
				} catch (Throwable t) {
					AppLog.error("AppInsight.Video", "Error unlocking screenshot loop: %s", t.getMessage());
				}
			}
		}

		// The queue is drained again only while recording is still true, so frames left after a
		// stop are not written.
		AppLog.debug("AppInsight.Video", "Stopped writing images to video, remaining: %d", frameQueue.size());

		// Drain the remaining queue while still recording
		while(frameQueue.size() > 0 && recording) {
			drainQueue(numImagesProcessedCtr);
		}

		// Padding frames are written first, and only then is awaitStop woken, so the stopping side
		// resumes after the last frame is written.
		try {
			fillEmptyFrames(numImagesProcessedCtr.currentValue());
			frameLock.lock();
			// signal that the buffer is now empty, after drained
			frameCondition.signalAll();
		} catch (Exception e) {
			AppLog.warn("AppInsight.Video", "Screenshot capture failed: %s", e.getMessage());
			e.printStackTrace();
		} finally {
			frameLock.unlock();
		}
	}

	public void postTask(Runnable task) {
		Handler handler = this.renderThread.getHandler();
		handler.post(task);
	}

	/**
	 * Takes one screenshot. A scroll in progress returns before lastCaptureTime is updated. Paused
	 * or empty screens produce a blank frame instead of a capture.
	 */
	public void captureScreen() {
		try {
			try {
				ScreenUtils2.scaledWidth++;
				ScreenDetector.getInstance().detectScreens();
			} catch (Exception e) {
				AppLog.error("AppInsight.Video", "Failed to install scroll listener", e);
			}

			AppInsightImpl app = AppInsightImpl.getInstance();
			if(app == null) {
				// SDK instance not available
				return;
			}

			if (!AppInsightImpl.getConfig().isScrollRenderingEnabled() && GestureTracker.scrolling) {
				// if user is scrolling skip the screenshot capture
				AppLog.verbose("AppInsight.Video", "Skipping screenshot - scrolling in progress");
                return;
			}
			lastCaptureTime = System.currentTimeMillis();

			DisplayUtils.getCache().refreshSize();

			Activity current = Session.getCurrentActivity();
			if (current != null && recording && app.isRecordingEnabled() && !app.isRecordingSuspended()) {
				final List<WindowInfo> rootViewInfos = ScreenDetector.getInstance().getWindowRecords(current);
				if(rootViewInfos == null) {
					return;
				}
				boolean hasSensitive = SensitiveViewManager.getInstance().scanViews(rootViewInfos);

				if (paused || rootViewInfos.isEmpty()) {
					AppLog.verbose("AppInsight.Video", "Adding empty screenshot - reason: %s",
							rootViewInfos.isEmpty() ? "root views are empty" : "video is paused");
					appendEmptyScreenshot();
					// reset the hidden sensitive rects
					SensitiveViewManager.getInstance().clearHiddenRects();
					return;
				}
				captureFrame(rootViewInfos, hasSensitive);

				AppInsightImpl.getInstance().setLastFrameTime(System.currentTimeMillis());


			} else if (recording) {
				appendEmptyScreenshot();
			} else {
				AppLog.verbose("AppInsight.Video", "Screenshot skipped - not in recording mode");
			}
		} catch (Throwable t) {
			AppLog.logThrowable(t);
		}
	}

	/**
	 * Appends one compressed frame to the record file for the frame's period. Nothing is written
	 * when there is no session ID.
	 */
	private void writeVideoFrame(byte[] jpgImage, int i, long timestamp, String orderId) {
		try {
			String sessionID = AppInsight.getSessionID();
			if(TextUtils.isEmpty(sessionID)) {
				return;
			}

			String fileName = buildVideoName(sessionID, i, timestamp);
			AppLog.info("AppInsight.Video", "Starting new video session - ID: %s, file: %s", sessionID, fileName);

			byte[] gzippedJpg = VideoUploader.gzipMultipartBody(jpgImage, sessionID, fileName, orderId);

			AppInsightImpl app = AppInsightImpl.getInstance();
			if(app == null) {
				AppLog.error("AppInsight.Video", "Cannot create video - instance is null");
				return;
			}
			// frames are grouped into periods of 15
			final int currentSessionSeqID = i / 15;
			if((i + 1) % 15 == 0) {
				app.onPeriodComplete(currentSessionSeqID);
			}

			long sessionID2 = app.getSessionStore().getId();
			AppInsightTransaction transaction = AppInsight.getCurrentTransaction();

			File outFile = MelvotraFileUtils.getRecordFile(SessionInfo.create(sessionID, currentSessionSeqID, app.getRecordInfo(), sessionID2, transaction));
			if (transaction != null) {
				transaction.setCurrentVideoFilePath(outFile.getAbsolutePath());
			}
			AppLog.verbose("AppInsight.Video", "Writing video file: %s to %s", fileName, outFile.getAbsolutePath());
			// Opened in append mode so successive frames are added after the earlier ones in the
			// same file.
			FileOutputStream videoFile = new FileOutputStream(outFile, true);
			videoFile.write(gzippedJpg);
			videoFile.close();
			AppLog.info("AppInsight.Video", "Frame written - index: %d, compressed: %d bytes, period: %d",
					i, gzippedJpg.length, currentSessionSeqID);
		} catch (Exception e) {
			AppLog.logThrowable(e);
		}
	}

	private void writeTempFrame(byte[] jpgImage, int i, long timestamp) {
		try {
			String sessionID = AppInsight.getSessionID();
			String fileName = buildVideoName(sessionID, i, timestamp);
			AppLog.debug("writeByteTemp video new SessionId:" + sessionID + ", webpName:" + fileName);

			File tmpVideo = MelvotraFileUtils.getSessionFile(fileName + ".webp");

			AppLog.verbose("AppInsight.Video", "Writing video file: %s to %s", fileName, tmpVideo.getAbsolutePath());
			// Opened without append, so a temp file with the same name is overwritten.
			FileOutputStream videoFile = new FileOutputStream(tmpVideo, false);
			videoFile.write(jpgImage);
			videoFile.close();
		} catch (Exception e) {
			AppLog.logThrowable(e);
		}
	}

	/**
	 * Example: session "abc", index 3, timestamp 1200 gives "abc-3-1200".
	 */
	private String buildVideoName(String sessionID, int i, long timestamp) {
		return sessionID + "-" + i + "-" + timestamp;
	}

	/**
	 * Masks sensitive areas, compresses to WEBP and writes the frame. The bitmap is recycled on
	 * every path that has one, so a snapshot must not be drawn to after this call.
	 */
	private void encodeFrame(ScreenSnapshot screenSnapshot, int intCounter) {
		BitmapCanvas bitmapCanvas = screenSnapshot.getBitmapCanvas();
		if(bitmapCanvas != null && bitmapCanvas.getBitmap() != null) {

			if (AppInsightImpl.getConfig().isHideSensitiveView()) {
				drawSensitiveRects(screenSnapshot);
			}

			ByteArrayOutputStream atomicReference = new ByteArrayOutputStream();
			bitmapCanvas.getBitmap().compress(Bitmap.CompressFormat.WEBP, SdkConfig.getInstance().getImageQuality(), atomicReference);
			long createdTime = screenSnapshot.getCreatedTime();
			long sessionStartTime = AppInsight.getSessionStartTime();
			AppInsightTransaction transaction = AppInsight.getCurrentTransaction();
			AppInsightImpl app = AppInsightImpl.getInstance();


			String orderId = "";

			// Frame time is relative to the session start, or with a valid transaction relative to
			// its start minus the touch delay. Example: created 5000, transaction start 4800,
			// delay 300 gives -100, which is clamped to 1.
			long j = createdTime - sessionStartTime;
			if (transaction != null && transaction.isTransactionValid()) {
				long transactionStartTime = transaction.getTransactionStartTime();
				long touchDelayInMillis = app.getTouchDelay();
				j = (createdTime - transactionStartTime) - touchDelayInMillis;
				if (j < 0) {
					j = 1;
				}
				orderId = transaction.getOrderId();
			} else {
				// Without a valid transaction, a frame that arrives after recording stopped is
				// discarded.
				if (!recording) {
					screenSnapshot.getBitmapCanvas().recycle();
					screenSnapshot.setBitmapCanvas(null);
					return;
				}
			}
			writeVideoFrame(atomicReference.toByteArray(), intCounter, j, orderId);
				// The difference is scaled by 1000. frameCount only counts frames newer than every
				// frame counted so far, plus the first one while maxTimestamp is 0.
				long timestampMillis = (screenSnapshot.getCreatedTime() - sessionStartTime) * 1000;
				if(timestampMillis > maxTimestamp || maxTimestamp == 0) {
					try {
						frameCount ++;
						maxTimestamp = timestampMillis;
					} catch (Throwable t) {
						AppLog.logThrowable(t);
					}
				}
				screenSnapshot.getBitmapCanvas().recycle();
				screenSnapshot.setBitmapCanvas(null);
		} else {
			AppLog.error("bitmap with canvas is null");
		}
	}

	/**
	 * Each snapshot is removed under the queue lock but encoded outside it, so enqueueFrame is not
	 * blocked while a frame is compressed and written.
	 */
	private synchronized void drainQueue(IntCounter numImagesProcessedCtr) {
		while (true) {
			ScreenSnapshot nextImage;
			synchronized (frameQueue) {
				if (frameQueue.isEmpty()) {
					break;
				}
				nextImage = frameQueue.remove(0);
			}
			encodeFrame(nextImage, numImagesProcessedCtr.nextValue());
		}
	}

	/**
	 * awaitStop is reached only on the true-to-false transition, so a second call returns at once.
	 */
	public void stopRecording() {
		if (recording) {
			recording = false;
			awaitStop();
		}
	}

	/**
	 * Signals first so a waiting captureLoop ends its sleep, then waits up to 1.5 s for the signal
	 * captureLoop sends after draining. If that signal comes first, the full 1.5 s elapses.
	 */
	private void awaitStop() {
		// Wake up the processing thread
		try {
			frameLock.lock();
			frameCondition.signalAll();
		} finally {
			frameLock.unlock();
		}
		// Wait up to 1.5s for the processing thread to signal it has drained
		try {
			frameLock.lock();
			frameCondition.await(1500, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			AppLog.logThrowable(e);
		} finally {
			frameLock.unlock();
		}
	}

	public void startFrameTimer() {
		this.renderThread = new MainThreadTimer(1000);
		this.renderThread.start();
	}

	public void initDimensions() {
		int width = ScreenUtils2.getEvenDimension();
		int height = ScreenUtils2.getScaledWidth();
		AppLog.debug("mVideo width:" + width + ", height:" + height);
		this.videoDimension = new ScreenSize(width, height);
	}

	/**
	 * Blank frame sized from ScreenUtils2 in the same order as initDimensions.
	 */
	private ScreenSnapshot createEmptyFrame() {
		ScreenSnapshot blank = new ScreenSnapshot();
		blank.setOrientation(DisplayUtils.getCache().getOrientation());

		int width = ScreenUtils2.getEvenDimension();
		int height = ScreenUtils2.getScaledWidth();
		BitmapCanvas bitmapCanvas = new BitmapCanvas(width, height);
		blank.setBitmapCanvas(bitmapCanvas);
		if(blank.getBitmapCanvas() == null) {
			return null;
		}
		return blank;
	}

	/**
	 * Writes blank frames until frameCount exceeds 2, so at least three frames are counted. All
	 * padding frames reuse the index imageCount. The loop increments frameCount itself, so it ends
	 * even if encodeFrame counts nothing.
	 */
	private void fillEmptyFrames(int imageCount) {
		// Pad the video with empty frames until more than two frames were counted
		if (AppInsightImpl.getConfig().isFillEmptyScreen()) {
			while(frameCount <= 2) {
				if(Thread.currentThread().isInterrupted()) {
					// Thread stopped
					AppLog.debug("screen to video thread is Interrupted");
					return;
				}
				frameCount ++;
				ScreenSnapshot emptySnapshot = createEmptyFrame();
				if(emptySnapshot != null) {
					AppLog.debug("Adding forced empty frame at:%d", emptySnapshot.getCreatedTime());
					encodeFrame(emptySnapshot, imageCount);
				}
			}
		}
	}

	/**
	 * Draws every visible, non-secure window into one bitmap and queues it. A drawing error still
	 * queues the partly drawn frame.
	 */
	private void captureFrame(List<WindowInfo> rootViewInfos, boolean hasSensitive) {
		if (rootViewInfos == null || rootViewInfos.size() <= 0) {
			return;
		}

		ScreenSnapshot screenSnapshot = new ScreenSnapshot();
		screenSnapshot.setOrientation(DisplayUtils.getCache().getOrientation());

		// Throughout this class, a ScreenSize height is used as the horizontal extent and its
		// width as the vertical one. This holds for deviceDimension too, so every scale factor
		// stays consistent.
		int videoWidth = videoDimension.getHeight();
		int videoHeight = videoDimension.getWidth();
		AppLog.debug("videoWidth:" + videoWidth + ", videoHeight:" + videoHeight);
		BitmapCanvas bitmapCanvas = new BitmapCanvas(videoWidth, videoHeight);
		screenSnapshot.setBitmapCanvas(bitmapCanvas);

		try {
			for (WindowInfo mWindowRecord : rootViewInfos) {
				View rootView = mWindowRecord.getView();

				if(rootView == null || !rootView.isShown()) {
					continue;
				}

				Object windowRef = ViewUtils.getWindowReference(rootView);
				if(windowRef == null) {
					continue;
				}

				// skip secure windows
				WindowManager.LayoutParams lp = ((Window) windowRef).getAttributes();
				if(lp != null && ((lp.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0)) {
					continue;
				}

				drawViewToCanvas(screenSnapshot, screenSnapshot.getBitmapCanvas().getCanvas(), mWindowRecord, hasSensitive);
				drawTouchMarks(screenSnapshot);
			}

		} catch (Throwable e) {
			AppLog.warn("Error drawing video frame " + e.getMessage());
		}
		enqueueFrame(screenSnapshot);
	}

	/**
	 * Moves the current hidden rects onto the snapshot for masking at encode time, then clears
	 * them. Touches from the last 1000 ms are drawn as radius-8 dots scaled from device to video
	 * pixels. Example: video 360 over device 1080 maps x 540 to 180.
	 */
	private void drawTouchMarks(ScreenSnapshot screenSnapshot) {
		try {
			screenSnapshot.addRects(SensitiveViewManager.getInstance().getHiddenRects(), true);

			// render finger touch points in video
			GestureTracker.TouchPoint[] recentPoints = GestureTracker.recentPoints;
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setColor(Color.RED);
			paint.setStyle(Paint.Style.FILL);
			paint.setAlpha(252);
			int videoWidth = videoDimension.getHeight();
			int videoHeight = videoDimension.getWidth();

			float startX = 0, startY = 0, endX = 0, endY = 0;
			int num = 0;
			for (GestureTracker.TouchPoint item : recentPoints) {
				if (item == null) {
					continue;
				}
				long delta = screenSnapshot.getCreatedTime() - item.timeMillis;
				if (item.timeMillis != 0 && (screenSnapshot.getCreatedTime() - item.timeMillis) < 1000) {
					float realTouchX = item.rawX;
					float realTouchY = item.rawY;

					// The first recent point is the line's start, and each later one overwrites
					// the end.
					if(num == 0) {
						startX = realTouchX * ((float)videoWidth / deviceDimension.getHeight());
						startY = realTouchY * ((float)videoHeight / deviceDimension.getWidth());
						num ++;
					} else {
						endX = realTouchX * ((float)videoWidth / deviceDimension.getHeight());
						endY = realTouchY * ((float)videoHeight / deviceDimension.getWidth());
					}
					AppLog.debug("delta time:" + delta + ", draw circle at x:" + realTouchX + ", y:" + realTouchY);
					Canvas canvas = screenSnapshot.getBitmapCanvas().getCanvas();
					if (canvas != null) {
						canvas.drawCircle(realTouchX * ((float)videoWidth / deviceDimension.getHeight()), realTouchY * ((float)videoHeight / deviceDimension.getWidth()), 8, paint);
					}
				}
			}
			// The line is drawn only when all four coordinates are positive, so a single touch, or
			// one at the very edge, draws no line.
			if(startX > 0 && startY > 0 && endX > 0 && endY > 0) {
				// draw Line
				AppLog.debug("canvas drawline");
				paint.setColor(Color.BLUE);
				paint.setStrokeWidth(3);
				Canvas canvas = screenSnapshot.getBitmapCanvas().getCanvas();
				if(canvas != null) {
					canvas.drawLine(startX, startY, endX, endY, paint);
				}
			}

			// reset the hidden sensitive rects
			SensitiveViewManager.getInstance().clearHiddenRects();


		} catch (Exception e) {
			AppLog.error("", e);
		}
	}

	/**
	 * Copy the pixel content of the given window into the snapshot asynchronously.
	 *
	 * @param rootView the root view of the window
	 * @param window the window to copy pixels from
	 * @param screenSnapshot the snapshot where pixels should be copied to
	 */
	private void copyWindowPixels(View rootView, Window window, final ScreenSnapshot screenSnapshot) {
		// PixelCopy exists only from API 26. Below that this method does nothing, and on success
		// the touch marks are drawn on the main looper.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			int[] loc2d = new int[2];
			rootView.getLocationInWindow(loc2d);
			View decorView = window.getDecorView();
			PixelCopy.request(window, new android.graphics.Rect(0, 0, decorView.getWidth(), decorView.getHeight()),
					screenSnapshot.getBitmapCanvas().getBitmap(), result -> {
				if (result == PixelCopy.SUCCESS) {
					try {
						drawTouchMarks(screenSnapshot);
					} catch (Exception e) {
						AppLog.error("", e);
					}
				}
			}, new Handler(Looper.getMainLooper()));
		}
	}

	/**
	 * Any running processor thread is interrupted and queued frames are dropped before a new
	 * thread is started for a true value.
	 */
	void setRecording(boolean recording) {
		Thread thread = processorThread;
		if(thread != null) {
			thread.interrupt();
		}
		this.recording = recording;
		synchronized (frameQueue) {
			frameQueue.clear();
		}
		if(recording) {
			processorThread = new Thread(new RecordingRunnable(this), "VideoProcessorThread");
			processorThread.start();
		}

	}

	public static synchronized VideoRecorder getInstance() {
		if (instance == null) {
			VideoRecorder.instance = new VideoRecorder();
		}
		return VideoRecorder.instance;
	}

	private void drawViewToCanvas(ScreenSnapshot screenSnapshot, Canvas video, WindowInfo rootViewInfo, boolean hasSensitive) {
		// The save count is restored on both paths so the scale and translate from
		// applyOrientation never leak into the next window.
		final int state = video.save();
		try {
			if ((rootViewInfo.params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) == WindowManager.LayoutParams.FLAG_DIM_BEHIND) {
				// dimAmount is in the range 0 to 1, scaled to an alpha from 0 to 255. Example: 0.6
				// gives 153.
				video.drawARGB((int) (rootViewInfo.params.dimAmount * 255), 0, 0, 0);
			}

			if(flutterEnabled && hasFlutterView(rootViewInfo)) {
				AppLog.debug("draw with flutter info");
				drawFlutterView(screenSnapshot, video, rootViewInfo);
			} else {
				View view = rootViewInfo.getView();
				if(view != null) {
					applyOrientation(ViewUtils.getScreenRect(view), screenSnapshot.getOrientation(), video);
					if (hasSensitive) {
						view.setDrawingCacheEnabled(true);
						video.drawBitmap(view.getDrawingCache(), 0, 0, null);
						view.setDrawingCacheEnabled(false);
					} else {
						view.draw(video);
					}
					drawTextureView(screenSnapshot, video, view);
				}
			}

			video.restoreToCount(state);
		} catch(Throwable e){
			video.restoreToCount(state);
			AppLog.warn("error drawViewToCanvas e:", e);
		}
	}

	private void drawTextureView(ScreenSnapshot screenSnapshot, Canvas video, View ancestor) {
		if (ancestor instanceof ViewGroup && flutterEnabled) {
			ViewGroup group = (ViewGroup) ancestor;
			// FlutterViewFinder holds its findings in static fields that this lookup refreshes.
			FlutterViewFinder.findFlutterViews(group);
			if (FlutterViewFinder.flutterTextureView != null) {
				AppLog.debug("FlutterViewProcess.flutterTextureView is not null");
				FlutterTextureView flutterTextureView = FlutterViewFinder.flutterTextureView.get();
				if(flutterTextureView != null) {
					AppLog.debug("draw textureview to canvas, width:" + flutterTextureView.getWidth() + ", height:" + flutterTextureView.getHeight());
					try {
						if(flutterTextureView.getAttachedRenderer() != null) {
							applyOrientation(ViewUtils.getScreenRect(ancestor), screenSnapshot.getOrientation(), video);
							int[] location = new int[2];
							flutterTextureView.getLocationOnScreen(location);
							AppLog.debug("textureView location[0] :" + location[0] + ", location[1]:" + location[1]);

							Bitmap flutterBmp = flutterTextureView.getBitmap();
							if (flutterBmp != null) {
								AppLog.debug("flutterBmp != null, width:" + flutterBmp.getWidth() + ", height:" + flutterBmp.getHeight());
								final Rect dst_rect = new Rect();
								video.getClipBounds(dst_rect);
								// The texture bitmap is stretched to the current clip bounds, not
								// placed at its screen location.
								video.drawBitmap(flutterBmp, null, dst_rect, null);
							} else {
								AppLog.debug("flutterBmp == null");
							}
						} else {
							AppLog.debug("error get flutterRenderer field failed");
						}
					} catch (Exception e) {
						AppLog.error("error draw FlutterTextureView", e);
					}
				} else {
					AppLog.debug("FlutterTextureView is null");
				}

			}
		}
	}

	private boolean hasFlutterView(WindowInfo rootViewInfo) {
		boolean hasRoot = false;
		if(rootViewInfo != null && rootViewInfo.getView() != null) {
			View viewInfo = rootViewInfo.getView();
			if(viewInfo instanceof ViewGroup) {
				FlutterViewFinder.findFlutterViews((ViewGroup) viewInfo);
				if(FlutterViewFinder.flutterView != null || FlutterViewFinder.flutterSurfaceView != null) {
					AppLog.debug("flutter view has found");
					hasRoot = true;
				}
			}
		}
		return hasRoot;
	}

	private void drawFlutterView(ScreenSnapshot screenSnapshot, Canvas video, WindowInfo rootViewInfo) {
		if(rootViewInfo != null) {
			View viewInfo = rootViewInfo.getView();
			if(viewInfo != null) {
				AppLog.debug("rootViewInfo class111:" + viewInfo.getClass().getName());
				if(viewInfo instanceof ViewGroup) {
					if(FlutterViewFinder.flutterView != null) {
						FlutterView viewItem = FlutterViewFinder.flutterView.get();

						if (viewItem != null && viewItem instanceof FlutterView) {
							AppLog.debug("viewItem instanceof FlutterView");
							applyOrientation(ViewUtils.getScreenRect(viewItem), screenSnapshot.getOrientation(), video);
							int[] location = new int[2];
							viewItem.getLocationOnScreen(location);

							try {
								AppLog.debug("location[0] :" + location[0] + ", location[1]:" + location[1]);
								FlutterNativeView flutterNativeView = viewItem.getFlutterNativeView();

								// getFlutterJNI is called by reflection with access forced, so
								// renaming it in the Flutter embedding makes this branch fail into
								// the catch.
								Method method = flutterNativeView.getClass().getDeclaredMethod("getFlutterJNI");
								method.setAccessible(true);
								FlutterJNI flutterJNI = (FlutterJNI) method.invoke(flutterNativeView);

								Bitmap flutterBmp = flutterJNI.getBitmap();
								if (flutterBmp != null) {
									AppLog.debug("flutterBmp != null");
									video.drawBitmap(flutterBmp, location[0], location[1], null);
								} else {
									AppLog.debug("flutterBmp == null");
								}
							} catch (Exception e) {
								AppLog.error("error draw flutter view", e);
							}
						} else {
							AppLog.debug("FlutterView viewItem == null");
						}
					}

					if(FlutterViewFinder.flutterSurfaceView != null) {
						FlutterSurfaceView surfaceView = FlutterViewFinder.flutterSurfaceView.get();

						if(surfaceView != null) {
							AppLog.debug("FlutterSurfaceView surfaceView is not null");
							try {
								Object flutterRenderer = FlutterViewFinder.getFieldValue("flutterRenderer", surfaceView);
								if(flutterRenderer != null) {
									FlutterRenderer renderer = (FlutterRenderer) flutterRenderer;
									applyOrientation(ViewUtils.getScreenRect(surfaceView), screenSnapshot.getOrientation(), video);
									int[] location = new int[2];
									surfaceView.getLocationOnScreen(location);
									AppLog.debug("location[0] :" + location[0] + ", location[1]:" + location[1]);

									Bitmap flutterBmp = renderer.getBitmap();
									if(flutterBmp != null) {
										AppLog.debug("flutterBmp != null");
										video.drawBitmap(flutterBmp, location[0], location[1], null);
									} else {
										AppLog.debug("flutterBmp == null");
									}
								} else {
									AppLog.debug("error get flutterRenderer field failed");
								}

							} catch (Exception e) {
								AppLog.error("error draw FlutterSurfaceView", e);
							}
						} else {
							AppLog.debug("FlutterSurfaceView surfaceView is null");
						}
					}

					// Clears the static view references so the next window starts without stale
					// ones.
					FlutterViewFinder.clearViews();
				}
			}
		}
	}

	/* ================================= sensitive rect ==================================== */
	private void drawSensitiveRects(ScreenSnapshot video) {
		// Add extra rectangles over the screenshot at any sensitive locations
		List<Rect> sensitiveRects = video.getItemRects();
		if(sensitiveRects != null && sensitiveRects.size() > 0) {
			BitmapCanvas bitmapCanvas = video.getBitmapCanvas();
			if(bitmapCanvas == null) {
				return;
			}
			try {
				Canvas canvas = bitmapCanvas.getCanvas();
				// Draw a black rectangle over any sensitive parts of the screen
				for (Rect itemRect : sensitiveRects) {
					// Each rect gets its own save and restore because applyOrientation changes the
					// canvas matrix cumulatively.
					int canvasState = canvas.save();
					AppLog.debug("draw sensitive rect:" + itemRect + ", devOrientation:" + video.getOrientation());
					applyOrientation(itemRect, video.getOrientation(), canvas);
					// After the translate, the rect is drawn from the origin with only its size.
					sensitiveRect.set(0, 0, itemRect.width(), itemRect.height());
					canvas.drawRect(sensitiveRect, sensitivePaint);
					canvas.restoreToCount(canvasState);
				}

				// Cleared so the same rects are not masked again if this snapshot is drawn once
				// more.
				video.getItemRects().clear();
				//need clear items for each round
			} catch (Throwable e) {
				AppLog.error(e.getMessage());
			}
		}
	}


	/**
	 * The degree only appears in the log. The canvas is scaled from device to video size first, so
	 * the translate is in device pixels. Example: a scale of 1/3 with left 300 lands at 100 video
	 * pixels.
	 */
	private void applyOrientation(Rect itemRect, DeviceOrientation devOrientation, Canvas canvas) {
		int degree = 0;
		switch (devOrientation) {
			case DEV_ORIENT_LANDSCAPE_LEFT:
				degree = 90;
				break;
			case DEV_ORIENT_LANDSCAPE_RIGHT:
				degree = 270;
				break;
			case DEV_ORIENT_PORTRAIT_UPSIDEDOWN:
				degree = 180;
				break;
		}
		int videoWidth = videoDimension.getHeight();
		int videoHeight = videoDimension.getWidth();
		AppLog.debug("drawWithOrientation video width:" + videoWidth + ", height:" + videoHeight
				+ ", mDeviceDimension width:" + deviceDimension.getHeight() + ", height:" + deviceDimension.getWidth() + ", degree:" + degree);

		canvas.scale((float) videoWidth / deviceDimension.getHeight(), (float) videoHeight / deviceDimension.getWidth());
		canvas.translate(itemRect.left, itemRect.top);
	}

	public void enqueueFrame(ScreenSnapshot screenSnapshot) {
		if (screenSnapshot != null) {
			synchronized (frameQueue) {
				// Bound the queue to limit memory use
				if (frameQueue.size() > 10) {
					AppLog.debug("Image queue too big, skipping. Current size:" + frameQueue.size());
				} else {
					frameQueue.add(screenSnapshot);
				}
			}
		}
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	public boolean getPaused() {
		return paused;
	}

	public boolean isRecording() {
		return recording;
	}
}
