/*
 * Part of the stand-in for the app's servers (see ReplacementServer): whether others see a user. The
 * switch is kept on the user's profile (hidden) in Accounts; the profile is the answer.
 */
package app.server;

import app.model.UserProfile7;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class VisibilityRoutes {

    private VisibilityRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("PUT", "/me/visibility", call -> visibility(server, call));
    }

    static Reply visibility(ReplacementServer server, Call call) {
        Accounts accounts = server.store(Accounts.class);
        UserProfile7 profile = accounts.profile(call.userId());
        if (profile == null)
            return Reply.error(401, "not signed in");
        String visible = call.param("visible");
        if (!"true".equals(visible) && !"false".equals(visible))
            return Reply.error(400, "visible is true or false");
        synchronized (accounts) {
            profile.hidden = !Boolean.parseBoolean(visible);
            profile.updatedAt = System.currentTimeMillis();
        }
        return Reply.json(UserProfile7.JSON.toJson(profile));
    }
}
