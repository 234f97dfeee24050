/*
 * Produces a lowercase hexadecimal SHA-1 digest of a string, with convertToHex turning the 20
 * digest bytes into 40 characters.
 */
package com.weltano.sdk.wxview.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {

	private static String convertToHex(byte[] data) {
		StringBuilder buf = new StringBuilder();

		for (byte aData : data) {
			// The do-while runs exactly twice per byte, first for the high nibble and then for the
			// low one, so 0xAF becomes "af".
			int halfbyte = (aData >>> 4) & 0x0F;
			int two_halfs = 0;

			do {
				if ((halfbyte >= 0) && (halfbyte <= 9)) {
					buf.append((char) ('0' + halfbyte));
				} else {
					buf.append((char) ('a' + (halfbyte - 10)));
				}
				halfbyte = aData & 0x0F;
			} while (two_halfs++ < 1);
		}

		return buf.toString();
	}

	public static String SHA1(String pwd) {
		String result = pwd;
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-1");
			byte[] sha1hash;
			// Characters outside ISO-8859-1 are replaced before hashing. If either checked
			// exception occurs the input itself is returned, while null input throws.
			byte[] bytes = pwd.getBytes("iso-8859-1");
			md.update(bytes, 0, bytes.length);
			sha1hash = md.digest();
			result = convertToHex(sha1hash);
		} catch (UnsupportedEncodingException | NoSuchAlgorithmException ignored) {
		}
		return result;
	}
}
