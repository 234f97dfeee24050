package com.melvotra.android.video;

import android.content.Context;
import android.text.TextUtils;

import com.melvotra.android.AppInsight;
import com.melvotra.android.AppInsightImpl;
import com.melvotra.android.SdkConfig;
import com.melvotra.android.http.ConnectionFactory;
import com.melvotra.android.http.HttpClient;
import com.melvotra.android.replay.SessionInfo;
import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.MelvotraFileUtils;
import com.melvotra.android.util.NetworkUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Random;
import java.util.zip.GZIPOutputStream;

public class VideoUploader {
    private static final String LOG_TAG = "AppInsight.Video";
    // 100000 seconds
    private static final int TIMEOUT_MS = 100000 * 1000;

    private static final String CHARSET = "utf-8"; //设置编码

    private static final String BOUNDARY_PREFIX = "Boundary-";

    private static final String BOUNDARY_DASHES = "--";

    private static final String EMPTY = "";

    private static final String MULTIPART_TYPE = "multipart/form-data";

    public static final String TMP_SUFFIX = ".tmp";
    public static final String GZIP_SUFFIX = ".gzip";
    public static final String NORMAL_SUFFIX = ".normal";

    private static final Random random = new Random();

    public static void uploadAllVideos(Context context) {
        if (!isNetworkReady (context)) {
            AppLog.debug("uploadVideosWebp do not send video");
            return;
        }

        File videoDir = MelvotraFileUtils.getBaseDirectory();
        AppLog.debug("upload video:" + videoDir.getAbsolutePath());
        try {
            if (videoDir.isDirectory()) {
                // 只上传最新修改的五个视频文件夹
                final File[] files = selectNewestFiles(listCandidateFiles(videoDir), 5);

                for (final File file : files) {
                    AppLog.debug("scan directory:" + file.getAbsolutePath());
                    if (file.isDirectory()) {
                        final File[] videos = file.listFiles();
                        for (File videoFile : videos) {
                            AppLog.debug("" + videoFile.getAbsolutePath());
                            uploadFile(videoFile);
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLog.error(e.getMessage());
        }
    }

    /**
     * upload single period video file
     * @param context Context
     * @param sessionId Session ID
     * @param period Period number
     * @param transactionId Transaction ID
     * @param startTime start time
     */
    public static void uploadPeriodVideo(Context context, String sessionId, int period, String transactionId, long startTime) {
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        AppInsightTransaction appInsightTransaction = AppInsight.getCurrentTransaction();
        SessionInfo sessionInfo = SessionInfo.create(sessionId, period, transactionId, startTime, appInsightTransaction);
        File videoFile = MelvotraFileUtils.getRecordFile(sessionInfo);

        if (videoFile == null || !videoFile.exists()) {
            AppLog.debug("Video file not found for period " + period);
            return;
        }

        boolean transValid = appInsightTransaction != null && appInsightTransaction.isTransactionValid();
        AppLog.info("=== Uploading Single Period Video === sessionId: " + sessionId +
                ", period: " + period + ", transaction: " + (appInsightTransaction != null ? appInsightTransaction.getOrderId() : "") +
                ", file: " + videoFile.getName() + ", size: " + videoFile.length() + " bytes");

        if (SdkConfig.getInstance().isDisabled() || (!transValid && !SdkConfig.getInstance().isVideoEnabled())) {
            AppLog.debug("Skipping upload - SDK disabled or video not enabled");
            MelvotraFileUtils.deleteFileTree(videoFile);
            return;
        } else {
            // network check before upload
            if (!isNetworkReady(context)) {
                AppLog.debug("Network not ready for upload");
                return;
            }

            String result = VideoUploader.uploadFile(videoFile);

            boolean success = !result.contains("failed");
            if (success) {
                AppLog.info("Period " + period + " upload successful");
            } else {
                AppLog.error("Period " + period + " upload failed: " + result);
            }
            AppInsightImpl.getInstance().getVideoUploadListener().onVideoUploadResult(success, result);
        }
    }

    public static void uploadSessionVideos(final Context context, final String sessionId) {
        synchronized (VideoUploader.class){
            if (TextUtils.isEmpty(sessionId)) {
                return;
            }
            final String dir = MelvotraFileUtils.getBaseDirectory().getAbsolutePath() + File.separator + sessionId;

            AppLog.debug("uploadVideoWithSessionIdWebP videoDir:" + dir);
            File videoDir = new File(dir);
            if (!videoDir.exists()) {
                AppLog.debug("Video directory not found: " + dir);
                return;
            }

            AppInsightTransaction appInsightTransaction = AppInsight.getCurrentTransaction();

            final boolean isInTransaction = appInsightTransaction != null && appInsightTransaction.isTransactionValid();

            AppLog.debug("isInTransaction is:"+isInTransaction);
            if (SdkConfig.getInstance().isDisabled() || (!isInTransaction && !SdkConfig.getInstance().isVideoEnabled())) {
                AppLog.debug("Skipping video upload - isSdkDisable: " + SdkConfig.getInstance().isDisabled() +
                            ", isInTransaction: " + isInTransaction + ", isVideoEnable: " + SdkConfig.getInstance().isVideoEnabled());
                MelvotraFileUtils.deleteFileTree(videoDir);
                return;
            } else {
                // network check before upload
                if (!isNetworkReady(context)) {
                    AppLog.debug("Network not ready for video upload");
                    return;
                }

                File[] videos = videoDir.listFiles();

                AppLog.info("=== Starting Video Upload === directory: " + sessionId +
                        ", period files: " + (videos != null ? videos.length : 0));

                long totalUploadSize = 0;
                int successCount = 0;
                int failureCount = 0;

                //调用uploadFile
                for (File file : videos) {
                    long fileSize = file.length();
                    totalUploadSize += fileSize;
                    AppLog.debug("Uploading video file: " + file.getName() + ", size: " + fileSize + " bytes");
                    String result = VideoUploader.uploadFile(file);
                    if (!result.contains("failed")) {
                        successCount++;
                        AppInsightImpl.getInstance().getVideoUploadListener().onVideoUploadResult(true, "");
                    } else {
                        failureCount++;
                        AppInsightImpl.getInstance().getVideoUploadListener().onVideoUploadResult(false, result);
                    }
                }

                AppLog.info("=== Video Upload Complete === total files: " + (videos != null ? videos.length : 0) +
                        ", success: " + successCount + ", failed: " + failureCount +
                        ", total size: " + totalUploadSize + " bytes");

                if (videos.length == 0) {
                    AppInsightImpl.getInstance().getVideoUploadListener().onVideoUploadResult(true, "");
                }
            }
        }
    }

    private static File[] listCandidateFiles(final File videoDir) {
        for (final File file : videoDir.listFiles()) {
            if (file.isDirectory() && file.listFiles().length == 0) {
                file.delete();
            }
        }
        return new File(videoDir.getAbsolutePath()).listFiles();
    }

    private static File[] selectNewestFiles(final File[] files, final int k) {
        if (files.length <= k) {
            return files;
        }
        if (k <= 0) {
            return new File[0];
        }
        partitionSelect(files, 0, files.length - 1, k);
        final File[] result = new File[k];
        System.arraycopy(files, 0, result, 0, k);
        return result;
    }

    private static void partitionSelect(final File[] files, final int left, final int right, final int k) {
        if (left >= right) {
            return;
        }
        final int pivotIndex = partitionByTime(files, left, right);
        final int targetIndex = k - 1;
        if (pivotIndex < targetIndex) {
            partitionSelect(files, pivotIndex + 1, right, k);
        } else if (pivotIndex > targetIndex) {
            partitionSelect(files, left, pivotIndex - 1, k);
        }
    }

    private static int partitionByTime(final File[] files, final int left, final int right) {
        swapFiles(files, left + random.nextInt(right - left + 1), right);
        final long pivotTime = files[right].lastModified();
        int storeIndex = left;
        for (int i = left; i < right; i++) {
            if (files[i].lastModified() > pivotTime) {
                swapFiles(files, storeIndex, i);
                storeIndex++;
            }
        }
        swapFiles(files, storeIndex, right);
        return storeIndex;
    }

    private static void swapFiles(final File[] files, final int leftIndex, final int rightIndex) {
        if (leftIndex == rightIndex) {
            return;
        }
        final File temp = files[leftIndex];
        files[leftIndex] = files[rightIndex];
        files[rightIndex] = temp;
    }

    public static byte[] gzipMultipartBody(final byte[] body, String startingUrl, final String videoFilePath, String sid ) throws IOException {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final GZIPOutputStream gzip = new GZIPOutputStream(baos);

        String BOUNDARY = TextUtils.isEmpty(sid) ? startingUrl : sid;

        //构建表单的请求头
        StringBuffer sb = new StringBuffer();

        sb.append(BOUNDARY_DASHES).append(BOUNDARY_PREFIX + BOUNDARY).append("\r\n");

        sb.append("Content-Disposition: form-data; name=\"replay\";" + "filename=\"" + videoFilePath + "\"" + "\r\n");

        sb.append("Content-Type:application/octet-stream").append("\r\n").append("\r\n");
        gzip.write(sb.toString().getBytes());

        gzip.write(body);
        gzip.write(("\r\n").getBytes());
        gzip.flush();
        gzip.close();
        byte[] gzippedBody = baos.toByteArray();
        baos.close();

        return gzippedBody;

    }

    public static String uploadFile(File file) {
        String result = "failed file not found";
        long startTime = System.currentTimeMillis();

        try {
            SessionInfo sessionInfo = SessionInfo.fromFile(file);

            if(sessionInfo != null){
                String startingUrl = sessionInfo.getSuffix();
                String urlStr = HttpClient.buildUrl(sessionInfo, "replay");
                HttpURLConnection conn = ConnectionFactory.openConnection(urlStr);
                HttpClient.configureConnection(conn);
                conn.setReadTimeout(TIMEOUT_MS);
                conn.setConnectTimeout(TIMEOUT_MS);
                //允许输入流
                conn.setDoInput(true);
                //允许输出流
                conn.setDoOutput(true);
                //不允许使用缓存
                conn.setUseCaches(false);
                //请求方式
                conn.setRequestMethod("POST");
                //设置编码
                conn.setRequestProperty("Charset", CHARSET);
                String sid = sessionInfo.getSessionId();
                String BOUNDARY = TextUtils.isEmpty(startingUrl) ? sid : startingUrl;
                conn.setRequestProperty("Connection", "keep-alive");

                conn.setRequestProperty("Content-Type", MULTIPART_TYPE + ";" + "boundary=" + BOUNDARY_PREFIX + BOUNDARY);

                if(file != null){
                    long videoSize = file.length();
                    AppLog.info("Uploading period " + sessionInfo.getPeriod() + " - file: " + file.getName() +
                            ", size: " + videoSize + " bytes, url: " + urlStr);

                    OutputStream osGzip = conn.getOutputStream();
                    //开始写入
                    DataOutputStream ds = new DataOutputStream(osGzip);

                    //构建表单的请求头
                    StringBuffer sb = new StringBuffer();

                    sb.append(BOUNDARY_DASHES).append(BOUNDARY_PREFIX + BOUNDARY).append("\r\n");

                    sb.append("Content-Disposition: form-data; name=\"replay\";" + "filename=\"" + sessionInfo.getPeriodKey() + "\"" + "\r\n");

                    sb.append("Content-Type:application/octet-stream").append("\r\n").append("\r\n");
                    ds.write(sb.toString().getBytes());

                    InputStream fisGzip = new FileInputStream(file);
                    byte[] buffer = new byte[1024];
                    long totalRead = 0;

                    int fi;
                    while ((fi = fisGzip.read(buffer)) != -1) {
                        ds.write(buffer, 0, fi);
                        totalRead += fi;
                    }
                    fisGzip.close();

                    byte[] endBytes = (BOUNDARY_DASHES + BOUNDARY_PREFIX + BOUNDARY + BOUNDARY_DASHES + "\r\n").getBytes();
                    ByteArrayOutputStream bo = new ByteArrayOutputStream();
                    GZIPOutputStream go = new GZIPOutputStream(bo);
                    go.write(endBytes);
                    go.flush();
                    go.close();
                    endBytes = bo.toByteArray();
                    bo.close();

                    ds.write(endBytes);
                    endBytes = ("\r\n").getBytes();
                    ds.write(endBytes);
                    endBytes = (BOUNDARY_DASHES + BOUNDARY_PREFIX + BOUNDARY + BOUNDARY_DASHES + "\r\n").getBytes();
                    ds.write(endBytes);

                    ds.flush();
                    //获取返回码
                    int resultCode = conn.getResponseCode();
                    long elapsed = System.currentTimeMillis() - startTime;

                    AppLog.info("Upload response - period: " + sessionInfo.getPeriod() +
                            ", code: " + resultCode + ", duration: " + elapsed + " ms" +
                            ", uploaded: " + totalRead + " bytes");

                    if (resultCode == HttpURLConnection.HTTP_OK) {
                        StringBuffer res = new StringBuffer();
                        BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                        String tmp;
                        //对响应内容进行处理
                        while ((tmp = br.readLine()) != null) {
                            res.append(tmp);
                        }
                        result = res.toString();
                        // delete uploaded file
                        MelvotraFileUtils.deleteFileTree(file);
                        AppLog.info("Upload successful - period: " + sessionInfo.getPeriod() +
                                ", response: " + result + ", file deleted");
                    } else {
                        result = "failed response code is " + resultCode;
                        AppLog.error("Upload failed - period: " + sessionInfo.getPeriod() +
                                ", response code: " + resultCode);
                    }
                }
            }

        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - startTime;
            AppLog.error("Upload exception - duration: " + elapsed + " ms, error: " + e.getMessage());
            result = "failed " + e.getMessage();
            e.printStackTrace();
        }

        return result;
    }

    public static void deleteSessionDir(final String sessionId) {
        synchronized (VideoUploader.class){
            if (TextUtils.isEmpty(sessionId)) {
                return;
            }
            String dir = MelvotraFileUtils.getBaseDirectory().getAbsolutePath();
            final File file = new File(dir + File.separator + sessionId);
            if (file.exists()) {
                AppLog.debug("delete webp file dir:" + file.getName());
                MelvotraFileUtils.deleteDirectory(file);
            }
        }
    }

    private static boolean isNetworkReady(Context context) {
        return SdkConfig.shouldUpload(NetworkUtils.isWifiConnected(context));
    }
}
