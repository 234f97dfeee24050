/*
 * Keeps one static bit set shared across the process. initFlags ORs in bits 1 and 2, giving 3,
 * after which isFirstFlagSet returns true. The shown code never clears any bit.
 */
package com.melvotra.android;

public class StateFlags {

    private static final int FLAG_FIRST = 1;
    private static final int FLAG_SECOND = 2;
    private static final int FLAG_THIRD = 4;

    private static int flags = 0;

    public static void initFlags() {
        setFlag(FLAG_FIRST);
        setFlag(FLAG_SECOND);
    }

    private static void setFlag(int flag) {
        flags |= flag;
    }

    public static boolean isFirstFlagSet() {
        return (flags & FLAG_FIRST) != 0;
    }
}
