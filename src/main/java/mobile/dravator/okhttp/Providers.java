/*
 * Adapts an HTTP facade to OkHttp. Each provide factory returns an IProvider whose executeRequest
 * pairs one RequestGetter with one ResponseDataGetter: the first turns a facade builder into an
 * OkHttp Request, and the second turns a successful Response into a stream, text, JSON object or
 * JSON array. The shared call method builds the request, applies per-request timeouts to a derived
 * client and executes it synchronously on the calling thread. It then hands either the parsed data
 * or the status code and body to the handlers, and returns an OkHttpCall marked complete. The
 * download provider has its own path: it streams the body into a temporary file beside the target
 * and renames it into place.
 */
package mobile.dravator.okhttp;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import mobile.dravator.dac.common.DataParameter;
import mobile.dravator.httpfacade.Http;
import mobile.dravator.httpfacade.Http.DownloadRequestBuilder;
import mobile.dravator.httpfacade.Http.GetJsonRequestBuilder;
import mobile.dravator.httpfacade.Http.GetRequestBuilder;
import mobile.dravator.httpfacade.Http.PostFileRequestBuilder;
import mobile.dravator.httpfacade.Http.PostJsonRequestBuilder;
import mobile.dravator.httpfacade.Http.PostRequestBuilder;
import mobile.dravator.httpfacade.Http.UploadRequestBuilder;
import mobile.dravator.httpfacade.HttpCall;
import mobile.dravator.httpfacade.HttpUtil;
import mobile.dravator.httpfacade.IProvider;
import mobile.dravator.httpfacade.RequestBuilder;
import mobile.dravator.httpfacade.ResponseBuilder.FailureHandler;
import mobile.dravator.httpfacade.ResponseBuilder.ResponseHandler;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class Providers {

	
	/**
	 * The handler receives the live byte stream of the response body, because call neither reads
	 * nor closes the body on the success path before invoking the handler.
	 */
	public static IProvider<GetRequestBuilder, InputStream> provideGetResponseAsStream(final OkHttpClient client){
		return new BaseProvider<GetRequestBuilder, InputStream>(client){

			@Override
			public HttpCall executeRequest(GetRequestBuilder builder, ResponseHandler<InputStream> responseHandler,
					FailureHandler failureHandler) throws Exception {
				
				return call(client, builder, httpGet, streamGetter, responseHandler, failureHandler);
			}
		};
	}
	
	/**
	 * stringGetter reads the whole body into a String before the handler runs, so the handler
	 * never touches the network.
	 */
	public static IProvider<GetRequestBuilder, String> provideGetResponseAsText(final OkHttpClient client){
		return new BaseProvider<GetRequestBuilder, String>(client){

			@Override
			public HttpCall executeRequest(GetRequestBuilder builder, ResponseHandler<String> responseHandler,
					FailureHandler failureHandler) throws Exception {
				
				return call(client, builder, httpGet, stringGetter, responseHandler, failureHandler);
			}
		};
	}
	
	/**
	 * If the body is not a JSON object, the JSONObject constructor throws inside call before
	 * reportSuccess. The exception then leaves executeRequest and neither handler is invoked.
	 */
	public static IProvider<GetRequestBuilder, JSONObject> provideGetResponseAsJson(final OkHttpClient client){
		return new BaseProvider<GetRequestBuilder, JSONObject>(client){

			@Override
			public HttpCall executeRequest(GetRequestBuilder builder, ResponseHandler<JSONObject> responseHandler,
					FailureHandler failureHandler) throws Exception {
				
				return call(client, builder, httpGet, jsonObjectGetter, responseHandler, failureHandler);
			}
		};
	}
	
	/**
	 * Same flow as the JSON object variant, except that the body must parse as a JSON array or the
	 * constructor throws before any handler runs.
	 */
	public static IProvider<GetRequestBuilder, JSONArray> provideGetResponseAsJsonArray(final OkHttpClient client){
		return new BaseProvider<GetRequestBuilder, JSONArray>(client){

			@Override
			public HttpCall executeRequest(GetRequestBuilder builder, ResponseHandler<JSONArray> responseHandler,
					FailureHandler failureHandler) throws Exception {
				
				return call(client, builder, httpGet, jsonArrayGetter, responseHandler, failureHandler);
			}
		};
	}
	
	
	/**
	 * GetJson builders go through httpGetJson, which attaches the builder's JSON string as a body
	 * on a GET request.
	 */
	public static IProvider<GetJsonRequestBuilder, String> provideGetJsonResponseAsText(final OkHttpClient client){
		return new BaseProvider<GetJsonRequestBuilder, String>(client){

			@Override
			public HttpCall executeRequest(GetJsonRequestBuilder builder, ResponseHandler<String> responseHandler,
					FailureHandler failureHandler) throws Exception {
				
				return call(client, builder, httpGetJson, stringGetter, responseHandler, failureHandler);
			}
		};
	}
	
	
	public static IProvider<GetJsonRequestBuilder, JSONObject> provideGetJsonResponseAsJson(final OkHttpClient client){
		return new BaseProvider<GetJsonRequestBuilder, JSONObject>(client){

			@Override
			public HttpCall executeRequest(GetJsonRequestBuilder builder, ResponseHandler<JSONObject> responseHandler,
					FailureHandler failureHandler) throws Exception {
				
				return call(client, builder, httpGetJson, jsonObjectGetter, responseHandler, failureHandler);
			}
		};
	}
	
	public static IProvider<GetJsonRequestBuilder, JSONArray> provideGetJsonResponseAsJsonArray(final OkHttpClient client){
		return new BaseProvider<GetJsonRequestBuilder, JSONArray>(client){

			@Override
			public HttpCall executeRequest(GetJsonRequestBuilder builder, ResponseHandler<JSONArray> responseHandler,
					FailureHandler failureHandler) throws Exception {
				
				return call(client, builder, httpGetJson, jsonArrayGetter, responseHandler, failureHandler);
			}
		};
	}
	
	/**
	 * Form POST whose response body is handed to the handler as an unread stream, as in the GET
	 * stream variant.
	 */
	public static IProvider<PostRequestBuilder, InputStream> providePostResponseAsStream(final OkHttpClient client){
		return new BaseProvider<PostRequestBuilder, InputStream>(client){

			@Override
			public HttpCall executeRequest(PostRequestBuilder builder, ResponseHandler<InputStream> responseHandler,
					FailureHandler failureHandler) throws Exception {
				
				return call(client, builder, httpPost, streamGetter, responseHandler, failureHandler);
			}
		};
	}

	
	public static IProvider<PostRequestBuilder, String> providePostResponseAsText(final OkHttpClient client){
		return new BaseProvider<PostRequestBuilder, String>(client){

			@Override
			public HttpCall executeRequest(PostRequestBuilder builder, ResponseHandler<String> responseHandler,
					FailureHandler failureHandler) throws Exception {
				
				return call(client, builder, httpPost, stringGetter, responseHandler, failureHandler);
			}
		};
	}
	
	
	/**
	 * JSON POST: the builder's JSON string is the body, and the URL is used without adding params
	 * to it.
	 */
	public static IProvider<PostJsonRequestBuilder, String> providePostJsonResponseAsText(final OkHttpClient client){
		return new BaseProvider<PostJsonRequestBuilder, String>(client){

			@Override
			public HttpCall executeRequest(PostJsonRequestBuilder builder, ResponseHandler<String> responseHandler,
					FailureHandler failureHandler) throws Exception {
				
				return call(client, builder, httpPostJson, stringGetter, responseHandler, failureHandler);
			}
		};
	}
	
	
	public static IProvider<PostJsonRequestBuilder, JSONObject> providePostJsonResponseAsJson(final OkHttpClient client){
		return new BaseProvider<PostJsonRequestBuilder, JSONObject>(client){

			@Override
			public HttpCall executeRequest(PostJsonRequestBuilder builder, ResponseHandler<JSONObject> responseHandler,
					FailureHandler failureHandler) throws Exception {
				
				return call(client, builder, httpPostJson, jsonObjectGetter, responseHandler, failureHandler);
			}
		};
	}
	
	public static IProvider<PostJsonRequestBuilder, JSONArray> providePostJsonResponseAsJsonArray(final OkHttpClient client){
		return new BaseProvider<PostJsonRequestBuilder, JSONArray>(client){

			@Override
			public HttpCall executeRequest(PostJsonRequestBuilder builder, ResponseHandler<JSONArray> responseHandler,
					FailureHandler failureHandler) throws Exception {
				
				return call(client, builder, httpPostJson, jsonArrayGetter, responseHandler, failureHandler);
			}
		};
	}
	
	
	public static IProvider<PostRequestBuilder, JSONObject> providePostResponseAsJson(final OkHttpClient client){
		return new BaseProvider<PostRequestBuilder, JSONObject>(client){

			@Override
			public HttpCall executeRequest(PostRequestBuilder builder, ResponseHandler<JSONObject> responseHandler,
					FailureHandler failureHandler) throws Exception {
				
				return call(client, builder, httpPost, jsonObjectGetter, responseHandler, failureHandler);
			}
		};
	}

	public static IProvider<PostRequestBuilder, JSONArray> providePostResponseAsJsonArray(final OkHttpClient client){
		return new BaseProvider<PostRequestBuilder, JSONArray>(client){

			@Override
			public HttpCall executeRequest(PostRequestBuilder builder, ResponseHandler<JSONArray> responseHandler,
					FailureHandler failureHandler) throws Exception {
				
				return call(client, builder, httpPost, jsonArrayGetter, responseHandler, failureHandler);
			}
		};
	}
	

	/**
	 * Multipart upload of the builder's single file; the response is passed on as an unread
	 * stream.
	 */
	public static IProvider<UploadRequestBuilder, InputStream> provideUploadResponseAsStream(final OkHttpClient client){
		return new BaseProvider<UploadRequestBuilder, InputStream>(client){

			@Override
			public HttpCall executeRequest(UploadRequestBuilder builder, ResponseHandler<InputStream> responseHandler,
					FailureHandler failureHandler) throws Exception {
				
				return call(client, builder, httpUpload, streamGetter, responseHandler, failureHandler);
			}
		};
	}
	
	
	public static IProvider<UploadRequestBuilder, String> provideUploadResponseAsText(final OkHttpClient client){
		return new BaseProvider<UploadRequestBuilder, String>(client){

			@Override
			public HttpCall executeRequest(UploadRequestBuilder builder, ResponseHandler<String> responseHandler,
					FailureHandler failureHandler) throws Exception {
				
				return call(client, builder, httpUpload, stringGetter, responseHandler, failureHandler);
			}
		};
	}
	
	
	public static IProvider<UploadRequestBuilder, JSONObject> provideUploadResponseAsJson(final OkHttpClient client){
		return new BaseProvider<UploadRequestBuilder, JSONObject>(client){

			@Override
			public HttpCall executeRequest(UploadRequestBuilder builder, ResponseHandler<JSONObject> responseHandler,
					FailureHandler failureHandler) throws Exception {
				
				return call(client, builder, httpUpload, jsonObjectGetter, responseHandler, failureHandler);
			}
		};
	}
	
	public static IProvider<UploadRequestBuilder, JSONArray> provideUploadResponseAsJsonArray(final OkHttpClient client){
		return new BaseProvider<UploadRequestBuilder, JSONArray>(client){

			@Override
			public HttpCall executeRequest(UploadRequestBuilder builder, ResponseHandler<JSONArray> responseHandler,
					FailureHandler failureHandler) throws Exception {
				
				return call(client, builder, httpUpload, jsonArrayGetter, responseHandler, failureHandler);
			}
		};
	}
	
	/**
	 * Only a text variant exists for multipart posts built from a DataParameter list.
	 */
	public static IProvider<PostFileRequestBuilder, String> providePostFileResponseAsText(final OkHttpClient client) {
		return new BaseProvider<PostFileRequestBuilder, String>(client){

			@Override
			public HttpCall executeRequest(PostFileRequestBuilder builder, ResponseHandler<String> responseHandler,
					FailureHandler failureHandler) throws Exception {
				
				return call(client, builder, httpPostFile, stringGetter, responseHandler, failureHandler);
			}
			
			
		};
	}
	
	public static IProvider<DownloadRequestBuilder, File> provideDownloadAsFile(final OkHttpClient client){
		return new BaseProvider<DownloadRequestBuilder, File>(client){

			@Override
			public HttpCall executeRequest(DownloadRequestBuilder builder, ResponseHandler<File> responseHandler,
					FailureHandler failureHandler) throws Exception {
				
				// Shadows the field with a client that carries this request's timeouts. The field
				// itself stays unchanged, so other requests keep their settings.
				OkHttpClient client = setTimeouts(this.client, builder.readTimeout(), builder.writeTimeout());
				
				String url = HttpUtil.getUrlWithQueryString(true, builder.url(), builder.params(), builder.contentEncoding());
				
				Request.Builder requestBuilder = new Request.Builder()
												.url(url)
												.get()
												.tag("ok-http-client");
				addHeadersToRequest(builder.getHeaders(), requestBuilder);
				
				Call call = client.newCall(requestBuilder.build());
				// execute blocks until the response headers arrive; the body is read only in the
				// copy loop below.
				Response response = call.execute();
				
				if(response.isSuccessful()){
													
					File targetFile = builder.file();
					DownloadRequestBuilder.ProcessCallback processCallback = builder.callback();
					// An existing target is deleted before any bytes are written, so the old file
					// is gone even if the download then fails.
					checkOutputFile(targetFile);
					// The temp file sits in the target's directory, with the target name as its
					// prefix; File.createTempFile needs that prefix to be at least three
					// characters. checkOutputFile then deletes the new empty temp file, and
					// FileOutputStream creates it again below.
					File tempFile = File.createTempFile(targetFile.getName(), ".tmp", targetFile.getParentFile());
					checkOutputFile(tempFile);
					
					InputStream in = null;
					OutputStream out = null;
					try{
						
						byte[] buf = new byte[1024];
						int len = 0;
						// contentLength is -1 when the response states no length, and that -1 is
						// passed to the callback as the total.
						long length = response.body().contentLength();
						long current = 0;
						in = response.body().byteStream();
						out = new FileOutputStream(tempFile);
						
						// read returns -1 at end of stream, which stops the loop. Example: a
						// 2500-byte body read in full 1024-byte chunks reports progress 1024,
						// 2048, 2500.
						while((len = in.read(buf)) > 0){
							out.write(buf, 0, len);
							current += len;
							if(processCallback != null){
								processCallback.process(current, length);
							}
						}
						out.flush();
						
					}finally{
						in.close();
						out.close();
					}
					
					// Renaming within the same directory moves the finished data onto the target
					// path, and that path is what the handler receives.
					tempFile.renameTo(targetFile);
	
					reportSuccess(responseHandler, targetFile);
										
				}else{
					// The body is closed unread, so the failure handler gets the status code and
					// the reason phrase, not the error body text that call passes.
					response.close();
					reportFailed(failureHandler, response.code(), response.message());
				}
				
				// The returned call is already finished: success mirrors the 2xx check, and
				// setComplete runs after the handler has returned.
				OkHttpCall himsCall = new OkHttpCall(call);
				himsCall.setComplete();
				if(response.isSuccessful()){
					himsCall.success = true;
				}else{
					himsCall.success = false;
				}
				return himsCall;
			}
		};
	}
	
	
	
	
	/**
	 * Converts a facade builder into an OkHttp Request. The implementations are the stateless
	 * static fields below, shared by all providers.
	 */
	protected interface RequestGetter<T extends RequestBuilder>{
		Request getRequest(T builder) throws Exception;
	}
	
	/**
	 * Extracts typed data from a successful response. The string-based getters consume the body,
	 * so each response can be converted only once.
	 */
	protected interface ResponseDataGetter<T>{
		T getData(Response response) throws Exception;
	}
	
	/**
	 * Holds the client each anonymous provider executes with; every subclass supplies
	 * executeRequest, and most of them delegate to call.
	 */
	protected static abstract class BaseProvider<RequestType extends RequestBuilder, ResponseDataType>
												 implements IProvider<RequestType, ResponseDataType>{

		protected final OkHttpClient client;
		
		public BaseProvider(OkHttpClient client){
			this.client = client;
		}
		
	}
	
	
	/**
	 * Plain GET: params go into the query string through HttpUtil, and each builder header is then
	 * set on the request.
	 */
	protected static RequestGetter<GetRequestBuilder> httpGet = new RequestGetter<Http.GetRequestBuilder>(){

		@Override
		public Request getRequest(GetRequestBuilder builder) throws Exception {
			String url = HttpUtil.getUrlWithQueryString(true, builder.url(), builder.params(), builder.contentEncoding());
			Request.Builder req = new Request.Builder().url(url).get().tag("ok-http-client");
			addHeadersToRequest(builder.getHeaders(), req);
			return req.build();
		}
		
	};
	
	protected static RequestGetter<GetJsonRequestBuilder> httpGetJson = new RequestGetter<GetJsonRequestBuilder>(){
	
		@Override
		public Request getRequest(GetJsonRequestBuilder builder) throws Exception {
			// The JSON string becomes a UTF-8 body. It is attached through method("GET", body),
			// because get() takes no body.
			RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), builder.getJson());
			String url = HttpUtil.getUrlWithQueryString(true, builder.url(), builder.params(), builder.contentEncoding());
			Request.Builder req = new Request.Builder().url(url).method("GET", requestBody).tag("ok-http-client");
			addHeadersToRequest(builder.getHeaders(), req);
			return req.build();
		}
		
	};

	protected static RequestGetter<PostRequestBuilder> httpPost = new RequestGetter<PostRequestBuilder>(){

		@Override
		public Request getRequest(PostRequestBuilder builder) throws Exception {
			MediaType postType = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
			StringBuilder bodyBuilder = new StringBuilder();
			// Keys are appended as they are and only values are URL-encoded. Example: {a="x y",
			// b="1"} builds a=x+y&b=1& before the last '&' is removed. Pair order follows the
			// map's iteration order.
			for(String param: builder.params().keySet()){
				
				bodyBuilder.append(param + "=" + URLEncoder.encode(builder.params().get(param), "UTF-8") + "&");
			}
			
			// Drops the trailing '&'. With no params the builder is empty and the body is sent
			// empty.
			if(bodyBuilder.length() > 0){
				bodyBuilder.deleteCharAt(bodyBuilder.length()-1);
			}
			// Logs the full form body at info level under the tag "TAG".
			Log.i("TAG", bodyBuilder.toString());
			RequestBody requestBody = RequestBody.create(postType, bodyBuilder.toString());
			
			// Unlike the GET getters, the URL is used as given, and params travel only in the
			// body.
			Request.Builder req = new Request.Builder().url(builder.url()).post(requestBody).tag("ok-http-client");
			addHeadersToRequest(builder.getHeaders(), req);
			return req.build();
		}
		
	};
	
	protected static RequestGetter<PostJsonRequestBuilder> httpPostJson = new RequestGetter<PostJsonRequestBuilder>(){

		@Override
		public Request getRequest(PostJsonRequestBuilder builder) throws Exception {
			RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), builder.getJson());
			Request.Builder req = new Request.Builder().url(builder.url()).post(requestBody).tag("ok-http-client");
			addHeadersToRequest(builder.getHeaders(), req);
			return req.build();
		}
		
	};
	
	protected static RequestGetter<PostFileRequestBuilder> httpPostFile = new RequestGetter<PostFileRequestBuilder>(){
		@Override
		public Request getRequest(PostFileRequestBuilder builder) throws Exception {
			// Null values are skipped. File values become parts that are all named "file", with a
			// MIME type taken from the file name. Any other value is sent as its toString text
			// under the parameter's name.
			List<DataParameter> dataParameterList = builder.parameters();
			MultipartBody.Builder mBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
			
			if (dataParameterList != null) {
				for (DataParameter param : dataParameterList) {
					if (param.getValue() != null) {
						if (param.getValue() instanceof File) {
							File file = (File) param.getValue();
							String fileName = file.getName();
							mBuilder.addFormDataPart("file", fileName,
									RequestBody.create(MediaType.parse(judgeType(fileName)), file));
						} else {
							mBuilder.addFormDataPart(param.getName(), param.getValue().toString());
						}
					}
				}
			}

			// The builder's params still go into the query string, apart from the multipart parts.
			String url = HttpUtil.getUrlWithQueryString(true, builder.url(), builder.params(), builder.contentEncoding());
			Request.Builder req = new Request.Builder().url(url);
			addHeadersToRequest(builder.getHeaders(), req);
			return req.post(mBuilder.build()).tag("ok-http-client").build();
		}
	};

	protected static RequestGetter<UploadRequestBuilder> httpUpload = new RequestGetter<UploadRequestBuilder>(){

		@Override
		public Request getRequest(UploadRequestBuilder builder) throws Exception {
			
			File file = builder.file();
			MultipartBody.Builder mBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
			
			// Without a file, no part is added. When there is one, the form field name and the
			// filename are both the file's own name, written into a hand-built Content-Disposition
			// header.
			if(file != null){
				String fileName = file.getName();
				RequestBody fileBody = RequestBody.create(MediaType.parse(judgeType(fileName)), file);
				mBuilder.addPart(Headers.of("Content-Disposition", "form-data; name=\""+fileName+"\"; filename=\""+fileName+"\""), fileBody);
			}
			
			
			
			String url = HttpUtil.getUrlWithQueryString(true, builder.url(), builder.params(), builder.contentEncoding());
			Request.Builder req = new Request.Builder().url(url);
			addHeadersToRequest(builder.getHeaders(), req);
			return req.post(mBuilder.build()).tag("ok-http-client").build();
		}
		
	};
	
	
	
	/**
	 * Returns the body stream without reading it; the response stays open for whoever consumes the
	 * stream.
	 */
	protected static ResponseDataGetter<InputStream> streamGetter = new ResponseDataGetter<InputStream>(){
		@Override
		public InputStream getData(Response response) throws Exception {
			return response.body().byteStream();
		}
	};
	
	/**
	 * Reads the whole body and decodes it with the charset from the response's content type; this
	 * consumes and closes the body.
	 */
	protected static ResponseDataGetter<String> stringGetter = new ResponseDataGetter<String>(){
		@Override
		public String getData(Response response) throws Exception {
			return response.body().string();
		}
	};
	
	/**
	 * Reads the body as text first, then parses it; a parse error throws out of call before any
	 * handler runs.
	 */
	protected static ResponseDataGetter<JSONObject> jsonObjectGetter = new ResponseDataGetter<JSONObject>(){
		@Override
		public JSONObject getData(Response response) throws Exception {
			String json = response.body().string();
			return new JSONObject(json);
		}
	};
	
	protected static ResponseDataGetter<JSONArray> jsonArrayGetter = new ResponseDataGetter<JSONArray>(){
		@Override
		public JSONArray getData(Response response) throws Exception {
			String json = response.body().string();
			return new JSONArray(json);
		}
	};
	
	
	
	
	/**
	 * Shared execution path for every provider except download. It builds the request, derives a
	 * client with this request's timeouts and executes the call synchronously. On a 2xx response
	 * it converts the body with responseGetter and passes the data to the response handler;
	 * otherwise it passes the code and error body text to the failure handler. Exceptions from the
	 * getters, the network or the success handler propagate to the caller.
	 */
	protected static <T1 extends RequestBuilder, T2> HttpCall call(OkHttpClient client, T1 builder, RequestGetter<T1> requestGetter, ResponseDataGetter<T2> responseGetter,
										 ResponseHandler<T2> responseHandler, FailureHandler failureHandler) throws Exception{
		
		Request request = requestGetter.getRequest(builder);
		Log.d("HTTP REQUEST", "URL = " + request.url());
		// Timeouts go onto a derived client, so the client passed in keeps its own settings for
		// later requests.
		client = setTimeouts(client, builder.readTimeout(), builder.writeTimeout());
		Call call = client.newCall(request);
		
		Response response = call.execute();
		
		
		
		// Wraps the OkHttp call so the caller gets the outcome and the response text alongside it.
		OkHttpCall himsCall = new OkHttpCall(call);
		
		if(response.isSuccessful()){
			T2 data = responseGetter.getData(response);
			himsCall.success = true;
			// Stores the data's toString text: the raw string for text, or the serialized JSON for
			// objects and arrays. The text is encoded with the default charset and decoded again
			// as UTF-8.
			himsCall.response = new String(data.toString().getBytes(), Charset.forName("UTF-8"));
			Log.d("HTTP REQUEST", "response = " + himsCall.response);
			reportSuccess(responseHandler, data);
		}else{
			himsCall.success = false;
			// On a non-2xx response, the error body is read as text and used both as the stored
			// response and as the failure message.
			himsCall.response = response.body().string();
			reportFailed(failureHandler, response.code(), himsCall.response);
		}
		// Marked complete only after the handler has returned, so a handler exception leaves no
		// call object to return.
		himsCall.setComplete();
		return himsCall;
	}
	
	
	/**
	 * A new client is built when either value is zero or more, but only positive values are
	 * applied, so zero keeps the inherited timeout. Example: read 5000 and write -1 give a 5000 ms
	 * read timeout with the old write timeout. With both at -1, the same client comes back
	 * unchanged.
	 */
	protected static OkHttpClient setTimeouts(OkHttpClient client, long readTimeout, long writeTimeout){
		if(readTimeout >= 0 || writeTimeout >= 0){
			OkHttpClient.Builder clientBuilder = client.newBuilder();
			if(readTimeout > 0){
				clientBuilder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
			}
			if(writeTimeout > 0){
				clientBuilder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
			}
			return clientBuilder.build();
		}
		return client;
	}
	
	/**
	 * Uses header(), which replaces any value already set under that name rather than appending. A
	 * null or empty map adds nothing.
	 */
	protected static void addHeadersToRequest(Map<String, String> headers, Request.Builder requestBuilder){
		if(headers == null || headers.isEmpty()) return;
		for(Map.Entry<String, String> entry: headers.entrySet()){
			requestBuilder.header(entry.getKey(), entry.getValue());
		}
	}
	
	/**
	 * With a null handler the data is dropped silently; exceptions thrown by the handler propagate
	 * to the caller.
	 */
	protected static <T> void reportSuccess(ResponseHandler<T> responseHandler, T data) throws Exception{
		if(responseHandler != null){
			responseHandler.success(data);
		}
	}
	
	protected static void reportFailed(FailureHandler failureHandler, int errorCode, String errorMsg){
		if(failureHandler != null){
			failureHandler.onFailure(errorCode, errorMsg);
		}
	}
	
	/**
	 * An existing file is deleted; otherwise its parent directories are created. The path needs a
	 * parent, because getParentFile is dereferenced whenever the file is absent.
	 */
	protected static void checkOutputFile(File outputFile){
		if(outputFile.exists()){
			outputFile.delete();
		}else{
			File parent = outputFile.getParentFile();
			if(!parent.exists()){
				parent.mkdirs();
			}
		}
	}
	
	/**
	 * Looks up a MIME type by file name through the platform's file name map; names the map does
	 * not know fall back to application/octet-stream.
	 */
	protected static String judgeType(String path) {
		FileNameMap fileNameMap = URLConnection.getFileNameMap();
		String contentTypeFor = fileNameMap.getContentTypeFor(path);
		return contentTypeFor == null ? "application/octet-stream" : contentTypeFor;
	}
}
