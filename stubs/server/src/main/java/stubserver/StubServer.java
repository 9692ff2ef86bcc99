// Part of the stand-in for the app's HTTP server (stubs/server). The app's own server cannot be had;
// this small JDK-HttpServer program answers every request the app makes, with its data in memory.
// This file holds the entry points, the HTTP plumbing and the dispatch: a request goes to the
// handler named by the last segment of its path, whatever host or prefix precedes it
// (index.php/api/tel/..., index.php/tel/..., index.php/api/door/..., /api/register/...).
// Every answer is HTTP 200 with a JSON object {code, msg, data}; uploaded files are served back
// under /uploads/.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** One endpoint: answers the envelope map, or throws Call.Refused. */
    interface Handler {
        Map<String, Object> handle(Call c);
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Data data = new Data();
    private final Map<String, Handler> routes = new HashMap<>();

    private StubServer(int port) throws IOException {
        Accounts.register(routes);
        Reference.register(routes);
        Stores.register(routes);
        Demands.register(routes);
        Orders.register(routes);
        Forum.register(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) and returns it running. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the replacement server on port " + port, e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT, the value for the app's chinarailway.base_url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code "sent" to this phone number (what its owner would read), or null. */
    public String lastSmsCode(String phone) {
        synchronized (data) {
            return data.lastSms.get(phone);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 8080;
        StubServer s = start(port);
        System.out.println("Replacement server for the app listening on " + s.baseUrl() + "/");
    }

    // ---- HTTP -------------------------------------------------------------------------------

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path == null) path = "/";
            path = path.trim();
            while (path.endsWith("/") && path.length() > 1) path = path.substring(0, path.length() - 1);
            if (path.startsWith("/uploads/")) {
                serveUpload(ex, path.substring("/uploads/".length()));
                return;
            }
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + getPort() : host);
            String route = path.substring(path.lastIndexOf('/') + 1).trim();
            Map<String, Object> answer;
            synchronized (data) {
                Call call = new Call(data, base, ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders().getFirst("Content-Type"), body);
                Handler h = routes.get(route);
                try {
                    answer = h == null ? Call.fail("接口不存在: " + path, null) : h.handle(call);
                } catch (Call.Refused r) {
                    answer = Call.fail(r.getMessage(), r.data);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    answer = Call.fail("服务器错误: " + e, null);
                }
            }
            send(ex, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveUpload(HttpExchange ex, String name) throws IOException {
        Data.Upload u;
        synchronized (data) {
            u = data.uploads.get(name);
        }
        if (u == null) {
            byte[] b = GSON.toJson(Call.fail("文件不存在", null)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(404, b.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(b);
            }
            return;
        }
        send(ex, u.contentType, u.bytes);
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
