/*
 * Turns one script-reported WebView request into a NetworkEvent, phase Complete or Errors by its
 * status, and passes it to NetworkHookManager.
 */
package com.melvotra.android.network;

/**
 * Records the WebView requests that the page script reports, as network events.
 */
class NetworkEventRecorder {

    void record(NetworkEntry entry) {
        boolean succeeded = HttpHelper.isSuccessOrRedirect(entry.status);
        NetworkEvent event = new NetworkEvent(entry.url,
                (succeeded ? RequestPhase.Complete : RequestPhase.Errors).toString());
        event.url = entry.url;
        event.method = entry.method;
        event.statusCode = entry.status;
        event.beginTime = entry.beginTime;
        event.endTime = entry.endTime;
        // Only failed requests keep the script's message, so a message sent with a success status
        // is dropped.
        if (!succeeded) {
            event.errorInfo = entry.message;
        }
        NetworkHookManager.getInstance().recordNetworkEvent(event);
    }
}
