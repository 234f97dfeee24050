package com.melvotra.android.network;

/**
 * A request or response body as recorded: its text (or Base64 for binary data), or the reason it
 * could not be read.
 */
public class BodyContent {
    public final String data;
    public final ReadError status;

    private BodyContent(String data, ReadError status) {
        this.data = data;
        this.status = status;
    }

    public static BodyContent fromText(String text) {
        return new BodyContent(text, null);
    }

    public static BodyContent fromStatus(ReadError status) {
        return new BodyContent(null, status);
    }
}
