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
 * The moments of the feed and of the users' pages, kept in memory: each moment by id, the lists
 * (a user's moments, the feed's pages) by key with their paging, and the comments by moment. The
 * watchers of a list get it again after each change. Loads go through the app's own ResultLoader.
 */
public class MomentRepository {

    static final String MOMENTS = "v1/moments";
    static final String FEED = "v1/feed";
    static final String USERS = "v1/users";

    final Map<String, Moment> moments = new HashMap<>();
    final Map<String, BehaviorSubject<List<Moment>>> lists = new HashMap<>();
    final Map<String, ListMeta> metas = new HashMap<>();
    final Map<String, List<ChatMessage>> comments = new HashMap<>();
    /** Each moment that changes. */
    final rx.subjects.PublishSubject<Moment> changes = rx.subjects.PublishSubject.create();
    /** Keys whose load is running, and the last error of each key. */
    final Map<String, Boolean> loading = new LinkedHashMap<>();
    final Map<String, Throwable> errors = new HashMap<>();
    /** Whether the feed shows the nearby moments, and whether it is being refreshed. */
    boolean nearby;
    boolean refreshing;
    long lastRefresh;
    /** Takes in the bundles the loads bring: the session stores them (see UserSession.save). */
    final BundleSink bundleHandler = new BundleSink();

    /** Hands a loaded bundle to the signed-in session, which keeps its records. */
    static final class BundleSink {
        final void handle(SyncBundle bundle, Runnable callback, boolean a, boolean b, boolean c, boolean d) {
            PutongApp.dataCenter.save(bundle, callback, a, b, c, d);
        }
    }

    // ---- requests

    static okhttp3.Request get(String path) {
        return ApiClient2.loadSettings().url(BaseController.apiUrl(path)).method("GET", null).build();
    }

    static okhttp3.Request send(String method, String path) {
        return send(method, path, "");
    }

    /** A request with a JSON body that the app's codecs wrote. */
    static okhttp3.Request send(String method, String path, String json) {
        return ApiClient2.loadSettings().url(BaseController.apiUrl(path))
                .method(method, okhttp3.RequestBody.create(ApiClient2.sharedSettings, json)).build();
    }

    static Observable<SyncBundle> load(ResultCallable4<okhttp3.Request> factory) {
        return (Observable<SyncBundle>) ObserveOnIoMapper.instance.call(new ResultLoader(factory));
    }

    static String feedPath(boolean nearby, String cursor) {
        return FEED + "?nearby=" + nearby + (cursor == null ? "" : "&after=" + cursor);
    }

    static List<Moment> momentsOf(SyncBundle bundle) {
        Model data = bundle == null ? null : bundle.data;
        return data == null || data.moments == null ? Collections.<Moment>emptyList() : data.moments;
    }

    // ---- the kept moments

    final synchronized BehaviorSubject<List<Moment>> list(String key) {
        BehaviorSubject<List<Moment>> list = lists.get(key);
        if (list == null) {
            list = BehaviorSubject.create((List<Moment>) new ArrayList<Moment>());
            lists.put(key, list);
        }
        return list;
    }

    final List<Moment> current(String key) {
        List<Moment> value = list(key).getValue();
        return value == null ? new ArrayList<Moment>() : value;
    }

    final synchronized void put(Moment moment) {
        if (moment != null && moment.id != null) {
            moments.put(moment.id, moment);
            changes.onNext(moment);
        }
    }

    /** Puts a bundle's moments under key: a first page replaces the list, a later one follows. */
    final List<Moment> take(String key, SyncBundle bundle, boolean append) {
        List<Moment> incoming = momentsOf(bundle);
        for (Moment moment : incoming) {
            put(moment);
        }
        List<Moment> list = append ? new ArrayList<>(current(key)) : new ArrayList<Moment>();
        list.addAll(incoming);
        Collections.sort(list, (a, b) -> Double.compare(b.createdTime, a.createdTime));
        ListMeta meta = new ListMeta();
        meta.id = key;
        meta.total = list.size();
        meta.paging = bundle == null || bundle.pagination == null ? null : bundle.pagination.links;
        metas.put(key, meta);
        list(key).onNext(list);
        loading.remove(key);
        return list;
    }

    /** Puts a changed moment in place in every list that shows it. */
    final Moment replace(Moment moment) {
        put(moment);
        for (String key : new ArrayList<>(lists.keySet())) {
            List<Moment> list = current(key);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).id != null && list.get(i).id.equals(moment.id)) {
                    List<Moment> copy = new ArrayList<>(list);
                    copy.set(i, moment);
                    list(key).onNext(copy);
                    break;
                }
            }
        }
        return moment;
    }

    /** Takes a moment out of every list. */
    final void remove(String id) {
        synchronized (this) {
            moments.remove(id);
        }
        for (String key : new ArrayList<>(lists.keySet())) {
            List<Moment> list = new ArrayList<>(current(key));
            for (int i = list.size() - 1; i >= 0; i--) {
                if (id.equals(list.get(i).id)) {
                    list.remove(i);
                }
            }
            list(key).onNext(list);
        }
    }

    /** Keeps a list, newest first, and its paging under key; true when the list goes on. */
    final boolean sortList(List list, ListMeta meta, String key) {
        List<Moment> sorted = new ArrayList<>((List<Moment>) list);
        Collections.sort(sorted, (a, b) -> Double.compare(b.createdTime, a.createdTime));
        list(key).onNext(sorted);
        metas.put(key, meta);
        return meta != null && meta.paging != null;
    }

    // ---- the pages' reads

    /** A user's moments, all of them (the own or a matched profile reads these). */
    public final Observable<ResultHolder<Moment>> observeMatchedMoments(String userId) {
        return observeList(USERS + "/" + userId + "/moments");
    }

    /** The moments that a user's profile shows to others. */
    public final Observable<ResultHolder<Moment>> observeProfileMoments(String userId) {
        return observeList(USERS + "/" + userId + "/profile_moments");
    }

    /** Loads a user's moments again; their watchers get them. */
    public final void refreshMoments(String userId) {
        for (String key : new String[]{USERS + "/" + userId + "/moments", USERS + "/" + userId + "/profile_moments"}) {
            if (lists.containsKey(key)) {
                reload(key);
            }
        }
    }

    /** A moment as it changes (its comments and likes). */
    public final Observable<Moment> observeMoments(final String momentId) {
        return observeMomentById(momentId);
    }

    public final Observable<Moment> observeMomentById(final String momentId) {
        Observable<Moment> kept = moments.containsKey(momentId) ? Observable.just(moments.get(momentId)) : (Observable<Moment>) access$20100(this, idOnly(momentId));
        return kept.concatWith(changes.filter(moment -> momentId.equals(moment.id)));
    }

    /** Sends the changes of a moment; the lists show it at once. */
    public final void updateMoment(final Moment moment) {
        replace(moment);
        load(() -> send("PUT", MOMENTS + "/" + moment.id, Moment.jsonSchema.toJson(moment))).subscribe(bundle -> access$34200(this, bundle, moment), error -> access$21200(this, moment.id, moment, error));
    }

    /** The moments the user deleted, each once it left the lists. */
    public final rx.subjects.PublishSubject<Moment> deletedMoments = rx.subjects.PublishSubject.create();
    /** The ids of the moments the user deleted, as the own tab drops them. */
    public final Observable<String> queryRelay = deletedMoments.map(moment -> moment.id);

    /** Deletes a moment; it leaves the lists at once, and its watchers hear of it. */
    public final void deleteMomentById(final String momentId) {
        Moment deleted = moments.get(momentId);
        remove(momentId);
        if (deleted != null) {
            deletedMoments.onNext(deleted);
        }
        load(() -> send("DELETE", MOMENTS + "/" + momentId)).subscribe(bundle -> { }, error -> access$33200(this, momentId, error));
    }

    final Observable<ResultHolder<Moment>> observeList(final String key) {
        if (!lists.containsKey(key) && !loading.containsKey(key)) {
            reload(key);
        }
        return list(key).map(list -> new ResultHolder<>(list, metaOf(key, list)));
    }

    final void reload(final String key) {
        loading.put(key, true);
        load(() -> get(key)).subscribe(bundle -> take(key, bundle, false), error -> access$33200(this, key, error));
    }

    final ListMeta metaOf(String key, List<Moment> list) {
        ListMeta meta = metas.get(key);
        if (meta == null) {
            meta = new ListMeta();
            meta.id = key;
            meta.total = list.size();
        }
        return meta;
    }

    static Moment idOnly(String momentId) {
        Moment moment = new Moment();
        moment.id = momentId;
        return moment;
    }

    // ---- what the compiler-made callbacks reach

    static Object access$10500(MomentRepository repository, List list, ListMeta meta) {
        return repository.sortList(list, meta, meta == null || meta.id == null ? FEED : meta.id);
    }

    static Object access$10800(MomentRepository repository, List list, ListMeta meta) {
        return repository.sortList(list, meta, FEED);
    }

    static Object access$19700(MomentRepository repository, List list, ListMeta meta) {
        return repository.sortList(list, meta, meta == null || meta.id == null ? USERS : USERS + "/" + meta.id);
    }

    /** Comments in the order they were written. */
    static int access$14200(ChatMessage first, ChatMessage second) {
        return Double.compare(first.createdTime, second.createdTime);
    }

    /** Loads the feed's first page (the nearby one with nearbyFeed); refresh forgets the kept one. */
    static Object access$14700(final MomentRepository repository, boolean nearbyFeed, boolean refresh) {
        repository.nearby = nearbyFeed;
        if (refresh) {
            repository.metas.remove(FEED);
        }
        return load(() -> get(feedPath(nearbyFeed, null))).map(bundle -> repository.take(FEED, bundle, false));
    }

    /** The later of two answers about one list; the earlier's moments come first. */
    static Object access$17700(MomentRepository repository, SyncBundle first, SyncBundle second) {
        List<Moment> merged = new ArrayList<>(momentsOf(first));
        merged.addAll(momentsOf(second));
        for (Moment moment : merged) {
            repository.put(moment);
        }
        return merged;
    }

    /** At most count items of a list. */
    static Object access$18700(int count, List list) {
        return list.size() > count ? new ArrayList(list.subList(0, count)) : list;
    }

    /** The feed, unless it was refreshed less than maxAge ago. */
    static Object access$20000(MomentRepository repository, long maxAge) {
        if (DateUtils2.now() - repository.lastRefresh < maxAge) {
            return repository.current(FEED);
        }
        repository.lastRefresh = DateUtils2.now();
        return access$14700(repository, repository.nearby, false);
    }

    /** Loads a moment again. */
    static Object access$20100(final MomentRepository repository, final Moment moment) {
        return load(() -> get(MOMENTS + "/" + moment.id)).map(bundle -> {
            List<Moment> loaded = momentsOf(bundle);
            return loaded.isEmpty() ? moment : repository.replace(loaded.get(0));
        });
    }

    /** The changed moment takes the place of the source one. */
    static Object access$20300(MomentRepository repository, String key, Moment source, Moment changed) {
        return repository.replace(changed != null ? changed : source);
    }

    /** A change that failed: the source moment is put back. */
    static void access$21200(MomentRepository repository, String key, Moment source, Throwable error) {
        repository.errors.put(key, error);
        repository.replace(source);
        ErrorLogger2.logError(error);
    }

    static Object access$21500(MomentRepository repository, dWB listener, Moment moment) {
        repository.put(moment);
        listener.call(moment);
        return moment;
    }

    /** Marks the moment liked (or not) at once; the request follows. */
    static Object access$21600(MomentRepository repository, String key, Moment moment) {
        moment.liked = !moment.liked;
        return repository.replace(moment);
    }

    static Object access$21800(dWL mapper, Moment moment) {
        return mapper.call(moment);
    }

    static Object access$22700(dWL mapper, Moment moment) {
        return moment == null ? null : mapper.call(moment);
    }

    /** Hides the moment from the lists; it stays kept by id. */
    static Object access$22300(MomentRepository repository, String key, Moment moment) {
        moment.hidden = true;
        repository.remove(moment.id);
        repository.put(moment);
        return moment;
    }

    static Object access$22600(MomentRepository repository, String key, Moment moment) {
        repository.put(moment);
        List<Moment> list = new ArrayList<>(repository.current(key));
        list.add(0, moment);
        repository.list(key).onNext(list);
        return moment;
    }

    /** A user's moments, loaded when the list is empty. */
    static Object access$22900(final MomentRepository repository, final String userId) {
        final String key = USERS + "/" + userId;
        if (!repository.current(key).isEmpty()) {
            return Observable.just(repository.current(key));
        }
        return load(() -> get(key + "/moments")).map(bundle -> repository.take(key, bundle, false));
    }

    static Object access$23300(String id) {
        return load(() -> get(MOMENTS + "/" + id));
    }

    /** The next page of a list. */
    static Object access$23800(final MomentRepository repository, final String key, String cursor) {
        return load(() -> get(key + "?after=" + cursor)).map(bundle -> repository.take(key, bundle, true));
    }

    /** A comment sent: it joins its moment's comments. */
    static void access$24100(MomentRepository repository, ChatMessage comment) {
        String id = comment.moment;
        List<ChatMessage> list = repository.comments.get(id);
        if (list == null) {
            list = new ArrayList<>();
            repository.comments.put(id, list);
        }
        list.add(comment);
        Collections.sort(list, MomentRepository::access$14200);
    }

    static Object access$27700() {
        return load(() -> get(feedPath(false, null)));
    }

    static Object access$28800(Activity2 activity) {
        return activity.momentId;
    }

    static Object access$29100(boolean enabled, String id) {
        return load(() -> send(enabled ? "PUT" : "DELETE", MOMENTS + "/" + id + "/visible"));
    }

    static Object access$29200(MomentRepository repository, boolean append, SyncBundle bundle) {
        return repository.take(FEED, bundle, append);
    }

    static void access$29400(MomentRepository repository, boolean refreshing) {
        repository.refreshing = refreshing;
    }

    /** Forgets the feed, so the next read loads it. */
    static void access$31500(MomentRepository repository) {
        repository.lastRefresh = 0;
        repository.metas.remove(FEED);
    }

    static Object access$31800(String userId, String id, boolean like) {
        return load(() -> send(like ? "PUT" : "DELETE", USERS + "/" + userId + "/moments/" + id + "/like"));
    }

    static Object access$31900(MomentRepository repository, String key, boolean append, SyncBundle bundle) {
        return repository.take(key, bundle, append);
    }

    static void access$32100(boolean enabled, String id, DefaultHolder holder) {
        // The moment's visibility was changed on the server; the kept moment follows.
        MomentRepository repository = PutongApp.userSession == null ? null : PutongApp.userSession.momentRepository;
        if (repository != null && repository.moments.containsKey(id)) {
            repository.moments.get(id).visible = enabled;
            repository.replace(repository.moments.get(id));
        }
    }

    static void access$32200() {
        MomentRepository repository = PutongApp.userSession == null ? null : PutongApp.userSession.momentRepository;
        if (repository != null) {
            access$31500(repository);
        }
    }

    static void access$32600(MomentRepository repository, String key, boolean loading) {
        if (loading) {
            repository.loading.put(key, true);
        } else {
            repository.loading.remove(key);
        }
    }

    static Object access$32900(String userId, String id) {
        return load(() -> send("DELETE", USERS + "/" + userId + "/moments/" + id));
    }

    static Object access$33000(MomentRepository repository, SyncBundle bundle) {
        return repository.take(FEED, bundle, true);
    }

    static void access$33200(MomentRepository repository, String key, Throwable error) {
        repository.errors.put(key, error);
        repository.loading.remove(key);
        ErrorLogger2.logError(error);
    }

    static void access$33600(MomentRepository repository, String id) {
        repository.remove(id);
    }

    static Object access$33900(String userId, String id, String text) {
        ChatMessage comment = new ChatMessage();
        comment.value = text == null ? "" : text;
        return load(() -> send("POST", USERS + "/" + userId + "/moments/" + id + "/comments", ChatMessage.jsonSchema.toJson(comment)));
    }

    static Object access$34700(String userId, String id, String commentId) {
        return load(() -> send("DELETE", USERS + "/" + userId + "/moments/" + id + "/comments/" + commentId));
    }

    static Object access$34000(MomentRepository repository, String key, SyncBundle bundle) {
        return repository.take(key, bundle, false);
    }

    static Object access$36500(MomentRepository repository, String key, SyncBundle bundle) {
        return repository.take(key, bundle, true);
    }

    static void access$35100(MomentRepository repository, String key, SyncBundle bundle) {
        repository.take(key, bundle, false);
    }

    /** The moment a bundle was about takes its changed form. */
    static void access$34200(MomentRepository repository, SyncBundle bundle, Moment source) {
        List<Moment> loaded = momentsOf(bundle);
        repository.replace(loaded.isEmpty() ? source : loaded.get(0));
    }

    static Object access$34300(UserProfile7 profile) {
        return profile.id;
    }

    static Object access$34400(Moment source, String key) {
        return Pair3.create(key, source);
    }

    static Object access$35300(String userId) {
        return load(() -> get(USERS + "/" + userId + "/moments"));
    }

    static Object access$45400(MomentRepository repository, SyncBundle bundle) {
        return repository.take(FEED, bundle, false);
    }

    static void access$45600(MomentRepository repository, SyncBundle bundle) {
        repository.take(FEED, bundle, false);
    }

    static Object access$45700(MomentRepository repository, boolean nearbyFeed) {
        return access$14700(repository, nearbyFeed, true);
    }

    static Object access$46000(final MomentRepository repository, boolean nearbyFeed, boolean append, String cursor) {
        return load(() -> get(feedPath(nearbyFeed, cursor))).map(bundle -> repository.take(FEED, bundle, append));
    }

    static Object access$46300(boolean nearbyFeed, String cursor) {
        return load(() -> get(feedPath(nearbyFeed, cursor)));
    }

    static Object access$46400(MomentRepository repository, boolean append, SyncBundle bundle) {
        return repository.take(FEED, bundle, append);
    }

    static void access$46600(MomentRepository repository, boolean append, SyncBundle bundle) {
        repository.take(FEED, bundle, append);
    }

    static Object access$47300(Moment moment) {
        return moment.id;
    }

    static Object access$47400(Moment moment) {
        return moment.visible && !moment.hidden;
    }

    // ---- the reads and changes the screens reach through the session's moment fields

    static final String ACTIVITIES = "v1/activities";

    /** The moment activities (likes and comments on the user's moments), page after page. */
    final BehaviorSubject<ResultHolder<Activity2>> activities = BehaviorSubject.create();
    ListMeta activitiesMeta;
    /** The users whose moments the user muted. */
    public final MutedUsersRepository mutedRepo = new MutedUsersRepository();
    /** The signed-in user's moments as they change; the own tab reads them. */
    public final rx.subjects.PublishSubject<Moment> momentSubject = changes;

    /** The moment detail's streams: comments once sent or deleted, and the kept moments by id after each change. */
    public final rx.subjects.PublishSubject<ChatMessage> commentAddedStream = rx.subjects.PublishSubject.create();
    public final rx.subjects.PublishSubject<ChatMessage> commentRemovedStream = rx.subjects.PublishSubject.create();
    public final Observable<Map<String, Moment>> momentMapStream = changes.map(moment -> momentMap());
    /** The ids of the users whose moments are kept; the profile's moments page shows its share entry for them. */
    public final IdSource idSource = new IdSource();

    public final class IdSource {
        /** The user ids now, then after each change of the kept moments. */
        public final Observable<List<String>> getIds() {
            return momentMapStream.startWith(Observable.defer(() -> Observable.just(momentMap())))
                    .map(map -> {
                        List<String> ids = new ArrayList<>();
                        for (Moment moment : map.values()) {
                            if (moment.userId != null && !ids.contains(moment.userId)) {
                                ids.add(moment.userId);
                            }
                        }
                        return ids;
                    });
        }
    }
    /** The profiles the detail shows by id, a user's state changes and like changes, as they are published. */
    public final BehaviorSubject<Map<String, UserProfile7>> userMapStream = BehaviorSubject.create();
    public final rx.subjects.PublishSubject<Pair3<UserProfile7, Boolean>> userStateStream = rx.subjects.PublishSubject.create();
    public final rx.subjects.PublishSubject<Pair3<UserProfile7, Boolean>> userLikeStream = rx.subjects.PublishSubject.create();

    /** The signed-in user's own moments (the stories the moments header shows), as they change. */
    public final dWe<List<Moment>> observeStories() {
        return dWe.of(list(USERS + "/" + PutongApp.userSession.userId + "/moments"));
    }

    final synchronized Map<String, Moment> momentMap() {
        return new HashMap<>(moments);
    }

    /** The feed's moments; the first read loads them. */
    public final Observable<ResultHolder<Moment>> momentFeed() {
        return observeList(FEED);
    }

    public final Observable<ResultHolder<Moment>> observeMoments() {
        return momentFeed();
    }

    /** The feed came on screen: its first page is loaded again unless that was done in the last minute. */
    public final void onFeedShown() {
        Object feed = access$20000(this, 60000L);
        if (feed instanceof Observable) {
            ((Observable<?>) feed).subscribe(list -> { }, error -> access$33200(this, FEED, error));
        }
    }

    /** Loads the feed's first page again. */
    public final void refresh() {
        refresh(nearby, false);
    }

    /** Loads the feed's first page again, nearby or not; the counts come with the next sync. */
    public final void refresh(boolean nearbyFeed, boolean withCounts) {
        ((Observable<?>) access$14700(this, nearbyFeed, true)).subscribe(list -> { }, error -> access$33200(this, FEED, error));
    }

    /** A user's moments (see observeMatchedMoments). */
    public final Observable<ResultHolder<Moment>> loadMoments(String userId) {
        return observeMatchedMoments(userId);
    }

    public final Observable<ResultHolder<Moment>> getMoments(String userId) {
        return observeMatchedMoments(userId);
    }

    public final Observable<ResultHolder<Moment>> getPublicMoments(String userId) {
        return observeProfileMoments(userId);
    }

    /** Loads the next page of a user's moments; their watchers get the longer list. */
    public final void loadMore(String userId) {
        String key = USERS + "/" + userId + "/moments";
        List<Moment> list = current(key);
        ListMeta meta = metas.get(key);
        String cursor = meta != null && meta.paging != null && meta.paging.next != null ? meta.paging.next
                : list.isEmpty() ? null : list.get(list.size() - 1).id;
        ((Observable<?>) access$23800(this, key, cursor)).subscribe(loaded -> { }, error -> access$33200(this, key, error));
    }

    /** The kept moment of the id, or null when none is kept. */
    public final synchronized Moment getMoment(String momentId) {
        return momentId == null ? null : moments.get(momentId);
    }

    public final Moment findMoment(String momentId) {
        return getMoment(momentId);
    }

    public final Moment moment(String momentId) {
        return getMoment(momentId);
    }

    public final Moment find(String momentId) {
        return getMoment(momentId);
    }

    /** A moment the user just posted: kept, and first in the user's own lists. */
    public final void addMoment(Moment moment) {
        put(moment);
        String key = USERS + "/" + moment.userId + "/moments";
        List<Moment> list = new ArrayList<>(current(key));
        list.add(0, moment);
        list(key).onNext(list);
    }

    public final void delete(Moment moment) {
        deleteMomentById(moment.id);
    }

    /** Drops a moment that never reached the server, found by its row. */
    public final Observable<Unit> deleteById(long rowId) {
        for (Moment moment : new ArrayList<>(moments.values())) {
            if (moment.rowId == rowId) {
                remove(moment.id);
            }
        }
        return Observable.just(Unit.INSTANCE);
    }

    public final Observable<Unit> deleteFailed(long rowId) {
        return deleteById(rowId);
    }

    /** Deletes the user's moment on the server; it leaves the lists once done. */
    public final Observable<Unit> deleteMoment(String userId, final String momentId, boolean hide) {
        return ((Observable<SyncBundle>) access$32900(userId, momentId)).map(bundle -> {
            remove(momentId);
            return Unit.INSTANCE;
        });
    }

    /** Sends a moment (again, when it failed to send); the posted one takes its place in the user's list. */
    public final Observable<Unit> uploadMoment(final Moment moment) {
        return load(() -> send("POST", USERS + "/" + moment.userId + "/moments", Moment.jsonSchema.toJson(moment))).map(bundle -> {
            List<Moment> loaded = momentsOf(bundle);
            if (!loaded.isEmpty()) {
                String key = USERS + "/" + moment.userId + "/moments";
                List<Moment> list = new ArrayList<>(current(key));
                list.remove(moment);
                list(key).onNext(list);
                addMoment(loaded.get(0));
            }
            return Unit.INSTANCE;
        });
    }

    /** Loads a moment again; its watchers get it. */
    public final cbT<Unit> fetchMoment(String momentId) {
        final Observable<Unit> fetched = ((Observable<?>) access$20100(this, idOnly(momentId))).map(moment -> Unit.INSTANCE);
        return cbT.ˎ(subscriber -> fetched.unsafeSubscribe(subscriber));
    }

    // ---- comments

    /** A moment's comments in the order they were written, loaded from the server. */
    public final Observable<ResultHolder<ChatMessage>> fetchByKey(final String momentId) {
        return load(() -> get(MOMENTS + "/" + momentId + "/comments")).map(bundle -> {
            PutongApp.userSession.putUsers(bundle);
            List<ChatMessage> loaded = bundle == null || bundle.data == null || bundle.data.comments == null
                    ? new ArrayList<ChatMessage>() : new ArrayList<>(bundle.data.comments);
            Collections.sort(loaded, MomentRepository::access$14200);
            comments.put(momentId, loaded);
            return new ResultHolder<>(loaded, null);
        });
    }

    /** The comments kept for the moment. */
    public final List<ChatMessage> getPhotos(Moment moment) {
        List<ChatMessage> kept = comments.get(moment.id);
        return kept == null ? new ArrayList<ChatMessage>() : kept;
    }

    /** Sends a comment on the moment; it joins the moment's comments once sent. */
    public final Observable<ChatMessage> addPhoto(String userId, final ChatMessage comment) {
        return ((Observable<SyncBundle>) access$33900(userId, comment.moment, comment.value)).map(bundle -> {
            access$24100(this, comment);
            commentAddedStream.onNext(comment);
            return comment;
        });
    }

    /** Deletes the user's comment on the server; it leaves the moment's comments once done. */
    public final Observable<Unit> deletePhoto(final ChatMessage comment) {
        Moment moment = getMoment(comment.moment);
        String owner = moment == null ? comment.owner : moment.userId;
        return ((Observable<SyncBundle>) access$34700(owner, comment.moment, comment.id)).map(bundle -> {
            List<ChatMessage> kept = comments.get(comment.moment);
            if (kept != null) {
                kept.remove(comment);
            }
            commentRemovedStream.onNext(comment);
            return Unit.INSTANCE;
        });
    }

    /** Forgets the comments kept for a moment once its page closes. */
    public final void unlink(String ownerId, String momentId) {
        comments.remove(momentId);
    }

    // ---- activities

    /** The activities as they load, page after page. */
    public final Observable<ResultHolder<Activity2>> activityPages() {
        return activities;
    }

    /** Loads the first page of activities again. */
    public final Observable<ResultHolder<Activity2>> refreshActivities() {
        return loadActivities(null);
    }

    /** Loads the page after the last one loaded. */
    public final void loadNextPage() {
        String cursor = activitiesMeta != null && activitiesMeta.paging != null ? activitiesMeta.paging.next : null;
        if (cursor != null) {
            loadActivities(cursor);
        }
    }

    final Observable<ResultHolder<Activity2>> loadActivities(final String cursor) {
        Observable<ResultHolder<Activity2>> page = load(() -> get(cursor == null ? ACTIVITIES : ACTIVITIES + "?after=" + cursor)).map(bundle -> {
            List<Activity2> list = new ArrayList<>();
            ResultHolder<Activity2> loaded = activities.getValue();
            if (cursor != null && loaded != null) {
                list.addAll(loaded.items);
            }
            if (bundle != null && bundle.data != null && bundle.data.activities != null) {
                list.addAll(bundle.data.activities);
            }
            // The answer's paging links lead to the next page; none when this was the last.
            ListMeta meta = new ListMeta();
            meta.id = ACTIVITIES;
            meta.total = list.size();
            meta.paging = bundle == null || bundle.pagination == null ? null : bundle.pagination.links;
            activitiesMeta = meta;
            ResultHolder<Activity2> result = new ResultHolder<>(list, activitiesMeta);
            activities.onNext(result);
            return result;
        }).cache();
        page.subscribe(result -> { }, error -> access$33200(this, ACTIVITIES, error));
        return page;
    }

    // ---- the feed page

    /** The feed's moments (see momentFeed). */
    public final Observable<ResultHolder<Moment>> loadMoments() {
        return momentFeed();
    }

    /** Loads the feed's first page again, nearby or not; done once the page is in. */
    public final Observable<DefaultHolder> refresh(boolean nearbyFeed) {
        return ((Observable<?>) access$14700(this, nearbyFeed, true)).map(list -> DefaultHolder.INSTANCE);
    }

    /** The comments of the moment written after the last one shown, one by one. */
    public final Observable<ChatMessage> loadMoreComments(final String momentId, ChatMessage last) {
        final String path = MOMENTS + "/" + momentId + "/comments" + (last == null || last.id == null ? "" : "?after=" + last.id);
        return load(() -> get(path)).flatMap(bundle -> {
            List<ChatMessage> loaded = bundle == null || bundle.data == null || bundle.data.comments == null
                    ? new ArrayList<ChatMessage>() : bundle.data.comments;
            for (ChatMessage comment : loaded) {
                access$24100(this, comment);
            }
            return Observable.from(loaded);
        });
    }

    /** The users whose card has shown one of their private questions in this session. */
    private final java.util.Set<String> questionShownIds = Collections.synchronizedSet(new java.util.HashSet<String>());

    /** Notes that the user's card showed one of the user's private questions. */
    public final void markQuestionShown(String userId) {
        questionShownIds.add(userId);
    }

    /** Whether the user's card has shown one of the user's private questions. */
    public final boolean isQuestionShown(String userId) {
        return questionShownIds.contains(userId);
    }

    public final List<ChatMessage> getComments(Moment moment) {
        return getPhotos(moment);
    }

    /** Takes the moment out of the lists; it is not deleted. */
    public final void remove(Moment moment) {
        remove(moment.id);
    }

    /** Deletes the kept moment of the local id. */
    public final void delete(long localId) {
        for (Moment moment : new ArrayList<>(moments.values())) {
            if (moment.localId == localId) {
                deleteMomentById(moment.id);
            }
        }
    }

    /** Likes the moment (or takes the like back) at once; the request follows, and its answer stays. */
    public final Observable<DefaultHolder> toggleLike(String userId, String momentId, boolean like) {
        Moment moment = getMoment(momentId);
        if (moment != null && moment.liked != like) {
            access$21600(this, FEED, moment);
        }
        // the answer's moment, with its likes as the server counts them, takes the kept one's place
        return ((Observable<SyncBundle>) access$31800(userId, momentId, like)).map(answer -> {
            for (Moment liked : momentsOf(answer)) {
                replace(liked);
            }
            return DefaultHolder.INSTANCE;
        });
    }

    /** Loads the moment of the user again for its likes; the moment's watchers get them with it. */
    public final void loadLikes(String userId, String momentId) {
        fetchMoment(momentId).subscribe(done -> { }, ErrorLogger2::logError);
    }

    public final void invalidateLikes(String userId, String momentId) {
        loadLikes(userId, momentId);
    }

    /** Forgets the feed, so the next read loads it. */
    public final void clearCache() {
        access$31500(this);
    }

    /**
     * Posts the user's new moment: it is shown at once, and sent once its pictures (CaptionAct's
     * moment holds them as images) are uploaded, as PhotoAlbumFeedHelper uploads an album's.
     */
    public final void post(final Moment moment) {
        if (moment.userId == null && PutongApp.accountManager != null) {
            moment.userId = PutongApp.accountManager.getUserId();
        }
        addMoment(moment);
        Observable.just(moment).compose(UploadHelper.prepare(ContentManager.decodeString(6, 709, '\u64c2').intern(), moment.media != null ? moment.media : moment.images))
                .concatMap(this::uploadMoment).subscribe(done -> { }, error -> access$33200(this, MOMENTS, error));
    }

    /** Reports a moment (or, with commentId, one of its comments) of the user (see UserSession.report). */
    public final dWe<Object> report(String ownerId, String momentId, String commentId, ContentItem report) {
        return PutongApp.userSession.report(ownerId, commentId != null ? commentId : momentId, report);
    }

    /** The user of the id, as the session knows it (see UserSession.findUser); null without a session. */
    public final UserProfile7 getUser(String userId) {
        return PutongApp.userSession == null ? null : PutongApp.userSession.findUser(userId);
    }

    /** The user's profile photos as an album; null when the user isn't known or has no photo. */
    public final PhotoAlbum getAlbum(String userId) {
        UserProfile7 user = getUser(userId);
        if (user == null || user.photos.isEmpty()) {
            return null;
        }
        PhotoAlbum album = new PhotoAlbum();
        album.photos = new java.util.ArrayList<>(user.photos);
        return album;
    }

    /** The moments a user's profile shows to others, as the profile card reads them. */
    public final dWe<MomentsResult> observeLatest(String userId) {
        return dWe.of(observeProfileMoments(userId).map(result -> new MomentsResult(result.items, null)));
    }

    /** All of a user's moments, as the own or a matched profile shows them. */
    public final dWe<List<Moment>> observeAll(String userId) {
        return dWe.of(observeMatchedMoments(userId).map(result -> result.items));
    }

    /** Marks the activities read, here and (with send) on the server. */
    public final void markRead(boolean send, ResultHolder<Activity2> page) {
        for (Activity2 activity : page.items) {
            activity.read = true;
        }
        if (send) {
            load(() -> send("PUT", ACTIVITIES + "/read")).subscribe(bundle -> { }, error -> access$33200(this, ACTIVITIES, error));
        }
    }

    /** Sends the user's comment on the moment; it joins the moment's comments once sent. */
    public final dWe<DefaultHolder> postComment(String momentId, Comment comment) {
        Moment moment = getMoment(momentId);
        comment.momentId = momentId;
        comment.userId = PutongApp.accountManager.getUserId();
        return dWe.of(addPhoto(moment == null ? null : moment.userId, comment.toChatMessage()).map(sent -> DefaultHolder.INSTANCE));
    }

    /** Deletes the user's comment; it leaves the moment's comments once done. */
    public final dWe<DefaultHolder> deleteComment(Comment comment) {
        return dWe.of(deletePhoto(comment.toChatMessage()).map(done -> DefaultHolder.INSTANCE));
    }

    // ---- the all-comments page (PhotoAlbumAllCommentsAct)

    /** A moment's comment as the all-comments page holds it: its author and whom it answers. */
    static Comment momentComment(ChatMessage message) {
        Comment comment = Comment.fromChatMessage(message);
        comment.userId = message.authorId != null ? message.authorId : message.owner;
        comment.replyToUserId = message.replyTo;
        return comment;
    }

    /** The moments kept, by id. */
    public final Map<String, Moment> momentCache = moments;
    /** A comment was sent, or one was deleted. */
    public final Observable<Comment> commentAdded = commentAddedStream.map(MomentRepository::momentComment);
    public final Observable<Comment> commentRemoved = commentRemovedStream.map(MomentRepository::momentComment);
    /** The users of the moments changed. */
    public final Observable<Map<String, UserProfile7>> userUpdates = userMapStream;
    /** A moment changed: its likes, comments or views. */
    public final Observable<Moment> interactionUpdates = changes;
    /** A user liked or unliked. */
    public final Observable<Pair3<UserProfile7, Boolean>> likeUpdates = userLikeStream;

    /** Sends the user's comment on a moment (see addPhoto). */
    public final Observable<ChatMessage> addComment(String ownerId, Comment comment) {
        return addPhoto(ownerId, comment.toChatMessage());
    }

    // ---- the moment details pager (MomentDetailViewPagerAct)

    /** The moments handed to the details pager, and where their paging stands (see MomentCache). */
    public final Pair3<List<Moment>, RequestStatus> getCached() {
        return new Pair3<List<Moment>, RequestStatus>(new ArrayList<>(MomentCache.moments), MomentCache.cursor);
    }

    /** The next page of a user's moments after the status's cursor, with the status of the page after it. */
    public final Observable<Pair3> loadByOwner(String ownerId, RequestStatus status) {
        return loadPage(USERS + "/" + ownerId + "/moments?after=" + status.next);
    }

    /** The next page of the nearby feed after the status's cursor. */
    public final Observable<Pair3> loadNearbyFeed(RequestStatus status) {
        return loadPage(feedPath(true, status.next));
    }

    /** The next page of the feed of the followed users after the status's cursor. */
    public final Observable<Pair3> loadNearbyFocus(RequestStatus status) {
        return loadPage(feedPath(false, status.next));
    }

    /** A page of moments, kept here, and the status whose cursor is its last moment (empty after an empty page). */
    final Observable<Pair3> loadPage(final String path) {
        return load(() -> get(path)).map(bundle -> {
            List<Moment> page = momentsOf(bundle);
            for (Moment moment : page) {
                put(moment);
            }
            return new Pair3(new RequestStatus(page.isEmpty() ? "" : page.get(page.size() - 1).id), page);
        });
    }

    // ---- the shared-moments preview (MessageForMomentsInProfilePreviewAct)

    /** A user's moments as a matched user sees them, loaded afresh, with the link to the page after them. */
    public final cbT<MomentsResult> getUserMoments(String userId) {
        final String key = USERS + "/" + userId + "/moments";
        final Observable<MomentsResult> page = load(() -> get(key)).map(bundle -> {
            List<Moment> list = take(key, bundle, false);
            ListMeta meta = metas.get(key);
            PagingInfo paging = PagingInfo.create();
            paging.links.next = meta != null && meta.paging != null && meta.paging.next != null ? meta.paging.next : "";
            return new MomentsResult(list, paging);
        });
        return cbT.ˎ(subscriber -> page.unsafeSubscribe(subscriber));
    }

    // ---- the recommended moments (MomentFallsRecommendFrag)

    /** The recommended moments shown, each time their list changes. */
    public final BehaviorSubject<List<Moment>> recommendStream = BehaviorSubject.create();
    RequestStatus recommendCursor;

    /** The first page of the recommended moments (the feed's); fresh asks the server again even when one is kept. */
    public final Observable<Pair3> loadRecommend(boolean fresh) {
        if (!fresh && recommendStream.getValue() != null) {
            return Observable.just(new Pair3(recommendCursor, recommendStream.getValue()));
        }
        return loadPage(feedPath(false, null)).doOnNext(result -> {
            recommendCursor = (RequestStatus) result.first;
            recommendStream.onNext(new ArrayList<>((List<Moment>) result.second));
        });
    }

    /** The page of recommended moments after those loaded; an empty one once they are all in. */
    public final Observable<Pair3> loadMoreRecommend(boolean fresh) {
        if (recommendCursor == null || recommendCursor.next == null || recommendCursor.next.isEmpty()) {
            return Observable.just(new Pair3(recommendCursor, new ArrayList<Moment>()));
        }
        return loadPage(feedPath(false, recommendCursor.next)).doOnNext(result -> {
            recommendCursor = (RequestStatus) result.first;
            List<Moment> all = new ArrayList<>(recommendStream.getValue() == null ? new ArrayList<Moment>() : recommendStream.getValue());
            all.addAll((List<Moment>) result.second);
            recommendStream.onNext(all);
        });
    }

    // ---- the follow page's grid (ProfileApi.requestFor)

    /**
     * Loads the page of a user's moments after those kept, as loadMore does, and gives the longer
     * list; while a page of that list is loading it gives nothing, so the page is asked for once.
     */
    @SuppressWarnings("unchecked")
    public final Observable<List<Moment>> nextPage(String userId) {
        final String key = USERS + "/" + userId + "/moments";
        if (loading.containsKey(key)) {
            return Observable.empty();
        }
        List<Moment> list = current(key);
        ListMeta meta = metas.get(key);
        String cursor = meta != null && meta.paging != null && meta.paging.next != null ? meta.paging.next
                : list.isEmpty() ? null : list.get(list.size() - 1).id;
        loading.put(key, true);
        return ((Observable<List<Moment>>) access$23800(this, key, cursor)).doOnError(error -> loading.remove(key));
    }
}
