package com.melvotra.android;

/**
 * Hears whether the upload of a replay video succeeded.
 */
public interface VideoUploadCallback {
    void onVideoUploadResult(boolean success, String failedMsg);
}
