/*
 * Unchecked exception for network failures. HttpClient.call wraps other provider exceptions in it
 * when no exception handler is set.
 */
package mobile.dravator.httpfacade;

/**
 * 网络访问异常
 */
public class NetworkException extends RuntimeException {

    public NetworkException() {
    }

    public NetworkException(String detailMessage) {
        super(detailMessage);
    }

    public NetworkException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public NetworkException(Throwable throwable) {
        super(throwable);
    }

}
