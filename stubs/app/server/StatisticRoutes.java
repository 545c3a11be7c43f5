/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the statistics pages. A page is
 * asked for by its type and the user it counts; the answer names the page's url on this server, and
 * the page shows the user's likes as the card routes keep them (the likes waiting for an answer and
 * the matches).
 */
package app.server;

import java.nio.charset.StandardCharsets;

import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class StatisticRoutes {

    static final String USER_LIKED = "userLikedStatistics";

    private StatisticRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("GET", "/statistics", call -> statistic(server, call));
        server.route("GET", "/statistics/page/*", call -> page(server, call));
    }

    /** The url of the page of the type on the user that the ref ("user:<id>") names. */
    static Reply statistic(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        String type = call.param("type");
        if (!USER_LIKED.equals(type))
            return Reply.error(400, "no statistics of type " + type);
        String ref = call.param("ref");
        if (ref == null || !ref.startsWith("user:") || !me.equals(ref.substring(5)))
            return Reply.error(403, "the liked statistics are the signed-in user's own");
        String url = "http://127.0.0.1:" + server.port() + "/statistics/page/" + me;
        return Reply.json("{\"type\":" + ReplacementServer.quote(type) + ",\"style\":"
                + ReplacementServer.quote(String.valueOf(call.param("style"))) + ",\"url\":"
                + ReplacementServer.quote(url) + "}");
    }

    /** The user's liked statistics as a page. */
    static Reply page(ReplacementServer server, Call call) {
        Social social = server.store(Social.class);
        String id = call.rest;
        String html = "<html><body><p id=\"likers\">" + social.likers(id).size() + "</p><p id=\"matches\">"
                + social.chats(id).size() + "</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
