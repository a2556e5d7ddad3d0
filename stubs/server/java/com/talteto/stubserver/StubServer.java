package com.talteto.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * The project's own stand-in for the platform's server: it listens on a loopback port, answers the app's POST
 * form and multipart requests as {code, msg, data} (code 0 for success), keeps its state in memory, starting from
 * seed.json beside this folder, and serves uploaded files back over GET. Each area registers its endpoints
 * (LoginApi, ...); a path is matched from its "api/" or "common/" part on, so any prefix and "//api" reach it.
 */
public class StubServer {

    /** A refusal: the answer carries this code and message and no data. */
    public static class Reply extends RuntimeException {
        final int code;

        public Reply(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public interface Endpoint {
        Object handle(Params p) throws IOException;
    }

    /** The form fields of a request, and the files of a multipart one. */
    public static class Params {
        final Map<String, String> values = new HashMap<>();
        final Map<String, Path> files = new HashMap<>();

        public String get(String name) {
            return values.get(name);
        }

        public String require(String name) {
            String v = values.get(name);
            if (v == null || v.isEmpty()) {
                throw new Reply(1, "缺少参数" + name);
            }
            return v;
        }

        public int getInt(String name, int def) {
            String v = values.get(name);
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        }

        public boolean has(String name) {
            return values.containsKey(name);
        }
    }

    private static StubServer shared;

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    public final JsonObject db;
    final Map<String, Endpoint> endpoints = new HashMap<>();
    final Path uploads;
    private final HttpServer http;

    /** The one server of this JVM, started on first use; "app.base.url" then points the app at it. */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = new StubServer(Paths.get("stubs/server/seed.json"));
            System.setProperty("app.base.url", shared.baseUrl());
        }
        return shared;
    }

    public StubServer(Path seed) throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        uploads = Files.createTempDirectory("stub-uploads");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        on("common/upload", p -> {
            Path file = p.files.get("file");
            if (file == null) {
                throw new Reply(1, "没有文件");
            }
            return baseUrl() + "files/" + file.getFileName();
        });
        LoginApi.register(this);
        HomeApi.register(this);
        OrderApi.register(this);
        MineApi.register(this);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/app/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Serves the path with this endpoint; returns the one it served before, if any. */
    public Endpoint on(String path, Endpoint endpoint) {
        return endpoints.put(path, endpoint);
    }

    // ---- state helpers (under the handlers' lock, as tests call them while requests run) ----

    public synchronized JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    public synchronized JsonObject find(String table, String key, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Adds a row with the next free id. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        int id = 0;
        for (JsonElement e : table(table)) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        row.addProperty("id", id + 1);
        table(table).add(row);
        return row;
    }

    /** A page of a list as the app reads it: {data: [...]}. */
    public JsonObject page(JsonArray all, Params p) {
        int size = p.getInt("pageSize", 10);
        int from = (p.getInt("pageNum", 1) - 1) * size;
        JsonArray rows = new JsonArray();
        for (int i = Math.max(from, 0); i < all.size() && i < from + size; i++) {
            rows.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("data", rows);
        return page;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/app/files/")) {
                Path file = uploads.resolve(path.substring("/app/files/".length())).normalize();
                if (!file.startsWith(uploads) || !Files.exists(file)) {
                    send(ex, 404, new byte[0], "text/plain");
                } else {
                    send(ex, 200, Files.readAllBytes(file), "application/octet-stream");
                }
                return;
            }
            int at = path.indexOf("/api/");
            String route = at >= 0 ? path.substring(at + 1) : path.substring(path.indexOf("/common/") + 1);
            Endpoint endpoint = endpoints.get(route);
            JsonObject answer = new JsonObject();
            if (endpoint == null) {
                answer.addProperty("code", 404);
                answer.addProperty("msg", "未知接口 " + route);
            } else {
                Params params = parse(ex);
                try {
                    JsonElement data;
                    synchronized (this) {
                        data = gson.toJsonTree(endpoint.handle(params));
                    }
                    answer.addProperty("code", 0);
                    answer.addProperty("msg", "操作成功");
                    answer.add("data", data);
                } catch (Reply r) {
                    answer.addProperty("code", r.code);
                    answer.addProperty("msg", r.getMessage());
                }
            }
            send(ex, 200, gson.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Params parse(HttpExchange ex) throws IOException {
        Params p = new Params();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, p);
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), p);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static void parseForm(String form, Params p) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private void parseMultipart(byte[] body, String boundary, Params p) throws IOException {
        // ISO-8859-1 keeps one char per byte, so offsets in the string are offsets in the body.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        int start = all.indexOf(boundary);
        while (start >= 0) {
            int headEnd = all.indexOf("\r\n\r\n", start);
            int next = all.indexOf("\r\n" + boundary, headEnd);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = all.substring(start, headEnd);
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
            if (fileName != null) {
                String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
                Path file = Files.createTempFile(uploads, "up", ext);
                Files.write(file, content);
                p.files.put(name, file);
            } else if (name != null) {
                p.values.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next + 2;
        }
    }

    private static String attribute(String head, String key) {
        int at = head.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = head.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 3;
        return new String(head.substring(from, head.indexOf('"', from)).getBytes(StandardCharsets.ISO_8859_1),
                StandardCharsets.UTF_8);
    }
}
