// Stand-in for Yixia's video editor native adapter (not served): no native filter parser here;
// it only keeps whether one is set up.
package com.yixia.videoeditor.adapter;

public class UtilityAdapter {
    private static boolean sFilterParserReady;

    public static void initFilterParser() {
        sFilterParserReady = true;
    }

    public static void freeFilterParser() {
        sFilterParserReady = false;
    }
}
