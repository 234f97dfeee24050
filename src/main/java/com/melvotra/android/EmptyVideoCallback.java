/*
 * Implements a video upload callback that only logs the success flag and failure message at debug
 * level.
 */
package com.melvotra.android;

import com.melvotra.android.util.AppLog;

public class EmptyVideoCallback implements VideoUploadCallback {

  @Override
  public void onVideoUploadResult(boolean success, String failedMsg) {
    AppLog.debug("run EmptyVideoCallback success:" + success + ",failedMsg:" + failedMsg);
  }
}
