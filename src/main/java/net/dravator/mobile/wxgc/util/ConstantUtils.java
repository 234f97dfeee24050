/*
 * Holds the user's nickname and avatar path in public static fields, which stay null until
 * assigned.
 */
package net.dravator.mobile.wxgc.util;

public class ConstantUtils {
    // 昵称
    public static String userName;
    //头像地址
    public static String imagePath;
}
