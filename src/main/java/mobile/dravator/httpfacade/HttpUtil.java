package mobile.dravator.httpfacade;

import java.net.URLEncoder;
import java.util.Map;

/**
 * Builds the url of a GET-style request: the parameters are appended as a query string.
 */
public class HttpUtil {

    /**
     * @param shouldEncodeUrl encode the parameter names and values
     * @param url             the base url, possibly holding a query string already
     * @param params          the parameters to append, may be null or empty
     * @param contentEncoding the charset for encoding, UTF-8 when null
     */
    public static String getUrlWithQueryString(boolean shouldEncodeUrl, String url, Map<String, String> params,
                                               String contentEncoding) {
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        String charset = contentEncoding == null ? "UTF-8" : contentEncoding;
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            String value = entry.getValue() == null ? "" : entry.getValue();
            query.append(shouldEncodeUrl ? encode(entry.getKey(), charset) : entry.getKey())
                    .append('=')
                    .append(shouldEncodeUrl ? encode(value, charset) : value);
        }
        return url + (url.contains("?") ? "&" : "?") + query;
    }

    private static String encode(String value, String charset) {
        try {
            return URLEncoder.encode(value, charset);
        } catch (Exception e) {
            return value;
        }
    }
}
