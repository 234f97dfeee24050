/*
 * Stateless string and diagnostics helpers: identifier and length checks, Base64 encoding,
 * file-extension and content-type tests, byte-bounded truncation, a stack-frame test for
 * same-named calls between a class and its supertype, and sorting thread stack dumps by thread id.
 * Only the line separator is cached, lazily on first use.
 */
package com.melvotra.android.util;

import android.text.TextUtils;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class StringUtils2 {
    private static String lineSeparator;

    public static String getLineSeparator() {
        if (lineSeparator == null) {
            lineSeparator = System.getProperty("line.separator");
        }

        return lineSeparator;
    }

    /**
     * Checks if is valid identifier.
     *
     * @return true if String matches /^[a-zA-Z_$][a-z0-9A-Z_$]{0,255}/
     */
    public static boolean isValidIdentifier(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Allows a letter, underscore or dollar sign followed by up to 255 more such characters or
        // digits, so at most 256 characters in total.
        Pattern pattern = Pattern.compile("^[a-zA-Z_$][a-z0-9A-Z_$]{0,255}$");
        return pattern.matcher(str).matches();
    }

    public static boolean isValidLength(String value) {
        if (value == null){
            AppLog.error("the string is null");
            return false;
        }

        if (value != null && value.isEmpty()){
            AppLog.error("the string is empty");
            return false;
        }

        // Counts bytes of the trimmed value in the platform default charset, so 1 to 255 bytes
        // pass; a whitespace-only value is non-empty and trims to 0 bytes, so it passes too.
        int length = value.trim().getBytes().length;
        if (length >= 256){
            AppLog.error("the string is too long: "+ value);
            return false;
        }

        return true;
    }


    public static String encodeBase64(byte[] data, String charset) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String getFileExtension(String filePath) {
        if (filePath == null) {
            return null;
        }

        // Only the last dot counts: "archive.tar.gz" gives "gz", "name." gives "", and a path with
        // no dot gives "".
        int dotIndex = filePath.lastIndexOf('.');

        if (dotIndex == -1) {
            return "";
        }
        return filePath.substring(dotIndex + 1);
    }

    public static boolean isTextContentType(String contentType) {
        if (TextUtils.isEmpty(contentType)) {
            return false;
        }

        // Case-sensitive substring matching, so "application/json; charset=utf-8" counts as text.
        return contentType.contains("text") || contentType.contains("json") || contentType.contains("xml");
    }

    public static String truncateUtf8(String input) {
        if (input == null || input.trim().isEmpty()){
            return input;
        }

        // 检查字符串是否已经小于等于256字节
        byte[] bytes = input.trim().getBytes();
        // Inputs whose trimmed bytes fit in 256 are returned unchanged and untrimmed.
        if (bytes.length <= 256) {
            return input;
        }

        // 查找安全的截断位置
        int safeLength = 256;
        // Bytes of the form 10xxxxxx continue a multi-byte character, so the cut moves back past
        // them: if a three-byte character starts at index 255, bytes[256] is a continuation,
        // bytes[255] is not, and 255 bytes are kept.
        while (safeLength > 0 && (bytes[safeLength] & 0xC0) == 0x80) {
            // 如果是UTF-8字节的后续字节，则减少长度
            safeLength--;
        }

        // 截断并构建新的字符串
        return new String(bytes, 0, safeLength);
    }

    /**
     * Returns true when stack frames depth - 1 and depth run methods of the same name and frame
     * depth's class is the same as, or a subclass of, frame depth - 1's class, as when an override
     * calls super. A depth below 1 or an unloadable class throws, and the catch logs it and
     * returns false.
     */
    public static boolean isInvokedByParent(int depth){
        try {
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            if (elements != null && elements.length > depth + 1){
                int p = depth - 1;
                if (elements[p].getMethodName().equals(elements[depth].getMethodName())){
                    String parent = elements[p].getClassName();
                    String child = elements[depth].getClassName();
                    Class parentClass = Class.forName(parent);
                    Class childClass = Class.forName(child);
                    if (parentClass.isAssignableFrom(childClass)){
                        return true;
                    }

                }
            }
        }catch (Throwable throwable){
            AppLog.error("error isInvokedParentAndChild", throwable);
        }

        return false;
    }


    public static List<Map.Entry<Thread, StackTraceElement[]>> sortByThreadId(Map<Thread, StackTraceElement[]> map){
        if (map == null){
            return null;
        }
        Set< Map.Entry< Thread, StackTraceElement[]> > allThreads = map.entrySet();
        // Entries are copied into a new list and sorted there by ascending thread id, so the map
        // itself is untouched.
        List<Map.Entry<Thread, StackTraceElement[]>> list = new ArrayList<>(allThreads);

        // 通过线程ID升序排列
        Collections.sort(list, new Comparator<Map.Entry<Thread, StackTraceElement[]>>() {
            @Override
            public int compare(Map.Entry<Thread, StackTraceElement[]> v1, Map.Entry<Thread, StackTraceElement[]> v2) {
                return (int) (v1.getKey().getId() - v2.getKey().getId());
            }
        });

        return list;
    }

}
