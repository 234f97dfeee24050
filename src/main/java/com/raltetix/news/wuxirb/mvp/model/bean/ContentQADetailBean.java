/*
 * Holds one question-and-answer exchange: question and answer text, raw and display time strings,
 * like counts and like flags, a dialog id, a sort value, and id, name and photo for both the
 * questioner and the reporter. Most getters return fields as stored. The two IP-address getters
 * format for display instead: they return an empty string when the stored value is null or empty,
 * and otherwise prefix it with four spaces and a label. Since the setters store raw values, getter
 * output does not round-trip through them.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ContentQADetailBean implements Serializable {

    private String answer;
    private int answerLikeNum;
    private String answerTime;
    /**
     * answerTime/answerTimeStr and askTime/askTimeStr are stored separately. Neither form is
     * derived from the other here, so a caller setting one should set its partner too.
     */
    private String answerTimeStr;
    private String askTime;
    private String askTimeStr;
    private int dialogId;
    private String ipAddressAnswer;
    private String ipAddressQuestion;
    /**
     * isAnswer, isLikeAnswer and isLikeAsk are Strings, so their meaning comes from the text the
     * caller compares against, and they are null when absent.
     */
    private String isAnswer;
    private String isLikeAnswer;
    private String isLikeAsk;
    private String question;
    private int questionLikeNum;
    /**
     * A primitive int that reads 0 when unset. No ordering is applied inside this class.
     */
    private int sort;
    private String reporterId;
    private String reporterName;
    private String reporterPhoto;
    private String questionerId;
    private String questionerName;
    private String questionerPhoto;

    public String getIpAddressQuestion() {
        // TextUtils.isEmpty is true for null or a zero-length string, so both cases return "".
        // With ipAddressQuestion "Jiangsu" the result is four spaces, then 来自, a space, then
        // "Jiangsu". A whitespace-only value such as "  " is not empty, so it still gets the
        // prefix.
        if (!TextUtils.isEmpty(ipAddressQuestion)) {
            return "    来自 " + ipAddressQuestion;
        }
        return "";
    }

    public String getIpAddressAnswer() {
        // Same rule as the question address. Null or "" gives "", and any other value, even
        // blanks, gets four spaces plus the 来自 label in front.
        if (!TextUtils.isEmpty(ipAddressAnswer)) {
            return "    来自 " + ipAddressAnswer;
        }
        return "";
    }

    public String getAnswer() {
        return answer;
    }

    public int getAnswerLikeNum() {
        return answerLikeNum;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public String getAnswerTimeStr() {
        return answerTimeStr;
    }

    public String getAskTime() {
        return askTime;
    }

    public String getAskTimeStr() {
        return askTimeStr;
    }

    public int getDialogId() {
        return dialogId;
    }

    public String getIsAnswer() {
        return isAnswer;
    }

    public String getIsLikeAnswer() {
        return isLikeAnswer;
    }

    public String getIsLikeAsk() {
        return isLikeAsk;
    }

    public String getQuestion() {
        return question;
    }

    public int getQuestionLikeNum() {
        return questionLikeNum;
    }

    public String getQuestionerId() {
        return questionerId;
    }

    public String getQuestionerName() {
        return questionerName;
    }

    public String getQuestionerPhoto() {
        return questionerPhoto;
    }

    public String getReporterId() {
        return reporterId;
    }

    public String getReporterName() {
        return reporterName;
    }

    public String getReporterPhoto() {
        return reporterPhoto;
    }

    public int getSort() {
        return sort;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerLikeNum(int answerLikeNum) {
        this.answerLikeNum = answerLikeNum;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public void setAnswerTimeStr(String answerTimeStr) {
        this.answerTimeStr = answerTimeStr;
    }

    public void setAskTime(String askTime) {
        this.askTime = askTime;
    }

    public void setAskTimeStr(String askTimeStr) {
        this.askTimeStr = askTimeStr;
    }

    public void setDialogId(int dialogId) {
        this.dialogId = dialogId;
    }

    /**
     * Stores the raw address. Feeding a getter's formatted output back in would stack the prefix:
     * set "A", get the prefixed "A", set that result, and the next get carries two copies of the
     * label.
     */
    public void setIpAddressAnswer(String ipAddressAnswer) {
        this.ipAddressAnswer = ipAddressAnswer;
    }

    public void setIpAddressQuestion(String ipAddressQuestion) {
        this.ipAddressQuestion = ipAddressQuestion;
    }

    public void setIsAnswer(String isAnswer) {
        this.isAnswer = isAnswer;
    }

    public void setIsLikeAnswer(String isLikeAnswer) {
        this.isLikeAnswer = isLikeAnswer;
    }

    public void setIsLikeAsk(String isLikeAsk) {
        this.isLikeAsk = isLikeAsk;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionLikeNum(int questionLikeNum) {
        this.questionLikeNum = questionLikeNum;
    }

    public void setQuestionerId(String questionerId) {
        this.questionerId = questionerId;
    }

    public void setQuestionerName(String questionerName) {
        this.questionerName = questionerName;
    }

    public void setQuestionerPhoto(String questionerPhoto) {
        this.questionerPhoto = questionerPhoto;
    }

    public void setReporterId(String reporterId) {
        this.reporterId = reporterId;
    }

    public void setReporterName(String reporterName) {
        this.reporterName = reporterName;
    }

    public void setReporterPhoto(String reporterPhoto) {
        this.reporterPhoto = reporterPhoto;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
