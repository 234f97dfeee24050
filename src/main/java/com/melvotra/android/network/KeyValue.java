package com.melvotra.android.network;

/**
 * A pair of strings, such as the type and subtype of a media type.
 */
class KeyValue {
    final String key;
    final String value;

    KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
