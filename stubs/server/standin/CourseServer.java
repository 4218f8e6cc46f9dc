/* Stand-in for the course centre's servers (not available): registry, course API, file server and WeChat API
   in one local HTTP server on 127.0.0.1. Written from this project's callers. */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The server: routes by path, reads the K= form, answers the {"R","I","M","D"} envelope.
 * Endpoint groups live in their own classes (one a area) and are listed in {@link #groups()}.
 */
public final class CourseServer {

    /** One group of endpoints; its register() calls api / open / raw on the server. */
    interface Api {
        void register(CourseServer server);
    }

    /** A handler that writes its own reply (files, WeChat REST, pages). */
    interface Raw {
        void handle(HttpExchange exchange) throws IOException;
    }

    /** Prefixes the app puts before an endpoint path, with or without the registry. */
    private static final String[] PREFIXES = {"/apps/course/teacher", "/course/teacher", "/course/common", "/apps/overt"};

    private final File dataFile;
    private volatile Store store;
    final FileServer files = new FileServer();
    private final Map<String, Call.Handler> apis = new HashMap<>();
    private final Set<String> openPaths = new HashSet<>();
    /** Longest prefix first, so a more precise raw route wins. */
    private final TreeMap<String, Raw> raws = new TreeMap<>((a, b) -> a.length() != b.length() ? b.length() - a.length() : a.compareTo(b));
    private HttpServer http;

    private CourseServer(File dataFile) throws IOException {
        this.dataFile = dataFile;
        this.store = Store.load(dataFile);
    }

    /** Every endpoint group; add a new group with one line here. */
    private Api[] groups() {
        return new Api[]{
                new RegistryApi(),
                new StartApi(),
                files,
                new WeChatApi(),
                new StudentApi(),
                new LessonApi(),
                new HomeworkApi(),
                new CourseResApi(),
                new ResponseApi(),
                new CourseApi(),
                new UserCenterApi(),
                new ClassManagerApi(),
                new StudyApi(),
        };
    }

    /** Loads the data file (xh.server.data) and serves on 127.0.0.1, port xh.server.port (0 = any free port). */
    public static CourseServer start() throws IOException {
        CourseServer server = new CourseServer(new File(System.getProperty("xh.server.data", "stubs/server/data.json")));
        int port = Integer.parseInt(System.getProperty("xh.server.port", "0").trim());
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::serve);
        for (Api group : server.groups()) {
            group.register(server);
        }
        server.http.start();
        return server;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public Store store() {
        return store;
    }

    /** Reloads the data file: every write since the start (or the last reset) is gone. */
    public void reset() throws IOException {
        store = Store.load(dataFile);
    }

    /** An envelope endpoint for the signed-in teacher (M); an unknown M is refused. Path without prefix. */
    void api(String path, Call.Handler handler) {
        apis.put(path, handler);
    }

    /** An envelope endpoint that anyone may call (registry, login). */
    void open(String path, Call.Handler handler) {
        apis.put(path, handler);
        openPaths.add(path);
    }

    /** A raw handler for every path that starts with prefix (full path, no prefix stripping). */
    void raw(String prefix, Raw handler) {
        raws.put(prefix, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = path(ex);
            if (apis.containsKey(path)) {
                answer(ex, path);
                return;
            }
            for (Map.Entry<String, Raw> raw : raws.entrySet()) {
                if (path.startsWith(raw.getKey())) {
                    raw.getValue().handle(ex);
                    return;
                }
            }
            for (String prefix : PREFIXES) {
                if (path.startsWith(prefix + "/") && apis.containsKey(path.substring(prefix.length()))) {
                    answer(ex, path.substring(prefix.length()));
                    return;
                }
            }
            envelope(ex, 404, "接口不存在：" + path, null);
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void answer(HttpExchange ex, String path) throws IOException {
        Call call;
        try {
            call = new Call(this, Call.readK(ex.getRequestURI().getRawQuery(), read(ex)));
        } catch (RuntimeException e) {
            envelope(ex, 400, "请求参数错误", null);
            return;
        }
        try {
            if (!openPaths.contains(path)) {
                call.teacher();
            }
            envelope(ex, 200, "", apis.get(path).answer(call));
        } catch (Call.Failure f) {
            envelope(ex, f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            envelope(ex, 500, "服务器错误：" + e, null);
        }
    }

    private static void envelope(HttpExchange ex, int r, String msg, Object d) throws IOException {
        JsonObject reply = Json.obj("R", r, "I", msg, "M", msg);
        if (d != null) {
            reply.add("D", Json.tree(d));
        }
        send(ex, 200, "application/json; charset=UTF-8", Json.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The request path with repeated slashes made one ("//api/..." would otherwise read as a host "api"). */
    static String path(HttpExchange ex) {
        URI uri = ex.getRequestURI();
        String authority = uri.getScheme() == null && uri.getAuthority() != null ? "/" + uri.getAuthority() : "";
        return (authority + uri.getPath()).replaceAll("/{2,}", "/");
    }

    static byte[] read(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    static void sendText(HttpExchange ex, int status, String text) throws IOException {
        send(ex, status, "text/plain; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }
}
