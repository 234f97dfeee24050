/*
 * Serializable event holding a single reporterId string, null until set; toString prints it in
 * quotes, for example ReporterIdEvent{reporterId='42'}.
 */
package com.raltetix.news.wuxirb.entity;

import java.io.Serializable;

public class ReporterIdEvent implements Serializable {
    private String reporterId;

    @Override
    public String toString() {
        return "ReporterIdEvent{" +
                "reporterId='" + reporterId + '\'' +
                '}';
    }

    public String getReporterId() {
        return reporterId;
    }

    public void setReporterId(String reporterId) {
        this.reporterId = reporterId;
    }
}
