/*
 * Integer result codes, with zero for success and one nonzero failure code.
 */
package com.weltano.sdk.cinema.common;

/**
 * 错误码
 */

public class ErrorCode {



    public static final int SUCCESS = 0;
    /**
     * 额度不足
     */
    public static final int OUT_OF_AMOUNT = 80101;
}
