package com.melvotra.android.network;

/**
 * The request body that a tracked connection wrote: the bytes captured up to the size limit, and
 * whether more were written than were kept.
 */
class Payload {
    byte[] data;
    boolean truncated;
}
