/*
 * Stand-in for the app's REST back end: the state behind StubServer. Catalogue, settings and
 * the seed account come from stubs/seed.json; accounts, tokens, watch lists, progress, ratings,
 * reports, searches, device syncs and events are kept in memory and every answer is computed
 * from them and the request. Response shapes follow the app's response models.
 */
package stub;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class StubStore {

    /** A refusal: the HTTP status and the message sent as {"message": ...}. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Account {
        long id;
        long avatarId;
        String name;
        String email;
        String password;
    }

    record Session(long account, String access, String refresh, long expires) { }

    record Progress(long id, long episodeId, long time, int percent) { }

    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    private final SecureRandom random = new SecureRandom();
    private long progressCount;
    private final Map<String, Object> seed;
    private final int versionCode;
    private final long accessTtlMs;
    private final long codeTtlMs;
    private final Map<Long, Map<String, Object>> movies = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> genres = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> countries = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> people = new HashMap<>();
    private final Map<Long, Map<String, Object>> companies = new HashMap<>();
    private final Map<Long, Map<String, Object>> episodes = new HashMap<>();
    private final Map<Long, Map<String, Object>> seasonOfEpisode = new HashMap<>();
    private final Map<Long, Long> movieOfEpisode = new HashMap<>();
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> googleAccounts = new HashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final Map<Long, LinkedHashMap<Long, Long>> watchLists = new HashMap<>();
    private final Map<Long, LinkedHashMap<Long, Progress>> progress = new HashMap<>();
    private final Map<Long, Map<Long, Integer>> votes = new HashMap<>();
    private final Map<Long, Integer> searchHits = new HashMap<>();
    private final Map<String, Integer> keywordHits = new HashMap<>();
    private final Map<String, Object[]> loginCodes = new HashMap<>();
    private final List<Map<String, Object>> resetRequests = new ArrayList<>();
    private final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private final List<Map<String, Object>> events = new ArrayList<>();

    @SuppressWarnings("unchecked")
    StubStore(Path seedFile, int versionCode, long accessTtlSeconds, long codeTtlSeconds) throws IOException {
        this.seed = (Map<String, Object>) whole(JSON.fromJson(Files.readString(seedFile, StandardCharsets.UTF_8)));
        this.versionCode = versionCode;
        this.accessTtlMs = accessTtlSeconds * 1000;
        this.codeTtlMs = codeTtlSeconds * 1000;
        index("genres", genres);
        index("countries", countries);
        index("people", people);
        index("companies", companies);
        index("movies", movies);
        for (Map<String, Object> movie : movies.values()) {
            for (Map<String, Object> season : maps(movie.get("seasons"))) {
                for (Map<String, Object> episode : maps(season.get("episodes"))) {
                    episodes.put(num(episode.get("id")), episode);
                    seasonOfEpisode.put(num(episode.get("id")), season);
                    movieOfEpisode.put(num(episode.get("id")), num(movie.get("id")));
                }
            }
        }
        for (Map<String, Object> a : maps(seed.get("accounts"))) {
            Account account = new Account();
            account.id = num(a.get("id"));
            account.name = str(a.get("name"));
            account.email = str(a.get("email"));
            account.password = str(a.get("password"));
            account.avatarId = num(a.get("avatar_id"));
            accounts.add(account);
        }
    }

    // ---- accounts and tokens

    /** The account of the bearer token; 401 for an unknown or expired token, or none when required. */
    synchronized Account account(String bearer, boolean required) {
        if (bearer == null) {
            if (required) throw new Fail(401, "Sign in first");
            return null;
        }
        Session session = byAccess.get(bearer);
        if (session == null || session.expires() < System.currentTimeMillis()) throw new Fail(401, "Token expired or unknown");
        return accountById(session.account());
    }

    synchronized Map<String, Object> login(Map<String, Object> body, String base) {
        String email = str(body.get("email")).trim();
        for (Account a : accounts) {
            if (a.email.equalsIgnoreCase(email) && a.password != null && a.password.equals(str(body.get("password")))) {
                return loginResponse(a, base);
            }
        }
        throw new Fail(400, "Wrong email or password");
    }

    synchronized Map<String, Object> register(Map<String, Object> body, String base) {
        String email = str(body.get("email")).trim();
        String password = str(body.get("password"));
        if (!email.contains("@")) throw new Fail(400, "Enter a valid email");
        if (password.length() < 6) throw new Fail(400, "The password needs at least 6 characters");
        for (Account a : accounts) {
            if (a.email.equalsIgnoreCase(email)) throw new Fail(400, "This email is already registered");
        }
        String name = str(body.get("name")).trim();
        return loginResponse(newAccount(name.isEmpty() ? email.substring(0, email.indexOf('@')) : name, email, password), base);
    }

    /** Any Google token signs in one account per token value, made on its first use. */
    synchronized Map<String, Object> google(Map<String, Object> body, String base) {
        String token = str(body.get("token"));
        if (token.isEmpty()) throw new Fail(400, "Missing Google token");
        Account account = googleAccounts.get(token);
        if (account == null) {
            long n = accounts.size() + 1;
            account = newAccount("Google user " + n, "google-" + n + "@example.com", null);
            googleAccounts.put(token, account);
        }
        return loginResponse(account, base);
    }

    /** Records a password-reset request for the account of a known email; an unknown email is refused. */
    synchronized Map<String, Object> forgotPassword(Map<String, Object> body) {
        String email = str(body.get("email")).trim();
        for (Account a : accounts) {
            if (a.email.equalsIgnoreCase(email)) {
                resetRequests.add(map("account", a.id, "time", System.currentTimeMillis()));
                return map("message", "A reset email was sent");
            }
        }
        throw new Fail(400, "No account with this email");
    }

    synchronized Map<String, Object> refresh(Map<String, Object> body) {
        Session old = byRefresh.remove(str(body.get("refreshToken")));
        if (old == null) throw new Fail(401, "Refresh token expired or unknown");
        byAccess.remove(old.access());
        return map("data", tokenData(newSession(old.account())));
    }

    synchronized Map<String, Object> logout(Map<String, Object> body, String bearer) {
        Session session = byRefresh.get(str(body.get("refreshToken")));
        if (session == null && bearer != null) session = byAccess.get(bearer);
        if (session != null) {
            byRefresh.remove(session.refresh());
            byAccess.remove(session.access());
        }
        return map("message", session != null ? "Signed out" : "No such session");
    }

    synchronized Map<String, Object> userInfo(Account account, String base) {
        return map("user", user(account, base));
    }

    synchronized Map<String, Object> updateUser(Account account, Map<String, Object> body, String base) {
        String name = str(body.get("name")).trim();
        if (name.isEmpty()) throw new Fail(400, "The name is empty");
        if (body.get("avatar_id") != null) {
            long avatar = num(body.get("avatar_id"));
            if (maps(seed.get("avatars")).stream().noneMatch(a -> num(a.get("id")) == avatar)) {
                throw new Fail(400, "No such avatar");
            }
            account.avatarId = avatar;
        }
        account.name = name;
        return user(account, base);
    }

    synchronized Map<String, Object> changePassword(Account account, Map<String, Object> body) {
        if (account.password == null || !account.password.equals(str(body.get("old_password")))) {
            throw new Fail(400, "The current password is wrong");
        }
        String next = str(body.get("new_password"));
        if (next.length() < 6) throw new Fail(400, "The password needs at least 6 characters");
        account.password = next;
        return map("message", "Password changed");
    }

    /** A new four-digit code on each call (the app shows four), valid for the code lifetime setting. */
    synchronized Map<String, Object> loginCode(Account account) {
        long now = System.currentTimeMillis();
        loginCodes.values().removeIf(c -> (long) c[1] < now);
        String code;
        do {
            code = String.format(Locale.ROOT, "%04d", random.nextInt(10_000));
        } while (loginCodes.containsKey(code));
        loginCodes.put(code, new Object[] {account == null ? null : account.id, now + codeTtlMs});
        return map("code", code, "expires_in", codeTtlMs / 1000);
    }

    // ---- catalogue

    synchronized Map<String, Object> home(Account account, String base, int sliderLength, int listLength) {
        List<Object> rows = new ArrayList<>();
        rows.add(map("id", "slider", "type", 1, "title", "Featured",
                "slide", movieList(first(sorted(select(0, null), "trending"), sliderLength), account, base)));
        List<Object> shortcuts = new ArrayList<>();
        for (Map<String, Object> genre : genres.values()) {
            if (num(genre.get("is_popular")) == 1) {
                shortcuts.add(map("title", genre.get("name"), "link", "genre/" + genre.get("slug"), "filter", typeFilters()));
            }
        }
        rows.add(map("id", "shortcuts", "type", 4, "shortcut", shortcuts));
        List<Object> watching = continueWatching(account, base, null);
        if (!watching.isEmpty()) {
            rows.add(map("id", "continue-watch", "type", 5, "title", "Continue watching", "link", "continue-watch",
                    "continue-watch", first(watching, listLength)));
        }
        rows.add(movieRow("newest-movies", "Newest movies", "newest/movie", select(1, null), "newest", listLength, account, base));
        rows.add(movieRow("popular-tv", "Popular TV series", "popular/tv", select(2, null), "popular", listLength, account, base));
        List<Object> tabs = new ArrayList<>();
        for (Map<String, Object> genre : genres.values()) {
            List<Map<String, Object>> titles = sorted(select(0, m -> ids(m.get("genres")).contains(num(genre.get("id")))), "popular");
            if (!titles.isEmpty()) {
                tabs.add(map("id", String.valueOf(genre.get("id")), "title", genre.get("name"),
                        "data", movieList(first(titles, listLength), account, base)));
            }
        }
        rows.add(map("id", "genres", "type", 3, "title", "By genre", "link", "genre", "filter", typeFilters(), "tabs", tabs));
        rows.add(movieRow("trending", "Trending now", "trending/all", select(0, null), "trending", listLength, account, base));
        return map("data", rows);
    }

    /**
     * A sorted, paged list. The path segments may name a sort order (newest, popular, trending),
     * a media type (all, movie, tv) and a genre or country ("genre/action", "country/3"); the
     * filter parameter may name a media type or a genre too.
     */
    synchronized Map<String, Object> list(Account account, String base, String path, Map<String, List<String>> q, String sort) {
        String[] parts = path.split("/");
        Integer type = null;
        Long genre = null;
        Long country = null;
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i].toLowerCase(Locale.ROOT);
            if (part.isEmpty()) continue;
            if (part.equals("newest") || part.equals("latest") || part.equals("popular") || part.equals("trending")) {
                sort = part.equals("latest") ? "newest" : part;
            } else if (part.equals("genre") && i + 1 < parts.length) {
                genre = lookup(genres, parts[++i]);
            } else if (part.equals("country") && i + 1 < parts.length) {
                country = lookup(countries, parts[++i]);
            } else if (type == null && mediaType(part) != null) {
                type = mediaType(part);
            }
        }
        String filter = param(q, "filter", "media_type", "type");
        if (filter != null && mediaType(filter) != null) type = mediaType(filter);
        else if (filter != null && lookup(genres, filter) != null) genre = lookup(genres, filter);
        Long g = genre;
        Long c = country;
        List<Map<String, Object>> found = select(type == null ? 0 : type, m -> (g == null || ids(m.get("genres")).contains(g))
                && (c == null || ids(m.get("countries")).contains(c)));
        return page(sorted(found, sort), q, account, base);
    }

    synchronized Map<String, Object> search(Account account, String base, Map<String, List<String>> q) {
        String keyword = orEmpty(param(q, "keyword", "query", "q")).trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = select(0, m -> !keyword.isEmpty()
                && (str(m.get("title")).toLowerCase(Locale.ROOT).contains(keyword)
                || str(m.get("overview")).toLowerCase(Locale.ROOT).contains(keyword)));
        return page(sorted(found, "popular"), q, account, base);
    }

    /** Filter by media type, genres, country, year (or one release year, or released before a year) and quality ("all" or empty means any). */
    synchronized Map<String, Object> filter(Account account, String base, Map<String, List<String>> q) {
        Integer type = mediaType(orEmpty(param(q, "media_type", "type")));
        List<Long> wanted = new ArrayList<>();
        for (String v : q.getOrDefault("genres[]", List.of())) wanted.add(num(v));
        String genre = param(q, "genre");
        if (genre != null && lookup(genres, genre) != null) wanted.add(lookup(genres, genre));
        String countryParam = param(q, "country");
        Long country = countryParam == null ? null : lookup(countries, countryParam);
        String year = param(q, "year");
        String releasedIn = orEmpty(param(q, "releases_at"));
        String olderThan = orEmpty(param(q, "releases_older"));
        String quality = orEmpty(param(q, "quality"));
        boolean anyQuality = quality.isEmpty() || quality.equalsIgnoreCase("all");
        List<Map<String, Object>> found = select(type == null ? 0 : type, m -> ids(m.get("genres")).containsAll(wanted)
                && (country == null || ids(m.get("countries")).contains(country))
                && (year == null || year.equals("all") || str(m.get("release_date")).startsWith(year))
                && (releasedIn.isEmpty() || str(m.get("release_date")).startsWith(releasedIn))
                && (olderThan.isEmpty() || str(m.get("release_date")).compareTo(olderThan) < 0)
                && (anyQuality || str(m.get("quality")).equalsIgnoreCase(quality)));
        String sort = param(q, "sort");
        return page(sorted(found, sort == null ? "newest" : sort), q, account, base);
    }

    /** Titles sharing genres with the given genre ids (or with the given movie_id), most shared first. */
    synchronized Map<String, Object> related(Account account, String base, Map<String, List<String>> q) {
        List<Long> wanted = new ArrayList<>();
        for (String v : q.getOrDefault("genres[]", List.of())) wanted.add(num(v));
        String movieId = param(q, "movie_id", "movieId");
        Map<String, Object> source = movieId == null ? null : movies.get(num(movieId));
        if (source != null) wanted.addAll(ids(source.get("genres")));
        List<Map<String, Object>> found = sorted(select(0, m -> m != source
                && ids(m.get("genres")).stream().anyMatch(wanted::contains)), "popular");
        found.sort(Comparator.comparingLong(m -> -ids(m.get("genres")).stream().filter(wanted::contains).count()));
        return page(found, q, account, base);
    }

    synchronized Map<String, Object> createSearch(Map<String, Object> body) {
        String keyword = str(body.get("keyword")).trim().toLowerCase(Locale.ROOT);
        if (!keyword.isEmpty()) keywordHits.merge(keyword, 1, Integer::sum);
        long movieId = num(body.get("movieId"));
        if (movies.containsKey(movieId)) searchHits.merge(movieId, 1, Integer::sum);
        return map("keyword", keyword, "movie_id", movieId, "count", searchHits.getOrDefault(movieId, 0),
                "keyword_count", keywordHits.getOrDefault(keyword, 0));
    }

    /** Titles opened from search, most often first. */
    synchronized Map<String, Object> topSearch(Account account, String base, Map<String, List<String>> q) {
        List<Map<String, Object>> found = select(0, m -> searchHits.containsKey(num(m.get("id"))));
        found.sort(Comparator.comparingInt(m -> -searchHits.get(num(m.get("id")))));
        return page(found, q, account, base);
    }

    synchronized Map<String, Object> movie(Account account, String base, long id) {
        return movieJson(movieOr404(id), account, base);
    }

    /** A title's seasons, newest first: the player's next season is the one listed before the current one. */
    synchronized Map<String, Object> seasons(String base, long movieId) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> s : maps(movieOr404(movieId).get("seasons"))) {
            list.add(0, map("id", s.get("id"), "name", s.get("name"), "season_number", s.get("season_number"),
                    "release_date", s.get("release_date"), "episodes", episodeList(base, movieId, s)));
        }
        return map("seasons", list);
    }

    /** The episodes of one season (by number, else the first) and the user's progress in the title. */
    synchronized Map<String, Object> episodes(Account account, String base, long movieId, int seasonNumber) {
        Map<String, Object> movie = movieOr404(movieId);
        List<Map<String, Object>> seasons = maps(movie.get("seasons"));
        Map<String, Object> season = seasons.stream().filter(s -> num(s.get("season_number")) == seasonNumber)
                .findFirst().orElse(seasons.isEmpty() ? null : seasons.get(0));
        List<Object> list = season != null ? episodeList(base, movieId, season) : new ArrayList<>();
        return map("episodes", list, "continue_watches", continueWatching(account, base, movieId));
    }

    private List<Object> episodeList(String base, long movieId, Map<String, Object> season) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> e : maps(season.get("episodes"))) {
            list.add(map("id", e.get("id"), "season_id", season.get("id"), "movie_id", movieId, "name", e.get("name"),
                    "number", e.get("number"), "overview", e.get("overview"), "runtime", e.get("runtime"),
                    "thumbnail", base + "files/thumbnail/" + e.get("id") + ".txt"));
        }
        return list;
    }

    synchronized Map<String, Object> episodeDetail(String base, long id) {
        Map<String, Object> episode = episodes.get(id);
        if (episode == null) throw new Fail(404, "No such episode");
        Map<String, Object> movie = movies.get(movieOfEpisode.get(id));
        Map<String, Object> streaming = new LinkedHashMap<>();
        Map<String, Object> sizes = new LinkedHashMap<>();
        for (String quality : qualities(movie)) {
            String name = quality.equals("original") ? "Original" : quality + "p";
            // A title whose first mirror is down lists a stream the server does not have before the one it has.
            List<Object> urls = new ArrayList<>();
            if (num(movie.get("mirror_down")) == 1) urls.add(map("name", name, "url", base + "files/stream/" + id + "/" + quality + "-down.wav"));
            urls.add(map("name", name, "url", base + "files/stream/" + id + "/" + quality + ".wav"));
            streaming.put(quality, urls);
            if (!quality.equals("original")) sizes.put(quality, (long) stream(id + "/" + quality + ".wav").length);
        }
        List<Object> subtitles = new ArrayList<>();
        for (Map<String, Object> lang : maps(seed.get("subtitle_languages"))) {
            subtitles.add(map("id", id * 100 + num(lang.get("id")), "language_id", lang.get("id"), "language", lang.get("language"),
                    "label", lang.get("label"), "is_default", subtitles.isEmpty() ? 1 : 0,
                    "url", base + "files/subtitle/" + id + "/" + lang.get("language") + ".vtt"));
        }
        return map("id", id, "title", episodeTitle(id), "backdrop", base + "files/backdrop/" + movie.get("id") + ".txt",
                "source_info", base + "files/preview/" + id + "/|" + 10, "subtitles", subtitles,
                "streaming", streaming, "file_size", sizes);
    }

    synchronized Map<String, Object> genresAndCountries() {
        return map("genres", new ArrayList<>(genres.values()), "countries", new ArrayList<>(countries.values()));
    }

    synchronized Map<String, Object> avatars(String base) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> a : maps(seed.get("avatars"))) list.add(map("id", a.get("id"), "image_url", avatarUrl(base, num(a.get("id")))));
        return map("avatars", list);
    }

    synchronized Map<String, Object> reportTopics() {
        return map("topics", seed.get("report_topics"));
    }

    synchronized Map<String, Object> settings(String base) {
        Map<String, Object> player = new LinkedHashMap<>(obj(seed.get("player_settings")));
        List<Object> players = new ArrayList<>();
        for (Map<String, Object> p : maps(seed.get("players"))) {
            Map<String, Object> copy = new LinkedHashMap<>(p);
            copy.put("image_url", base + "files/player/" + p.get("id") + ".txt");
            players.add(copy);
        }
        player.put("players", players);
        return map("player", player, "download", seed.get("downloader"), "config", seed.get("config"),
                "latest_version", latestVersion(base));
    }

    synchronized Map<String, Object> versionSettings(String base) {
        return map("latest_version", latestVersion(base));
    }

    // ---- per-user lists

    synchronized Map<String, Object> addToWatchList(Account account, Map<String, Object> body) {
        long movieId = num(body.get("movie_id"));
        movieOr404(movieId);
        watchLists.computeIfAbsent(account.id, k -> new LinkedHashMap<>()).put(movieId, System.currentTimeMillis());
        return map("movie_id", movieId, "count", watchLists.get(account.id).size());
    }

    synchronized Map<String, Object> removeFromWatchList(Account account, long movieId) {
        LinkedHashMap<Long, Long> list = watchLists.getOrDefault(account.id, new LinkedHashMap<>());
        if (list.remove(movieId) == null) throw new Fail(404, "Not in the watch list");
        return map("movie_id", movieId, "count", list.size());
    }

    /** The watch list, newest addition first, of one media type (type/media_type/filter parameter). */
    synchronized Map<String, Object> watchList(Account account, String base, Map<String, List<String>> q) {
        Integer type = mediaType(orEmpty(param(q, "type", "media_type", "filter")));
        List<Long> ids = new ArrayList<>(watchLists.getOrDefault(account.id, new LinkedHashMap<>()).keySet());
        List<Map<String, Object>> found = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) {
            Map<String, Object> m = movies.get(ids.get(i));
            if (type == null || type == 0 || num(m.get("type")) == type) found.add(m);
        }
        return page(found, q, account, base);
    }

    synchronized Map<String, Object> updateProgress(Account account, Map<String, Object> form) {
        long episodeId = num(form.get("episode_id"));
        if (!episodes.containsKey(episodeId)) throw new Fail(404, "No such episode");
        int percent = (int) Math.max(0, Math.min(100, num(form.get("percent"))));
        LinkedHashMap<Long, Progress> mine = progress.computeIfAbsent(account.id, k -> new LinkedHashMap<>());
        mine.remove(episodeId);
        mine.put(episodeId, new Progress(++progressCount, episodeId, Math.max(0, num(form.get("time"))), percent));
        return map("episode_id", episodeId, "percent", percent);
    }

    synchronized Map<String, Object> removeProgress(Account account, long movieId) {
        LinkedHashMap<Long, Progress> mine = progress.getOrDefault(account.id, new LinkedHashMap<>());
        if (!mine.keySet().removeIf(e -> movieOfEpisode.get(e) == movieId)) throw new Fail(404, "Nothing to remove");
        return map("movie_id", movieId);
    }

    synchronized Map<String, Object> rate(Account account, Map<String, Object> body) {
        long movieId = num(body.get("movie_id"));
        Map<String, Object> movie = movieOr404(movieId);
        long vote = num(body.get("vote"));
        if (vote < 1 || vote > 10) throw new Fail(400, "The vote must be 1 to 10");
        votes.computeIfAbsent(movieId, k -> new HashMap<>()).put(account.id, (int) vote);
        return map("movie_id", movieId, "imdb_rating", rating(movie), "vote", vote(movie));
    }

    synchronized List<Map<String, Object>> reports() {
        return new ArrayList<>(reports);
    }

    synchronized Map<String, Object> report(Account account, Map<String, Object> body) {
        long movieId = num(body.get("movie_id"));
        movieOr404(movieId);
        Map<String, Object> report = map("id", reports.size() + 1, "user_id", account.id, "movie_id", movieId,
                "topics", body.get("topics"), "message", body.get("message"), "created", System.currentTimeMillis());
        reports.add(report);
        return report;
    }

    synchronized Map<String, Object> sync(Account account, Map<String, Object> body) {
        String device = str(body.get("device_unique_id"));
        Map<String, Object> entry = new LinkedHashMap<>(body);
        entry.put("user_id", account == null ? null : account.id);
        entry.put("synced", System.currentTimeMillis());
        devices.put(device, entry);
        return map("device_unique_id", device, "devices", devices.size());
    }

    /** Event, click and metrics posts of the app's tracking calls. */
    synchronized Map<String, Object> event(String kind, Map<String, Object> body) {
        Map<String, Object> entry = new LinkedHashMap<>(body);
        entry.put("kind", kind);
        events.add(entry);
        return map("status", "ok", "id", events.size());
    }

    /** The ad SDK's config for the publisher whose id and token the body names; 401 for any other. */
    synchronized Map<String, Object> sdkConfig(Map<String, Object> body) {
        for (Map<String, Object> p : maps(seed.get("publishers"))) {
            if (str(p.get("pub_id")).equals(str(body.get("pub_id"))) && str(p.get("token")).equals(str(body.get("token")))) {
                return map("app_id", p.get("app_id"), "pub_id", num(p.get("pub_id")), "sender_id", num(p.get("sender_id")));
            }
        }
        throw new Fail(401, "Unknown publisher or token");
    }

    /** The events, clicks and metrics posted so far, oldest first (for tests in the same process). */
    synchronized List<Map<String, Object>> events() {
        return new ArrayList<>(events);
    }

    /** An interstitial for the posted placement: a plain image file and one closing button. */
    synchronized Map<String, Object> interstitial(String base, Map<String, Object> body) {
        events.add(map("kind", "interstitial", "pid", body.get("pid"), "user", body.get("user")));
        int n = events.size();
        return map("image_url", base + "files/interstitial/" + n + ".txt",
                "impression_data", JSON.toJson(map("interstitial", n, "pid", num(body.get("pid")))),
                "click_data", JSON.toJson(map("interstitial", n, "pid", num(body.get("pid")), "click", 1)),
                "buttons", List.of(map("text", "Close", "text_color", "#FFFFFF", "background_color", "#000000")));
    }

    // ---- files

    /** The text of a served file, or null when the path names nothing the store knows. */
    synchronized String file(String path) {
        String[] p = path.split("/");
        if (p.length < 2) return null;
        String kind = p[0];
        String last = p[p.length - 1];
        long id = num(digits(p[1]));
        switch (kind) {
            case "subtitle":
                return p.length == 3 && episodes.containsKey(id)
                        ? "WEBVTT\n\n00:00:00.000 --> 00:00:05.000\n" + episodeTitle(id) + " (" + last.replace(".vtt", "") + ")\n" : null;
            case "update":
                return id == versionCode ? "Stand-in update file, version code " + versionCode + ".\n" : null;
            case "poster": case "backdrop":
                return movies.containsKey(id) ? kind + " of " + movies.get(id).get("title") + "\n" : null;
            case "thumbnail": case "preview":
                return episodes.containsKey(id) ? kind + " of " + episodeTitle(id) + "\n" : null;
            case "avatar":
                return maps(seed.get("avatars")).stream().anyMatch(a -> num(a.get("id")) == id) ? "avatar " + id + "\n" : null;
            case "person":
                return people.containsKey(id) ? "photo of " + people.get(id).get("name") + "\n" : null;
            case "company":
                return companies.containsKey(id) ? "logo of " + companies.get(id).get("name") + "\n" : null;
            case "player":
                return maps(seed.get("players")).stream().anyMatch(a -> num(a.get("id")) == id) ? "player icon " + id + "\n" : null;
            case "interstitial":
                return id >= 1 && id <= events.size() ? "interstitial " + id + "\n" : null;
            default:
                return null;
        }
    }

    /**
     * A stream file ("episodeId/quality.wav"): silent 8-bit mono WAV, a quarter second per minute of the
     * episode's runtime, at a sample rate that grows with the quality; null when the path names none.
     */
    synchronized byte[] stream(String path) {
        String[] p = path.split("/");
        if (p.length != 2 || !p[1].endsWith(".wav")) return null;
        long id = num(digits(p[0]));
        String quality = p[1].substring(0, p[1].length() - ".wav".length());
        if (!episodes.containsKey(id) || !qualities(movies.get(movieOfEpisode.get(id))).contains(quality)) return null;
        int rate = Map.of("1080", 16000, "720", 12000, "480", 11025, "360", 8000, "original", 22050).get(quality);
        int size = (int) Math.max(1, num(episodes.get(id).get("runtime"))) * rate / 4;
        ByteBuffer wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        Arrays.fill(wav.array(), 44, 44 + size, (byte) 0x80);
        return wav.array();
    }

    // ---- helpers

    private Map<String, Object> loginResponse(Account account, String base) {
        return map("data", tokenData(newSession(account.id)), "user", user(account, base));
    }

    private Map<String, Object> tokenData(Session s) {
        return map("token", map("access_token", s.access(), "refresh_token", s.refresh(), "expires_in", accessTtlMs / 1000));
    }

    private Session newSession(long accountId) {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        String access = HexFormat.of().formatHex(bytes);
        random.nextBytes(bytes);
        Session s = new Session(accountId, access, HexFormat.of().formatHex(bytes), System.currentTimeMillis() + accessTtlMs);
        byAccess.put(s.access(), s);
        byRefresh.put(s.refresh(), s);
        return s;
    }

    private Account newAccount(String name, String email, String password) {
        Account account = new Account();
        account.id = accounts.stream().mapToLong(a -> a.id).max().orElse(0) + 1;
        account.name = name;
        account.email = email;
        account.password = password;
        account.avatarId = num(maps(seed.get("avatars")).get(0).get("id"));
        accounts.add(account);
        return account;
    }

    private Account accountById(long id) {
        for (Account a : accounts) if (a.id == id) return a;
        throw new Fail(401, "No such account");
    }

    private Map<String, Object> user(Account a, String base) {
        return map("id", a.id, "name", a.name, "email", a.email, "avatar", avatarUrl(base, a.avatarId));
    }

    private static String avatarUrl(String base, long id) {
        return base + "files/avatar/" + id + ".txt";
    }

    private Map<String, Object> latestVersion(String base) {
        Map<String, Object> v = new LinkedHashMap<>(obj(seed.get("latest_version")));
        v.put("version_code", versionCode);
        v.put("download_url", base + "files/update/" + versionCode + ".apk");
        return v;
    }

    private Map<String, Object> movieOr404(long id) {
        Map<String, Object> m = movies.get(id);
        if (m == null) throw new Fail(404, "No such title");
        return m;
    }

    private String episodeTitle(long episodeId) {
        Map<String, Object> movie = movies.get(movieOfEpisode.get(episodeId));
        Map<String, Object> episode = episodes.get(episodeId);
        if (num(movie.get("type")) == 1) return str(movie.get("title"));
        return movie.get("title") + " S" + seasonOfEpisode.get(episodeId).get("season_number") + "E" + episode.get("number")
                + " " + episode.get("name");
    }

    private static List<String> qualities(Map<String, Object> movie) {
        String q = str(movie.get("quality")).toUpperCase(Locale.ROOT);
        List<String> list = new ArrayList<>();
        if (q.equals("FHD")) list.add("1080");
        if (q.equals("FHD") || q.equals("HD")) list.add("720");
        list.add("480");
        list.add("360");
        list.add("original");
        return list;
    }

    private Map<String, Object> movieJson(Map<String, Object> m, Account account, String base) {
        long id = num(m.get("id"));
        List<Map<String, Object>> seasons = maps(m.get("seasons"));
        Map<String, Object> lastSeason = seasons.get(seasons.size() - 1);
        List<Object> casts = new ArrayList<>();
        for (Map<String, Object> c : maps(m.get("casts"))) {
            long person = num(c.get("id"));
            casts.add(map("id", person, "name", people.get(person).get("name"), "avatar_url", base + "files/person/" + person + ".txt",
                    "character", c.get("character"), "order", c.get("order")));
        }
        List<Object> studios = new ArrayList<>();
        for (long c : ids(m.get("companies"))) {
            Map<String, Object> company = new LinkedHashMap<>(companies.get(c));
            company.put("logo_url", base + "files/company/" + c + ".txt");
            studios.add(company);
        }
        boolean listed = account != null && watchLists.getOrDefault(account.id, new LinkedHashMap<>()).containsKey(id);
        return map("id", id, "title", m.get("title"), "type", m.get("type"), "slug", m.get("slug"), "overview", m.get("overview"),
                "poster_path", base + "files/poster/" + id + ".txt", "backdrop_path", base + "files/backdrop/" + id + ".txt",
                "release_date", m.get("release_date"), "runtime", m.get("runtime"), "trailer", m.getOrDefault("trailer", ""), "info_completed", 1,
                "latest_season", lastSeason.get("season_number"), "latest_episode", maps(lastSeason.get("episodes")).size(),
                "quality", m.get("quality"), "imdb_rating", rating(m), "update_at", m.get("update_at"),
                "genres", pick(genres, m.get("genres")), "countries", pick(countries, m.get("countries")),
                "casts", casts, "companies", studios, "in_watch_list", listed ? 1 : 0, "vote", vote(m));
    }

    /** The seed rating counted as vote_count votes, averaged with the users' votes, one decimal. */
    private double rating(Map<String, Object> m) {
        Map<Long, Integer> mine = votes.getOrDefault(num(m.get("id")), Map.of());
        double sum = dbl(m.get("imdb_rating")) * num(m.get("vote_count")) + mine.values().stream().mapToInt(Integer::intValue).sum();
        long count = voteCount(m);
        return count == 0 ? 0 : Math.round(sum / count * 10) / 10.0;
    }

    /** The votes on a title: the seed rating counted as vote_count votes plus the users' votes, summed, and how many. */
    private Map<String, Object> vote(Map<String, Object> m) {
        Map<Long, Integer> mine = votes.getOrDefault(num(m.get("id")), Map.of());
        return map("total", Math.round(dbl(m.get("imdb_rating")) * num(m.get("vote_count"))) + mine.values().stream().mapToInt(Integer::intValue).sum(),
                "count", voteCount(m));
    }

    private long voteCount(Map<String, Object> m) {
        return num(m.get("vote_count")) + votes.getOrDefault(num(m.get("id")), Map.of()).size();
    }

    private List<Object> movieList(List<Map<String, Object>> list, Account account, String base) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : list) out.add(movieJson(m, account, base));
        return out;
    }

    private Map<String, Object> movieRow(String id, String title, String link, List<Map<String, Object>> all, String sort,
                                         int length, Account account, String base) {
        return map("id", id, "type", 2, "title", title, "link", link, "filter", typeFilters(),
                "data", movieList(first(sorted(all, sort), length), account, base));
    }

    private static List<Object> typeFilters() {
        return List.of(map("id", "all", "title", "All"), map("id", "movie", "title", "Movies"), map("id", "tv", "title", "TV series"));
    }

    /** The user's progress, latest first: per title its latest episode, or every entry of one title. */
    private List<Object> continueWatching(Account account, String base, Long onlyMovie) {
        List<Object> out = new ArrayList<>();
        if (account == null) return out;
        List<Progress> mine = new ArrayList<>(progress.getOrDefault(account.id, new LinkedHashMap<>()).values());
        List<Long> seen = new ArrayList<>();
        for (int i = mine.size() - 1; i >= 0; i--) {
            Progress p = mine.get(i);
            long movieId = movieOfEpisode.get(p.episodeId());
            if (onlyMovie != null ? movieId != onlyMovie : seen.contains(movieId)) continue;
            seen.add(movieId);
            Map<String, Object> season = seasonOfEpisode.get(p.episodeId());
            long duration = p.percent() > 0 ? p.time() * 100 / p.percent() : num(episodes.get(p.episodeId()).get("runtime")) * 60_000;
            out.add(map("id", p.id(), "user_id", account.id, "movie_id", movieId, "season_id", season.get("id"),
                    "episode_id", p.episodeId(), "season_number", season.get("season_number"),
                    "episode_number", episodes.get(p.episodeId()).get("number"), "position", p.time(),
                    "progress", (double) p.percent(), "duration", duration, "movie", movieJson(movies.get(movieId), account, base)));
        }
        return out;
    }

    private List<Map<String, Object>> select(int type, java.util.function.Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : movies.values()) {
            if ((type == 0 || num(m.get("type")) == type) && (test == null || test.test(m))) out.add(m);
        }
        return out;
    }

    /** newest: by release date; popular: views plus watch-list adds and votes; trending: seed score plus progress posts. */
    private List<Map<String, Object>> sorted(List<Map<String, Object>> list, String sort) {
        List<Map<String, Object>> out = new ArrayList<>(list);
        if ("popular".equals(sort)) {
            out.sort(Comparator.comparingLong(m -> -popularity(m)));
        } else if ("trending".equals(sort)) {
            out.sort(Comparator.comparingLong(m -> -trending(m)));
        } else {
            out.sort(Comparator.comparing((Map<String, Object> m) -> str(m.get("release_date"))).reversed());
        }
        return out;
    }

    private long popularity(Map<String, Object> m) {
        long id = num(m.get("id"));
        long listed = watchLists.values().stream().filter(l -> l.containsKey(id)).count();
        return num(m.get("views")) + 10 * listed + 5L * votes.getOrDefault(id, Map.of()).size();
    }

    private long trending(Map<String, Object> m) {
        long id = num(m.get("id"));
        long watched = progress.values().stream().flatMap(p -> p.keySet().stream()).filter(e -> movieOfEpisode.get(e) == id).count();
        return num(m.get("trending")) + watched;
    }

    private Map<String, Object> page(List<Map<String, Object>> all, Map<String, List<String>> q, Account account, String base) {
        int page = (int) Math.max(1, num(orEmpty(param(q, "page")).isEmpty() ? "1" : param(q, "page")));
        int limit = (int) Math.max(1, Math.min(100, num(orEmpty(param(q, "limit")).isEmpty() ? "20" : param(q, "limit"))));
        int from = Math.min(all.size(), (page - 1) * limit);
        List<Object> items = movieList(all.subList(from, Math.min(all.size(), from + limit)), account, base);
        return map("page", page, "limit", limit, "total_pages", Math.max(1, (all.size() + limit - 1) / limit),
                "total_results", all.size(), "items", items, "results", items);
    }

    private static <T> List<T> first(List<T> list, int n) {
        return list.subList(0, Math.max(0, Math.min(n, list.size())));
    }

    private static List<Object> pick(Map<Long, Map<String, Object>> table, Object ids) {
        List<Object> out = new ArrayList<>();
        for (long id : ids(ids)) out.add(table.get(id));
        return out;
    }

    /** An id or a slug of a genre or country. */
    private static Long lookup(Map<Long, Map<String, Object>> table, String key) {
        for (Map<String, Object> row : table.values()) {
            if (key.equalsIgnoreCase(str(row.get("slug"))) || key.equals(String.valueOf(row.get("id")))) return num(row.get("id"));
        }
        return null;
    }

    /** 0 for all, 1 for movies, 2 for TV series; null when the text names no media type. */
    static Integer mediaType(String s) {
        switch (s.toLowerCase(Locale.ROOT)) {
            case "": case "all": case "0": return 0;
            case "movie": case "movies": case "1": return 1;
            case "tv": case "series": case "tv-series": case "tv_series": case "2": return 2;
            default: return null;
        }
    }

    static String param(Map<String, List<String>> q, String... names) {
        for (String name : names) {
            List<String> v = q.get(name);
            if (v != null && !v.isEmpty()) return v.get(0);
        }
        return null;
    }

    private void index(String key, Map<Long, Map<String, Object>> into) {
        for (Map<String, Object> row : maps(seed.get(key))) into.put(num(row.get("id")), row);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> maps(Object o) {
        return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    private static List<Long> ids(Object o) {
        List<Long> out = new ArrayList<>();
        if (o instanceof List<?> list) for (Object v : list) out.add(num(v));
        return out;
    }

    /** Whole numbers read from JSON as doubles become longs, so they are written back without ".0". */
    @SuppressWarnings("unchecked")
    static Object whole(Object o) {
        if (o instanceof Double d && d == Math.rint(d) && !d.isInfinite()) return d.longValue();
        if (o instanceof Map<?, ?> m) ((Map<String, Object>) m).replaceAll((k, v) -> whole(v));
        if (o instanceof List<?> l) ((List<Object>) l).replaceAll(StubStore::whole);
        return o;
    }

    static long num(Object o) {
        if (o instanceof Number n) return n.longValue();
        try {
            return o == null ? 0 : (long) Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "Not a number: " + o);
        }
    }

    private static double dbl(Object o) {
        return o instanceof Number n ? n.doubleValue() : 0;
    }

    private static String digits(String s) {
        String d = s.replaceAll("\\D.*$", "");
        return d.isEmpty() ? "0" : d;
    }

    static String str(Object o) {
        return o == null ? "" : o instanceof Double d && d == Math.rint(d) ? String.valueOf(d.longValue()) : o.toString();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
