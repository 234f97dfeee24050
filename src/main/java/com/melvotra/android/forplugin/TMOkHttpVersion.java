/*
 * Parses a version string of the form name/major.mid.minor into three ints, failing through
 * exceptions rather than default values.
 */
package com.melvotra.android.forplugin;

import android.text.TextUtils;

public class TMOkHttpVersion {
    private int mainVersion;
    private int midVersion;
    private int minVersion;
    private final String version;

    public TMOkHttpVersion(String version) throws Exception {
        if (TextUtils.isEmpty(version)) {
            throw new Exception();
        }
        this.version = version;
        parseVersion();
    }

    /**
     * Takes the text after the first slash and splits it on dots: okhttp/2.7.5 gives 2, 7 and 5.
     * No slash or fewer than three parts throws ArrayIndexOutOfBoundsException, and a part such as
     * 5-SNAPSHOT throws NumberFormatException.
     */
    private void parseVersion() throws Exception {
        String str = version.split("/")[1];
        String[] ver = str.split("\\.");
        mainVersion = Integer.valueOf(ver[0]).intValue();
        midVersion = Integer.valueOf(ver[1]).intValue();
        minVersion = Integer.valueOf(ver[2]).intValue();
    }

    public int getMainVersion() {
        return mainVersion;
    }

    public int getMidVersion() {
        return midVersion;
    }

    public int getMinVersion() {
        return minVersion;
    }
}
