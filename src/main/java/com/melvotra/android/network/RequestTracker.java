/*
 * Turns each HTTP call seen by an interceptor into NetworkEvent records, with most methods written
 * twice, once for the com.squareup.okhttp API and once for okhttp3. reportBefore builds a Before
 * event holding the URL, method, request size, request headers and a text copy of the request
 * body, and keeps it in pendingEvents under the call's identifier. reportCompletion takes that
 * event back out, adds the end time, status, response headers and body or the exception, and
 * passes it to NetworkHookManager. A redirect is recorded as its own event ahead of the completion
 * event. Body capture is capped at HttpHelper.MAX_BODY_SIZE and yields a ReadError status instead
 * of text when it is skipped or fails.
 */
package com.melvotra.android.network;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.IoUtils;
import com.melvotra.android.util.StringUtils2;
import com.melvotra.android.util.TimedValue;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.RequestBody;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

class RequestTracker {
    private static final String logTag = "t";
    /**
     * One OkioReflector per package name, shared by all instances; getReflector guards it by
     * locking the map itself.
     */
    private static final HashMap<String, OkioReflector> reflectors = new HashMap<>();
    /**
     * Events started by reportBefore and not yet completed, keyed by identifier and stamped with
     * the time they were stored; every access locks this map.
     */
    private final HashMap<String, TimedValue<NetworkEvent>> pendingEvents = new HashMap<>();

    public RequestTracker() {
    }

    /**
     * Same steps as the okhttp3 overload below, except that the response size goes through
     * contentLengthOf, so an IOException from the body gives 0. When no pending event matches
     * identifier, because reportBefore was not called, the entry was already taken, or it was
     * removed by the pruning in storePending, it only logs and records nothing.
     */
    void reportCompletion(com.squareup.okhttp.Interceptor.Chain chain, com.squareup.okhttp.Response response, String identifier, Exception error) {
        TimedValue<NetworkEvent> pendingEvent = this.removePending(this.pendingEvents, identifier);
        if (pendingEvent != null) {
            NetworkEvent ev = pendingEvent.value;
            ev.endTime = System.currentTimeMillis();
            // A null response means the call failed; only the stack-trace payload and the Errors
            // label are taken from the built error event, and the pending event keeps its own URL
            // and method.
            if (response == null) {
                NetworkEvent eventError = errorEventFromChain(chain, identifier, error);
                ev.responsePayload = eventError.responsePayload;
                ev.label = eventError.label;
            } else {
                // The Redirect event, if any, is recorded before the completion event below.
                reportRedirect(response, identifier);
                ev.label = response.isSuccessful() ? RequestPhase.Complete.toString() : RequestPhase.Errors.toString();
                ev.setResponseSize(contentLengthOf(response));
                String requestUrl = urlOf(response.request());
                // ev.url is the decoded URL captured in reportBefore; a mismatch with the final
                // request is only logged, and the event is still recorded.
                if(!ev.url.equals(requestUrl)) {
                    AppLog.error(AppLog.defaultTag, "Error:!!! url not equal");
                }
                // Replaces the request headers and body that reportBefore stored in this field, so
                // the recorded event carries the response side.
                ev.responsePayload = responseInfo(response);
                ev.statusCode = response.code();
                // Counted as cached only when the response came from the cache with no network
                // response; cached is only set to true here and is never cleared.
                boolean isCacheHit = response.networkResponse() == null && response.cacheResponse() != null;
                if (isCacheHit) {
                    ev.cached = isCacheHit;
                }
                if (!response.isSuccessful()) {
                    ev.errorInfo = response.message();
                }
                if(response.request() != null) {
                    ev.method = response.request().method();
                }
            }
            NetworkHookManager.getInstance().recordNetworkEvent(ev);
        } else {
            AppLog.error(AppLog.defaultTag, "Error!! event not found");
        }

    }

    /**
     * okhttp3 version; body().contentLength() is -1 when the length is unknown, and that value is
     * stored unchanged as the response size.
     */
    void reportCompletion(Interceptor.Chain chain, Response response, String identifier, Exception error) {
        AppLog.debug(AppLog.defaultTag, "postCompleteEvent");
        TimedValue<NetworkEvent> pendingEvent = this.removePending(this.pendingEvents, identifier);
        if (pendingEvent != null) {
            NetworkEvent ev = pendingEvent.value;
            ev.endTime = System.currentTimeMillis();
            if (response == null) {
                NetworkEvent eventError = errorEventFromChain(chain, identifier, error);
                ev.responsePayload = eventError.responsePayload;
                ev.label = eventError.label;
            } else {
                reportRedirect(response, identifier);
                ev.label = response.isSuccessful() ? RequestPhase.Complete.toString() : RequestPhase.Errors.toString();
                ev.setResponseSize(response.body() == null ? 0 : response.body().contentLength());
                String requestUrl = urlOf(response.request());
                if(!ev.url.equals(requestUrl)) {
                    AppLog.error(AppLog.defaultTag, "Error!!! url not equal");
                }
                ev.responsePayload = responseInfo(response);
                ev.statusCode = response.code();
                boolean isCacheHit = response.networkResponse() == null && response.cacheResponse() != null;
                if (isCacheHit) {
                    ev.cached = isCacheHit;
                }
                if (!response.isSuccessful()) {
                    ev.errorInfo = response.message();
                }
                if(response.request() != null) {
                    ev.method = response.request().method();
                }
            }
            NetworkHookManager.getInstance().recordNetworkEvent(ev);
        } else {
            AppLog.error(AppLog.defaultTag, "Error!! event not found");
        }
    }

    /**
     * Starts tracking a call; a pending event already stored under the same identifier is
     * replaced. The request size is 0 when there is no body or its length cannot be read.
     */
    void reportBefore(com.squareup.okhttp.Interceptor.Chain chain, String identifier) {
        NetworkEvent ev = new NetworkEvent(identifier, RequestPhase.Before.toString());
        ev.url = urlOf(chain.request());
        ev.setRequestSize(chain.request().body() == null ? 0 : contentLengthOf(chain.request()));
        // Request headers and body go into responsePayload here; reportCompletion later overwrites
        // this field with response data.
        ev.responsePayload = requestInfo(chain);
        ev.method = chain.request().method();
        this.storePending(this.pendingEvents, ev, identifier);
    }

    void reportBefore(Interceptor.Chain chain, String identifier) {
        NetworkEvent ev = new NetworkEvent(identifier, RequestPhase.Before.toString());
        ev.url = urlOf(chain.request());
        ev.setRequestSize(chain.request().body() == null ? 0 : contentLengthOf(chain.request()));
        ev.responsePayload = requestInfo(chain);
        ev.method = chain.request().method();
        AppLog.debug(AppLog.defaultTag, "post before event, method:" + ev.method + ", url:" + ev.url);
        this.storePending(this.pendingEvents, ev, identifier);
    }

    /**
     * Uri.decode turns escapes back into characters, e.g. "a%20b" becomes "a b", so later
     * comparisons use the decoded form; a null request gives null.
     */
    private static String urlOf(Request request) {
        return request == null || request.url() == null ? null : Uri.decode(request.url().toString());
    }

    private static String urlOf(com.squareup.okhttp.Request request) {
        return request == null || request.url() == null ? null : Uri.decode(request.url().toString());
    }

    /**
     * Builds an Errors event with the stack trace of error, plus the URL and method of the chain's
     * current request.
     */
    private static NetworkEvent errorEventFromChain(com.squareup.okhttp.Interceptor.Chain chain, String identifier, Exception error) {
        NetworkEvent ev = createErrorEvent(identifier, error);
        ev.url = urlOf(chain.request());
        ev.method = chain.request().method();
        return ev;
    }

    private static NetworkEvent errorEventFromChain(Interceptor.Chain chain, String identifier, Exception error) {
        NetworkEvent ev = createErrorEvent(identifier, error);
        ev.url = urlOf(chain.request());
        ev.method = chain.request().method();
        return ev;
    }

    private static NetworkEvent createErrorEvent(String identifier, Exception error) {
        NetworkEvent ev = new NetworkEvent(identifier, RequestPhase.Errors.toString());
        ev.responsePayload = new HttpPayload();
        ev.responsePayload.setError(IoUtils.getStackTraceString(error));
        return ev;
    }

    /**
     * Emits a Redirect event only when the response has a prior response with a request. The URL
     * and method come from the final request, while the status is the prior response's code, so a
     * 302 followed to a 200 records 302 with the URL it led to.
     */
    private static void reportRedirect(com.squareup.okhttp.Response response, String identifier) {
        if (response == null) {
            return;
        }

        if (response.priorResponse() != null && response.priorResponse().request() != null) {
            NetworkEvent ev = new NetworkEvent(identifier, RequestPhase.Redirect.toString());
            ev.url = urlOf(response.request());
            ev.statusCode = response.priorResponse().code();
            if(response.request() != null) {
                ev.method = response.request().method();
            }
            NetworkHookManager.getInstance().recordNetworkEvent(ev);
        }
    }

    private static void reportRedirect(Response response, String identifier) {
        if (response == null) {
            return;
        }

        if (response.priorResponse() != null && response.priorResponse().request() != null) {
            NetworkEvent ev = new NetworkEvent(identifier, RequestPhase.Redirect.toString());
            ev.url = urlOf(response.request());
            ev.statusCode = response.priorResponse().code();
            if(response.request() != null) {
                ev.method = response.request().method();
            }
            NetworkHookManager.getInstance().recordNetworkEvent(ev);
        }
    }

    /**
     * A header with one value maps to that String, and a header with several values maps to the
     * whole List; e.g. one Accept gives "text/html", while two Set-Cookie headers give a
     * two-element list.
     */
    private static Map<String, Object> headersToMap(Headers headers) {
        Map<String, Object> result = new HashMap<>();
        if (headers != null && headers.names() != null) {
            for (String name : (Set<String>) (Set) headers.names()) {
                List<String> values = headers.values(name);
                Object value = values;
                if (values != null && values.size() == 1) {
                    value = values.get(0);
                }

                result.put(name, value);
            }
        }

        return result;
    }

    private static Map<String, Object> headersToMap(okhttp3.Headers headers) {
        Map<String, Object> result = new HashMap<>();
        if (headers != null && headers.names() != null) {
            for (String name : headers.names()) {
                List<String> values = headers.values(name);
                Object value = values;
                if (values != null && values.size() == 1) {
                    value = values.get(0);
                }
                result.put(name, value);
            }
        }

        return result;
    }

    /**
     * Adds Content-Type from the body when the headers lack it under that exact key, since OkHttp
     * may carry the type only on the RequestBody.
     */
    private static Map<String, Object> requestHeadersMap(com.squareup.okhttp.Request request) {
        Map<String, Object> result = headersToMap(request.headers());
        if (!result.containsKey("Content-Type") && request.body() != null) {
            RequestBody body = request.body();
            if (body.contentType() != null) {
                result.put("Content-Type", body.contentType().toString());
            }
        }

        return result;
    }

    private static Map<String, Object> requestHeadersMap(Request request) {
        Map<String, Object> result = headersToMap(request.headers());
        if (!result.containsKey("Content-Type") && request.body() != null) {
            okhttp3.RequestBody body = request.body();
            if (body.contentType() != null) {
                result.put("Content-Type", body.contentType().toString());
            }
        }
        return result;
    }

    /**
     * Combines the response headers with the outcome of readResponseBody, either the text or a
     * ReadError status, through HttpPayload.copyFrom.
     */
    private static HttpPayload responseInfo(com.squareup.okhttp.Response response) {
        Map<String, Object> headers = headersToMap(response.headers());
        HttpPayload payload = new HttpPayload(headers);
        payload.copyFrom(readResponseBody(response));
        return payload;
    }

    private static HttpPayload responseInfo(Response response) {
        Map<String, Object> headers = headersToMap(response.headers());
        HttpPayload payload = new HttpPayload(headers);
        payload.copyFrom(readResponseBody(response));
        return payload;
    }

    /**
     * Checks run in this order: no body or a zero length gives None; a non-text type gives
     * UnsupportedContentType; a Content-Encoding other than identity gives EncodedContent; a
     * declared length above the cap gives SizeTooLarge. Only then is the body read.
     */
    private static BodyContent readResponseBody(Response response) {
        // An unknown length of -1 passes both this check and the size check below; readSource then
        // enforces the cap on the bytes actually buffered.
        if (response.body() != null &&  response.body().contentLength() != 0) {
            if (!isTextType(response.body().contentType())) {
                AppLog.debug(AppLog.defaultTag, "response body is unsupported content type");
                return BodyContent.fromStatus(ReadError.UnsupportedContentType);
            } else if (isEncoded(response.headers())) {
                AppLog.debug(AppLog.defaultTag, "response body is encoded");
                return BodyContent.fromStatus(ReadError.EncodedContent);
            } else {
                try {
                    if (response.body().contentLength() > HttpHelper.MAX_BODY_SIZE) {
                        AppLog.debug(AppLog.defaultTag, "response body is too large, content length:" + response.body().contentLength());
                        return BodyContent.fromStatus(ReadError.SizeTooLarge);
                    }
                    BufferedSource src = response.body().source();
                    MediaType mediaType = response.body().contentType();
                    // charset(default) falls back to the platform default when the type has no
                    // charset parameter; "text/plain; charset=UTF-8" gives UTF-8.
                    Charset charset = mediaType == null ? null : mediaType.charset(Charset.defaultCharset());
                    // Any media type whose main type contains "image" is captured as Base64 text
                    // instead of decoded characters.
                    boolean isBase64Content = mediaType != null && mediaType.type() != null && mediaType.type().contains("image");
                    return readSource(src, charset, isBase64Content);
                } catch (IOException e) {
                    return BodyContent.fromStatus(ReadError.CantReadData);
                }
            }
        } else {
            AppLog.debug(AppLog.defaultTag, "response body is null");
            return BodyContent.fromStatus(ReadError.None);
        }
    }

    /**
     * The whole body is inside the try because this API's contentLength() can throw IOException;
     * mediaType.charset() may return null, which readSource replaces with the platform default.
     */
    private static BodyContent readResponseBody(com.squareup.okhttp.Response response) {
        try {
            if (response.body() != null && response.body().contentLength() != 0) {
                if (!isTextType(response.body().contentType())) {
                    return BodyContent.fromStatus(ReadError.UnsupportedContentType);
                } else if (isEncoded(response.headers())) {
                    return BodyContent.fromStatus(ReadError.EncodedContent);
                } else if (response.body().contentLength() > HttpHelper.MAX_BODY_SIZE) {
                    return BodyContent.fromStatus(ReadError.SizeTooLarge);
                } else {
                    BufferedSource src = response.body().source();
                    com.squareup.okhttp.MediaType mediaType = response.body().contentType();
                    Charset charset = mediaType == null ? null : mediaType.charset();
                    boolean isBase64Content = mediaType != null && mediaType.type() != null && mediaType.type().contains("image");
                    return readSource(src, charset, isBase64Content);
                }
            } else {
                return BodyContent.fromStatus(ReadError.None);
            }
        } catch (IOException e) {
            return BodyContent.fromStatus(ReadError.CantReadData);
        }
    }

    /**
     * Charset order: the body's content-type parameter, then charsetName, then the platform
     * default. With "application/json" and charsetName "ISO-8859-1" the body decodes as
     * ISO-8859-1; an unsupported name gives UnsupportedCharset; a null or empty name uses the
     * default. Any exception along the way ends in CantReadData.
     */
    private static BodyContent readRequestBody(Request request, String charsetName) {
        try {
            if (request.body() != null && request.body().contentLength() != 0L) {
                if (!isTextType(request.body().contentType())) {
                    return BodyContent.fromStatus(ReadError.UnsupportedContentType);
                } else {
                    // contentType() is non-null here, because isTextType already returned false
                    // for a null type.
                    Charset charset = request.body().contentType().charset();
                    if (charset == null) {
                        if (!TextUtils.isEmpty(charsetName) && !Charset.isSupported(charsetName)) {
                            return BodyContent.fromStatus(ReadError.UnsupportedCharset);
                        }

                        charset = TextUtils.isEmpty(charsetName) ? Charset.defaultCharset() : Charset.forName(charsetName);
                    }

                    if (isEncoded(request.headers())) {
                        return BodyContent.fromStatus(ReadError.EncodedContent);
                    } else if (request.body().contentLength() > HttpHelper.MAX_BODY_SIZE) {
                        return BodyContent.fromStatus(ReadError.SizeTooLarge);
                    } else {
                        // The length is used as the initial capacity; an unknown length of -1
                        // makes this constructor throw, which the outer catch turns into
                        // CantReadData.
                        ByteArrayOutputStream out = new ByteArrayOutputStream((int)request.body().contentLength());
                        BufferedSink sink = Okio.buffer(Okio.sink(out));

                        String text;
                        try {
                            request.body().writeTo(sink);
                            // The buffered sink holds written bytes until flushed, so without this
                            // out could be empty or partly filled.
                            sink.flush();
                            text = new String(out.toByteArray(), charset);
                        } finally {
                            out.close();
                        }

                        return BodyContent.fromText(text);
                    }
                }
            } else {
                return BodyContent.fromStatus(ReadError.None);
            }
        } catch (Exception e) {
            return BodyContent.fromStatus(ReadError.CantReadData);
        }
    }

    /**
     * com.squareup.okhttp version of the method above, with the same charset order and the same
     * checks.
     */
    private static BodyContent readRequestBody(com.squareup.okhttp.Request request, String charsetName) {
        try {
            if (request.body() != null && request.body().contentLength() != 0L) {
                if (!isTextType(request.body().contentType())) {
                    return BodyContent.fromStatus(ReadError.UnsupportedContentType);
                } else {
                    Charset charset = request.body().contentType().charset();
                    if (charset == null) {
                        if (!TextUtils.isEmpty(charsetName) && !Charset.isSupported(charsetName)) {
                            return BodyContent.fromStatus(ReadError.UnsupportedCharset);
                        }

                        charset = TextUtils.isEmpty(charsetName) ? Charset.defaultCharset() : Charset.forName(charsetName);
                    }

                    if (isEncoded(request.headers())) {
                        return BodyContent.fromStatus(ReadError.EncodedContent);
                    } else if (request.body().contentLength() > HttpHelper.MAX_BODY_SIZE) {
                        return BodyContent.fromStatus(ReadError.SizeTooLarge);
                    } else {
                        ByteArrayOutputStream out = new ByteArrayOutputStream((int)request.body().contentLength());
                        BufferedSink sink = Okio.buffer(Okio.sink(out));

                        String text;
                        try {
                            request.body().writeTo(sink);
                            sink.flush();
                            text = new String(out.toByteArray(), charset);
                        } finally {
                            out.close();
                        }

                        return BodyContent.fromText(text);
                    }
                }
            } else {
                return BodyContent.fromStatus(ReadError.None);
            }
        } catch (Exception e) {
            return BodyContent.fromStatus(ReadError.CantReadData);
        }
    }

    /**
     * Creates the reflector for a package on first request under the map lock, so concurrent
     * callers share one instance per package.
     */
    private static OkioReflector getReflector(String packageName) {
        synchronized(reflectors) {
            OkioReflector reflector = reflectors.get(packageName);
            if (reflector == null) {
                reflector = new OkioReflector(packageName);
                reflectors.put(packageName, reflector);
            }

            return reflector;
        }
    }

    /**
     * request(MAX + 1) loads up to one byte past the cap, and unlike require it does not throw at
     * end of stream. With a cap of L, a body of L + 5 bytes buffers more than L and gives
     * SizeTooLarge, while a body of L bytes buffers exactly L and is read.
     */
    private static BodyContent readSource(BufferedSource src, Charset charset, boolean isBase64Content) throws IOException {
        src.request(HttpHelper.MAX_BODY_SIZE + 1);
        Buffer buffer = src.buffer();
        if (buffer.size() > HttpHelper.MAX_BODY_SIZE) {
            return BodyContent.fromStatus(ReadError.SizeTooLarge);
        } else {
            charset = charset == null ? Charset.defaultCharset() : charset;
            if (isBase64Content) {
                // NO_WRAP produces one string with no line breaks.
                String base64 = Base64.encodeToString(buffer.clone().readByteArray(), Base64.NO_WRAP);
                return BodyContent.fromText(base64);
            }
            // Reading from a clone leaves the original buffer intact for the code that consumes
            // the response body.
            return BodyContent.fromText(buffer.clone().readString(charset));
        }
    }

    /**
     * realSrc is expected to be the object isRealBufferedSource accepts; its this$0 field leads to
     * the RealBufferedSource, and the same cap check as readSource is then done through reflected
     * methods. Reflection failures propagate to the caller as exceptions.
     */
    public static BodyContent readViaReflection(Object realSrc, Charset charset) throws Exception {
        OkioReflector reflection = getReflector(realSrc.getClass().getPackage().getName());
        Object src = reflection.getOuterField().get(realSrc);
        Object buffer = reflection.getBufferMethod().invoke(src);
        Method method = reflection.getRequestMethod();
        if (method != null) {
            method.invoke(src, new Object[]{HttpHelper.MAX_BODY_SIZE + 1});
            long bufferSize = ((Long) reflection.getSizeMethod().invoke(buffer, new Object[0])).longValue();
            if (bufferSize > HttpHelper.MAX_BODY_SIZE) {
                return BodyContent.fromStatus(ReadError.SizeTooLarge);
            } else {
                buffer = reflection.getCloneMethod().invoke(buffer, new Object[0]);
                String content = (String) reflection.getReadStringMethod().invoke(buffer, new Object[]{charset});
                return BodyContent.fromText(content);
            }
        } else {
            // Without request(long), require(long) is used; it throws EOFException, wrapped by
            // Method.invoke in InvocationTargetException, when fewer bytes exist. That case only
            // means the whole body is buffered and under the cap, so it is swallowed, and any
            // other cause is rethrown.
            method = reflection.getRequireMethod();

            try {
                method.invoke(src, HttpHelper.MAX_BODY_SIZE + 1);
            } catch (InvocationTargetException e) {
                if (!(e.getCause() instanceof EOFException)) {
                    throw e;
                }
            }

            long bufferSize = ((Long) reflection.getOkSizeMethod().invoke(buffer, new Object[0])).longValue();
            if (bufferSize > HttpHelper.MAX_BODY_SIZE) {
                return BodyContent.fromStatus(ReadError.SizeTooLarge);
            } else {
                buffer = reflection.getOkCloneMethod().invoke(buffer, new Object[0]);
                // Reads exactly bufferSize bytes from the clone, then decodes them with the given
                // charset.
                byte[] data = (byte[]) reflection.getReadBytesMethod().invoke(buffer, new Object[]{bufferSize});
                return BodyContent.fromText(new String(data, charset));
            }
        }
    }

    /**
     * True only when StringUtils2.getFileExtension yields exactly "RealBufferedSource$1" for the
     * full class name; null gives false.
     */
    public static boolean isRealBufferedSource(Object src) {
        if (src == null) {
            return false;
        } else {
            String ext = StringUtils2.getFileExtension(src.getClass().getName());
            return "RealBufferedSource$1".equals(ext);
        }
    }

    /**
     * Any Content-Encoding except identity, compared without regard to case, counts as encoded:
     * "gzip" gives true, while "IDENTITY" or no header gives false.
     */
    private static boolean isEncoded(okhttp3.Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    private static boolean isEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    /**
     * A null media type counts as non-text; otherwise HttpHelper.isTextualContent decides from the
     * type and subtype.
     */
    private static boolean isTextType(com.squareup.okhttp.MediaType mediaType) {
        return mediaType != null && HttpHelper.isTextualContent(new KeyValue(mediaType.type(), mediaType.subtype()));
    }

    private static boolean isTextType(MediaType mediaType) {
        return mediaType != null && HttpHelper.isTextualContent(new KeyValue(mediaType.type(), mediaType.subtype()));
    }

    /**
     * The request's "Charset" header is passed on only as a fallback for bodies whose content type
     * names no charset.
     */
    private static HttpPayload requestInfo(Interceptor.Chain chain) {
        Map<String, Object> headers = requestHeadersMap(chain.request());
        HttpPayload payload = new HttpPayload(headers);
        String charset = chain.request().headers().get("Charset");
        payload.copyFrom(readRequestBody(chain.request(), charset));
        return payload;
    }

    private static HttpPayload requestInfo(com.squareup.okhttp.Interceptor.Chain chain) {
        Map<String, Object> headers = requestHeadersMap(chain.request());
        HttpPayload payload = new HttpPayload(headers);
        String charset = chain.request().headers().get("Charset");
        payload.copyFrom(readRequestBody(chain.request(), charset));
        return payload;
    }

    /**
     * Gives 0 when there is no body or its length cannot be read, so the event size is never left
     * unset by an exception.
     */
    private static long contentLengthOf(com.squareup.okhttp.Response response) {
        if (response.body() == null) {
            return 0L;
        } else {
            try {
                return response.body().contentLength();
            } catch (IOException e) {
                return 0L;
            }
        }
    }

    private static long contentLengthOf(Request request) {
        if (request.body() == null) {
            return 0L;
        } else {
            try {
                return request.body().contentLength();
            } catch (IOException e) {
                return 0L;
            }
        }
    }

    private static long contentLengthOf(com.squareup.okhttp.Request request) {
        if (request.body() == null) {
            return 0L;
        } else {
            try {
                return request.body().contentLength();
            } catch (IOException e) {
                return 0L;
            }
        }
    }

    /**
     * A put replaces any event already stored under identifier; TimedValue.removeExpired then runs
     * over the map after every insert, under the same lock.
     */
    private void storePending(HashMap<String, TimedValue<NetworkEvent>> pendingValues, NetworkEvent ev, String identifier) {
        synchronized(pendingValues) {
            pendingValues.put(identifier, new TimedValue<>(System.currentTimeMillis(), ev));
            TimedValue.removeExpired(pendingValues, 21600000L);
        }
    }

    /**
     * The get and the remove happen under one lock, so when two completions arrive for the same
     * identifier only the first gets the event and the second gets null.
     */
    private TimedValue<NetworkEvent> removePending(HashMap<String, TimedValue<NetworkEvent>> pendingValues, String identifier) {
        synchronized(pendingValues) {
            TimedValue<NetworkEvent> result = pendingValues.get(identifier);
            pendingValues.remove(identifier);
            return result;
        }
    }
}
