/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the TBH game's gems. The gems
 * (their text and question) are a catalogue, empty until set; each account holds a count of each gem
 * it won (none is won here, as the game's rounds are not played on this server). A user's gems page
 * by page (tbh/users/{id}/gems?offset=&limit=), the counts in the order the gems were first won.
 * TBH friends: an account asks another to be friends (POST tbh/friends/{id}); the other's asking back
 * makes them friends. Each account reads its friends (tbh/friends), the requests it has not answered
 * (tbh/friends/requests) and its schoolmates, the accounts whose profile names its school and that it
 * has not asked nor befriended (tbh/schoolmates). The game's votes, of which an account's feed is
 * made (tbh/feed?mine=), come from the rounds: the game's questions are a catalogue (empty until
 * set); a new set of rounds (POST tbh/rounds/next) asks each question of it, up to 15, with four of
 * the account's friends as the options (none with fewer than four). A round is skipped (POST
 * tbh/rounds/{id}/skip) or answered (POST tbh/rounds/{id}/vote, option=index): the vote is kept, for
 * the friend picked, and the round shows the share of the votes each option got for its question.
 * Each of these answers the account's rounds (tbh/rounds).
 */
package app.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.model.Gem;
import app.model.GemCount;
import app.model.GemPage;
import app.model.JsonAdapter;
import app.model.PagingInfo;
import app.model.Gender;
import app.model.Tbh;
import app.model.TbhFeedItem;
import app.model.TbhMatch;
import app.model.UserProfile7;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class TbhRoutes {

    /** The gem catalogue, and the counts of the gems each account holds. */
    public static final class Gems {
        public final List<Gem> catalog = new ArrayList<>();
        public final Map<String, LinkedHashMap<String, Integer>> counts = new HashMap<>();

        synchronized Gem byId(String id) {
            for (Gem gem : catalog)
                if (gem.id.equals(id))
                    return gem;
            return null;
        }
    }

    /** The friend requests (asker, asked) not answered yet, and the friendships, in the order made. */
    public static final class Friends {
        public final Set<List<String>> requests = new LinkedHashSet<>();
        public final Set<Set<String>> friends = new LinkedHashSet<>();

        public synchronized boolean areFriends(String a, String b) {
            return friends.contains(new LinkedHashSet<>(List.of(a, b)));
        }

        public synchronized boolean asked(String asker, String asked) {
            return requests.contains(List.of(asker, asked));
        }

        /** The account asks the other: friends when the other had asked it, else a request. */
        public synchronized void ask(String asker, String asked) {
            if (requests.remove(List.of(asked, asker)))
                friends.add(new LinkedHashSet<>(List.of(asker, asked)));
            else
                requests.add(List.of(asker, asked));
        }

        synchronized List<String> friendsOf(String id) {
            List<String> ids = new ArrayList<>();
            for (Set<String> pair : friends)
                if (pair.contains(id))
                    for (String other : pair)
                        if (!other.equals(id))
                            ids.add(other);
            return ids;
        }

        synchronized List<String> askersOf(String id) {
            List<String> ids = new ArrayList<>();
            for (List<String> request : requests)
                if (request.get(1).equals(id))
                    ids.add(request.get(0));
            return ids;
        }
    }

    /** The game's votes: each names the voter, the account voted for, the question and gem, and the time. */
    public static final class Votes {
        public final List<TbhFeedItem> votes = new ArrayList<>();
        /** The question of each vote, by the vote's id. */
        public final Map<String, String> questions = new HashMap<>();
    }

    /** The game's questions (id and text), and the rounds each account has to answer. */
    public static final class Rounds {
        public final Map<String, String> questions = new LinkedHashMap<>();
        public final Map<String, List<TbhMatch>> rounds = new HashMap<>();
        int made;
    }

    private TbhRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("GET", "/tbh/users/*", call -> gems(server, call));
        server.route("GET", "/tbh/friends", call -> users(server, call, "friends"));
        server.route("GET", "/tbh/friends/requests", call -> users(server, call, "requests"));
        server.route("GET", "/tbh/schoolmates", call -> users(server, call, "schoolmates"));
        server.route("POST", "/tbh/friends/*", call -> ask(server, call));
        server.route("GET", "/tbh/feed", call -> feed(server, call));
        server.route("GET", "/tbh/rounds", call -> rounds(server, call, null));
        server.route("POST", "/tbh/rounds/*", call -> rounds(server, call, call.rest));
    }

    /** The account's rounds, after the change the path asks for (next, {id}/skip, {id}/vote). */
    static Reply rounds(ReplacementServer server, Call call, String change) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        Rounds rounds = server.store(Rounds.class);
        synchronized (rounds) {
            List<TbhMatch> mine = rounds.rounds.computeIfAbsent(me, id -> new ArrayList<>());
            if ("next".equals(change)) {
                List<String> friends = server.store(Friends.class).friendsOf(me);
                mine.clear();
                if (friends.size() >= 4)
                    for (Map.Entry<String, String> question : rounds.questions.entrySet()) {
                        if (mine.size() == 15)
                            break;
                        TbhMatch match = new TbhMatch();
                        match.round.id = "round" + ++rounds.made;
                        match.round.question.id = question.getKey();
                        match.round.text = question.getValue();
                        for (int i = 0; i < 4; i++) {
                            TbhMatch.Option option = new TbhMatch.Option();
                            option.id = friends.get((rounds.made + i) % friends.size());
                            option.name = server.store(Accounts.class).profile(option.id).name;
                            match.options.add(option);
                        }
                        mine.add(match);
                    }
            } else if (change != null) {
                String[] parts = change.split("/");
                TbhMatch match = null;
                for (TbhMatch round : mine)
                    if (parts.length == 2 && round.round.id.equals(parts[0]))
                        match = round;
                if (match == null)
                    return Reply.error(404, "no such round: " + change);
                if (parts[1].equals("skip")) {
                    mine.remove(match);
                } else if (parts[1].equals("vote") && !match.round.revealed) {
                    int option = number(call.param("option"), -1);
                    if (option < 0 || option >= match.options.size())
                        return Reply.error(400, "no such option: " + call.param("option"));
                    vote(server, me, match, match.options.get(option).id);
                } else {
                    return Reply.error(404, "no such path: " + call.path);
                }
            }
            return Reply.json(JsonAdapter.listOf(TbhMatch.JSON).toJson(new ArrayList<>(mine)));
        }
    }

    /** Keeps the account's vote for the friend, and shows the round the share of each option's votes. */
    private static void vote(ReplacementServer server, String me, TbhMatch match, String friendId) {
        Accounts accounts = server.store(Accounts.class);
        UserProfile7 voter = accounts.profile(me);
        UserProfile7 friend = accounts.profile(friendId);
        TbhFeedItem vote = new TbhFeedItem();
        vote.message.id = match.round.id;
        vote.message.createdTime = new java.util.Date();
        vote.message.gem.id = match.round.question.id;
        vote.message.gem.text = match.round.text;
        vote.sender.gender = voter.gender == Gender.female ? Gender.female : Gender.male;
        vote.sender.education.school.title = school(voter) == null ? null : voter.profile.details.organization.name;
        vote.user.id = friend.id;
        vote.user.displayName = friend.name;
        Votes votes = server.store(Votes.class);
        double[] counts = new double[4];
        int total = 0;
        synchronized (votes) {
            votes.votes.add(vote);
            votes.questions.put(vote.message.id, match.round.question.id);
            for (TbhFeedItem each : votes.votes)
                if (match.round.question.id.equals(votes.questions.get(each.message.id)))
                    for (int i = 0; i < 4; i++)
                        if (match.options.get(i).id.equals(each.user.id)) {
                            counts[i]++;
                            total++;
                        }
        }
        match.round.revealed = true;
        match.round.stats.firstRate = counts[0] / total;
        match.round.stats.secondRate = counts[1] / total;
        match.round.stats.thirdRate = counts[2] / total;
        match.round.stats.fourthRate = counts[3] / total;
    }

    static Reply users(ReplacementServer server, Call call, String which) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        Accounts accounts = server.store(Accounts.class);
        Friends friends = server.store(Friends.class);
        List<UserProfile7> users = new ArrayList<>();
        if (which.equals("schoolmates")) {
            String school = school(accounts.profile(me));
            if (school != null)
                for (UserProfile7 user : accounts.profiles())
                    if (!user.id.equals(me) && school.equals(school(user)) && !friends.areFriends(me, user.id)
                            && !friends.asked(me, user.id))
                        users.add(user);
        } else {
            for (String id : which.equals("friends") ? friends.friendsOf(me) : friends.askersOf(me))
                if (accounts.profile(id) != null)
                    users.add(accounts.profile(id));
        }
        return Reply.json(JsonAdapter.listOf(UserProfile7.JSON).toJson(users));
    }

    /** The school the account's TBH details name, or null. */
    private static String school(UserProfile7 user) {
        if (user == null || user.profile == null || user.profile.details == null || user.profile.details.organization == null)
            return null;
        return user.profile.details.organization.id;
    }

    static Reply ask(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        UserProfile7 other = server.store(Accounts.class).profile(call.rest);
        if (other == null || call.rest.equals(me))
            return Reply.error(404, "no such user: " + call.rest);
        Friends friends = server.store(Friends.class);
        if (friends.areFriends(me, other.id) || friends.asked(me, other.id))
            return Reply.error(409, "already asked: " + other.id);
        friends.ask(me, other.id);
        // each profile tells how many TBH friends the account has (its tbh count)
        Accounts accounts = server.store(Accounts.class);
        for (String id : List.of(me, other.id)) {
            UserProfile7 profile = accounts.profile(id);
            if (profile.profile != null) {
                if (profile.profile.tbh == null)
                    profile.profile.tbh = new Tbh();
                profile.profile.tbh.count = friends.friendsOf(id).size();
            }
        }
        return Reply.json(UserProfile7.JSON.toJson(other));
    }

    /** The votes for the account (mine=true) or its friends' (mine=false), newest first, a page at a time. */
    static Reply feed(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        boolean mine = !"false".equals(call.param("mine"));
        List<String> friends = server.store(Friends.class).friendsOf(me);
        Votes votes = server.store(Votes.class);
        List<TbhFeedItem> items = new ArrayList<>();
        synchronized (votes) {
            for (int i = votes.votes.size() - 1; i >= 0; i--) {
                TbhFeedItem vote = votes.votes.get(i);
                String target = vote.user == null ? null : vote.user.id;
                if (mine ? me.equals(target) : friends.contains(target))
                    items.add(vote);
            }
        }
        int offset = number(call.param("offset"), 0);
        int limit = number(call.param("limit"), 20);
        List<TbhFeedItem> page = items.subList(Math.min(offset, items.size()), Math.min(items.size(), offset + limit));
        return Reply.json(JsonAdapter.listOf(TbhFeedItem.JSON).toJson(new ArrayList<>(page)));
    }

    static Reply gems(ReplacementServer server, Call call) {
        if (call.userId() == null)
            return Reply.error(401, "not signed in");
        String[] parts = call.rest.split("/");
        if (parts.length != 2 || !parts[1].equals("gems"))
            return Reply.error(404, "no such path: " + call.path);
        if (server.store(Accounts.class).profile(parts[0]) == null)
            return Reply.error(404, "no such user: " + parts[0]);
        int offset = number(call.param("offset"), 0);
        int limit = number(call.param("limit"), 20);
        Gems gems = server.store(Gems.class);
        GemPage page = new GemPage();
        synchronized (gems) {
            List<Map.Entry<String, Integer>> held = new ArrayList<>(gems.counts.getOrDefault(parts[0], new LinkedHashMap<>()).entrySet());
            for (int i = offset; i < Math.min(held.size(), offset + limit); i++) {
                GemCount count = new GemCount();
                count.gem = gems.byId(held.get(i).getKey());
                count.count = held.get(i).getValue();
                page.gemCounts.add(count);
                if (count.gem != null && !page.gems.contains(count.gem))
                    page.gems.add(count.gem);
            }
            page.meta = new PagingInfo();
            page.meta.next = offset + limit < held.size() ? String.valueOf(offset + limit) : "";
        }
        return Reply.json(GemPage.jsonAdapter.toJson(page));
    }

    private static int number(String text, int otherwise) {
        try {
            return text == null ? otherwise : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
