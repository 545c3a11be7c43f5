/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the online match. The
 * accounts searching wait in a queue; one that starts a search while another waits is matched with
 * it (a match and its conversation in Social), and the one that waited learns of it on its next
 * search call. A match request to an account (an offer, by id) is accepted or rejected.
 */
package app.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.model.ChatState;
import app.model.Model;
import app.model.UserProfile7;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class MatchRoutes {

    /** The accounts searching, the matches found for those that waited, and the open offers: id → {from, to}. */
    public static final class Queue {
        public final Set<String> searching = new LinkedHashSet<>();
        public final Map<String, String> found = new HashMap<>();
        public final Map<String, String[]> offers = new LinkedHashMap<>();
    }

    private MatchRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("POST", "/online-match", call -> search(server, call));
        server.route("DELETE", "/online-match", call -> leave(server, call));
        server.route("POST", "/online-match/requests", call -> accept(server, call));
        server.route("DELETE", "/online-match/requests", call -> reject(server, call));
    }

    /** Joins the queue (or stays in it); the answer holds the account matched, or no one yet. */
    static Reply search(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        Queue queue = server.store(Queue.class);
        Social social = server.store(Social.class);
        String other;
        synchronized (queue) {
            other = queue.found.remove(me);
            if (other == null) {
                for (String waiting : queue.searching) {
                    if (!waiting.equals(me) && !social.blocked(me, waiting) && social.chat(me, waiting) == null) {
                        other = waiting;
                        break;
                    }
                }
                if (other == null) {
                    queue.searching.add(me);
                } else {
                    queue.searching.remove(other);
                    queue.searching.remove(me);
                    queue.found.put(other, me);
                    match(social, me, other);
                }
            }
        }
        Model data = Model.createEmpty();
        data.users = new ArrayList<>();
        UserProfile7 user = other == null ? null : server.store(Accounts.class).profile(other);
        if (user != null)
            data.users.add(user);
        return MomentRoutes.bundle(data);
    }

    static Reply leave(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        Queue queue = server.store(Queue.class);
        synchronized (queue) {
            queue.searching.remove(me);
        }
        return RelationRoutes.done();
    }

    /** Accepts the offer "id" made to the signed-in account: the two are matched. */
    static Reply accept(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        Queue queue = server.store(Queue.class);
        String[] offer;
        synchronized (queue) {
            offer = queue.offers.get(call.param("id"));
            if (offer == null || !offer[1].equals(me))
                return Reply.error(404, "no match request " + call.param("id"));
            queue.offers.remove(call.param("id"));
        }
        match(server.store(Social.class), me, offer[0]);
        return RelationRoutes.done();
    }

    /** Drops the offers made to the signed-in account. */
    static Reply reject(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        Queue queue = server.store(Queue.class);
        synchronized (queue) {
            queue.offers.values().removeIf(offer -> offer[1].equals(me));
        }
        return RelationRoutes.done();
    }

    private static void match(Social social, String a, String b) {
        double now = System.currentTimeMillis();
        social.answer(a, b, ChatState.liked, false, now);
        social.answer(b, a, ChatState.liked, false, now);
    }
}
