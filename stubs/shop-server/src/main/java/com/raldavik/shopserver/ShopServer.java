// Stand-in for the shop's backend, written for this app's tests and start command (not the real service).
package com.raldavik.shopserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import okio.Buffer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The shop backend on 127.0.0.1: the ShopApi endpoints the app's jobs call, answering in the app's
 * response wrapper {"code":200,"message":"success","data":...}. A failure is sent with the HTTP status
 * equal to its code (400 bad input, 401 not logged in, 404 not found) and the same wrapper, so both
 * wrapped and body-less (Completable) calls see it. State lives in memory, seeded from shop-data.json
 * at each start; tests reach it through {@link #state()}, {@link #lastCode} and the back-office helpers.
 */
public final class ShopServer {
    public static final int DEFAULT_PORT = 18080;
    static final Moshi MOSHI = new Moshi.Builder().build();
    static final JsonAdapter<Object> JSON = MOSHI.adapter(Object.class);

    /** A failed request: its code (also the HTTP status) and message. */
    public static final class ApiError extends RuntimeException {
        final int code;
        public ApiError(int code, String message) { super(message); this.code = code; }
    }

    /** One request as the handlers see it. */
    public static final class Req {
        final String method, path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, List<String>> headers;
        final byte[] raw;
        Map<String, Object> body;
        final ShopServer server;

        Req(ShopServer server, HttpExchange ex, byte[] raw) {
            this.server = server;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            headers = ex.getRequestHeaders();
            this.raw = raw;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = decode(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : decode(kv.substring(i + 1));
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        String p(String name) { return params.get(name); }
        long pid(String name) { return num(params.get(name), "bad id"); }
        String q(String name) { List<String> v = query.get(name); return v == null || v.isEmpty() ? null : v.get(0); }
        int qi(String name, int dflt) { String v = q(name); return v == null || v.isEmpty() ? dflt : (int) num(v, "bad " + name); }
        String qNeed(String name) {
            String v = q(name);
            if (v == null || v.isBlank()) throw new ApiError(400, "The " + name + " field is required.");
            return v;
        }
        List<String> qs(String name) { List<String> v = query.get(name); return v == null ? List.of() : v; }

        @SuppressWarnings("unchecked")
        Map<String, Object> body() {
            if (body == null) {
                Object o = raw.length == 0 ? null : parse(new String(raw, StandardCharsets.UTF_8));
                body = o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
            }
            return body;
        }
        String s(String key) { Object v = body().get(key); return v == null ? null : str(v); }
        /** A required body field. */
        String need(String key) {
            String v = s(key);
            if (v == null || v.isBlank()) throw new ApiError(400, "The " + key + " field is required.");
            return v;
        }
        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet())
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            return null;
        }
        /** The logged-in customer (the "Authorization: Bearer <token>" header), or null. */
        Map<String, Object> userOrNull() {
            String h = header("Authorization");
            if (h == null) return null;
            String token = h.startsWith("Bearer ") ? h.substring(7).trim() : h.trim();
            Long id = server.tokens.get(token);
            return id == null ? null : server.customer(id);
        }
        Map<String, Object> user() {
            Map<String, Object> u = userOrNull();
            if (u == null) throw new ApiError(401, "Login expired, please log in again");
            return u;
        }
    }

    interface Handler { Object handle(Req r); }

    private record Route(String method, Pattern pattern, List<String> names, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final Map<String, Object> state;
    final Map<String, Long> tokens = new ConcurrentHashMap<>();
    final Map<String, String> codes = new ConcurrentHashMap<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    OssStorage storage;
    private volatile String lastCode;
    private final Random random = new Random();
    private long nextId = 1000;

    private ShopServer(int port) throws IOException {
        try (InputStream in = ShopServer.class.getResourceAsStream("/shop-data.json")) {
            // the seed's own addresses (share links, activity pages, the download, pictures) name the default port
            state = map(normalize(parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("http://127.0.0.1:" + DEFAULT_PORT + "/", "http://127.0.0.1:" + port + "/"))));
        }
        AccountRoutes.register(this);
        CatalogRoutes.register(this);
        OrderRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(daemons("shop-server"));
        http.start();
        log("listening on http://127.0.0.1:" + http.getAddress().getPort() + "/");
    }

    /** Starts a server with fresh state on 127.0.0.1:port (0 picks a free port). */
    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("shop-server could not start on port " + port, e);
        }
    }

    public void stop() {
        http.stop(0);
        if (storage != null) storage.stop();
    }

    public int port() { return http.getAddress().getPort(); }

    /** The whole in-memory state (the data file's tree, changed by the requests). */
    public Map<String, Object> state() { return state; }

    /** The last verification code made for a phone number (without calling code) or e-mail address. */
    public String lastCode(String phoneOrEmail) { return codes.get(phoneOrEmail); }

    /** The last verification code made for anyone. */
    public String lastCode() { return lastCode; }

    /** The bytes stored in the object storage stand-in under this path, e.g. "/bucket/dir/1.png". */
    public byte[] upload(String path) { return uploads.get(path); }

    public Map<String, byte[]> uploads() { return uploads; }

    /** A customer by id. */
    public Map<String, Object> customer(long id) {
        for (Map<String, Object> c : list(state.get("customers"))) if (lng(c.get("id")) == id) return c;
        return null;
    }

    /** The customer's orders, newest first. */
    public List<Map<String, Object>> orders() { return list(state.computeIfAbsent("orders", k -> new ArrayList<>())); }

    /** Back office: ships an order (all its lines) with a tracking number. */
    public void shipOrder(String orderId, String trackingNumber) { OrderRoutes.ship(this, orderId, trackingNumber); }

    /** Back office: refunds an amount of a paid order. */
    public void refundOrder(String orderId, String amount) { OrderRoutes.refund(this, orderId, amount); }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        Thread.currentThread().join();
    }

    // ---- routing ----

    void route(String method, String path, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder re = new StringBuilder("/");
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(re.toString()), names, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] raw = ex.getRequestBody().readAllBytes();
        Req r = new Req(this, ex, raw);
        if (r.path.startsWith("/media/") && r.path.endsWith(".png")) {
            send(ex, 200, "image/png", picture(r.path));
            return;
        }
        int status = 200;
        Object out;
        try {
            synchronized (this) {
                out = dispatch(r);
            }
            out = wrap(200, "success", strip(out));
        } catch (ApiError e) {
            status = e.code;
            out = wrap(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            status = 400;
            out = wrap(400, String.valueOf(e.getMessage()), null);
            log("error on " + r.method + " " + r.path + ": " + e);
        }
        log(r.method + " " + r.path + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery()) + " -> " + status);
        send(ex, status, "application/json; charset=utf-8", toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private Object dispatch(Req r) {
        boolean pathMatched = false;
        for (Route rt : routes) {
            Matcher m = rt.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathMatched = true;
            if (!rt.method.equals(r.method)) continue;
            for (int i = 0; i < rt.names.size(); i++) r.params.put(rt.names.get(i), decode(m.group(i + 1)));
            return rt.handler.handle(r);
        }
        throw new ApiError(pathMatched ? 405 : 404, pathMatched ? "Method not allowed" : "Page not found");
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A seed picture: a plain PNG of one colour (from its name), w x h px as its name ends "_<w>x<h>.png", else 100 px square. */
    static byte[] picture(String name) throws IOException {
        Matcher m = Pattern.compile("_(\\d+)x(\\d+)\\.png$").matcher(name);
        boolean sized = m.find();
        BufferedImage img = new BufferedImage(sized ? Integer.parseInt(m.group(1)) : 100, sized ? Integer.parseInt(m.group(2)) : 100, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) img.getRaster().getDataBuffer()).getData(), Color.HSBtoRGB(Math.floorMod(name.hashCode() * 0x9E3779B9, 360) / 360f, 0.5f, 0.85f));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Map<String, Object> wrap(int code, String message, Object data) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("code", code);
        w.put("message", message);
        w.put("data", data);
        return w;
    }

    void log(String line) { System.out.println("[shop-server] " + line); }

    // ---- state helpers ----

    synchronized String id() { return String.valueOf(++nextId); }

    long newId() { return Long.parseLong(id()); }

    /** Makes a 4-digit code (the length the app's code fields take) for a phone number or e-mail address, keeps it and logs it (nothing is sent). */
    String makeCode(String target) {
        String code = String.format("%04d", random.nextInt(10_000));
        codes.put(target, code);
        lastCode = code;
        log("verification code for " + target + ": " + code);
        return code;
    }

    /** Checks (and then forgets) a code made for the target. */
    void checkCode(String target, String code) {
        String want = codes.get(target);
        if (want == null || !want.equals(code)) throw new ApiError(400, "The verification code is incorrect or has expired.");
    }

    String login(Map<String, Object> customer) {
        String token = "tk" + Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(System.nanoTime());
        tokens.put(token, lng(customer.get("id")));
        return token;
    }

    Map<String, Object> data() { return state; }

    // ---- JSON and value helpers ----

    static Object parse(String json) {
        try {
            return JSON.fromJson(json);
        } catch (IOException e) {
            throw new ApiError(400, "Malformed JSON: " + e.getMessage());
        }
    }

    static String toJson(Object o) {
        Buffer b = new Buffer();
        try {
            com.squareup.moshi.JsonWriter w = com.squareup.moshi.JsonWriter.of(b);
            JSON.toJson(w, o);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return b.readUtf8();
    }

    /** Deep copy with mutable containers and whole numbers as Long. */
    @SuppressWarnings("unchecked")
    static Object normalize(Object o) {
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<String, Object>) o).forEach((k, v) -> m.put(k, normalize(v)));
            return m;
        }
        if (o instanceof Collection) {
            List<Object> l = new ArrayList<>();
            for (Object v : (Collection<Object>) o) l.add(normalize(v));
            return l;
        }
        if (o instanceof Double d && d == Math.rint(d) && !Double.isInfinite(d)) return d.longValue();
        return o;
    }

    /** Deep copy of an answer without the internal keys (those starting with "_"). */
    @SuppressWarnings("unchecked")
    static Object strip(Object o) {
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<String, Object>) o).forEach((k, v) -> { if (!k.startsWith("_")) m.put(k, strip(v)); });
            return m;
        }
        if (o instanceof Collection) {
            List<Object> l = new ArrayList<>();
            for (Object v : (Collection<Object>) o) l.add(strip(v));
            return l;
        }
        return o;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) { return (Map<String, Object>) o; }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object o) { return o == null ? new ArrayList<>() : (List<Map<String, Object>>) o; }

    /** A thread pool for a server's exchanges whose threads don't keep the JVM alive. */
    static java.util.concurrent.ExecutorService daemons(String name) {
        return java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        });
    }

    @SuppressWarnings("unchecked")
    static List<Object> values(Object o) { return o == null ? new ArrayList<>() : (List<Object>) o; }

    /** A map from alternating keys and values. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Only the named keys of a map (those present). */
    static Map<String, Object> pick(Map<String, Object> m, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) if (m.containsKey(k)) out.put(k, m.get(k));
        return out;
    }

    static String str(Object v) {
        if (v == null) return null;
        if (v instanceof Double d && d == Math.rint(d)) return String.valueOf(d.longValue());
        return v.toString();
    }

    static long lng(Object v) { return v == null ? 0 : v instanceof Number n ? n.longValue() : num(v.toString(), "bad number"); }

    static long num(String s, String message) {
        try {
            return new BigDecimal(s.trim()).longValueExact();
        } catch (RuntimeException e) {
            throw new ApiError(400, message + ": " + s);
        }
    }

    static BigDecimal money(Object v) {
        if (v == null || v.toString().isBlank()) return BigDecimal.ZERO;
        return new BigDecimal(str(v)).setScale(2, RoundingMode.HALF_UP);
    }

    static String fmt(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    /** One page in the app's PaginationData shape: skip is the next page's skip, count the total, size the page size. */
    static Map<String, Object> page(List<?> all, int skip, int num) {
        int from = Math.min(Math.max(skip, 0), all.size()), to = num <= 0 ? all.size() : Math.min(all.size(), from + num);
        return obj("skip", to, "count", all.size(), "size", num, "list", new ArrayList<>(all.subList(from, to)));
    }

    static Map<String, Object> find(List<Map<String, Object>> items, String key, Object id, String what) {
        String want = str(id);
        for (Map<String, Object> m : items) if (want != null && want.equals(str(m.get(key)))) return m;
        throw new ApiError(404, what + " not found");
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
}
