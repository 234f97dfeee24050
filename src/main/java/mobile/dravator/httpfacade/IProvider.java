package mobile.dravator.httpfacade;

/**
 * 请求处理服务
 *
 * @param <RequestType> 请求的类型
 *
 * @param <ResponseDataType> 响应的类型
 */
public interface IProvider<RequestType extends RequestBuilder, ResponseDataType> {

    /**
     * 执行具体AJAX请求
     *
     * @param request     请求对象
     * @param response    响应处理
     * @param failure     失败处理
     *
     * @return HttpCall
     * @throws Exception 异常
     */
    HttpCall executeRequest(RequestType request,
                               ResponseBuilder.ResponseHandler<ResponseDataType> response,
                               ResponseBuilder.FailureHandler failure)
            throws Exception;

}
