// Stand-in for the app's backend server (its HTTP API behind data/api/ApiService; the real one can't be had).
// This file: the HTTP server (JDK com.sun.net.httpserver) answering the paths the app calls from an in-memory state
// seeded from stubs/server/seed.json; settings (base URL, body key) come from src/main/res/values/config.xml.
package com.welrotro.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The server: start/stop, HTTP, the request envelope, bizData decryption, token lookup and the route
 * registry. Each area registers its paths from its own *Routes class.
 */
public class BackendServer {

    /** One API path: returns the reply's {@code data}, or throws {@link Fail}. */
    public interface Route {
        Object handle(Call call) throws Exception;
    }

    /** A broken rule: answered with {@code code} and a message the screens show. */
    public static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final String CONFIG = "src/main/res/values/config.xml";
    static final Path HOME = Paths.get("stubs/server");
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static BackendServer running;

    final Map<String, Route> routes = new HashMap<>();
    final Set<String> publicPaths = new HashSet<>();
    final String baseUrl;
    private final byte[] key;
    private final HttpServer http;
    volatile State state;

    private BackendServer() throws IOException {
        String config = new String(Files.readAllBytes(Paths.get(CONFIG)), StandardCharsets.UTF_8);
        baseUrl = setting(config, "api_base_url");
        key = setting(config, "request_body_key").getBytes(StandardCharsets.UTF_8);
        URI uri = URI.create(baseUrl);
        state = State.load(baseUrl);
        ShellRoutes.register(this);
        UserRoutes.register(this);
        AddressCouponBeansRoutes.register(this);
        GoodsRoutes.register(this);
        ForestRoutes.register(this);
        AssetsRoutes.register(this);
        MemberRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        System.out.println("[server] listening on " + baseUrl);
    }

    /** Starts the server once; later calls return the running instance. */
    public static synchronized BackendServer start() {
        if (running == null) {
            try {
                running = new BackendServer();
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in failed to start", e);
            }
        }
        return running;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    /** The last SMS code sent to {@code phone}, or null. */
    public synchronized String lastSmsCode(String phone) {
        return state.smsCodes.get(phone);
    }

    /** The id of the mall or forest order created last, or null. */
    public synchronized String lastOrderNo() {
        return state.lastOrder;
    }

    /** The feedback sent last (feedbackDescribe, feedbackPic, contactInformation), or null. */
    public synchronized Map<String, Object> lastFeedback() {
        return state.feedbacks.isEmpty() ? null : state.feedbacks.get(state.feedbacks.size() - 1);
    }

    /** Reports a mall or forest order (by id or order code) paid, as the pay provider's notify would. */
    public synchronized void markPaid(String orderNo) {
        for (State.MallOrder order : state.mallOrders) {
            if (orderNo.equals(order.id) || orderNo.equals(order.orderCode)) {
                GoodsRoutes.paid(state, order);
                return;
            }
        }
        for (State.ForestOrder order : state.forestOrders) {
            if (orderNo.equals(String.valueOf(order.id)) || orderNo.equals(order.orderCode)) {
                ForestRoutes.paid(state, order);
                return;
            }
        }
        throw new IllegalArgumentException("no order " + orderNo);
    }

    /** Reloads the seed: every change since the start is dropped, every issued token forgotten. */
    public synchronized void reset() {
        try {
            state = State.load(baseUrl);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A path anyone may call; a known token still identifies the user. */
    void open(String path, Route route) {
        routes.put(path, route);
        publicPaths.add(path);
    }

    /** A path that needs a known token (else code 400). */
    void auth(String path, Route route) {
        routes.put(path, route);
    }

    private static String setting(String config, String name) {
        Matcher matcher = Pattern.compile("<string name=\"" + name + "\"[^>]*>([^<]*)</string>").matcher(config);
        if (!matcher.find()) {
            throw new IllegalStateException(name + " missing in " + CONFIG);
        }
        return matcher.group(1).trim();
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            byte[] body = exchange.getRequestBody().readAllBytes();
            if ("POST".equals(exchange.getRequestMethod())) {
                reply(exchange, api(path, new String(body, StandardCharsets.UTF_8), exchange.getRequestHeaders().getFirst("token")));
            } else {
                file(exchange, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, result(500, "服务器繁忙，请稍后再试", null));
        } finally {
            exchange.close();
        }
    }

    private synchronized Map<String, Object> api(String path, String text, String token) {
        Route route = routes.get(path);
        if (route == null) {
            return result(404, "接口不存在：" + path, null);
        }
        Map<?, ?> envelope = GSON.fromJson(text.isEmpty() ? "{}" : text, Map.class);
        Map<String, Object> biz = new HashMap<>();
        if ("1".equals(envelope.get("encryptFlag")) && envelope.get("bizData") instanceof String) {
            biz = decrypt((String) envelope.get("bizData"));
        }
        State.User user = token == null ? null : state.userByToken(token);
        if (user == null && !publicPaths.contains(path)) {
            return result(400, "登录状态已过期，请重新登录", null);
        }
        Object device = envelope.get("deviceId");
        try {
            return result(200, "ok", route.handle(new Call(state, biz, user, device == null ? "" : device.toString(), baseUrl)));
        } catch (Fail fail) {
            return result(fail.code, fail.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            return result(500, "请求参数有误", null);
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> decrypt(String bizData) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(bizData));
            Map<String, Object> map = GSON.fromJson(new String(plain, StandardCharsets.UTF_8), Map.class);
            return map == null ? new HashMap<>() : map;
        } catch (Exception e) {
            throw new Fail(500, "请求数据无法解密");
        }
    }

    private static Map<String, Object> result(int code, String message, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("message", message);
        result.put("data", data);
        return result;
    }

    private static void reply(HttpExchange exchange, Map<String, Object> result) throws IOException {
        send(exchange, "application/json; charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
    }

    /** GET: images from files/ ("banner-x.png" falls back to banner.png, else placeholder.png), H5 pages and the update file. */
    private void file(HttpExchange exchange, String path) throws IOException {
        String name = path.substring(path.indexOf('/') + 1);
        if (path.startsWith("h5/")) {
            String html = "<html><head><meta charset=\"utf-8\"><title>林木商城</title></head><body><h3>林木商城</h3><p>"
                    + name.replaceAll("[^\\w/.-]", "") + "</p></body></html>";
            send(exchange, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("download/")) {
            send(exchange, "application/vnd.android.package-archive", ("stand-in update " + name).getBytes(StandardCharsets.UTF_8));
        } else {
            Path file = HOME.resolve("files").resolve(name.replaceAll("[^\\w.-]", ""));
            Path family = HOME.resolve("files").resolve(file.getFileName().toString().replaceAll("-[^.]*", ""));
            file = Files.isRegularFile(file) ? file : Files.isRegularFile(family) ? family : HOME.resolve("files/placeholder.png");
            send(exchange, "image/png", Files.readAllBytes(file));
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
