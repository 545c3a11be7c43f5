package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import rx.Observable;
import rx.Subscription;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.BehaviorSubject;

/**
 * Queues requests in groups. Only the head group is subscribed, and later groups wait until it
 * empties.
 */
public class ApiClient2 {

    public final LinkedList<RequestGroup> groups = new LinkedList<>();

    /** The server settings as they are pushed; see ServerConfig. */
    public final rx.subjects.PublishSubject<ServerConfig> configs = rx.subjects.PublishSubject.create();

    public final Observable<ServerConfig> observeConfig() {
        return configs.asObservable();
    }
    final HashMap<String, BehaviorSubject> subjectCache = new HashMap<>();
    /**
     * While this is set, drain subscribes nothing.
     */
    public volatile boolean paused = false;

    /** The type of the JSON bodies that requests to the API carry. */
    public static final okhttp3.MediaType sharedSettings = okhttp3.MediaType.parse("application/json; charset=utf-8");

    /** When the places tab was last shown; its points of interest are asked from then on. */
    public final LongPreference lastVisitPref = new LongPreference("places_last_visit_time", 0L);

    /** The points of interest of the last places answer; null until one arrives. */
    public List<Estate> cachedPois;

    /** The references the change events name, by id; an event of the removing type drops its id. */
    public final java.util.Map<String, Reference> references = new java.util.concurrent.ConcurrentHashMap<>();

    /** The infos of the places tab that its badge and info page show (PlacesFrag.handleList), as the places repository answers them. */
    public final Observable<List<InfoUpdate>> getTopPois() {
        return PutongApp.userSession.placeRepo.getInfos();
    }

    /** The points of interest the map shows (since: when the tab was last shown); the answer is kept as cachedPois. */
    public final Observable<List<Estate>> getPois(long since) {
        return UserSession.send("GET", "places/pois?since=" + since, null, JsonAdapter.listOf(Estate.JSON)).doOnNext(new rx.functions.Action1<List<Estate>>() {
            @Override
            public void call(List<Estate> pois) {
                cachedPois = pois;
            }
        });
    }

    /** The player's places stats, as the places repository answers them. */
    public final Observable<PlayerStats> getStatus() {
        return PutongApp.userSession.placeRepo.getUserInfo();
    }

    /** The places tasks whose state the tab's badge shows. */
    public final Observable<List<TaskProgress2>> getBadge() {
        return PutongApp.userSession.placeRepo.getTasks();
    }

    /** Likes the message the lord of a point of interest left there. */
    public final Observable<ErrorResponse> likeMessage(String poiId, String lordId) {
        return UserSession.send("POST", "places/pois/" + poiId + "/like?lord=" + SessionHolder2.query(lordId), null, ErrorResponse.jsonSchema);
    }

    /** The notices of the places tab. */
    public final Observable<List<Notice2>> getNotices() {
        return UserSession.send("GET", "places/notices", null, JsonAdapter.listOf(Notice2.jsonSchema));
    }

    /** Leaves a message at the point of interest. */
    public final Observable<ErrorResponse> postMessage(String poiId, String message) {
        return UserSession.send("POST", "places/pois/" + poiId + "/message", "{\"message\":" + org.json.JSONObject.quote(message) + "}",
                ErrorResponse.jsonSchema);
    }

    /**
     * The device's language as the API names it: Chinese as "zh-Hans" or "zh-Hant" by script
     * (or, without one, by region), every other language by its code alone.
     */
    public static String getLocaleCode() {
        java.util.Locale locale = java.util.Locale.getDefault();
        String language = locale.getLanguage();
        if (!"zh".equals(language)) {
            return language;
        }
        String script = locale.getScript();
        if (script.isEmpty()) {
            String country = locale.getCountry();
            script = "TW".equals(country) || "HK".equals(country) || "MO".equals(country) ? "Hant" : "Hans";
        }
        return language + "-" + script;
    }

    public static boolean isNetworkAvailable(android.content.Context context) {
        return NetworkUtil.isConnected(context);
    }

    /** The stream of a response's body, or null when it has none. */
    public static java.io.InputStream getBodyStream(okhttp3.Response response) {
        okhttp3.ResponseBody body = response.body();
        return body == null ? null : body.byteStream();
    }

    /** A builder for one request to the API. */
    public static okhttp3.Request.Builder newRequestBuilder() {
        return new okhttp3.Request.Builder();
    }

    public static okhttp3.Request.Builder loadSettings() {
        return newRequestBuilder();
    }

    public static okhttp3.Request.Builder buildDetailedReport() {
        return newRequestBuilder();
    }

    public static okhttp3.Request.Builder buildLocationSection() {
        return newRequestBuilder();
    }

    /**
     * Returns the first match across all groups, or null when none matches.
     */
    public final <K> Observable<K> findRequest(String id, int type) {
        synchronized (groups) {
            for (RequestGroup group : groups) {
                for (Request request : group.requests)
                    if (request.id != null && request.id.equals(id) && request.type == type)
                        return request.result;
            }
        }

        return null;
    }

    /**
     * A type 0 request with an existing id returns the existing result. Type -1 always gets its
     * own group. Any other type joins the head group only if the head's type matches; otherwise it
     * opens a new group at the tail.
     */
    public final <K> Observable<K> request(final String id, final int type, final ResultCallable4<Observable<K>> factory, final boolean errorsAsResults) {
        synchronized (groups) {
            if (type == 0)
                for (RequestGroup group : groups) {
                    Request request = (Request) CollectionUtils.findFirst((Collection) group.requests, (Func1) new RequestMatcher(id, type));
                    if (request != null)
                        return request.result;
                }

            Request<K> request = new Request<>(id, type, factory, errorsAsResults);
            request.result = BehaviorSubject.create();

            if (request.type == -1)
                groups.add(new RequestGroup(request, type));
            else if (groups.isEmpty() || groups.peek().type != type)
                groups.add(new RequestGroup(request, type));
            else
                groups.peek().requests.add(request);

            // Subscribes the new request at once if it landed in the head group.
            drain();
            return request.result;
        }
    }

    /**
     * Subscribes at most once and skips cancelled requests. Unsubscribing marks the request
     * cancelled and advances the queue.
     */
    final void subscribe(final Request<Object> request) {
        if (request != null && request.subscription == null && !request.cancelled)
            request.subscription = request.factory.call()
                    .doOnUnsubscribe(new UnsubscribeAction(this, request))
                    .onErrorResumeNext(new RequestErrorMapper(request))
                    .subscribe(request.result);
    }

    /**
     * Calls with the same non-null id share one subject until upstream unsubscribes. A null id is
     * never cached.
     */
    public final <K> Observable<K> cacheRequest(final String id, final Observable<K> request, final boolean errorsAsResults) {
        BehaviorSubject<K> result;
        synchronized (subjectCache) {
            if (id != null) {
                result = subjectCache.get(id);
                if (result != null)
                    return result;
            }

            result = BehaviorSubject.create();

            if (id != null)
                subjectCache.put(id, result);

            request.doOnUnsubscribe(new CacheRemover(this, id))
                    .onErrorResumeNext(new ErrorMapper4(errorsAsResults))
                    .subscribe(result);
        }
        return result;
    }

    /**
     * Subscribes the whole head group. Requests that are already subscribed are skipped by
     * subscribe.
     */
    public final void drain() {
        synchronized (groups) {
            if (!paused && !groups.isEmpty()) {
                final RequestGroup group = groups.peek();
                for (Request request : group.requests)
                    subscribe(request);
            }
        }
    }

    /**
     * Cancels every matching request in every group, then prunes.
     */
    public final void cancelRequest(final String id, final int type) {
        synchronized (groups) {
            for (RequestGroup group : groups) {
                for (Request request : group.requests) {
                    if (request.id != null && request.id.equals(id) && request.type == type) {
                        if (request.subscription != null)
                            request.subscription.unsubscribe();
                        request.cancelled = true;
                    }
                }
            }

            removeFinished();
        }
    }

    /**
     * Removes cancelled requests and empty groups. Each index steps back after a removal so the
     * next entry is not skipped.
     */
    public final void removeFinished() {
        synchronized (groups) {
            for (int i = 0; i < groups.size(); i++) {
                final RequestGroup group = groups.get(i);
                for (int j = 0; j < group.requests.size(); j++) {
                    if (group.requests.get(j).cancelled) {
                        group.requests.remove(j);
                        j--;
                    }
                }

                if (group.requests.isEmpty()) {
                    groups.remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * True while the user's test groups are still awaited from the server; the splash waits for
     * them a while before it opens the next screen.
     */
    public static boolean isRefreshDue() {
        return !ABManager.hasUserGroups();
    }

    public static final class Request<T> {

        public boolean cancelled;
        public Subscription subscription;
        public BehaviorSubject result;
        public boolean errorsAsResults = true;

        final String id;
        final int type;
        final ResultCallable4<Observable<T>> factory;

        Request(String id, int type, ResultCallable4<Observable<T>> factory, boolean errorsAsResults) {
            this.id = id;
            this.type = type;
            this.factory = factory;
            this.errorsAsResults = errorsAsResults;
        }
    }

    public static final class RequestGroup {
        final int type;
        public final List<Request> requests = new ArrayList<>(2);

        public RequestGroup(Request request, int type) {
            this.requests.add(request);
            this.type = type;
        }
    }

    /**
     * With nothing pending, emits DefaultHolder.INSTANCE once. Otherwise the pending result is
     * combined with RetryStrategy, replays its last item, is combined with LocationRefresher, and
     * is mapped to DefaultHolder.INSTANCE.
     */
    public final Observable<DefaultHolder> observeOrEmpty(final String requestId, final int requestType) {
        final Observable pending = findRequest(requestId, requestType);
        if (pending == null)
            return Observable.just(DefaultHolder.INSTANCE);
        RetryStrategy retryStrategy = RetryStrategy.instance();
        Observable retried = pending.lift(retryStrategy);
        Observable replayed = retried.replay(1).autoConnect();
        LocationRefresher refresher = LocationRefresher.instance();
        Observable refreshed = replayed.lift(refresher);
        Observable refreshedObservable = refreshed;
        OnSubscribeMap mapped = new OnSubscribeMap<>(refreshedObservable, EmptyMapper.instance);
        return Observable.unsafeCreate(mapped);
    }

}
