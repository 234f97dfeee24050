/*
 * Event kinds as distinct single-bit byte masks, 1 through 32, so they combine with bitwise OR.
 */
package com.melvotra.android;

public enum EventFlag {
    HAS_CRASH((byte)1),
    HAS_BLOCK((byte)2),
    HAS_ANR((byte)4),
    HAS_REPLAY((byte)8),
    HAS_LEAK((byte)16),
    HAS_IO((byte)32);

    private final byte mBits;

    EventFlag(byte bits) {
        mBits = bits;
    }

    public byte getBits() {
        return mBits;
    }
}
