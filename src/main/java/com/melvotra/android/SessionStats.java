/*
 * Process-wide counters and flags held in one static instance with public fields, which Session
 * also writes; reset clears them, while the rage-tap count lives in a separate static field.
 */
package com.melvotra.android;

public class SessionStats {

    public static SessionStats instance = new SessionStats();

    public int actionCount;
    public boolean recording;
    public boolean dirty;
    public boolean uploading;
    public int errorCount;

    private SessionStats() {
        reset();
    }

    public void reset() {
        actionCount = 0;
        recording = false;
        dirty = false;
        uploading = false;
        errorCount = 0;
    }

    /**
     * Rage taps counted by ActionRecorder.
     */
    public static class RageTapStats {
        public static int rageTapCount;
    }
}
