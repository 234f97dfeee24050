package com.dravator.xinhuasdk.event;

/**
 * Asks the screen to collect (or un-collect) the item it shows; carries no data.
 */
public class DoCollectionEvent {
}
