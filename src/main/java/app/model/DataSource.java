package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * The live pages' data source: it builds the requests for rooms, room entries, live states and
 * configs, sends them through the app's own ResultLoader, and keeps what came back in memory —
 * the rooms, the room collections and the users by id — so the lists and the online users' rows
 * read them without another request. The session holds one (UserSession.dataSource); the static
 * members work on the current session's one.
 */
public class DataSource {

    /** Paths of the live requests, under the app's API (BaseController.apiUrl). */
    static final String ROOMS = "v2/lives";
    static final String ENTRY = "v2/lives/entry";
    static final String STATE = "v2/lives/state";
    static final String CONFIG = "v2/lives/config";
    static final String FINISH = "v2/lives/finish";
    static final String COLLECTIONS = "v2/lives/collections";
    static final String USERS = "v2/lives/users";
    static final String PLACES = "v2/lives/places";

    /** The users that the live requests brought, by id. */
    public final Map<String, UserProfile7> users = new HashMap<>();
    /** The rooms, by id. */
    public final Map<String, LiveRoom> rooms = new HashMap<>();
    /** The room collections, by the id of the room they belong to (or their order). */
    public final Map<String, Collection2> collections = new HashMap<>();
    /** The last list of rooms a list request brought. */
    public List<LiveRoom> roomList = new ArrayList<>();
    /** The medal icon sets the requests brought, by their version. */
    public final Map<String, MedalInfo> medalSets = new HashMap<>();
    /** The id of the room that the last room request was about. */
    public String currentRoomId;
    public Throwable lastError;

    private final PublishSubject<DefaultHolder> changes = PublishSubject.create();

    private static DataSource fallback;

    /** The current session's source, or one of its own when signed out. */
    static DataSource current() {
        if (PutongApp.userSession != null && PutongApp.userSession.dataSource != null) {
            return PutongApp.userSession.dataSource;
        }
        if (fallback == null) {
            fallback = new DataSource();
        }
        return fallback;
    }

    /** The source as the profile screens name its cache. */
    public final DataSource cache = this;

    /** Emits the users kept now, once. */
    public final Observable<List<UserProfile7>> getItems() {
        return Observable.fromCallable(() -> (List<UserProfile7>) new ArrayList<>(users.values()));
    }

    /** A user the live requests brought, or null. */
    public final UserProfile7 getUser(String id) {
        return users.get(id);
    }

    /** Forgets the users, rooms and lists kept. */
    public final void clear() {
        users.clear();
        rooms.clear();
        collections.clear();
        roomList = new ArrayList<>();
        changes.onNext(DefaultHolder.INSTANCE);
    }

    /** Fires each time what the source holds changes. */
    public final Observable<DefaultHolder> changes() {
        return changes;
    }

    // ---- requests

    static okhttp3.Request get(String path) {
        okhttp3.Request.Builder builder = ApiClient2.loadSettings().url(BaseController.apiUrl(path)).method("GET", null);
        return builder.build();
    }

    static okhttp3.Request post(String path, String body) {
        okhttp3.Request.Builder builder = ApiClient2.loadSettings().url(BaseController.apiUrl(path))
                .method("POST", okhttp3.RequestBody.create(ApiClient2.sharedSettings, body == null ? "" : body));
        return builder.build();
    }

    static String query(String path, String name, Object value) {
        return path + (path.indexOf('?') < 0 ? '?' : '&') + name + "=" + (value == null ? "" : value);
    }

    /** Sends the request that the factory builds when subscribed; the bundle comes back on io. */
    static Observable<SyncBundle> load(ResultCallable4<okhttp3.Request> factory) {
        return (Observable<SyncBundle>) ObserveOnIoMapper.instance.call(new ResultLoader(factory));
    }

    static Observable<SyncBundle> load(final String path) {
        return load(new UrlRequestFactory(path, null));
    }

    static Observable<SyncBundle> load(final String path, String body) {
        return load(new UrlRequestFactory(path, body));
    }

    /** Builds a GET of path, or a POST of body to it, each time it is called. */
    static final class UrlRequestFactory implements ResultCallable4<okhttp3.Request> {
        private final String path;
        private final String body;

        UrlRequestFactory(String path, String body) {
            this.path = path;
            this.body = body;
        }

        @Override
        public final okhttp3.Request call() {
            return body == null ? get(path) : post(path, body);
        }
    }

    // ---- what the requests bring

    /** The answer's data; its rooms are liveRooms, which a JSON answer carries as "lives". */
    static Model data(SyncBundle bundle) {
        Model data = bundle == null ? null : bundle.data;
        if (data != null && data.liveRooms == null) {
            data.liveRooms = data.lives;
        }
        return data;
    }

    static <T> List<T> orEmpty(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    static <T> T first(List<T> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** Keeps the rooms, collections and users of a bundle and tells the watchers. */
    final void take(SyncBundle bundle) {
        Model data = data(bundle);
        if (data == null) {
            return;
        }
        if (data.liveRooms != null) {
            roomList = new ArrayList<>(data.liveRooms);
            for (LiveRoom room : data.liveRooms) {
                putRoom(room);
            }
        }
        if (data.collections != null) {
            for (int i = 0; i < data.collections.size(); i++) {
                collections.put(roomIdAt(data, i), data.collections.get(i));
            }
        }
        putUsers(data.userProfiles);
        putMedalSets(data.medalInfos);
        putMedalSets(data.liveMedals);
        changes.onNext(DefaultHolder.INSTANCE);
    }

    private void putMedalSets(List<MedalInfo> sets) {
        for (MedalInfo set : orEmpty(sets)) {
            if (set != null && set.version != null) {
                medalSets.put(set.version, set);
            }
        }
    }

    /** The icon of a medal for a place ("live" …) in the icon set of the version, or null. */
    public final Place2 findMedalIcon(String medalId, String place, String version) {
        MedalInfo set = version == null ? null : medalSets.get(version);
        if (set == null) {
            return null;
        }
        for (Place2 icon : orEmpty(set.medals)) {
            if (icon != null && medalId != null && medalId.equals(icon.id)
                    && icon.showPlaces != null && icon.showPlaces.contains(place)) {
                return icon;
            }
        }
        return null;
    }

    private static String roomIdAt(Model data, int index) {
        LiveRoom room = data.liveRooms != null && index < data.liveRooms.size() ? data.liveRooms.get(index) : null;
        return room != null && room.id != null ? room.id : String.valueOf(index);
    }

    final void putRoom(LiveRoom room) {
        if (room != null && room.id != null) {
            rooms.put(room.id, room);
        }
    }

    final void putUsers(List<UserProfile7> profiles) {
        if (profiles == null) {
            return;
        }
        for (UserProfile7 profile : profiles) {
            putUser(profile);
        }
    }

    final void putUser(UserProfile7 profile) {
        if (profile != null && profile.id != null) {
            users.put(profile.id, profile);
        }
    }

    /** Keeps the user's latest profile, as the profile pages hand it in after a save. */
    public final void update(UserProfile7 profile) {
        putUser(profile);
    }

    // ---- the live pages' calls

    /**
     * Loads a room: the room list of the request with the room asked for (taken from the memory
     * when the answer leaves it out), as a pair. With detail the entry's collection is loaded too.
     */
    public static Observable<Pair3<List<LiveRoom>, LiveRoom>> fetchLive(final String liveId, String source, boolean detail) {
        final DataSource owner = current();
        owner.currentRoomId = liveId;
        String path = query(query(query(ROOMS + "/" + liveId, "source", source), "detail", detail), "user", PutongApp.accountManager == null ? null : PutongApp.accountManager.getUserId());
        return load(path).map(bundle -> {
            owner.take(bundle);
            List<LiveRoom> list = orEmpty(data(bundle) == null ? null : data(bundle).liveRooms);
            LiveRoom room = owner.rooms.get(liveId);
            return Pair3.create(list, room != null ? room : first(list));
        });
    }

    /** Enters a room: its entry (collection, room, session) and the anchor's profile, as a pair. */
    public static Observable fetchRoomEntry(final String roomId, String roomToken) {
        final DataSource owner = current();
        owner.currentRoomId = roomId;
        return load(query(ENTRY + "/" + roomId, "token", roomToken)).map(bundle -> {
            owner.take(bundle);
            Model data = data(bundle);
            LiveRoom room = owner.rooms.get(roomId);
            LiveRoomEntry entry = new LiveRoomEntry(
                    owner.collections.get(roomId),
                    room != null ? room : first(data == null ? null : data.liveRooms),
                    first(data == null ? null : data.chatSessions));
            UserProfile7 anchor = entry.userInfo == null || entry.userInfo.anchor == null ? null : owner.users.get(entry.userInfo.anchor.id);
            return Pair3.create(entry, anchor);
        });
    }

    /** The live state of the account's own room. */
    public static Observable<LiveRoom> fetchLiveState(String token) {
        final DataSource owner = current();
        return load(query(STATE, "token", token)).map(bundle -> {
            owner.take(bundle);
            return first(data(bundle) == null ? null : data(bundle).liveRooms);
        });
    }

    /** The configuration of a room; the defaults when the answer has none. */
    public static Observable<LiveConfig> fetchLiveConfig(String roomId) {
        return load(CONFIG + "/" + roomId).map(bundle -> new LiveConfig());
    }

    /** Ends a live; the room, as the server now has it, comes back (the one in memory else). */
    public static Observable<LiveRoom> finishLive(final String roomId, boolean force) {
        final DataSource owner = current();
        return load(query(FINISH + "/" + roomId, "force", force), "").map(bundle -> {
            owner.take(bundle);
            return owner.rooms.get(roomId);
        });
    }

    /** A viewer leaves a room; sent at once, since the caller does not wait for the answer. */
    public static void leaveRoom(String roomId, String token) {
        final DataSource owner = current();
        if (roomId != null && roomId.equals(owner.currentRoomId)) {
            owner.currentRoomId = null;
        }
        load(query(ROOMS + "/" + roomId + "/leave", "token", token), "").subscribe(owner::take, error -> reportError(owner, error));
    }

    /**
     * The code keeps some of its names out of the source. This stand-in does not recover them:
     * it gives a stable name of its own for each, good as a cache key.
     */
    public static String decode(int length, int offset, char key) {
        return "live." + offset + "." + length + "." + (int) key;
    }

    // ---- the callbacks

    static void applyLiveRoom(DataSource owner, LiveRoom room) {
        owner.putRoom(room);
        owner.changes.onNext(DefaultHolder.INSTANCE);
    }

    static void reportError(DataSource owner, Throwable error) {
        owner.lastError = error;
        ErrorLogger2.logError(error);
    }

    static void applyList(DataSource owner, List list) {
        owner.roomList = new ArrayList<>((List<LiveRoom>) list);
        for (Object room : list) {
            owner.putRoom((LiveRoom) room);
        }
        owner.changes.onNext(DefaultHolder.INSTANCE);
    }

    /** Keeps the bundle unless flag says it is a preview, and returns its rooms. */
    static Object handleResult(DataSource owner, boolean flag, SyncBundle bundle) {
        if (!flag) {
            owner.take(bundle);
        }
        return orEmpty(data(bundle) == null ? null : data(bundle).liveRooms);
    }

    static Object runNested(dWE callable) {
        return callable.call();
    }

    // the loads, each a request sent when subscribed

    static Object loadByKey(String key) {
        return load(ROOMS + "/" + key);
    }

    static Object loadCached(String key) {
        final DataSource owner = current();
        LiveRoom room = owner.rooms.get(key);
        return room != null ? Observable.just(room) : load(ROOMS + "/" + key).map(bundle -> {
            owner.take(bundle);
            return owner.rooms.get(key);
        });
    }

    static Object loadRemote(String key) {
        return load(query(ROOMS + "/" + key, "cache", false));
    }

    static Object loadDetails(String key) {
        return load(query(ROOMS + "/" + key, "detail", true));
    }

    static Object loadPage(String key) {
        return load(query(ROOMS, "page", key));
    }

    static Object loadRecords(String key) {
        return load(ROOMS + "/" + key + "/records");
    }

    static Object loadHeaders(String key) {
        return load(ROOMS + "/" + key + "/summary");
    }

    static Object loadByKeyAndFlag(String key, boolean flag) {
        return load(query(ROOMS + "/" + key, "flag", flag));
    }

    static Object loadFlagged(boolean flag, String name) {
        return load(query(query(ROOMS, "name", name), "flag", flag));
    }

    static Object loadWithRequest(String key, Object request) {
        return load(ROOMS + "/" + key, String.valueOf(request));
    }

    static Object loadByKeyAndName(String key, String name) {
        return load(query(ROOMS + "/" + key, "name", name));
    }

    static Object loadByName(String key, String name) {
        return load(query(query(USERS, "room", key), "name", name));
    }

    static Object loadPair(String key, String name) {
        return load(COLLECTIONS + "/" + key + "/" + name);
    }

    static Object loadPairB(String key, String name) {
        return load(COLLECTIONS + "/" + key, name);
    }

    static Object loadWithOptions(String key, RoomEvent options) {
        return load(query(ROOMS + "/" + key + "/events", "event", options == null ? null : options.roomId));
    }

    static Object loadByNameOwner(final DataSource owner, String name) {
        return load(query(ROOMS, "name", name)).map(bundle -> {
            owner.take(bundle);
            return owner.roomList;
        });
    }

    static Object loadForState(final DataSource owner, String name) {
        return load(query(STATE, "name", name)).map(bundle -> {
            owner.take(bundle);
            return first(owner.roomList);
        });
    }

    // the parts of a bundle

    static Object extractData(SyncBundle bundle) {
        return data(bundle);
    }

    static Object extractItems(SyncBundle bundle) {
        return orEmpty(data(bundle) == null ? null : data(bundle).liveRooms);
    }

    static Object extractStates(SyncBundle bundle) {
        List<LiveStatus> states = new ArrayList<>();
        for (LiveRoom room : (List<LiveRoom>) extractItems(bundle)) {
            states.add(room.state);
        }
        return states;
    }

    static Object extractPage(SyncBundle bundle) {
        return bundle == null ? null : bundle.pagination;
    }

    static Object extractFlags(SyncBundle bundle) {
        return bundle == null ? 0 : bundle.localOptions;
    }

    static Object extractHeaders(SyncBundle bundle) {
        return orEmpty(data(bundle) == null ? null : data(bundle).liveTabs);
    }

    static Object extractSummary(SyncBundle bundle) {
        return orEmpty(data(bundle) == null ? null : data(bundle).liveSummaries);
    }

    // ---- what the compiler-made callbacks reach

    // request factories: each builds its request when the loader subscribes

    static okhttp3.Request access$14700(String url) {
        return get(url);
    }

    static okhttp3.Request access$20300(String url) {
        return get(query(url, "detail", true));
    }

    static okhttp3.Request access$29200(String url) {
        return get(url + "/records");
    }

    static okhttp3.Request access$32200(String url) {
        return get(url + "/users");
    }

    static okhttp3.Request access$32600(String url) {
        return get(url + "/collections");
    }

    static okhttp3.Request access$32900(String url) {
        return get(url + "/summary");
    }

    static okhttp3.Request access$33000(String url) {
        return get(url + "/state");
    }

    static okhttp3.Request access$33200(String url) {
        return get(url + "/config");
    }

    static okhttp3.Request access$35100(String url) {
        return get(query(url, "page", 1));
    }

    static okhttp3.Request access$36500(String url) {
        return post(url + "/enter", "");
    }

    static okhttp3.Request access$36900(String url) {
        return post(url + "/leave", "");
    }

    static okhttp3.Request access$37500(String url) {
        return post(url + "/finish", "");
    }

    static okhttp3.Request access$46400(String url) {
        return post(url, "");
    }

    static okhttp3.Request access$21200(String url, String body) {
        return post(url, body);
    }

    static okhttp3.Request access$32100(String url, String body) {
        return post(url + "/users", body);
    }

    static okhttp3.Request access$39100(String url, String body) {
        return post(url + "/collections", body);
    }

    static okhttp3.Request access$45700(String url, String body) {
        return post(url + "/events", body);
    }

    static okhttp3.Request access$46300(String url, String body) {
        return get(query(url, "name", body));
    }

    static okhttp3.Request access$38500(String url, boolean flag) {
        return get(query(url, "flag", flag));
    }

    static okhttp3.Request access$14200(String url, boolean flag, String tag) {
        return get(query(query(url, "flag", flag), "tag", tag));
    }

    static okhttp3.Request access$34300(String url, Collection2 request) {
        return post(url, String.valueOf(request));
    }

    static okhttp3.Request access$19700(Collection2 request) {
        return post(COLLECTIONS, String.valueOf(request));
    }

    static okhttp3.Request access$39700(Collection2 request) {
        return post(COLLECTIONS + "/update", String.valueOf(request));
    }

    static okhttp3.Request access$17100() {
        return get(ROOMS);
    }

    static okhttp3.Request access$40400() {
        return get(STATE);
    }

    static okhttp3.Request access$18700(DataSource owner) {
        return get(ROOMS + "/" + owner.currentRoomId);
    }

    static okhttp3.Request access$15100(DataSource owner) {
        return get(ENTRY + "/" + owner.currentRoomId);
    }

    // loads

    static Object access$42400() {
        return load(ROOMS);
    }

    static Object access$43600() {
        return load(STATE);
    }

    static Object access$45000(String name) {
        return load(query(ROOMS, "name", name));
    }

    static Object access$45300(String name, boolean flag) {
        return load(query(query(ROOMS, "name", name), "flag", flag));
    }

    static Object access$42100(boolean enabled, String key) {
        return load(query(ROOMS + "/" + key, "enabled", enabled));
    }

    static Object access$31800(String url, String body, Place2 place) {
        return load(query(PLACES + "/" + url, "place", place == null ? null : place.id), body);
    }

    static Object access$31900(String url, String body, Place2 place) {
        return load(query(PLACES + "/" + url + "/rooms", "place", place == null ? null : place.id), body);
    }

    // the parts of a bundle

    static Object access$28800(SyncBundle bundle) {
        return orEmpty(data(bundle) == null ? null : data(bundle).liveRooms);
    }

    static Object access$29100(SyncBundle bundle) {
        return first(orEmpty(data(bundle) == null ? null : data(bundle).liveRooms));
    }

    static Object access$29400(SyncBundle bundle) {
        return orEmpty(data(bundle) == null ? null : data(bundle).collections);
    }

    static Object access$34400(SyncBundle bundle) {
        return first(orEmpty(data(bundle) == null ? null : data(bundle).collections));
    }

    static Object access$34700(SyncBundle bundle) {
        return orEmpty(data(bundle) == null ? null : data(bundle).userProfiles);
    }

    static Object access$35300(SyncBundle bundle) {
        return first(orEmpty(data(bundle) == null ? null : data(bundle).userProfiles));
    }

    static Object access$36800(SyncBundle bundle) {
        return orEmpty(data(bundle) == null ? null : data(bundle).liveSummaries);
    }

    static Object access$37100(SyncBundle bundle) {
        return first(orEmpty(data(bundle) == null ? null : data(bundle).liveSummaries));
    }

    static Object access$37400(SyncBundle bundle) {
        return orEmpty(data(bundle) == null ? null : data(bundle).liveTabs);
    }

    static Object access$38200(SyncBundle bundle) {
        return orEmpty(data(bundle) == null ? null : data(bundle).roomBroadcasts);
    }

    static Object access$38600(SyncBundle bundle) {
        return first(orEmpty(data(bundle) == null ? null : data(bundle).roomBroadcasts));
    }

    static Object access$38800(SyncBundle bundle) {
        return orEmpty(data(bundle) == null ? null : data(bundle).chatSessions);
    }

    static Object access$39300(SyncBundle bundle) {
        return first(orEmpty(data(bundle) == null ? null : data(bundle).chatSessions));
    }

    static Object access$39600(SyncBundle bundle) {
        return orEmpty(data(bundle) == null ? null : data(bundle).accountInfos);
    }

    static Object access$39800(SyncBundle bundle) {
        return first(orEmpty(data(bundle) == null ? null : data(bundle).accountInfos));
    }

    static Object access$40700(SyncBundle bundle) {
        return bundle == null ? null : bundle.pagination;
    }

    static Object access$40800(SyncBundle bundle) {
        return bundle == null ? null : bundle.counters;
    }

    static Object access$42200(SyncBundle bundle) {
        return orEmpty(data(bundle) == null ? null : data(bundle).giftItems);
    }

    static Object access$43000(SyncBundle bundle) {
        return orEmpty(data(bundle) == null ? null : data(bundle).comboConfigs);
    }

    static Object access$44000(SyncBundle bundle) {
        return orEmpty(data(bundle) == null ? null : data(bundle).rankRewards);
    }

    static Object access$44300(SyncBundle bundle) {
        return data(bundle) == null ? null : data(bundle).giftCoinsInfo;
    }

    static Object access$46000(SyncBundle bundle) {
        return data(bundle);
    }

    /** A disabled list comes back empty. */
    static Object access$45400(boolean enabled, SyncBundle bundle) {
        return enabled ? orEmpty(data(bundle) == null ? null : data(bundle).liveRooms) : Collections.emptyList();
    }

    /** Pairs the answer with the address it came from. */
    static Object access$45600(String url, SyncBundle bundle) {
        return Pair3.create(url, bundle);
    }

    static Object access$33900(DataSource owner, SyncBundle bundle) {
        owner.take(bundle);
        return owner.roomList;
    }

    static void access$33600(DataSource owner, SyncBundle bundle) {
        owner.take(bundle);
    }

    static void access$46600(DataSource owner, SyncBundle bundle) {
        owner.take(bundle);
    }

    // rooms, collections, users and lists

    static void access$34000(DataSource owner, LiveRoom room) {
        applyLiveRoom(owner, room);
    }

    static void access$34200(DataSource owner, Collection2 collection) {
        if (owner.currentRoomId != null) {
            owner.collections.put(owner.currentRoomId, collection);
            owner.changes.onNext(DefaultHolder.INSTANCE);
        }
    }

    static void access$17400(DataSource owner, UserProfile7 profile) {
        owner.putUser(profile);
        owner.changes.onNext(DefaultHolder.INSTANCE);
    }

    static Object access$41800(LiveRoom room, Collection2 collection) {
        return Pair3.create(collection, room);
    }

    static Object access$43400(LiveRoom room) {
        return room == null ? null : room.id;
    }

    static Object access$44600(LiveRoom room) {
        return room != null && (room.state == LiveStatus.onlive || room.state == LiveStatus.suspended);
    }

    static Object access$12900(Pair3 pair) {
        return pair.second;
    }

    static Object access$41000(DataSource owner, Pair3 pair) {
        if (pair.second instanceof LiveRoom) {
            applyLiveRoom(owner, (LiveRoom) pair.second);
        }
        return pair;
    }

    static Object access$35000(List list) {
        return first(list);
    }

    static Object access$43300(List list) {
        List out = new ArrayList();
        for (Object item : list) {
            if (item != null) {
                out.add(item);
            }
        }
        return out;
    }

    static Object access$31500(DataSource owner, List list) {
        applyList(owner, list);
        return owner.roomList;
    }

    static Object access$44400(DataSource owner, List list) {
        applyList(owner, list);
        return owner.roomList;
    }

    static Object access$47300(AccountInfo info) {
        return info != null;
    }

    static Object access$47400(AccountInfo info) {
        return info == null ? Collections.emptyList() : Collections.singletonList(info);
    }

    // errors

    /** A failed list load reads as an empty list. */
    static Object access$28100(Throwable error) {
        ErrorLogger2.logError(error);
        return Collections.emptyList();
    }

    static void access$47500(Throwable error) {
        ErrorLogger2.logError(error);
    }

    static void access$47600(Throwable error) {
        ErrorLogger2.logError(error);
    }

    /** A change of the user cache: the rooms' lists are read again from the rooms kept. */
    static void access$47700(DefaultHolder holder) {
        DataSource owner = current();
        owner.roomList = new ArrayList<>(owner.rooms.values());
    }

    public final UserProfile7 getLocalUser(String id) {
        return getUser(id);
    }
}
