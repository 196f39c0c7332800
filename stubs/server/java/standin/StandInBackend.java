package standin;

import com.google.gson.Gson;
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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend (the real one is not to be had here): a small HTTP server on
 * 127.0.0.1. Every POST carries BaseRequestBody's envelope {api, version, platform, params,
 * baseRequest}; the answer is BaseResponse JSON {status, success, msg, data}. An operation is
 * answered by its handler where one is registered (what a job writes and reads back is kept in
 * memory), else from its data file stubs/server/data/API.json. A data file is either the whole
 * answer or {"byParam": "name", "cases": {"value": answer, ...}, "default": answer}, chosen by that
 * param. A PUT to any path stores the body and answers 200 with an ETag (the OSS upload); a GET
 * returns what was stored there, or the bytes of data/files/NAME.
 *
 * Start: mvn -q test-compile exec:java (see README), or new StandInBackend(port).start() in tests.
 */
public class StandInBackend {

    /** Answers one operation: params of the envelope and the Authorization header. */
    public interface Handler {
        JsonElement handle(JsonObject params, String authorization);
    }

    public static final int PORT = 18080;

    private final int port;
    private final Path dataDir;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, byte[]> stored = new ConcurrentHashMap<>();
    /** What the jobs write, by name; handlers read and write it. */
    public final Map<String, Object> state = new ConcurrentHashMap<>();
    /** A fixed answer for an operation, ahead of its handler and data file: tests set it. */
    public final Map<String, JsonElement> fixed = new ConcurrentHashMap<>();
    /** The envelope of every POST, last one last: tests read what the app sent. */
    public final java.util.List<JsonObject> received = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
    private HttpServer server;

    public StandInBackend(int port) {
        this(port, Paths.get(System.getProperty("standin.data", "stubs/server/data")));
    }

    public StandInBackend(int port, Path dataDir) {
        this.port = port;
        this.dataDir = dataDir;
        Operations.register(this);
    }

    /** Back to the state of a fresh start: what the jobs wrote is forgotten. */
    public void reset() {
        state.clear();
        fixed.clear();
        received.clear();
        Operations.register(this);
    }

    public static void main(String[] args) throws IOException {
        new StandInBackend(args.length > 0 ? Integer.parseInt(args[0]) : PORT).start();
        System.out.println("stand-in backend on http://127.0.0.1:" + PORT + "/");
    }

    public StandInBackend start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4));
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public void on(String api, Handler handler) {
        handlers.put(api, handler);
    }

    /** The answer of a data file, as the app would get it (for handlers that start from it). */
    public JsonObject fromFile(String api, JsonObject params) {
        Path file = dataDir.resolve(api + ".json");
        if (!Files.exists(file)) {
            return fail("400", "no such operation: " + api);
        }
        try {
            JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!json.has("byParam")) return json;
            JsonElement value = params == null ? null : params.get(json.get("byParam").getAsString());
            JsonObject cases = json.getAsJsonObject("cases");
            if (value != null && !value.isJsonNull() && cases.has(value.getAsString())) {
                return cases.getAsJsonObject(value.getAsString());
            }
            return json.getAsJsonObject("default");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * What one of the purses ("balance", "daibi" or the points "ouMoney") of the user that a token names holds: kept in
     * state (LoginOps.purseKey), at first what the user's info says.
     */
    public java.math.BigDecimal purse(String authorization, String purse) {
        String tel = LoginOps.tel(this, authorization);
        Object have = state.get(LoginOps.purseKey(tel, purse));
        return new java.math.BigDecimal(have != null ? have.toString()
                : LoginOps.users(this).get(tel).get(purse).getAsString());
    }

    /**
     * Pays an amount from one of the purses of the user that a token names (a negative amount pays
     * in); false, and nothing taken, when the purse is short. A change of the balance or the tokens
     * adds a record (remark, tradeMoneyType kind) to that purse's records (MineOps.record).
     */
    public boolean pay(String authorization, String purse, java.math.BigDecimal amount, String remark, int kind) {
        synchronized (state) {
            java.math.BigDecimal money = purse(authorization, purse);
            if (money.compareTo(amount) < 0) {
                return false;
            }
            String tel = LoginOps.tel(this, authorization);
            state.put(LoginOps.purseKey(tel, purse), money.subtract(amount));
            if (!"ouMoney".equals(purse) && amount.signum() != 0) {
                MineOps.record(this, tel, purse, amount, remark, kind);
            }
            return true;
        }
    }

    /** The time now as the answers give times: yyyy-MM-dd HH:mm:ss. */
    public static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    public static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "200");
        o.addProperty("success", true);
        o.addProperty("msg", "success");
        o.add("data", data);
        return o;
    }

    public static JsonObject fail(String status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("success", false);
        o.addProperty("msg", msg);
        return o;
    }

    public static JsonElement json(Object o) {
        return new Gson().toJsonTree(o);
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String path = ex.getRequestURI().getPath();
        switch (ex.getRequestMethod()) {
            case "PUT":
                stored.put(path, body);
                ex.getResponseHeaders().add("ETag", "\"" + md5(body) + "\"");
                send(ex, 200, new byte[0], "text/plain");
                return;
            case "GET":
                byte[] got = stored.get(path);
                Path file = dataDir.resolve("files").resolve(path.substring(path.lastIndexOf('/') + 1));
                if (got == null && Files.exists(file)) got = Files.readAllBytes(file);
                send(ex, got == null ? 404 : 200, got == null ? new byte[0] : got, "application/octet-stream");
                return;
            default:
                JsonObject envelope = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                received.add(envelope);
                String api = envelope.get("api").getAsString();
                JsonObject params = envelope.has("params") && envelope.get("params").isJsonObject()
                        ? envelope.getAsJsonObject("params") : new JsonObject();
                Handler handler = handlers.get(api);
                JsonElement answer = fixed.containsKey(api) ? fixed.get(api) : handler != null
                        ? handler.handle(params, ex.getRequestHeaders().getFirst("Authorization"))
                        : fromFile(api, params);
                send(ex, 200, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }
    }

    private static void send(HttpExchange ex, int code, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
