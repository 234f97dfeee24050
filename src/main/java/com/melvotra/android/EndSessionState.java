/*
 * Lists the end states of a session; CrashHandler passes the crash value to endSession.
 */
package com.melvotra.android;

public enum EndSessionState {
    END_SESSION_STATE_NORMAL,
    END_SESSION_STATE_CRASH,
    END_SESSION_STATE_ANR;
}
