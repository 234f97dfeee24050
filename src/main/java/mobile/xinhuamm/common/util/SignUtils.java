/*
 * Builds request signatures by hashing the given bytes with SHA-512 and writing the result as hex.
 */
package mobile.xinhuamm.common.util;

import java.security.MessageDigest;

/**
 * Request signatures.
 */
public class SignUtils {

    /**
     * SHA-512 of data followed by key (when not null), as lower-case hex.
     */
    public static String encodeSHA512(byte[] data, byte[] key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-512");
            // The key is hashed after the data, so swapping the two arguments gives a different
            // digest; a null key hashes the data alone.
            digest.update(data);
            if (key != null) {
                digest.update(key);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each of the 64 digest bytes becomes two hex digits, giving 128 characters; any
                // error, such as null data, returns the empty string.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
