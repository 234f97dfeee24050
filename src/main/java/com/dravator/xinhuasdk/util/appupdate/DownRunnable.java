/*
 * Downloads a URL to a file on its own thread and reports progress, success, cancellation or
 * errors to a DownCallBack. Progress reports are throttled: isUpdate is cleared after each report
 * and set again by a Handler message 300 ms later. Cancelling uses the static volatile
 * noticationClose flag, which is checked before each chunk is written and cleared when run ends.
 * fileName is static, so every instance writes to the path passed to the most recent constructor.
 */
package com.dravator.xinhuasdk.util.appupdate;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * <p>
 * 下载线程
 * <p>
 */
public class DownRunnable extends Thread {

    private static final String Tag = "DownRunnable";
    /**
     * Static: each constructor overwrites it for all instances.
     */
    private static String fileName = "";
    /**
     * Volatile, so a true written by NotificationReceiver on another thread is seen by the
     * download loop.
     */
    public static volatile boolean noticationClose = false;
    // 下载相关
    private String downUrl = "";
    private DownCallBack callback;
    /**
     * Gate for progress reports. Only the download loop clears it, and only the handler sets it
     * again.
     */
    private boolean isUpdate = true;

    /**
     * Created on the constructing thread, which needs a Looper. The delayed message arrives there
     * and reopens the gate.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isUpdate = true;
        }
    };

    public DownRunnable(String downUrl, String name, DownCallBack c) {
        super();
        this.downUrl = downUrl;
        fileName = name;
        callback = c;
    }

    @Override
    public void run() {
        HttpURLConnection urlConneciton = null;
        FileOutputStream output = null;
        InputStream input = null;
        try {
            URL url = new URL(downUrl);
            urlConneciton = (HttpURLConnection) url.openConnection();
            // Only a read timeout is set. A read that stalls for 15 seconds throws and ends in the
            // error callback.
            urlConneciton.setReadTimeout(15000);
            File downloadFile = createNewFile(fileName);
            input = urlConneciton.getInputStream();
            int bufferLenght = 128 * 1024;
            byte[] buffer = new byte[bufferLenght];
            int sizeSave;
            int sizeCount = 0;
            String size;
            int percent;
            // This is -1 when the server sends no length; percent then stays 0 and success depends
            // on reaching end of stream.
            int fsize = urlConneciton.getContentLength();
            double mbSize = fsize / 1024.0 / 1024.0; // 文件大小；
            size = String.format("%.2f", mbSize);
            output = new FileOutputStream(downloadFile);
            isUpdate = true;
            while ((sizeSave = input.read(buffer, 0, bufferLenght)) != -1) {
                if (!noticationClose) {
                    Log.i(Tag, "readLen:" + sizeSave + "  sizeCount:" + sizeCount);
                    output.write(buffer, 0, sizeSave); // 写path文件
                    output.flush();
                    sizeCount += sizeSave; // 记得加上每次下载的文件大小；
                    if ((callback != null) && (isUpdate)) {
                        isUpdate = false;
                        handler.sendEmptyMessageDelayed(0, 300);
                        // sizeCount / 1024 is integer division, so kilobytes are rounded down
                        // before widening; for example 1500 bytes gives 1.0.
                        double sizeKb = sizeCount / 1024;
                        String progressSize;
                        // 单位换算，不足则为kb 方便显示；
                        if (sizeKb < 1024) {
                            progressSize = String.format("%.0f", sizeKb) + "kb/" + size + "M";
                        } else {
                            progressSize = String.format("%.2f", sizeKb / 1024.0) + "M/" + size + "M";
                        }
                        // For example, 2,621,440 of 5,242,880 bytes gives 50; an unknown length
                        // gives 0.
                        double percenDoulbe = fsize > 0 ? (double) sizeCount / fsize * 100.0 : 0;
                        percent = (int) percenDoulbe;// 百分比；
                        callback.update(progressSize, percent);
                    }
                } else {
                    // When the flag is set, the chunk just read is not written, cancel is reported
                    // and the loop ends.
                    if (callback != null) {
                        callback.cancel();
                    }
                    break;
                }
            }
            // Success needs either every announced byte to be counted, or an unknown length with
            // the stream read to its end. A cancel break with bytes still left matches neither
            // case.
            if (sizeCount == fsize || (fsize < 0 && sizeSave == -1)) {
                if (callback != null)
                    callback.success();
            }
            // Drops any pending gate message, so no delayed message reaches the handler after this
            // download ends.
            handler.removeMessages(0);
        } catch (Exception e) {
            handler.removeMessages(0);
            Log.e(Tag, e.toString());
            if (callback != null) {
                callback.error("下载出错，请稍后再试");
            }
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
            } catch (Exception e) {
                Log.e(Tag, e.toString());
            }
            try {
                if (input != null) {
                    input.close();
                }
            } catch (Exception e) {
                Log.e(Tag, e.toString());
            }
            if (urlConneciton != null) {
                urlConneciton.disconnect();
            }
        }
        // Clears the flag once the run is over, so a later download does not start already
        // cancelled.
        noticationClose = false;
    }

    /**
     * Creates the parent folders and then the file. Failures are only logged, and the File is
     * still returned, so a write problem then shows up when run opens the output stream.
     */
    private File createNewFile(String fPath) {
        File file = null;
        try {
            file = new File(fileName);
            fileProber(file); // 确保文件路径存在；
            file.createNewFile();
        } catch (Exception e) {
            Log.v("downLoad", " Create File fileName fail " + e.toString());
        }
        return file;
    }

    /**
     * 确保文件存在;
     */
    private void fileProber(File desFileName) {
        // Recurses upward first, so the missing ancestors are created from the top down.
        File parentFile = desFileName.getParentFile();
        if (!parentFile.exists()) {
            fileProber(parentFile);
            parentFile.mkdirs();
        }
    }

    /**
     * 用来回调下载消息；
     */
    public interface DownCallBack {
        /**
         * raise when any Error occur
         */
        public void error(String msg);

        /**
         * size is display text such as "512kb/3.00M", and percen is in 0..100.
         */
        public void update(String size, int percen);

        /**
         * Called once, after the loop, when the byte count matches the announced length or the
         * stream ends with no length known.
         */
        public void success();

        /**
         * Called when the loop sees noticationClose set before writing a chunk.
         */
        public void cancel();
    }

}
