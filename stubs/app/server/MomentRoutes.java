/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the moments, their likes and
 * their comments, kept in memory. Posting a moment stores it under the signed-in account; the
 * feed, a user's moments, likes and comments are answered from what was posted.
 */
package app.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.ChatMessage;
import app.model.IdBatch;
import app.model.JsonAdapter;
import app.model.LikeInfo;
import app.model.Model;
import app.model.Moment;
import app.model.SyncBundle;
import app.model.UserProfile7;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class MomentRoutes {

    /** The moments by id, the oldest first, with their likers and comments. */
    public static final class Moments {
        public final Map<String, Moment> byId = new LinkedHashMap<>();
        public final Map<String, List<ChatMessage>> comments = new LinkedHashMap<>();
        /** The votes of each moment's poll: the option each account chose. */
        public final Map<String, Map<String, String>> votes = new LinkedHashMap<>();
        private int next;

        synchronized String newId(String prefix) {
            return prefix + (++next);
        }
    }

    private MomentRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("GET", "/v1/feed", call -> page(server, call, null, true));
        server.route("GET", "/v1/nearby", call -> nearby(server, call));
        server.route("GET", "/musics", call -> musics(server, call));
        server.route("GET", "/v1/feed/bubbles", call -> {
            Bubbles bubbles = server.store(Bubbles.class);
            synchronized (bubbles) {
                return Reply.json(app.model.ProfileFeedRepository.BUBBLES_JSON.toJson(bubbles.list));
            }
        });
        server.route("*", "/v1/moments/*", call -> {
            String[] parts = call.rest.split("/");
            return moment(server, call, parts[0], parts.length > 1 ? parts[1] : null, parts.length > 2 ? parts[2] : null);
        });
        server.route("*", "/v1/users/*", call -> {
            // {user}/moments, {user}/profile_moments, {user}/moments/{id}[/like | /comments[/{comment}]]
            String[] parts = call.rest.split("/");
            if (parts.length == 2 && parts[1].equals("moments"))
                return call.method.equals("POST") ? post(server, call) : page(server, call, parts[0], false);
            if (parts.length == 2 && parts[1].equals("profile_moments") && call.method.equals("GET"))
                return page(server, call, parts[0], true);
            if (parts.length == 3 && parts[1].equals("follows"))
                return FollowRoutes.follows(server, call.userId(), parts[2], call.method.equals("PUT"));
            if (parts.length >= 3 && parts[1].equals("moments") && parts[2].equals("muted"))
                return MutedRoutes.muted(server, call, parts[0], parts.length > 3 ? parts[3] : null);
            if (parts.length >= 3 && parts[1].equals("moments"))
                return moment(server, call, parts[2], parts.length > 3 ? parts[3] : null, parts.length > 4 ? parts[4] : null);
            return notFound(call);
        });
    }

    /** Posts the body's moment as the signed-in user's. */
    private static Reply post(ReplacementServer server, Call call) {
        String userId = call.userId();
        if (userId == null)
            return Reply.error(401, "not signed in");
        Moment moment = keep(server, userId, Moment.jsonSchema.fromJson(call.bodyString()));
        return answer(server, call, List.of(moment), null);
    }

    /** Keeps the moment as the user's, as the post route does (a job test uses it for another account's moment). */
    public static Moment keep(ReplacementServer server, String userId, Moment moment) {
        Moments state = server.store(Moments.class);
        synchronized (state) {
            moment.id = state.newId("m");
            moment.userId = userId;
            moment.createdTime = moment.updatedTime = System.currentTimeMillis();
            moment.likes = batch(new ArrayList<>());
            moment.comments = batch(new ArrayList<>());
            // a vote posted with the moment is the moment's: its comments and page go by the moment's
            // id and author, as the app asks for them (users/{owner}/moments/{vote}/comments)
            if (moment.topic != null && moment.topic.isVote()) {
                moment.topic.id = moment.id;
                moment.topic.owner = new app.model.IdentityInfo2(userId, "user");
                moment.topic.createdTime = moment.createdTime;
            }
            state.byId.put(moment.id, moment);
            state.comments.put(moment.id, new ArrayList<>());
        }
        ReplacementServer.log("moment " + moment.id + " posted by " + userId);
        return moment;
    }

    /** Keeps the user's comment on the moment, as the comment route does. */
    public static ChatMessage comment(ReplacementServer server, String userId, String momentId, String value) {
        Moments state = server.store(Moments.class);
        synchronized (state) {
            Moment moment = state.byId.get(momentId);
            List<ChatMessage> comments = state.comments.get(momentId);
            ChatMessage comment = new ChatMessage();
            comment.value = value;
            comment.id = state.newId("c");
            comment.authorId = userId;
            comment.moment = moment.id;
            comment.owner = userId;
            comment.createdTime = System.currentTimeMillis();
            comments.add(comment);
            moment.comments = batch(ids(comments));
            return comment;
        }
    }

    /**
     * The moments of userId (every user's for null, the feed: none of an account blocked either way by
     * the signed-in one; only those not hidden when shown), the newest first, those older than the
     * moment the "after" parameter names.
     */
    private static Reply page(ReplacementServer server, Call call, String userId, boolean shown) {
        Moments state = server.store(Moments.class);
        String after = call.param("after");
        String me = call.userId();
        List<Moment> found = new ArrayList<>();
        synchronized (state) {
            for (Moment moment : state.byId.values()) {
                if (moment.id.equals(after))
                    break;
                else if ((userId == null || userId.equals(moment.userId)) && !(shown && moment.hidden)
                        && !(userId == null && me != null && server.store(Social.class).blocked(me, moment.userId)))
                    found.add(0, moment);
            }
        }
        return answer(server, call, found, null);
    }

    /** The start-live bubbles the feed shows, as this server sets them. */
    public static final class Bubbles {
        public final app.model.BubbleConfigList list = new app.model.BubbleConfigList();
    }

    /** The music catalog the moments' music comes from, by category. */
    public static final class Musics {
        public final Map<String, List<app.model.MediaDetail>> byCategory = new LinkedHashMap<>();
    }

    /** The music of the category "category". */
    private static Reply musics(ReplacementServer server, Call call) {
        Musics musics = server.store(Musics.class);
        Model data = Model.createEmpty();
        synchronized (musics) {
            data.musics = new ArrayList<>(musics.byCategory.getOrDefault(call.param("category"), new ArrayList<>()));
        }
        return bundle(data);
    }

    /** The moments of the other accounts whose place is known (not blocked), newest first, those older than "after". */
    private static Reply nearby(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        Accounts accounts = server.store(Accounts.class);
        UserProfile7 mine = accounts.profile(me);
        Moments state = server.store(Moments.class);
        List<Moment> found = new ArrayList<>();
        synchronized (state) {
            for (Moment moment : state.byId.values()) {
                UserProfile7 author = accounts.profile(moment.userId);
                if (moment.id.equals(call.param("after")))
                    break;
                if (!me.equals(moment.userId) && author != null && !moment.hidden
                        && CardRoutes.kilometres(mine == null ? null : mine.location, author.location) >= 0
                        && !server.store(Social.class).blocked(me, moment.userId))
                    found.add(0, moment);
            }
        }
        return answer(server, call, found, null);
    }

    /**
     * The moment of the id (GET, PUT: as it is; DELETE: deleted by its author), its like (PUT,
     * DELETE), its likers, its visibility (PUT shows it, DELETE hides it) or its comments (GET;
     * POST a comment; DELETE one of them, by its author or the moment's).
     */
    private static Reply moment(ReplacementServer server, Call call, String id, String part, String commentId) {
        Moments state = server.store(Moments.class);
        String userId = call.userId();
        synchronized (state) {
            Moment moment = state.byId.get(id);
            if (moment == null)
                return Reply.error(404, "no such moment: " + id);
            if (!call.method.equals("GET") && userId == null)
                return Reply.error(401, "not signed in");
            List<ChatMessage> comments = state.comments.get(moment.id);
            if (part == null) {
                if (call.method.equals("DELETE")) {
                    if (!moment.userId.equals(userId))
                        return Reply.error(403, "not the author");
                    state.byId.remove(moment.id);
                    return answer(server, call, List.of(), null);
                }
                return answer(server, call, List.of(moment), null);
            }
            if (part.equals("like") || part.equals("visible")) {
                if (!call.method.equals("PUT") && !call.method.equals("DELETE"))
                    return notFound(call);
                boolean on = call.method.equals("PUT");
                if (part.equals("visible")) {
                    if (!moment.userId.equals(userId))
                        return Reply.error(403, "not the author");
                    moment.visible = on;
                    moment.hidden = !on;
                } else {
                    List<String> likers = new ArrayList<>(moment.likes.ids);
                    likers.remove(userId);
                    if (on)
                        likers.add(userId);
                    moment.likes = batch(likers);
                }
                return answer(server, call, List.of(moment), null);
            }
            if (part.equals("vote") && commentId != null && call.method.equals("PUT") && moment.topic != null
                    && moment.topic.options != null) {
                // one vote an account, for an option of the moment's poll; the option and the poll count it
                LikeInfo option = null;
                for (LikeInfo o : moment.topic.options)
                    if (commentId.equals(o.id))
                        option = o;
                if (option == null)
                    return Reply.error(404, "no such option: " + commentId);
                if (state.votes.computeIfAbsent(moment.id, k -> new LinkedHashMap<>()).putIfAbsent(userId, commentId) != null)
                    return Reply.error(409, "already voted");
                option.counter++;
                moment.topic.voteCounter++;
                return answer(server, call, List.of(moment), null);
            }
            if (part.equals("likes") && call.method.equals("GET")) {
                Model data = Model.createEmpty();
                data.users = new ArrayList<>();
                for (String liker : moment.likes.ids)
                    if (server.store(Accounts.class).profile(liker) != null)
                        data.users.add(server.store(Accounts.class).profile(liker));
                return bundle(data);
            }
            if (part.equals("comments")) {
                if (commentId == null && call.method.equals("GET"))
                    return answer(server, call, List.of(moment), comments);
                if (commentId == null && call.method.equals("POST")) {
                    // the body is the app's ChatMessage; its reader asks for the app's own session, so
                    // the server takes the text from the JSON itself
                    com.google.gson.JsonElement value = com.google.gson.JsonParser.parseString(call.bodyString())
                            .getAsJsonObject().get("value");
                    comment(server, userId, moment.id, value == null || value.isJsonNull() ? "" : value.getAsString());
                    // the moment with the new comment's id; the comments themselves come with GET
                    return answer(server, call, List.of(moment), null);
                }
                if (commentId != null && call.method.equals("DELETE")) {
                    boolean removed = comments.removeIf(c -> c.id.equals(commentId)
                            && (userId.equals(c.authorId) || userId.equals(moment.userId)));
                    if (!removed)
                        return Reply.error(404, "no such comment of yours: " + commentId);
                    moment.comments = batch(ids(comments));
                    return answer(server, call, List.of(moment), null);
                }
            }
        }
        return notFound(call);
    }

    private static Reply notFound(Call call) {
        return Reply.error(404, "no such path: " + call.method + " " + call.path);
    }

    private static List<String> ids(List<ChatMessage> comments) {
        List<String> ids = new ArrayList<>();
        for (ChatMessage comment : comments)
            ids.add(comment.id);
        return ids;
    }

    private static IdBatch batch(List<String> ids) {
        IdBatch batch = IdBatch.createDefault();
        batch.ids = ids;
        batch.count = ids.size();
        return batch;
    }

    /**
     * The moments in the API's answer, each as the caller sees it (liked by them or not), with
     * their authors' profiles and the comments given.
     */
    private static Reply answer(ReplacementServer server, Call call, List<Moment> moments, List<ChatMessage> comments) {
        Accounts accounts = server.store(Accounts.class);
        String userId = call.userId();
        Model data = Model.createEmpty();
        data.moments = new ArrayList<>();
        data.users = new ArrayList<>();
        for (Moment stored : moments) {
            Moment moment = stored.copy();
            moment.liked = userId != null && moment.likes.ids.contains(userId);
            if (moment.topic != null && moment.topic.options != null) {
                // the caller's own vote of the poll
                moment.topic = moment.topic.copy();
                Map<String, String> votes = server.store(Moments.class).votes.get(moment.id);
                String voted = votes == null ? null : votes.get(userId);
                for (LikeInfo option : moment.topic.options)
                    option.haveLiked = option.id != null && option.id.equals(voted);
            }
            data.moments.add(moment);
            UserProfile7 author = accounts.profile(moment.userId);
            if (author != null && !data.users.contains(author))
                data.users.add(author);
        }
        if (comments != null) {
            data.comments = new ArrayList<>(comments);
            // the comments' authors come with them, as the moment's does
            for (ChatMessage comment : comments) {
                UserProfile7 author = accounts.profile(comment.authorId);
                if (author != null && !data.users.contains(author))
                    data.users.add(author);
            }
        }
        return bundle(data);
    }

    /**
     * data in the API's envelope (a SyncBundle), written by the app's codecs. The profiles go
     * under "profiles" too, the key the app reads them from, and the lists the reader walks are
     * never missing.
     */
    static Reply bundle(Model data) {
        SyncBundle bundle = new SyncBundle();
        bundle.data = data;
        if (data.users == null)
            data.users = new ArrayList<>();
        if (data.conversations == null)
            data.conversations = new ArrayList<>();
        if (data.messages == null)
            data.messages = new ArrayList<>();
        String json = SyncBundle.jsonCodec.toJson(bundle);
        String profiles = JsonAdapter.listOf(UserProfile7.jsonSchema).toJson(data.users);
        // the envelope's own "data" comes first: only localOptions is written before it
        return Reply.json(json.replaceFirst("\"data\":\\{",
                java.util.regex.Matcher.quoteReplacement("\"data\":{\"profiles\":" + profiles + ",")));
    }

    /** The answer to a page of moments, as the feed's (MusicRoutes answers the moments of a music with it). */
    static Reply page(ReplacementServer server, Call call, List<Moment> moments) {
        return answer(server, call, moments, null);
    }
}
