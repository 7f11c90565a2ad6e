/*
 * Stand-in for the app's backend (the server net.ellazo.ApiConfig points at), for runs and tests on
 * this machine: a small HTTP server on 127.0.0.1 (JDK HttpServer + Gson) answering every ApiConfig
 * endpoint under /api with the JSON keys the app's beans read. People and the area tree are seed
 * data (people.json, areas.json beside this file, read from the classpath); logins, record changes,
 * uploads and liveness results live in memory until reset(). OCR and liveness are plain stand-ins
 * computed from the request: nothing is recognised. Which seed person reaches which screen is listed
 * in people.json ("_routes").
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import net.ellazo.ApiConfig;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** Record keys saveUserObject may change; userId, idCard and name are the login identity. */
    private static final List<String> SAVED_KEYS = List.of("tel", "familyName", "familyTel", "province",
            "provinceName", "city", "cityName", "country", "countryName", "street", "streetName", "village",
            "villageName", "address", "idCardState", "picState", "timeEt", "ownerIdcard", "timeLose", "palceType");
    private static final List<String> LOGIN_KEYS = List.of("idCardState", "picState", "timeEt", "isChild",
            "timeLose", "ownerIdcard");

    private final HttpServer server;
    private final Map<String, Function<Request, JsonObject>> routes = new HashMap<>();
    private final Map<String, JsonObject> people = new LinkedHashMap<>();  // userId -> record
    private final Map<String, String> tokens = new HashMap<>();            // token -> userId
    private final Map<String, Integer> ocrReads = new HashMap<>();         // userId -> ID-card images read since login
    private final Map<String, String> cameraTypes = new HashMap<>();       // userId -> cameraType of the last passed clip
    private final Map<String, String> pictures = new HashMap<>();          // userId -> URL of the last stored picture
    private final Map<String, byte[]> files = new HashMap<>();             // stored file name -> bytes
    private JsonArray areaTree;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api", this::exchange);
        routes.put(ApiConfig.loginUrl, this::login);
        routes.put(ApiConfig.queryUserUrl, withToken(this::queryUser));
        routes.put(ApiConfig.areaTreeUrl, withToken((r, me) -> ok(areaTree)));
        routes.put(ApiConfig.saveUserUrl, withToken(this::saveUser));
        routes.put(ApiConfig.faceFiveStateUrl, withToken(this::faceFiveState));
        routes.put(ApiConfig.uploadObjectUrl, withToken(this::storePicture));
        routes.put(ApiConfig.paperHeadUrl, withToken(this::storePicture));
        routes.put(ApiConfig.ocrUrl, withToken(this::ocr));
        routes.put(ApiConfig.interactiveUrl, this::liveness);
        routes.put(ApiConfig.silentLivenessUrl, this::liveness);
        routes.put(ApiConfig.queryPicsUrl, withToken(this::queryPics));
        reset();
        server.start();
    }

    /** Starts on 127.0.0.1 at port args[0] (default 9229), prints the base URL and runs until killed. */
    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 9229).baseUrl());
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
    }

    public void stop() {
        server.stop(0);
    }

    /** Reloads the seed data and forgets logins, uploads, OCR reads and liveness results. */
    public synchronized void reset() {
        people.clear();
        for (JsonElement person : seed("people.json").getAsJsonArray("people")) {
            people.put(str(person.getAsJsonObject(), "userId"), person.getAsJsonObject());
        }
        areaTree = seed("areas.json").getAsJsonArray("tree");
        tokens.clear();
        ocrReads.clear();
        cameraTypes.clear();
        pictures.clear();
        files.clear();
    }

    private synchronized void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/api".length());
            Request request = new Request(ex);
            Function<Request, JsonObject> route = routes.get(path);
            byte[] file = path.startsWith("/files/") ? files.get(path.substring("/files/".length())) : null;
            if (file != null) {
                String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(file));
                send(ex, Objects.requireNonNullElse(type, "application/octet-stream"), file);
            } else if (route != null) {
                send(ex, "application/json;charset=utf-8", route.apply(request).toString().getBytes(StandardCharsets.UTF_8));
            } else {
                ex.sendResponseHeaders(404, -1);
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
    }

    /** Form param1 = ID number, param2 = name (type is the client type). */
    private JsonObject login(Request r) {
        JsonObject me = people.values().stream().filter(p -> str(p, "idCard").equals(r.field("param1")))
                .findFirst().orElse(null);
        if (me == null) {
            return fail(500, "未查询到该身份证号的登记信息");
        }
        if (!str(me, "name").equals(r.field("param2"))) {
            return fail(500, "姓名与身份证号不一致");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(me, "userId"));
        ocrReads.remove(str(me, "userId"));
        JsonObject reply = ok(null);
        reply.addProperty("userId", str(me, "userId"));
        reply.addProperty("Token", token);
        LOGIN_KEYS.forEach(k -> reply.add(k, me.get(k)));
        JsonObject data = new JsonObject();
        data.addProperty("idCard", str(me, "idCard"));
        data.addProperty("userName", str(me, "name"));
        reply.add("data", data);
        return reply;
    }

    private JsonObject queryUser(Request r, JsonObject me) {
        JsonObject person = people.get(r.field("userId"));
        return person == null ? fail(500, "用户不存在") : ok(person);
    }

    /** JSON body (SaveUserInfoBean): updates the record's keys in SAVED_KEYS. */
    private JsonObject saveUser(Request r, JsonObject me) {
        JsonObject person = people.get(str(r.json, "userId"));
        if (person == null) {
            return fail(500, "用户不存在");
        }
        SAVED_KEYS.stream().filter(r.json::has).forEach(k -> person.add(k, r.json.get(k)));
        return ok(null);
    }

    /**
     * Action codes of LivenessPrompts ("0" = face the screen .. "4"): 2 to 4 of them (by the sex
     * digit of the ID number), taken from the ID number's digits read backwards, modulo 5, no repeats.
     */
    private JsonObject faceFiveState(Request r, JsonObject me) {
        String idCard = str(me, "idCard");
        int count = 2 + Character.digit(idCard.charAt(16), 10) % 3;
        JsonArray actions = new JsonArray();
        for (char c : (new StringBuilder(idCard).reverse() + "01234").toCharArray()) {
            JsonPrimitive code = new JsonPrimitive(String.valueOf(Character.digit(c, 10) % 5));
            if (Character.isDigit(c) && actions.size() < count && !actions.contains(code)) {
                actions.add(code);
            }
        }
        return ok(actions);
    }

    /** uploadObjectGM and paperHeadNoPaper: multipart sysUserId + file; the reply's data is the file's URL. */
    private JsonObject storePicture(Request r, JsonObject me) {
        JsonObject person = people.get(r.field("sysUserId"));
        byte[] file = r.files.get("file");
        if (person == null) {
            return fail(500, "用户不存在");
        }
        if (file == null || file.length == 0) {
            return fail(500, "上传的照片为空，请重新选择照片");
        }
        String name = str(person, "userId") + "-" + (files.size() + 1) + ".jpg";
        files.put(name, file);
        pictures.put(str(person, "userId"), baseUrl() + "/files/" + name);
        person.addProperty("picState", "1");
        return ok(new JsonPrimitive(pictures.get(str(person, "userId"))));
    }

    /** The caller's first ID-card image since login reads as the portrait side, the next as the emblem side, and so on. */
    private JsonObject ocr(Request r, JsonObject me) {
        byte[] file = r.files.get("file");
        if (file == null || file.length == 0) {
            return fail(500, "未识别到身份证，请重新拍摄");
        }
        boolean portrait = ocrReads.merge(str(me, "userId"), 1, Integer::sum) % 2 == 1;
        JsonArray fields = new JsonArray();
        if (portrait) {
            fields.add(keyValue("Name", str(me, "name")));
            fields.add(keyValue("IDNum", str(me, "idCard")));
        } else {
            fields.add(keyValue("ExpiryDate", str(me, "expiryDate")));
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", portrait ? "身份证人像页" : "身份证国徽页");
        data.add("retFieldList", fields);
        return ok(data);
    }

    /** interactive2 and silentLiveness2 (no token): multipart sysUserId, file, cameraType (+ sequence, rotate). */
    private JsonObject liveness(Request r) {
        JsonObject person = people.get(r.field("sysUserId"));
        byte[] clip = r.files.get("file");
        if (person == null) {
            return fail(500, "用户不存在");
        }
        if (clip == null || clip.length == 0) {
            return fail(10002, "上传视频不能为空");
        }
        person.addProperty("timeEt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        cameraTypes.put(str(person, "userId"), r.field("cameraType"));
        return ok(null);
    }

    /** The latest authentication: time, camera type of its clip, URL of the last stored picture. */
    private JsonObject queryPics(Request r, JsonObject me) {
        JsonObject person = people.get(r.field("sysUserId"));
        if (person == null) {
            return fail(500, "用户不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("timeEt", str(person, "timeEt"));
        data.addProperty("sysCameraType", cameraTypes.getOrDefault(str(person, "userId"), ""));
        data.addProperty("sysUrl", pictures.getOrDefault(str(person, "userId"), ""));
        return ok(data);
    }

    /** Runs the handler for the person the "token" header belongs to; no or an unknown token fails. */
    private Function<Request, JsonObject> withToken(BiFunction<Request, JsonObject, JsonObject> handler) {
        return r -> {
            String userId = tokens.get(r.token);
            return userId == null ? fail(401, "登录已失效，请重新登录") : handler.apply(r, people.get(userId));
        };
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject reply = fail(200, "成功");
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static JsonObject keyValue(String key, String value) {
        JsonObject field = new JsonObject();
        field.addProperty("key", key);
        field.addProperty("value", value);
        return field;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject seed(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A request's "token" header and its fields: query string, form body, multipart parts or JSON body. */
    private static final class Request {
        private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
        final String token;
        final Map<String, String> fields = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject json = new JsonObject();

        Request(HttpExchange ex) throws IOException {
            token = ex.getRequestHeaders().getFirst("token");
            String type = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
            byte[] body = ex.getRequestBody().readAllBytes();
            form(ex.getRequestURI().getRawQuery());
            if (type.startsWith("multipart/")) {
                multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (type.contains("json")) {
                JsonElement parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                json = parsed.isJsonObject() ? parsed.getAsJsonObject() : json;
            } else {
                form(new String(body, StandardCharsets.UTF_8));
            }
        }

        String field(String name) {
            return fields.getOrDefault(name, "");
        }

        private void form(String encoded) {
            for (String pair : encoded == null || encoded.isEmpty() ? new String[0] : encoded.split("&")) {
                int eq = pair.indexOf('=');
                fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        /** Parts with a filename go to files, the others to fields. */
        private void multipart(byte[] body, String boundary) {
            byte[] all = concat("\r\n".getBytes(StandardCharsets.ISO_8859_1), body);
            byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(all, delimiter, 0);
            while (at >= 0 && at + delimiter.length + 2 <= all.length && all[at + delimiter.length] != '-') {
                int start = at + delimiter.length + 2;
                int next = indexOf(all, delimiter, start);
                int content = indexOf(all, headEnd, start);
                if (next < 0 || content < 0 || content > next) {
                    break;
                }
                String head = new String(all, start, content - start, StandardCharsets.UTF_8);
                byte[] value = Arrays.copyOfRange(all, content + headEnd.length, next);
                Matcher name = NAME.matcher(head);
                if (name.find() && head.contains("filename=")) {
                    files.put(name.group(1), value);
                } else if (name.find(0)) {
                    fields.put(name.group(1), new String(value, StandardCharsets.UTF_8));
                }
                at = next;
            }
        }

        private static byte[] concat(byte[] a, byte[] b) {
            byte[] both = Arrays.copyOf(a, a.length + b.length);
            System.arraycopy(b, 0, both, a.length, b.length);
            return both;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
