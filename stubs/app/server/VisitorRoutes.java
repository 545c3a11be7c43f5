/*
 * Part of the stand-in for the app's servers (see ReplacementServer): who looked at each account's
 * profile. Each signed-in account that asks for another's profile (users/ID, UserRoutes) is that
 * account's visitor, at the last time it looked; the visitor page lists them, newest first, a page
 * at a time (visitors?offset=&limit=), each with its profile as the cards carry it (its distance
 * from the account in km).
 */
package app.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.UserProfile7;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class VisitorRoutes {

    /** Each account's visitors, with the last time each looked. */
    public static final class Visits {
        public final Map<String, Map<String, Long>> byUser = new HashMap<>();
    }

    private VisitorRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("GET", "/visitors", call -> visitors(server, call));
    }

    /** The viewer looked at the viewed account's profile now; looking at one's own is no visit. */
    static void visit(ReplacementServer server, String viewer, String viewed) {
        if (viewer == null || viewer.equals(viewed))
            return;
        Visits visits = server.store(Visits.class);
        synchronized (visits) {
            visits.byUser.computeIfAbsent(viewed, id -> new HashMap<>()).put(viewer, System.currentTimeMillis());
        }
    }

    /** {"visitors": [{"id", "time", "user"}…], "count": all of them}, newest first, from offset (0) up to limit (20). */
    static Reply visitors(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        int offset;
        int limit;
        try {
            offset = call.param("offset") == null ? 0 : Integer.parseInt(call.param("offset"));
            limit = call.param("limit") == null ? 20 : Integer.parseInt(call.param("limit"));
        } catch (NumberFormatException e) {
            return Reply.error(400, "bad offset or limit");
        }
        Visits visits = server.store(Visits.class);
        List<Map.Entry<String, Long>> all;
        synchronized (visits) {
            all = new ArrayList<>(visits.byUser.getOrDefault(me, new HashMap<>()).entrySet());
        }
        all.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        Accounts accounts = server.store(Accounts.class);
        UserProfile7 mine = accounts.profile(me);
        StringBuilder page = new StringBuilder();
        for (int i = Math.max(0, offset); i < all.size() && i < offset + limit; i++) {
            UserProfile7 user = accounts.profile(all.get(i).getKey());
            if (user == null)
                continue;
            UserProfile7 visitor = UserProfile7.JSON.fromJson(UserProfile7.JSON.toJson(user));
            if (visitor.location == null)
                visitor.location = new UserProfile7.Location();
            double km = CardRoutes.kilometres(mine == null ? null : mine.location, user.location);
            if (km >= 0)
                visitor.location.distance = (int) Math.round(km);
            page.append(page.length() == 0 ? "" : ",").append("{\"id\":").append(ReplacementServer.quote(all.get(i).getKey()))
                    .append(",\"time\":").append(all.get(i).getValue().longValue())
                    .append(",\"user\":").append(UserProfile7.JSON.toJson(visitor)).append('}');
        }
        return Reply.json("{\"visitors\":[" + page + "],\"count\":" + all.size() + "}");
    }
}
