/*
 * Stand-in for the app's own servers, which can't be had: a small HTTP server on this machine that
 * answers the app's requests from the state that earlier requests built (the route sets beside this
 * file keep it in memory). Nothing is canned: an answer is computed from that state or is an error.
 */
package app.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.model.BaseApi;
import app.model.NetworkUtil;

public final class ReplacementServer {

    /** Answers one request. */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** One request as the handlers see it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, List<String>> headers;
        public final byte[] body;
        /** What the path's trailing "*" matched, or "". */
        public String rest = "";
        private final ReplacementServer server;

        Call(ReplacementServer server, String method, URI uri, Map<String, List<String>> headers, byte[] body) {
            this.server = server;
            this.method = method;
            this.path = uri.getPath();
            this.query = parseForm(uri.getRawQuery());
            this.headers = headers;
            this.body = body;
        }

        public String bodyString() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** A form field of the body, or a query parameter. */
        public String param(String name) {
            Map<String, String> form = parseForm(bodyString());
            return form.containsKey(name) ? form.get(name) : query.get(name);
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet())
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty())
                    return e.getValue().get(0);
            return null;
        }

        /** The session token the request carries: its Authorization header, less a scheme, or access_token. */
        public String token() {
            String auth = header("Authorization");
            if (auth != null && !auth.isEmpty())
                return auth.indexOf(' ') >= 0 ? auth.substring(auth.lastIndexOf(' ') + 1) : auth;
            return query.get("access_token");
        }

        /** The id of the signed-in account the token stands for, or null. */
        public String userId() {
            String token = token();
            return token == null ? null : server.tokens.get(token);
        }
    }

    /** One answer. */
    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(String json) {
            return new Reply(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply error(int status, String message) {
            return new Reply(status, "application/json; charset=utf-8",
                    ("{\"error\":" + quote(message) + "}").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final class Route {
        final String method;
        final String path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    /** Session tokens and the account ids they stand for; the account routes issue them. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();

    private final List<Route> routes = new ArrayList<>();
    private final Map<Class<?>, Object> stores = new HashMap<>();
    private final HttpServer http;

    private ReplacementServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
    }

    /**
     * Starts the server on port (0: any free one) with every route set, and points the app's
     * base URL at it.
     */
    public static ReplacementServer start(int port) throws IOException {
        ReplacementServer server = new ReplacementServer(port);
        // Route sets: each registers its paths and keeps its own state in a store of this server.
        AccountRoutes.register(server);
        MomentRoutes.register(server);
        WalletRoutes.register(server);
        LiveRoutes.register(server);
        CardRoutes.register(server);
        ChatRoutes.register(server);
        RelationRoutes.register(server);
        FollowRoutes.register(server);
        UserRoutes.register(server);
        QuestionRoutes.register(server);
        SchoolRoutes.register(server);
        QuotaRoutes.register(server);
        VisibilityRoutes.register(server);
        AwardRoutes.register(server);
        PlaceRoutes.register(server);
        MatchRoutes.register(server);
        CrushRoutes.register(server);
        ProfileRoutes.register(server);
        TopicRoutes.register(server);
        CreditRoutes.register(server);
        NotifyRoutes.register(server);
        MusicRoutes.register(server);
        StatisticRoutes.register(server);
        TbhRoutes.register(server);
        VisitorRoutes.register(server);
        ReleaseRoutes.register(server);
        PurchaseRoutes.register(server);
        UploadRoutes.register(server);
        LikesSentRoutes.register(server);
        GiftRoutes.register(server);
        server.http.start();
        NetworkUtil.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        BaseApi.baseUrl = NetworkUtil.baseUrl;
        return server;
    }

    /** Runs the server on the port that NetworkUtil.baseUrl names (80 when it names none). */
    public static void main(String[] args) throws IOException {
        URI base = URI.create(args.length > 0 ? args[0] : NetworkUtil.baseUrl);
        start(base.getPort() < 0 ? 80 : base.getPort());
        System.out.println("replacement server at " + NetworkUtil.baseUrl);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Serves method and path; a path ending in "*" serves every path under it. */
    public synchronized void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** This server's one instance of a route set's state. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T store(Class<T> type) {
        Object store = stores.get(type);
        if (store == null) {
            try {
                store = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            stores.put(type, store);
        }
        return (T) store;
    }

    /** Writes to the server's log, where a text message would go. */
    public static void log(String line) {
        System.out.println("[replacement server] " + line);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(this, exchange.getRequestMethod(), exchange.getRequestURI(),
                    exchange.getRequestHeaders(), readAll(exchange.getRequestBody()));
            Route route = find(call);
            if (route == null) {
                reply = Reply.error(404, "no such path: " + call.method + " " + call.path);
            } else {
                if (route.path.endsWith("*"))
                    call.rest = call.path.substring(route.path.length() - 1);
                reply = route.handler.handle(call);
                String me = call.userId();
                if (me != null && reply.status == 200 && reply.contentType.startsWith("application/json"))
                    reply = QuotaRoutes.keepLimits(this, me, reply);
            }
        } catch (Exception e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        log(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private synchronized Route find(Call call) {
        Route best = null;
        for (Route route : routes) {
            if (!route.method.equals("*") && !route.method.equalsIgnoreCase(call.method))
                continue;
            boolean match = route.path.endsWith("*")
                    ? call.path.startsWith(route.path.substring(0, route.path.length() - 1))
                    : call.path.equals(route.path);
            if (match && (best == null || route.path.length() > best.path.length()))
                best = route;
        }
        return best;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; )
            out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static Map<String, String> parseForm(String form) {
        Map<String, String> values = new HashMap<>();
        if (form == null || form.isEmpty() || form.startsWith("{") || form.startsWith("["))
            return values;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    /** value as a JSON string. */
    public static String quote(String value) {
        if (value == null)
            return "null";
        StringBuilder out = new StringBuilder("\"");
        for (char c : value.toCharArray()) {
            if (c == '"' || c == '\\')
                out.append('\\').append(c);
            else if (c < 0x20)
                out.append(String.format("\\u%04x", (int) c));
            else
                out.append(c);
        }
        return out.append('"').toString();
    }
}
