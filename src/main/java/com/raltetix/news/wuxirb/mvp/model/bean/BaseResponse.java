package com.raltetix.news.wuxirb.mvp.model.bean;

/**
 * Envelope of every server answer: success flag, code ("050301" is an expired login), message and
 * the result of type T.
 */
public class BaseResponse<T> {

    private boolean success;
    private String code;
    private String message;
    private T result;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
