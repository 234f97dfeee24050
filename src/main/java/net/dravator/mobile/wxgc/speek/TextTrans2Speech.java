/*
 * Defines the text-to-speech contract. initialTts sets up an engine with a Callback, speak and the
 * pause, resume and stop methods control playback, and destoryTts releases the engine. The
 * Callback reports per-utterance start, synthesized audio chunks, progress, finish and errors,
 * plus resumption.
 */
package net.dravator.mobile.wxgc.speek;

import android.content.Context;

/**
 * 文字转语音功能接口
 */
public interface TextTrans2Speech {

    void onAppCreate(Context applicationContext1);

    void stop();
    
    void resume();
    
    boolean isSpeaking();

    void initialTts(Context context,Callback callback);

    void speak(String text);

    void destoryTts();

    void pause();

    interface Callback {

        void onSpeechStart(String utteranceId);

        void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress);

        void onSpeechFinish(String utteranceId);

        void onSpeechProgressChanged(String utteranceId, int progress);

        void onError(String utteranceId, int error, String message);

        void onSpeakResumed();
    }

}
