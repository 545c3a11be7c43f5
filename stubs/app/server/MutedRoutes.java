/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the users whose moments each
 * account muted, kept in memory (v1/users/{me}/moments/muted[/{user}], which MomentRoutes hands
 * here). A PUT mutes a user, a DELETE unmutes; the answer carries the muted users' profiles.
 */
package app.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.model.Model;
import app.model.UserProfile7;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class MutedRoutes {

    /** Each account's muted users, by id, in the order muted. */
    public static final class Muted {
        public final Map<String, Set<String>> byUser = new LinkedHashMap<>();
    }

    private MutedRoutes() {
    }

    /** The owner's muted list (GET), or a user muted (PUT) or unmuted (DELETE) in it. */
    static Reply muted(ReplacementServer server, Call call, String owner, String user) {
        if (!owner.equals(call.userId()))
            return Reply.error(403, "not the signed-in user's list");
        Accounts accounts = server.store(Accounts.class);
        Muted state = server.store(Muted.class);
        Model data = Model.createEmpty();
        data.users = new ArrayList<>();
        synchronized (state) {
            Set<String> muted = state.byUser.computeIfAbsent(owner, id -> new LinkedHashSet<>());
            if (user != null) {
                if (accounts.profile(user) == null || user.equals(owner))
                    return Reply.error(404, "no such user: " + user);
                if (call.method.equals("PUT"))
                    muted.add(user);
                else if (call.method.equals("DELETE"))
                    muted.remove(user);
                else
                    return Reply.error(405, call.method);
            } else if (!call.method.equals("GET")) {
                return Reply.error(405, call.method);
            }
            for (String id : muted)
                data.users.add(accounts.profile(id));
        }
        return MomentRoutes.bundle(data);
    }
}
