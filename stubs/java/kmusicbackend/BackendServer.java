/*
 * Stand-in for the kmusic backend (the server behind Config.Api), which cannot be had here.
 * A small HTTP server: JSON answers under /api/ to GET (parameters in the query) and POST (in a form
 * body, as the email login sends its password), computed from the request and the data
 * in stubs/backend/data.json (users, categories, albums, songs), kept in memory while it runs;
 * under /media/ it serves the song files (a short generated WAV tone) and images (a generated
 * PNG) that the data names. Run: java kmusicbackend.BackendServer [port] (default 8088).
 */
package kmusicbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Serves every request through handle, which routes by path. Under /api/, parameters are read from
 * the first line of a POST body or from the raw URL query, and answer picks the endpoint while
 * holding a lock on the shared in-memory data, which login and buyPremium change. Any other path
 * gets generated bytes only when it is one of the image, file or banner values read from the data
 * rows at start and ends in .wav or .png; anything else is a 404. Each JSON answer is a status and
 * message envelope. Rows pass through out, which deep-copies them, prefixes relative media paths
 * with the request's Host, strips passwords, tokens and social ids, and adds song counts to rows
 * with a banner. Lists are paged from page 1 at 20 per page by default, with total_page rounded
 * up, so 45 songs give 3 pages.
 */
public class BackendServer implements HttpHandler {

    /** Setting (system property) naming the data file; relative paths are taken from the working directory. */
    public static final String DATA_FILE_SETTING = "kmusic.backend.data";
    private static final String DEFAULT_DATA_FILE = "stubs/backend/data.json";
    private static final String[] MEDIA_KEYS = {"image", "file", "banner"};
    private static final String[] PRIVATE_KEYS = {"password", "token", "social_id"};

    private final JsonObject data;
    private final Set<String> media = new HashSet<>();
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("kmusic backend stand-in: " + backend.getApiUrl());
    }

    /** Starts serving on the port (0 takes a free one) and returns the running server. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(System.getProperty(DATA_FILE_SETTING, DEFAULT_DATA_FILE));
        backend.server = HttpServer.create(new InetSocketAddress(port), 0);
        backend.server.createContext("/", backend);
        backend.server.start();
        return backend;
    }

    public String getApiUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/api/";
    }

    private BackendServer(String dataFile) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(dataFile)), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (String table : new String[]{"users", "categories", "albums", "songs"}) {
            for (JsonElement row : data.getAsJsonArray(table)) {
                for (String key : MEDIA_KEYS) {
                    media.add(str(row.getAsJsonObject(), key));
                }
            }
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        byte[] body;
        String type;
        int code = 200;
        if (path.startsWith("/api/")) {
            JsonObject answer;
            synchronized (data) {
                answer = answer(path.substring(5), query("POST".equals(exchange.getRequestMethod())
                        ? new BufferedReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).readLine()
                        : exchange.getRequestURI().getRawQuery()), base);
            }
            body = answer.toString().getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        } else if (media.contains(path.substring(1)) && path.endsWith(".wav")) {
            body = tone(path);
            type = "audio/wav";
        } else if (media.contains(path.substring(1)) && path.endsWith(".png")) {
            body = image(path);
            type = "image/png";
        } else {
            code = 404;
            body = "not found".getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private JsonObject answer(String endpoint, Map<String, String> p, String base) {
        JsonArray songs = data.getAsJsonArray("songs");
        switch (endpoint) {
            case "login":
                return login(p, base);
            case "checkPremium":
            case "buyPremium": {
                JsonObject user = find("users", "id", p.get("user_id"));
                if (user == null) {
                    return error("Unknown user");
                }
                if (endpoint.equals("buyPremium")) {
                    user.addProperty("is_premium", 1);
                }
                JsonObject answer = success(out(user, base));
                answer.add("is_premium", user.get("is_premium"));
                return answer;
            }
            case "home": {
                JsonObject home = new JsonObject();
                home.add("categories", out(data.getAsJsonArray("categories"), base));
                home.add("playlists_new", albums("new", base));
                home.add("playlist_hot", albums("hot", base));
                home.add("playlist_top", albums("top", base));
                JsonArray first = new JsonArray();
                for (int i = 0; i < Math.min(10, songs.size()); i++) {
                    first.add(songs.get(i));
                }
                home.add("songs", out(first, base));
                return success(home);
            }
            case "categories":
                return page(data.getAsJsonArray("categories"), p, base);
            case "songsByCategory":
                return page(filter(songs, "categoryId", p.get("id")), p, base);
            case "songsByAlbum":
                return page(filter(songs, "albumId", p.get("id")), p, base);
            case "albums": {
                JsonArray list = new JsonArray();
                for (JsonElement album : data.getAsJsonArray("albums")) {
                    boolean match = true;
                    for (String flag : new String[]{"top", "hot", "new"}) {
                        match &= !"1".equals(p.get(flag)) || album.getAsJsonObject().get(flag).getAsInt() == 1;
                    }
                    if (match) {
                        list.add(album);
                    }
                }
                return page(list, p, base);
            }
            case "search": {
                String name = p.containsKey("name") ? p.get("name").toLowerCase(Locale.ROOT) : "";
                JsonArray list = new JsonArray();
                for (JsonElement song : songs) {
                    if (str(song.getAsJsonObject(), "title").toLowerCase(Locale.ROOT).contains(name)) {
                        list.add(song);
                    }
                }
                return page(list, p, base);
            }
            default:
                return error("Unknown request: " + endpoint);
        }
    }

    /**
     * Email login checks mail and password. Social login (login_type=s) creates or updates the
     * account; when it already holds a live token, the token is dropped and the answer is 202.
     */
    private JsonObject login(Map<String, String> p, String base) {
        String username = p.get("username");
        JsonObject user;
        if ("s".equals(p.get("login_type"))) {
            user = find("users", "social_id", username);
            if (user == null && p.get("email") != null && !p.get("email").isEmpty()) {
                user = find("users", "email", p.get("email"));
            }
            if (user == null) {
                user = new JsonObject();
                user.addProperty("id", String.valueOf(data.getAsJsonArray("users").size() + 1));
                user.addProperty("is_premium", 0);
                data.getAsJsonArray("users").add(user);
            }
            user.addProperty("social_id", username);
            for (String[] key : new String[][]{{"name", "name"}, {"email", "email"}, {"avatar", "image"}}) {
                if (p.get(key[0]) != null && !p.get(key[0]).isEmpty()) {
                    user.addProperty(key[1], p.get(key[0]));
                }
            }
            if (user.has("token")) {
                user.remove("token");
                return error("202");
            }
        } else {
            user = find("users", "email", username);
            if (user == null) {
                return error("No account with this email");
            }
            if (!user.has("password") || !str(user, "password").equals(p.get("password"))) {
                return error("Wrong password");
            }
        }
        String token = UUID.randomUUID().toString();
        user.addProperty("token", token);
        JsonObject answer = success(out(user, base));
        answer.addProperty("login_token", token);
        return answer;
    }

    private JsonArray albums(String flag, String base) {
        JsonArray list = new JsonArray();
        for (JsonElement album : data.getAsJsonArray("albums")) {
            if (album.getAsJsonObject().get(flag).getAsInt() == 1) {
                list.add(album);
            }
        }
        return out(list, base);
    }

    /** One page (page from 1, per-page) of the list, with total_page. */
    private JsonObject page(JsonArray list, Map<String, String> p, String base) {
        int page = p.containsKey("page") ? Integer.parseInt(p.get("page")) : 1;
        int perPage = p.containsKey("per-page") ? Integer.parseInt(p.get("per-page")) : 20;
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i >= 0 && i < Math.min(list.size(), page * perPage); i++) {
            items.add(list.get(i));
        }
        JsonObject answer = success(out(items, base));
        answer.addProperty("total_page", (list.size() + perPage - 1) / perPage);
        return answer;
    }

    private JsonArray filter(JsonArray list, String key, String value) {
        JsonArray result = new JsonArray();
        for (JsonElement row : list) {
            if (str(row.getAsJsonObject(), key).equals(value)) {
                result.add(row);
            }
        }
        return result;
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (value != null && str(row.getAsJsonObject(), key).equalsIgnoreCase(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray out(JsonArray list, String base) {
        JsonArray result = new JsonArray();
        for (JsonElement row : list) {
            result.add(out(row.getAsJsonObject(), base));
        }
        return result;
    }

    /** A copy for the client: media paths made absolute, private values left out, album song count added. */
    private JsonObject out(JsonObject row, String base) {
        JsonObject copy = row.deepCopy();
        for (String key : MEDIA_KEYS) {
            if (copy.has(key) && !str(copy, key).startsWith("http")) {
                copy.addProperty(key, base + str(copy, key));
            }
        }
        for (String key : PRIVATE_KEYS) {
            copy.remove(key);
        }
        if (copy.has("banner")) {
            copy.addProperty("count", filter(data.getAsJsonArray("songs"), "albumId", str(row, "id")).size());
        }
        return copy;
    }

    private static JsonObject success(JsonElement payload) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.addProperty("message", "");
        answer.add("data", payload);
        return answer;
    }

    private static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "error");
        answer.addProperty("message", message);
        return answer;
    }

    private static String str(JsonObject row, String key) {
        return row.has(key) ? row.get(key).getAsString() : "";
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    /** 2 s of a sine tone, 8 kHz mono 16-bit PCM WAV; the pitch follows the file name. */
    private static byte[] tone(String name) {
        int rate = 8000;
        int samples = rate * 2;
        double freq = 220 + Math.abs(name.hashCode() % 12) * 40;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples * 2);
        out.write('R'); out.write('I'); out.write('F'); out.write('F');
        le(out, 36 + samples * 2, 4);
        out.write('W'); out.write('A'); out.write('V'); out.write('E');
        out.write('f'); out.write('m'); out.write('t'); out.write(' ');
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, rate, 4);
        le(out, rate * 2, 4);
        le(out, 2, 2);
        le(out, 16, 2);
        out.write('d'); out.write('a'); out.write('t'); out.write('a');
        le(out, samples * 2, 4);
        for (int i = 0; i < samples; i++) {
            le(out, (int) (Math.sin(2 * Math.PI * freq * i / rate) * 8000), 2);
        }
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((value >> (8 * i)) & 0xff);
        }
    }

    /** A plain image of one muted colour taken from the file name; banners are wide. */
    private static byte[] image(String name) throws IOException {
        BufferedImage img = name.contains("banner")
                ? new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB)
                : new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(Math.abs(name.hashCode() % 360) / 360f, 0.45f, 0.6f);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
