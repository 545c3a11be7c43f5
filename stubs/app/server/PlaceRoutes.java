/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the places game, kept in
 * memory. Each account is a player with its stats and tasks; the points of interest (Estate) have
 * a lord, whom a challenge that fills the lord's bar replaces; the lord that lost is told in its
 * infos, and every gain of experience is a score record. A place's page (v1/places/{id}) shows it
 * with its lord, and the players who went there.
 */
package app.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.model.Estate;
import app.model.Hero;
import app.model.InfoUpdate;
import app.model.Model;
import app.model.PlayerStats;
import app.model.TaskProgress;
import app.model.TaskProgress2;
import app.model.UserProfile7;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class PlaceRoutes {

    /** The game's rules: a new player's stats, the experience a level takes, and the tasks (id, goal, experience, challenges won). */
    static final int START_CHALLENGES = 3;
    static final int LEVEL_EXPERIENCE = 100;
    static final int TAKE_EXPERIENCE = 20;
    static final Object[][] TASKS = {{"challenge", 3, 30, 1}, {"visit", 1, 10, 1}};
    /** A task's status: under way, done and waiting for its reward, rewarded. */
    static final int UNDER_WAY = 0, DONE = 1, REWARDED = 2;

    /** The players, their tasks, the points of interest, and each player's infos, score records, visits and gifts of challenges. */
    public static final class Places {
        public final Map<String, PlayerStats> players = new HashMap<>();
        public final Map<String, List<TaskProgress2>> tasks = new HashMap<>();
        public final Map<String, Estate> estates = new HashMap<>();
        public final Map<String, List<InfoUpdate>> infos = new HashMap<>();
        public final Map<String, List<TaskProgress>> scores = new HashMap<>();
        public final Map<String, Set<String>> visited = new HashMap<>();
        public final Map<String, List<String>> given = new HashMap<>();
        /** The message each lord left at a point of interest, and who liked it, by "<poi>/<lord>". */
        public final Map<String, String> messages = new java.util.LinkedHashMap<>();
        public final Map<String, Set<String>> likers = new HashMap<>();
        private int next;

        synchronized PlayerStats player(String userId) {
            return players.computeIfAbsent(userId, id -> {
                PlayerStats stats = new PlayerStats();
                stats.id = id;
                stats.placesLevel = 1;
                stats.nextPlacesLevel = 2;
                stats.nextExperience = LEVEL_EXPERIENCE;
                stats.health = 100;
                stats.power = 1;
                stats.challengeTimes = START_CHALLENGES;
                return stats;
            });
        }

        synchronized List<TaskProgress2> tasks(String userId) {
            return tasks.computeIfAbsent(userId, id -> {
                List<TaskProgress2> list = new ArrayList<>();
                for (Object[] rule : TASKS) {
                    TaskProgress2 task = new TaskProgress2();
                    task.taskId = (String) rule[0];
                    task.finalProcessed = (Integer) rule[1];
                    task.addExperience = (Integer) rule[2];
                    task.addChallengeTimes = (Integer) rule[3];
                    task.givenList = new ArrayList<>();
                    list.add(task);
                }
                return list;
            });
        }

        /** Moves the task on by one; done once it reaches its goal. */
        synchronized void progress(String userId, String taskId) {
            for (TaskProgress2 task : tasks(userId)) {
                if (task.taskId.equals(taskId) && task.status == UNDER_WAY && ++task.processed >= task.finalProcessed) {
                    task.status = DONE;
                }
            }
        }

        /** Adds the experience (a level each LEVEL_EXPERIENCE) and keeps it as a score record. */
        synchronized void gain(String userId, String taskId, int experience, int challenges) {
            PlayerStats stats = player(userId);
            stats.experience += experience;
            stats.challengeTimes += challenges;
            int level = stats.placesLevel;
            while (stats.experience >= stats.nextExperience) {
                stats.placesLevel = stats.nextPlacesLevel++;
                stats.nextExperience += LEVEL_EXPERIENCE;
            }
            TaskProgress score = new TaskProgress();
            // The record's scoreId is its event type as the app reads it: "1" a place taken, "2" a task done.
            score.scoreId = "take".equals(taskId) ? "1" : "2";
            score.taskId = taskId;
            score.experience = experience;
            score.challengeTimes = challenges;
            score.placesLevel = stats.placesLevel;
            score.updateTime = System.currentTimeMillis();
            scores.computeIfAbsent(userId, id -> new ArrayList<>()).add(0, score);
            if (stats.placesLevel != level) {
                TaskProgress levelUp = new TaskProgress();
                levelUp.scoreId = "3";
                levelUp.placesLevel = stats.placesLevel;
                levelUp.updateTime = score.updateTime;
                scores.get(userId).add(0, levelUp);
            }
        }

        synchronized void inform(String userId, Estate estate, String type) {
            InfoUpdate info = new InfoUpdate();
            info.infoId = "i" + (++next);
            info.type = type;
            info.poiId = estate.id;
            info.poiName = estate.name;
            // 1: the player took the place; 3: the place was taken from the player.
            info.infoType = "lost".equals(type) ? 3 : 1;
            info.updateTime = System.currentTimeMillis();
            infos.computeIfAbsent(userId, id -> new ArrayList<>()).add(0, info);
        }
    }

    private PlaceRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("GET", "/places/player", call -> player(server, call));
        server.route("GET", "/places/tasks", call -> signedIn(server, call, (places, me, data) -> data.placesTasks = new ArrayList<>(places.tasks(me))));
        server.route("POST", "/places/reward", call -> reward(server, call));
        server.route("POST", "/places/challenge", call -> challenge(server, call));
        server.route("GET", "/places/state", call -> state(server, call));
        server.route("DELETE", "/places/visited", call -> unvisit(server, call));
        server.route("GET", "/places/challenges", call -> signedIn(server, call,
                (places, me, data) -> data.givenList = new ArrayList<>(places.given.getOrDefault(me, new ArrayList<>()))));
        // the friends the user may give challenges to: its matches
        server.route("GET", "/places/challenges/given", call -> ChatRoutes.conversations(server, call));
        server.route("GET", "/places/info", call -> signedIn(server, call,
                (places, me, data) -> data.challengeInfos = new ArrayList<>(places.infos.getOrDefault(me, new ArrayList<>()))));
        server.route("GET", "/location-history", call -> locations(server, call));
        server.route("GET", "/places/scores", call -> signedIn(server, call,
                (places, me, data) -> data.placesScores = new ArrayList<>(places.scores.getOrDefault(me, new ArrayList<>()))));
        server.route("GET", "/places/pois", call -> pois(server, call));
        server.route("POST", "/places/pois/*", call -> poi(server, call));
        server.route("GET", "/places/notices", call -> notices(server, call));
        server.route("GET", "/v1/places/*", call -> placePage(server, call));
    }

    /**
     * {poi}: the point of interest with its lord's profile; {poi}/users: the profiles of the other
     * players who went there, as cards.
     */
    static Reply placePage(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        String[] parts = call.rest.split("/");
        Places places = server.store(Places.class);
        synchronized (places) {
            Estate estate = places.estates.get(parts[0]);
            if (estate == null || parts.length > 2 || parts.length == 2 && !parts[1].equals("users"))
                return Reply.error(404, "no such path: " + call.method + " " + call.path);
            if (parts.length == 1)
                return place(server, estate);
            Model data = Model.createEmpty();
            data.users = new ArrayList<>();
            UserProfile7 mine = server.store(Accounts.class).profile(me);
            for (Map.Entry<String, Set<String>> visits : places.visited.entrySet()) {
                UserProfile7 player = server.store(Accounts.class).profile(visits.getKey());
                if (!visits.getKey().equals(me) && visits.getValue().contains(estate.id) && player != null) {
                    // as a card: with its distance from the user, when both places are known
                    UserProfile7 card = UserProfile7.JSON.fromJson(UserProfile7.JSON.toJson(player));
                    double km = CardRoutes.kilometres(mine == null ? null : mine.location, player.location);
                    if (card.location == null)
                        card.location = new UserProfile7.Location();
                    if (km >= 0)
                        card.location.distance = (int) Math.round(km);
                    data.users.add(card);
                }
            }
            return MomentRoutes.bundle(data);
        }
    }

    /** The points of interest the map shows, each with how many players went there and its lord's message and likes. */
    static Reply pois(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        Places places = server.store(Places.class);
        List<Estate> found = new ArrayList<>();
        synchronized (places) {
            for (Estate estate : places.estates.values()) {
                Estate seen = estate.copy();
                seen.personNum = 0;
                for (Set<String> visits : places.visited.values())
                    seen.personNum += visits.contains(estate.id) ? 1 : 0;
                if (seen.lord != null && seen.lord.id != null) {
                    String key = estate.id + "/" + seen.lord.id;
                    Set<String> liked = places.likers.getOrDefault(key, new LinkedHashSet<>());
                    seen.lord.message = places.messages.get(key);
                    seen.lord.likesCount = liked.size();
                    seen.lord.likeStatus = liked.contains(me) ? 1 : 0;
                }
                found.add(seen);
            }
        }
        return Reply.json(app.model.JsonAdapter.listOf(Estate.JSON).toJson(found));
    }

    /**
     * {poi}/like (with "lord"): likes the message of that lord of the point of interest, once;
     * {poi}/message: the lord leaves the body's message there.
     */
    static Reply poi(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        String[] parts = call.rest.split("/");
        Places places = server.store(Places.class);
        synchronized (places) {
            Estate estate = places.estates.get(parts[0]);
            if (estate == null || parts.length != 2)
                return Reply.error(404, "no such path: " + call.method + " " + call.path);
            String lord = estate.lord == null ? null : estate.lord.id;
            if (parts[1].equals("like")) {
                if (lord == null || !lord.equals(call.param("lord")))
                    return Reply.error(409, "the place has another lord");
                if (!places.likers.computeIfAbsent(estate.id + "/" + lord, key -> new LinkedHashSet<>()).add(me))
                    return Reply.error(400, "already liked");
            } else if (parts[1].equals("message")) {
                if (!me.equals(lord))
                    return Reply.error(403, "only the lord leaves a message");
                String message = app.model.Notice2.jsonSchema.fromJson(call.bodyString()).message;
                if (message == null || message.trim().isEmpty())
                    return Reply.error(400, "no message");
                places.messages.remove(estate.id + "/" + lord);
                places.messages.put(estate.id + "/" + lord, message);
            } else {
                return Reply.error(404, "no such path: " + call.method + " " + call.path);
            }
        }
        app.model.ErrorResponse done = new app.model.ErrorResponse();
        done.code = 200;
        return Reply.json(done.toJson());
    }

    /** The messages the lords left at the points of interest, the newest first, as the message dialog offers them. */
    static Reply notices(ReplacementServer server, Call call) {
        if (call.userId() == null)
            return Reply.error(401, "not signed in");
        Places places = server.store(Places.class);
        List<app.model.Notice2> notices = new ArrayList<>();
        synchronized (places) {
            for (String message : places.messages.values()) {
                app.model.Notice2 notice = new app.model.Notice2();
                notice.message = message;
                notice.type = app.model.InteractionType.normal;
                notices.add(0, notice);
            }
        }
        return Reply.json(app.model.JsonAdapter.listOf(app.model.Notice2.jsonSchema).toJson(notices));
    }

    interface Fill {
        void fill(Places places, String me, Model data);
    }

    /** The signed-in player's part of the game, as fill puts it in the answer. */
    static Reply signedIn(ReplacementServer server, Call call, Fill fill) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        Places places = server.store(Places.class);
        Model data = Model.createEmpty();
        synchronized (places) {
            fill.fill(places, me, data);
        }
        return MomentRoutes.bundle(data);
    }

    /** The signed-in player's stats, or with "user" that account's profile. */
    static Reply player(ReplacementServer server, Call call) {
        String user = call.param("user");
        if (user == null)
            return signedIn(server, call, (places, me, data) -> data.placesUserInfos = List.of(places.player(me).copy()));
        UserProfile7 profile = server.store(Accounts.class).profile(user);
        if (profile == null)
            return Reply.error(404, "no such account: " + user);
        Model data = Model.createEmpty();
        data.users = new ArrayList<>(List.of(profile));
        return MomentRoutes.bundle(data);
    }

    /** Gives the reward of a done task once: its experience and challenges. */
    static Reply reward(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        Places places = server.store(Places.class);
        synchronized (places) {
            for (TaskProgress2 task : places.tasks(me)) {
                if (task.taskId.equals(call.param("task"))) {
                    if (task.status != DONE)
                        return Reply.error(400, task.status == REWARDED ? "reward already given" : "task not done");
                    task.status = REWARDED;
                    places.gain(me, task.taskId, task.addExperience, task.addChallengeTimes);
                    Model data = Model.createEmpty();
                    data.placesUserInfos = List.of(places.player(me).copy());
                    return MomentRoutes.bundle(data);
                }
            }
        }
        return Reply.error(404, "no such task: " + call.param("task"));
    }

    /**
     * Taps against the lord of the point of interest "owner": each tap adds the player's power to
     * the bar, which the lord's health fills; a full bar makes the player the lord.
     */
    static Reply challenge(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        Places places = server.store(Places.class);
        Integer taps = CardRoutes.number(call.param("taps"));
        synchronized (places) {
            Estate estate = places.estates.get(call.param("owner"));
            if (estate == null)
                return Reply.error(404, "no such place: " + call.param("owner"));
            if (estate.lord != null && me.equals(estate.lord.id))
                return Reply.error(400, "the place is yours");
            PlayerStats stats = places.player(me);
            if (stats.challengeTimes <= 0)
                return Reply.error(403, "no challenges left");
            if (estate.lord == null)
                estate.lord = new Hero();
            Hero lord = estate.lord;
            PlayerStats defender = lord.id == null ? null : places.player(lord.id);
            lord.addScore = (taps == null ? 0 : taps) * stats.power;
            lord.isCrit = false;
            lord.challengeProceed += lord.addScore / (defender == null ? 1 : defender.health);
            if (places.visited.computeIfAbsent(me, id -> new LinkedHashSet<>()).add(estate.id))
                places.progress(me, "visit");
            if (lord.challengeProceed >= 1) {
                stats.challengeTimes--;
                if (lord.id != null)
                    places.inform(lord.id, estate, "lost");
                UserProfile7 profile = server.store(Accounts.class).profile(me);
                lord.id = me;
                lord.name = profile == null ? null : profile.name;
                lord.challengedTimes++;
                lord.challengeProceed = 0;
                places.gain(me, "take", TAKE_EXPERIENCE, 0);
                places.progress(me, "challenge");
            }
            return place(server, estate);
        }
    }

    static Reply state(ReplacementServer server, Call call) {
        Places places = server.store(Places.class);
        synchronized (places) {
            Estate estate = places.estates.get(call.param("owner"));
            if (estate == null)
                return Reply.error(404, "no such place: " + call.param("owner"));
            return place(server, estate);
        }
    }

    /** Forgets that the signed-in player went to the point of interest "id". */
    static Reply unvisit(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        Places places = server.store(Places.class);
        synchronized (places) {
            if (!places.visited.getOrDefault(me, new LinkedHashSet<>()).remove(call.param("id")))
                return Reply.error(404, "no visit to " + call.param("id"));
        }
        return RelationRoutes.done();
    }

    /** The places the signed-in account was located at: the place its profile holds, when known. */
    static Reply locations(ReplacementServer server, Call call) {
        String me = call.userId();
        if (me == null)
            return Reply.error(401, "not signed in");
        UserProfile7 profile = server.store(Accounts.class).profile(me);
        app.model.ItemList2 history = new app.model.ItemList2();
        history.items = new ArrayList<>();
        if (profile != null && CardRoutes.kilometres(profile.location, profile.location) >= 0) {
            app.model.ContactInfo place = new app.model.ContactInfo();
            place.coordinates = new app.model.DoublePair(profile.location.latitude, profile.location.longitude);
            place.name = "";
            place.address = "";
            history.items.add(place);
        }
        return Reply.json(app.model.ItemList2.jsonSchema.toJson(history));
    }

    /** The point of interest with its lord's profile. */
    private static Reply place(ReplacementServer server, Estate estate) {
        Model data = Model.createEmpty();
        data.goPlaces = List.of(estate.copy());
        data.users = new ArrayList<>();
        UserProfile7 lord = estate.lord == null || estate.lord.id == null ? null : server.store(Accounts.class).profile(estate.lord.id);
        if (lord != null)
            data.users.add(lord);
        return MomentRoutes.bundle(data);
    }
}
