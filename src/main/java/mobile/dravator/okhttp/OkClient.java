/*
 * Wraps an OkHttp client behind the facade's HttpClient. The constructor creates a default
 * OkHttpClient, and setup then derives a configured copy with timeouts, a context-backed cookie
 * jar and a Stetho network interceptor, and stores it back in the same field. registerProviders
 * pairs each facade request-builder class and result type (stream, text, JSON object or array,
 * file) with a provider from Providers that is bound to that client.
 */
package mobile.dravator.okhttp;

import android.content.Context;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.File;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import mobile.dravator.httpfacade.Http;
import mobile.dravator.httpfacade.HttpClient;
import mobile.dravator.okhttp.cookie.CookiesManager;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * HttpClient implemented using http://square.github.io/okhttp/
 */
public class OkClient extends HttpClient {

  /** Tag used for requests. */
  public static final String REQUEST_TAG = "ok-http-client";

  /** HTTP stack. */
  private OkHttpClient rapidClient;

  /**
   * Creates a new {@code OkClient} using the given context.
   */
  public OkClient(Context context) {
    // A plain client is built first only so that setup has something to call newBuilder on.
    rapidClient = new OkHttpClient();

    setup(context);
  }

  public void setup(Context context) {
    OkHttpClient.Builder builder = rapidClient.newBuilder();
    
    // Connecting fails after 5 seconds, while writing and reading allow 15 and 30 seconds; OkHttp
    // applies these limits to each operation, not to the whole exchange.
    builder.connectTimeout(5, TimeUnit.SECONDS);
    builder.writeTimeout(15, TimeUnit.SECONDS);
    builder.readTimeout(30, TimeUnit.SECONDS);
    
    // 持久化cookie
    CookiesManager cookieJar = new CookiesManager(context);
    // Cookies go through CookiesManager, which is built from the context, rather than living only
    // in this client's memory.
    builder.cookieJar(cookieJar);

    // As a network interceptor, Stetho sees each request as it is sent, including headers that
    // OkHttp adds itself.
    builder.addNetworkInterceptor(new StethoInterceptor());
    
    // build returns a new client, so the field must be reassigned or every setting above is lost.
    rapidClient = builder.build();
    // The field is replaced before super.setup(), so anything the base setup reads through
    // rapidClient sees the configured client.
    super.setup();
  }

  protected OkHttpClient rapidClient() {
    return rapidClient;
  }

  @Override
  protected void registerProviders() {
    // Each provider receives the client reference held at this moment, so a later reassignment of
    // rapidClient does not reach providers already registered.
    registerProvider(Http.GetRequestBuilder.class, InputStream.class,
        Providers.provideGetResponseAsStream(rapidClient));
    registerProvider(Http.GetRequestBuilder.class, String.class,
        Providers.provideGetResponseAsText(rapidClient));
    registerProvider(Http.GetRequestBuilder.class, JSONObject.class,
        Providers.provideGetResponseAsJson(rapidClient));
    registerProvider(Http.GetRequestBuilder.class, JSONArray.class,
        Providers.provideGetResponseAsJsonArray(rapidClient));

    // JSON GET builders register no InputStream mapping, only text and JSON results.
    registerProvider(Http.GetJsonRequestBuilder.class, String.class,
        Providers.provideGetJsonResponseAsText(rapidClient));
    registerProvider(Http.GetJsonRequestBuilder.class, JSONObject.class,
        Providers.provideGetJsonResponseAsJson(rapidClient));
    registerProvider(Http.GetJsonRequestBuilder.class, JSONArray.class,
        Providers.provideGetJsonResponseAsJsonArray(rapidClient));

    registerProvider(Http.PostRequestBuilder.class, InputStream.class,
        Providers.providePostResponseAsStream(rapidClient));
    registerProvider(Http.PostRequestBuilder.class, String.class,
        Providers.providePostResponseAsText(rapidClient));
    registerProvider(Http.PostRequestBuilder.class, JSONObject.class,
        Providers.providePostResponseAsJson(rapidClient));
    registerProvider(Http.PostRequestBuilder.class, JSONArray.class,
        Providers.providePostResponseAsJsonArray(rapidClient));

    registerProvider(Http.PostJsonRequestBuilder.class, String.class,
        Providers.providePostJsonResponseAsText(rapidClient));
    registerProvider(Http.PostJsonRequestBuilder.class, JSONObject.class,
        Providers.providePostJsonResponseAsJson(rapidClient));
    registerProvider(Http.PostJsonRequestBuilder.class, JSONArray.class,
        Providers.providePostJsonResponseAsJsonArray(rapidClient));

    registerProvider(Http.UploadRequestBuilder.class, InputStream.class,
        Providers.provideUploadResponseAsStream(rapidClient));
    registerProvider(Http.UploadRequestBuilder.class, String.class,
        Providers.provideUploadResponseAsText(rapidClient));
    registerProvider(Http.UploadRequestBuilder.class, JSONObject.class,
        Providers.provideUploadResponseAsJson(rapidClient));
    registerProvider(Http.UploadRequestBuilder.class, JSONArray.class,
        Providers.provideUploadResponseAsJsonArray(rapidClient));

    // File posts can only be read back as text.
    registerProvider(Http.PostFileRequestBuilder.class, String.class,
        Providers.providePostFileResponseAsText(rapidClient));
    
    // Download builders are the only ones mapped to a File result.
    registerProvider(Http.DownloadRequestBuilder.class, File.class,
        Providers.provideDownloadAsFile(rapidClient));
  }

  @Override
  public Object getRapidClient() {
    // The client is typed as Object here, so callers must cast it to OkHttpClient.
    return rapidClient;
  }

  /**
   * Builds a TLS socket factory whose trust manager forwards every check to the platform default.
   * If any step throws, it prints the stack trace and returns null.
   */
  private static SSLSocketFactory createSSLFactory() {
    SSLSocketFactory ssfFactory = null;

    try {
      String keyStore = KeyStore.getDefaultType();
      KeyStore ks = KeyStore.getInstance(keyStore);
      ks.load(null, null);

      // Delegates to the platform's default trust manager
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      tmf.init((KeyStore) null);
      // The cast assumes the first default trust manager is an X509TrustManager; if it is not, the
      // ClassCastException is caught and the method returns null.
      final X509TrustManager defaultTm = (X509TrustManager) tmf.getTrustManagers()[0];

      X509TrustManager xtm = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
          defaultTm.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
          defaultTm.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
          return defaultTm.getAcceptedIssuers();
        }
      };

      SSLContext ctx = SSLContext.getInstance("TLS");

      // Passing null key managers means no client certificate is presented.
      ctx.init(null, new TrustManager[] { xtm }, new SecureRandom());

      ssfFactory = ctx.getSocketFactory();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return ssfFactory;
  }
}
