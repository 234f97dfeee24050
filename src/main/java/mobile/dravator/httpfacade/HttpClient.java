/*
 * Routes requests from request builders to providers, keyed first by the builder's concrete class
 * and then by the wanted response data class. A subclass fills the registry in registerProviders,
 * which runs only when setup is called, so setup must precede any call. call looks up the
 * provider, runs it with the success and failure handlers, turns thrown exceptions into the
 * exception callback or a NetworkException, and runs the final handler afterwards.
 */
package mobile.dravator.httpfacade;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用HTTP访问客户端封装器
 * <p>
 * 注意：<BR>
 *     一般在Application中使用
 * </p>
 */
public abstract class HttpClient {

    /**
     * Two levels: builder class → (response class → provider). The same builder class can have one
     * provider per response type, for example GetRequestBuilder with String and with a data class.
     */
    private final Map<Class<? extends RequestBuilder>, Map<Class<?>, IProvider<?, ?>>> providers;

    /**
     * 创建新的HTTP访问客户端封装器
     */
    protected HttpClient() {
        providers = new HashMap<Class<? extends RequestBuilder>, Map<Class<?>, IProvider<?, ?>>>();
    }

    /**
     * 启动HttpClient
     */
    public void setup() {
        // Until this runs, the registry is empty and every call throws IllegalStateException.
        this.registerProviders();
    }

    /**
     * 注册AJAX提供者
     */
    protected abstract void registerProviders();

    /**
     * 注册请求配置
     *
     * @param requestClass       请求类别
     * @param responseClass      响应类别
     * @param provider           处理Provider
     * @param <RequestType>      请求类型（需要继承RequestBuilder）
     * @param <ResponseDataType> 响应映射的类型
     */
    protected <RequestType extends RequestBuilder, ResponseDataType>
    void registerProvider(
            Class<RequestType> requestClass,
            Class<ResponseDataType> responseClass,
            IProvider<RequestType, ResponseDataType> provider) {
        // Registering the same pair again replaces the old provider and logs a warning. A new
        // response class for a known builder class is added alongside the existing ones.
        if(providers.containsKey(requestClass)) {
            Map<Class<?>, IProvider<?, ?>> providerMap = providers.get(requestClass);
            if(providerMap.containsKey(responseClass))
                Log.w("HttpClient", "provider was replaced.");
            providerMap.put(responseClass, provider);
        } else {
            Map<Class<?>, IProvider<?, ?>> providerMap = new HashMap<Class<?>, IProvider<?, ?>>();
            providerMap.put(responseClass, provider);
            providers.put(requestClass, providerMap);
        }
    }

    /**
     * 用于寻找对应的请求类型和返回值类型的Provider
     *
     * @param requestClass       请求类别
     * @param responseClass      响应类别
     * @return IProvider<RequestType, ResponseDataType>
     */
    @SuppressWarnings({"unchecked"})
    private <RequestType extends RequestBuilder, ResponseDataType>
    IProvider<RequestType, ResponseDataType> findProvider(
            Class<RequestType> requestClass,
            Class<ResponseDataType> responseClass) {
        // Lookup is by exact class with no walk up the hierarchy, so a builder whose class is a
        // subclass of a registered class finds nothing.
        Map<Class<?>, IProvider<?, ?>> providerMap = providers.get(requestClass);
        return providerMap == null ?
                null :
                (IProvider<RequestType, ResponseDataType>) providerMap.get(responseClass);
    }

    /**
     * 执行请求，这个方法一般被ResponseBuilder所调用
     *
     * @param request     请求对象（必须继承RequestBuilder）
     * @param responseType 返回的数据类型（DataType）
     * @param response     响应结果
     * @param failure      失败回调，此处成功回调不需要
     * @param exception    执行异常的回调
     * @param finish       请求结束的回调
     * @param <RequestType> 请求对象（必须继承RequestBuilder）
     * @param <ResponseDataType> 返回的数据类型（DataType）
     *
     * @return HttpCall
     */
    @SuppressWarnings({"unchecked", "unused"})
    protected final <RequestType extends RequestBuilder, ResponseDataType>
    HttpCall call(
            RequestType request,
            Class<ResponseDataType> responseType,
            ResponseBuilder.ResponseHandler<ResponseDataType> response,
            ResponseBuilder.FailureHandler failure,
            ResponseBuilder.ExceptionHandler exception,
            ResponseBuilder.FinalHandler finish) {
        // The runtime class is used, so the lookup key is the concrete builder class, such as
        // GetRequestBuilder, not RequestBuilder.
        Class<RequestType> requestClass = (Class<RequestType>) request.getClass();
        // Placeholder that is returned only when the provider throws and an exception handler
        // takes the exception. It reports complete and cancelled, its cancel does nothing, and its
        // response holds the exception message.
        HttpCall result = new HttpCall() {
            @Override
            public boolean isComplete() {
                return true;
            }

            @Override
            public boolean isCancel() {
                return true;
            }

            @Override
            public void cancel() {

            }
        };
        IProvider<RequestType, ResponseDataType> provider = findProvider(requestClass, responseType);
        // This is thrown before the try, so the final handler is not run in this case.
        if(provider == null)
            throw new IllegalStateException("no any provider was found.");
        try {
            // The provider receives only the success and failure handlers. The exception and final
            // handlers are applied here around it.
            result = provider.executeRequest(request, response, failure);
        } catch(Exception ex) {
            result.response = ex.getMessage();
            result.success = false;
            // With a handler, the exception is consumed and the placeholder is returned. Without
            // one, a NetworkException is rethrown as is and any other exception is wrapped in one.
            if(exception != null) {
                exception.onException(ex);
            } else {
                if(ex instanceof NetworkException)
                    throw (NetworkException)ex;
                throw new NetworkException(ex);
            }
        } finally {
            // Runs after a normal return, a handled exception, or a rethrow, before control leaves
            // call.
            if(finish != null)
                finish.onFinal();
        }
        return result;
    }

    /**
     * 返回一个值，这个值表示当前的HttpClient的实现的客户端
     * @return Object
     */
    public abstract Object getRapidClient();

}
