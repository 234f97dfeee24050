/*
 * Static stream and file helpers: closing without surfacing IOException, opening an HTTP response
 * stream that yields null on failure, UTF-8 reading and writing, rendering an exception's cause
 * chain under a shared frame budget, writing a Bitmap as a PNG file, and gzip-compressing bytes in
 * memory. The methods keep no state; readString, writeString and getStackTraceString reuse
 * closeQuietly and buildCauseTrace from this class.
 */
package com.melvotra.android.util;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

public class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }

        try {
            closeable.close();

        } catch (IOException e) {
        }
    }

    /**
     * Returns null instead of throwing when the connection cannot supply a body, such as on an
     * HTTP error status, so callers must check for null.
     */
    public static InputStream openInputStream(HttpURLConnection connection) {
        try {
            return connection.getInputStream();

        } catch (IOException e) {
            return null;
        }
    }

    public static String readString(final InputStream inputStream) throws IOException {
        final char[] buffer = new char[8096];

        BufferedReader bufferedReader = null;

        try {
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

            // available() is only a capacity hint for the builder; the loop below decides how much
            // is read.
            StringBuilder stringBuilder = new StringBuilder(inputStream.available());
            int readCount;

            // read returns -1 at end of stream, which ends the loop; closing the reader in finally
            // also closes the wrapped input stream.
            while ((readCount = bufferedReader.read(buffer)) > 0) {
                stringBuilder.append(buffer, 0, readCount);
            }

            return stringBuilder.toString();

        } finally {
            IoUtils.closeQuietly(bufferedReader);
        }
    }

    public static void writeString(OutputStream outputStream, String s, boolean closeStream) throws IOException {
        try {
            // With closeStream false the caller keeps ownership and must close the stream; with
            // true it is closed even when the write throws.
            outputStream.write(s.getBytes(StandardCharsets.UTF_8));

        } finally {
            if (closeStream) {
                closeQuietly(outputStream);
            }
        }
    }


    public static String getStackTraceString(Exception ex) {
        if (ex == null) {
            return "";
        }

        // Only the causes are rendered, not ex's own frames, so an exception without a cause
        // yields ""; at most 20 frame lines are printed across the whole chain.
        return buildCauseTrace(20, ex).toString();
    }

    public static StringBuilder buildCauseTrace(int sDepth, Exception ex) {
        StringBuilder stringBuilder = new StringBuilder();

        Throwable cause = ex.getCause();
        int currentDepth = 0;

        // currentDepth is shared by every cause. With sDepth 20, a first cause of 15 frames prints
        // all 15, and a second of 10 frames prints 5 and then "... 5 more". Any later cause prints
        // only its header and "... n more" with its full frame count.
        while (cause != null) {
            stringBuilder.append("Caused by: " + cause + "\n");

            StackTraceElement[] stackTraceElements = cause.getStackTrace();

            for (int i = 0; i < stackTraceElements.length; ++i) {
                if (currentDepth < sDepth) {
                    stringBuilder.append("\tat " + stackTraceElements[i] + "\n");
                    ++currentDepth;
                } else {
                    stringBuilder.append("\t... ").append(stackTraceElements.length - i).append(" more\n");
                    AppLog.debug("sDepth is" + currentDepth);
                    break;
                }
            }

            cause = cause.getCause();
        }

        return stringBuilder;
    }


        public static void saveBitmapAsPng(Bitmap bitmap, String fileName) throws FileNotFoundException {
            BufferedOutputStream os = null;
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(fileName);
                os = new BufferedOutputStream(fos);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            } catch (Throwable throwable) {
                // On failure, whichever stream was created is closed before rethrowing; the
                // rethrow compiles because only FileNotFoundException or unchecked throwables can
                // reach this catch.
                if (os == null) {

                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {

                        }
                    }
                } else {
                    try {
                        os.flush();
                        os.close();
                    } catch (IOException e) {

                    }
                }
                throw throwable;
            }
            // Closing the buffered stream flushes it and also closes the underlying
            // FileOutputStream.
            if (os != null) {
                try {
                    os.flush();
                    os.close();
                } catch (IOException e) {

                }
            }


        }

    public static byte[] gzipCompress(byte[] bytes){
        // Stays empty if compression fails, so callers get a zero-length array rather than null.
        byte[] buffer = new byte[0];;

        // bytes must be non-null; its length only sets the initial capacity of the output buffer.
        try (ByteArrayOutputStream originalStream = new ByteArrayOutputStream(bytes.length)) {
            // The GZIPOutputStream must be closed before toByteArray, because closing writes the
            // remaining compressed data and the gzip trailer; reading earlier would give a
            // truncated archive.
            try (GZIPOutputStream compressedStream = new GZIPOutputStream(originalStream)) {
                compressedStream.write(bytes);
            }

            buffer = originalStream.toByteArray();

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return buffer;

    }

}
