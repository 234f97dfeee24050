/*
 * Describes one recorded replay period and converts it to and from a file name of the form
 * sessionId-period-token-startTime. That name is followed by -suffix.tmp when a suffix is set, or
 * .normal otherwise. The suffix comes from a transaction's order id and, when non-empty, stands in
 * for sessionId in getPeriodKey and getEffectiveSessionId; resolveSessionId applies the same
 * choice without building an instance.
 */
package com.melvotra.android.replay;

import android.text.TextUtils;

import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.MelvotraFileUtils;
import com.melvotra.android.video.AppInsightTransaction;

import java.io.File;

public class SessionInfo {

    private final String sessionId;
    private final int period;
    private final String token;
    private final long startTime;

    /**
     * Empty means no transaction; setSuffix may store null, which every check here treats as
     * empty.
     */
    private String suffix = "";

    /**
     * 创建 SessionInfo 实例
     *
     * @param sessionId 会话ID
     * @param period    时间段
     * @param token     token
     * @param startTime 开始时间
     */
    public SessionInfo(String sessionId, int period, String token, long startTime) {
        this.sessionId = sessionId;
        this.period = period;
        this.token = token;
        this.startTime = startTime;
    }

    public static SessionInfo create(String sessionId, int period, String token, long startTime, AppInsightTransaction transaction) {
        SessionInfo info = new SessionInfo(sessionId, period, token, startTime);
        // A transaction whose order id is empty or null gives the same file name and keys as no
        // transaction.
        if (transaction != null) {
            info.setSuffix(transaction.getOrderId());
        }
        return info;
    }

    /**
     * 转换为文件名
     *
     * @return 文件名
     */
    public String toFileName() {
        StringBuilder sb = new StringBuilder();
        // Example: s1, 3, tk, 1000 gives s1-3-tk-1000.normal, or s1-3-tk-1000-o9.tmp with suffix
        // o9.
        sb.append(sessionId).append("-").append(period).append("-");
        sb.append(token).append("-").append(startTime);
        if (!TextUtils.isEmpty(suffix)) {
            sb.append("-").append(suffix).append(".tmp");
        } else {
            sb.append(".normal");
        }
        return sb.toString();
    }

    /**
     * 获取会话和时间段的唯一标识
     */
    public String getPeriodKey() {
        // With sessionId s1, suffix o9 and period 3 the key is o9-3.
        String realSessionId = TextUtils.isEmpty(suffix) ? sessionId : suffix;
        return realSessionId + "-" + period;
    }

    /**
     * 获取实际生效的会话ID
     */
    public String getEffectiveSessionId() {
        return TextUtils.isEmpty(suffix) ? sessionId : suffix;
    }

    public static String resolveSessionId(String sessionId, AppInsightTransaction transaction) {
        if (transaction != null && !TextUtils.isEmpty(transaction.getOrderId())) {
            return transaction.getOrderId();
        } else {
            return sessionId;
        }
    }

    /**
     * 创建 SessionInfo 实例
     *
     * @param file 文件
     * @return SessionInfo 实例
     */
    public static SessionInfo fromFile(File file) {
        String fileNameWithoutExtension = MelvotraFileUtils.getFileNameWithoutExtension(file);
        // 解析出sessionId、period、token、startTime
        if (!TextUtils.isEmpty(fileNameWithoutExtension)) {
            // No field may contain a dash, or the field count shifts; two fields give an empty
            // token and startTime 0, while three or more than five return null.
            String[] split = fileNameWithoutExtension.split("-");

            String sessionId = split[0];
            // Fewer than two fields, or a non-numeric period, throws rather than returning null.
            int period = Integer.valueOf(split[1]);
            AppLog.debug("Parsing file format - sessionId: " + sessionId + ", period: " + period + ", fields: " + split.length);

            if(split.length == 2) {
                return new SessionInfo(sessionId, period, "", 0);
            } else if (split.length == 4) {
                return new SessionInfo(sessionId, period, split[2], Long.parseLong(split[3]));
            } else if (split.length == 5) {
                SessionInfo info = new SessionInfo(sessionId, period, split[2], Long.parseLong(split[3]));
                info.setSuffix(split[4]);
                return info;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        String sb = "sessionId:" + sessionId
                + ", period:" + period
                + ", token" + token
                + ", startTime:" + startTime;
        return sb;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public int getPeriod() {
        return period;
    }

    public String getToken() {
        return token;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSuffix() {
        // Null is reported as empty, matching how the other methods treat it.
        return suffix == null ? "" : suffix;
    }
}
