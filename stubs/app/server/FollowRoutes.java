/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the signed-in account's fans
 * and the accounts it follows, as the fans page asks for them (users/{me}/fans, users/{me}/follow),
 * and the follow that the app sends on that path (PUT or DELETE users/{me}/follows/{id}), kept in
 * Social beside the follows of RelationRoutes. Every other GET of users/ID goes on to UserRoutes.
 */
package app.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.ChatSession;
import app.model.FollowScores;
import app.model.FollowStatus2;
import app.model.Model;
import app.model.UserProfile7;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class FollowRoutes {

    /** When each follow ("from>to") was made, or first listed when it came another way (RelationRoutes). */
    public static final class Times {
        public final Map<String, Long> since = new HashMap<>();
    }

    private FollowRoutes() {
    }

    /** Registered before UserRoutes, so that its users/* paths come here first. */
    public static void register(ReplacementServer server) {
        server.route("GET", "/users/*", call -> {
            String[] parts = call.rest.split("/");
            if (parts.length == 2 && parts[0].equals(call.userId()) && (parts[1].equals("fans") || parts[1].equals("follow")))
                return list(server, call.userId(), parts[1].equals("fans"));
            return UserRoutes.user(server, call);
        });
        server.route("PUT", "/users/*", call -> follow(server, call, true));
        server.route("DELETE", "/users/*", call -> follow(server, call, false));
    }

    /**
     * The accounts that follow me (fans) or that I follow, each with the relation from my side
     * (matched when the follow goes both ways), the time of the follow and its score, which ranks
     * the newest follow first.
     */
    static Reply list(ReplacementServer server, String me, boolean fans) {
        Social social = server.store(Social.class);
        Accounts accounts = server.store(Accounts.class);
        List<String> ids = fans ? social.followers(me) : social.following(me);
        List<String> back = fans ? social.following(me) : social.followers(me);
        Model data = Model.createEmpty();
        data.users = new ArrayList<>();
        for (int index = 0; index < ids.size(); index++) {
            UserProfile7 user = accounts.profile(ids.get(index));
            if (user == null)
                continue;
            UserProfile7 row = UserProfile7.JSON.fromJson(UserProfile7.JSON.toJson(user));
            row.chatSession = relation(me, row.id, back.contains(row.id) ? FollowStatus2.matched
                    : fans ? FollowStatus2.followed : FollowStatus2.following);
            long time = since(server, fans ? row.id : me, fans ? me : row.id, false);
            if (fans)
                row.chatSession.otherUserTime = time;
            else
                row.chatSession.userTime = time;
            row.scores = new FollowScores();
            row.scores.fansScore = fans ? index + 1 : 0;
            row.scores.followScore = fans ? 0 : index + 1;
            data.users.add(0, row);
        }
        return MomentRoutes.bundle(data);
    }

    /**
     * users/{me}/follows/{id} (ContentManager's FollowCall): a PUT whose state is following or
     * matched follows, else it stops following.
     */
    static Reply follow(ReplacementServer server, Call call, boolean put) {
        String me = call.userId();
        String[] parts = call.rest.split("/");
        // any other PUT here goes where CardRoutes takes the hidden paths
        if (me == null || parts.length != 3 || !parts[0].equals(me) || !parts[1].equals("follows"))
            return put ? CardRoutes.answer(server, call) : Reply.error(me == null ? 401 : 404, "no such path: " + call.method + " " + call.path);
        String body = call.bodyString();
        return follows(server, me, parts[2], put && (body.contains("\"following\"") || body.contains("\"matched\"")));
    }

    /** Keeps that me follows other (or no longer does); the answer carries the relation it leaves. */
    public static Reply follows(ReplacementServer server, String me, String other, boolean follow) {
        if (me == null)
            return Reply.error(401, "not signed in");
        if (server.store(Accounts.class).profile(other) == null || other.equals(me))
            return Reply.error(404, "no such account to follow: " + other);
        Social social = server.store(Social.class);
        social.follow(me, other, follow);
        if (follow)
            since(server, me, other, true);
        Model data = Model.createEmpty();
        data.followships = new ArrayList<>(List.of(relation(me, other, !follow ? FollowStatus2.unfollow
                : social.following(other).contains(me) ? FollowStatus2.matched : FollowStatus2.following)));
        return MomentRoutes.bundle(data);
    }

    /** When from followed to; now when it follows again or was not seen before. */
    private static long since(ReplacementServer server, String from, String to, boolean renew) {
        Times times = server.store(Times.class);
        synchronized (times) {
            if (renew)
                times.since.remove(from + ">" + to);
            return times.since.computeIfAbsent(from + ">" + to, key -> System.currentTimeMillis());
        }
    }

    private static ChatSession relation(String me, String other, FollowStatus2 state) {
        ChatSession relation = new ChatSession();
        relation.id = other;
        relation.owner = me;
        relation.otherUser = other;
        relation.state = state;
        return relation;
    }
}
