package com.luck.picture.lib.engine;

/**
 * The image cache that the app hands to the picker with loadCacheResourcesCallback. The system
 * picker that PictureSelector opens keeps its own, so nothing is asked of it.
 */
public interface CacheResourcesEngine {
}
