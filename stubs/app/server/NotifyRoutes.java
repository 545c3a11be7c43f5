/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the signed-in account's
 * notifications, built from what the accounts did to it (Social): each account that liked it and has
 * no answer yet, and each match. A notification counts from when the server first listed it; it is
 * unread until the account marks its notifications read up to a time after that.
 */
package app.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.Model;
import app.model.UserLimits;
import app.model.UserProfile7;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class NotifyRoutes {

    /** Each account's notifications ("like:<id>", "match:<id>") with when they were first listed, and the time it read up to. */
    public static final class Notices {
        public final Map<String, Map<String, Long>> listed = new HashMap<>();
        public final Map<String, Long> readUpTo = new HashMap<>();
    }

    private NotifyRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("GET", "/notifications", call -> notifications(server, call, false));
        server.route("POST", "/notifications/read", call -> notifications(server, call, true));
    }

    /** The account's notifications, newest first, with the unread count; read first marks them read up to "before" (0: all). */
    static Reply notifications(ReplacementServer server, Call call, boolean read) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        Social social = server.store(Social.class);
        List<String> keys = new ArrayList<>();
        for (Social.Chat chat : social.chats(me))
            keys.add("match:" + chat.other(me));
        for (String liker : social.likers(me))
            keys.add("like:" + liker);
        Notices notices = server.store(Notices.class);
        Model data = Model.createEmpty();
        data.users = new ArrayList<>();
        UserLimits.Counter counter = new UserLimits.Counter();
        synchronized (notices) {
            long now = System.currentTimeMillis();
            Map<String, Long> listed = notices.listed.computeIfAbsent(me, id -> new LinkedHashMap<>());
            listed.keySet().retainAll(keys);
            for (String key : keys)
                listed.putIfAbsent(key, now);
            if (read) {
                long before;
                try {
                    before = Long.parseLong(call.param("before"));
                } catch (NumberFormatException e) {
                    return Reply.error(400, "no time to read up to");
                }
                notices.readUpTo.merge(me, before == 0 ? now : before, Math::max);
            }
            long readUpTo = notices.readUpTo.getOrDefault(me, 0L);
            for (Map.Entry<String, Long> notice : listed.entrySet()) {
                UserProfile7 user = server.store(Accounts.class).profile(notice.getKey().substring(notice.getKey().indexOf(':') + 1));
                if (user != null)
                    data.users.add(0, user);
                counter.unreadCount += notice.getValue() > readUpTo ? 1 : 0;
            }
            counter.count = listed.size();
        }
        UserLimits counters = UserLimits.createDefault();
        counters.notices = counter;
        // the envelope that MomentRoutes.bundle writes, with the counters put first
        String json = new String(MomentRoutes.bundle(data).body, StandardCharsets.UTF_8);
        return Reply.json("{\"counters\":" + UserLimits.jsonSchema.toJson(counters) + "," + json.substring(1));
    }
}
