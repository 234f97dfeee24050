/*
 * Stores one question-and-answer record as eight String fields with plain getters and setters, and
 * holds no logic or derived values.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class MyCommentsAskedReporterBean implements Serializable {
    private String answer;
    private String contentId;
    private String dialogId;
    /**
     * isAnswer is a String, not a boolean or an int, so any check on it is a string comparison. It
     * stays null until setIsAnswer is called.
     */
    private String isAnswer;
    private String listPattern;
    private String question;
    private String title;
    /**
     * tplId and listPattern are kept as text and are not parsed or checked here, so any value is
     * accepted.
     */
    private String tplId;


    public String getAnswer() {
        return answer;
    }

    public String getContentId() {
        return contentId;
    }

    public String getDialogId() {
        return dialogId;
    }

    public String getIsAnswer() {
        return isAnswer;
    }

    public String getListPattern() {
        return listPattern;
    }

    public String getQuestion() {
        return question;
    }

    public String getTitle() {
        return title;
    }

    public String getTplId() {
        return tplId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public void setIsAnswer(String isAnswer) {
        this.isAnswer = isAnswer;
    }

    public void setListPattern(String listPattern) {
        this.listPattern = listPattern;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTplId(String tplId) {
        this.tplId = tplId;
    }
}
