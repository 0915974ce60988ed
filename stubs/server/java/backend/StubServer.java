/*
 * Stand-in for the app's backend server (the REST API under /api/v1/ that RESTInterface calls) and for
 * the help-center JSON the Zendesk stand-in reads (/hc/...). Answers from in-memory state seeded from
 * stubs/server/data.json. Billing always answers unpaid unless test code calls setBillingPaid(true).
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=backend.StubServer -Dexec.args="8080"
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    static final boolean QUIET = Boolean.getBoolean("stub.quiet");
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    volatile Api api;
    private final JsonObject seed;

    private StubServer(int port, JsonObject seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.seed = seed;
        api = new Api(this, seed.deepCopy());
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Binds 127.0.0.1 on the port (0 = a free one), seeded from -Dstub.data or stubs/server/data.json. */
    public static StubServer start(int port) throws IOException {
        return start(port, System.getProperty("stub.data", "stubs/server/data.json"));
    }

    public static StubServer start(int port, String dataFile) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        return new StubServer(port, JsonParser.parseString(text).getAsJsonObject());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for -Dvlconnect.baseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** For tests: back to the seeded state, unpaid. */
    public void reset() {
        api = new Api(this, seed.deepCopy());
    }

    /** For tests: the last two-factor code made for this login, or null. */
    public String otp(String userLogin) {
        synchronized (api) {
            return api.otps.get(userLogin.toLowerCase());
        }
    }

    /** For tests only: true makes every charge succeed; the server starts unpaid. */
    public void setBillingPaid(boolean paid) {
        synchronized (api) {
            api.paid = paid;
        }
    }

    /** For tests: a copy of the named state collection (e.g. "orders", "messages"). */
    public JsonElement state(String name) {
        synchronized (api) {
            JsonElement e = api.db.get(name);
            return e == null ? null : e.deepCopy();
        }
    }

    static void log(String s) {
        if (!QUIET) System.out.println("[stub] " + s);
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        String path = ex.getRequestURI().getPath();
        try {
            Map<String, String> q = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(urlDecode(kv.substring(0, i)).toLowerCase(), urlDecode(kv.substring(i + 1)));
            }
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            synchronized (api) {
                r = api.route(ex.getRequestMethod(), path, q, ex.getRequestHeaders().getFirst("token"), body, type);
            }
        } catch (Api.Fail f) {
            r = Reply.json(f.status, f.body());
        } catch (Exception e) {
            e.printStackTrace();
            r = Reply.json(500, J.o("code", 500, "message", "Error", "errors", J.a(J.o("message", "Error"))));
        }
        log(ex.getRequestMethod() + " " + path + " -> " + r.status);
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(r.body);
        }
    }

    private static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, JsonElement e) {
            return new Reply(status, "application/json; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = args.length > 1 ? start(port, args[1]) : start(port);
        System.out.println("Stand-in server at " + s.baseUrl() + " (set -Dvlconnect.baseUrl=" + s.baseUrl() + ")");
    }
}
