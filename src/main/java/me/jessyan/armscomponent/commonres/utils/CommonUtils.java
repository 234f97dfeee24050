package me.jessyan.armscomponent.commonres.utils;

import java.util.List;

/**
 * Small helpers shared by the app's screens and PresentForList.
 */
public class CommonUtils {
    private static long lastClickTime;

    /**
     * True for a second tap within 500 ms of the last one, so it can be ignored.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long offSet = time - lastClickTime;
        lastClickTime = time;
        return offSet > 0 && offSet < 500;
    }

    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
