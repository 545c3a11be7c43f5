/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the signed-in user's avatar
 * verification (the face check's tokens and results, the selfie for review), the requests for a
 * copy of the user's data, the web sign-ins a scanned QR code confirms, the greetings of the say-hi
 * page, whether a random question may be drawn, the special-attention list, and the debug menu's
 * answers of another account to the user. Every answer is computed from what earlier requests left
 * here, in Accounts or in Social.
 */
package app.server;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.model.AccountInfo;
import app.model.ChatState;
import app.model.ConversationState;
import app.model.FaceidTokenInfo;
import app.model.MatchTag;
import app.model.MediaStatus;
import app.model.Model;
import app.model.TokenEnvelope;
import app.model.VerificationStatus;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class ProfileRoutes {

    /** The error code of a face check token that is unknown or expired; the app asks for a new one on it. */
    static final int TOKEN_EXPIRED = 40003;
    static final long TOKEN_LIFE = 10 * 60 * 1000;
    static final long DATA_REQUEST_PERIOD = 30L * 24 * 3600 * 1000;
    /** The random question page's code for a user with no match to ask. */
    static final long NO_FRIEND = 100005L;

    /** What these routes keep, by user id. */
    static final class Kept {
        final Map<String, AccountInfo> verification = new HashMap<>();
        final Map<String, FaceidTokenInfo> faceTokens = new HashMap<>();
        final Map<String, Long> dataRequests = new HashMap<>();
        /** The web sign-in tokens a web page asked for, and the account that confirmed each (null before). */
        final Map<String, String> webLogins = new HashMap<>();
        /** The accounts each user gives special attention to, in the order given. */
        final Map<String, Set<String>> specialAttention = new HashMap<>();
    }

    private final ReplacementServer server;
    private final Kept kept;

    private ProfileRoutes(ReplacementServer server) {
        this.server = server;
        this.kept = server.store(Kept.class);
    }

    public static void register(ReplacementServer server) {
        ProfileRoutes routes = new ProfileRoutes(server);
        server.route("GET", "/me/verification", routes::verification);
        server.route("POST", "/me/verification/token", routes::faceToken);
        server.route("POST", "/me/verification/result", routes::faceResult);
        server.route("POST", "/me/verification/selfie", routes::selfie);
        server.route("POST", "/me/data-request", routes::dataRequest);
        server.route("GET", "/me/data-request", routes::dataRequest);
        server.route("POST", "/web-login/qr", routes::webLoginToken);
        server.route("POST", "/web-login", routes::webLogin);
        server.route("POST", "/greetings", routes::greet);
        server.route("GET", "/random-question/state", routes::randomQuestionState);
        server.route("GET", "/special-attention", routes::specialAttention);
        server.route("POST", "/special-attention/*", routes::specialAttention);
        server.route("DELETE", "/special-attention/*", routes::specialAttention);
        server.route("POST", "/debug/relationship/*", routes::debugAnswer);
        server.route("POST", "/debug/match/*", routes::debugAnswer);
        server.route("POST", "/debug/like/*", routes::debugAnswer);
    }

    private static Reply signedOut() {
        return AccountRoutes.error(401, AccountRoutes.SIGNED_OUT, "signed out");
    }

    /** The user's verification state, made on first use: nothing verified. */
    private AccountInfo info(String id) {
        AccountInfo info = kept.verification.get(id);
        if (info == null) {
            info = new AccountInfo();
            info.id = id;
            info.avatar = status(VerificationStatus.normal);
            info.verification = status(VerificationStatus.normal);
            kept.verification.put(id, info);
        }
        return info;
    }

    private static MediaStatus status(VerificationStatus value) {
        MediaStatus status = new MediaStatus();
        status.status = value;
        return status;
    }

    /** The verification info; a person id (the face check the app ran) puts the verification under review. */
    private Reply verification(Call call) {
        String id = call.userId();
        if (id == null) {
            return signedOut();
        }
        synchronized (kept) {
            AccountInfo info = info(id);
            String personId = call.param("personId");
            if (personId != null && !personId.isEmpty() && info.verification.status != VerificationStatus.verified) {
                info.verification.status = VerificationStatus.pending;
            }
            return Reply.json(AccountInfo.jsonAdapter.toJson(info));
        }
    }

    /** A token for the face check: the one kept while it lasts, a new one when asked to refresh or after it expired. */
    private Reply faceToken(Call call) {
        String id = call.userId();
        if (id == null) {
            return signedOut();
        }
        synchronized (kept) {
            FaceidTokenInfo token = kept.faceTokens.get(id);
            if (token == null || "true".equals(call.param("refresh")) || token.expiredTime < System.currentTimeMillis()) {
                token = new FaceidTokenInfo();
                token.faceidToken = Accounts.newToken();
                token.value = token.faceidToken;
                token.expiredTime = System.currentTimeMillis() + TOKEN_LIFE;
                kept.faceTokens.put(id, token);
            }
            return Reply.json(FaceidTokenInfo.jsonCodec.toJson(token));
        }
    }

    /** The face check's result under a token this server issued: the verification goes under review. */
    private Reply faceResult(Call call) {
        String id = call.userId();
        if (id == null) {
            return signedOut();
        }
        TokenEnvelope result = TokenEnvelope.JSON_CODER.fromJson(call.bodyString());
        synchronized (kept) {
            FaceidTokenInfo token = kept.faceTokens.get(id);
            if (token == null || result.token == null || !result.token.equals(token.faceidToken)
                    || token.expiredTime < System.currentTimeMillis()) {
                return AccountRoutes.error(400, TOKEN_EXPIRED, "unknown or expired face check token");
            }
            if (result.data == null || result.data.isEmpty()) {
                return AccountRoutes.error(400, 40005, "no face check data");
            }
            kept.faceTokens.remove(id);
            info(id).verification.status = VerificationStatus.pending;
            return Reply.json("{}");
        }
    }

    /** The selfie of the avatar verification: kept with the avatar under review. */
    private Reply selfie(Call call) {
        String id = call.userId();
        if (id == null) {
            return signedOut();
        }
        AccountInfo photo = AccountInfo.jsonAdapter.fromJson(call.bodyString());
        synchronized (kept) {
            AccountInfo info = info(id);
            info.avatar = photo.avatar != null ? photo.avatar : status(VerificationStatus.pending);
            info.avatar.status = VerificationStatus.pending;
            return Reply.json("{}");
        }
    }

    /**
     * A request for a copy of the user's data: taken (true) unless one was taken in the last 30 days;
     * a GET asks when the last was taken.
     */
    private Reply dataRequest(Call call) {
        String id = call.userId();
        if (id == null) {
            return signedOut();
        }
        long now = System.currentTimeMillis();
        synchronized (kept) {
            Long last = kept.dataRequests.get(id);
            if (call.method.equals("GET")) {
                // when the user last asked, in seconds (0: never)
                return Reply.json("{\"last_apply_time\":" + (last == null ? 0 : last / 1000) + "}");
            }
            if (last != null && now - last < DATA_REQUEST_PERIOD) {
                return Reply.json("false");
            }
            kept.dataRequests.put(id, now);
            ReplacementServer.log("data request of " + id + " from " + call.param("from"));
            return Reply.json("true");
        }
    }

    /** What a web page asks for to show its QR code: a new web sign-in token. */
    private Reply webLoginToken(Call call) {
        String token = Accounts.newToken();
        synchronized (kept) {
            kept.webLogins.put(token, null);
        }
        return Reply.json("{\"token\":" + ReplacementServer.quote(token) + "}");
    }

    /** The signed-in user confirms the web sign-in of a scanned token; the web page is then signed in as them. */
    private Reply webLogin(Call call) {
        String id = call.userId();
        if (id == null) {
            return signedOut();
        }
        String token = call.param("token");
        synchronized (kept) {
            if (token == null || !kept.webLogins.containsKey(token) || kept.webLogins.get(token) != null) {
                return AccountRoutes.error(400, 40006, "unknown web sign-in token");
            }
            kept.webLogins.put(token, id);
        }
        String session = Accounts.newToken();
        server.tokens.put(session, id);
        return Reply.json("{\"token\":" + ReplacementServer.quote(session) + "}");
    }

    /** The user says hi to each account of the body's list: a like of it, a match when it liked the user. The answer is how many were greeted. */
    private Reply greet(Call call) {
        String me = call.userId();
        if (me == null) {
            return signedOut();
        }
        Accounts accounts = server.store(Accounts.class);
        Social social = server.store(Social.class);
        int greeted = 0;
        for (String entry : call.bodyString().replaceAll("^\\s*\\[|\\]\\s*$", "").split(",")) {
            String other = entry.replace("\"", "").trim();
            if (!other.equals(me) && accounts.profile(other) != null && !social.blocked(me, other)) {
                social.answer(me, other, ChatState.liked, false, System.currentTimeMillis());
                greeted++;
            }
        }
        return greeted == 0 ? AccountRoutes.error(400, 40007, "no account to greet") : Reply.json("{\"count\":" + greeted + "}");
    }

    /** Whether the user may draw a random question to send its matches: not without a match (code 100005). */
    private Reply randomQuestionState(Call call) {
        String me = call.userId();
        if (me == null) {
            return signedOut();
        }
        boolean matched = !server.store(Social.class).chats(me).isEmpty();
        return Reply.json("{\"open\":" + matched + ",\"number\":" + (matched ? 0 : NO_FRIEND) + "}");
    }

    /** The users the signed-in one gives special attention to; a POST adds the path's account, a DELETE takes it off. */
    private Reply specialAttention(Call call) {
        String me = call.userId();
        if (me == null) {
            return signedOut();
        }
        Accounts accounts = server.store(Accounts.class);
        Model data = Model.createEmpty();
        data.users = new java.util.ArrayList<>();
        synchronized (kept) {
            Set<String> ids = kept.specialAttention.computeIfAbsent(me, k -> new LinkedHashSet<>());
            if (!call.method.equals("GET")) {
                if (accounts.profile(call.rest) == null || call.rest.equals(me)) {
                    return AccountRoutes.error(404, AccountRoutes.NO_ACCOUNT, "no account " + call.rest);
                }
                if (call.method.equals("POST")) {
                    ids.add(call.rest);
                } else {
                    ids.remove(call.rest);
                }
            }
            for (String id : ids) {
                if (accounts.profile(id) != null) {
                    data.users.add(accounts.profile(id));
                }
            }
        }
        return MomentRoutes.bundle(data);
    }

    /**
     * The debug menu's answers between the user and another account (the path's tail): the other
     * account answers the user with the body's relation (relationship), likes them back and is liked
     * (match), or is liked by the user (like). The answer is the relation the user now has with it.
     */
    private Reply debugAnswer(Call call) {
        String me = call.userId();
        if (me == null) {
            return signedOut();
        }
        String other = call.rest;
        if (server.store(Accounts.class).profile(other) == null || other.equals(me)) {
            return AccountRoutes.error(404, AccountRoutes.NO_ACCOUNT, "no account " + other);
        }
        Social social = server.store(Social.class);
        double now = System.currentTimeMillis();
        Social.Chat chat;
        if (call.path.startsWith("/debug/relationship/")) {
            ConversationState sent = call.body.length == 0 ? new ConversationState() : ConversationState.JSON_CODEC.fromJson(call.bodyString());
            chat = social.answer(other, me, sent.state == null ? ChatState.liked : sent.state,
                    sent.tags != null && sent.tags.contains(MatchTag.superLiked), now);
        } else if (call.path.startsWith("/debug/match/")) {
            social.answer(other, me, ChatState.liked, false, now);
            chat = social.answer(me, other, ChatState.liked, false, now);
        } else {
            chat = social.answer(me, other, ChatState.liked, false, now);
        }
        ConversationState state = new ConversationState();
        state.id = other;
        ChatState mine = social.answer(me, other);
        state.state = chat != null ? ChatState.matched : mine;
        ChatState theirs = social.answer(other, me);
        state.otherState = theirs == null ? null : theirs.toString();
        state.updateTime = now;
        return Reply.json(ConversationState.JSON_CODEC.toJson(state));
    }
}
