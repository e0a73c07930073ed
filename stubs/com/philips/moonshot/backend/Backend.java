/*
 * Stand-in for the app's REST servers (gateway API, virtual assistant, push registration, web-page
 * config, log upload), which can't be had. A small in-memory server on the JDK HttpServer with Gson,
 * serving the endpoints of the app's Retrofit interfaces with the shapes of the app's model classes
 * and deserializers. Reference data (foods, security questions, versions, content) ships beside it
 * as foods.json and reference.json. Accounts, tokens and user data live only while it runs.
 */
package com.philips.moonshot.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Every endpoint type of the app's server configuration is served here: DEFAULT at the root,
 * the others under /chat, /tpns, /web_pages, /kol and /file_logger.
 */
public final class Backend {

    static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    /** Observation types whose daily and chart values add up rather than average. */
    static final List<String> SUMMED = java.util.Arrays.asList("steps", "energyIntake", "activityEnergyExpenditure",
            "totalEnergyExpenditure", "activeMinutes", "inactiveMinutes", "sedentaryMinutes", "floors", "elevation");

    final Gson gson = new Gson();
    final JsonObject reference;
    final JsonArray foods;
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> outbox = new HashMap<>();
    final Map<String, String> redeemedVouchers = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;
    private long nextId = 1;

    private Backend(int port) throws IOException {
        reference = load("reference.json").getAsJsonObject();
        foods = load("foods.json").getAsJsonArray();
        Accounts.register(this);
        HealthData.register(this);
        Content.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts a server on the loopback interface; port 0 picks a free port. */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL of this server, for the app's server setting. */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    /** The last SMS or e-mail this server sent to a phone number or e-mail address (codes included). */
    public synchronized String lastMessageTo(String address) {
        return outbox.get(address);
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.url());
    }

    // ---- state ----

    static final class Account {
        String id;
        String loginId;
        String password;
        String refreshSecret;
        boolean active;
        String activationCode;
        String resetCode;
        JsonObject profile = new JsonObject();
        Map<String, String> answers = new LinkedHashMap<>();
        String photo;
        String photoMimeType;
        Map<String, JsonObject> consents = new HashMap<>();
        JsonObject preferences = new JsonObject();
        Map<String, JsonArray> services = new HashMap<>();
        JsonObject targets = new JsonObject();
        JsonObject track = new JsonObject();
        List<Obs> observations = new ArrayList<>();
        List<byte[]> sleepData = new ArrayList<>();
        Map<Long, JsonObject> meals = new LinkedHashMap<>();
        Map<Long, JsonObject> mealTemplates = new LinkedHashMap<>();
        Map<String, JsonObject> cards = new LinkedHashMap<>();
        Map<String, JsonObject> partners = new LinkedHashMap<>();
        List<byte[]> logs = new ArrayList<>();
        List<JsonObject> pushAddresses = new ArrayList<>();

        TimeZone timeZone() {
            JsonElement tz = profile.get("timeZone");
            return tz != null && tz.isJsonPrimitive() ? TimeZone.getTimeZone(tz.getAsString()) : UTC;
        }
    }

    static final class Obs {
        long id;
        String type;
        String source;
        long time;
        JsonElement value;
        Integer seconds;
        String category;
    }

    synchronized long newId() {
        return nextId++;
    }

    String newCode() {
        return String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "") + Long.toHexString(random.nextLong());
    }

    void send(String address, String message) {
        // Unlike a real SMS or e-mail gateway, this delivers nothing. The message replaces any
        // earlier one kept for the same address, which lastMessageTo then returns, and is printed
        // to standard output.
        outbox.put(address, message);
        System.out.println("[backend] message to " + address + ": " + message);
    }

    Account byLogin(String loginId) {
        if (loginId == null) return null;
        for (Account a : accounts.values()) {
            if (loginId.equalsIgnoreCase(a.loginId)) return a;
        }
        return null;
    }

    /** The account named by the path, which the request's bearer token must belong to. */
    Account user(Call c) throws ApiError {
        String id = c.path.containsKey("userId") ? c.path.get("userId") : c.path.containsKey("id") ? c.path.get("id") : c.path.get("user");
        Account account = accounts.get(id);
        if (account == null) throw new ApiError(404, "1002", "User does not exist");
        if (!id.equals(tokens.get(c.bearer()))) throw new ApiError(401, "1009", "Invalid access token");
        return account;
    }

    // ---- routing and HTTP ----

    interface Handler {
        Object handle(Call call) throws ApiError, IOException;
    }

    static final class ApiError extends Exception {
        final int status;
        final String code;

        ApiError(int status, String code, String description) {
            super(description);
            this.status = status;
            this.code = code;
        }
    }

    static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{([^}]+)\\}").matcher(template);
            StringBuffer regex = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(regex, "([^/]+)");
            }
            m.appendTail(regex);
            pattern = Pattern.compile(regex.toString());
        }
    }

    /** One request: path parameters, query, headers and body. */
    static final class Call {
        final HttpExchange exchange;
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        byte[] body;

        Call(HttpExchange exchange) {
            this.exchange = exchange;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String bearer() {
            String auth = header("Authorization");
            return auth != null && auth.regionMatches(true, 0, "bearer ", 0, 7) ? auth.substring(7).trim() : auth;
        }

        JsonObject json() throws ApiError {
            try {
                JsonElement element = new JsonParser().parse(new String(body, "UTF-8"));
                if (element.isJsonObject()) return element.getAsJsonObject();
            } catch (Exception e) {
                // reported below
            }
            throw new ApiError(400, "104", "Invalid request body");
        }

        JsonElement jsonElement() throws ApiError {
            try {
                return new JsonParser().parse(new String(body, "UTF-8"));
            } catch (Exception e) {
                throw new ApiError(400, "104", "Invalid request body");
            }
        }

        /** Base URL of this server as the client addressed it. */
        String base() {
            return "http://" + header("Host");
        }
    }

    void route(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call(exchange);
            call.body = readAll(exchange.getRequestBody());
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    call.query.put(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            String rawPath = exchange.getRequestURI().getRawPath();
            Route found = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(rawPath);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.method.equals(exchange.getRequestMethod())) continue;
                for (int i = 0; i < route.names.size(); i++) {
                    call.path.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
                }
                found = route;
                break;
            }
            Object result;
            int status = 200;
            if (found == null) {
                throw pathKnown ? new ApiError(405, "405", "Method not supported") : new ApiError(404, "404", "Not found");
            }
            synchronized (this) {
                result = found.handler.handle(call);
            }
            if (result instanceof String) {
                respond(exchange, status, "text/html; charset=UTF-8", ((String) result).getBytes("UTF-8"));
            } else {
                JsonElement json = result == null ? new JsonObject() : (JsonElement) result;
                respond(exchange, status, "application/json; charset=UTF-8", gson.toJson(json).getBytes("UTF-8"));
            }
        } catch (ApiError e) {
            JsonObject error = new JsonObject();
            error.addProperty("incidentID", UUID.randomUUID().toString());
            error.addProperty("errorCode", e.code);
            error.addProperty("description", e.getMessage());
            respond(exchange, e.status, "application/json; charset=UTF-8", gson.toJson(error).getBytes("UTF-8"));
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject error = new JsonObject();
            error.addProperty("incidentID", UUID.randomUUID().toString());
            error.addProperty("errorCode", "3101");
            error.addProperty("description", String.valueOf(e));
            respond(exchange, 500, "application/json; charset=UTF-8", gson.toJson(error).getBytes("UTF-8"));
        } finally {
            exchange.close();
        }
    }

    private static void respond(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static byte[] gunzip(byte[] bytes) throws IOException {
        return readAll(new GZIPInputStream(new java.io.ByteArrayInputStream(bytes)));
    }

    private JsonElement load(String name) throws IOException {
        InputStream in = Backend.class.getResourceAsStream(name);
        if (in == null) throw new IOException("Missing resource " + name + " next to " + Backend.class.getName());
        try {
            return new JsonParser().parse(new InputStreamReader(in, "UTF-8"));
        } finally {
            in.close();
        }
    }

    // ---- small JSON and date helpers ----

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static JsonPrimitive num(double d) {
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? new JsonPrimitive((long) d) : new JsonPrimitive(d);
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement item : items) array.add(item);
        return array;
    }

    static SimpleDateFormat format(String pattern, TimeZone tz) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
        f.setTimeZone(tz);
        f.setLenient(false);
        return f;
    }

    /** Parses the first of the patterns that fits; null when none does. */
    static Date parse(String text, TimeZone tz, String... patterns) {
        if (text == null) return null;
        for (String pattern : patterns) {
            try {
                return format(pattern, tz).parse(text);
            } catch (ParseException e) {
                // try the next one
            }
        }
        return null;
    }

    static Date parseOrFail(String text, TimeZone tz, String... patterns) throws ApiError {
        Date date = parse(text, tz, patterns);
        if (date == null) throw new ApiError(400, "1254", "Invalid date " + text);
        return date;
    }

    static long startOfDay(long time, TimeZone tz) {
        Calendar c = Calendar.getInstance(tz);
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static void sortByTime(List<Obs> list) {
        Collections.sort(list, (a, b) -> Long.compare(a.time, b.time));
    }
}
