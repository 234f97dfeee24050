/*
 * Parses a JSON string into the given class, using a new Gson instance on every call.
 */
package mobile.xinhuamm.dac;

import com.google.gson.Gson;

public class GsonUtils {
    public static <T>  T getObjectFromJson(String json, Class<T> type ) {
        return new Gson().fromJson(json ,type);
    }
}
