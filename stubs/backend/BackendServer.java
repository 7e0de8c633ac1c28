/*
 * Replacement for the app's backend, which can't be had: a small HTTP server for runs and tests
 * on this machine. It listens on 127.0.0.1 (a free port unless one is given) and answers the
 * requests of the app's clients (com.garlano.mytuner.dataprovider.api.MyTunerService,
 * MetadataService, PodcastInfoSource) under /api/, working on the data set in
 * stubs/backend/backend-data.json: it filters stations by country, region and genre, searches them
 * by text, counts stations per country/region/genre, gives each device a token, and keeps what the
 * app sends (registrations, statistics, searches) in memory. It serves each podcast's RSS feed
 * (/api/feeds/<id>.xml, built from the episodes in the data set) and names that address as the
 * podcast's feed_url.
 *
 * Start: java -cp <classes>:<gson.jar> backend.BackendServer [data.json] [port]
 * It prints its base URL; point the app at it with -Dmytuner.api.base_url=<that URL>.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class BackendServer implements AutoCloseable {
    public static final Path DEFAULT_DATA = Paths.get("stubs", "backend", "backend-data.json");

    private final JsonObject data;
    private final HttpServer server;
    private final List<JsonObject> received = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> deviceTokens = new HashMap<>();

    private BackendServer(JsonObject data, int port) throws IOException {
        this.data = data;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
    }

    /** Starts a server on a free port with the data set in {@code dataFile}. */
    public static BackendServer start(Path dataFile) throws IOException {
        return start(dataFile, 0);
    }

    public static BackendServer start(Path dataFile, int port) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        BackendServer backend = new BackendServer(data, port);
        backend.server.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        Path file = args.length > 0 ? Paths.get(args[0]) : DEFAULT_DATA;
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        BackendServer backend = start(file, port);
        System.out.println("backend at " + backend.baseUrl() + " (data " + file + ")");
    }

    /** The base URL the app's clients take, e.g. http://127.0.0.1:41234/api/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    /** What the app sent so far, each with "kind" (stats, search) and "body". */
    public List<JsonObject> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The data set it serves; like the real one it may change while it runs (a test changes it here). */
    public JsonObject data() {
        return data;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            if (path.startsWith("feeds/")) {
                sendFeed(exchange, path);
                return;
            }
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            JsonObject body = readBody(exchange);
            JsonObject answer;
            switch (exchange.getRequestMethod() + " " + path) {
                case "GET sync":
                    answer = sync(longParam(query, "since"));
                    break;
                case "GET radios":
                    answer = ok();
                    answer.add("radios", radios(longParam(query, "country_id"), longParam(query, "region_id"), longParam(query, "genre_id")));
                    break;
                case "POST search":
                    answer = search(body, query.get("filter"));
                    break;
                case "POST home":
                    answer = ok();
                    answer.add("tabs", data.get("home_tabs"));
                    break;
                case "POST register_device":
                    answer = registerDevice(body);
                    break;
                case "GET geolocation":
                    answer = data.getAsJsonObject("geolocation");
                    break;
                case "POST stats":
                    store("stats", body);
                    answer = ok();
                    break;
                case "GET metadata":
                    answer = metadata(query.get("radio_id"));
                    break;
                case "GET podcast_info":
                    answer = podcastInfo(longParam(query, "podcast_id"));
                    break;
                default:
                    send(exchange, 404, error(404, "no such call: " + exchange.getRequestMethod() + " /api/" + path));
                    return;
            }
            send(exchange, 200, answer);
        } catch (RuntimeException e) {
            send(exchange, 400, error(400, String.valueOf(e.getMessage())));
        }
    }

    /** A token per device (by its serial number), kept: the same device gets its token again. */
    private JsonObject registerDevice(JsonObject body) {
        if (body == null || !body.has("app_codename")) throw new IllegalArgumentException("app_codename missing");
        store("register_device", body);
        JsonElement serial = body.get("serial_number");
        String token;
        synchronized (deviceTokens) {
            token = serial == null || serial.isJsonNull() ? UUID.randomUUID().toString()
                    : deviceTokens.computeIfAbsent(serial.getAsString(), s -> UUID.randomUUID().toString());
        }
        JsonObject answer = ok();
        answer.addProperty("device_token", token);
        return answer;
    }

    private JsonObject sync(Long since) {
        long after = since != null ? since : 0L;
        JsonObject answer = ok();
        answer.addProperty("server_timestamp", System.currentTimeMillis() / 1000);
        answer.addProperty("update_interval", 28800);
        answer.add("countries", withCounts("countries", "country_id"));
        answer.add("regions", withCounts("regions", "region_id"));
        answer.add("genres", withCounts("genres", "genre_id"));
        answer.add("radios", updatedAfter("radios", after));
        JsonArray podcasts = new JsonArray();
        for (JsonElement e : updatedAfter("podcasts", after)) podcasts.add(podcastAnswer(e.getAsJsonObject()));
        answer.add("podcasts", podcasts);
        return answer;
    }

    /** The list with "stations_count": how many radios name each entry in {@code field}. */
    private JsonArray withCounts(String list, String field) {
        Map<Long, Integer> counts = new HashMap<>();
        for (JsonElement radio : data.getAsJsonArray("radios")) {
            JsonElement id = radio.getAsJsonObject().get(field);
            if (id != null && !id.isJsonNull()) counts.merge(id.getAsLong(), 1, Integer::sum);
        }
        JsonArray result = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("stations_count", counts.getOrDefault(item.get("id").getAsLong(), 0));
            result.add(item);
        }
        return result;
    }

    private JsonArray updatedAfter(String list, long after) {
        JsonArray result = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            JsonElement updated = e.getAsJsonObject().get("updated_at");
            if (updated == null || updated.getAsLong() > after) result.add(e);
        }
        return result;
    }

    private JsonArray radios(Long countryId, Long regionId, Long genreId) {
        JsonArray result = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("radios")) {
            JsonObject radio = e.getAsJsonObject();
            if (matches(radio, "country_id", countryId) && matches(radio, "region_id", regionId) && matches(radio, "genre_id", genreId)) {
                result.add(radio);
            }
        }
        return result;
    }

    private static boolean matches(JsonObject item, String field, Long wanted) {
        if (wanted == null) return true;
        JsonElement value = item.get(field);
        return value != null && !value.isJsonNull() && value.getAsLong() == wanted;
    }

    /** Stations whose name, frequency or genre holds every word of the terms; country_code narrows when filter is "country". */
    private JsonObject search(JsonObject body, String filter) {
        if (body == null || !body.has("search_terms")) throw new IllegalArgumentException("search_terms missing");
        store("search", body);
        String[] words = body.get("search_terms").getAsString().toLowerCase(Locale.ROOT).trim().split("\\s+");
        Long countryId = null;
        if ("country".equals(filter) && body.has("country_code")) {
            String code = body.get("country_code").getAsString();
            for (JsonElement c : data.getAsJsonArray("countries")) {
                if (c.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) countryId = c.getAsJsonObject().get("id").getAsLong();
            }
            if (countryId == null) countryId = -1L;
        }
        Map<Long, String> genreNames = new HashMap<>();
        for (JsonElement g : data.getAsJsonArray("genres")) genreNames.put(g.getAsJsonObject().get("id").getAsLong(), g.getAsJsonObject().get("name").getAsString());
        JsonArray stations = new JsonArray();
        JsonArray suggestions = new JsonArray();
        for (JsonElement e : radios(countryId, null, null)) {
            JsonObject radio = e.getAsJsonObject();
            String text = (radio.get("name").getAsString() + " " + radio.get("frequency").getAsString() + " "
                    + genreNames.getOrDefault(radio.get("genre_id").getAsLong(), "")).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) all &= text.contains(w);
            if (all) stations.add(radio);
        }
        for (String name : genreNames.values()) {
            if (name.toLowerCase(Locale.ROOT).startsWith(words[0]) && words[0].length() > 0) suggestions.add(name);
        }
        JsonObject answer = ok();
        answer.add("stations", stations);
        answer.add("suggestions", suggestions);
        if (filter != null) answer.addProperty("filter", filter);
        return answer;
    }

    private JsonObject metadata(String radioId) {
        JsonObject answer = ok();
        JsonArray results = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("radios")) {
            JsonObject radio = e.getAsJsonObject();
            if (radio.get("id").getAsString().equals(radioId) && radio.has("now_playing")) {
                JsonObject result = radio.getAsJsonObject("now_playing").deepCopy();
                result.addProperty("radio_id", radioId);
                results.add(result);
            }
        }
        answer.add("results", results);
        return answer;
    }

    private JsonObject podcastInfo(Long id) {
        for (JsonElement e : data.getAsJsonArray("podcasts")) {
            if (id != null && e.getAsJsonObject().get("id").getAsLong() == id) {
                JsonObject answer = ok();
                answer.add("podcast", podcastAnswer(e.getAsJsonObject()));
                return answer;
            }
        }
        return error(1, "no podcast " + id);
    }

    /** A podcast as the app gets it: without its episodes, its feed (feeds/<id>.xml) on this server. */
    private JsonObject podcastAnswer(JsonObject podcast) {
        JsonObject answer = podcast.deepCopy();
        answer.remove("episodes");
        String feed = answer.get("feed_url").getAsString();
        if (!feed.contains("://")) answer.addProperty("feed_url", baseUrl() + feed);
        return answer;
    }

    /** The RSS feed of podcast <id> (path feeds/<id>.xml): one item per episode, with its enclosure. */
    private void sendFeed(HttpExchange exchange, String path) throws IOException {
        for (JsonElement e : data.getAsJsonArray("podcasts")) {
            JsonObject podcast = e.getAsJsonObject();
            if (!path.equals(podcast.get("feed_url").getAsString())) continue;
            StringBuilder rss = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel><title>")
                    .append(xml(podcast.get("title").getAsString())).append("</title>");
            JsonArray episodes = podcast.getAsJsonArray("episodes");
            if (episodes != null) for (JsonElement episode : episodes) {
                JsonObject item = episode.getAsJsonObject();
                rss.append("<item><title>").append(xml(item.get("title").getAsString()))
                        .append("</title><enclosure url=\"").append(xml(item.get("audio_url").getAsString()))
                        .append("\" type=\"audio/mpeg\"/></item>");
            }
            byte[] bytes = rss.append("</channel></rss>").toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/rss+xml; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            return;
        }
        send(exchange, 404, error(404, "no feed " + path));
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private void store(String kind, JsonObject body) {
        JsonObject entry = new JsonObject();
        entry.addProperty("kind", kind);
        entry.add("body", body);
        received.add(entry);
    }

    private static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        return answer;
    }

    private static JsonObject error(int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }

    private static Long longParam(Map<String, String> query, String name) {
        String value = query.get(name);
        return value == null || value.isEmpty() ? null : Long.parseLong(value);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> result = new HashMap<>();
        if (raw == null) return result;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            result.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return result;
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            return text.isEmpty() ? null : JsonParser.parseString(text).getAsJsonObject();
        }
    }

    private static void send(HttpExchange exchange, int code, JsonObject answer) throws IOException {
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
