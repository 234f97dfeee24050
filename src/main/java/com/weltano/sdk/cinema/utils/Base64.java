package com.weltano.sdk.cinema.utils;

/**
 * Base64 of the cinema pages: the same as the travel section's.
 */
public class Base64 extends com.weltano.sdk.wxview.utils.Base64 {
}
