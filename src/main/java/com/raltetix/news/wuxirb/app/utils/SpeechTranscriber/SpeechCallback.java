/*
 * Receives the recognized text of each finished sentence from SpeechTranscriberUtil.
 */
package com.raltetix.news.wuxirb.app.utils.SpeechTranscriber;

public interface SpeechCallback {
    void onSuccess(String result);
}
