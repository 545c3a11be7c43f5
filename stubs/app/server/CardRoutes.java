/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the card stack and the
 * answers to its cards. The cards are the other accounts, chosen by the filters the request
 * carries; a like returned by a like makes a match and a conversation (Social).
 */
package app.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.ChatState;
import app.model.ConversationState;
import app.model.Gender;
import app.model.MatchTag;
import app.model.Model;
import app.model.SyncBundle;
import app.model.UserProfile7;

public final class CardRoutes {

    private CardRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("GET", "/cards", call -> cards(server, call));
        server.route("GET", "/likers", call -> likers(server, call));
        server.route("GET", "/picks", call -> cards(server, call));
        server.route("GET", "/likes", call -> liked(server, call));
        // the like records: the likes sent and not matched; the replacement hides none of them
        server.route("GET", "/likes/records", call -> liked(server, call));
        server.route("GET", "/confessions", call -> confessions(server, call));
        server.route("POST", "/say-hi", call -> sayHi(server, call));
        server.route("PUT", "/private-questions", call -> privateAnswers(server, call));
        server.route("GET", "/nearby", call -> nearby(server, call));
        server.route("GET", "/relations", call -> relation(server, call));
        // The answer to a card goes to a path the app keeps hidden, ending in the other account's
        // id, with the relation as its body: it is told by that, not by its path.
        server.route("PUT", "/*", call -> answer(server, call));
    }

    /** The other accounts not yet answered and not hidden, of the gender, age range and distance (metres) asked for. */
    static ReplacementServer.Reply cards(ReplacementServer server, ReplacementServer.Call call) {
        String me = call.userId();
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        Accounts accounts = server.store(Accounts.class);
        Social social = server.store(Social.class);
        UserProfile7 mine = accounts.profile(me);
        String gender = call.param("gender");
        Integer minAge = number(call.param("minAge"));
        Integer maxAge = number(call.param("maxAge"));
        Integer distance = number(call.param("distance"));
        List<UserProfile7> cards = new ArrayList<>();
        for (UserProfile7 user : accounts.profiles()) {
            if (user.id.equals(me) || social.answer(me, user.id) != null || social.blocked(me, user.id))
                continue;
            if (user.hidden)
                continue;
            if (gender != null && !gender.equals(Gender.both.toString()) && (user.gender == null || !gender.equals(user.gender.toString())))
                continue;
            if ((minAge != null || maxAge != null) && (user.age == null
                    || minAge != null && user.age < minAge || maxAge != null && user.age > maxAge))
                continue;
            double km = kilometres(mine == null ? null : mine.location, user.location);
            if (distance != null && km * 1000 > distance)
                continue;
            UserProfile7 card = UserProfile7.JSON.fromJson(UserProfile7.JSON.toJson(user));
            if (card.location == null)
                card.location = new UserProfile7.Location();
            if (card.relation == null)
                card.relation = new UserProfile7.Relation();
            if (km >= 0)
                card.location.distance = (int) Math.round(km);
            cards.add(card);
        }
        SyncBundle answer = new SyncBundle();
        answer.data = Model.createEmpty();
        answer.data.users = cards;
        return QuotaRoutes.withLimits(server, me, MomentRoutes.bundle(answer.data));
    }

    /**
     * Keeps a like, pass or super like (tagged superLiked) while the day's likes last, or takes the
     * last back (no answer); the answer is the relation now, matched when both like, with the limits.
     */
    static ReplacementServer.Reply answer(ReplacementServer server, ReplacementServer.Call call) {
        String me = call.userId();
        String other = call.path.substring(call.path.lastIndexOf('/') + 1);
        UserProfile7 user = server.store(Accounts.class).profile(other);
        ConversationState sent = call.body.length == 0 ? null : ConversationState.JSON_CODEC.fromJson(call.bodyString());
        if (user == null || sent == null || (sent.state != ChatState.liked && sent.state != ChatState.disliked
                && sent.state != ChatState.default_))
            return ReplacementServer.Reply.error(404, "no such path: " + call.method + " " + call.path);
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        if (other.equals(me))
            return ReplacementServer.Reply.error(400, "an account can't answer its own card");
        Social social = server.store(Social.class);
        // no answer: the last answer to the card is taken back (undo), unless it made a match
        if (sent.state == ChatState.default_ && !social.takeBack(me, other))
            return ReplacementServer.Reply.error(400, "no answer to take back from " + other);
        boolean superLike = sent.tags != null && sent.tags.contains(MatchTag.superLiked);
        if (sent.state == ChatState.liked && !QuotaRoutes.useLike(server, me, superLike))
            return ReplacementServer.Reply.error(403, superLike ? "no super likes left today" : "no likes left today");
        double now = System.currentTimeMillis();
        Social.Chat chat = sent.state == ChatState.default_ ? null : social.answer(me, other, sent.state, superLike, now);
        ConversationState state = new ConversationState();
        state.id = other;
        state.state = chat != null ? ChatState.matched : sent.state;
        state.otherState = social.answer(other, me) == null ? null : social.answer(other, me).toString();
        state.createdTime = now;
        state.updateTime = now;
        state.tags = new ArrayList<>();
        if (chat != null && superLike && social.superLiked(other, me))
            state.tags.add(MatchTag.superLikedEach);
        else if (chat != null && (superLike || social.superLiked(other, me)))
            state.tags.add(MatchTag.superLiked);
        SyncBundle answer = new SyncBundle();
        answer.data = Model.createEmpty();
        answer.data.relationships = Collections.singletonList(state);
        answer.data.users = Collections.singletonList(user);
        return QuotaRoutes.withLimits(server, me, MomentRoutes.bundle(answer.data));
    }

    /** The accounts that liked the signed-in one and wait for its answer. */
    static ReplacementServer.Reply likers(ReplacementServer server, ReplacementServer.Call call) {
        String me = call.userId();
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        SyncBundle answer = new SyncBundle();
        answer.data = Model.createEmpty();
        answer.data.users = new ArrayList<>();
        for (String id : server.store(Social.class).likers(me)) {
            UserProfile7 user = server.store(Accounts.class).profile(id);
            if (user != null)
                answer.data.users.add(user);
        }
        return MomentRoutes.bundle(answer.data);
    }

    /** Keeps the signed-in account's answers to the private questions (a JSON array of {question, selection}). */
    static ReplacementServer.Reply privateAnswers(ReplacementServer server, ReplacementServer.Call call) {
        String me = call.userId();
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        Social social = server.store(Social.class);
        synchronized (social) {
            java.util.Map<String, String> kept = social.privateAnswers.computeIfAbsent(me, id -> new java.util.LinkedHashMap<>());
            for (com.google.gson.JsonElement answer : com.google.gson.JsonParser.parseString(call.bodyString()).getAsJsonArray()) {
                com.google.gson.JsonObject fields = answer.getAsJsonObject();
                if (!fields.has("question") || !fields.has("selection"))
                    return ReplacementServer.Reply.error(400, "an answer names its question and selection");
                kept.put(fields.get("question").getAsString(), fields.get("selection").getAsString());
            }
        }
        return RelationRoutes.done();
    }

    /** Greets the account "user": a like, answered with its card to go on top. */
    static ReplacementServer.Reply sayHi(ReplacementServer server, ReplacementServer.Call call) {
        String me = call.userId();
        String other = call.param("user");
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        UserProfile7 user = server.store(Accounts.class).profile(other);
        Social social = server.store(Social.class);
        if (user == null || other.equals(me) || social.blocked(me, other))
            return ReplacementServer.Reply.error(404, "no account to greet: " + other);
        social.answer(me, other, ChatState.liked, false, System.currentTimeMillis());
        SyncBundle answer = new SyncBundle();
        answer.data = Model.createEmpty();
        answer.data.users = new ArrayList<>(Collections.singletonList(user));
        return MomentRoutes.bundle(answer.data);
    }

    /** The heart confessions the signed-in account received: the accounts that super liked it, after the first "after" of them. */
    static ReplacementServer.Reply confessions(ReplacementServer server, ReplacementServer.Call call) {
        String me = call.userId();
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        List<String> ids = server.store(Social.class).superLikers(me);
        Integer after = number(call.param("after"));
        SyncBundle answer = new SyncBundle();
        answer.data = Model.createEmpty();
        answer.data.users = new ArrayList<>();
        for (String id : ids.subList(Math.min(ids.size(), after == null ? 0 : after), ids.size())) {
            UserProfile7 user = server.store(Accounts.class).profile(id);
            if (user != null)
                answer.data.users.add(user);
        }
        return MomentRoutes.bundle(answer.data);
    }

    /** The accounts the signed-in one liked that have not matched it. */
    static ReplacementServer.Reply liked(ReplacementServer server, ReplacementServer.Call call) {
        String me = call.userId();
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        SyncBundle answer = new SyncBundle();
        answer.data = Model.createEmpty();
        answer.data.users = new ArrayList<>();
        for (String id : server.store(Social.class).liked(me)) {
            UserProfile7 user = server.store(Accounts.class).profile(id);
            if (user != null)
                answer.data.users.add(user);
        }
        return MomentRoutes.bundle(answer.data);
    }

    /** The other accounts whose place is known, nearest first, each with its distance in km. */
    static ReplacementServer.Reply nearby(ReplacementServer server, ReplacementServer.Call call) {
        String me = call.userId();
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        Accounts accounts = server.store(Accounts.class);
        UserProfile7 mine = accounts.profile(me);
        List<UserProfile7> near = new ArrayList<>();
        for (UserProfile7 user : accounts.profiles()) {
            double km = kilometres(mine == null ? null : mine.location, user.location);
            if (!user.id.equals(me) && km >= 0 && !server.store(Social.class).blocked(me, user.id)) {
                UserProfile7 found = UserProfile7.JSON.fromJson(UserProfile7.JSON.toJson(user));
                found.location.distance = (int) Math.round(km);
                near.add(found);
            }
        }
        near.sort((a, b) -> Integer.compare(a.location.distance, b.location.distance));
        SyncBundle answer = new SyncBundle();
        answer.data = Model.createEmpty();
        answer.data.users = near;
        return MomentRoutes.bundle(answer.data);
    }

    /** The relation of the signed-in account with the account named by "user": matched, or its own answer and the other's. */
    static ReplacementServer.Reply relation(ReplacementServer server, ReplacementServer.Call call) {
        String me = call.userId();
        String other = call.param("user");
        if (me == null)
            return ReplacementServer.Reply.error(401, "not signed in");
        if (server.store(Accounts.class).profile(other) == null)
            return ReplacementServer.Reply.error(404, "no such account: " + other);
        Social social = server.store(Social.class);
        ConversationState state = new ConversationState();
        state.id = other;
        state.state = social.blocked(me, other) ? ChatState.blocked : social.chat(me, other) != null ? ChatState.matched
                : social.answer(me, other) != null ? social.answer(me, other) : ChatState.default_;
        state.otherState = social.answer(other, me) == null ? null : social.answer(other, me).toString();
        state.tags = new ArrayList<>();
        SyncBundle answer = new SyncBundle();
        answer.data = Model.createEmpty();
        answer.data.relationships = Collections.singletonList(state);
        return MomentRoutes.bundle(answer.data);
    }

    /** The great-circle distance of the two places in km; -1 when either is unknown. */
    static double kilometres(UserProfile7.Location a, UserProfile7.Location b) {
        if (a == null || b == null || a.latitude == 0 && a.longitude == 0 || b.latitude == 0 && b.longitude == 0)
            return -1;
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    static Integer number(String value) {
        try {
            return value == null || value.isEmpty() ? null : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
