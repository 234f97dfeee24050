/*
 * Subclass of the AndroidX FileProvider that adds no behavior.
 */
package com.weltano.sdk.cinema.cinemaprofiler;

import androidx.core.content.FileProvider;

public class CinemaFileprovider extends FileProvider {
}
