/*
 * Reads an entire InputStream into a String, decoding with the platform default charset and
 * leaving the stream open for the caller to close.
 */
package com.melvotra.android.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class StreamUtils {

    public static String readString(InputStream is) throws IOException {
        char[] buffer = new char[8192];
        StringBuilder out = new StringBuilder();
        Reader in = new BufferedReader(new InputStreamReader(is));

        int charsRead;
        while ((charsRead = in.read(buffer)) >= 0) {
            out.append(buffer, 0, charsRead);
        }

        return out.toString();
    }
}
