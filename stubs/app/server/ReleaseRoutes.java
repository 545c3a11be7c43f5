/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the app's releases, each
 * with its version code (empty until set), and the update check, which tells the newest release
 * above the version code that the app runs.
 */
package app.server;

import java.util.ArrayList;
import java.util.List;

import app.model.UpdateInfo;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class ReleaseRoutes {

    /** The releases published, the oldest first: each one's version code, and what the update check tells of it (same index). */
    public static final class Releases {
        public final List<Integer> codes = new ArrayList<>();
        public final List<UpdateInfo> infos = new ArrayList<>();
    }

    private ReleaseRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("GET", "/app/update", call -> update(server, call));
    }

    /** The newest release above the query's versionCode, with hasUpdate; without one, hasUpdate is false. */
    private static Reply update(ReplacementServer server, Call call) {
        Integer running = CardRoutes.number(call.param("versionCode"));
        if (running == null)
            return Reply.error(400, "the update check names the running version code");
        Releases releases = server.store(Releases.class);
        UpdateInfo answer = UpdateInfo.createDefault();
        synchronized (releases) {
            int newest = -1;
            for (int i = 0; i < releases.codes.size(); i++)
                if (releases.codes.get(i) > running && (newest < 0 || releases.codes.get(i) > releases.codes.get(newest)))
                    newest = i;
            if (newest >= 0) {
                answer = releases.infos.get(newest).copy();
                answer.hasUpdate = true;
            }
        }
        return Reply.json(UpdateInfo.jsonSchema.toJson(answer));
    }
}
