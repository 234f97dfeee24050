package com.raltetix.news.wuxirb.app.utils;

/**
 * Checks for password input.
 */
public class NumberJudge {

    /**
     * True for 8 to 16 characters of letters and digits that hold at least one of each.
     */
    public static boolean isLetterDigit(String str) {
        return str != null && str.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{8,16}$");
    }
}
