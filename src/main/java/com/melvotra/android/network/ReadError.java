/*
 * Outcomes of reading a captured body, each carrying the label it reports; UnsupportedCharset and
 * EncodedContent reuse CantReadData's label.
 */
package com.melvotra.android.network;

import com.melvotra.android.util.ObjectUtils2;

public enum ReadError {
    SizeTooLarge("size_too_large"),
    UnsupportedContentType("unsupported_content_type"),
    NoContentType("no_content_type"),
    CantReadData("cant_read_data"),
    None(null),
    UnsupportedCharset(CantReadData.label),
    EncodedContent(CantReadData.label);

    private final String label;

    private ReadError(String label) {
        this.label = label;
    }

    /**
     * Scans values() in declaration order, so the shared label "cant_read_data" resolves to
     * CantReadData; an unmatched label gives null.
     */
    static ReadError fromLabel(String label) {
        for (ReadError error: ReadError.values()) {
            if (ObjectUtils2.equal(error.getLabel(), label)) {
                return error;
            }
        }
        return null;
    }

    String getLabel() {
        return label;
    }
}
