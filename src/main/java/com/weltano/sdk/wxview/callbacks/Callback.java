/*
 * Generic one-method callback that hands a value of type T to the receiver.
 */
package com.weltano.sdk.wxview.callbacks;

/**
 * 通用回调
 */
public interface Callback<T>{
    void callback(T data);
}
