/*
 * Checks Chinese ID card numbers. isValidatedAllIdcard trims the input, sends 15-character input
 * to a digits-and-date check and everything else to isValidate18Idcard. Both paths rely on isDate,
 * which accepts only a real calendar date that is not in the future.
 */
package com.weltano.sdk.wxview.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 身份证号校验: the 15-digit form, and the 18-digit form with its birth date and check digit.
 */
public class IdCardValidator {
    private static final int[] POWER = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public boolean isValidatedAllIdcard(String idcard) {
        if (idcard == null) {
            return false;
        }
        idcard = idcard.trim();
        if (idcard.length() == 15) {
            // The 15-digit form holds a two-digit year at positions 6 to 12, read as 19xx:
            // "800101" there is checked as 19800101.
            return idcard.matches("\\d{15}") && isDate("19" + idcard.substring(6, 12));
        }
        return isValidate18Idcard(idcard);
    }

    private boolean isValidate18Idcard(String idcard) {
        if (idcard.length() != 18 || !idcard.matches("\\d{17}[0-9xX]")) {
            return false;
        }
        if (!isDate(idcard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idcard.charAt(i) - '0') * POWER[i];
        }
        // Example: a weighted sum of 100 gives 100 % 11 = 1, so the expected last character is
        // '0'. A lowercase x is compared as X.
        return Character.toUpperCase(idcard.charAt(17)) == CHECK_CODES[sum % 11];
    }

    private boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects dates such as 19990230 instead of rolling them over into
        // March.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return date != null && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
