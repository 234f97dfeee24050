/*
 * Turns an HttpURLConnection's request and response into NetworkEvent records and hands them to
 * NetworkHookManager. For each event name, postBeforeEvent must run first: it copies the request
 * headers and creates the event. After that, postResponseEvent fills in status, timing, response
 * headers and the encoded request body, and postInputStreamClosedEvent marks the same event with
 * an end time and a read status. Each map is guarded by synchronizing on that map, and a name's
 * request-header entry is removed once its request body has been built. Error bodies read from a
 * plain stream are read through a mark and then reset.
 */
package com.melvotra.android.network;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.IoUtils;
import com.melvotra.android.util.StringUtils2;
import com.melvotra.android.util.TimedValue;

import okhttp3.MediaType;

/**
 * Keeps per-request state, keyed by event name, across the phases of one connection.
 * postBeforeEvent stores the event and its request headers. postResponseEvent or
 * postInputStreamClosedEvent then complete that same event and pass it to NetworkHookManager.
 * Both maps are pruned only when an entry is added, so stale entries remain until the next put.
 */
class NetworkEventRecorder2 {

    private static final String TAG = "i";
    /**
     * Exact key used against the copied request headers. HashMap lookup is case-sensitive, so a
     * key spelled content-type would not match.
     */
    private static final String CONTENT_TYPE_HEADER = "Content-Type";
    /**
     * 6 × 60 × 60 × 1000 = 21,600,000 ms. Request-header entries are pruned after this age, much
     * later than events.
     */
    private final static long CACHE_EXPIRY_MS = 6 * 60 * 60 * 1000;            // 6 hour
    /**
     * 10 × 60 × 1000 = 600,000 ms. An event older than this is dropped at the next putEventInMap,
     * after which the later phases for its name just log and return.
     */
    private final static long EVENT_EXPIRY_MS = 10 * 60 * 1000;  // 10 minute
    /**
     * Sets the size of the per-call buffer in readStreamAsContent; each read fills at most 8,192 chars.
     */
    private final char[] charBuffer = new char[8 * 1024];


    // Request headers by event id
    private final HashMap<String, TimedValue<Map<String, Object>>> requestHeaderInfoMap = new HashMap<>();
    // Network events by event id
    private final HashMap<String, TimedValue<NetworkEvent>> eventIdToEventMap = new HashMap<>();

    /**
     * Completes the stored event for eventName once the response is known. A code that
     * HttpHelper.isSuccessOrRedirect accepts, with no exception, gives a Complete event; anything
     * else gives an Errors event. If postBeforeEvent never ran for this name, or its event was
     * pruned, only an error is logged.
     */
    void postResponseEvent(HttpURLConnection protocolConnection, Payload payload, Exception exception, String eventName) {
        int responseCode = getResponseCodeSafe(protocolConnection);
        AppLog.debug(AppLog.defaultTag,"response code:"+responseCode);
        boolean succ = HttpHelper.isSuccessOrRedirect(responseCode);

        if (succ && exception == null) {
            TimedValue<NetworkEvent> event = getEventFromMap(eventIdToEventMap, eventName);
            if (event != null) {
                NetworkEvent nEvent = event.value;
                // A URL mismatch is only logged; the stored event is still completed with this
                // connection's data.
                if (!nEvent.url.equals(getUrlString(protocolConnection))) {
                    AppLog.error(AppLog.defaultTag, "ERROR!!! current url:" + getUrlString(protocolConnection) + ", store event url:" + nEvent.url);
                }
                nEvent.label = RequestPhase.Complete.toString();
                nEvent.statusCode = responseCode;
                nEvent.endTime = System.currentTimeMillis();
                // Starts from Content-Length, which is -1 when unknown. It is replaced just below
                // by the body text length when the payload carries a body.
                nEvent.setResponseSize(protocolConnection.getContentLength());
                nEvent.responsePayload = buildCompleteInfo(protocolConnection);
                if(null!=nEvent.responsePayload.body)
                  nEvent.setResponseSize(nEvent.responsePayload.body.length());
                // Builds the request body from payload and attaches it. This also removes the
                // name's request-header entry.
                postBeforeEventSupplement(protocolConnection, payload, nEvent);
                // The event stays in the map after recording. A later postInputStreamClosedEvent
                // with the same name therefore finds it and records it again, until pruning
                // removes it.
                NetworkHookManager.getInstance().recordNetworkEvent(nEvent);
            }else{
                AppLog.error(AppLog.defaultTag, "ERROR!!!! no networkevent found");
            }
        } else {
            TimedValue<NetworkEvent> event = getEventFromMap(eventIdToEventMap, eventName);
            if (event != null) {
                NetworkEvent nEvent = event.value;
                if (!nEvent.url.equals(getUrlString(protocolConnection))) {
                    AppLog.error(AppLog.defaultTag, "ERROR!!! current url:" + getUrlString(protocolConnection) + ", store event url:" + nEvent.url);
                }
                nEvent.label = RequestPhase.Errors.toString();
                nEvent.statusCode = responseCode;
                nEvent.endTime = System.currentTimeMillis();
                // With an exception, the error text is its stack trace; otherwise the error stream
                // body is read.
                nEvent.responsePayload = buildErrorInfo(protocolConnection, exception);
                nEvent.setResponseSize(nEvent.responsePayload.body==null?0:nEvent.responsePayload.body.length());
                // The HTTP reason phrase, or null when it cannot be read.
                nEvent.errorInfo = getResponseMessageSafe(protocolConnection);
                postBeforeEventSupplement(protocolConnection, payload, nEvent);
                NetworkHookManager.getInstance().recordNetworkEvent(nEvent);
            }else{
                AppLog.error(AppLog.defaultTag, "ERROR!!!! no networkevent found");
            }
        }

    }

    /**
     * Must run before the connection connects, because per URLConnection getRequestProperties
     * throws IllegalStateException once connected. A second call with the same name replaces both
     * stored entries.
     */
    void postBeforeEvent(HttpURLConnection protocolConnection, String eventName) {
        NetworkEvent event = new NetworkEvent(eventName, RequestPhase.Before.toString());
        event.url = getUrlString(protocolConnection);
        event.method = protocolConnection.getRequestMethod();
        HttpPayload request = buildBeforeInfo(protocolConnection);
        // 0 when the header-only payload has no body.
        event.setRequestSize(request.body==null?0:request.body.length());
        event.requestPayload = request;
        putRequestHeaders(eventName, request);
        putEventInMap(eventIdToEventMap, event, eventName);
    }

    /**
     * Sets flag and end time and gives the response payload the CantReadData status, then records
     * the event again. Label and status code stay as postResponseEvent set them, or Before if it
     * has not run.
     */
    void postInputStreamClosedEvent(HttpURLConnection protocolConnection, Payload payload, String eventName) {
        BodyContent bodyContent = BodyContent.fromStatus(ReadError.CantReadData);
        TimedValue<NetworkEvent> event = getEventFromMap(eventIdToEventMap, eventName);
        if (event == null) {
            AppLog.warn(AppLog.defaultTag, "mEventIdToCompleteEventMap does not contain eventId in postInputStreamClosedEvent() method");
            return;
        }

        NetworkEvent nEvent = event.value;
        nEvent.flag = true;
        nEvent.endTime = System.currentTimeMillis();
        if (nEvent.responsePayload == null) {
            nEvent.responsePayload = new HttpPayload();
        }
        nEvent.responsePayload.copyFrom(bodyContent);
        NetworkHookManager.getInstance().recordNetworkEvent(nEvent);

    }

    private static String getUrlString(HttpURLConnection protocolConnection) {
        // Percent-decodes the URL so it compares equal to the form postBeforeEvent stored; for
        // example a%20b becomes a b. A null URL gives null.
        return (protocolConnection.getURL() == null) ? null : Uri.decode(protocolConnection.getURL().toString());
    }

    /**
     * Returns null when the body cannot be read, which buildErrorInfo treats as no error text.
     */
    private BodyContent readErrorContent(HttpURLConnection protocolConnection) {
        InputStream errorStream = protocolConnection.getErrorStream();

        if (RequestTracker.isRealBufferedSource(errorStream)) {
            // The charset comes from a header literally named Charset. A missing or empty value
            // means the platform default.
            String charset = protocolConnection.getHeaderField("Charset");
            try {
                if (!TextUtils.isEmpty(charset) && !Charset.isSupported(charset)) {
                    return BodyContent.fromStatus(ReadError.UnsupportedCharset);
                }
            } catch (IllegalArgumentException e) {
                // Charset.isSupported throws IllegalCharsetNameException, a subclass of
                // IllegalArgumentException, for a malformed name, so that case is also reported as
                // unsupported.
                return BodyContent.fromStatus(ReadError.UnsupportedCharset);
            }

            Charset cs = TextUtils.isEmpty(charset) ? Charset.defaultCharset() : Charset.forName(charset);
            try {
                return RequestTracker.readViaReflection(errorStream, cs);
            } catch (Exception e) {
                // Any failure of the reflective read yields null rather than a partial body.
                return null;
            }
        } else {
            // getErrorStream returns null when there is no error body, and readStreamAsContent
            // then returns null.
            return readStreamAsContent(errorStream);
        }
    }

    /**
     * Reads at most MAX_BODY_SIZE / 2 - 1 chars, then resets the stream to its mark so the caller
     * can still read the body from the start. A null stream, or one without mark support, gives
     * null.
     */
    private BodyContent readStreamAsContent(InputStream responseStream) {
        if (responseStream != null && responseStream.markSupported()) {
            responseStream.mark(HttpHelper.MAX_BODY_SIZE);

            final InputStreamReader inputStreamReader = new InputStreamReader(responseStream);
            final StringBuilder stringBuilder = new StringBuilder();
            // A fresh array is made on each call, sized from the field, so the field's own array
            // is never written.
            final char[] charBuffer = new char[this.charBuffer.length];

            int read = 0;
            int total = 0;
            // For example, if MAX_BODY_SIZE were 100,000, this cap would be 49,999 chars, read in
            // chunks of up to 8,192.
            final int requiredReadAmount = (HttpHelper.MAX_BODY_SIZE / 2) - 1;
            try {
                do {
                    // The last read is shortened to requiredReadAmount - total, so total never
                    // goes past the cap.
                    read = inputStreamReader.read(charBuffer, 0, Math.min(charBuffer.length, requiredReadAmount - total));

                    if (read > 0) {
                        total += read;

                        stringBuilder.append(charBuffer, 0, read);
                    } else {
                        // Reached end of the stream.
                        break;
                    }
                } while (total < requiredReadAmount);
            } catch (IOException ioe) {
                AppLog.warn(AppLog.defaultTag, "Failed to read error stream for connection", ioe);
                // On a read failure the text read so far is kept, and a note line is appended
                // after a line separator.
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(StringUtils2.getLineSeparator());
                }
                stringBuilder.append("Bugsee: Failed to read last part of the error stream.");
            }

            if (responseStream != null) {
                try {
                    // Rewinds to the mark so the body stays unconsumed for the caller. A failed
                    // reset is only logged.
                    responseStream.reset();
                } catch (IOException ioe) {
                    AppLog.warn(AppLog.defaultTag, "Failed to reset connection error stream", ioe);
                }
            }

            // InputStreamReader decoded with the platform default charset. The text is then
            // re-encoded as UTF-8 and as Base64 without line breaks, whatever charset the stream
            // used.
            return BodyContent.fromText(Base64.encodeToString(toUtf8Bytes(stringBuilder.toString().toCharArray()), Base64.NO_WRAP));
        } else {
            return null;
        }
    }

    /**
     * UTF_8.encode can return a buffer whose backing array is longer than the encoded bytes, so
     * only the bytes from position to limit are copied; for example, the chars é! give 3 bytes.
     * The backing array is then zero-filled, leaving only the returned copy.
     */
    byte[] toUtf8Bytes(char[] chars) {
        final CharBuffer buffer = CharBuffer.wrap(chars);
        final ByteBuffer utf8Bytes = StandardCharsets.UTF_8.encode(buffer);

        final byte[] utf8BytesArray = Arrays.copyOfRange(utf8Bytes.array(), utf8Bytes.position(), utf8Bytes.limit());
        // Clear the intermediate buffer.
        Arrays.fill(utf8Bytes.array(), (byte) 0);
        return utf8BytesArray;
    }

    /**
     * Looks the event up again by evt.name and copies the request body into its request payload,
     * then points evt at that same payload object. buildRequestBody runs first and removes the
     * name's header entry, so a later call for the same name with non-empty, untruncated data gets
     * CantReadData.
     */
    private void postBeforeEventSupplement(HttpURLConnection protocolConnection, Payload payload, NetworkEvent evt) {
        BodyContent bodyOfRequest = buildRequestBody(evt, protocolConnection, payload);
        TimedValue<NetworkEvent> nEvent = getEventFromMap(eventIdToEventMap, evt.name);

        if (nEvent == null) {
            AppLog.warn(AppLog.defaultTag, "mEventIdToBeforeEventMap does not contain eventId in postBeforeEventSupplement() method");
            return;
        }

        NetworkEvent event = nEvent.value;

        event.requestPayload.copyFrom(bodyOfRequest);
        evt.requestPayload = event.requestPayload;
        if (evt.requestPayload == null) {
            evt.requestPayload = new HttpPayload();
        }

        evt.requestPayload.copyFrom(bodyOfRequest);
        // Request size becomes the length of the encoded body text, not the raw byte count, or 0
        // when no text was produced.
        evt.setRequestSize(bodyOfRequest.data==null?0:bodyOfRequest.data.length());

    }

    /**
     * Locks the map itself, the same lock putEventInMap holds while pruning.
     */
    private TimedValue<NetworkEvent> getEventFromMap(Map<String, TimedValue<NetworkEvent>> cache, String key) {
        TimedValue<NetworkEvent> event;
        synchronized (cache) {
            event = cache.get(key);
        }
        return event;
    }

    private void putEventInMap(Map<String, TimedValue<NetworkEvent>> cache, NetworkEvent event, String key) {
        synchronized (cache) {
            // Each put re-stamps the entry. Pruning runs under the same lock, so a reader never
            // sees the map part-way through pruning.
            cache.put(key, new TimedValue<>(System.currentTimeMillis(), event));
            TimedValue.removeExpired(cache, EVENT_EXPIRY_MS);
        }
    }

    private void putRequestHeaders(String key, HttpPayload httpPayInfo) {
        synchronized (requestHeaderInfoMap) {
            TimedValue<Map<String, Object>> requestHeaderInfo = new TimedValue<>(
                    System.currentTimeMillis(), httpPayInfo.headers);
            // Stores the payload's headers field itself; buildRequestBody later reads Content-Type
            // and Charset from it.
            requestHeaderInfoMap.put(key, requestHeaderInfo);
            TimedValue.removeExpired(requestHeaderInfoMap, CACHE_EXPIRY_MS);
        }
    }


    /**
     * Builds response headers plus an error text: the stack trace of ex when one is given,
     * otherwise the error stream body when it can be read.
     */
    private HttpPayload buildErrorInfo(HttpURLConnection protocolConnection, Exception ex) {
        HttpPayload errorRt = new HttpPayload(extractHeaders(protocolConnection, RequestPhase.Complete));
        if (ex != null) {
            // Get stack trace from exception.
            errorRt.setError(IoUtils.getStackTraceString(ex));
        } else {
            BodyContent content = readErrorContent(protocolConnection);
            if(content!=null) {
                if (content.data != null) {
                    errorRt.setError(content.data);
                }
            }
        }
        // The response body itself is not read here; the payload is given the CantReadData status.
        BodyContent content = BodyContent.fromStatus(ReadError.CantReadData);
        if (content.status != ReadError.NoContentType) {
            errorRt.copyFrom(content);
        }

        return errorRt;
    }

    /**
     * The checks run in order: no payload or no data gives None, a truncated payload gives
     * SizeTooLarge, and a missing header entry gives CantReadData. Otherwise the data is encoded
     * using the stored Charset header. The finally block removes the header entry on every path,
     * including early returns and exceptions.
     */
    private BodyContent buildRequestBody(NetworkEvent evt, HttpURLConnection urlConnection, Payload outputStreamInfo) {
        try {
            if (outputStreamInfo == null) {
                // Nothing to do
                return BodyContent.fromStatus(ReadError.None);
            }

            if (outputStreamInfo.truncated) {
                AppLog.debug("outputStreamInfo size is to large");
                return BodyContent.fromStatus(ReadError.SizeTooLarge);
            }

            if (outputStreamInfo.data == null || outputStreamInfo.data.length == 0) {
                AppLog.debug("outputStreamInfo.Buffer == null || outputStreamInfo.Buffer.length");
                return BodyContent.fromStatus(ReadError.None);
            }

            Map<String, Object> recordFieldMap;

            synchronized (requestHeaderInfoMap) {
                if (!requestHeaderInfoMap.containsKey(evt.name)) {
                    AppLog.debug("this.mEventIdToRequestHeaderInfoMap not contains key:" + evt.name);

                    return BodyContent.fromStatus(ReadError.CantReadData);
                }

                recordFieldMap = requestHeaderInfoMap.get(evt.name).value;
            }

            String contentTypeValue = (String) recordFieldMap.get(CONTENT_TYPE_HEADER);
            if (contentTypeValue == null) {
                // Guessing reads from the connection's input stream, which can open the
                // connection. It yields null on IOException or when the stream lacks mark support,
                // and the next step turns that null into an empty string.
                contentTypeValue = guessContentType(urlConnection);
            }
            if(contentTypeValue == null){
                contentTypeValue="";
            }
            MediaType mediaType = HttpHelper.parseMediaType(contentTypeValue);
            if (mediaType != null) {
                HttpHelper.isTextualContent(new KeyValue(mediaType.type(), mediaType.subtype()));
            }

            String charset = (String) recordFieldMap.get("Charset");

             // Null when the request had no Charset property.
             String body = StringUtils2.encodeBase64(outputStreamInfo.data, charset);
            return BodyContent.fromText(body);
        } finally {
            synchronized (requestHeaderInfoMap) {
                requestHeaderInfoMap.remove(evt.name);
            }
        }
    }

    /**
     * getResponseCode itself gives -1 for a response that is not valid HTTP, so callers see -1 in
     * that case and 0 for an IOException.
     */
    private static int getResponseCodeSafe(HttpURLConnection protocolConnection) {
        // Returns 0 when the response code cannot be read.
        try {
            return protocolConnection.getResponseCode();
        } catch (IOException ioe) {
            return 0;
        }
    }

    private static String getResponseMessageSafe(HttpURLConnection protocolConnection) {
        // Returns null when the response message cannot be read.
        try {
            return protocolConnection.getResponseMessage();
        } catch (IOException ioe) {
            return null;
        }
    }

    /**
     * Headers come from the request properties, so this must run before the connection connects.
     */
    private static HttpPayload buildBeforeInfo(HttpURLConnection protocolConnection) {
        return new HttpPayload(extractHeaders(protocolConnection, RequestPhase.Before));
    }

    /**
     * Takes only the response headers; the body is marked CantReadData rather than read.
     */
    private HttpPayload buildCompleteInfo(HttpURLConnection protocolConnection) {
        HttpPayload responsePayload = new HttpPayload(extractHeaders(protocolConnection, RequestPhase.Complete));

        BodyContent content = BodyContent.fromStatus(ReadError.CantReadData);

         responsePayload.copyFrom(content);

        return responsePayload;
    }

    /**
     * Encodes raw bytes as Base64 with no line breaks; for example, 3 bytes become 4 chars and 4
     * bytes become 8. A truncated buffer is reported as SizeTooLarge before its data is examined.
     */
    private BodyContent buildBodyFromBuffer(Payload outputStreamInfo, Charset charset) {
        if (outputStreamInfo.truncated) {
            return BodyContent.fromStatus(ReadError.SizeTooLarge);
        } else if (outputStreamInfo.data == null || outputStreamInfo.data.length == 0) {
            return BodyContent.fromStatus(ReadError.None);
        }

        return BodyContent.fromText(Base64.encodeToString(outputStreamInfo.data, Base64.NO_WRAP));
    }

    /**
     * Tries, in order, the captured buffer, a reflective read of a buffered source, and a marked
     * InputStream; any exception along the way is logged and ends as CantReadData. A content
     * length of -1 (unknown) passes the first check; only exactly 0, or doInput being false, skips
     * reading.
     */
    private BodyContent buildResponseBody(HttpURLConnection protocolConnection, Payload outputStreamInfo) {
        if (protocolConnection.getDoInput() && protocolConnection.getContentLength() != 0) {
            String contentTypeString = protocolConnection.getContentType();

            if (contentTypeString == null) {
                return BodyContent.fromStatus(ReadError.NoContentType);
            }

            final MediaType mediaType = HttpHelper.parseMediaType(contentTypeString);
            boolean isText = HttpHelper.isTextualContent(mediaType == null ? null : new KeyValue(mediaType.type(), mediaType.subtype()));
            if (!isText) {
                return BodyContent.fromStatus(ReadError.UnsupportedContentType);
            }

            if (protocolConnection.getContentLength() > HttpHelper.MAX_BODY_SIZE) {
                return BodyContent.fromStatus(ReadError.SizeTooLarge);
            }

            try {
                // A charset parameter in Content-Type takes precedence over the Charset header.
                Charset cs = mediaType.charset();

                if (cs == null) {
                    String charset = protocolConnection.getHeaderField("Charset");
                    if (!TextUtils.isEmpty(charset) && !Charset.isSupported(charset)) {
                        return BodyContent.fromStatus(ReadError.UnsupportedCharset);
                    }

                    cs = charset == null ? Charset.defaultCharset() : Charset.forName(charset);
                }

                if (outputStreamInfo != null) {
                    return buildBodyFromBuffer(outputStreamInfo, cs);
                }

                // getContent picks a handler by content type and may return a stream or some other
                // object; only the two shapes below are read.
                Object content = protocolConnection.getContent();
                if (RequestTracker.isRealBufferedSource(content)) {
                    return RequestTracker.readViaReflection(content, cs);
                } else if (content instanceof InputStream) {

                    BodyContent payload = readStreamAsContent((InputStream) content);
                    if (payload != null) {
                        return payload;
                    }
                }
            } catch (Exception e) {
                AppLog.info(AppLog.defaultTag, "Failed to get json representation of HttpURLConnection content.", e);
            }

            return BodyContent.fromStatus(ReadError.CantReadData);
        } else {
            return BodyContent.fromStatus(ReadError.None);
        }
    }

    /**
     * In the Before phase this copies the request properties; in any other phase it copies the
     * response headers. A one-element list is stored as its single string, so Accept: [text/html]
     * becomes text/html, while longer or empty lists stay lists.
     */
    private static Map<String, Object> extractHeaders(HttpURLConnection protocolConnection, RequestPhase phase) {
        Map<String, List<String>> map;

        if (phase == RequestPhase.Before) {
            map = protocolConnection.getRequestProperties();
        } else {
            map = protocolConnection.getHeaderFields();
        }

        HashMap<String, Object> info = new HashMap<>();

        // Single values are stored unwrapped; the status line has a null key.
        if (map != null) {
            for (Map.Entry<String, List<String>> e : map.entrySet()) {
                // Only the Complete phase renames a null key; a null key in request properties
                // stays null.
                String key = (e.getKey() == null && phase == RequestPhase.Complete) ? "Http-Status-Line(null)" : e.getKey();
                Object val = e.getValue();
                if (val != null && e.getValue().size() == 1) {
                    val = e.getValue().get(0);
                }
                info.put(key, val);
            }
        }

        return info;
    }

    /**
     * guessContentTypeFromStream returns null when the stream lacks mark support or its first
     * bytes match no known type.
     */
    private static String guessContentType(HttpURLConnection protocolConnection) {
        try {
            return URLConnection.guessContentTypeFromStream(protocolConnection.getInputStream());
        } catch (IOException e) {
            AppLog.warn(AppLog.defaultTag, "Failed to get connection input stream", e);
            return null;
        }
    }

}
