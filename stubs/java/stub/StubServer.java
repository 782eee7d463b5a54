/*
 * Stand-in for the app's REST back end, for running the app and its jobs where the real server
 * cannot be had. A small HTTP server on 127.0.0.1 that answers every call the app makes (paths from
 * config.ApiConstants), computing each answer from StubStore's state and the request, and serving
 * the tiny files (silent WAV streams, subtitles, images, update file) its answers point at.
 *
 * Start: mvn -q -o compile exec:java -Dexec.mainClass=stub.StubServer [-Dstub.port=8089]
 * Settings (system properties): stub.port (8089), stub.seed (stubs/seed.json),
 * stub.latestVersionCode (1), stub.accessTokenTtl (3600 s), stub.loginCodeTtl (300 s).
 * In-process: new StubServer(0).start(), port(), reports(), stop().
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import config.ApiConstants;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stub.StubStore.Account;
import stub.StubStore.Fail;

/**
 * Every request reaches handle, which serves the file paths itself and sends every other request
 * to route; route picks a StubStore call from the method and path, and handle writes that call's
 * result as JSON.
 */
public final class StubServer {

    private final HttpServer server;
    private final ExecutorService executor;
    private final StubStore store;
    /**
     * Only main sets this, after start; it is volatile so the pool threads that read it see that
     * write.
     */
    private volatile boolean log;

    public StubServer(int port) throws IOException {
        // The seed path and TTLs are read once, here, so their system properties must be set
        // before the constructor runs.
        store = new StubStore(Path.of(System.getProperty("stub.seed", "stubs/seed.json")),
                Integer.getInteger("stub.latestVersionCode", 1),
                Long.getLong("stub.accessTokenTtl", 3600L), Long.getLong("stub.loginCodeTtl", 300L));
        // Bound to loopback only; port 0 lets the system pick a free port, which port() then
        // reports, and a backlog of 0 asks HttpServer for its default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Up to four requests run at once, so store methods can be called from several threads
        // together; the threads are daemons and do not keep the JVM running.
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        // The single root context catches every path, so all routing is done by hand in handle and
        // route.
        server.createContext("/", this::handle);
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        // A delay of 0 closes the server without waiting for open exchanges; shutdownNow then
        // interrupts the pool threads.
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The reports received so far, oldest first (for tests in-process). */
    public List<Map<String, Object>> reports() {
        return store.reports();
    }

    /** The tracking posts (events, clicks, metrics) and interstitial requests received so far. */
    public List<Map<String, Object>> events() {
        return store.events();
    }

    public static void main(String[] args) throws Exception {
        StubServer stub = new StubServer(Integer.getInteger("stub.port", 8089)).start();
        stub.log = true;
        System.out.println("Stub back end on http://127.0.0.1:" + stub.port() + "/ (seed account demo@example.com / demo1234)");
        // Nothing counts this latch down, so main blocks for as long as the process runs.
        new CountDownLatch(1).await();
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        String text;
        byte[] raw = null;
        // Leading slashes are dropped so paths compare with the relative constants, e.g.
        // "/api/home" becomes "api/home".
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String prefix = ApiConstants.INSTANCE.tokenType() + " ";
            // The token is what follows "<tokenType> " in the Authorization header, trimmed; a
            // missing header or another scheme gives null.
            String bearer = auth != null && auth.startsWith(prefix) ? auth.substring(prefix.length()).trim() : null;
            Map<String, List<String>> query = parse(ex.getRequestURI().getRawQuery());
            // The body is read in full for every request, file GETs included, before any branch is
            // taken.
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // String.valueOf turns a missing header into "null", so the startsWith test below
            // needs no null check.
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            // Streams must be tested before the general "files/" prefix, which would match them
            // too; only GET is served here, other methods go on to route.
            if (path.startsWith("files/stream/") && ex.getRequestMethod().equals("GET")) {
                raw = store.stream(path.substring("files/stream/".length()));
                if (raw == null) throw new Fail(404, "No such stream");
                type = "audio/wav";
                text = "";
            } else if (path.startsWith("files/") && ex.getRequestMethod().equals("GET")) {
                text = store.file(path.substring("files/".length()));
                if (text == null) throw new Fail(404, "No such file");
                // Only names ending in ".vtt" are sent as subtitles; every other file goes out as
                // plain text.
                type = (path.endsWith(".vtt") ? "text/vtt" : "text/plain") + "; charset=utf-8";
            } else {
                Map<String, Object> fields = new LinkedHashMap<>();
                // For form bodies only the first value of a repeated key is kept: "a=1&a=2" gives
                // a = "1".
                if (contentType.startsWith("application/x-www-form-urlencoded")) {
                    parse(body).forEach((k, v) -> fields.put(k, v.get(0)));
                } else if (!body.isBlank()) {
                    try {
                        // Any other non-blank body must be a JSON object whatever its content
                        // type; any parse or shape failure becomes a 400, while a blank body
                        // leaves fields empty.
                        fields.putAll(StubStore.obj(StubStore.whole(StubStore.JSON.fromJson(body))));
                    } catch (IOException | RuntimeException e) {
                        throw new Fail(400, "The body is not JSON");
                    }
                }
                text = StubStore.JSON.toJson(route(ex.getRequestMethod(), path, query, fields, bearer, base));
            }
        } catch (Fail f) {
            status = f.status;
            text = StubStore.JSON.toJson(StubStore.map("message", f.getMessage()));
        } catch (RuntimeException e) {
            status = 500;
            text = StubStore.JSON.toJson(StubStore.map("message", String.valueOf(e)));
        }
        if (log) System.out.println(ex.getRequestMethod() + " /" + path + " -> " + status);
        // Stream bytes win over text; the header length below is the exact byte count.
        byte[] bytes = raw != null ? raw : text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        // Under HttpServer's rules a length of 0 means a chunked body, so an empty file or stream
        // goes out chunked rather than with a zero length.
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Checks run top to bottom and the first match wins, which matters where under() matches by
     * prefix; a request that matches nothing ends in a 404 Fail.
     */
    private Object route(String method, String path, Map<String, List<String>> q, Map<String, Object> body,
                         String bearer, String base) {
        ApiConstants c = ApiConstants.INSTANCE;
        boolean get = method.equals("GET");
        boolean post = method.equals("POST");
        boolean put = method.equals("PUT");
        boolean delete = method.equals("DELETE");
        String rest;
        // accounts
        if (post && is(path, c.loginPath())) return store.login(body, base);
        if (post && is(path, c.registerEndpoint())) return store.register(body, base);
        if (post && (is(path, c.signInWithGoogleEndpoint()) || is(path, c.loginWithGoogleEndpoint()))) return store.google(body, base);
        if (post && is(path, c.forgotPasswordEndpoint())) return store.forgotPassword(body);
        if (post && is(path, c.apiPath())) return store.refresh(body);
        if (post && is(path, c.logoutEndpoint())) return store.logout(body, bearer);
        // Routes on the user's own data go through user(), which asks the store with true;
        // catalogue routes ask with false.
        if (get && is(path, c.userInfoPath())) return store.userInfo(user(bearer), base);
        if (put && is(path, c.userInfoPath())) return store.updateUser(user(bearer), body, base);
        if (put && is(path, c.changePasswordPath())) return store.changePassword(user(bearer), body);
        // relative() is needed here because these constants hold full URLs, not paths.
        if (post && is(path, relative(c.requestLoginCodeEndpoint()))) return store.loginCode(store.account(bearer, false));
        // catalogue and settings
        if (get && is(path, c.homePath())) {
            // Missing or blank sizes fall back to 10 slider items and 20 list items.
            return store.home(store.account(bearer, false), base, number(q, "slider_length", 10), number(q, "list_length", 20));
        }
        if (get && is(path, c.genresPath())) return store.genresAndCountries();
        if (get && is(path, c.getAvatarsPath())) return store.avatars(base);
        if (get && is(path, c.getReportTopicsPath())) return store.reportTopics();
        if (get && is(path, relative(c.token()))) return store.settings(base);
        if (get && is(path, relative(c.versionSettingsPath()))) return store.versionSettings(base);
        if (get && is(path, c.getSearchPath())) return store.search(store.account(bearer, false), base, q);
        if (get && is(path, c.filterPath())) return store.filter(store.account(bearer, false), base, q);
        if (get && is(path, c.relatedMoviesEndpoint())) return store.related(store.account(bearer, false), base, q);
        if (get && is(path, c.getTopSearchPath())) return store.topSearch(store.account(bearer, false), base, q);
        if (post && is(path, c.createSearchPath())) return store.createSearch(body);
        // Each list route passes the path's tail as rest and names its order; rest is empty when
        // the path equals the constant.
        if (get && (rest = under(path, c.newestEndpoint())) != null) return store.list(store.account(bearer, false), base, rest, q, "newest");
        if (get && (rest = under(path, c.popularEndpoint())) != null) return store.list(store.account(bearer, false), base, rest, q, "popular");
        if (get && (rest = under(path, c.getTrendingPath())) != null) return store.list(store.account(bearer, false), base, rest, q, "trending");
        if (get && (rest = under(path, c.listPath())) != null) return store.list(store.account(bearer, false), base, rest, q, "newest");
        if (get && is(path, c.seasonsEndpoint())) return store.seasons(base, StubStore.num(StubStore.param(q, "movieId", "movie_id")));
        if (get && is(path, c.episodeListPath())) {
            return store.episodes(store.account(bearer, false), base, StubStore.num(StubStore.param(q, "movieId", "movie_id")),
                    number(q, "mediaType", number(q, "season", 1)));
        }
        if (get && (rest = under(path, c.episodeDetailPath())) != null) return store.episodeDetail(base, StubStore.num(rest));
        if (get && (rest = under(path, c.movieDetailEndpoint())) != null) {
            return store.movie(store.account(bearer, false), base, StubStore.num(rest));
        }
        // the user's lists
        if (get && is(path, c.watchListPath())) return store.watchList(user(bearer), base, q);
        if (post && is(path, c.getAddWatchListPath())) return store.addToWatchList(user(bearer), body);
        if (delete && (rest = under(path, c.getRemoveWatchListPath())) != null) {
            return store.removeFromWatchList(user(bearer), StubStore.num(rest));
        }
        if (post && is(path, c.watchProgressPath())) return store.updateProgress(user(bearer), body);
        // The added "/" makes the match need a slash after the constant, so "history/42" gives
        // "42" while "historyX/1" does not match.
        if (delete && (rest = under(path, c.getWatchHistoryPath() + "/")) != null) return store.removeProgress(user(bearer), StubStore.num(rest));
        if (post && is(path, c.getRatingPath())) return store.rate(user(bearer), body);
        if (post && is(path, c.getReportPath())) return store.report(user(bearer), body);
        if (post && is(path, relative(c.getSyncUrl()))) return store.sync(store.account(bearer, false), body);
        // the ad SDK's tracking, interstitial and config calls (its hosts are the base URL here)
        if (post && (path.equals("inapp/event") || path.equals("inapp/ck") || path.equals("inapp/metrics"))) {
            return store.event(path.substring("inapp/".length()), body);
        }
        if (post && path.equals("interstitial/ewant")) return store.interstitial(base, body);
        if (post && path.equals("inapp/config")) return store.sdkConfig(body);
        throw new Fail(404, "No such endpoint: " + method + " /" + path);
    }

    private Account user(String bearer) {
        return store.account(bearer, true);
    }

    /** A full URL of ApiConstants made relative to its base URL. */
    private static String relative(String url) {
        String base = ApiConstants.INSTANCE.baseUrl();
        return url.startsWith(base) ? url.substring(base.length()) : url;
    }

    private static boolean is(String path, String constant) {
        // Trailing slashes are ignored on both sides and the rest must be equal, so "home/"
        // matches "home".
        return path.replaceFirst("/+$", "").equals(constant.replaceFirst("/+$", ""));
    }

    /** What follows the constant in the path (without a leading slash), or null. */
    private static String under(String path, String constant) {
        // A plain prefix test: with constant "movie", "movie/12" gives "12" and "movies/3" gives
        // "s/3".
        if (!path.startsWith(constant)) return null;
        return path.substring(constant.length()).replaceFirst("^/+", "");
    }

    private static int number(Map<String, List<String>> q, String name, int fallback) {
        String v = StubStore.param(q, name);
        // A missing or blank value gives the fallback; otherwise the store's number is cast to
        // int.
        return v == null || v.isBlank() ? fallback : (int) StubStore.num(v);
    }

    /**
     * Pairs split on "&" and are URL-decoded, so "+" becomes a space; a pair without "=" gets an
     * empty value and empty pairs are skipped: "a=1&b&a=x+y" gives a = ["1", "x y"], b = [""].
     */
    private static Map<String, List<String>> parse(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            // Repeated keys keep all their values in arrival order, and the LinkedHashMap keeps
            // keys in first-seen order.
            out.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return out;
    }
}
