/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the credit score rules that the
 * rules page lists (those of creditrules.json beside this file, in its order: header rows with a title
 * and an icon type, and the rules under each), and each account's credit score (see score), which
 * the score page asks for (credit/users/…) with what it gained this week and this month (see
 * History), and which the account's own profile carries.
 */
package app.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import app.model.Address2;
import app.model.CareerInfo;
import app.model.CountInfo;
import app.model.CreditScoreRule;
import app.model.DisplayOption;
import app.model.JsonAdapter;
import app.model.MilestoneAward;
import app.model.Model;
import app.model.PrivacyInfo;
import app.model.ProfileDetail;
import app.model.ScoreDetail;
import app.model.UserProfile2;
import app.model.UserProfile7;
import app.model.UserStats;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class CreditRoutes {

    static final Path SEED = Paths.get("stubs", "app", "server", "creditrules.json");

    /** The rules, in the order the page shows them. */
    public static final class Rules {
        public final List<CreditScoreRule> rules = new ArrayList<>();
    }

    /**
     * Each account's score as the score page saw it, by the time (epoch milliseconds) it changed; what
     * the account gained in a week or a month is told from it.
     */
    public static final class History {
        public final Map<String, TreeMap<Long, Integer>> scores = new HashMap<>();
    }

    private CreditRoutes() {
    }

    public static void register(ReplacementServer server) throws IOException {
        Rules rules = server.store(Rules.class);
        if (Files.exists(SEED)) {
            rules.rules.addAll(JsonAdapter.listOf(CreditScoreRule.JSON_ADAPTER)
                    .fromJson(new String(Files.readAllBytes(SEED), StandardCharsets.UTF_8)));
        }
        server.route("GET", "/credit-score/rules", call -> list(server, call));
        // the account the path names; the score page names its user by a part of the path the app keeps
        // hidden, which comes out empty: that answer is the signed-in user's
        server.route("GET", "/credit/users/*", call -> detail(server, call));
    }

    static Reply list(ReplacementServer server, Call call) {
        if (call.userId() == null)
            return Reply.error(401, "not signed in");
        Rules rules = server.store(Rules.class);
        synchronized (rules) {
            return Reply.json(JsonAdapter.listOf(CreditScoreRule.JSON_ADAPTER).toJson(rules.rules));
        }
    }

    /**
     * The account's credit score, a rule of the replacement's, from what it keeps of the account: 500,
     * 20 for each photo (six at most), 50 once its avatar is verified and 30 for a description.
     */
    static int score(UserProfile7 user) {
        int photos = user.mediaList == null ? 0 : Math.min(6, user.mediaList.size());
        return 500 + 20 * photos + (user.isAvatarVerified() ? 50 : 0)
                + (user.description != null && !user.description.trim().isEmpty() ? 30 : 0);
    }

    /** The score page of the account the path names: the score, the next hundred to reach, the day it was taken. */
    static Reply detail(ReplacementServer server, Call call) {
        Accounts accounts = server.store(Accounts.class);
        if (accounts.profile(call.userId()) == null)
            return Reply.error(401, "not signed in");
        String id = call.rest.isEmpty() ? call.userId() : call.rest;
        UserProfile7 user = accounts.profile(id);
        if (user == null)
            return Reply.error(404, "no such account: " + id);
        UserProfile2 detail = new UserProfile2();
        synchronized (accounts) {
            detail.score = new ScoreDetail();
            detail.score.score = score(user);
        }
        detail.detailV3 = new UserStats();
        detail.detailV3.score = detail.score;
        long now = System.currentTimeMillis();
        History history = server.store(History.class);
        synchronized (history) {
            TreeMap<Long, Integer> scores = history.scores.computeIfAbsent(id, key -> new TreeMap<>());
            if (scores.isEmpty() || scores.lastEntry().getValue() != detail.score.score)
                scores.put(now, detail.score.score);
            detail.detailV3.breakdown.summary.weekly.score = gain(scores, detail.score.score, now - TimeUnit.DAYS.toMillis(7));
            detail.detailV3.breakdown.summary.monthly.score = gain(scores, detail.score.score, now - TimeUnit.DAYS.toMillis(30));
        }
        detail.milestone = new MilestoneAward();
        detail.milestone.milestone = (detail.score.score / 100 + 1) * 100;
        detail.awards = new ArrayList<>();
        detail.date = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString();
        Model data = Model.createEmpty();
        data.userScoreDetail = detail;
        return MomentRoutes.bundle(data);
    }

    /**
     * What the account gained since the time: its score less the one it had then, or less 500, the
     * start, where the replacement saw none before then.
     */
    static int gain(TreeMap<Long, Integer> scores, int score, long since) {
        Map.Entry<Long, Integer> then = scores.floorEntry(since);
        return score - (then == null ? 500 : then.getValue());
    }

    /**
     * What the account's own profile tells of its score and privacy, which only its owner asks for:
     * the score (creditScore, scoreInfo), whether the profile is hidden from others, the details
     * that the score page's profile task tells the profile's completeness from, empty where the
     * account set none, and the place's address, whose city the score page names (none: the
     * replacement names no places).
     */
    static void own(UserProfile7 answer) {
        if (answer.location == null)
            answer.location = new UserProfile7.Location();
        if (answer.location.address == null) {
            answer.location.address = new Address2();
            answer.location.address.city = "";
        }
        if (answer.details == null)
            answer.details = new ProfileDetail();
        if (answer.details.answers == null)
            answer.details.answers = new ArrayList<>();
        if (answer.details.tags == null)
            answer.details.tags = new ArrayList<>();
        if (answer.details.occupation == null)
            answer.details.occupation = new CareerInfo();
        if (answer.details.education == null)
            answer.details.education = new CareerInfo();
        answer.creditScore = new CountInfo();
        answer.creditScore.score = score(answer);
        answer.scoreInfo = answer.creditScore;
        answer.privacy = new PrivacyInfo();
        answer.privacy.visibility = new DisplayOption();
        answer.privacy.visibility.hidden = answer.hidden;
        // the own settings, as the app saves them (under "preferences")
        answer.settings = answer.preferences;
    }
}
