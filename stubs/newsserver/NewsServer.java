// Stand-in for the app's news server (not to be had): answers the /wxgc/... paths of the app's
// Retrofit services, and the service section's /<module>/bus/... paths, over plain JDK HTTP, from
// data kept in memory and seeded from seed.json.
package newsserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class NewsServer {
    static final String OK = "000000";
    static final String FAILED = "000001";
    static final String SMS_FAILED = "000099";
    static final String LOGIN_EXPIRED = "050301";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Answers one path: returns the result of the envelope, or throws a {@link Refusal}. */
    interface Route {
        Object answer(Request request);
    }

    /** A request the server turns down: the envelope carries its code and message and no result. */
    static class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }

        Refusal(String message) {
            this(FAILED, message);
        }
    }

    private final HttpServer server;
    private final NewsData data;
    private final Map<String, Route> routes = new HashMap<>();
    private final WxViewRoutes wxViewRoutes;
    private final Map<String, List<HttpExchange>> held = new HashMap<>();

    private NewsServer(HttpServer server, NewsData data) {
        this.server = server;
        this.data = data;
        UserRoutes userRoutes = new UserRoutes(data);
        userRoutes.addTo(this);
        new ContentRoutes(data).addTo(this);
        new ServiceRoutes(data).addTo(this);
        wxViewRoutes = new WxViewRoutes(data, userRoutes);
        wxViewRoutes.addTo(this);
        server.createContext("/", this::receive);
    }

    /** Starts a server on the port (0 takes any free one), seeded from /newsserver/seed.json. */
    public static NewsServer start(int port) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        NewsServer newsServer;
        try (InputStream in = NewsServer.class.getResourceAsStream("/newsserver/seed.json")) {
            if (in == null) {
                throw new IOException("/newsserver/seed.json is not on the class path");
            }
            newsServer = new NewsServer(httpServer, new NewsData(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
        httpServer.start();
        return newsServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** The code last "sent" by SMS to this mobile, or null. */
    public String smsCode(String mobile) {
        synchronized (data) {
            return data.smsCodes.get(mobile);
        }
    }

    /** What the app has sent of one kind ("share", "log", "track", "feedback"...), oldest first. */
    public List<JsonObject> received(String kind) {
        synchronized (data) {
            return new ArrayList<>(data.received.getOrDefault(kind, new ArrayList<>()));
        }
    }

    void add(String path, Route route) {
        routes.put(path, route);
    }

    /** Keeps the requests of the path unanswered until release(path), as a slow server would. */
    public void hold(String path) {
        synchronized (held) {
            held.put(path, new ArrayList<>());
        }
    }

    /** Answers the requests of the path kept since hold(path); later ones are answered at once. */
    public void release(String path) throws IOException {
        List<HttpExchange> waiting;
        synchronized (held) {
            waiting = held.remove(path);
        }
        for (HttpExchange exchange : waiting) {
            handle(exchange);
        }
    }

    private void receive(HttpExchange exchange) throws IOException {
        synchronized (held) {
            List<HttpExchange> waiting = held.get(exchange.getRequestURI().getPath());
            if (waiting != null) {
                waiting.add(exchange);
                return;
            }
        }
        handle(exchange);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            // A base URL that already ends in /wxgc puts the prefix twice in front of a relative path.
            while (path.startsWith("/wxgc/wxgc/")) {
                path = path.substring("/wxgc".length());
            }
            Request request = new Request(exchange);
            synchronized (data) {
                String host = exchange.getRequestHeaders().getFirst("Host");
                data.base = host == null ? url() : "http://" + host;
                if (path.startsWith("/wxgc/page/")) {
                    send(exchange, 200, "text/html; charset=utf-8", data.page(path.substring("/wxgc/page/".length())));
                    return;
                }
                if (path.startsWith("/info/page/")) {
                    send(exchange, 200, "text/html; charset=utf-8", wxViewRoutes.page(path.substring("/info/page/".length())));
                    return;
                }
                if (path.startsWith("/wxgc/file/") && data.files.containsKey(path.substring("/wxgc/file/".length()))) {
                    send(exchange, 200, "application/octet-stream", data.files.get(path.substring("/wxgc/file/".length())));
                    return;
                }
                if (path.equals("/wxgc/tpl/tpl.zip")) {
                    send(exchange, 200, "application/zip", templateZip());
                    return;
                }
                Route route = routes.get(path);
                // The service section's own server (<module>/bus/<path>) wraps its answers in another envelope.
                boolean wxView = path.matches("/[a-z_]+/bus/.*");
                if (route == null) {
                    send(exchange, 404, "application/json; charset=utf-8", wxView ? wxViewEnvelope(404, "没有这个接口：" + path, null)
                            : envelope(false, "000404", "没有这个接口：" + path, null));
                    return;
                }
                byte[] answer;
                try {
                    Object result = route.answer(request);
                    answer = wxView ? wxViewEnvelope(0, "", result) : envelope(true, OK, "成功", result);
                } catch (Refusal refusal) {
                    answer = wxView ? wxViewEnvelope(Integer.parseInt(refusal.code), refusal.getMessage(), null)
                            : envelope(false, refusal.code, refusal.getMessage(), null);
                }
                send(exchange, 200, "application/json; charset=utf-8", answer);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json; charset=utf-8", envelope(false, "000500", "服务器错误：" + e, null));
        } finally {
            exchange.close();
        }
    }

    private static byte[] envelope(boolean success, String code, String message, Object result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.add("result", GSON.toJsonTree(result));
        return GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] wxViewEnvelope(int code, String message, Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", message);
        answer.add("data", GSON.toJsonTree(data));
        return GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The page templates as the app unpacks them: one file per template under dist/, where
     * {{server}} becomes the address that the app reaches this server at.
     */
    private byte[] templateZip() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (JsonElement template : data.seed.getAsJsonObject("tpl").getAsJsonArray("tplList")) {
                JsonObject file = template.getAsJsonObject();
                zip.putNextEntry(new ZipEntry("dist/" + file.get("filename").getAsString()));
                zip.write(file.get("html").getAsString().replace("{{server}}", data.base).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** The parameters of a request: query, form fields and the top-level values of a JSON body; and its headers. */
    static final class Request {
        private final Map<String, String> params = new HashMap<>();
        private final Headers headers;
        final JsonObject json;

        Request(HttpExchange exchange) throws IOException {
            headers = exchange.getRequestHeaders();
            readForm(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonObject object = null;
            if (body.startsWith("{")) {
                object = new JsonParser().parse(body).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                    if (entry.getValue().isJsonPrimitive()) {
                        params.put(entry.getKey(), entry.getValue().getAsString());
                    }
                }
            } else {
                readForm(body);
            }
            json = object;
        }

        private void readForm(String form) throws UnsupportedEncodingException {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int equals = pair.indexOf('=');
                String key = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8");
                params.put(key, equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }

        /** The request header of that name, or null. */
        String header(String name) {
            return headers.getFirst(name);
        }

        /** The value, or null when it is missing, empty or "null". */
        String text(String key) {
            String value = params.get(key);
            return value == null || value.isEmpty() || value.equals("null") ? null : value;
        }

        String text(String key, String fallback) {
            String value = text(key);
            return value == null ? fallback : value;
        }

        /** The value, refused when missing. */
        String need(String key) {
            String value = text(key);
            if (value == null) {
                throw new Refusal("缺少参数" + key);
            }
            return value;
        }

        int number(String key, int fallback) {
            try {
                return Integer.parseInt(text(key, String.valueOf(fallback)).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** One page of the list; page numbers start at 1 (0 is read as 1), sizes default to the given one. */
        <T> List<T> page(List<T> list, String pageKey, String sizeKey, int defaultSize) {
            int size = Math.max(1, number(sizeKey, defaultSize));
            int from = (Math.max(1, number(pageKey, 1)) - 1) * size;
            return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
        }
    }

    /** Runs the server on the port given (default 8080) until the process ends. */
    public static void main(String[] args) throws IOException {
        NewsServer newsServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("News server at " + newsServer.url());
    }
}
