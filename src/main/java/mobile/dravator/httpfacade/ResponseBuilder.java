package mobile.dravator.httpfacade;

/**
 * 响应建造器
 * <p>这个建造器主要支持四个处理回调方法：<br>
 *     <ul>
 *         <li>doFailure: 在HTTP请求出错，但并未出现任何异常的时候调用</li>
 *         <li>catchException: 在执行查询过程中出现异常的时候调用</li>
 *         <li>doFinal: 在执行的最后调用</li>
 *         <li>response: 执行响应的时候有用</li>
 *     </ul>
 * </p>
 */
@SuppressWarnings({"unchecked"})
public final class ResponseBuilder {

    private HttpClient mClient;
    private RequestBuilder mRequestBuilder;
    // All handlers are optional, and unset ones reach HttpClient.call as null.
    private FailureHandler mFailureHandler;
    private ExceptionHandler mExceptionHandler;
    private FinalHandler mFinalHandler;

    /**
     * 创建一个新的 ResponseBuilder
     * @param client HttpClient
     * @param builder RequestBuilder
     */
    protected ResponseBuilder(HttpClient client, RequestBuilder builder) {
        mClient = client;
        mRequestBuilder = builder;
    }

    /**
     * 这个方法会在 HTTP 请求失败的时候运行
     * @param handler FailureHandler
     * @return ResponseBuilder
     */
    public ResponseBuilder doFailure(FailureHandler handler) {
        mFailureHandler = handler;
        return this;
    }

    /**
     * 这个方法会在 出现异常的时候满足条件运行
     * @param handler ExceptionHandler
     * @return ResponseBuilder
     */
    public ResponseBuilder catchException(ExceptionHandler handler) {
        // When set, provider exceptions are passed here and not rethrown, and call returns its
        // placeholder HttpCall.
        mExceptionHandler = handler;
        return this;
    }

    /**
     * 这个方法会在 HTTP 请求结束的时候运行
     * @param handler FinalHandler
     * @return ResponseBuilder
     */
    public ResponseBuilder doFinal(FinalHandler handler) {
        // Runs even when the provider throws, but not when no provider is registered.
        mFinalHandler = handler;
        return this;
    }

    /**
     * 获取实际的响应值
     * @param responseType 返回值的类型
     * @param handler      在HTTP请求响应成功的时候运行
     * @return HttpCall 返回的 HttpCall 对象
     */
    public <T> HttpCall response(Class<T> responseType, ResponseHandler<T> handler) {
        // Handlers are read at this moment, so set them before calling. The success handler is
        // handed to the provider; call never invokes it itself.
        return mClient.call(mRequestBuilder, responseType,
                handler, mFailureHandler, mExceptionHandler, mFinalHandler);
    }

    /**
     * 当发生错误时候的 Action 回调
     */
    public interface FailureHandler {
        void onFailure(int code, String message) throws NetworkException;
    }

    /**
     * 当出现异常时所对应的Action回调
     */
    public interface ExceptionHandler {
        void onException(Exception exception) throws NetworkException;
    }

    /**
     * 在请求结束后运行的回调
     */
    public interface FinalHandler {
        void onFinal();
    }

    /**
     * 处理返回数据的回调
     * @param <T> 回调数据的类型
     */
    public interface ResponseHandler<T> {
        void success(T data);
    }

}
