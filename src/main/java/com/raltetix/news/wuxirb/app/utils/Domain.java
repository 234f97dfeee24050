/*
 * Holds four base URL strings, all set to the same value, and five key strings whose values equal
 * their field names. Every field is public, static and non-final, so any code can reassign it at
 * runtime.
 */
package com.raltetix.news.wuxirb.app.utils;

public class Domain {

    public static String port31040Url = "http://10.10.106.114:20100/wxgc";
    public static String port31042Url = "http://10.10.106.114:20100/wxgc";
    public static String port30160Url = "http://10.10.106.114:20100/wxgc";
    public static String port31041Url = "http://10.10.106.114:20100/wxgc";

    public static String normal = "normal";
    public static String port31040 = "port31040";
    public static String port31042 = "port31042";
    public static String port30160 = "port30160";
    public static String port31041 = "port31041";

}
