/*
 * Collects string key names used across the app; each field's value is the literal text of its
 * key.
 */
package com.raltetix.news.wuxirb.app.utils;

public class ShareKey {
    /**
     * The fields are public, static and not final, so an assignment anywhere changes the key for
     * every later reader in the process.
     */
    public static String userInfo = "userinfo";
    public static String tplVersion = "tplVersion";
    public static String versioncode = "versioncode";
    public static String wifiloadImage = "wifiloadImage";
    public static String fontsize = "fontsize";
    public static String searchRecords = "searchRecords";
    public static String publicsearchRecords = "publicsearchRecords";
    public static String wxhsearchRecords = "wxhsearchRecords";
    public static String ad = "ad";
    public static String adImage = "adImage";
    public static String UUID = "uuid";
    public static String guide = "guide";
    public static String PASSWORD = "password";
    public static String laterUpdate = "laterUpdate";
    public static String LOG = "log";
    public static String gray = "gray";
    public static String headerTemplate = "headerTemplate";
    public static String userBean = "userBean";
    public static String autoPlayOnlyWifi = "autoPlayOnlyWifi";
    public static String deviceUserBean = "deviceUserBean";
    public static String  umengHint= "umengHint";
    public static String rongmei= "rongmei";
}
