// Stand-in for Banner 1.x's BannerConfig (com.youth, not served): banner styles.
package com.youth.banner;

public class BannerConfig {

    /** No indicator. */
    public static final int NOT_INDICATOR = 0;
    /** A row of dots (the default). */
    public static final int CIRCLE_INDICATOR = 1;
}
