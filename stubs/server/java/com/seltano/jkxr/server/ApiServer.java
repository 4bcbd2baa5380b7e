/*
 * Stand-in for the app's API server (the real one can't be had): a small HTTP server on a free loopback port,
 * answering the paths the app calls under /api/ in the JSON shapes its beans read (code 1 = OK, msg, then data,
 * or list + page). Its data lives in memory, seeded from api-data.json; what the app saves is stored and listed
 * back. start() points the app at it through the system property read by Constant.URL.Server.MAIN_URL.
 * /img/<name>.png serves a generated placeholder image.
 */
package com.seltano.jkxr.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;

public class ApiServer {
    public static final String PROPERTY = "jkxr.server";
    private static ApiServer instance;
    private Object app;

    /** the store: the seed file's collections, changed by what the app saves */
    public JsonObject db;
    /** base URL, e.g. http://127.0.0.1:40123/ */
    public final String url;
    /** every request received, oldest first */
    public final List<Req> requests = Collections.synchronizedList(new ArrayList<Req>());
    private final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    /** files the app uploaded, by the name they are served under /files/ */
    public final Map<String, byte[]> uploads = Collections.synchronizedMap(new HashMap<String, byte[]>());
    /** headers sent with every /api/ reply (e.g. the "channeltv" key of the encrypted stream URLs) */
    public final Map<String, String> replyHeaders = Collections.synchronizedMap(new HashMap<String, String>());

    /**
     * Starts the stand-in (once per class loader) and points the app's MAIN_URL at it. Each test (each Robolectric
     * application) gets the seed data afresh: the first call in a test restarts the server on the same port.
     */
    public static synchronized ApiServer start() {
        Object app = RuntimeEnvironment.getApplication();
        if (instance == null || instance.app != app) {
            int port = 0;
            if (instance != null) {
                port = instance.http.getAddress().getPort();
                instance.http.stop(0);
            }
            try {
                instance = new ApiServer(port);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            instance.app = app;
            System.setProperty(PROPERTY, instance.url);
        }
        return instance;
    }

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        db = seed("/api-data.json");
        for (String area : new String[]{"news", "media", "community", "township", "shop", "account"}) {
            JsonObject more = seed("/api-data-" + area + ".json");
            if (more == null) continue;
            for (String key : more.keySet()) {
                if (db.has(key) && db.get(key).isJsonArray()) db.getAsJsonArray(key).addAll(more.getAsJsonArray(key));
                else if (db.has(key) && db.get(key).isJsonObject()) {
                    for (String k : more.getAsJsonObject(key).keySet()) db.getAsJsonObject(key).add(k, more.getAsJsonObject(key).get(k));
                } else db.add(key, more.get(key));
            }
        }
        Routes.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** a seed file, with {host} replaced by this server's URL; null when there is none */
    private JsonObject seed(String name) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream(name)) {
            if (in == null) return null;
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{host}", url)).getAsJsonObject();
        }
    }

    public interface Handler {
        JsonObject handle(Req req);
    }

    /** a handler for /api/<path> */
    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** the handler for /api/<path>, so that a test can wrap it */
    public Handler handler(String path) {
        return handlers.get(path);
    }

    /** one request: method, path below /api/, query and form parameters, headers */
    public static class Req {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, List<String>> headers;

        Req(String method, String path, Map<String, List<String>> headers) {
            this.method = method;
            this.path = path;
            this.headers = headers;
        }

        public String param(String name) {
            return params.get(name);
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            }
            return null;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", placeholder(path));
                return;
            }
            if (path.startsWith("/files/") && uploads.containsKey(path.substring(7))) {
                send(ex, 200, "application/octet-stream", uploads.get(path.substring(7)));
                return;
            }
            Req req = new Req(ex.getRequestMethod(), path.startsWith("/api/") ? path.substring(5) : path, ex.getRequestHeaders());
            parseForm(ex.getRequestURI().getRawQuery(), req.params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), req.params);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), req);
            }
            requests.add(req);
            Handler handler = handlers.get(req.path);
            if (handler == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject reply;
            synchronized (this) {
                reply = handler.handle(req);
            }
            replyHeaders.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            send(ex, 200, "application/json;charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** form fields into params, file parts into files (by field name) */
    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            if (headers.contains("filename=")) {
                req.files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                req.params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** keeps an uploaded file and returns the URL it is served at */
    public String store(byte[] content, String extension) {
        String name = (uploads.size() + 1) + "." + extension;
        uploads.put(name, content);
        return url + "files/" + name;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** a 96x96 PNG of one colour, picked from the name so that different images look different */
    private static byte[] placeholder(String name) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) image.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- replies and store helpers, used by Routes ----

    public static JsonObject reply(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    public static JsonObject ok(JsonElement data) {
        JsonObject o = reply(1, "成功");
        o.add("data", data);
        return o;
    }

    public static JsonObject fail(String msg) {
        return reply(0, msg);
    }

    /** list + page of the items, paged by pageNoNum (from 1) and pageSizeNum (default 10) */
    public static JsonObject page(List<JsonObject> items, Req req) {
        int size = Math.max(1, req.intParam("pageSizeNum", 10));
        int number = Math.max(1, req.intParam("pageNoNum", 1));
        JsonArray list = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(items.size(), number * size); i++) list.add(items.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("total", items.size());
        page.addProperty("size", size);
        page.addProperty("pages", (items.size() + size - 1) / size);
        page.addProperty("number", number);
        JsonObject o = reply(1, "成功");
        o.add("list", list);
        o.add("page", page);
        return o;
    }

    /** the objects of a collection of the store (created empty when missing) */
    public List<JsonObject> all(String collection) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : array(collection)) items.add(e.getAsJsonObject());
        return items;
    }

    public JsonArray array(String collection) {
        if (!db.has(collection)) db.add(collection, new JsonArray());
        return db.getAsJsonArray(collection);
    }

    /** the objects of a collection whose field equals the value (compared as text) */
    public List<JsonObject> where(String collection, String field, String value) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject o : all(collection)) {
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) items.add(o);
        }
        return items;
    }

    /** adds the object with the next free "id" and returns it */
    public JsonObject insert(String collection, JsonObject item) {
        int max = 0;
        for (JsonObject o : all(collection)) {
            if (o.has("id")) max = Math.max(max, o.get("id").getAsInt());
        }
        item.addProperty("id", max + 1);
        array(collection).add(item);
        return item;
    }

    /** the user whose token the request carries, or null */
    public JsonObject user(Req req) {
        String token = req.param("userToken");
        if (token == null || token.isEmpty()) return null;
        List<JsonObject> users = where("users", "userToken", token);
        return users.isEmpty() ? null : users.get(0);
    }
}
