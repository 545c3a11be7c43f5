/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the quotas. The private question
 * quota tells the VIP score that unlocks others' private questions (a rule of this server); a reward
 * quota (e.g. the super likes for binding a phone) is granted once to each account with a bound phone
 * and then kept, with what remains of it. The swipe limits (likes and super likes a day, a rule of
 * this server) are counted here and sent as the counters of the card answers.
 */
package app.server;

import java.util.HashMap;
import java.util.Map;

import app.model.UsageLimit;
import app.model.UserLimits;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class QuotaRoutes {

    static final String PRIVATE_QUESTION = "private_question";
    /** The VIP score from which the private questions of others are unlocked. */
    static final int PRIVATE_QUESTION_SCORE = 50;

    /** The likes and the super likes an account may send a day (UTC). */
    static final int LIKES_A_DAY = 100;
    static final int SUPER_LIKES_A_DAY = 1;

    /** The reward quotas granted, by account id and type ("<id>/<type>"). */
    public static final class Quotas {
        final Map<String, UsageLimit> rewards = new HashMap<>();
        /** The likes and super likes each account sent on a day, by "<id>/<day>". */
        final Map<String, int[]> swipes = new HashMap<>();
    }

    private QuotaRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("GET", "/quota", call -> quota(server, call, false));
        server.route("POST", "/quota", call -> quota(server, call, true));
    }

    /** The quota of the type; with grant, the reward of count is granted first (once an account). */
    static Reply quota(ReplacementServer server, Call call, boolean grant) {
        String id = call.userId();
        if (id == null)
            return Reply.error(401, "not signed in");
        String type = call.param("type");
        if (type == null || type.isEmpty())
            return Reply.error(400, "a quota names its type");
        if (PRIVATE_QUESTION.equals(type)) {
            if (grant)
                return Reply.error(400, "the private question quota is not a reward");
            UsageLimit limit = new UsageLimit();
            limit.limit = PRIVATE_QUESTION_SCORE;
            return Reply.json(limit.toJson());
        }
        Quotas quotas = server.store(Quotas.class);
        synchronized (quotas) {
            UsageLimit reward = quotas.rewards.get(id + "/" + type);
            if (grant) {
                int count;
                try {
                    count = Integer.parseInt(String.valueOf(call.param("count")));
                } catch (NumberFormatException e) {
                    return Reply.error(400, "no count");
                }
                if (count <= 0)
                    return Reply.error(400, "no count");
                if (reward != null)
                    return Reply.error(400, "the reward of " + type + " was granted already");
                if (server.store(Accounts.class).phoneOf(id) == null)
                    return Reply.error(400, "the reward needs a bound phone");
                reward = new UsageLimit();
                reward.quota = count;
                reward.limit = count;
                reward.remaining = count;
                quotas.rewards.put(id + "/" + type, reward);
            }
            return Reply.json((reward == null ? new UsageLimit() : reward).toJson());
        }
    }

    /** Counts a like (or super like) of the account today; false, counting nothing, when its day's quota is used up. */
    static boolean useLike(ReplacementServer server, String id, boolean superLike) {
        Quotas quotas = server.store(Quotas.class);
        synchronized (quotas) {
            int[] used = quotas.swipes.computeIfAbsent(id + "/" + today(), key -> new int[2]);
            if (used[0] >= LIKES_A_DAY || superLike && used[1] >= SUPER_LIKES_A_DAY)
                return false;
            used[0]++;
            if (superLike)
                used[1]++;
            return true;
        }
    }

    /** The account's swipe limits today: the like limit (with the wait until it resets) and the super likes. */
    static UserLimits limits(ReplacementServer server, String id) {
        Quotas quotas = server.store(Quotas.class);
        int[] used;
        synchronized (quotas) {
            used = quotas.swipes.getOrDefault(id + "/" + today(), new int[2]).clone();
        }
        UserLimits limits = UserLimits.createDefault();
        limits.likeLimit.limit = limits.likeLimit.total = LIKES_A_DAY;
        limits.likeLimit.count = used[0];
        limits.likeLimit.remaining = LIKES_A_DAY - used[0];
        // the period: the day, from its start
        limits.likeLimit.startTime = today() * 86400000.0;
        limits.likeLimit.resetSeconds = 86400;
        // the app counts the wait from this time: the reset comes at the day's end
        limits.likeLimit.fetchedAtMillis = limits.likeLimit.startTime;
        limits.superLikeLimit.limit = SUPER_LIKES_A_DAY;
        limits.superLikeLimit.count = used[1];
        limits.superLikeLimit.remaining = SUPER_LIKES_A_DAY - used[1];
        return limits;
    }

    /** The answer of a card route with the account's swipe limits as its counters. */
    static Reply withLimits(ReplacementServer server, String id, Reply answer) {
        com.google.gson.JsonObject envelope = com.google.gson.JsonParser
                .parseString(new String(answer.body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        envelope.add("counters", com.google.gson.JsonParser.parseString(limits(server, id).toJson()));
        return Reply.json(envelope.toString());
    }

    /**
     * Every answer in the sync envelope (with its "data") carries the account's swipe limits among its
     * counters, as the card answers do, so that the app's next sync keeps them instead of zeros.
     */
    static Reply keepLimits(ReplacementServer server, String id, Reply answer) {
        String json = new String(answer.body, java.nio.charset.StandardCharsets.UTF_8);
        if (!json.startsWith("{"))
            return answer;
        com.google.gson.JsonObject envelope = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        if (!envelope.has("data"))
            return answer;
        com.google.gson.JsonObject limits = com.google.gson.JsonParser.parseString(limits(server, id).toJson()).getAsJsonObject();
        com.google.gson.JsonObject counters = envelope.has("counters") ? envelope.getAsJsonObject("counters") : new com.google.gson.JsonObject();
        for (String key : new String[] {"likeLimit", "superLikeLimit"})
            if (!counters.has(key))
                counters.add(key, limits.get(key));
        envelope.add("counters", counters);
        return Reply.json(envelope.toString());
    }

    /** Spends what is left of the account's likes today (a job test's account that has swiped all day). */
    public static void spendLikes(ReplacementServer server, String id) {
        while (useLike(server, id, false)) {
        }
    }

    private static long today() {
        return System.currentTimeMillis() / 86400000L;
    }
}
