/*
 * Part of the stand-in for the app's servers (see ReplacementServer): blocks, reports and the end
 * of a match, kept in Social. A block hides the two accounts' cards and conversation from each
 * other; a report is kept with its reason, and reports from two accounts restrict the one reported.
 */
package app.server;

import app.model.Model;
import app.model.SyncBundle;

public final class RelationRoutes {

    private RelationRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("POST", "/blocks", call -> block(server, call, true));
        server.route("DELETE", "/blocks", call -> block(server, call, false));
        server.route("POST", "/reports", call -> report(server, call));
        server.route("DELETE", "/matches", call -> unmatch(server, call));
        server.route("GET", "/matches", call -> ChatRoutes.conversations(server, call));
        server.route("PUT", "/follows", call -> follow(server, call, true));
        server.route("DELETE", "/follows", call -> follow(server, call, false));
        server.route("GET", "/follows", call -> following(server, call));
        server.route("GET", "/friends", call -> friends(server, call));
        server.route("GET", "/friend-reminders", call -> reminders(server, call));
        // The report screen sends its report to a path the app keeps hidden, naming the account
        // reported, with the reason (a ContentItem) as its body: it is told by that, not by its path.
        // A random question goes to a hidden path ending in its id (see QuestionRoutes.send).
        server.route("POST", "/*", call -> QuestionRoutes.served(server, call) != null ? QuestionRoutes.send(server, call)
                : contentReport(server, call));
    }

    static ReplacementServer.Reply block(ReplacementServer server, ReplacementServer.Call call, boolean block) {
        String me = call.userId();
        String other = call.param("user");
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        if (server.store(Accounts.class).profile(other) == null)
            return ReplacementServer.Reply.error(404, "no such account: " + other);
        server.store(Social.class).block(me, other, block);
        return done();
    }

    static ReplacementServer.Reply follow(ReplacementServer server, ReplacementServer.Call call, boolean follow) {
        String me = call.userId();
        String other = call.param("user");
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        if (server.store(Accounts.class).profile(other) == null || other.equals(me))
            return ReplacementServer.Reply.error(404, "no such account to follow: " + other);
        Social social = server.store(Social.class);
        social.follow(me, other, follow);
        // the relation the follow leaves: matched when the other follows back
        app.model.ChatSession relation = new app.model.ChatSession();
        relation.id = other;
        relation.owner = me;
        relation.otherUser = other;
        relation.state = !follow ? app.model.FollowStatus2.unfollow
                : social.following(other).contains(me) ? app.model.FollowStatus2.matched : app.model.FollowStatus2.following;
        relation.userTime = System.currentTimeMillis();
        Model data = followingData(server, me);
        data.followships = java.util.Collections.singletonList(relation);
        return MomentRoutes.bundle(data);
    }

    /** The accounts the signed-in one follows. */
    static ReplacementServer.Reply following(ReplacementServer server, ReplacementServer.Call call) {
        String me = call.userId();
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        return MomentRoutes.bundle(followingData(server, me));
    }

    static Model followingData(ReplacementServer server, String me) {
        Model data = Model.createEmpty();
        data.users = new java.util.ArrayList<>();
        for (String id : server.store(Social.class).following(me)) {
            if (server.store(Accounts.class).profile(id) != null)
                data.users.add(server.store(Accounts.class).profile(id));
        }
        return data;
    }

    /** The signed-in account's matches whose place is known, nearest first, each with its place and distance in km. */
    static ReplacementServer.Reply friends(ReplacementServer server, ReplacementServer.Call call) {
        String me = call.userId();
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        Accounts accounts = server.store(Accounts.class);
        app.model.UserProfile7 mine = accounts.profile(me);
        Model data = Model.createEmpty();
        data.friends = new java.util.ArrayList<>();
        data.users = new java.util.ArrayList<>();
        for (Social.Chat chat : server.store(Social.class).chats(me)) {
            app.model.UserProfile7 other = accounts.profile(chat.other(me));
            double km = CardRoutes.kilometres(mine == null ? null : mine.location, other == null ? null : other.location);
            if (km < 0)
                continue;
            app.model.PlaceVisit visit = new app.model.PlaceVisit();
            visit.id = other.id;
            visit.location = new app.model.GeoLocation(other.location.latitude, other.location.longitude);
            visit.distance = km;
            data.friends.add(visit);
            data.users.add(other);
        }
        data.friends.sort((a, b) -> Double.compare(a.distance, b.distance));
        return MomentRoutes.bundle(data);
    }

    /** A reminder for each match of the signed-in account that is signed in now. */
    static ReplacementServer.Reply reminders(ReplacementServer server, ReplacementServer.Call call) {
        String me = call.userId();
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        Model data = Model.createEmpty();
        data.friendReminders = new java.util.ArrayList<>();
        data.users = new java.util.ArrayList<>();
        for (Social.Chat chat : server.store(Social.class).chats(me)) {
            app.model.UserProfile7 other = server.store(Accounts.class).profile(chat.other(me));
            if (other == null || !server.tokens.containsValue(other.id))
                continue;
            app.model.UserAction reminder = new app.model.UserAction();
            reminder.userId = other.id;
            reminder.type = app.model.VisitType.online;
            reminder.createdTime = System.currentTimeMillis();
            data.friendReminders.add(reminder);
            data.users.add(other);
        }
        return MomentRoutes.bundle(data);
    }

    static ReplacementServer.Reply report(ReplacementServer server, ReplacementServer.Call call) {
        String me = call.userId();
        String other = call.param("user");
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        if (other == null || other.isEmpty())
            return ReplacementServer.Reply.error(400, "a report names its user");
        server.store(Social.class).report(me, other, call.bodyString());
        ReplacementServer.log("report by " + me + " of " + other + ": " + call.bodyString());
        restrictIfReported(server, other);
        return done();
    }

    /** Keeps the body's reason as a report of the account a segment of the path names. */
    static ReplacementServer.Reply contentReport(ReplacementServer server, ReplacementServer.Call call) {
        String me = call.userId();
        String reported = null;
        for (String segment : call.path.split("/"))
            if (!segment.isEmpty() && server.store(Accounts.class).profile(segment) != null)
                reported = segment;
        app.model.ContentItem reason = call.body.length == 0 || !call.bodyString().trim().startsWith("{") ? null
                : app.model.ContentItem.jsonSchema.fromJson(call.bodyString());
        if (reported == null || reason == null || reason.value == null || reason.category == null)
            return ReplacementServer.Reply.error(404, "no such path: " + call.method + " " + call.path);
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        server.store(Social.class).report(me, reported, call.bodyString());
        ReplacementServer.log("report by " + me + " of " + reported + ": " + call.bodyString());
        restrictIfReported(server, reported);
        return done();
    }

    static ReplacementServer.Reply unmatch(ReplacementServer server, ReplacementServer.Call call) {
        String me = call.userId();
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        String other = call.param("user");
        if (!server.store(Social.class).unmatch(me, String.valueOf(other)))
            return ReplacementServer.Reply.error(404, "no match with " + other);
        return done();
    }

    /** An answer with nothing in it but that the request was taken. */
    static ReplacementServer.Reply done() {
        SyncBundle answer = new SyncBundle();
        answer.data = Model.createEmpty();
        return MomentRoutes.bundle(answer.data);
    }

    /** Reports from this many different accounts restrict the account reported (a rule of the replacement's). */
    static final int REPORTS_TO_RESTRICT = 2;
    static final long RESTRICTED_MILLIS = 3 * 24 * 3600 * 1000L;

    /**
     * Restricts the account for three days once REPORTS_TO_RESTRICT different accounts reported it;
     * the reason is the last report's category (the report screen sends "category:text").
     */
    static void restrictIfReported(ReplacementServer server, String reported) {
        java.util.Set<String> by = new java.util.HashSet<>();
        String reason = null;
        Social social = server.store(Social.class);
        synchronized (social) {
            for (String[] report : social.reports) {
                if (report[1].equals(reported)) {
                    by.add(report[0]);
                    reason = report[2];
                }
            }
        }
        if (by.size() < REPORTS_TO_RESTRICT)
            return;
        if (reason.trim().startsWith("{")) {
            app.model.ContentItem item = app.model.ContentItem.jsonSchema.fromJson(reason);
            reason = item.value != null ? item.value : "";
        }
        reason = reason.contains(":") ? reason.substring(0, reason.indexOf(':')) : reason;
        server.store(Accounts.class).jail(reported, reason, System.currentTimeMillis() + RESTRICTED_MILLIS);
    }
}
