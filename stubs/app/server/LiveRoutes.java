/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the live rooms' records,
 * kept in memory. Live video and audio stay with the live SDK's stand-in, so a room is only a
 * record here: the square lists the rooms that are live, with their anchors' profiles; an anchor
 * opens, starts, changes and ends a room. A live (LiveInfo) is told as its room's id, the room's name
 * as its title and the anchor's name.
 */
package app.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import app.model.GiftItem2;
import app.model.JsonAdapter;
import app.model.LiveInfo;
import app.model.LiveRoom;
import app.model.LiveSettings;
import app.model.LiveStatus;
import app.model.Model;
import app.model.PaymentMethod;
import app.model.TypedRef;
import app.model.UserProfile7;
import app.model.UserStatus;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class LiveRoutes {

    /** The rooms by id, the oldest first; a room is live while it has no end time. */
    public static final class Rooms {
        public final Map<String, LiveRoom> byId = new LinkedHashMap<>();
        /** The users each user blocked from the live rooms, by the blocking user's id. */
        public final Map<String, List<String>> blocked = new HashMap<>();
        /** The settings the live servers give every user. */
        public final LiveSettings settings = new LiveSettings();
        /** The gifts the live rooms offer; a gift is bought with coins, so none is added here. */
        public final List<GiftItem2> gifts = new ArrayList<>();
        /** The accounts that may not broadcast. */
        public final Set<String> jailed = new HashSet<>();
        /** The id of the media each room shows as its cover, by the room's id. */
        public final Map<String, String> covers = new HashMap<>();
        /** The users the live servers greeted from the rooms on. */
        public final Set<String> greeted = new HashSet<>();

        {
            // The square's one tab: the rooms live now, listed as the nearby page lists them.
            LiveInfo now = LiveInfo.create();
            now.id = "now";
            now.title = "Live";
            now.name = "now";
            settings.liveSquareTabs = new ArrayList<>(Arrays.asList(now));
        }
    }

    private LiveRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("GET", "/v2/lives", call -> rooms(server, call));
        server.route("GET", "/v2/lives/blocks", call -> blocked(server, call));
        server.route("GET", "/v2/lives/settings", call -> Reply.json(LiveSettings.jsonMapper.toJson(server.store(Rooms.class).settings)));
        server.route("POST", "/v2/lives", call -> open(server, call));
        // The live entry's guide shows the rooms live now.
        server.route("GET", "/v2/lives/guide", call -> rooms(server, call));
        server.route("GET", "/v2/lives/gifts", call -> {
            Rooms rooms = server.store(Rooms.class);
            Model data = Model.createEmpty();
            synchronized (rooms) {
                data.giftItems = new ArrayList<>(rooms.gifts);
            }
            return UserRoutes.ok(data);
        });
        server.route("POST", "/v2/lives/greet", call -> {
            Rooms rooms = server.store(Rooms.class);
            synchronized (rooms) {
                rooms.greeted.add(call.userId());
            }
            return rooms(server, call);
        });
        server.route("*", "/v2/lives/*", call -> room(server, call));
        server.route("GET", "/v2/lives/anchors/*", call -> {
            Rooms rooms = server.store(Rooms.class);
            synchronized (rooms) {
                LiveRoom live = null;
                for (LiveRoom room : rooms.byId.values())
                    if (room.anchor != null && room.anchor.id.equals(call.rest) && room.endTime == 0)
                        live = room;
                return Reply.json(LiveInfo.jsonSchema.toJson(live == null ? LiveInfo.create() : info(server, live)));
            }
        });
        server.route("GET", "/v2/lives/accounts/*", call -> {
            PaymentMethod account = new PaymentMethod();
            account.id = call.rest;
            Rooms rooms = server.store(Rooms.class);
            synchronized (rooms) {
                account.status = rooms.jailed.contains(call.rest) ? UserStatus.jailed : UserStatus.default_;
            }
            return Reply.json(PaymentMethod.jsonSchema.toJson(account));
        });
    }

    /** Opens a room for the signed-in anchor ("room" names the anchor's room), not yet live. */
    private static Reply open(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        Rooms rooms = server.store(Rooms.class);
        synchronized (rooms) {
            if (rooms.jailed.contains(me))
                return Reply.error(403, "account may not broadcast");
            LiveRoom room = new LiveRoom();
            room.id = UUID.randomUUID().toString();
            room.name = "";
            room.anchor = new TypedRef();
            room.anchor.id = me;
            room.anchor.type = "user";
            room.room = new TypedRef();
            room.room.id = call.param("room");
            room.room.type = "room";
            room.state = LiveStatus.suspended;
            room.startTime = System.currentTimeMillis();
            rooms.byId.put(room.id, room);
            return Reply.json(LiveInfo.jsonSchema.toJson(info(server, room)));
        }
    }

    /**
     * A room of the path "ID[/action]": GET ID/info tells it; its anchor PUTs ID/start, ID/resume,
     * ID/end, ID/cover (with "media") or ID itself with a LiveInfo whose title names the room.
     */
    private static Reply room(ReplacementServer server, Call call) {
        String[] parts = call.rest.split("/");
        String action = parts.length > 1 ? parts[1] : "";
        Rooms rooms = server.store(Rooms.class);
        synchronized (rooms) {
            LiveRoom room = rooms.byId.get(parts[0]);
            if (room == null || !(call.method.equals("GET") ? action.equals("info") : call.method.equals("PUT")))
                return Reply.error(404, "no such path: " + call.method + " " + call.path);
            if (call.method.equals("PUT")) {
                if (room.anchor == null || !room.anchor.id.equals(call.userId()))
                    return Reply.error(403, "not the room's anchor");
                if (room.endTime != 0 && !action.equals("resume"))
                    return Reply.error(409, "the live ended");
                switch (action) {
                    case "start":
                    case "resume":
                        room.state = LiveStatus.onlive;
                        room.endTime = 0;
                        break;
                    case "end":
                        room.state = LiveStatus.stopped;
                        room.endTime = System.currentTimeMillis();
                        break;
                    case "cover":
                        rooms.covers.put(room.id, call.param("media"));
                        return Reply.json(LiveRoom.jsonAdapter.toJson(room));
                    case "":
                        LiveInfo edit = LiveInfo.jsonSchema.fromJson(call.bodyString());
                        room.name = edit.title;
                        break;
                    default:
                        return Reply.error(404, "no such path: " + call.method + " " + call.path);
                }
            }
            return Reply.json(LiveInfo.jsonSchema.toJson(info(server, room)));
        }
    }

    /** The room as a live: its id, its name as the title, the anchor's name, and whether it is live. */
    private static LiveInfo info(ReplacementServer server, LiveRoom room) {
        LiveInfo info = LiveInfo.create();
        info.id = room.id;
        info.title = room.name == null ? "" : room.name;
        UserProfile7 anchor = server.store(Accounts.class).profile(room.anchor.id);
        info.name = anchor == null || anchor.name == null ? "" : anchor.name;
        info.hasBanner = room.state == LiveStatus.onlive;
        return info;
    }

    /** The ids of the users the signed-in user blocked from the live rooms, as a JSON list. */
    private static Reply blocked(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        Rooms rooms = server.store(Rooms.class);
        synchronized (rooms) {
            return Reply.json(JsonAdapter.listOf(JsonAdapter.STRING_ADAPTER).toJson(rooms.blocked.getOrDefault(me, new ArrayList<>())));
        }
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
