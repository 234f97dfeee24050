/*
 * Keeps OkHttp cookies per request host in memory and copies the persistent ones into a private
 * preferences file, so they survive restarts. The constructor reloads each entry whose key has the
 * form host|name@domain. saveFromResponse adds or drops cookies in both places, and loadForRequest
 * returns only unexpired cookies that match the url. Both OkHttp callbacks are synchronized on the
 * instance because they share the host map.
 */
package mobile.dravator.okhttp.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 持久化cookie：按域名保存服务端下发的cookie，重启后仍然带上，过期的不再发送
 */
public class CookiesManager implements CookieJar {

    private static final String COOKIE_PREFS = "Cookies_Prefs";

    private final SharedPreferences cookiePrefs;
    /** host -> (cookie key -> cookie) */
    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();

    public CookiesManager(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            String key = entry.getKey();
            int split = key.indexOf('|');
            if (split <= 0 || !(entry.getValue() instanceof String)) {
                continue;
            }
            // Expired cookies are loaded here as well; loadForRequest leaves them out by comparing
            // times.
            Cookie cookie = decodeCookie((String) entry.getValue());
            if (cookie != null) {
                hostCookies(key.substring(0, split)).put(key.substring(split + 1), cookie);
            }
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        SharedPreferences.Editor editor = cookiePrefs.edit();
        for (Cookie cookie : list) {
            // The key is name plus domain, so a later cookie with the same name and domain
            // replaces the earlier one for this host.
            String key = cookie.name() + "@" + cookie.domain();
            String prefKey = url.host() + "|" + key;
            // An expiry already in the past removes the cookie from memory and from the file,
            // rather than storing it.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                hostCookies(url.host()).remove(key);
                editor.remove(prefKey);
            } else {
                hostCookies(url.host()).put(key, cookie);
                String encoded = encodeCookie(new SerializableOkHttpCookies(cookie));
                // Cookies that are not persistent stay in memory only and are gone after the
                // process ends; a cookie that fails to serialize is also kept in memory only.
                if (encoded != null && cookie.persistent()) {
                    editor.putString(prefKey, encoded);
                }
            }
        }
        // apply updates the in-memory preferences at once and writes the whole batch to disk in
        // the background.
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        // The lookup uses the exact host, so cookies saved from "a.com" are not sent to "b.a.com"
        // even when their domain would match.
        Map<String, Cookie> map = cookies.get(url.host());
        if (map != null) {
            long now = System.currentTimeMillis();
            for (Cookie cookie : map.values()) {
                // matches checks domain, path and the secure flag against the url; the time test
                // drops cookies that expired after they were saved.
                if (cookie.expiresAt() >= now && cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    /**
     * Creates the host's map on first use, so callers can put into it without a null check.
     */
    private Map<String, Cookie> hostCookies(String host) {
        Map<String, Cookie> map = cookies.get(host);
        if (map == null) {
            map = new HashMap<>();
            cookies.put(host, map);
        }
        return map;
    }

    /**
     * Serializes the wrapper with Java serialization and Base64-encodes it without line breaks, so
     * it fits in one preference string; any error returns null.
     */
    private String encodeCookie(SerializableOkHttpCookies cookie) {
        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(os);
            out.writeObject(cookie);
            out.close();
            return Base64.encodeToString(os.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reverses encodeCookie; any error returns null, including bad Base64 or an object that is not
     * a SerializableOkHttpCookies.
     */
    private Cookie decodeCookie(String encoded) {
        try {
            ObjectInputStream in = new ObjectInputStream(
                    new ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP)));
            return ((SerializableOkHttpCookies) in.readObject()).getCookies();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
