// Stand-in for the yunzhou libcommon library (not served): text checks by regular expression.
package com.yunzhou.libcommon.utils;

import java.util.regex.Pattern;

public class RegexUtils {
    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    private static final String PHONE = "^1[3-9]\\d{9}$";

    public static boolean isPhone(String text) {
        return match(text, PHONE);
    }

    /** Whether the whole text matches the expression; false for null. */
    public static boolean match(String text, String regex) {
        return text != null && Pattern.matches(regex, text);
    }
}
