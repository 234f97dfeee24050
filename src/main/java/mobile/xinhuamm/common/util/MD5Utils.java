package mobile.xinhuamm.common.util;

import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string, used to name files after their source path. Its callers catch
 * NoSuchAlgorithmException.
 */
public class MD5Utils {

    public static String getMD5(String source) throws NoSuchAlgorithmException {
        return MD5.getMD5(source);
    }
}
