package com.melvotra.android.nativecrash;

/**
 * Entry to the native crash catcher, a library that the app ships as libappinsight-crash.so.
 * Loading it installs its signal handlers; without it, loading throws and native crashes are not
 * caught.
 */
public class NativeInterface {

    public static void initNativeCrash() {
        System.loadLibrary("appinsight-crash");
    }
}
