/*
 * Each check trims the input and matches the whole string against one pattern; null never matches.
 */
package net.dravator.mobile.wxgc.util;

import java.util.regex.Pattern;

/**
 * Checks of contact inputs: mobile number, e-mail, QQ number.
 */
public class RegexValidateUtil {

    public static boolean checkCellphone(String cellphone) {
        // Eleven digits: a 1, then a digit from 3 to 9, then nine more digits.
        return matches("^1[3-9]\\d{9}$", cellphone);
    }

    public static boolean checkEmail(String email) {
        return matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }

    public static boolean checkQQ(String qq) {
        // From 5 to 11 digits, not starting with 0.
        return matches("^[1-9]\\d{4,10}$", qq);
    }

    private static boolean matches(String regex, String input) {
        return input != null && Pattern.matches(regex, input.trim());
    }
}
