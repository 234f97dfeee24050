// Stand-in for the yunzhou libcommon library (not served): encodings.
package com.yunzhou.libcommon.utils;

import android.util.Base64;

public class EncryptUtils {
    public static byte[] encodeBase64(byte[] input) {
        return Base64.encode(input, Base64.NO_WRAP);
    }
}
