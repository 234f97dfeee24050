package com.luck.picture.lib.engine;

/**
 * The image loader that the app hands to the picker with loadImageEngine. The system picker that
 * PictureSelector opens shows its own images, so nothing is asked of it.
 */
public interface ImageEngine {
}
