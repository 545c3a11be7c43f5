/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the live rooms' records,
 * kept in memory. Live video and audio stay with the live SDK's stand-in, so a room is only a
 * record here: the square lists the rooms that are live, with their anchors' profiles.
 */
package app.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.LiveRoom;
import app.model.Model;
import app.model.UserProfile7;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class LiveRoutes {

    /** The rooms by id, the oldest first; a room is live while it has no end time. */
    public static final class Rooms {
        public final Map<String, LiveRoom> byId = new LinkedHashMap<>();
    }

    private LiveRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("GET", "/v2/lives", call -> rooms(server, call));
    }

    /** The live rooms, the newest first, or those of the "ids" parameter (comma-separated) in any state. */
    private static Reply rooms(ReplacementServer server, Call call) {
        String ids = call.param("ids");
        List<String> wanted = ids == null ? null : Arrays.asList(ids.split(","));
        Rooms rooms = server.store(Rooms.class);
        Model data = Model.createEmpty();
        data.lives = new ArrayList<>();
        data.users = new ArrayList<>();
        synchronized (rooms) {
            for (LiveRoom room : rooms.byId.values()) {
                if (wanted != null ? !wanted.contains(room.id) : room.endTime != 0)
                    continue;
                data.lives.add(0, room);
                UserProfile7 anchor = room.anchor == null ? null : server.store(Accounts.class).profile(room.anchor.id);
                if (anchor != null && !data.users.contains(anchor))
                    data.users.add(anchor);
            }
        }
        return MomentRoutes.bundle(data);
    }
}
