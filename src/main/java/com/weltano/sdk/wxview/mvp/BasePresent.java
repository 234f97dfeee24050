/*
 * Presenter contract with two no-argument lifecycle calls, start and destroy.
 */
package com.weltano.sdk.wxview.mvp;

public interface BasePresent {
    void start();
    void destroy();
}
