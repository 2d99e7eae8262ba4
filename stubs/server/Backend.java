/*
 * Stand-in for the app's own backend (the HTTP API behind ApiHost.baseUrl), which can't be had here.
 * An in-memory HTTP server (JDK com.sun.net.httpserver) with a router: each part of the app registers
 * its endpoints in one class (see PARTS); every answer is computed from the request and the data
 * kept in memory, in the envelope that cn.obbenix.base.pojo.HttpResponse reads:
 * {"code":200,"msg":"...","data":...}; a failure is {"code":<not 200>,"msg":"why","data":null}.
 * The app finds it through the system property app.baseUrl (read by appconfig.ApiHost).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class Backend {
    /** The setting the app reads its base URL from (appconfig.ApiHost). */
    public static final String BASE_URL_PROPERTY = "app.baseUrl";

    /** One entry per part of the app; a part adds its routes class here. */
    static final List<Supplier<Part>> PARTS = List.of(StartRoutes::new, LoginRoutes::new, HomeRoutes::new, TeamRoutes::new, JobHuntingRoutes::new, WebRoutes::new, UserRoutes::new, LabourRoutes::new, ResumeRoutes::new, PayRoutes::new, SettingRoutes::new, CommunityRoutes::new, MonitorRoutes::new, BookkeepingRoutes::new, MapRoutes::new, CameraRoutes::new, ChatRoutes::new, LorbeFenRoutes::new);

    /** A part's routes: registered on a fresh backend (and again after reset()). */
    public interface Part {
        void register(Backend backend);
    }

    /** Computes the "data" of the answer; throw ApiError for a failure envelope. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A failure that the app sees as {"code":code,"msg":message}. */
    public static final class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static Backend shared;

    private final HttpServer server;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<Class<?>, Part> parts = new ConcurrentHashMap<>();
    /** Users and their login tokens, shared by every part. */
    public volatile Accounts accounts;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        reset();
        server.start();
    }

    /** Starts a backend on the port (0: any free port). */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    /** The one backend of this JVM, started on first use; points the app's base-URL setting at it. */
    public static synchronized Backend shared() {
        if (shared == null) {
            try {
                shared = start(Integer.getInteger("backend.port", 0));
            } catch (IOException e) {
                throw new IllegalStateException("backend did not start", e);
            }
            System.setProperty(BASE_URL_PROPERTY, shared.url());
        }
        return shared;
    }

    /** The base URL, with the trailing slash that the app's relative paths expect. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Drops all data: fresh accounts and fresh parts. */
    public synchronized void reset() {
        routes.clear();
        parts.clear();
        accounts = new Accounts();
        for (Supplier<Part> s : PARTS) {
            Part p = s.get();
            parts.put(p.getClass(), p);
            p.register(this);
        }
    }

    /** The registered instance of a part, for tests that look at or seed its data. */
    public <T extends Part> T part(Class<T> type) {
        return type.cast(parts.get(type));
    }

    /** method: GET, POST, ... or "*" for any; path with or without its leading slash. */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + (path.startsWith("/") ? path : "/" + path), handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().toString().replaceFirst("[?#].*", "").replaceAll("/{2,}", "/");
        Handler h = routes.get(method + " " + path);
        if (h == null) h = routes.get("* " + path);
        Map<String, Object> body = new LinkedHashMap<>();
        int status = 200;
        Raw raw = null;
        if (h == null) {
            status = 404;
            System.err.println("backend: no route for " + method + " " + path);
            body.put("code", 404);
            body.put("msg", "no route: " + method + " " + path);
            body.put("data", null);
        } else {
            try {
                Object data = h.handle(new Request(ex, path));
                if (data instanceof Raw) raw = (Raw) data;
                body.put("code", 200);
                body.put("msg", "success");
                body.put("data", data);
            } catch (ApiError e) {
                body.put("code", e.code);
                body.put("msg", e.getMessage());
                body.put("data", null);
            } catch (Exception e) {
                e.printStackTrace();
                body.put("code", 500);
                body.put("msg", String.valueOf(e));
                body.put("data", null);
            }
        }
        byte[] out = raw != null ? raw.bytes() : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", raw != null ? raw.contentType() : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** An answer sent as it is, not in the envelope: a stored file's content type and bytes. */
    public record Raw(String contentType, byte[] bytes) {}

    /** One call: its path, headers and parameters from the query, a form body or a JSON body. */
    public static final class Request {
        public final String method;
        public final String path;
        private final HttpExchange exchange;
        private final Map<String, Object> params = new LinkedHashMap<>();
        /** The parsed JSON body (object, list, string ...), or null. */
        public final Object json;
        /** The body as sent (an uploaded file's bytes). */
        public final byte[] bytes;

        Request(HttpExchange ex, String path) throws IOException {
            this.exchange = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            decode(ex.getRequestURI().getRawQuery());
            this.bytes = ex.getRequestBody().readAllBytes();
            String text = new String(bytes, StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Object parsed = null;
            if (type.contains("x-www-form-urlencoded")) {
                decode(text);
            } else if (type.contains("json") && !text.isBlank()) {
                parsed = GSON.fromJson(text, Object.class);
                if (parsed instanceof Map) {
                    params.putAll(GSON.<Map<String, Object>>fromJson(text, new TypeToken<Map<String, Object>>() {}.getType()));
                }
            }
            this.json = parsed;
        }

        private void decode(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.put(k, v);
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A parameter as sent (String, Double, Map, List ...), or null. */
        public Object get(String name) {
            return params.get(name);
        }

        /** A parameter as text; whole JSON numbers lose their ".0". Null when absent or blank. */
        public String str(String name) {
            Object v = params.get(name);
            if (v instanceof Double && ((Double) v) == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
            String s = v == null ? null : String.valueOf(v);
            return s == null || s.isBlank() ? null : s;
        }

        public String required(String name) {
            String s = str(name);
            if (s == null) throw new ApiError(400, name + "不能为空");
            return s;
        }

        /** The logged-in user that the Authorization header names; 401 when there is none. */
        public Accounts.User user(Backend backend) {
            Accounts.User u = backend.accounts.byToken(header("Authorization"));
            if (u == null) throw new ApiError(401, "登录已失效，请重新登录");
            return u;
        }
    }

    /** Users by phone number and the tokens that logins hand out. */
    public static final class Accounts {
        private final Map<String, User> byPhone = new ConcurrentHashMap<>();
        private final Map<String, User> byToken = new ConcurrentHashMap<>();
        private long lastId = 10000;

        public static final class User {
            public final long id;
            public String phone;
            /** The fields the app's account pojo reads, as JSON. */
            public final Map<String, Object> info = new LinkedHashMap<>();

            User(long id, String phone) {
                this.id = id;
                this.phone = phone;
                info.put("id", id);
                info.put("userId", id);
                info.put("identityId", 0);
                info.put("phoneNumber", phone);
                info.put("realName", "");
                info.put("faceUrl", "");
                info.put("verifiedStatus", 0);
                info.put("isTeamManager", 0);
                info.put("identityType", 0);
                info.put("roles", new ArrayList<>());
                info.put("authorities", new ArrayList<>());
                info.put("birthday", null);
            }

            /** The birthday that a citizen ID number holds (digits 7 to 14, yyyyMMdd), in epoch milliseconds. */
            public static long birthday(String idNumber) {
                return java.time.LocalDate.parse(idNumber.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE)
                        .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            }
        }

        /** The user with this phone number, registered on first login. */
        public synchronized User register(String phone, String terminal) {
            User u = byPhone.computeIfAbsent(phone, p -> new User(++lastId, p));
            if (terminal != null) u.info.put("terminal", terminal);
            return u;
        }

        /** Moves the user to another phone number, which no other account may hold; the old number no longer names it. */
        public synchronized void rebind(User user, String phone) {
            if (byPhone.putIfAbsent(phone, user) != null) throw new ApiError(400, "该手机号已绑定其他账号");
            byPhone.remove(user.phone, user);
            user.phone = phone;
            user.info.put("phoneNumber", phone);
        }

        /** A new token for the user; earlier tokens stay valid until they log out. */
        public String login(User user) {
            String token = java.util.UUID.randomUUID().toString().replace("-", "");
            byToken.put(token, user);
            return token;
        }

        /** Ends the session that the header's token opened; false when it named none. */
        public boolean logout(String authorization) {
            return authorization != null && byToken.remove(authorization.replaceFirst("^Bearer ", "").trim()) != null;
        }

        /** The header may carry the token bare or as "Bearer <token>". */
        public User byToken(String authorization) {
            return authorization == null ? null : byToken.get(authorization.replaceFirst("^Bearer ", "").trim());
        }

        /** The user with this phone number, or null. */
        public User byPhone(String phone) {
            return phone == null ? null : byPhone.get(phone);
        }

        /** The user with this id, or null. */
        public User byId(long id) {
            return byPhone.values().stream().filter(u -> u.id == id).findFirst().orElse(null);
        }
    }
}
