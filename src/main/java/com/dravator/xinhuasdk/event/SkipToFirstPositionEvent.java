package com.dravator.xinhuasdk.event;

/**
 * Asks the article page to bring its comments to the top; carries no data.
 */
public class SkipToFirstPositionEvent {
}
