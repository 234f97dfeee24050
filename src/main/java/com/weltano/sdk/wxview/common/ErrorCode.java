/*
 * Integer result codes: SUCCESS is 0 and OUT_OF_AMOUNT is 80101.
 */
package com.weltano.sdk.wxview.common;

public class ErrorCode {
    /**
     * 请求成功
     */
    public static final int SUCCESS = 0;
    /**
     * 红包快被抢光，仍有机会溜进活动滴小伙伴可酿造啊
     */
    public static final int OUT_OF_AMOUNT = 80101;
}
