/*
 * Builds an uppercase MD5 signature over a string map. Entries with non-empty values become
 * key=value& pieces, which are sorted, joined, suffixed with key=payKey, hashed to lowercase hex
 * by MD5Encode and then uppercased.
 */
package com.weltano.sdk.wxview.utils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class SignUtil {

    private static final String[] hexDigits = {"0","1","2","3","4","5","6","7","8","9","a","b","c","d","e","f"};

    /**
     * Java bytes are signed, so negative values are shifted into 0..255 before being split into
     * two hex digits. For example, -1 becomes 255, which gives 15 and 15, so "ff".
     */
    private static String byteToHexString(byte b) {

        int n = b;

        if (n < 0)

            n += 256;

        int d1 = n / 16;

        int d2 = n % 16;

        return hexDigits[d1] + hexDigits[d2];

    }

    public static String byteArrayToHexString(byte[] b) {

        StringBuilder sb = new StringBuilder();

        for (byte aB : b) {

            sb.append(byteToHexString(aB));

        }

        return sb.toString();

    }

    /**
     * If hashing or encoding throws, the stack trace is printed and the input comes back unchanged
     * instead of a hash.
     */
    public static String MD5Encode(String origin) {

        String resultString = origin;

        try {

            MessageDigest md = MessageDigest.getInstance("MD5");

            resultString = byteArrayToHexString(md.digest(resultString.getBytes("UTF-8")));


        }catch (Exception ex){

            ex.printStackTrace();
        }

        return resultString;

    }

    public static String getSign(Map<String, String> map, String payKey) {

        ArrayList<String> list = new ArrayList<String>();

        for (Map.Entry<String, String> entry:map.entrySet()){

            // Only empty-string values are skipped. Keys are never checked.
            if("".equals(entry.getValue())){

                continue;
            }

            list.add(entry.getKey() +"="+ entry.getValue() + "&");

        }

        int size = list.size();

        String[] arrayToSort = list.toArray(new String[size]);

        // Sorting the whole key=value& strings orders the pieces by key. For example, {b=2, a=1,
        // c=""} gives a=1&b=2&key=<payKey> before hashing.
        Arrays.sort(arrayToSort);

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < size; i ++) {

            sb.append(arrayToSort[i]);

        }

        String result = sb.toString();

        result += "key=" + payKey;

        result = SignUtil.MD5Encode(result).toUpperCase();

        return result;

    }

}
