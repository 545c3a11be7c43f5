/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the live rooms' records,
 * kept in memory. Live video and audio stay with the live SDK's stand-in, so a room is only a
 * record here: the square lists the rooms that are live, with their anchors' profiles, and tells a
 * user the rooms of the anchors the user follows; an anchor opens, starts, changes and ends a room.
 * A live (LiveInfo) is told as its room's id, the room's name as its title and the anchor's name.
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

import app.model.Annotation;
import app.model.AvailableStatus;
import app.model.Collection2;
import app.model.GiftItem2;
import app.model.ImageInfo;
import app.model.JsonAdapter;
import app.model.LiveInfo;
import app.model.LiveRoom;
import app.model.LiveRoom2;
import app.model.LiveSettings;
import app.model.LiveStatus;
import app.model.LiveSummary;
import app.model.Model;
import app.model.PaymentMethod;
import app.model.ReadStatus;
import app.model.RoomCover;
import app.model.SquareInfo;
import app.model.TabRow;
import app.model.TypedId;
import app.model.TypedRef;
import app.model.UnreadSeqInfo;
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
        /** The users the live servers greeted from the rooms on. */
        public final Set<String> greeted = new HashSet<>();
        /** The number of each room in the order they were opened, by the room's id (the first is 1). */
        public final Map<String, Long> sequence = new HashMap<>();
        /** The number of the last followed room each user read, by the user's id. */
        public final Map<String, Long> read = new HashMap<>();
        /** The rows of tabs the suggested list shows over each category's rooms; none until set. */
        public final Map<String, List<TabRow>> tabRows = new HashMap<>();
        /** The beauty filters the live rooms offer (their names); none until set. */
        public final List<String> filters = new ArrayList<>();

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
        server.route("GET", "/v2/lives/accounts/*", call -> standing(server, call.rest));
        // The live verification's refresh: the signed-in account's standing.
        server.route("GET", "/live/auth", call -> call.userId() == null ? Reply.error(401, "not signed in") : standing(server, call.userId()));
        server.route("GET", "/live/filters", call -> {
            Rooms rooms = server.store(Rooms.class);
            synchronized (rooms) {
                return Reply.json(JsonAdapter.listOf(JsonAdapter.STRING_ADAPTER).toJson(new ArrayList<>(rooms.filters)));
            }
        });
        server.route("GET", "/v2/lives/coins", call -> {
            if (call.userId() == null)
                return Reply.error(401, "not signed in");
            AvailableStatus status = new AvailableStatus();
            status.available = server.store(WalletRoutes.Wallets.class).coins(call.userId());
            return Reply.json(AvailableStatus.jsonSchema.toJson(status));
        });
        server.route("GET", "/v2/lives/tabs", call -> {
            Rooms rooms = server.store(Rooms.class);
            synchronized (rooms) {
                return Reply.json(JsonAdapter.listOf(TabRow.jsonSchema).toJson(new ArrayList<>(rooms.tabRows.getOrDefault(String.valueOf(call.param("category")), new ArrayList<>()))));
            }
        });
        server.route("GET", "/v2/lives/follows", call -> follows(server, call));
        server.route("PUT", "/v2/lives/unread", call -> {
            if (call.userId() == null)
                return Reply.error(401, "not signed in");
            Integer seq = CardRoutes.number(call.param("seq"));
            if (seq == null)
                return Reply.error(400, "no sequence read");
            Rooms rooms = server.store(Rooms.class);
            synchronized (rooms) {
                rooms.read.merge(call.userId(), (long) seq, Math::max);
            }
            return follows(server, call);
        });
        server.route("GET", "/v2/lives/anchors-board", call -> board(server, call));
    }

    /** The account's standing on the live servers: jailed accounts may not broadcast. */
    private static Reply standing(ReplacementServer server, String userId) {
        PaymentMethod account = new PaymentMethod();
        account.id = userId;
        Rooms rooms = server.store(Rooms.class);
        synchronized (rooms) {
            account.status = rooms.jailed.contains(userId) ? UserStatus.jailed : UserStatus.default_;
        }
        return Reply.json(PaymentMethod.jsonSchema.toJson(account));
    }

    /**
     * The live rooms of the users the signed-in user follows, the newest first (after the room the
     * "cursor" names, if any; at most "limit"), with their anchors and cards, an activity for each
     * (the anchor's name, the room's name, the room it opens), and a summary: the ids of those
     * rooms, the number of the newest, and how many were opened after the last one the user read.
     */
    private static Reply follows(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        java.util.Collection<String> followed = server.store(Social.class).following(me);
        Rooms rooms = server.store(Rooms.class);
        Model data = Model.createEmpty();
        data.lives = new ArrayList<>();
        data.users = new ArrayList<>();
        data.rooms = new ArrayList<>();
        data.liveActivities = new ArrayList<>();
        LiveRoom2 summary = new LiveRoom2();
        summary.ongoingLiveIds = new ArrayList<>();
        summary.counters = new SquareInfo();
        summary.counters.squareSummary = new UnreadSeqInfo();
        synchronized (rooms) {
            long read = rooms.read.getOrDefault(me, 0L);
            for (LiveRoom room : rooms.byId.values()) {
                if (room.endTime != 0 || room.anchor == null || !followed.contains(room.anchor.id))
                    continue;
                long number = rooms.sequence.getOrDefault(room.id, 0L);
                summary.ongoingLiveIds.add(0, room.id);
                summary.counters.squareSummary.currentSeq = Math.max(summary.counters.squareSummary.currentSeq, number);
                if (number > read)
                    summary.counters.squareSummary.unreadCount++;
                data.lives.add(0, room);
            }
            String cursor = call.param("cursor");
            int after = cursor == null ? -1 : summary.ongoingLiveIds.indexOf(cursor);
            Integer limit = CardRoutes.number(call.param("limit"));
            int end = limit == null ? data.lives.size() : Math.min(data.lives.size(), after + 1 + Math.max(limit, 0));
            data.lives = new ArrayList<>(data.lives.subList(after + 1, end));
            for (LiveRoom room : data.lives) {
                addAnchor(server, data, room, me);
                Annotation activity = new Annotation();
                activity.id = room.id;
                activity.type = "live";
                activity.owner = room.anchor;
                activity.reference = new TypedId();
                activity.reference.id = room.id;
                activity.reference.type = "live";
                UserProfile7 anchor = server.store(Accounts.class).profile(room.anchor.id);
                activity.title = anchor == null || anchor.name == null ? "" : anchor.name;
                activity.value = room.name == null ? "" : room.name;
                data.liveActivities.add(activity);
            }
        }
        summary.counters.squareDetail = summary.counters.squareSummary;
        // What the square's panel tells: the anchors live now, one a line, and the newest of them.
        summary.description = new ReadStatus();
        List<String> names = new ArrayList<>();
        for (UserProfile7 anchor : data.users)
            names.add(anchor.name == null ? "" : anchor.name);
        summary.description.read = String.join("\n", names);
        summary.description.unread = names.isEmpty() ? "" : names.get(0);
        data.liveActivitySummaries = new ArrayList<>(Arrays.asList(summary));
        return MomentRoutes.bundle(data);
    }

    /** The anchors live now, ranked by how many users follow them, each with its room and profile. */
    private static Reply board(ReplacementServer server, Call call) {
        String me = call.userId();
        Social social = server.store(Social.class);
        Rooms rooms = server.store(Rooms.class);
        Model data = Model.createEmpty();
        data.users = new ArrayList<>();
        synchronized (rooms) {
            data.lives = new ArrayList<>();
            for (LiveRoom room : rooms.byId.values())
                if (room.endTime == 0 && room.anchor != null)
                    data.lives.add(room);
            Map<String, Integer> followers = new HashMap<>();
            for (UserProfile7 user : server.store(Accounts.class).profiles())
                for (String followed : social.following(user.id))
                    followers.merge(followed, 1, Integer::sum);
            data.lives.sort((a, b) -> Integer.compare(followers.getOrDefault(b.anchor.id, 0), followers.getOrDefault(a.anchor.id, 0)));
            for (LiveRoom room : data.lives)
                addAnchor(server, data, room, me);
        }
        return MomentRoutes.bundle(data);
    }

    /**
     * Adds the room's anchor to the answer's users once, as the viewer sees the anchor: with a place
     * and the distance from the viewer in km (0 while either place is unknown), as the cards carry it;
     * and, where the answer lists them, the room's card: its name, its anchor and its cover (the
     * anchor's first photo; no card while the anchor has none).
     */
    private static void addAnchor(ReplacementServer server, Model data, LiveRoom room, String viewer) {
        Accounts accounts = server.store(Accounts.class);
        UserProfile7 anchor = room.anchor == null ? null : accounts.profile(room.anchor.id);
        if (anchor == null)
            return;
        if (data.rooms != null && room.room != null && anchor.mediaList != null && !anchor.mediaList.isEmpty()
                && anchor.mediaList.get(0) instanceof ImageInfo) {
            Collection2 card = new Collection2();
            card.id = room.room.id;
            card.title = room.name == null ? "" : room.name;
            card.owner = room.anchor;
            card.cover = new RoomCover();
            card.cover.image = (ImageInfo) anchor.mediaList.get(0);
            card.cover.media = card.cover.image;
            data.rooms.add(card);
        }
        for (UserProfile7 user : data.users)
            if (user.id.equals(anchor.id))
                return;
        UserProfile7 shown = UserProfile7.JSON.fromJson(UserProfile7.JSON.toJson(anchor));
        if (shown.location == null)
            shown.location = new UserProfile7.Location();
        UserProfile7 mine = viewer == null ? null : accounts.profile(viewer);
        double km = CardRoutes.kilometres(mine == null ? null : mine.location, anchor.location);
        shown.location.distance = km >= 0 ? (int) Math.round(km) : 0;
        data.users.add(shown);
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
            rooms.sequence.put(room.id, (long) rooms.byId.size());
            return Reply.json(LiveInfo.jsonSchema.toJson(info(server, room)));
        }
    }

    /**
     * A room of the path "ID[/action]": GET ID/info tells it; its anchor PUTs ID/start, ID/resume,
     * ID/end, ID/cover (with "media") or ID itself with a LiveInfo whose title names the room, or
     * POSTs ID with a LiveRoom whose cover becomes the room's (answered with the room).
     */
    private static Reply room(ReplacementServer server, Call call) {
        String[] parts = call.rest.split("/");
        String action = parts.length > 1 ? parts[1] : "";
        Rooms rooms = server.store(Rooms.class);
        synchronized (rooms) {
            LiveRoom room = rooms.byId.get(parts[0]);
            if (room == null || !(call.method.equals("GET") ? action.equals("info")
                    : call.method.equals("PUT") || call.method.equals("POST") && action.isEmpty()))
                return Reply.error(404, "no such path: " + call.method + " " + call.path);
            if (!call.method.equals("GET")) {
                if (room.anchor == null || !room.anchor.id.equals(call.userId()))
                    return Reply.error(403, "not the room's anchor");
                if (call.method.equals("POST")) {
                    LiveRoom changes = LiveRoom.jsonAdapter.fromJson(call.bodyString());
                    if (changes.cover == null || changes.cover.media == null)
                        return Reply.error(400, "the change carries no cover");
                    room.cover = changes.cover;
                    Model data = Model.createEmpty();
                    data.lives = new ArrayList<>(Arrays.asList(room));
                    return MomentRoutes.bundle(data);
                }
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
                        room.cover = app.model.MediaEntry.createDefault();
                        room.cover.media = new ImageInfo();
                        room.cover.media.url = call.param("media");
                        room.cover.media.description = "image";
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

    /**
     * The live rooms, the newest first, or those of the "ids" parameter (comma-separated) in any
     * state, each then with its summary in the same order (see summary).
     */
    private static Reply rooms(ReplacementServer server, Call call) {
        String ids = call.param("ids");
        List<String> wanted = ids == null ? null : Arrays.asList(ids.split(","));
        Rooms rooms = server.store(Rooms.class);
        Model data = Model.createEmpty();
        data.lives = new ArrayList<>();
        data.users = new ArrayList<>();
        data.rooms = new ArrayList<>();
        if (wanted != null)
            data.liveSummaries = new ArrayList<>();
        synchronized (rooms) {
            for (LiveRoom room : rooms.byId.values()) {
                if (wanted != null ? !wanted.contains(room.id) : room.endTime != 0)
                    continue;
                data.lives.add(0, room);
                if (wanted != null)
                    data.liveSummaries.add(0, summary(server, rooms, room));
                addAnchor(server, data, room, call.userId());
            }
        }
        return MomentRoutes.bundle(data);
    }

    /**
     * What a live came to: how long it ran (seconds, up to now while it is live), which of its
     * anchor's rooms it is (counting from 1), and the anchor's followers. The rooms keep no gifts,
     * coins or hearts, so those are none.
     */
    private static LiveSummary summary(ReplacementServer server, Rooms rooms, LiveRoom room) {
        LiveSummary summary = LiveSummary.createEmpty();
        summary.duration = (long) ((room.endTime != 0 ? room.endTime : System.currentTimeMillis()) - room.startTime) / 1000;
        for (LiveRoom other : rooms.byId.values()) {
            if (other.anchor != null && other.anchor.id.equals(room.anchor.id))
                summary.liveCount++;
            if (other == room)
                break;
        }
        for (UserProfile7 user : server.store(Accounts.class).profiles())
            if (server.store(Social.class).following(user.id).contains(room.anchor.id))
                summary.fansCount++;
        return summary;
    }
}
