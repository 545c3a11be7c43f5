/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the users' records beside
 * the account's own (AccountRoutes): another user's profile by id, as the sync of the main screen
 * and the profile screens load it, the gifts between users with their rankings, the red packets,
 * the memberships and the paid dating's emergency dates. Every answer is read from Accounts and this file's stores.
 */
package app.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.DistanceInfo;
import app.model.GeoLocation;
import app.model.GiftItem;
import app.model.GiftItem2;
import app.model.GiftRecord3;
import app.model.IdTypeMessage;
import app.model.JsonAdapter;
import app.model.LetterInfo;
import app.model.Model;
import app.model.OrderStatus2;
import app.model.PlaceSetting;
import app.model.ProfileMarks;
import app.model.ProfileMeta;
import app.model.RedPacketDetail;
import app.model.ShareState;
import app.model.UserProfile7;
import app.model.VipInfo;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class UserRoutes {

    /** The paid dating's emergency dates: the ids of the users each user asked to meet at once. */
    public static final class Dates {
        public final Map<String, List<String>> emergencies = new HashMap<>();
    }

    /** The memberships each user holds, by the user's id; purchases stay unpaid, so none is added here. */
    public static final class Memberships {
        public final Map<String, List<LetterInfo>> byUser = new HashMap<>();
    }

    /**
     * The red packets each user received, by the user's id; the packets that the radio offers, by
     * id, with the token each offer carries; sending one is paid, so none is added here.
     */
    public static final class RedPackets {
        public final Map<String, List<RedPacketDetail>> byUser = new HashMap<>();
        public final Map<String, RedPacketDetail> offered = new HashMap<>();
        public final Map<String, String> tokens = new HashMap<>();
    }

    /**
     * The gifts between users, each as {sender, recipient, gift id or null}, the oldest first, with
     * when each was sent (seconds since the epoch, at the same index); the gifts on offer, which
     * cost their purchase price in coins (empty until set); and whether each user gives gifts
     * automatically.
     */
    public static final class Gifts {
        public final List<String[]> sent = new ArrayList<>();
        public final List<Double> sentAt = new ArrayList<>();
        public final List<GiftItem2> catalog = new ArrayList<>();
        public final Map<String, Boolean> auto = new HashMap<>();
    }

    private UserRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("GET", "/users/*", call -> user(server, call));
        // the app's other save of the own profile (FeedRepository.saveProfile); any other POST here
        // goes where RelationRoutes sends the hidden paths
        server.route("POST", "/users/*", call -> call.rest.equals(call.userId()) ? saved(server, call)
                : QuestionRoutes.served(server, call) != null ? QuestionRoutes.send(server, call)
                : RelationRoutes.contentReport(server, call));
        server.route("GET", "/dating/emergencies", call -> emergencies(server, call));
        server.route("*", "/gifts", call -> gifts(server, call));
        server.route("GET", "/gifts/ranking", call -> ranking(server, call));
        server.route("GET", "/gifts/catalog", call -> {
            if (call.userId() == null)
                return Reply.error(401, "not signed in");
            Gifts gifts = server.store(Gifts.class);
            Model data = Model.createEmpty();
            synchronized (gifts) {
                data.giftItems = new ArrayList<>(gifts.catalog);
            }
            return ok(data);
        });
        server.route("*", "/gifts/auto", call -> autoGift(server, call));
        server.route("GET", "/red-packets", call -> {
            if (call.userId() == null)
                return Reply.error(401, "not signed in");
            RedPackets packets = server.store(RedPackets.class);
            Model data = Model.createEmpty();
            synchronized (packets) {
                data.redPackets = new ArrayList<>(packets.byUser.getOrDefault(call.userId(), new ArrayList<>()));
            }
            return ok(data);
        });
        server.route("POST", "/red-packets/*", call -> redPacket(server, call));
        server.route("GET", "/memberships", call -> {
            if (call.userId() == null)
                return Reply.error(401, "not signed in");
            Memberships memberships = server.store(Memberships.class);
            synchronized (memberships) {
                return Reply.json(JsonAdapter.listOf(LetterInfo.jsonSchema).toJson(
                        memberships.byUser.getOrDefault(call.userId(), new ArrayList<>())));
            }
        });
    }

    /** The user of the path ("users/ID", or "users/ID/details") as a bundle, the way the cards bring users. */
    /** POST users/{me}: the own profile changed as PUT me changes it, the answer in the app's envelope. */
    private static Reply saved(ReplacementServer server, Call call) {
        Reply reply = AccountRoutes.edit(server, new Call(server, "PUT", java.net.URI.create("/me"), call.headers, call.body));
        if (reply.status != 200)
            return reply;
        Model data = Model.createEmpty();
        data.users = new ArrayList<>(List.of(server.store(Accounts.class).profile(call.userId())));
        return MomentRoutes.bundle(data);
    }

    static Reply user(ReplacementServer server, Call call) {
        if (call.userId() == null)
            return Reply.error(401, "not signed in");
        String id = call.rest.split("/")[0];
        if (call.rest.equals(id + "/gifts"))
            return giftRecords(server, call, id);
        UserProfile7 user = server.store(Accounts.class).profile(id);
        if (user == null)
            return Reply.error(404, "no such user: " + id);
        VisitorRoutes.visit(server, call.userId(), id);
        // The profile tells the place it is set at (the account's last location, 0,0 while none came)
        // and every part a profile has, empty where the account set none.
        UserProfile7 answer = UserProfile7.JSON.fromJson(UserProfile7.JSON.toJson(user));
        answer.profileInfo = new ProfileMeta();
        answer.profileInfo.flags = new ProfileMarks();
        answer.tags = answer.tags == null ? new ArrayList<>() : answer.tags;
        answer.mediaList = answer.mediaList == null ? new ArrayList<>() : answer.mediaList;
        answer.vipInfo = answer.vipInfo == null ? new VipInfo() : answer.vipInfo;
        answer.profileInfo.locationInfo = new PlaceSetting();
        answer.profileInfo.locationInfo.coordinates = GeoLocation.newInstance();
        if (user.location != null) {
            answer.profileInfo.locationInfo.coordinates.latitude = user.location.latitude;
            answer.profileInfo.locationInfo.coordinates.longitude = user.location.longitude;
        }
        // the distance from the viewer's place, in km (0 while either is unknown), measured now (ms)
        UserProfile7 viewer = server.store(Accounts.class).profile(call.userId());
        answer.distanceInfo = new DistanceInfo();
        answer.distanceInfo.distance = (int) Math.round(Math.max(0, CardRoutes.kilometres(viewer == null ? null : viewer.location, user.location)));
        answer.distanceInfo.timestamp = System.currentTimeMillis();
        if (id.equals(call.userId()))
            CreditRoutes.own(answer);
        Model data = Model.createEmpty();
        data.users = new ArrayList<>();
        data.users.add(answer);
        return MomentRoutes.bundle(data);
    }

    /**
     * The gift records of the user ("users/ID/gifts"): with "state" given, the gifts the user sent,
     * with received, the gifts the user received, the newest first, beside the other parties and the
     * catalog's gifts; of those, received-pending and given-pending the ones between users not
     * matched, given-match the ones to users matched since.
     */
    private static Reply giftRecords(ReplacementServer server, Call call, String id) {
        String state = call.param("state");
        boolean given = state != null && state.startsWith("given");
        Accounts accounts = server.store(Accounts.class);
        Gifts gifts = server.store(Gifts.class);
        Model data = Model.createEmpty();
        data.users = new ArrayList<>();
        data.giftRecords = new ArrayList<>();
        synchronized (gifts) {
            data.giftItems = new ArrayList<>(gifts.catalog);
            if (state != null) {
                for (int index = 0; index < gifts.sent.size(); index++) {
                    String[] gift = gifts.sent.get(index);
                    UserProfile7 other = accounts.profile(given ? gift[1] : gift[0]);
                    if (!(given ? gift[0] : gift[1]).equals(id) || other == null)
                        continue;
                    if (state.contains("-") && (server.store(Social.class).chat(gift[0], gift[1]) != null) != state.equals("given-match"))
                        continue;
                    GiftRecord3 record = new GiftRecord3();
                    record.id = String.valueOf(index);
                    record.total = 1;
                    record.sender = party(gift[0]);
                    record.receiver = party(gift[1]);
                    record.direction = given ? ShareState.given : ShareState.received;
                    // no one takes a gift here, so each stays pending
                    record.status = OrderStatus2.pending;
                    record.timestamp = index < gifts.sentAt.size() ? gifts.sentAt.get(index) : 0;
                    record.items = new ArrayList<>();
                    if (gift[2] != null) {
                        GiftItem item = new GiftItem();
                        item.giftItemId = Integer.parseInt(gift[2]);
                        item.total = 1;
                        record.items.add(item);
                        for (GiftItem2 offered : gifts.catalog)
                            if (String.valueOf(offered.id).equals(gift[2]))
                                record.name = offered.name;
                    }
                    data.giftRecords.add(0, record);
                    if (!data.users.contains(other))
                        data.users.add(other);
                }
            }
        }
        String json = new String(MomentRoutes.bundle(data).body, StandardCharsets.UTF_8);
        // the records are read with the meta's paging (no next page here)
        return Reply.json("{\"meta\":{\"code\":200,\"paging\":{}}," + json.substring(1));
    }

    private static IdTypeMessage party(String id) {
        IdTypeMessage party = new IdTypeMessage();
        party.id = id;
        party.type = "user";
        return party;
    }

    /** PUT sets whether the signed-in user gives gifts automatically ({"enabled": …}); both answer the setting. */
    private static Reply autoGift(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        Gifts gifts = server.store(Gifts.class);
        Model data = Model.createEmpty();
        data.cache = new app.model.ValueMap();
        data.cache.values = new HashMap<>();
        synchronized (gifts) {
            if (call.method.equals("PUT")) {
                com.google.gson.JsonObject fields = com.google.gson.JsonParser.parseString(call.bodyString()).getAsJsonObject();
                if (!fields.has("enabled"))
                    return Reply.error(400, "the setting needs enabled");
                gifts.auto.put(me, fields.get("enabled").getAsBoolean());
            } else if (!call.method.equals("GET")) {
                return Reply.error(405, "GET or PUT");
            }
            data.cache.values.put("autoGift", String.valueOf(gifts.auto.getOrDefault(me, false)));
        }
        return ok(data);
    }

    /**
     * POST with "to" sends that user a gift: with "gift", that gift of the catalog, whose price is
     * taken from the sender's coins (refused when they are too few); without, a free gift (the places
     * task's). GET with "with" tells the gifts between the signed-in
     * user and that user (the user, when one went either way); a plain GET gives the senders of
     * the gifts the signed-in user received, the newest first.
     */
    private static Reply gifts(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        Accounts accounts = server.store(Accounts.class);
        Gifts gifts = server.store(Gifts.class);
        Model data = Model.createEmpty();
        data.users = new ArrayList<>();
        synchronized (gifts) {
            if (call.method.equals("POST")) {
                UserProfile7 to = accounts.profile(call.param("to"));
                if (to == null || to.id.equals(me))
                    return Reply.error(404, "no such user: " + call.param("to"));
                String giftId = call.param("gift");
                if (giftId != null) {
                    GiftItem2 gift = null;
                    for (GiftItem2 item : gifts.catalog)
                        if (String.valueOf(item.id).equals(giftId))
                            gift = item;
                    if (gift == null)
                        return Reply.error(404, "no such gift: " + giftId);
                    if (!WalletRoutes.spend(server, me, (long) Math.ceil(gift.purchasePrice), gift.name))
                        return Reply.error(402, "not enough coins");
                }
                gifts.sent.add(new String[] {me, to.id, giftId});
                gifts.sentAt.add(System.currentTimeMillis() / 1000.0);
                data.users.add(to);
            } else if (call.param("with") != null) {
                String other = call.param("with");
                for (String[] gift : gifts.sent)
                    if ((gift[0].equals(me) && gift[1].equals(other) || gift[0].equals(other) && gift[1].equals(me))
                            && data.users.isEmpty() && accounts.profile(other) != null)
                        data.users.add(accounts.profile(other));
            } else {
                for (String[] gift : gifts.sent) {
                    UserProfile7 from = accounts.profile(gift[0]);
                    if (gift[1].equals(me) && from != null) {
                        data.users.remove(from);
                        data.users.add(0, from);
                    }
                }
            }
        }
        return ok(data);
    }

    /**
     * The users the signed-in user received gifts from ("direction" receivedGift) or gave gifts to
     * (givenGift), the most gifts first, as a JSON list of profiles.
     */
    private static Reply ranking(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        boolean received = "receivedGift".equals(call.param("direction"));
        Map<String, Integer> counts = new HashMap<>();
        Gifts gifts = server.store(Gifts.class);
        synchronized (gifts) {
            for (String[] gift : gifts.sent)
                if ((received ? gift[1] : gift[0]).equals(me))
                    counts.merge(received ? gift[0] : gift[1], 1, Integer::sum);
        }
        List<String> ids = new ArrayList<>(counts.keySet());
        ids.sort((a, b) -> counts.get(b) - counts.get(a));
        List<UserProfile7> users = new ArrayList<>();
        for (String id : ids)
            if (server.store(Accounts.class).profile(id) != null)
                users.add(server.store(Accounts.class).profile(id));
        return Reply.json(JsonAdapter.listOf(UserProfile7.JSON).toJson(users));
    }

    /** data in the API's envelope (see MomentRoutes.bundle) with the success code the app checks. */
    /**
     * A red packet that the radio offers ("red-packets/ID/open" with the offer's token, or
     * "red-packets/ID/shown"). Shown marks it shown. Opening it gives the user an equal share of
     * what is left (the last share takes the rest), once: the share is a red packet record among
     * the user's money (WalletRoutes) and the packet is among those the user received. The answer
     * is the packet with the user's share (0 once all shares are taken), beside its takers.
     */
    private static Reply redPacket(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        String[] parts = call.rest.split("/");
        RedPackets packets = server.store(RedPackets.class);
        WalletRoutes.Wallets wallets = server.store(WalletRoutes.Wallets.class);
        Model data = Model.createEmpty();
        synchronized (packets) {
            RedPacketDetail packet = packets.offered.get(parts[0]);
            if (packet == null || parts.length != 2)
                return Reply.error(404, "no red packet " + call.rest);
            if (parts[1].equals("shown")) {
                packet.shown = 1;
                return ok(data);
            }
            com.google.gson.JsonObject fields = com.google.gson.JsonParser.parseString(call.bodyString()).getAsJsonObject();
            if (!parts[1].equals("open") || !fields.has("token") || !fields.get("token").getAsString().equals(packets.tokens.get(parts[0])))
                return Reply.error(403, "not an offer of red packet " + parts[0]);
            if (me.equals(packet.userId))
                return Reply.error(400, "the sender does not open their own red packet");
            if (packet.recordsList == null)
                packet.recordsList = new ArrayList<>();
            app.model.RedPacketRecord mine = null;
            for (app.model.RedPacketRecord taken : packet.recordsList)
                if (me.equals(taken.otherUser))
                    mine = taken;
            if (mine == null && packet.receivedCount < packet.totalCount) {
                int left = packet.totalCount - packet.receivedCount;
                double rest = packet.totalAmount - packet.receivedAmount;
                mine = new app.model.RedPacketRecord();
                mine.owner = packet.userId;
                mine.otherUser = me;
                mine.status = app.model.PaymentStatus.success;
                mine.amount = left == 1 ? rest : Math.floor(rest / left * 100) / 100;
                mine.redPacketGivenTime = packet.redPacketSendTime;
                mine.redPacketReceivedTime = System.currentTimeMillis() / 1000.0;
                packet.recordsList.add(mine);
                packet.receivedCount++;
                packet.receivedAmount += mine.amount;
                packets.byUser.computeIfAbsent(me, id -> new ArrayList<>()).add(packet);
                app.model.GiftRecord2 money = new app.model.GiftRecord2();
                money.id = packet.id + "-" + me;
                money.operation = app.model.TransactionType.redPacket;
                money.amount = money.actualAmount = mine.amount;
                money.status = app.model.AwardStatus.success;
                money.createdTime = money.updatedTime = mine.redPacketReceivedTime;
                UserProfile7 sender = server.store(Accounts.class).profile(packet.userId);
                money.otherUserName = sender == null ? null : sender.name;
                synchronized (wallets) {
                    wallets.money.computeIfAbsent(me, id -> new ArrayList<>()).add(money);
                }
            }
            RedPacketDetail answer = packet.copy();
            answer.grabRedPacketResult = new app.model.GiftReceipt();
            answer.grabRedPacketResult.receivedAmount = mine == null ? 0 : mine.amount;
            data.redPackets = new ArrayList<>();
            data.redPackets.add(answer);
            data.users = new ArrayList<>();
            for (app.model.RedPacketRecord taken : packet.recordsList) {
                UserProfile7 taker = server.store(Accounts.class).profile(taken.otherUser);
                if (taker != null)
                    data.users.add(taker);
            }
        }
        return ok(data);
    }

    static Reply ok(Model data) {
        String json = new String(MomentRoutes.bundle(data).body, StandardCharsets.UTF_8);
        // the bundle's own meta is null and written by no key, so the code goes first
        return Reply.json("{\"meta\":{\"code\":200}," + json.substring(1));
    }

    /** The users of the signed-in user's emergency dates. */
    private static Reply emergencies(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        Dates dates = server.store(Dates.class);
        Model data = Model.createEmpty();
        data.users = new ArrayList<>();
        synchronized (dates) {
            for (String id : dates.emergencies.getOrDefault(me, new ArrayList<>())) {
                UserProfile7 user = server.store(Accounts.class).profile(id);
                if (user != null)
                    data.users.add(user);
            }
        }
        return MomentRoutes.bundle(data);
    }
}
