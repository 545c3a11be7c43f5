package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The session's store of small values, kept in memory: values by key, each with an optional time
 * to live, and named lists with a limit; the watchers (observe) get a copy of the values after
 * each change. It also keeps the places the user visits (the estates of the places list, each
 * place with its owner, and the users met there), loads them through the app's own ResultLoader
 * and sends the swipes made on those users. The time of the last visit sits in preferences. The
 * static members work on the current session's store.
 */
public class SessionStore {

    public final UserSession component;

    /** When the user last opened the places list, in the app clock's elapsed time. */
    public final LongPreference lastEnterPlacesTime = new LongPreference("lastEnterPlacesTime", 0L);

    final Map<String, Object> values = new LinkedHashMap<>();
    /** When each value expires, in milliseconds since the epoch; no entry keeps it for good. */
    final Map<String, Long> expiries = new HashMap<>();
    long lastWrite = DateUtils2.now();

    private final BehaviorSubject<Map<String, Object>> subject = BehaviorSubject.create((Map<String, Object>) new HashMap<String, Object>());

    private static SessionStore fallback;

    /** The estates of the places list, as the last load brought them. */
    public List<Estate> estates = new ArrayList<>();
    /** Each place with its owner, by the place's id. */
    final Map<String, PlaceState> places = new HashMap<>();

    public SessionStore(UserSession component) {
        this.component = component;
    }

    // ---- places

    static final String PLACES = "v1/places";

    static okhttp3.Request request(String path) {
        return ApiClient2.loadSettings().url(BaseApi.apiUrl(path)).method("GET", null).build();
    }

    static Observable<SyncBundle> load(ResultCallable4<okhttp3.Request> factory) {
        return (Observable<SyncBundle>) ObserveOnIoMapper.instance.call(new ResultLoader(factory));
    }

    /** A place and its owner. */
    public final Observable<PlaceState> loadPlace(final String placeId) {
        return load(() -> access$12900(this, placeId)).map(bundle -> takePlace(placeId, bundle));
    }

    /** The users met at a place since the given time. */
    public final Observable<List<UserProfile7>> loadPlaceCards(final String placeId, long since) {
        return load(() -> access$11500(this, placeId, since)).map(bundle -> (List<UserProfile7>) access$22700(this, places.get(placeId), bundle));
    }

    /** The users met at a known place since the given time. */
    public final Observable<List<UserProfile7>> fetchPlaceCards(final PlaceState place, String placeId, long since) {
        return load(() -> access$22600(this, placeId, since, place)).map(bundle -> (List<UserProfile7>) access$22700(this, place, bundle));
    }

    /** Sends a like (or a pass) on a user met at a place. */
    public final Observable<SyncBundle> sendSwipe(boolean liked, boolean superLiked, Map<String, String> headers, UserProfile7 user) {
        ConversationState state = new ConversationState();
        state.state = liked || superLiked ? ChatState.liked : ChatState.disliked;
        return ApiRequests.prepareFeed(user.id, state, headers);
    }

    final synchronized PlaceState takePlace(String placeId, SyncBundle bundle) {
        Model data = data(bundle);
        Estate estate = data == null ? null : DataSource.first(data.goPlaces);
        UserProfile7 place = data == null ? null : DataSource.first(data.users);
        if (data != null && data.goPlaces != null && !data.goPlaces.isEmpty()) {
            estates = new ArrayList<>(data.goPlaces);
        }
        PlaceState state = new PlaceState(place, estate);
        places.put(placeId, state);
        return state;
    }

    static SessionStore current() {
        if (PutongApp.userSession != null && PutongApp.userSession.sessionStore != null) {
            return PutongApp.userSession.sessionStore;
        }
        if (fallback == null) {
            fallback = new SessionStore(null);
        }
        return fallback;
    }

    /** A copy of the values after each change, the present one first. */
    public final Observable<Map<String, Object>> observe() {
        return subject;
    }

    /** Empties the store. */
    public final synchronized void clear() {
        values.clear();
        expiries.clear();
        changed();
    }

    final synchronized Object get(String key) {
        Long expiry = expiries.get(key);
        if (expiry != null && expiry <= DateUtils2.now()) {
            values.remove(key);
            expiries.remove(key);
            changed();
        }
        return values.get(key);
    }

    final synchronized Object put(String key, Object value) {
        expiries.remove(key);
        Object old = value == null ? values.remove(key) : values.put(key, value);
        changed();
        return old;
    }

    final synchronized Object remove(String key) {
        expiries.remove(key);
        Object old = values.remove(key);
        changed();
        return old;
    }

    final synchronized void expireIn(String key, long ttl) {
        expiries.put(key, DateUtils2.now() + ttl);
    }

    /** Drops what has expired by time; the number dropped. */
    final synchronized int prune(long time) {
        int dropped = 0;
        for (String key : new ArrayList<>(expiries.keySet())) {
            if (expiries.get(key) <= time) {
                expiries.remove(key);
                values.remove(key);
                dropped++;
            }
        }
        if (dropped > 0) {
            changed();
        }
        return dropped;
    }

    final synchronized Map<String, Object> snapshot() {
        return new HashMap<>(values);
    }

    private void changed() {
        lastWrite = DateUtils2.now();
        subject.onNext(new HashMap<>(values));
    }

    /** The last limit items of a list. */
    static List trim(List items, int limit) {
        if (items == null) {
            return new ArrayList();
        }
        return new ArrayList(limit >= 0 && items.size() > limit ? items.subList(items.size() - limit, items.size()) : items);
    }

    static Model data(SyncBundle bundle) {
        return bundle == null ? null : bundle.data;
    }

    // ---- what the compiler-made callbacks reach: the current store's values

    static Object access$15100() {
        return current().snapshot().size();
    }

    static Object access$17100(String key) {
        return current().get(key) != null;
    }

    static Object access$19700(String key) {
        return current().get(key) != null;
    }

    static Object access$17700(String key, long ttl) {
        current().expireIn(key, ttl);
        return current().get(key);
    }

    static Object access$18700(String key) {
        return current().get(key);
    }

    static Object access$27100(String key) {
        return current().get(key);
    }

    /** Keeps the last limit items of the list under key. */
    static Object access$20000(String key, int limit) {
        Object value = current().get(key);
        if (!(value instanceof List)) {
            return value;
        }
        List trimmed = trim((List) value, limit);
        current().put(key, trimmed);
        return trimmed;
    }

    /** Moves the value under key to name. */
    static Object access$20100(String key, String name) {
        Object value = current().remove(key);
        if (value != null) {
            current().put(name, value);
        }
        return value;
    }

    static Object access$20300() {
        return current().snapshot().isEmpty();
    }

    /** Renews the time of the value under key: it is written again. */
    static Object access$21200(String key) {
        Object value = current().get(key);
        if (value != null) {
            current().put(key, value);
        }
        return value;
    }

    static Object access$21500() {
        return current().snapshot();
    }

    static Object access$23800() {
        return current().snapshot();
    }

    static Object access$21600() {
        current().clear();
        return true;
    }

    static Object access$29400() {
        current().clear();
        return DefaultHolder.INSTANCE;
    }

    static Object access$21800() {
        return PutongApp.accountManager == null ? null : PutongApp.accountManager.getUserId();
    }

    /** How long the store has gone unwritten, in milliseconds. */
    static Object access$22300() {
        return DateUtils2.now() - current().lastWrite;
    }

    static Object access$22900() {
        return DateUtils2.now();
    }

    static Object access$24400() {
        return Collections.emptyMap();
    }

    static Object access$26000() {
        return DefaultHolder.INSTANCE;
    }

    static Object access$27400() {
        return new ArrayList<>(current().snapshot().keySet());
    }

    static Object access$29100(String key) {
        return current().remove(key);
    }

    static Object access$32900(String key, List items) {
        current().put(key, new ArrayList(items));
        return items;
    }

    /** When the value under key expires; null when it does not. */
    static Object access$33000(String key) {
        synchronized (current()) {
            return current().expiries.get(key);
        }
    }

    static Object access$33200(String key, String name) {
        return Pair3.create(current().get(key), current().get(name));
    }

    // records: a record stands under its key, or under key and name

    static Object access$24200(Object record) {
        return current().get(String.valueOf(record));
    }

    static Object access$25600(Object record) {
        current().put(String.valueOf(record), record);
        return record;
    }

    static Object access$27700(String key, String name, Object record) {
        current().put(key + "/" + name, record);
        return record;
    }

    static Object access$28100(String key, Object record) {
        return current().put(key, record);
    }

    // ---- a given store

    static Object access$10800(SessionStore store, long time) {
        return store.prune(time);
    }

    /** The request for the users met at a place since a time. */
    static okhttp3.Request access$11500(SessionStore store, String placeId, long since) {
        return request(PLACES + "/" + placeId + "/users?since=" + since);
    }

    /** The request for a place. */
    static okhttp3.Request access$12900(SessionStore store, String placeId) {
        return request(PLACES + "/" + placeId);
    }

    static Object access$14200(SessionStore store, String name, int limit, List items) {
        List list = trim(items, limit);
        store.put(name, list);
        return list;
    }

    static Object access$14700(SessionStore store, String key) {
        return store.remove(key);
    }

    /** The request for the users met at a known place since a time; the place is kept. */
    static okhttp3.Request access$22600(SessionStore store, String placeId, long since, PlaceState place) {
        synchronized (store) {
            store.places.put(placeId, place);
        }
        return request(PLACES + "/" + placeId + "/users?since=" + since);
    }

    /** The users an answer brought for a place, its own user left out. */
    static Object access$22700(SessionStore store, PlaceState place, SyncBundle bundle) {
        List<UserProfile7> users = new ArrayList<>();
        Model data = data(bundle);
        if (data != null && data.users != null) {
            for (UserProfile7 user : data.users) {
                if (place == null || place.place == null || user.id == null || !user.id.equals(place.place.id)) {
                    users.add(user);
                }
            }
        }
        return users;
    }

    static Object access$31900(SessionStore store, List keys, SyncBundle bundle) {
        for (Object key : keys) {
            store.put(String.valueOf(key), data(bundle));
        }
        return data(bundle);
    }

    /** Keeps the bundle's counters, as the last the server sent. */
    static Object access$32100(SessionStore store, SyncBundle bundle) {
        if (bundle != null && bundle.counters != null) {
            store.put("counters", bundle.counters);
        }
        return bundle;
    }

    /** Drops the counters kept, the change they told of having failed. */
    static Object access$32600(SessionStore store, SyncBundle bundle) {
        store.remove("counters");
        return bundle;
    }

    // ---- the parts of an answer

    static Object access$23300(SyncBundle bundle) {
        return data(bundle) == null ? Collections.emptyList() : DataSource.orEmpty(data(bundle).userProfiles);
    }

    static Object access$24100(SyncBundle bundle) {
        return data(bundle);
    }

    static Object access$24800(SyncBundle bundle) {
        return String.valueOf(bundle);
    }

    static Object access$25900(SyncBundle bundle) {
        return bundle != null && bundle.meta == null;
    }

    static Object access$26200(SyncBundle bundle) {
        return bundle == null ? null : bundle.counters;
    }

    static Object access$27500(SyncBundle bundle) {
        return SyncBundle.jsonCodec.toJson(bundle);
    }

    static Object access$28800(SyncBundle bundle) {
        return SyncBundle.jsonCodec.toJson(bundle);
    }

    static Object access$28000(SyncBundle bundle) {
        return data(bundle);
    }

    static Object access$29200(SyncBundle bundle) {
        return data(bundle);
    }

    static Object access$31500(SyncBundle bundle) {
        return bundle == null ? null : bundle.meta;
    }

    static Object access$31800(SyncBundle bundle) {
        return data(bundle);
    }

    // ---- profiles

    /** The newer of two reads of one profile. */
    static Object access$9000(UserProfile7 chain, UserProfile7 profile) {
        return profile != null ? profile : chain;
    }

    /** Pairs a profile with the state of its card. */
    static Object access$10500(UserProfile7 profile, ResponseTypes.CardState state) {
        return Pair3.create(profile, state);
    }
}
