/*
 * Represents the immutable outcome of a scan, created only through three static factories that
 * each fill a builder and call build. success carries elements, failure carries errors, and
 * fromMessage carries a message with its source. Fields the chosen factory does not set stay null,
 * so a caller must check which of them are present. Lists are stored by reference, not copied.
 */
package com.melvotra.android.util;

import java.util.List;

public class ScanResult {

    private final List<ElementInfo> elements;
    private final Status status;
    private final List<ScanError> errors;
    private final String message;
    private final String source;

    /**
     * Private, so instances come only from ScanResultBuilder.build.
     */
    private ScanResult(List<ElementInfo> elements, List<ScanError> errors, String message,
                       String source, Status status) {
        this.elements = elements;
        this.errors = errors;
        this.message = message;
        this.source = source;
        this.status = status;
    }

    public static ScanResult failure(List<ScanError> errors) {
        return new ScanResultBuilder().setErrors(errors).setStatus(Status.FAILURE).build();
    }

    public static ScanResult success(List<ElementInfo> elements) {
        return new ScanResultBuilder().setElements(elements).setStatus(Status.SUCCESS).build();
    }

    /**
     * No status is set here, so getStatus returns null for such results rather than SUCCESS or
     * FAILURE.
     */
    public static ScanResult fromMessage(String message, String source) {
        return new ScanResultBuilder().setMessage(message).setSource(source).build();
    }

    public List<ElementInfo> getElements() {
        return elements;
    }

    public Status getStatus() {
        return status;
    }

    public List<ScanError> getErrors() {
        return errors;
    }

    public String getMessage() {
        return message;
    }

    public String getSource() {
        return source;
    }

    /**
     * Four public, mutable strings; none is checked for null, and any can be changed after the
     * error is built.
     */
    public static class ScanError {
        public String name;
        public String type;
        public String value;
        public String message;

        public ScanError(String name, String type, String value, String message) {
            this.name = name;
            this.type = type;
            this.value = value;
            this.message = message;
        }
    }

    /**
     * Setters are package-private and return this for chaining. build accepts any subset of
     * fields, and unset fields become null in the result.
     */
    public static class ScanResultBuilder {
        private List<ElementInfo> elements;
        private List<ScanError> errors;
        private String message;
        private String source;
        private Status status;

        ScanResult build() {
            return new ScanResult(elements, errors, message, source, status);
        }

        ScanResultBuilder setStatus(Status status) {
            this.status = status;
            return this;
        }

        ScanResultBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        ScanResultBuilder setElements(List<ElementInfo> elements) {
            this.elements = elements;
            return this;
        }

        ScanResultBuilder setSource(String source) {
            this.source = source;
            return this;
        }

        ScanResultBuilder setErrors(List<ScanError> errors) {
            this.errors = errors;
            return this;
        }
    }

    public enum Status {
        SUCCESS,
        FAILURE
    }
}
