/*
 * Wraps an OkHttp Cookie so it can pass through Java object serialization, since both cookie
 * fields are transient and nothing is written for them by default. writeObject stores the cookie's
 * attributes one by one, readObject rebuilds a new Cookie from them into clientCookies, and
 * getCookies prefers that rebuilt cookie over the one passed to the constructor.
 */
package mobile.dravator.okhttp.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * 序列化cookie类
 */
public class SerializableOkHttpCookies implements Serializable {

    /**
     * 外部传入的cookie
     */
    private final transient Cookie cookies;
    /**
     * 反序列化后重建的cookie
     */
    private transient Cookie clientCookies;

    public SerializableOkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    public Cookie getCookies() {
        // On a deserialized instance the constructor's cookie is not restored and stays null, so
        // clientCookies must be returned there.
        Cookie bestCookies = cookies;
        if (clientCookies != null) {
            bestCookies = clientCookies;
        }
        return bestCookies;
    }

    /**
     * The write order here is the read order in readObject; changing one without the other
     * misreads the stream. Requires a non-null cookie.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    private void readObject(ObjectInputStream in) throws IOException,
            ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // persistent flag is read but not restored
        in.readBoolean();

        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name);
        builder = builder.value(value);
        builder = builder.expiresAt(expiresAt);
        // hostOnlyDomain makes the rebuilt cookie match only that exact host, while domain also
        // matches its subdomains.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        // Builder.secure and httpOnly take no argument and only set the flag, so a false value
        // leaves the builder unchanged.
        builder = secure ? builder.secure():builder;
        builder = httpOnly ? builder.httpOnly():builder;
        clientCookies = builder.build();
    }

}
