package com.melvotra.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public final static boolean DEBUG = false;
    public final static String LIBRARY_PACKAGE_NAME = "com.melvotra.android";
    public final static String BUILD_TYPE = "release";
    // app insight sdk 版本
    public final static String APP_INSIGHT_VERSION = "3.0.7";
    public final static boolean DEBUG_MODEL = true;
    public final static boolean FOR_BUGINSIGHT = false;
}
