/*
 * Part of the stand-in for the app's servers (see ReplacementServer): blocks, reports and the end
 * of a match, kept in Social. A block hides the two accounts' cards and conversation from each
 * other; a report is kept with its reason.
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
        server.store(Social.class).follow(me, other, follow);
        return following(server, call);
    }

    /** The accounts the signed-in one follows. */
    static ReplacementServer.Reply following(ReplacementServer server, ReplacementServer.Call call) {
        String me = call.userId();
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        SyncBundle answer = new SyncBundle();
        answer.data = Model.createEmpty();
        answer.data.users = new java.util.ArrayList<>();
        for (String id : server.store(Social.class).following(me)) {
            if (server.store(Accounts.class).profile(id) != null)
                answer.data.users.add(server.store(Accounts.class).profile(id));
        }
        return MomentRoutes.bundle(answer.data);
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
}
