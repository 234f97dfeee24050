package com.melvotra.android.network;

import com.melvotra.android.util.ObjectUtils2;

public enum RequestPhase {
  /**
   * The request is about to start.
   */
  Before("before"),

  /**
   * The request has completed.
   */
  Complete("complete"),

  /**
   * The request has redirected.
   */
  Redirect("redirect"),

  /**
   * The request has completed in error.
   */
  Errors("errors");

  private final String label;

  RequestPhase(String label) {
    this.label = label;
  }

  /**
   * Matches against the label returned by toString, not the constant name. Unknown labels return
   * null.
   */
  public static RequestPhase fromLabel(String label) {
    for (RequestPhase val : RequestPhase.values()) {
      if (ObjectUtils2.equal(val.toString(), label)) {
        return val;
      }
    }

    return null;
  }

  @Override
  public String toString() {
    return this.label;
  }
}
