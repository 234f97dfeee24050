package com.weltano.sdk.wxview.utils;

/**
 * Base64 of the pay parameters that the server sends.
 */
public class Base64 {

    public static byte[] decode(String str) {
        return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
    }
}
