// Part of a stand-in of the movie database web API (TMDB-shaped), used by the tests and the start
// command; it is NOT the real service. Catalog loads the hand-written data file stubs/data.json and
// computes every JSON shape the stand-in answers (list items, details, credits, images, videos,
// reviews, watch providers, paging) from that data and the request.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Builds every answer from the bundled data file alone, so the ids, image paths, credit ids and
 * figures it hands out come from that data and from derivation rules here, and they do not match
 * the real service's records.
 */
final class Catalog {
    /** One cast, crew or guest-star entry, computed from the movies' and shows' cast/crew data. */
    record Credit(int person, String kind, int mediaId, String character, String job, String dept,
                  int order, int episodes, boolean guest, String creditId) {}

    final LocalDate today;
    final int pageSize;
    final Map<Integer, JsonObject> movies = new LinkedHashMap<>(), shows = new LinkedHashMap<>(),
            people = new LinkedHashMap<>(), companies = new LinkedHashMap<>(), networks = new LinkedHashMap<>(),
            keywords = new LinkedHashMap<>(), providers = new LinkedHashMap<>(), collections = new LinkedHashMap<>(),
            accounts = new LinkedHashMap<>(), movieGenres = new LinkedHashMap<>(), tvGenres = new LinkedHashMap<>();
    final JsonObject languages, countries;
    final JsonArray seedLists;
    final List<JsonObject> videos = new ArrayList<>(), reviews = new ArrayList<>();
    final List<Credit> credits = new ArrayList<>();

    Catalog(InputStream in, int pageSize) {
        JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        this.pageSize = pageSize;
        today = LocalDate.parse(System.getProperty("standin.today", str(root, "today")));
        languages = root.getAsJsonObject("languages");
        countries = root.getAsJsonObject("countries");
        seedLists = arr(root, "lists");
        index(root, "movies", movies, "id");
        index(root, "shows", shows, "id");
        index(root, "people", people, "id");
        index(root, "companies", companies, "id");
        index(root, "networks", networks, "id");
        index(root, "keywords", keywords, "id");
        index(root, "providers", providers, "provider_id");
        index(root, "collections", collections, "id");
        index(root, "accounts", accounts, "id");
        index(root, "movie_genres", movieGenres, "id");
        index(root, "tv_genres", tvGenres, "id");
        arr(root, "videos").forEach(e -> videos.add(e.getAsJsonObject()));
        arr(root, "reviews").forEach(e -> reviews.add(e.getAsJsonObject()));
        // Fill in derived fields (image paths from ids, defaults) so the shapes below can copy them.
        people.values().forEach(p -> { def(p, "profile_path", "/p" + id(p) + ".jpg"); def(p, "adult", false); });
        companies.values().forEach(c -> def(c, "logo_path", "/c" + id(c) + ".png"));
        networks.values().forEach(c -> def(c, "logo_path", "/n" + id(c) + ".png"));
        providers.values().forEach(c -> def(c, "logo_path", "/w" + integer(c, "provider_id") + ".png"));
        videos.forEach(v -> { def(v, "iso_639_1", "en"); def(v, "iso_3166_1", "US"); });
        reviews.forEach(r -> def(r, "iso_639_1", "en"));
        collections.values().forEach(c -> { def(c, "poster_path", "/k" + id(c) + "p.jpg"); def(c, "backdrop_path", "/k" + id(c) + "b.jpg"); });
        for (JsonObject m : movies.values()) {
            def(m, "original_title", str(m, "title")); def(m, "original_language", "en");
            def(m, "poster_path", "/m" + id(m) + "p.jpg"); def(m, "backdrop_path", "/m" + id(m) + "b.jpg");
            def(m, "adult", false); def(m, "video", false); def(m, "homepage", ""); def(m, "tagline", "");
            addCredits("movie", m, 0);
        }
        for (JsonObject t : shows.values()) {
            int id = id(t), total = 0;
            def(t, "original_name", str(t, "name")); def(t, "original_language", "en"); def(t, "adult", false);
            def(t, "poster_path", "/t" + id + "p.jpg"); def(t, "backdrop_path", "/t" + id + "b.jpg"); def(t, "homepage", "");
            for (JsonElement se : arr(t, "seasons")) {
                JsonObject s = se.getAsJsonObject();
                int n = integer(s, "n");
                JsonArray eps = arr(s, "episodes");
                s.addProperty("season_number", n); s.addProperty("id", id * 100 + n);
                s.addProperty("episode_count", eps.size()); def(s, "poster_path", "/t" + id + "s" + n + ".jpg");
                s.add("air_date", eps.size() > 0 ? eps.get(0).getAsJsonObject().get("air_date") : JsonNull.INSTANCE);
                double sum = 0;
                int voted = 0;
                for (JsonElement ee : eps) {
                    JsonObject e = ee.getAsJsonObject();
                    int en = integer(e, "e");
                    e.addProperty("episode_number", en); e.addProperty("season_number", n);
                    e.addProperty("id", id * 10000 + n * 100 + en); e.addProperty("show_id", id);
                    def(e, "still_path", "/t" + id + "s" + n + "e" + en + ".jpg"); def(e, "production_code", "");
                    if (integer(e, "vote_count") > 0) { sum += num(e, "vote_average"); voted++; }
                    for (JsonElement g : arr(e, "guests")) {
                        JsonObject go = g.getAsJsonObject();
                        credits.add(new Credit(integer(go, "p"), "tv", id, str(go, "as"), null, null, 0, 1, true,
                                hex(id, integer(go, "p"), "guest" + n + "x" + en)));
                    }
                }
                s.addProperty("vote_average", voted == 0 ? 0 : Math.round(sum / voted * 10) / 10.0); // mean over rated episodes
                total += eps.size();
            }
            t.addProperty("number_of_episodes", total);
            addCredits("tv", t, total);
        }
    }

    private void addCredits(String kind, JsonObject o, int episodes) {
        int id = id(o), order = 0;
        for (JsonElement e : arr(o, "cast")) {
            JsonObject c = e.getAsJsonObject();
            credits.add(new Credit(integer(c, "p"), kind, id, str(c, "as"), null, null, order++, episodes, false,
                    hex(id, integer(c, "p"), "cast")));
        }
        List<Integer> crewPeople = new ArrayList<>();
        for (JsonElement e : arr(o, "crew")) {
            JsonObject c = e.getAsJsonObject();
            crewPeople.add(integer(c, "p"));
            credits.add(new Credit(integer(c, "p"), kind, id, null, str(c, "job"), str(c, "dept"), 0, episodes, false,
                    hex(id, integer(c, "p"), str(c, "job"))));
        }
        for (int p : ids(o, "creators")) // a show's creators also appear in their own crew credits
            if (!crewPeople.contains(p)) credits.add(new Credit(p, kind, id, null, "Creator", "Writing", 0, episodes, false, hex(id, p, "Creator")));
    }

    // ---------- small JSON helpers ----------

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) { JsonArray a = new JsonArray(); c.forEach(x -> a.add(tree(x))); return a; }
        return new JsonPrimitive(v.toString());
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src.has(k) ? src.get(k).deepCopy() : JsonNull.INSTANCE);
        return o;
    }

    static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    static double num(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); }
    static int integer(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsInt(); }
    static int id(JsonObject o) { return integer(o, "id"); }
    static boolean bool(JsonObject o, String k) { JsonElement e = o.get(k); return e != null && !e.isJsonNull() && e.getAsBoolean(); }
    static JsonArray arr(JsonObject o, String k) { JsonElement e = o.get(k); return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray(); }
    static List<Integer> ids(JsonObject o, String k) { List<Integer> l = new ArrayList<>(); arr(o, k).forEach(e -> l.add(e.getAsInt())); return l; }
    static List<String> strs(JsonObject o, String k) { List<String> l = new ArrayList<>(); arr(o, k).forEach(e -> l.add(e.getAsString())); return l; }
    private static void def(JsonObject o, String k, Object v) { if (!o.has(k)) o.add(k, tree(v)); }
    private static void index(JsonObject root, String key, Map<Integer, JsonObject> into, String idKey) {
        arr(root, key).forEach(e -> into.put(integer(e.getAsJsonObject(), idKey), e.getAsJsonObject()));
    }
    static String hex(int a, int b, String c) { return String.format("%08x%08x%08x", a, b, c == null ? 0 : c.hashCode()); }

    /** Sorts by one field of the raw data objects: numbers numerically, text lexically, missing values first. */
    static Comparator<JsonObject> by(String field, boolean desc) {
        Comparator<JsonObject> c = (x, y) -> {
            JsonElement a = x.get(field), b = y.get(field);
            boolean an = a == null || a.isJsonNull(), bn = b == null || b.isJsonNull();
            if (an || bn) return Boolean.compare(!an, !bn);
            if (a.isJsonPrimitive() && a.getAsJsonPrimitive().isNumber() && b.isJsonPrimitive() && b.getAsJsonPrimitive().isNumber())
                return Double.compare(a.getAsDouble(), b.getAsDouble());
            return a.getAsString().compareToIgnoreCase(b.getAsString());
        };
        return desc ? c.reversed() : c;
    }

    /** The paged wrapper: page, results, total_pages (at least 1), total_results; a page past the end is empty. */
    JsonObject paged(List<? extends JsonElement> all, int page) {
        JsonArray res = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) res.add(all.get(i));
        return obj("page", page, "results", res, "total_pages", Math.max(1, (all.size() + pageSize - 1) / pageSize),
                "total_results", all.size());
    }

    // ---------- list items ----------

    JsonObject media(String kind, int id) { return "movie".equals(kind) ? movies.get(id) : "tv".equals(kind) ? shows.get(id) : null; }

    JsonObject movieItem(JsonObject m) {
        JsonObject o = pick(m, "id", "title", "original_title", "original_language", "overview", "release_date", "poster_path",
                "backdrop_path", "popularity", "vote_average", "vote_count", "video", "adult");
        o.add("genre_ids", arr(m, "genres").deepCopy());
        return o;
    }

    JsonObject tvItem(JsonObject t) {
        JsonObject o = pick(t, "id", "name", "original_name", "original_language", "overview", "first_air_date", "poster_path",
                "backdrop_path", "popularity", "vote_average", "vote_count", "adult");
        o.add("origin_country", arr(t, "countries").deepCopy());
        o.add("genre_ids", arr(t, "genres").deepCopy());
        return o;
    }

    JsonObject personItem(JsonObject p) {
        JsonObject o = pick(p, "id", "name", "gender", "popularity", "adult", "profile_path", "known_for_department");
        o.add("original_name", p.get("name"));
        o.add("known_for", tree(knownFor(id(p))));
        return o;
    }

    /** A movie or show as a list item that carries media_type (SearchDto shape). */
    JsonObject typedItem(String kind, int id) {
        JsonObject m = media(kind, id);
        if (m == null) return null;
        JsonObject o = "movie".equals(kind) ? movieItem(m) : tvItem(m);
        o.addProperty("media_type", kind);
        return o;
    }

    /** Up to three of the person's titles, most popular first. */
    List<JsonObject> knownFor(int person) {
        return credits.stream().filter(c -> c.person == person).map(c -> c.kind + ":" + c.mediaId).distinct()
                .map(k -> media(k.split(":")[0], Integer.parseInt(k.split(":")[1])))
                .sorted(by("popularity", true)).limit(3)
                .map(m -> typedItem(m.has("title") ? "movie" : "tv", id(m))).collect(Collectors.toList());
    }

    List<JsonObject> items(String kind, List<JsonObject> raw) {
        return raw.stream().map(m -> "movie".equals(kind) ? movieItem(m) : tvItem(m)).collect(Collectors.toList());
    }

    // ---------- details ----------

    private JsonArray named(List<Integer> ids, Map<Integer, JsonObject> from) {
        JsonArray a = new JsonArray();
        for (int i : ids) if (from.containsKey(i)) a.add(pick(from.get(i), "id", "name"));
        return a;
    }

    private JsonArray orgs(List<Integer> ids, Map<Integer, JsonObject> from) {
        JsonArray a = new JsonArray();
        for (int i : ids) if (from.containsKey(i)) a.add(pick(from.get(i), "id", "name", "logo_path", "origin_country"));
        return a;
    }

    private void addCommon(JsonObject d, JsonObject o, Map<Integer, JsonObject> genres) {
        d.remove("genre_ids");
        d.add("genres", named(ids(o, "genres"), genres));
        d.add("homepage", o.get("homepage"));
        d.add("tagline", o.get("tagline"));
        d.add("production_companies", orgs(ids(o, "companies"), companies));
        JsonArray pc = new JsonArray(), sl = new JsonArray();
        for (String c : strs(o, "countries")) pc.add(obj("iso_3166_1", c, "name", countries.has(c) ? countries.get(c) : c));
        for (String l : strs(o, "languages")) {
            JsonArray n = languages.has(l) ? languages.getAsJsonArray(l) : null;
            sl.add(obj("english_name", n == null ? l : n.get(0), "iso_639_1", l, "name", n == null ? l : n.get(1)));
        }
        d.add("production_countries", pc);
        d.add("spoken_languages", sl);
    }

    JsonObject movieDetails(JsonObject m, Set<String> append, String base) {
        JsonObject d = movieItem(m);
        addCommon(d, m, movieGenres);
        for (String k : new String[]{"budget", "revenue", "runtime"}) d.add(k, m.get(k));
        // The IMDb id is made up from the catalogue id (movie 1001 gives tt9001001), unlike the
        // real service, which returns the title's actual IMDb identifier.
        d.addProperty("imdb_id", "tt" + (9000000 + id(m)));
        // Only two statuses come out here, picked by comparing release_date with today, whereas
        // the real service also reports statuses such as Rumored, Planned, In Production and
        // Canceled.
        d.addProperty("status", LocalDate.parse(str(m, "release_date")).isAfter(today) ? "Post Production" : "Released");
        JsonObject col = collections.get(integer(m, "collection"));
        d.add("belongs_to_collection", col == null ? JsonNull.INSTANCE : pick(col, "id", "name", "poster_path", "backdrop_path"));
        for (String a : append) { JsonElement s = section("movie", m, a, 1, base, null); if (s != null) d.add(a, s); }
        return d;
    }

    JsonObject tvDetails(JsonObject t, Set<String> append, String base) {
        JsonObject d = tvItem(t);
        addCommon(d, t, tvGenres);
        JsonArray createdBy = new JsonArray(), seasons = new JsonArray();
        for (int p : ids(t, "creators")) {
            JsonObject po = people.get(p);
            if (po == null) continue;
            JsonObject c = pick(po, "id", "name", "gender", "profile_path");
            c.addProperty("credit_id", hex(id(t), p, "Creator"));
            c.add("original_name", po.get("name"));
            createdBy.add(c);
        }
        JsonObject last = null, next = null;
        for (JsonElement se : arr(t, "seasons")) {
            JsonObject s = se.getAsJsonObject();
            seasons.add(pick(s, "air_date", "episode_count", "id", "name", "overview", "poster_path", "season_number", "vote_average"));
            for (JsonElement ee : arr(s, "episodes")) {
                JsonObject e = ee.getAsJsonObject();
                if (LocalDate.parse(str(e, "air_date")).isAfter(today)) { if (next == null) next = e; } else last = e;
            }
        }
        d.add("created_by", createdBy);
        d.add("episode_run_time", arr(t, "run_time").deepCopy());
        d.add("languages", arr(t, "languages").deepCopy());
        d.add("in_production", t.get("in_production"));
        d.add("last_air_date", last == null ? JsonNull.INSTANCE : last.get("air_date"));
        d.add("last_episode_to_air", last == null ? JsonNull.INSTANCE : episode(last));
        d.add("next_episode_to_air", next == null ? JsonNull.INSTANCE : episode(next));
        d.add("networks", orgs(ids(t, "networks"), networks));
        d.add("number_of_episodes", t.get("number_of_episodes"));
        d.addProperty("number_of_seasons", seasons.size());
        d.add("seasons", seasons);
        d.add("status", t.get("status"));
        d.add("type", t.get("type"));
        for (String a : append) { JsonElement s = section("tv", t, a, 1, base, null); if (s != null) d.add(a, s); }
        return d;
    }

    static JsonObject episode(JsonObject e) {
        return pick(e, "id", "name", "overview", "vote_average", "vote_count", "air_date", "episode_number", "production_code",
                "runtime", "season_number", "show_id", "still_path");
    }

    static JsonObject season(JsonObject t, int n) {
        for (JsonElement se : arr(t, "seasons")) if (integer(se.getAsJsonObject(), "season_number") == n) return se.getAsJsonObject();
        return null;
    }

    static JsonObject episodeOf(JsonObject s, int e) {
        for (JsonElement ee : arr(s, "episodes")) if (integer(ee.getAsJsonObject(), "episode_number") == e) return ee.getAsJsonObject();
        return null;
    }

    JsonObject seasonDetails(JsonObject t, JsonObject s, Set<String> append) {
        JsonObject d = pick(s, "air_date", "id", "name", "overview", "poster_path", "season_number", "vote_average");
        d.addProperty("_id", hex(id(t), integer(s, "season_number"), "season"));
        JsonArray eps = new JsonArray();
        for (JsonElement ee : arr(s, "episodes")) eps.add(fullEpisode(t, ee.getAsJsonObject()));
        d.add("episodes", eps);
        for (String a : append) { JsonElement x = seasonSection(t, s, null, a); if (x != null) d.add(a, x); }
        return d;
    }

    private JsonObject fullEpisode(JsonObject t, JsonObject e) {
        JsonObject d = episode(e);
        d.add("crew", people(id(t), "tv", false));
        d.add("guest_stars", guestStars(e, id(t)));
        return d;
    }

    JsonObject episodeDetails(JsonObject t, JsonObject s, JsonObject e, Set<String> append) {
        JsonObject d = fullEpisode(t, e);
        for (String a : append) { JsonElement x = seasonSection(t, s, e, a); if (x != null) d.add(a, x); }
        return d;
    }

    /** credits, videos or images of a season (e == null) or of one episode. */
    JsonElement seasonSection(JsonObject t, JsonObject s, JsonObject e, String name) {
        JsonObject o = e != null ? e : s;
        String key = "tv:" + id(t) + ":" + integer(s, "season_number") + (e == null ? "" : ":" + integer(e, "episode_number"));
        switch (name) {
            case "credits": {
                JsonObject c = obj("id", id(o), "cast", people(id(t), "tv", true), "crew", people(id(t), "tv", false));
                if (e != null) c.add("guest_stars", guestStars(e, id(t)));
                return c;
            }
            case "videos": return obj("id", id(o), "results", videoList(key, null));
            case "images": return e == null ? obj("id", id(o), "posters", images("posters", s.get("poster_path"), new JsonArray()))
                    : obj("id", id(o), "stills", images("stills", e.get("still_path"), new JsonArray()));
            default: return null;
        }
    }

    private JsonArray guestStars(JsonObject e, int show) {
        JsonArray a = new JsonArray();
        int order = 0;
        for (JsonElement g : arr(e, "guests")) {
            JsonObject go = g.getAsJsonObject();
            JsonObject p = personCredit(integer(go, "p"));
            if (p == null) continue;
            p.add("character", go.get("as"));
            p.addProperty("credit_id", hex(show, integer(go, "p"), "guest" + integer(e, "season_number") + "x" + integer(e, "episode_number")));
            p.addProperty("order", order++);
            a.add(p);
        }
        return a;
    }

    private JsonObject personCredit(int pid) {
        JsonObject p = people.get(pid);
        if (p == null) return null;
        JsonObject o = pick(p, "adult", "gender", "id", "known_for_department", "name", "popularity", "profile_path");
        o.add("original_name", p.get("name"));
        return o;
    }

    /** The cast (cast == true) or crew of one movie or show, in billing order. */
    JsonArray people(int mediaId, String kind, boolean cast) {
        JsonArray a = new JsonArray();
        for (Credit c : credits) {
            if (c.mediaId != mediaId || !c.kind.equals(kind) || c.guest || (c.character != null) != cast) continue;
            JsonObject o = personCredit(c.person);
            if (o == null) continue;
            if (cast) { o.addProperty("character", c.character); o.addProperty("order", c.order); if ("movie".equals(kind)) o.addProperty("cast_id", c.order + 1); }
            else { o.addProperty("department", c.dept); o.addProperty("job", c.job); }
            o.addProperty("credit_id", c.creditId);
            a.add(o);
        }
        return a;
    }

    private JsonArray images(String type, JsonElement main, JsonArray extra) {
        int w, h;
        switch (type) {
            case "posters": w = 500; h = 750; break;
            case "profiles": w = 300; h = 450; break;
            case "logos": w = 500; h = 200; break;
            default: w = 1280; h = 720;
        }
        List<JsonElement> paths = new ArrayList<>();
        if (main != null && !main.isJsonNull()) paths.add(main);
        extra.forEach(paths::add);
        JsonArray a = new JsonArray();
        for (JsonElement p : paths)
            a.add(obj("aspect_ratio", Math.round(w * 1000.0 / h) / 1000.0, "height", h, "width", w, "iso_639_1",
                    "posters".equals(type) || "logos".equals(type) ? "en" : null, "file_path", p, "vote_average", 0, "vote_count", 0));
        return a;
    }

    /** Whether o is in the asked language (its part before the dash); every item is when none is asked. */
    static boolean inLanguage(JsonObject o, String asked) { return asked == null || str(o, "iso_639_1").equalsIgnoreCase(asked.split("-")[0]); }

    private JsonArray videoList(String media, String language) {
        JsonArray a = new JsonArray();
        for (JsonObject v : videos) {
            if (!media.equals(str(v, "media")) || !inLanguage(v, language)) continue;
            JsonObject o = pick(v, "name", "key", "type", "official", "published_at", "iso_639_1", "iso_3166_1");
            o.addProperty("id", hex(media.hashCode(), 0, str(v, "key")));
            // Site and size are always YouTube and 1080 here, unlike the real service, which gives
            // each video's own host site and resolution, such as 360, 480, 720 or 1080.
            o.addProperty("site", "YouTube"); o.addProperty("size", 1080);
            a.add(o);
        }
        return a;
    }

    JsonObject reviewsOf(String kind, int id, int page, String base, String language) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject r : reviews) {
            if (!(kind + ":" + id).equals(str(r, "media")) || !inLanguage(r, language)) continue;
            String rid = hex(id, all.size(), str(r, "author"));
            all.add(obj("author", r.get("author"), "author_details", obj("name", "", "username", r.get("author"),
                    "avatar_path", "/a_" + str(r, "author") + ".jpg", "rating", r.get("rating")), "content", r.get("content"),
                    "created_at", r.get("created_at"), "updated_at", r.get("created_at"), "id", rid, "url", base + "/review/" + rid));
        }
        JsonObject p = paged(all, page);
        p.addProperty("id", id);
        return p;
    }

    /** Movies/shows sharing genres (similar) or genres and keywords (recommendations) with o, never o itself;
     *  ordered by the number of shared ids, then by vote_average (similar) or popularity (recommendations). */
    List<JsonObject> related(String kind, JsonObject o, boolean withKeywords) {
        Map<Integer, JsonObject> all = "movie".equals(kind) ? movies : shows;
        Set<Integer> mine = new LinkedHashSet<>(ids(o, "genres"));
        Set<Integer> myKeys = new LinkedHashSet<>(ids(o, "keywords"));
        Map<JsonObject, Integer> score = new LinkedHashMap<>();
        for (JsonObject x : all.values()) {
            if (id(x) == id(o) || bool(x, "adult")) continue;
            int s = (int) ids(x, "genres").stream().filter(mine::contains).count();
            if (withKeywords) s += (int) ids(x, "keywords").stream().filter(myKeys::contains).count();
            if (s > 0) score.put(x, s);
        }
        Comparator<JsonObject> c = Comparator.comparing((JsonObject x) -> -score.get(x));
        return score.keySet().stream().sorted(c.thenComparing(by(withKeywords ? "popularity" : "vote_average", true)))
                .collect(Collectors.toList());
    }

    /** One appendable section of a movie or show (also served as its own sub-path); null when unknown.
     *  language, when given, keeps only the reviews and videos in that language. */
    JsonElement section(String kind, JsonObject o, String name, int page, String base, String language) {
        int id = id(o);
        switch (name) {
            case "videos": return obj("id", id, "results", videoList(kind + ":" + id, language));
            case "images": {
                JsonObject x = o.has("images") ? o.getAsJsonObject("images") : new JsonObject();
                return obj("id", id, "backdrops", images("backdrops", o.get("backdrop_path"), arr(x, "backdrops")),
                        "logos", images("logos", null, arr(x, "logos")), "posters", images("posters", o.get("poster_path"), arr(x, "posters")));
            }
            case "watch/providers": {
                JsonObject res = new JsonObject();
                JsonObject pv = o.has("providers") ? o.getAsJsonObject("providers") : new JsonObject();
                for (String cc : pv.keySet()) {
                    JsonObject c = obj("link", base + "/watch/" + kind + "/" + id + "?locale=" + cc);
                    for (String type : pv.getAsJsonObject(cc).keySet()) {
                        JsonArray a = new JsonArray();
                        for (int p : ids(pv.getAsJsonObject(cc), type))
                            if (providers.containsKey(p)) a.add(pick(providers.get(p), "logo_path", "provider_id", "provider_name", "display_priority"));
                        c.add(type, a);
                    }
                    res.add(cc, c);
                }
                return obj("id", id, "results", res);
            }
            case "credits": return obj("id", id, "cast", people(id, kind, true), "crew", people(id, kind, false));
            case "recommendations": return paged(items(kind, related(kind, o, true)), page);
            case "similar": return paged(items(kind, related(kind, o, false)), page);
            case "reviews": return reviewsOf(kind, id, page, base, language);
            case "keywords": return obj("id", id, "movie".equals(kind) ? "keywords" : "results", named(ids(o, "keywords"), keywords));
            default: return null;
        }
    }

    JsonObject collection(JsonObject c) {
        JsonObject d = pick(c, "id", "name", "overview", "poster_path", "backdrop_path");
        d.add("parts", tree(movies.values().stream().filter(m -> integer(m, "collection") == id(c))
                .sorted(by("release_date", false)).map(this::movieItem).collect(Collectors.toList())));
        return d;
    }

    JsonObject personDetails(JsonObject p, Set<String> append, int page) {
        JsonObject d = pick(p, "id", "name", "gender", "popularity", "adult", "place_of_birth", "known_for_department",
                "profile_path", "biography", "birthday", "also_known_as");
        // Death day and homepage are always null here, even when the data has them, unlike the
        // real service, which returns the person's own values.
        d.add("deathday", JsonNull.INSTANCE);
        d.add("homepage", JsonNull.INSTANCE);
        d.addProperty("imdb_id", "nm" + (8000000 + id(p)));
        for (String a : append) {
            JsonElement s = personSection(p, a, page);
            if (s != null) d.add(a, s);
        }
        return d;
    }

    JsonElement personSection(JsonObject p, String name, int page) {
        int pid = id(p);
        switch (name) {
            case "images": return obj("id", pid, "profiles", images("profiles", p.get("profile_path"), arr(p, "images")));
            case "external_ids": {
                JsonObject x = p.has("ids") ? p.getAsJsonObject("ids") : new JsonObject();
                JsonObject o = pick(x, "facebook_id", "instagram_id", "twitter_id", "tiktok_id", "youtube_id", "wikidata_id");
                o.addProperty("id", pid);
                o.addProperty("imdb_id", "nm" + (8000000 + pid));
                return o;
            }
            case "combined_credits": {
                JsonArray cast = new JsonArray(), crew = new JsonArray();
                for (Credit c : credits) {
                    if (c.person != pid) continue;
                    JsonObject o = typedItem(c.kind, c.mediaId);
                    if (c.character != null) { o.addProperty("character", c.character); o.addProperty("order", c.order); }
                    else { o.addProperty("department", c.dept); o.addProperty("job", c.job); }
                    if ("tv".equals(c.kind)) o.addProperty("episode_count", c.episodes);
                    o.addProperty("credit_id", c.creditId);
                    (c.character != null ? cast : crew).add(o);
                }
                return obj("id", pid, "cast", cast, "crew", crew);
            }
            case "tagged_images": {
                List<JsonObject> all = new ArrayList<>();
                credits.stream().filter(c -> c.person == pid).map(c -> c.kind + ":" + c.mediaId).distinct().forEach(k -> {
                    String[] kk = k.split(":");
                    JsonObject m = media(kk[0], Integer.parseInt(kk[1]));
                    if (m.get("backdrop_path").isJsonNull()) return;
                    JsonObject img = images("backdrops", m.get("backdrop_path"), new JsonArray()).get(0).getAsJsonObject();
                    img.addProperty("image_type", "backdrop");
                    img.addProperty("media_type", kk[0]);
                    img.add("media", typedItem(kk[0], id(m)));
                    all.add(img);
                });
                JsonObject r = paged(all, page);
                r.addProperty("id", pid);
                return r;
            }
            default: return null;
        }
    }

    /** Case-insensitive substring match over titles (movies) or names (shows, people). */
    static Predicate<JsonObject> matches(String query, String field) {
        String q = query == null ? "" : query.trim().toLowerCase();
        return o -> !q.isEmpty() && (contains(str(o, field), q) || contains(str(o, "original_" + field), q));
    }

    private static boolean contains(String text, String q) { return text != null && text.toLowerCase().contains(q);
    }
}
