// A stand-in of the movie database web API (TMDB-shaped v3 and v4, plus the image host, the video
// thumbnail host and the web approval pages) for the tests and the start command. It is NOT the real
// service: it binds to 127.0.0.1 only, answers from the hand-written catalogue stubs/data.json and the
// request, and keeps sessions, marks, ratings and lists in memory while it runs.
package stubs;

import static stubs.Catalog.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Answers the movie database's HTTP routes from the bundled catalogue and holds tokens, sessions,
 * marks, ratings and lists only in process memory. Each request is parsed, routed and answered
 * under one lock, so requests are handled one at a time. Several behaviours differ from the real
 * service, as noted at the lines concerned.
 */
public final class TmdbStandIn {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss 'UTC'").withZone(ZoneOffset.UTC);
    private static final byte[] IMAGE_PNG = Png.solid(0x3c6e9f), VIDEO_PNG = Png.solid(0xc8323c);

    private final HttpServer server;
    private final ExecutorService pool;
    private final Catalog cat;
    private final SecureRandom random = new SecureRandom();
    private int failNext;

    /** Request tokens (v3 and v4): approved account once the approval page was visited. */
    private static final class Token { Integer account; String redirect; }
    /** What one account marked or rated, in the order it happened. Keys: movie:ID, tv:ID, episode:TV:S:E. */
    private static final class Marks {
        final Map<String, Boolean> favorite = new LinkedHashMap<>(), watchlist = new LinkedHashMap<>();
        final Map<String, Double> rated = new LinkedHashMap<>();
    }
    private static final class UserList {
        int id, owner; boolean pub; String name, description, lang, country, created, updated;
        final Map<String, String> items = new LinkedHashMap<>(); // "movie:1001" -> comment
    }
    private final Map<String, Token> v3Tokens = new HashMap<>(), v4Tokens = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>(), accessTokens = new HashMap<>();
    private final Map<Integer, Marks> marks = new HashMap<>();
    private final Map<Integer, UserList> lists = new LinkedHashMap<>();
    private int nextListId = 8001;

    /** An error answer: HTTP status plus the {success,status_code,status_message} body. */
    static final class ApiError extends RuntimeException {
        final int status, code;
        ApiError(int status, int code, String message) { super(message); this.status = status; this.code = code; }
    }
    private static ApiError notFound() { return new ApiError(404, 34, "The resource you requested could not be found."); }
    private static ApiError badKey() { return new ApiError(401, 7, "Invalid API key: You must be granted a valid key."); }
    private static ApiError authFailed() { return new ApiError(401, 3, "Authentication failed: You do not have permissions to access the service."); }
    private static ApiError badParams(String why) { return new ApiError(400, 5, "Invalid parameters: " + why); }

    private record Resp(int status, String type, byte[] body, String location) {}

    private TmdbStandIn(int port) throws IOException {
        // Pages hold five results by default, unlike the real service, whose paged lists hold
        // twenty results per page.
        int size = Integer.getInteger("standin.pageSize", 5);
        try (InputStream in = TmdbStandIn.class.getResourceAsStream("/stubs/data.json")) {
            if (in == null) throw new IOException("stubs/data.json missing from the class path");
            cat = new Catalog(in, size);
        }
        for (JsonElement e : cat.seedLists) {
            JsonObject o = e.getAsJsonObject();
            UserList l = newList(Catalog.integer(o, "owner"), Catalog.str(o, "name"), Catalog.str(o, "description"), Catalog.bool(o, "public"));
            l.id = Catalog.id(o);
            for (JsonElement it : Catalog.arr(o, "items")) {
                JsonArray a = it.getAsJsonArray();
                l.items.put(a.get(0).getAsString() + ":" + a.get(1).getAsInt(), a.get(2).getAsString());
            }
            lists.put(l.id, l);
            nextListId = Math.max(nextListId, l.id + 1);
        }
        // The server speaks plain HTTP on the loopback address only, and the base URLs it builds
        // start with http, while the real service is reached over HTTPS.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "tmdb-stand-in"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    public static TmdbStandIn start(int port) {
        try { return new TmdbStandIn(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); pool.shutdownNow(); }

    /** The next v3 request answers this HTTP status with an error body (for tests of error handling). */
    public synchronized void failNext(int status) { failNext = status; }

    public static void main(String[] args) throws InterruptedException {
        TmdbStandIn s = start(Integer.getInteger("standin.port", 8089));
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("stand-in listening on http://127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }

    // ---------- plumbing ----------

    /** One parsed request: method, path segments, query parameters, lazily parsed JSON body. */
    private static final class Req {
        final HttpExchange ex; final String method; final List<String> p = new ArrayList<>();
        final Map<String, String> q = new HashMap<>();
        private JsonObject body;
        Req(HttpExchange ex) {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase();
            for (String s : ex.getRequestURI().getPath().split("/")) if (!s.isEmpty()) p.add(s);
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                q.putIfAbsent(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        String q(String k) { String v = q.get(k); return v == null || v.isBlank() ? null : v.trim(); }
        boolean is(String m, int size) { return method.equals(m) && p.size() == size; }
        String at(int i) { return i < p.size() ? p.get(i) : ""; }
        String base() { String h = ex.getRequestHeaders().getFirst("Host"); return "http://" + (h == null ? "127.0.0.1" : h); }
        int page() {
            String v = q("page");
            try {
                int n = v == null ? 1 : Integer.parseInt(v);
                if (n >= 1 && n <= 500) return n;
            } catch (NumberFormatException ignored) { }
            throw new ApiError(400, 22, "Invalid page: Pages start at 1 and max at 500. They are expected to be an integer.");
        }
        Set<String> append() {
            Set<String> s = new LinkedHashSet<>();
            if (q("append_to_response") != null) for (String a : q("append_to_response").split(",")) if (!a.isBlank()) s.add(a.trim());
            return s;
        }
        JsonObject body() {
            if (body == null) {
                try (InputStream in = ex.getRequestBody()) {
                    String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    JsonElement e = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
                    if (!e.isJsonObject()) throw badParams("the body must be a JSON object.");
                    body = e.getAsJsonObject();
                } catch (IOException | RuntimeException e) {
                    if (e instanceof ApiError a) throw a;
                    throw badParams("the body is not valid JSON.");
                }
            }
            return body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Resp r;
        try {
            synchronized (this) { r = route(new Req(ex)); }
        } catch (ApiError e) {
            r = json(e.status, obj("success", false, "status_code", e.code, "status_message", e.getMessage()));
        } catch (RuntimeException e) {
            r = json(500, obj("success", false, "status_code", 11, "status_message", "Internal error: " + e));
        }
        try (OutputStream out = ex.getResponseBody()) {
            ex.getResponseHeaders().set("Content-Type", r.type);
            if (r.location != null) ex.getResponseHeaders().set("Location", r.location);
            ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
            out.write(r.body);
        }
    }

    private static Resp json(int status, JsonElement body) {
        return new Resp(status, "application/json;charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8), null);
    }
    private static Resp ok(JsonElement body) { return json(200, body); }
    private static Resp status(int http, int code, String message) { return json(http, obj("success", true, "status_code", code, "status_message", message)); }
    private static Resp html(int status, String text) {
        String page = "<!doctype html><html><head><title>Movie database stand-in</title></head><body><p>" + text + "</p></body></html>";
        return new Resp(status, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8), null);
    }
    private static Resp redirect(String to) { return new Resp(302, "text/plain", new byte[0], to); }

    private String newToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private Resp route(Req r) {
        String a = r.at(0);
        if (a.equals("3")) return v3(r);
        if (a.equals("4")) return v4(r);
        if (!r.method.equals("GET")) throw notFound();
        // Any image path under /t/p returns the same 16 by 16 PNG whatever file or size is asked
        // for, unlike the real image host, which serves the requested picture at the requested
        // size. The video thumbnail route on the next line behaves the same way with its own
        // colour.
        if (a.equals("t") && r.at(1).equals("p") && r.p.size() >= 4) return new Resp(200, "image/png", IMAGE_PNG, null);
        if (a.equals("vi") && r.p.size() >= 3) return new Resp(200, "image/png", VIDEO_PNG, null);
        if (a.equals("watch")) return html(200, "Watch options for " + String.join("/", r.p.subList(1, r.p.size())));
        if (a.equals("authenticate") && r.p.size() == 2) {           // v3 web approval page
            Token t = v3Tokens.get(r.at(1));
            if (t == null) return html(404, "Unknown request token.");
            // Approval happens immediately, with no login or confirmation, and the account is
            // chosen by the account query parameter, whereas the real approval page makes the user
            // sign in and approve the token.
            t.account = approver(r);
            String to = r.q("redirect_to");
            if (to == null) return html(200, "Request token approved.");
            return redirect(to + (to.contains("?") ? "&" : "?") + "request_token=" + r.at(1) + "&approved=true");
        }
        if (a.equals("auth") && r.at(1).equals("access") && r.p.size() == 2) { // v4 web approval page
            Token t = r.q("request_token") == null ? null : v4Tokens.get(r.q("request_token"));
            if (t == null) return html(404, "Unknown request token.");
            t.account = approver(r);
            return t.redirect == null ? html(200, "Access approved; you can return to the app.") : redirect(t.redirect);
        }
        throw notFound();
    }

    /** The account that approves a token on the web pages: ?account=username|id, else the first one. */
    private int approver(Req r) {
        String who = r.q("account");
        for (JsonObject acc : cat.accounts.values())
            if (who == null || who.equals(Catalog.str(acc, "username")) || who.equals(String.valueOf(Catalog.id(acc)))) return Catalog.id(acc);
        throw notFound();
    }

    // ---------- v3 ----------

    private Resp v3(Req r) {
        if (failNext != 0) {
            int s = failNext;
            failNext = 0;
            throw s == 401 ? badKey() : s == 404 ? notFound() : s == 429 ? new ApiError(429, 25, "Your request count is over the allowed limit.")
                    : new ApiError(s, 11, "Internal error: Something went wrong.");
        }
        // v3 calls are accepted only with an api_key query parameter, and any non-blank value
        // passes. The real service checks that key and also accepts a read access token sent as a
        // Bearer header.
        if (r.q("api_key") == null) throw badKey();
        String a = r.at(1), b = r.at(2);
        switch (a) {
            case "authentication": return authentication(r);
            case "account": return account(r);
            case "movie": case "tv": return media(r, a);
            case "discover":
                if (r.is("GET", 3) && (b.equals("movie") || b.equals("tv"))) return ok(discover(r, b));
                break;
            case "keyword":
                if (r.is("GET", 4) && r.at(3).equals("movies")) {
                    int k = intId(b);
                    if (!cat.keywords.containsKey(k)) throw notFound();
                    JsonObject res = cat.paged(cat.items("movie", filter(cat.movies, r, m -> Catalog.ids(m, "keywords").contains(k), "popularity.desc")), r.page());
                    res.addProperty("id", k);
                    return ok(res);
                }
                break;
            case "collection":
                if (r.is("GET", 3)) {
                    JsonObject c = cat.collections.get(intId(b));
                    if (c == null) throw notFound();
                    return ok(cat.collection(c));
                }
                break;
            case "genre":
                if (r.is("GET", 4) && r.at(3).equals("list") && (b.equals("movie") || b.equals("tv")))
                    return ok(obj("genres", new ArrayList<>((b.equals("movie") ? cat.movieGenres : cat.tvGenres).values())));
                break;
            case "person":
                if (r.is("GET", 3) && b.equals("popular"))
                    return ok(cat.paged(cat.people.values().stream().sorted(Catalog.by("popularity", true)).map(cat::personItem).collect(Collectors.toList()), r.page()));
                if (r.method.equals("GET") && (r.p.size() == 3 || r.p.size() == 4)) {
                    JsonObject p = cat.people.get(intId(b));
                    if (p == null) throw notFound();
                    if (r.p.size() == 3) return ok(cat.personDetails(p, r.append(), 1));
                    JsonElement s = cat.personSection(p, r.at(3), r.page());
                    if (s != null) return ok(s);
                }
                break;
            case "search":
                if (r.is("GET", 3)) return ok(search(r, b));
                break;
            default:
        }
        throw notFound();
    }

    private static int intId(String s) {
        try { return Integer.parseInt(s); } catch (NumberFormatException e) { throw notFound(); }
    }

    private Resp authentication(Req r) {
        String path = String.join("/", r.p.subList(2, r.p.size()));
        if (r.method.equals("GET") && path.equals("token/new")) {
            String t = newToken(20);
            v3Tokens.put(t, new Token());
            // The expiry time is only reported and never checked, so a token stays usable until it
            // is used, unlike the real service, where unused request tokens expire after sixty
            // minutes.
            return ok(obj("success", true, "expires_at", STAMP.format(Instant.now().plusSeconds(3600)), "request_token", t));
        }
        if (r.method.equals("POST") && path.equals("session/new")) {
            String t = Catalog.str(r.body(), "request_token");
            Token tok = t == null ? null : v3Tokens.get(t);
            if (tok == null || tok.account == null) throw new ApiError(401, 17, "Session denied.");
            v3Tokens.remove(t);
            String s = newToken(20);
            sessions.put(s, tok.account);
            return ok(obj("success", true, "session_id", s));
        }
        if (r.method.equals("DELETE") && path.equals("session")) {
            String s = Catalog.str(r.body(), "session_id");
            if (s == null || sessions.remove(s) == null) throw new ApiError(404, 6, "Invalid id: The pre-requisite id is invalid or not found.");
            return ok(obj("success", true));
        }
        throw notFound();
    }

    /** The account of the request's session_id, or 401. */
    private int sessionAccount(Req r) {
        Integer acc = r.q("session_id") == null ? null : sessions.get(r.q("session_id"));
        if (acc == null) throw authFailed();
        return acc;
    }

    private Marks marksOf(int account) { return marks.computeIfAbsent(account, k -> new Marks()); }

    private Resp account(Req r) {
        int acc = sessionAccount(r);
        JsonObject a = cat.accounts.get(acc);
        if (r.is("GET", 2))
            return ok(obj("avatar", obj("gravatar", obj("hash", a.get("gravatar_hash")), "tmdb", obj("avatar_path", null)),
                    "id", acc, "iso_639_1", "en", "iso_3166_1", "US", "name", a.get("name"), "include_adult", false, "username", a.get("username")));
        if (r.p.size() < 4 || !r.at(2).equals(String.valueOf(acc))) throw r.p.size() < 4 ? notFound() : authFailed();
        String what = r.at(3);
        Marks m = marksOf(acc);
        if (r.is("POST", 4) && (what.equals("favorite") || what.equals("watchlist"))) {
            JsonObject body = r.body();
            String type = Catalog.str(body, "media_type");
            if (!body.has("media_id") || !body.has(what) || !("movie".equals(type) || "tv".equals(type)))
                throw badParams("media_type, media_id and " + what + " are required.");
            int id = body.get("media_id").getAsInt();
            if (cat.media(type, id) == null) throw notFound();
            Map<String, Boolean> set = what.equals("favorite") ? m.favorite : m.watchlist;
            String key = type + ":" + id;
            if (!Catalog.bool(body, what)) { set.remove(key); return status(200, 13, "The item/record was deleted successfully."); }
            if (set.put(key, true) != null) return status(200, 12, "The item/record was updated successfully.");
            return status(201, 1, "Success.");
        }
        if (r.is("GET", 5) && Arrays.asList("favorite", "watchlist", "rated").contains(what) && (r.at(4).equals("movies") || r.at(4).equals("tv"))) {
            String kind = r.at(4).equals("movies") ? "movie" : "tv";
            List<String> keys = new ArrayList<>((what.equals("favorite") ? m.favorite : what.equals("watchlist") ? m.watchlist : m.rated).keySet());
            if ("created_at.desc".equals(r.q("sort_by"))) Collections.reverse(keys); // default created_at.asc: marking order
            List<JsonObject> items = new ArrayList<>();
            for (String k : keys) {
                if (!k.startsWith(kind + ":")) continue;
                JsonObject raw = cat.media(kind, Integer.parseInt(k.substring(kind.length() + 1)));
                JsonObject it = kind.equals("movie") ? cat.movieItem(raw) : cat.tvItem(raw);
                if (what.equals("rated")) it.addProperty("rating", m.rated.get(k));
                items.add(it);
            }
            return ok(cat.paged(items, r.page()));
        }
        throw notFound();
    }

    private Resp media(Req r, String kind) {
        String b = r.at(2);
        Set<String> categories = Set.of("movie/popular", "movie/top_rated", "movie/now_playing", "movie/upcoming",
                "tv/popular", "tv/top_rated", "tv/on_the_air", "tv/airing_today");
        if (r.is("GET", 3) && categories.contains(kind + "/" + b)) return ok(category(r, kind, b));
        int id = intId(b);
        JsonObject o = cat.media(kind, id);
        if (o == null) throw notFound();
        if (r.is("GET", 3)) return ok(kind.equals("movie") ? cat.movieDetails(o, r.append(), r.base()) : cat.tvDetails(o, r.append(), r.base()));
        String c = r.at(3);
        if (r.is("GET", 4) && c.equals("account_states")) return ok(states(r, kind + ":" + id, id));
        if (r.p.size() == 4 && c.equals("rating")) return rate(r, kind + ":" + id);
        if (kind.equals("tv") && c.equals("season") && r.p.size() >= 5) {
            JsonObject s = Catalog.season(o, intId(r.at(4)));
            if (s == null) throw notFound();
            if (r.is("GET", 5)) return ok(cat.seasonDetails(o, s, r.append()));
            if (r.is("GET", 6)) { JsonElement x = cat.seasonSection(o, s, null, r.at(5)); if (x != null) return ok(x); }
            if (r.p.size() >= 7 && r.at(5).equals("episode")) {
                JsonObject e = Catalog.episodeOf(s, intId(r.at(6)));
                if (e == null) throw notFound();
                String key = "episode:" + id + ":" + r.at(4) + ":" + r.at(6);
                if (r.is("GET", 7)) return ok(cat.episodeDetails(o, s, e, r.append()));
                if (r.is("GET", 8) && r.at(7).equals("account_states")) return ok(states(r, key, Catalog.id(e)));
                if (r.p.size() == 8 && r.at(7).equals("rating")) return rate(r, key);
                if (r.is("GET", 8)) { JsonElement x = cat.seasonSection(o, s, e, r.at(7)); if (x != null) return ok(x); }
            }
            throw notFound();
        }
        if (r.method.equals("GET")) {
            JsonElement s = cat.section(kind, o, String.join("/", r.p.subList(3, r.p.size())), r.page(), r.base(), r.q("language"));
            if (s != null) return ok(s);
        }
        throw notFound();
    }

    private JsonObject states(Req r, String key, int id) {
        Marks m = marksOf(sessionAccount(r));
        Double rating = m.rated.get(key);
        return obj("id", id, "favorite", m.favorite.containsKey(key), "watchlist", m.watchlist.containsKey(key),
                "rated", rating == null ? false : obj("value", rating));
    }

    private Resp rate(Req r, String key) {
        Marks m = marksOf(sessionAccount(r));
        if (r.method.equals("DELETE")) { m.rated.remove(key); return status(200, 13, "The item/record was deleted successfully."); }
        if (!r.method.equals("POST")) throw notFound();
        JsonElement v = r.body().get("value");
        double value;
        try { value = v.getAsDouble(); } catch (RuntimeException e) { throw badParams("value is required."); }
        if (value < 0.5 || value > 10 || value * 2 != Math.rint(value * 2))
            throw new ApiError(400, 18, "Value invalid: Values must be a multiple of 0.50 between 0.5 and 10.0.");
        boolean had = m.rated.containsKey(key);
        m.rated.remove(key);
        m.rated.put(key, value);
        return had ? status(201, 12, "The item/record was updated successfully.") : status(201, 1, "Success.");
    }

    /**
     * Category lists, computed against the catalogue's "today" (data.json, or -Dstandin.today):
     * movie/popular: popularity desc; movie/top_rated: vote_average desc among movies with votes;
     * movie/now_playing: released (release_date <= today), newest first; movie/upcoming: release_date > today,
     * soonest first. tv/popular and tv/top_rated likewise; tv/airing_today: shows with an episode airing today;
     * tv/on_the_air: shows with an episode airing in the next 7 days (today included); both by popularity desc.
     * Adult-flagged titles are left out of all of them.
     */
    private JsonObject category(Req r, String kind, String name) {
        String today = cat.today.toString(), week = cat.today.plusDays(7).toString();
        Predicate<JsonObject> f;
        String sort;
        switch (name) {
            case "top_rated": f = o -> Catalog.integer(o, "vote_count") > 0; sort = "vote_average.desc"; break;
            case "now_playing": f = o -> Catalog.str(o, "release_date").compareTo(today) <= 0; sort = "release_date.desc"; break;
            case "upcoming": f = o -> Catalog.str(o, "release_date").compareTo(today) > 0; sort = "release_date.asc"; break;
            case "airing_today": f = o -> airsBetween(o, today, today); sort = "popularity.desc"; break;
            case "on_the_air": f = o -> airsBetween(o, today, week); sort = "popularity.desc"; break;
            default: f = o -> true; sort = "popularity.desc";
        }
        return cat.paged(cat.items(kind, filter(kind.equals("movie") ? cat.movies : cat.shows, null, f, sort)), r.page());
    }

    private static boolean airsBetween(JsonObject show, String from, String to) {
        for (JsonElement s : Catalog.arr(show, "seasons"))
            for (JsonElement e : Catalog.arr(s.getAsJsonObject(), "episodes")) {
                String d = Catalog.str(e.getAsJsonObject(), "air_date");
                if (d.compareTo(from) >= 0 && d.compareTo(to) <= 0) return true;
            }
        return false;
    }

    /** Filters (adult titles only with include_adult=true) and sorts by "field.asc|desc" over the raw data fields. */
    private List<JsonObject> filter(Map<Integer, JsonObject> all, Req r, Predicate<JsonObject> f, String sortBy) {
        boolean adult = r != null && "true".equalsIgnoreCase(r.q("include_adult"));
        String[] s = sortBy.split("\\.");
        String field = s[0].equals("primary_release_date") ? "release_date" : s[0];
        return all.values().stream().filter(o -> adult || !Catalog.bool(o, "adult")).filter(f)
                .sorted(Catalog.by(field, s.length < 2 || !s[1].equals("asc"))).collect(Collectors.toList());
    }

    /** "a,b" means all of them, "a|b" any of them. */
    private static Predicate<JsonObject> hasIds(String field, String spec) {
        if (spec == null) return o -> true;
        boolean any = spec.contains("|");
        List<Integer> want = new ArrayList<>();
        for (String x : spec.split("[,|]")) if (!x.isBlank()) try { want.add(Integer.parseInt(x.trim())); } catch (NumberFormatException e) { throw badParams(field + " must be ids."); }
        return o -> any ? Catalog.ids(o, field).stream().anyMatch(want::contains) : Catalog.ids(o, field).containsAll(want);
    }

    private JsonObject discover(Req r, String kind) {
        Predicate<JsonObject> f = hasIds("genres", r.q("with_genres")).and(hasIds("keywords", r.q("with_keywords")))
                .and(hasIds("companies", r.q("with_companies"))).and(hasIds("networks", r.q("with_networks")));
        String lang = r.q("with_original_language");
        if (lang != null) f = f.and(o -> lang.equalsIgnoreCase(Catalog.str(o, "original_language")));
        if (kind.equals("movie")) {
            String year = r.q("primary_release_year") != null ? r.q("primary_release_year") : r.q("year");
            if (year != null) f = f.and(o -> Catalog.str(o, "release_date").startsWith(year));
        } else {
            String gte = r.q("first_air_date.gte"), lte = r.q("first_air_date.lte"), year = r.q("first_air_date_year");
            // a bare year counts as the whole year: gte 2019 = from 2019-01-01, lte 2019 = up to 2019-12-31
            if (gte != null) f = f.and(o -> Catalog.str(o, "first_air_date").compareTo(gte.length() == 4 ? gte + "-01-01" : gte) >= 0);
            if (lte != null) f = f.and(o -> Catalog.str(o, "first_air_date").compareTo(lte.length() == 4 ? lte + "-12-31" : lte) <= 0);
            if (year != null) f = f.and(o -> Catalog.str(o, "first_air_date").startsWith(year));
        }
        String sort = r.q("sort_by") == null ? "popularity.desc" : r.q("sort_by");
        return cat.paged(cat.items(kind, filter(kind.equals("movie") ? cat.movies : cat.shows, r, f, sort)), r.page());
    }

    private JsonObject search(Req r, String kind) {
        String q = r.q("query");
        List<JsonObject> res = new ArrayList<>();
        boolean adult = "true".equalsIgnoreCase(r.q("include_adult"));
        if (kind.equals("movie") || kind.equals("multi"))
            cat.movies.values().stream().filter(Catalog.matches(q, "title")).filter(m -> adult || !Catalog.bool(m, "adult"))
                    .forEach(m -> res.add(typed(cat.movieItem(m), "movie", kind)));
        if (kind.equals("tv") || kind.equals("multi"))
            cat.shows.values().stream().filter(Catalog.matches(q, "name")).forEach(t -> res.add(typed(cat.tvItem(t), "tv", kind)));
        if (kind.equals("person") || kind.equals("multi"))
            cat.people.values().stream().filter(Catalog.matches(q, "name")).forEach(p -> res.add(typed(cat.personItem(p), "person", kind)));
        if (!Set.of("movie", "tv", "person", "multi").contains(kind)) throw notFound();
        res.sort(Catalog.by("popularity", true));
        return cat.paged(res, r.page());
    }

    private static JsonObject typed(JsonObject o, String type, String kind) {
        if (kind.equals("multi")) o.addProperty("media_type", type);
        return o;
    }

    // ---------- v4 ----------

    private Resp v4(Req r) {
        String auth = r.ex.getRequestHeaders().getFirst("Authorization");
        // Any non-blank Bearer value is enough to create request tokens and access tokens here.
        // The real service requires a valid read access token for these calls.
        if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).isBlank()) throw badKey();
        String bearer = auth.substring(7).trim(), a = r.at(1);
        if (a.equals("auth") && r.is("POST", 3) && r.at(2).equals("request_token")) {
            Token t = new Token();
            t.redirect = Catalog.str(r.body(), "redirect_to");
            String id = newToken(24);
            v4Tokens.put(id, t);
            return ok(obj("success", true, "status_code", 1, "status_message", "Success.", "request_token", id));
        }
        if (a.equals("auth") && r.p.size() == 3 && r.at(2).equals("access_token")) {
            if (r.method.equals("POST")) {
                String id = Catalog.str(r.body(), "request_token");
                Token t = id == null ? null : v4Tokens.get(id);
                if (t == null || t.account == null) throw new ApiError(401, 17, "Session denied: the request token was not approved.");
                v4Tokens.remove(id);
                String access = newToken(32);
                accessTokens.put(access, t.account);
                return ok(obj("success", true, "status_code", 1, "status_message", "Success.",
                        "account_id", cat.accounts.get(t.account).get("v4_id"), "access_token", access));
            }
            if (r.method.equals("DELETE")) {
                String tok = Catalog.str(r.body(), "access_token");
                if (tok == null || accessTokens.remove(tok) == null) throw notFound();
                return status(200, 13, "The item/record was deleted successfully.");
            }
            throw notFound();
        }
        Integer acc = accessTokens.get(bearer);
        if (acc == null) throw authFailed();
        JsonObject account = cat.accounts.get(acc);
        if (a.equals("account") && r.is("GET", 4) && r.at(3).equals("lists")) {
            if (!r.at(2).equals(Catalog.str(account, "v4_id"))) throw authFailed();
            List<JsonObject> mine = lists.values().stream().filter(l -> l.owner == acc).map(this::listSummary).collect(Collectors.toList());
            Collections.reverse(mine); // newest first
            return ok(cat.paged(mine, r.page()));
        }
        if (!a.equals("list")) throw notFound();
        if (r.is("POST", 2)) {
            JsonObject b = r.body();
            String name = Catalog.str(b, "name");
            if (name == null || name.isBlank()) throw new ApiError(422, 5, "Invalid parameters: name is required.");
            UserList l = newList(acc, name, Catalog.str(b, "description"), flag(b.get("public"), true));
            if (Catalog.str(b, "iso_639_1") != null) l.lang = Catalog.str(b, "iso_639_1");
            if (Catalog.str(b, "iso_3166_1") != null) l.country = Catalog.str(b, "iso_3166_1");
            l.id = nextListId++;
            lists.put(l.id, l);
            return json(201, obj("id", l.id, "success", true, "status_code", 1, "status_message", "The item/record was created successfully."));
        }
        UserList l = lists.get(intId(r.at(2)));
        // A list owned by another account gives 404 on GET even when it is public, unlike the real
        // service, where public lists can be read by anyone.
        if (l == null || (l.owner != acc && r.method.equals("GET"))) throw notFound();
        if (l.owner != acc) throw authFailed();
        if (r.is("GET", 3)) return ok(listDetails(l, r.page()));
        if (r.is("PUT", 3)) {
            JsonObject b = r.body();
            if (Catalog.str(b, "name") != null) l.name = Catalog.str(b, "name");
            if (b.has("description") && !b.get("description").isJsonNull()) l.description = Catalog.str(b, "description");
            if (b.has("public") && !b.get("public").isJsonNull()) l.pub = flag(b.get("public"), l.pub);
            l.updated = STAMP.format(Instant.now());
            return ok(obj("id", l.id, "success", true, "status_code", 1, "status_message", "Success."));
        }
        if (r.is("DELETE", 3)) {
            lists.remove(l.id);
            return status(200, 13, "The item/record was deleted successfully.");
        }
        if (r.is("GET", 4) && r.at(3).equals("clear")) {
            if (!"true".equals(r.q("confirm"))) throw badParams("confirm=true is required.");
            int n = l.items.size();
            l.items.clear();
            l.updated = STAMP.format(Instant.now());
            return ok(obj("id", l.id, "items_deleted", n, "success", true, "status_code", 1, "status_message", "Success."));
        }
        if (r.p.size() == 4 && r.at(3).equals("items") && (r.method.equals("POST") || r.method.equals("DELETE"))) {
            boolean add = r.method.equals("POST");
            JsonArray out = new JsonArray();
            for (JsonElement e : Catalog.arr(r.body(), "items")) {
                JsonObject it = e.getAsJsonObject();
                String type = Catalog.str(it, "media_type");
                int id;
                try { id = it.get("media_id").getAsInt(); } catch (RuntimeException x) { throw badParams("media_id must be a number."); }
                String key = type + ":" + id;
                boolean done = add ? cat.media(type, id) != null && !l.items.containsKey(key) : l.items.containsKey(key);
                if (done && add) l.items.put(key, Catalog.str(it, "comment") == null ? "" : Catalog.str(it, "comment"));
                if (done && !add) l.items.remove(key);
                out.add(obj("media_type", type, "media_id", id, "success", done));
            }
            l.updated = STAMP.format(Instant.now());
            return ok(obj("results", out, "success", true, "status_code", 1, "status_message", "Success."));
        }
        throw notFound();
    }

    private static boolean flag(JsonElement e, boolean fallback) {
        if (e == null || e.isJsonNull()) return fallback;
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        if (e.getAsJsonPrimitive().isNumber()) return e.getAsInt() != 0;
        return Boolean.parseBoolean(e.getAsString());
    }

    private UserList newList(int owner, String name, String description, boolean pub) {
        UserList l = new UserList();
        l.owner = owner; l.name = name; l.description = description == null ? "" : description; l.pub = pub;
        l.lang = "en"; l.country = "US";
        l.created = l.updated = STAMP.format(Instant.now());
        return l;
    }

    private List<JsonObject> listItems(UserList l) {
        List<JsonObject> out = new ArrayList<>();
        for (String k : l.items.keySet()) {
            String[] kk = k.split(":");
            JsonObject it = cat.typedItem(kk[0], Integer.parseInt(kk[1]));
            if (it != null) out.add(it);
        }
        return out;
    }

    /** average_rating: mean vote_average of the items; revenue and runtime: sums over the movies. */
    private JsonObject listFigures(UserList l) {
        double votes = 0, revenue = 0, runtime = 0;
        List<JsonObject> items = listItems(l);
        for (JsonObject it : items) {
            votes += Catalog.num(it, "vote_average");
            JsonObject raw = cat.media(Catalog.str(it, "media_type"), Catalog.id(it));
            if (raw.has("title")) { revenue += Catalog.num(raw, "revenue"); runtime += Catalog.num(raw, "runtime"); }
        }
        return obj("id", l.id, "name", l.name, "description", l.description, "iso_639_1", l.lang, "iso_3166_1", l.country,
                "average_rating", items.isEmpty() ? 0 : Math.round(votes / items.size() * 1000) / 1000.0,
                "revenue", (long) revenue, "runtime", (long) runtime,
                "backdrop_path", items.isEmpty() ? null : items.get(0).get("backdrop_path"),
                "poster_path", items.isEmpty() ? null : items.get(0).get("poster_path"));
    }

    private JsonObject listSummary(UserList l) {
        JsonObject o = listFigures(l);
        o.addProperty("public", l.pub ? 1 : 0);
        o.addProperty("number_of_items", l.items.size());
        o.addProperty("created_at", l.created);
        o.addProperty("updated_at", l.updated);
        return o;
    }

    private JsonObject listDetails(UserList l, int page) {
        JsonObject o = listFigures(l);
        JsonObject owner = cat.accounts.get(l.owner);
        o.addProperty("public", l.pub);
        o.addProperty("sort_by", "original_order.asc");
        o.add("created_by", obj("id", owner.get("v4_id"), "name", owner.get("name"), "username", owner.get("username"),
                "gravatar_hash", owner.get("gravatar_hash")));
        o.addProperty("item_count", l.items.size());
        JsonObject comments = new JsonObject();
        l.items.forEach((k, v) -> comments.add(k, Catalog.tree(v.isEmpty() ? null : v)));
        o.add("comments", comments);
        JsonObject paged = cat.paged(listItems(l), page);
        for (String k : paged.keySet()) o.add(k, paged.get(k));
        return o;
    }

    /** A tiny solid-colour PNG, drawn once with javax.imageio. */
    private static final class Png {
        static byte[] solid(int rgb) {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try { javax.imageio.ImageIO.write(img, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
            return out.toByteArray();
        }
    }
}
