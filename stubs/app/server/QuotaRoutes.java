/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the quotas. The private question
 * quota tells the VIP score that unlocks others' private questions (a rule of this server); a reward
 * quota (e.g. the super likes for binding a phone) is granted once to each account with a bound phone
 * and then kept, with what remains of it.
 */
package app.server;

import java.util.HashMap;
import java.util.Map;

import app.model.UsageLimit;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class QuotaRoutes {

    static final String PRIVATE_QUESTION = "private_question";
    /** The VIP score from which the private questions of others are unlocked. */
    static final int PRIVATE_QUESTION_SCORE = 50;

    /** The reward quotas granted, by account id and type ("<id>/<type>"). */
    public static final class Quotas {
        final Map<String, UsageLimit> rewards = new HashMap<>();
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
}
