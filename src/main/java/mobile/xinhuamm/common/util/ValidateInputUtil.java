package mobile.xinhuamm.common.util;

import java.util.regex.Pattern;

/**
 * Input checks of the login and register forms.
 */
public class ValidateInputUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * @return true for an 11-digit mainland mobile number
     */
    public static boolean checkMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }
}
