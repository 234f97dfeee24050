/*
 * Wraps one Jackson ObjectMapper, shared by every call, that converts objects to and from JSON
 * strings, files and output streams. The static block configures it once, before any method runs.
 * Every method catches any exception and prints its stack trace; it then returns null or writes
 * nothing instead of throwing.
 */
package mobile.xinhuamm.dac;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 使用jackon获取对象数据，相应的处理
 *
 */
public class JSonUtils {

    private static ObjectMapper mapper;

    static {
        mapper = new ObjectMapper();
        // Unknown JSON fields are skipped rather than failing, and names match regardless of case.
        // For example, {"Name":"a","extra":1} read into a class with a name property sets name to
        // "a" and ignores extra.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true);
    }

    /**
     * Returns null if serialization fails, so callers get null rather than an exception.
     */
    public static String toJson(Object obj) {
        String strJson = null;

        try {
            strJson = mapper.writeValueAsString(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return strJson;
    }

    /**
     * Returns null for unparseable input or a mismatched type.
     */
    public static <T> T getObjectFromJson(String jsonString, Class<T> valueType) {
        T objtoConvert = null;

        try {
            objtoConvert = mapper.readValue(jsonString, valueType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return objtoConvert;
    }

    public static <T> T getObjectFromJson(File jsonFile, Class<T> valueType) {
        T objtoConvert = null;

        try {
            objtoConvert = mapper.readValue(jsonFile, valueType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return objtoConvert;
    }

    /**
     * The result is an unchecked cast to T, so a wrong type parameter shows up only where the
     * caller uses the value.
     */
    public static <T> T getObjectFromJson(File jsonFile, TypeReference valueTypeRef) {
        T objtoConvert = null;

        try {
            objtoConvert = (T) mapper.readValue(jsonFile, valueTypeRef);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return objtoConvert;
    }

    public static <T> T getObjectFromJson(String jsonString, TypeReference valueTypeRef) {
        T objtoConvert = null;

        try {
            objtoConvert = (T) mapper.readValue(jsonString, valueTypeRef);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return objtoConvert;
    }

    /**
     * Any failure is only printed, so the caller cannot tell whether the stream received complete
     * JSON.
     */
    public static void toJson(FileOutputStream out, Object object) {
        try {
            mapper.writeValue(out, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void toJson(File jsonFile, Object object) {
        try {
            mapper.writeValue(jsonFile, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
