package app.model;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The signed-in user's session: it builds the repositories that read and write the user's data,
 * each handed this session as its owner, holds the user's counters and limits, and runs the
 * requests that the repositories make. PutongApp.setSession makes it the current one.
 */
public class UserSession implements UserFlags {

    /** Options of a sync: the plain one, and one that also refreshes the extra counters. */
    public static final int FLAG_DEFAULT = 0;
    public static final int FLAG_EXTRA = 1;

    /** The current session under the names the profile screen reads; PutongApp.setSession sets them. */
    public static UserSession instance;
    public static UserSession local;
    public static UserSession remote;

    public final FeedRepository sessionManager;
    public final FeedRepository eventBus;
    public final FeedRepository feedRepository;
    public final SessionManager SessionManager;
    public final GiftRepository giftRepository;
    public final MembershipRepository membershipRepository;
    /** The memberships by perk type; the callers that read them as a store use this name. */
    public final MembershipRepository membershipStore;
    public final SubscriptionManager subscriptionManager;
    public final ApiClient apiClient;
    public final PageLoader2 pageLoader;
    public final FeedLoader feedLoader;
    /** The moments, pages and follow changes the feed screens watch. */
    public final ContentManager contentManager;
    public final ContentManager inviteManager;
    /** The products on sale by type; the subscription manager keeps them. */
    public final SubscriptionManager productCatalog;
    public final ContactRequestHandler contactRequestHandler = new ContactRequestHandler();
    public final Perks perks = new Perks();
    public final SessionState sessionState = new SessionState();
    /** The counts the app's entry badges show. */
    public final BadgeCounts badges = new BadgeCounts();

    public static final class BadgeCounts {
        /** The secret crush entry's count; opening the page clears it. */
        public final Count secretCrush = new Count();
    }

    public static final class Count {
        public int count;

        public final void setCount(int value) {
            count = value;
        }
    }
    /**
     * The VIP score that unlocks the private questions: the limit of the server's private question
     * quota. None unlocks by score before it came; the first call asks for it, and once it is in the
     * page loader's state is told again, so the pages that combine that state read the limit anew.
     */
    public final double getLimit() {
        UsageLimit quota = privateQuestionQuota;
        if (quota == null && !privateQuestionQuotaAsked) {
            privateQuestionQuotaAsked = true;
            start(dWe.of(send("GET", "quota?type=private_question", null, UserLimits.USAGE.json)
                    .doOnError(error -> privateQuestionQuotaAsked = false)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())), answer -> {
                privateQuestionQuota = answer;
                sessionState.pageLoader.setLoading(sessionState.pageLoader.get());
            });
        }
        return quota == null ? Double.MAX_VALUE : quota.limit;
    }

    private volatile UsageLimit privateQuestionQuota;
    private volatile boolean privateQuestionQuotaAsked;
    public final StatsHolder statsHolder = new StatsHolder();
    /** The avatar verification: the info the server last sent (the face check's repository). */
    public final FaceVerificationRepository verification;
    public final VipStatus vipStatus = new VipStatus();
    public final SessionInfo sessionInfo = new SessionInfo();
    public final BoostInfo boostInfo = new BoostInfo();
    public final Messages messages = new Messages();
    /** How often the live room's bubbles were shown, and what each bubble type last showed. */
    public final BubbleStats bubbleStats = new BubbleStats();
    public final BubbleStore bubbleStore = new BubbleStore();
    /** The swipe and like counters and the guides the card stack shows once. */
    public final ResponseTypes notifyManager = new ResponseTypes();
    public final MatchState matchState = new MatchState(currentUserId());
    /** The post screen's drafts, and the guides shown once per user. */
    public final DraftState draftState = new DraftState(currentUserId());
    public final GuideState guideState = GuideState.getInstance();
    /** The guide offered on the own profile, and whether it was shown this session (see ProfileFrag.buildSyncObservable). */
    public final fRh<GuideInfo> guideSource = fRh.ˊ();
    public final fRh<Boolean> guideShown = fRh.ˊ(Boolean.FALSE);
    /** The user's daily activity and moment counters that the credit score reads. */
    public final ActivityPreferences preferences = new ActivityPreferences(currentUserId());
    /** The last sign-in on this phone, which the password sign-in page shows. */
    public final CachedValue lastLogin = LoginRecord.lastLogin();
    /** The signed-in user's id when the session was made. */
    public final String userId = currentUserId();
    public UserProfile profile;
    /** The live pages' data source; the live user lists read it as userCache too. */
    public final DataSource dataSource = new DataSource();
    public final DataSource userCache = dataSource;
    /** The share targets shared to in this session. */
    public final ShareStore shareStore = new ShareStore();
    /** The camera pages' music, sticker and effect data. */
    public final DataHub dataHub = new DataHub(this);
    /** The session's small values. */
    public final SessionStore sessionStore = new SessionStore(null);
    /** The cards and counts that the server's answers told of. */
    public final ResponseTypes responses = notifyManager;
    /** The moments of the feed and of the users' pages. */
    public final MomentRepository momentRepository = new MomentRepository();
    /** The account's payment records on the server, and the billing flow's state. */
    public final StorageKey storageKey = new StorageKey();
    /** The live rooms' gifts; the room's messages are dispatched through it too. */
    public final FeedLoader2 giftStore = new FeedLoader2();
    public final FeedLoader2 dispatcher = giftStore;

    /** The counters and limits of the last sync, under the names the callers use. */
    public UserLimits userLimits = UserLimits.createDefault();
    public UserLimits currentMatch = userLimits;
    private final rx.subjects.BehaviorSubject<UserLimits> limitsSubject = rx.subjects.BehaviorSubject.create(userLimits);
    /** The limits as a stream: the current ones on subscribing, then each new set. */
    public final dWe<UserLimits> limits = dWe.of(limitsSubject);
    public final dZB<UserLimits> matchSubject = new dZB<>(limitsSubject);
    public final dWe<UserLimits> stateStream = limits;

    /** The home page's state that the main screen keeps current. */
    public final HomeManager homeManager = new HomeManager();

    /** The server experiments' statuses, by key. */
    public final Experiments experiments = new Experiments();

    /** The user's test groups as the server last sent them; ABManager parses them on activation. */
    public final StringPreference notifyState = new StringPreference("abgroups_mode_mobile", "");

    /** True while a sync is running. */
    public boolean syncing;
    public long lastSyncTime;

    public UserSession() {
        this.sessionManager = new FeedRepository(this);
        this.eventBus = sessionManager;
        this.feedRepository = sessionManager;
        this.SessionManager = new SessionManager(this);
        this.giftRepository = new GiftRepository(this);
        this.giftData = giftRepository;
        this.membershipRepository = new MembershipRepository(this);
        this.membershipStore = membershipRepository;
        this.subscriptionManager = new SubscriptionManager(this);
        this.apiClient = new ApiClient(this);
        this.pageLoader = new PageLoader2(this);
        this.feedLoader = new FeedLoader(this);
        this.contentManager = new ContentManager(this);
        this.inviteManager = contentManager;
        this.productCatalog = subscriptionManager;
        this.repository = contentManager;
        this.profileModel = sessionManager;
        this.relations = relationRepo;
        this.reportManager = subscriptionManager;
        this.questions = questionCache;
        this.subscriptions = subscriptionManager;
        this.api = apiClient;
        this.albumSource = contentManager;
        this.albumHelper = contentManager;
        this.albumRepository = contentManager;
        this.verification = settingsManager;
    }

    // ---- requests

    /** The streams last requested with the cache flag, by key; peek hands them back. */
    private final java.util.Map<String, Observable> cachedStreams = new java.util.HashMap<>();

    /**
     * Runs the call on the io scheduler when subscribed (a call that builds a stream is followed,
     * as BaseApi.callResult says). The key names the request in the logs; with the cache flag the
     * stream is kept under it for peek. The mode is the callers' option and changes nothing here.
     */
    public final <T> dWe<T> request(String key, int mode, Callable<? extends T> call, boolean cache) {
        dWe<T> stream = dWe.of(BaseApi.<T>callResult(call).subscribeOn(Schedulers.io()));
        if (cache && key != null) {
            synchronized (cachedStreams) {
                cachedStreams.put(key, stream);
            }
        }
        return stream;
    }

    /** The stream last requested under key with the cache flag, or an empty one. */
    @SuppressWarnings("unchecked")
    public final <T> Observable<T> peek(String key, int mode) {
        synchronized (cachedStreams) {
            Observable<T> stream = cachedStreams.get(key);
            return stream != null ? stream : Observable.<T>empty();
        }
    }

    /** Drops the streams kept for peek, so the next requests fetch anew. */
    public final void clear() {
        synchronized (cachedStreams) {
            cachedStreams.clear();
        }
    }

    public final <T> dWe<T> loadCached(String key, int mode, Callable<? extends T> call, boolean cache) {
        return request(key, mode, call, cache);
    }

    public final <T> dWe<T> fetchOrCache(String key, int mode, Callable<? extends T> call, boolean cache) {
        return request(key, mode, call, cache);
    }

    public final <T> dWe<T> observeCallable(String key, int mode, Callable<? extends T> call, boolean cache) {
        return request(key, mode, call, cache);
    }

    public final <T> dWe<T> runTask(String key, int mode, Callable<? extends T> call, boolean cache) {
        return request(key, mode, call, cache);
    }

    public final <T> dWe<T> load(String key, int mode, Callable<? extends T> call, boolean cache) {
        return request(key, mode, call, cache);
    }

    /**
     * GETs the API path with the user's id as its query and hands on the server's response; the
     * mode, as above, changes nothing here.
     */
    public final Observable<ApiResponse> request(String path, int mode, UserIdParams params) {
        okhttp3.HttpUrl.Builder url = okhttp3.HttpUrl.get(BaseApi.apiUrl(path)).newBuilder();
        for (java.util.Map.Entry<String, String> entry : params.toMap().entrySet()) {
            url.addQueryParameter(entry.getKey(), entry.getValue());
        }
        final okhttp3.HttpUrl target = url.build();
        return new CacheLoader<ApiResponse>(() -> ApiClient2.newRequestBuilder().url(target).method("GET", null).build(),
                ApiResponse.jsonSchema).subscribeOn(Schedulers.io());
    }

    /** A request to the path on the app's servers (a POST when post is set); what its answer brings is taken in (see save). */
    @SuppressWarnings("unchecked")
    public final <T> dWe<T> request(String path, boolean post) {
        return dWe.of(send(post ? "POST" : "GET", path, post ? "{}" : null, SyncBundle.jsonCodec).map(answer -> {
            putUsers(answer);
            save(answer);
            return (T) answer;
        }));
    }

    /** Subscribes to the stream on the io scheduler. */
    public final <T> Source<T> request(String key, Observable<T> stream, boolean cache) {
        final Observable<T> onIo = stream.subscribeOn(Schedulers.io());
        return Source.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(rx.Subscriber<? super T> subscriber) {
                onIo.unsafeSubscribe(subscriber);
            }
        });
    }

    /** Sends the request now (see request and start); its failure is logged. */
    public final <T> dWe<T> sendRequest(String key, int mode, Callable<? extends T> call, boolean cache) {
        return start(this.<T>request(key, mode, call, cache), result -> { });
    }

    /**
     * Sends the request now, as ApiClient2.cacheRequest does, so callers that drop the stream still
     * load (GiftRepository.refreshCounts); subscribers share its one answer, and its failure is logged.
     */
    public final <T> dWe<T> cacheRequest(String key, Observable<T> stream, boolean cache) {
        return start(dWe.of(request(key, stream, cache)), result -> { });
    }

    // ---- syncs

    /**
     * Takes in what a sync brought: its counters become the session's limits and its profile
     * questions go into questionCache. The callback runs once they are in.
     */
    public final void refreshInternal(SyncBundle bundle, Runnable callback, boolean a, boolean b, boolean c, boolean d) {
        if (bundle != null && bundle.counters != null) {
            setLimits(bundle.counters);
        }
        if (bundle != null && bundle.data != null && bundle.data.questions != null) {
            for (Question2 question : bundle.data.questions) {
                questionCache.put(question);
            }
        }
        if (bundle != null && bundle.data != null && bundle.data.productInfos != null) {
            products.putAll(bundle.data.productInfos);
        }
        putUsers(bundle);
        lastSyncTime = DateUtils2.now();
        if (callback != null) {
            callback.run();
        }
    }

    public final void refresh(SyncBundle bundle, Runnable callback) {
        refreshInternal(bundle, callback, false, false, false, false);
    }

    /** Takes in the entities a response carried, with nothing to run after. */
    public final void save(SyncBundle bundle) {
        refresh(bundle, null);
    }

    public final void handleSync(SyncBundle bundle, Runnable callback, boolean a, boolean b, boolean c, boolean d) {
        refreshInternal(bundle, callback, a, b, c, d);
    }

    public final void save(SyncBundle bundle, Runnable callback, boolean a, boolean b, boolean c, boolean d) {
        refreshInternal(bundle, callback, a, b, c, d);
    }

    /** A plain response carries no counters, only the users it names and the purchase items on sale; the callback runs once they are in. */
    public final void handleResponse(ApiResponse response, Runnable callback, boolean a, boolean b, boolean c, boolean d) {
        if (response != null && response.data != null && response.data.users != null) {
            for (UserProfile7 user : response.data.users) {
                database.profiles.save(asProfile(user), null);
            }
        }
        if (response != null && response.data != null && response.data.items != null && !response.data.items.isEmpty()) {
            all.keep(response.data.items);
        }
        lastSyncTime = DateUtils2.now();
        if (callback != null) {
            callback.run();
        }
    }

    public final void cacheResponse(ApiResponse response, Runnable callback, boolean a, boolean b, boolean c, boolean d) {
        handleResponse(response, callback, a, b, c, d);
    }

    public final void handleProfileResponse(SyncBundle response, Runnable callback) {
        handleResponse(response, callback, false, false, false, false);
    }

    /** Notes the options of the next sync on the bundle's session and returns the bundle; the moments it carries are on the server (synced). */
    public static SyncBundle applyFlags(SyncBundle bundle, int flags) {
        if (bundle != null) {
            bundle.localOptions |= flags;
            for (Moment moment : bundle.data != null && bundle.data.moments != null ? bundle.data.moments : java.util.Collections.<Moment>emptyList()) {
                moment.synced = true;
            }
        }
        return bundle;
    }

    private void setLimits(UserLimits counters) {
        if (counters == userLimits) {
            // already taken in: the streams' own callbacks hand the current limits back here
            return;
        }
        userLimits = counters;
        currentMatch = counters;
        if (counters.superLikeLimit != null) {
            usageLimit = counters.superLikeLimit;
        }
        if (counters.likeLimit != null) {
            // the like quota as the screens read it: what is left, and the wait until the period resets
            quota.likes.remaining = counters.likeLimit.remaining;
            quota.likes.limit = counters.likeLimit.limit;
            quota.likes.count = counters.likeLimit.count;
            quota.likes.resetSeconds = quota.likes.cooldownSeconds = counters.likeLimit.resetSeconds;
            quota.likes.lastResetTime = quota.likes.startTime = (long) counters.likeLimit.startTime;
        }
        limitsSubject.onNext(counters);
    }

    /**
     * ResponseAction hands each UserLimits the streams emit to setLimits, while it is still the newest:
     * an older one still queued for a subscriber is not set back, or two sets would take turns for ever.
     */
    static void access$9000(UserSession session, UserLimits limits) {
        if (limits == session.limitsSubject.getValue()) {
            session.setLimits(limits);
        }
    }

    public final void setRefreshing(boolean refreshing) {
        syncing = refreshing;
    }

    /** The side menu refreshes on opening when the last sync is a minute old or more. */
    public final boolean shouldRefreshOnMenuOpen() {
        return !syncing && DateUtils2.now() - lastSyncTime >= 60000L;
    }

    public final long currentTimeMillis() {
        return DateUtils2.now();
    }

    public final String currentUserId() {
        return PutongApp.accountManager == null ? null : PutongApp.accountManager.getUserId();
    }

    public final String getUserId() {
        return currentUserId();
    }

    public final <T> dWe<T> enqueue(String key, int mode, Callable<? extends T> call, boolean cache) {
        return request(key, mode, call, cache);
    }

    public final <T> dWe<T> fetch(String key, int mode, Callable<? extends T> call, boolean cache) {
        return request(key, mode, call, cache);
    }

    public final <T> dWe<T> requestWithToken(String key, int mode, Callable<? extends T> call, boolean cache) {
        return request(key, mode, call, cache);
    }

    public final String userId() {
        return currentUserId();
    }

    public final String id() {
        return currentUserId();
    }

    public final String getId() {
        return currentUserId();
    }

    public final long getServerTime() {
        return DateUtils2.now();
    }

    public final boolean isConnected() {
        return NetworkUtil.isConnected();
    }

    // ---- the signed-in user and the users the session knows

    /**
     * The callers reach the user lookups under several repository names; the session keeps the
     * signed-in user and the user cache itself, so each of these names stands for the session.
     */
    public final UserSession users = this;
    public final UserSession profiles = this;
    public final UserSession userRepo = this;
    public final UserSession userRepository = this;
    public final UserSession userService = this;
    public final UserSession userManager = this;
    public final UserSession userStore = this;
    public final UserSession profileStore = this;
    public final UserSession meRepo = this;
    public final UserSession accountStore = this;
    public final UserSession account = this;
    public final UserSession session = this;
    /** The purchase dialogs report each flow the user left here; cancellations emits one per call. */
    /** The sync layer reports each profile that just became a match here; newMatches emits it. */
    public final UserSession matchTracker = this;
    public final rx.subjects.PublishSubject<UserProfile7> newMatches = rx.subjects.PublishSubject.create();

    public void track(UserProfile7 matched) {
        newMatches.onNext(matched);
    }

    public final UserSession cancelTracker = this;
    public final rx.subjects.PublishSubject<Unit> cancellations = rx.subjects.PublishSubject.create();

    public void onCancelled() {
        cancellations.onNext(Unit.INSTANCE);
    }

    /** The icon of a medal for a place in the icon set of the version; see DataSource.findMedalIcon. */
    public final Place2 findPlace(String medalId, String place, String version) {
        return dataSource.findMedalIcon(medalId, place, version);
    }

    /** The signed-in user's profile, or null before the first sync brought it. */
    public final UserProfile me() {
        return profile;
    }

    public final UserProfile getMe() {
        return me();
    }

    public final UserProfile currentUser() {
        return me();
    }

    public final UserProfile current() {
        return me();
    }

    public final UserProfile getCurrentUser() {
        return me();
    }

    public final UserProfile getProfile() {
        return me();
    }

    public final UserProfile getUserProfile() {
        return me();
    }

    public final boolean isLoggedIn() {
        return !android.text.TextUtils.isEmpty(currentUserId());
    }

    /** The verification info the server last sent, as the profile banners read it; null before one came. */
    public final VerifyInfo getVerifyInfo() {
        return VerifyInfo.of(verification.currentInfo());
    }

    /** The verification info now and each time a fetch brings a new one. */
    public final fNL<VerifyInfo> observeVerifyInfo() {
        return fNL.of(verification.observeInfo().map(VerifyInfo::of));
    }

    /** The signed-in user as it stands when the stream is subscribed. */
    public final dWe<UserProfile> observeMe() {
        return dWe.ˎ(new Callable<UserProfile>() {
            @Override
            public UserProfile call() {
                return profile;
            }
        });
    }

    public final dWe<UserProfile> meChanges() {
        return observeMe();
    }

    public final dWe<UserProfile> userObservable() {
        return observeMe();
    }

    /** The user of the id: the signed-in user for its own id, else the one the user cache holds. */
    public final UserProfile7 findUser(String id) {
        if (id != null && profile != null && id.equals(profile.id)) {
            return profile;
        }
        return id == null ? null : userCache.getUser(id) != null ? userCache.getUser(id) : database.profiles.get(id);
    }

    public final UserProfile7 findById(String id) {
        return findUser(id);
    }

    public final UserProfile7 getById(String id) {
        return findUser(id);
    }

    public final UserProfile7 userById(String id) {
        return findUser(id);
    }

    public final UserProfile7 findProfile(String id) {
        return findUser(id);
    }

    /**
     * Looks the user up when the stream is subscribed (see findUser); a user the session does not
     * hold yet is fetched, and comes on the main thread once its answer has put it in the store.
     */
    public final dWe<UserProfile7> observeUser(final String id) {
        return dWe.of(Observable.<UserProfile7>defer(() -> {
            UserProfile7 user = findUser(id);
            return user != null || id == null ? Observable.just(user) : feedRepository.loadProfile(id, false)
                    .map(done -> findUser(id)).filter(found -> found != null)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        }));
    }

    public final dWe<UserProfile7> observeProfile(String id) {
        return observeUser(id);
    }

    public final dWe<UserProfile7> loadItem(String id) {
        return observeUser(id);
    }

    public final dWe<UserProfile7> user(String id) {
        return observeUser(id);
    }

    public final dWe<UserProfile7> userStream(String id) {
        return observeUser(id);
    }

    public final dWe<UserProfile7> fetchUser(String id) {
        return observeUser(id);
    }

    /** The two flags are the callers' fetch options and change nothing here, as with request. */
    public final dWe<UserProfile7> fetchUser(String id, boolean a, boolean b) {
        return observeUser(id);
    }

    public final dWe<UserProfile7> requestUser(String id, boolean a, boolean b) {
        return fetchUser(id, a, b);
    }

    // ---- the repositories the screens reach through the session (1)

    /**
     * A request to the app's servers. This build has none, so each fails the way the account
     * requests do, and the callers show the error.
     */
    public static <T> dWe<T> noServer(String request) {
        return dWe.of(Observable.<T>error(new IllegalStateException("no server for " + request)));
    }

    /**
     * Sends the request to the path of the app's API (NetworkUtil.baseUrl) through the app's client,
     * with the JSON body when there is one, on the io scheduler; the answer is read with the codec,
     * and an error answer ends the stream with its error.
     */
    public static <T> dWe<T> send(final String method, final String path, final String json, JsonAdapter<T> codec) {
        return dWe.of(new CacheLoader<T>(() -> ApiClient2.newRequestBuilder().url(BaseApi.apiUrl(path))
                .method(method, json == null && !okhttp3.internal.http.HttpMethod.requiresRequestBody(method)
                        ? null : okhttp3.RequestBody.create(ApiClient2.sharedSettings, json == null ? "" : json)).build(),
                codec).subscribeOn(Schedulers.io()));
    }

    /** The user of a server's answer as the profiles table keeps users. */
    static UserProfile asProfile(UserProfile7 user) {
        return user instanceof UserProfile ? (UserProfile) user : PROFILE_JSON.fromJson(UserProfile7.JSON.toJson(user));
    }

    private static final MessageJsonAdapter<UserProfile> PROFILE_JSON = new MessageJsonAdapter<UserProfile>() {
        @Override
        protected BaseMessage newMessage() {
            return new UserProfile();
        }

        @Override
        protected void writeField(UserProfile value, JsonWriter g) throws JsonException {
            ((MessageJsonAdapter) UserProfile7.JSON).writeField(value, g);
        }

        @Override
        protected void readField(UserProfile result, String name, JsonReader parser, String context) {
            ((MessageJsonAdapter) UserProfile7.JSON).readField(result, name, parser, context);
        }
    };

    /** Keeps the users of an answer in the profiles table. */
    final void putUsers(SyncBundle answer) {
        if (answer != null && answer.data != null && answer.data.users != null) {
            for (UserProfile7 user : answer.data.users) {
                database.profiles.save(asProfile(user), null);
            }
        }
    }

    /**
     * Fetches the cards the servers offer under the user's search settings (the gender looked for,
     * the age range, the search radius in metres): their users go into the profiles table, their counters
     * become the swipe limits (see save) and the cards go onto the stack (notifyManager). Emits once they are there.
     */
    public final Observable<DefaultHolder> loadCards() {
        UserProfile me = profile;
        SearchPreferences filters = me == null ? null : me.searchPreferences != null ? me.searchPreferences
                : me.preferences != null ? me.preferences : me.settings;
        StringBuilder path = new StringBuilder("cards?");
        if (filters != null && filters.lookingFor != null) {
            path.append("gender=").append(filters.lookingFor).append('&');
        }
        if (filters != null && filters.searchAge != null) {
            path.append("minAge=").append(filters.searchAge.minimum == null ? "" : filters.searchAge.minimum)
                    .append("&maxAge=").append(filters.searchAge.maximum == null ? "" : filters.searchAge.maximum).append('&');
        }
        if (filters != null && filters.searchRadius != null && filters.searchRadius.value != null) {
            path.append("distance=").append(filters.searchRadius.value);
        }
        return send("GET", path.toString(), null, SyncBundle.jsonCodec).map(answer -> {
            save(answer);
            java.util.List<ResponseTypes.CardState> cards = new java.util.ArrayList<>();
            // the cards the user answered stay answered: an answer the servers gave before they had
            // the user's swipe offers the card again
            java.util.Map<String, ResponseTypes.CardState> answered = new java.util.HashMap<>();
            for (ResponseTypes.CardState card : notifyManager.cardById.values()) {
                if (card.direction != null) {
                    answered.put(card.id, card);
                }
            }
            notifyManager.cardById.clear();
            notifyManager.cardById.putAll(answered);
            if (answer.data != null && answer.data.users != null) {
                for (UserProfile7 user : answer.data.users) {
                    if (answered.containsKey(user.id)) {
                        continue;
                    }
                    ResponseTypes.CardState card = new ResponseTypes.CardState();
                    card.id = user.id;
                    notifyManager.putCard(card);
                    cards.add(card);
                }
            }
            // the card an undo put back stays on top until an answer holds it again: an answer the
            // servers gave before they had the undo leaves it out
            ResponseTypes.CardState back = notifyManager.undone;
            if (back != null && back.direction == null && !notifyManager.cardById.containsKey(back.id)) {
                notifyManager.putCard(back);
                cards.add(0, back);
            } else {
                notifyManager.undone = null;
            }
            notifyManager.remainingCount = cards.size();
            notifyManager.cardSubject.onNext(new ResultHolder<>(cards, ListMeta.obtain()));
            keepCandidates(answer, cards);
            if (cards.isEmpty()) {
                notifyManager.onCardsEmpty(false);
            }
            return DefaultHolder.INSTANCE;
        });
    }

    /** A fresh set of questions for the question dialog's refresh. */
    public final dWe<java.util.List<Choice>> fetchQuestions() {
        return send("GET", "questions", null, JsonAdapter.listOf(Choice.JSON_ADAPTER));
    }

    /** Sends a verification code to the request's phone; the phone comes back once it was sent. */
    public final dWe<PhoneNumber> sendCode(VerificationRequest request) {
        PhoneVerificationRequest sent = new PhoneVerificationRequest();
        String countryCode = request.countryCode == null ? "" : request.countryCode.replaceAll("[^0-9]", "");
        sent.countryCode = countryCode.isEmpty() ? 0 : Integer.parseInt(countryCode);
        sent.mobileNumber = request.mobileNumber;
        sent.action = request.purpose;
        sent.codeLength = request.codeLength;
        sent.language = request.language;
        return dWe.of(send("POST", "phone-verification", sent.toJson(), PhoneVerificationRequest.jsonSchema).map(answer -> request.phone()));
    }

    /** The account server's code request for the phone steps' SignUpInfo. */
    public static PhoneVerificationRequest verificationOf(SignUpInfo info) {
        PhoneVerificationRequest request = new PhoneVerificationRequest();
        request.countryCode = info.countryCode;
        request.mobileNumber = info.phoneNumber;
        request.action = info.reason;
        request.code = info.code;
        request.codeLength = info.codeLength;
        request.language = info.language;
        return request;
    }

    /** Sends the code of the sign-up info's phone; a phone that its reason can't use (40060 taken, 40004 unknown) fails. */
    public final dDN<PhoneVerificationRequest> requestCode(SignUpInfo info) {
        return dDN.ˏ(SessionHolder2.getInstance().sendCode(verificationOf(info)));
    }

    /** The phone check before the code screen: the code request, failing for a phone the reason can't use. */
    public final dDN<PhoneVerificationRequest> checkPhone(SignUpInfo info) {
        return requestCode(info);
    }

    /** Checks the code typed into the sign-up info. */
    public final dDN<DefaultHolder> verifyCode(SignUpInfo info) {
        return dDN.ˏ(SessionHolder2.getInstance().verify(null, verificationOf(info)));
    }

    /** Binds the phone of the request to the account with the code sent to it. */
    public final dWe<DefaultHolder> bindMobile(BindMobileRequest binding, VerificationRequest request) {
        return dWe.of(send("POST", "account/phone?phone=" + SessionHolder2.query(binding.phone.countryCode + " " + binding.phone.number)
                + "&code=" + SessionHolder2.query(binding.code) + "&bind=true", null, TokenResponse.jsonAdapter).map(answer -> DefaultHolder.INSTANCE));
    }

    /** Saves whether others see the user; a Signal comes when the servers took it. */
    public final dWe<Signal> setVisible(boolean visible) {
        return dWe.of(send("PUT", "me/visibility?visible=" + visible, "{}", UserProfile7.JSON).map(saved -> {
            database.profiles.save(asProfile(saved), null);
            return Signal.INSTANCE;
        }));
    }

    /**
     * Starts the request now, hands its result to the action, reports its failure, and returns it
     * for the callers that also wait on it; they get the same answer without a second request.
     */
    public static <T> dWe<T> start(dWe<T> request, rx.functions.Action1<T> onResult) {
        Observable<T> shared = request.cache();
        shared.subscribe(onResult, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                ErrorLogger2.logError(error);
            }
        });
        return dWe.of(shared);
    }

    /** The users who liked the signed-in user, and what the screens remember of them. */
    public final LikeRepo likes = new LikeRepo(this);
    /** The user's small settings and once-only flags. */
    public final SessionSettings settings = new SessionSettings(this);
    /** The session as the profile reaches its settings (configStore.settings). */
    public final UserSession configStore = this;
    /** The cities the hometown picker offers. */
    public final HometownCities cities = new HometownCities();
    /**
     * How the cards sample private questions: a pair sees one when the sum of both ids modulo this
     * falls below the card's question rate, a percentage.
     */
    public static final class QuestionSampling {
        public int modulo = 100;
    }

    public final QuestionSampling questionSampling = new QuestionSampling();

    /**
     * The purchase items on sale, as the answers carried them (data.items): each one pays for the
     * packages its products name. The SKU lookups (SubscriptionManager.fetchProducts) filter them.
     */
    public final PurchaseItems all = new PurchaseItems();

    /** The purchase items kept by id in the order they came, given again whenever an answer brings some. */
    public static final class PurchaseItems {
        private final java.util.LinkedHashMap<String, Purchase> items = new java.util.LinkedHashMap<>();
        private final rx.subjects.BehaviorSubject<java.util.List<Purchase>> kept =
                rx.subjects.BehaviorSubject.create((java.util.List<Purchase>) new java.util.ArrayList<Purchase>());

        public final Observable<java.util.List<Purchase>> toObservable() {
            return kept.asObservable();
        }

        final void keep(java.util.List<Purchase> answered) {
            java.util.List<Purchase> now;
            synchronized (items) {
                for (Purchase item : answered) {
                    items.put(item.id, item);
                }
                now = new java.util.ArrayList<>(items.values());
            }
            kept.onNext(now);
        }
    }
    /** The places page's requests go through the app's one HTTP client. */
    public final ApiClient2 store = BaseApi.httpClient;
    /** The feed's and the users' moments, their comments and the moment activities. */
    public final MomentRepository searchManager = momentRepository;
    /** The card search: the search panel's keyword search over the cards. */
    public final CardSearcher cardSearcher = new CardSearcher(this);
    public final MomentRepository momentStore = momentRepository;
    public final MomentRepository itemManager = momentRepository;
    public final MomentRepository moments = momentRepository;
    /** The moments' likes load through the moment repository. */
    public final MomentRepository likeStore = momentRepository;
    public final MomentRepository likesCache = momentRepository;
    /** The moment pages' reads: a moment with its comments and likers, and the activities. */
    public final MomentService momentService = new MomentService(this);
    /** The user's relations; the same repository as relationRepo below. */
    public final RelationRepository relations;
    /** The purchases' state; the subscription manager keeps it. */
    public final SubscriptionManager reportManager;
    /** The gift rankings of the user. */
    public final GiftRankingRepository giftState = new GiftRankingRepository(this);
    /** The avatar verification and its face check. */
    public final FaceVerificationRepository settingsManager = new FaceVerificationRepository(this);
    /** The daily picks. */
    public final PicksRepository picks = new PicksRepository(this);
    public final PicksRepository picksStateStore = picks;
    /** The moments the profile pages show, and the follows they send. */
    public final ProfileFeedRepository feed = new ProfileFeedRepository(this);
    /** The live square's requests, and the wallet. */
    public final LiveSquareApi liveApi = new LiveSquareApi(this);
    public final LiveSquareApi liveService = liveApi;
    public final WalletRepository wallet = new WalletRepository(this);
    /** The profile questions; the same cache as questionCache below. */
    public final QuestionCache questions;
    /** The application, whose product stores the subscription manager reads. */
    public final PutongApp services = PutongApp.instance;
    /** The photo album pages' reads and changes, over the moments above. */
    public final PhotoAlbumService photoService = new PhotoAlbumService(this);
    /** The user's local store; the chat repositories reach it as chatManager. */
    public final SessionDatabase database = new SessionDatabase();
    public final SessionDatabase chatManager = database;
    /** The live rooms the users broadcast in, and the ways into them. */
    public final LiveRoomRepository live = new LiveRoomRepository(this);
    public final LiveRoomRepository liveRepo = live;
    public final LiveRoomRepository liveModule = live;
    /** The control messages of the account's own broadcast. */
    public final LiveEvents events = new LiveEvents();
    /** The topic pages and the other shared content that the content manager keeps. */
    public final ContentManager repository;
    /** The matches and chats, and the counters of the conversations page. */
    public final ConversationRepository cardManager = new ConversationRepository(this);
    public final ConversationRepository conversations = cardManager;
    public final ConversationRepository messageService = cardManager;
    /** The session's relation list (ListManager). */
    public final ListManager listManager = new ListManager(this);
    /** The heart-letter call state the match list's call row shows. */
    public final VoiceCallManager audioManager = new VoiceCallManager();
    /** The purchased memberships, kept in the local store's membership table (so after it). */
    public final MembershipRepository2 membership = new MembershipRepository2(this);

    /**
     * The app's core as the screens reach it: the session, and the main screen's tab bar, whose
     * moment tab shows the feed's dots.
     */
    public final UserSession core = this;

    /** The signed-in user's profile under the name the settings screen reads; the same as profile. */
    public UserProfile user;

    /** When the signed-in user joined, in milliseconds, as the user's profile last told. */
    public final LongPreference registerTime = new LongPreference("register_time_" + userId, 0L);

    {
        // The signed-in user's profile is the row of the user's id in the profiles table, where the
        // profile loads put it; it becomes the session's profile each time it is saved there.
        database.profiles.observe(userId, false).subscribe(saved -> {
            profile = saved;
            user = saved;
            if (saved != null && saved.joinTime > 0) {
                registerTime.set(saved.joinTime);
            }
        }, ErrorLogger2::logError);
    }

    /** The app's parts as the services reach them; the locale's resources, once something loads them. */
    public final UserSession components = this;
    public CachedResource resourceCache;
    /** The paid dating's emergency dates, and the user's photos that the daily report uploads. */
    public final DatingRepository datingRepo = new DatingRepository();
    public final PhotoRepository photoRepo = new PhotoRepository();

    /** A push of the push service: its message, registration or connection change. */
    public final void handlePush(android.content.Intent intent) {
        new com.p1.mobile.putong.api.push.JPushReceiver().onReceive(PutongApp.context, intent);
    }

    /**
     * Asks the server for the user's secret-crush state (the quota: how many crushes may still be
     * sent, how many came) before the reminder the app scheduled for itself shows; it answers once
     * the server did.
     */
    public final dWe<DefaultHolder> checkLocalMessage(LocalMessage message) {
        return dWe.of(send("GET", "secret-crushes/quota", null, SyncBundle.jsonCodec).map(answer -> DefaultHolder.INSTANCE));
    }

    /** Loads the user's profile anew; the sync of the main screen starts with it. */
    public final Observable<DefaultHolder> fetchList(String id, boolean detail) {
        return feedRepository.loadProfile(id, detail);
    }

    public final Observable<DefaultHolder> reload(String id, boolean detail) {
        return fetchList(id, detail);
    }

    public final Observable<DefaultHolder> refreshUser(String id, boolean detail) {
        return fetchList(id, detail);
    }

    public final Observable<DefaultHolder> updateAccount(String id, boolean detail) {
        return fetchList(id, detail);
    }

    public final Observable<DefaultHolder> fetchProfile(String id) {
        return fetchList(id, false);
    }

    /** The request under the other names its callers use (see request). */
    public final <T> dWe<T> schedule(String key, int mode, Callable<? extends T> call, boolean cache) {
        return request(key, mode, call, cache);
    }

    public final <T> dWe<T> observe(String key, int mode, Callable<? extends T> call, boolean cache) {
        return request(key, mode, call, cache);
    }

    /** Fetches the wallet again; its watchers get it (see WalletRepository.fetchStatus). */
    public final dWe<WalletInfo> refreshWallet() {
        return wallet.refresh();
    }

    /**
     * Withdraws the amount of money from the wallet to the bound account; the answer, on the main
     * thread, is the withdrawal's record, and the wallet is fetched again for its balance.
     */
    public final dWe<GiftRecord2> withdraw(Double amount) {
        return dWe.of(send("POST", "wallet/withdraw", "{\"amount\":" + amount + "}", GiftRecord2.jsonCodec)
                .doOnNext(record -> refreshWallet()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()));
    }

    /** The verification status of the user, as the verification center shows it (see FaceVerificationRepository). */
    public final dWe<AccountInfo> observeStatusFor(String id) {
        return dWe.of(settingsManager.getVerificationInfo(id).map(found -> found.isPresent() ? found.get() : null));
    }

    public final dWe<AccountInfo> observeStatus() {
        return observeStatusFor(userId);
    }

    /** The verification status last fetched, or null before one was (see FaceVerificationRepository). */
    public final AccountInfo getCachedAccount() {
        return verification.getInfo();
    }

    /** Starts fetching the conversations, so the chat with the user opens with them (see ConversationRepository.preload). */
    public final void preload(String userId, boolean a, boolean b) {
        cardManager.preload();
    }

    /** Whether the user is matched: the two have a conversation. */
    public final boolean isMatched(String id) {
        return cardManager.getConversation(id) != null;
    }

    /** Keeps the profile in the profiles table; the signed-in user's becomes the session's profile. */
    public final void put(UserProfile saved) {
        if (saved != null) {
            database.profiles.save(saved, null);
        }
    }

    /** The signed-in user (see me). */
    public final UserProfile getSession() {
        return me();
    }

    /** Whether the user is a friend: matched, with a conversation that is not blocked. */
    public final boolean isFriend(String id) {
        return cardManager.getConversation(id) != null && !cardManager.isBlocked(id);
    }

    /** The current session, as the routes read the signed-in user through it. */
    public final UserSession getCurrent() {
        return this;
    }

    /** The session as the profile reaches the smart portrait's kept state. */
    public final UserSession portraitStore = this;

    /** Forgets the smart portrait setting kept for the user. */
    public final void clearCache(String userId) {
        new BooleanPreference("smart_portrait_" + userId, Boolean.FALSE).clear();
    }

    /** Turns the smart portrait of the user's photos on or off. */
    public final void setSmartPortrait(boolean enabled) {
        smartPortraitEnabled.set(enabled);
    }

    /** Follows the user (or stops following) on the server; see ProfileFeedRepository.updateFollow. */
    public final Observable<DefaultHolder> setFollowing(String myId, UserProfile7 user, boolean follow, boolean fromCard) {
        return feed.updateFollow(myId, user, follow, null, null);
    }

    /** A page's entry, told to the event tracker, whose events the tips follow. */
    public final void trigger(boolean immediate, String name, boolean flag, Object... params) {
        PutongApp.eventTracker.track(immediate, name, flag, params);
    }

    /** Loads the page of the likes the user sent after the paging (the first page for null); it lands in myLikes. */
    public final void fetchLikes(PagingInfo after, int count, boolean withUsers, boolean reset) {
        start(dWe.of(send("GET", "likes", null, SyncBundle.jsonCodec).map(answer -> {
            putUsers(answer);
            java.util.List<UserProfile7> users = answer.data == null || answer.data.users == null
                    ? new java.util.ArrayList<UserProfile7>() : answer.data.users;
            ListMeta meta = ListMeta.obtain();
            meta.total = users.size();
            return (ResultHolder) new ResultHolder<>(users, meta);
        })), page -> myLikes.onNext(page));
    }

    /** The user's own broadcast on the live servers: started, resumed, its state, its room and its changes. */
    public final dWe<LiveInfo> createLive(boolean asAnchor, String roomId) {
        return send("POST", "v2/lives?room=" + roomId + "&anchor=" + asAnchor, "{}", LiveInfo.jsonSchema);
    }

    /** Starts the live of the id; the chat option goes with it. */
    public final dWe<LiveInfo> startLive(String liveId, boolean chatOpen) {
        return send("PUT", "v2/lives/" + liveId + "/start?chat=" + chatOpen, "{}", LiveInfo.jsonSchema);
    }

    public final dWe<LiveInfo> resumeLive(String roomId, boolean restart) {
        return send("PUT", "v2/lives/" + roomId + "/resume?restart=" + restart, "{}", LiveInfo.jsonSchema);
    }

    public final dWe<LiveInfo> getLiveState(String roomId) {
        return send("GET", "v2/lives/" + roomId + "/info", null, LiveInfo.jsonSchema);
    }

    /** Ends the live of the room on the live servers; the flag goes with the request. */
    public final dWe<LiveInfo> endLive(String roomId, boolean byAnchor) {
        return send("PUT", "v2/lives/" + roomId + "/end?anchor=" + byAnchor, "{}", LiveInfo.jsonSchema);
    }

    public final dWe<LiveInfo> getLiveRoom(String accountId) {
        return send("GET", "v2/lives/anchors/" + accountId, null, LiveInfo.jsonSchema);
    }

    public final dWe<LiveInfo> updateLive(LiveInfo live) {
        return send("PUT", "v2/lives/" + live.id, live.toJson(), LiveInfo.jsonSchema);
    }

    /** The account's standing on the live servers (a jailed account may not broadcast). */
    public final dWe<PaymentMethod> getAccount(String accountId) {
        return send("GET", "v2/lives/accounts/" + accountId, null, PaymentMethod.jsonSchema);
    }

    /** The sync's requests of the main screen, combined: the sync is done once all of them are. */
    static Object access$14700(Object[] results) {
        return DefaultHolder.INSTANCE;
    }

    /** The number of this run of the app: messages and moments made in it carry it while they are sent. */
    private static final int RUN = (int) (System.currentTimeMillis() & 0x7fffffff);

    public final Integer get() {
        return RUN;
    }

    public final void handleResponse(SyncBundle response, Runnable callback, boolean a, boolean b, boolean c, boolean d) {
        refreshInternal(response, callback, a, b, c, d);
    }

    /** Takes in what a sync-shaped answer brought (see refreshInternal). */
    public final void handleResponse(SyncBundle response, VoidCallback2 callback) {
        refreshInternal(response, callback == null ? null : callback::call, false, false, false, false);
    }

    public final dWe<UserProfile7> getUserProfile(String id) {
        return observeUser(id);
    }

    /**
     * Sends the changes of the user's profile (as JSON) to the server (PUT me); the profile it answers
     * goes into the profiles table, and so becomes the session's profile.
     */
    public final dWe<SaveResult> save(String changes, boolean silent) {
        return dWe.of(SessionHolder2.send("PUT", "me", changes, UserProfile7.JSON).map(saved -> {
            database.profiles.save(asProfile(saved), null);
            return new SaveResult();
        }));
    }

    /** The session each time the user's profile is saved, as the settings screen watches it. */
    public final dWe<UserSession> observe(String id) {
        return dWe.of(database.profiles.observe(id, false).map(saved -> this));
    }
    /** Asks the feed page to load its current list again; true when the page is hidden. */
    public final rx.subjects.PublishSubject<Boolean> feedRefreshes = rx.subjects.PublishSubject.create();

    public final UserSession session() {
        return this;
    }

    /** A guest browses without an account; the signed-in screens send one to sign in. */
    public final boolean isGuest() {
        return !isLoggedIn();
    }

    public final UserProfile7 getProfile(String id) {
        return findUser(id);
    }

    public final fNL<Boolean> refreshSignal() {
        return fNL.of(feedRefreshes);
    }

    /** The unread moments and activities of the friends, from the limits of each sync. */
    public final fNL<FriendActivityStatus> friendActivityStatus() {
        return fNL.of(limits.map(FriendActivityStatus::of));
    }

    /** The live dot of the moment tab, when the act is the main screen. */
    public final void setLiveDot(com.p1.mobile.android.app.Act act, boolean show) {
        if (act instanceof com.p1.mobile.putong.newui.main.NewMainAct) {
            ((com.p1.mobile.putong.newui.main.NewMainAct) act).tabBar.setTextDot(com.p1.mobile.putong.newui.main.NewMainBaseAct.Tab.Moment, show);
        }
    }

    /** The dot of the moment tab, when the act is the main screen. */
    public final void setTabDot(com.p1.mobile.android.app.Act act, boolean show) {
        if (act instanceof com.p1.mobile.putong.newui.main.NewMainAct) {
            ((com.p1.mobile.putong.newui.main.NewMainAct) act).tabBar.setDot(com.p1.mobile.putong.newui.main.NewMainBaseAct.Tab.Moment, show);
        }
    }

    // ---- the repositories the screens reach through the session (2)

    /**
     * The callers also reach the session itself, and the signed-in user's lookups it keeps, as the
     * component, owner or holder of what they read next.
     */
    public final UserSession component = this;
    public final UserSession owner = this;
    public final UserSession userSession = this;
    public final UserSession sessionHolder = this;
    public final UserSession root = this;
    public final UserSession repositories = this;
    public final UserSession dataLayer = this;
    public final UserSession requestManager = this;
    public final UserSession manager = this;
    public final UserSession cache = this;
    public final UserSession data = this;
    public final UserSession stores = this;
    public final UserSession appSession = this;
    public final UserSession networkFacade = this;
    public final UserSession profileManager = this;
    public final UserSession userData = this;
    public final UserSession accounts = this;
    public final UserSession accountRepo = this;
    public final UserSession profileService = this;
    public final UserSession profileRepository = this;
    public final UserSession dataStore = this;

    public final SessionInfo getSessionInfo() {
        return sessionInfo;
    }

    public final UserProfile getCurrentProfile() {
        return me();
    }

    public final UserProfile7 get(String id) {
        return findUser(id);
    }

    /** The session's one-off flags: set once the screens have done the thing they name. */
    public boolean pendingPurchase;
    public boolean appOpenLogged;
    public boolean readyFlag;
    public boolean adPushPending;
    public boolean prePermissionPending;
    /** True while the data settings screen holds the media downloads. */
    public boolean paused;
    /** The settings screen's revision of the match filter; null before one was read. */
    public Integer revision;
    /** The signed-in user's id, as the statistics read it. */
    public final String currentUserId = userId;
    /** The live room ids by their anchors' user ids, as the card stack shows them. */
    public final java.util.Map<String, String> liveIds = new java.util.HashMap<>();
    public final UserSession liveManager = this;
    /** The local copies of the remote images the user posted, by their remote urls. */
    public final java.util.Map<String, String> urls = new java.util.HashMap<>();
    /** The ids of the users the signed-in user blocked on this device. */
    public final java.util.Set<String> blocked = new java.util.HashSet<>();

    /** The values the screens remember between visits, kept per user. */
    public final StringPreference schoolName = new StringPreference("school_name_" + userId, "");
    public final StringPreference rejectReason = new StringPreference("reject_reason_" + userId, "");
    public final StringPreference fakeWindowMessage = new StringPreference("fake_window_message_" + userId, "");
    public final StringPreference avatarNotice = new StringPreference("avatar_notice_" + userId, "");
    public final StringPreference currentTab = new StringPreference("current_tab_" + userId, "");
    public final LongPreference lastAdPushTime = new LongPreference("last_ad_push_time_" + userId, 0L);
    public final LongPreference reminderTime = new LongPreference("reminder_time_" + userId, 0L);
    public final LongPreference likeDialogTime = new LongPreference("like_dialog_time_" + userId, 0L);
    public final IntPref reminderCount = new IntPref("reminder_count_" + userId, 0);
    public final IntPref hiddenPromptVersion = new IntPref("hidden_prompt_version_" + userId, 0);
    public final IntPref badgeCount = new IntPref("badge_count_" + userId, 0);
    public final IntPref pictureCount = new IntPref("picture_count_" + userId, 0);
    public final IntPref restoreAttempts = new IntPref("restore_attempts_" + userId, 0);
    public final BooleanPreference restoreEnabled = new BooleanPreference("restore_enabled_" + userId, Boolean.TRUE);
    public final BooleanPreference phoneBound = new BooleanPreference("phone_bound_" + userId, Boolean.FALSE);
    public final BooleanPreference feedbackSeen = new BooleanPreference("feedback_seen_" + userId, Boolean.FALSE);
    public final BooleanPreference phoneBindShown = new BooleanPreference("phone_bind_shown_" + userId, Boolean.FALSE);
    public final BooleanPreference smartPortraitEnabled = new BooleanPreference("smart_portrait_" + userId, Boolean.FALSE);
    public final BooleanPreference creditDotClicked = new BooleanPreference("credit_dot_clicked_" + userId, Boolean.FALSE);
    public final Pref preferImage = new Pref("prefer_image_" + userId, Boolean.FALSE);
    public final Pref preferVideo = new Pref("prefer_video_" + userId, Boolean.FALSE);
    /** The user's draft activity, as the post screen left it. */
    public final UserActivityPreference draftCache = new UserActivityPreference(PutongApp.application, "draft_activity_" + userId, true, "preferences");
    /** The notification settings of the user's channels. */
    public final ConfigPreference itemCache = new ConfigPreference("channel_settings_" + userId, true, "preferences");
    /** The user's daily activity and moment settings, with the guides' times. */
    public final ActivityPreferences prefs = preferences;

    /** Keeps a yes/no flag of the signed-in user under the key (a page shown, a guide seen). */
    public final void putBoolean(String key, boolean value) {
        new BooleanPreference(key + "_" + userId, Boolean.FALSE).put(value);
    }
    public final InfoPreference momentSettings = preferences.momentSettings;
    public final UserActivityPreference userActivity = preferences.userActivity;
    /** The day's credit score tasks and activities, which the side menu resets each day. */
    public final InfoPreference creditTasks = preferences.momentSettings;
    public final UserActivityPreference creditActivities = preferences.userActivity;

    /** The streams the screens tell each other through. */
    public final rx.subjects.BehaviorSubject<Boolean> creditTipsHiddenUpdates = rx.subjects.BehaviorSubject.create(Boolean.FALSE);
    public final rx.subjects.BehaviorSubject<Boolean> creditDotSubject = rx.subjects.BehaviorSubject.create(Boolean.FALSE);
    public final rx.subjects.BehaviorSubject<Boolean> blockContacts = rx.subjects.BehaviorSubject.create(Boolean.FALSE);
    public final rx.subjects.PublishSubject<Object> dismissSubject = rx.subjects.PublishSubject.create();
    /** The payment orders as the payment screens finish them. */
    public final rx.subjects.PublishSubject<PaymentOrder> purchaseSubject = rx.subjects.PublishSubject.create();
    public final rx.subjects.PublishSubject<PaymentOrder> paymentResults = purchaseSubject;

    /** The session's requests and limits as the screens run them with their own loaders. */
    public final SessionRequests requests = new SessionRequests(this);
    public final SessionRequests countsCache = requests;
    public final SessionRequests looping = requests;
    public final SessionRequests loader = requests;
    public final SessionLimits limitsRepository = new SessionLimits(this);
    public final SessionLimits limitsState = limitsRepository;
    public final SessionLimits limitStore = limitsRepository;
    public final SessionLimits limitsStore = limitsRepository;
    public final SessionLimits limitsRepo = limitsRepository;
    public final dWe<UserLimits> limitsSource = limits;

    /** The card stack's filter, the likes, the privileges and memberships the screens show. */
    public final MatchFilters matchFilters = new MatchFilters(this);
    public final LikeService likeService = new LikeService(this);
    public final SeeRepository seeRepo = new SeeRepository(this);
    public final LikeService matchRepository = likeService;
    public final PrivilegeService privilegeService = new PrivilegeService();
    public final Growth growth = new Growth();
    public final Memberships memberships = new Memberships();
    public final NearbyService nearbyService = new NearbyService();
    /** The coins of the wallet screens. */
    public final CoinRecords stateHolder = new CoinRecords();
    public final PlaceRepository placeRepo = new PlaceRepository(userId);
    public final PlaceRepository placeRepository = placeRepo;
    public final RemoteConfigs remoteConfigs = new RemoteConfigs();
    public final RelationRepository relationRepo = new RelationRepository(this);
    public final RelationRepository matchRepo = relationRepo;
    public final ConfessionStore confessionStore = new ConfessionStore();
    public final SuperLikeManager superLikeManager = new SuperLikeManager();
    public final SettingsStore settingsStore = new SettingsStore(this);
    public final PrivacyRepository privacyRepository = new PrivacyRepository(this);
    public final PrivacyRepository privacyRepo = privacyRepository;
    public final MatchService matchService = new MatchService(this);
    public final MatchService onlineMatch = matchService;
    public final LikersInfo likersInfo = new LikersInfo(userId);
    public final SwipeStore swipeStore = new SwipeStore(userId);
    public final RedPacketStore redPacketStore = new RedPacketStore();
    public final NotifyRepository notifyRepo = new NotifyRepository();
    public final MusicRepository musicRepository = new MusicRepository();
    public final LiveCache liveCache = new LiveCache();
    public final LikeRecords likeRecords = new LikeRecords(userId);
    public final LetterStore letterStore = new LetterStore();
    public final GiftEvents eventHub = new GiftEvents();
    public final BannerConfigs banners = new BannerConfigs();
    public final LocationHistory miscManager = new LocationHistory(this);
    public final LocationHistory cacheHolder = miscManager;
    public final VerificationPrompts verifications = new VerificationPrompts(this);
    public final LiveRoomCounters state = new LiveRoomCounters(userId);
    public final LiveRoomCounters roomState = state;
    public final SessionData sessionData = new SessionData(userId);
    public final LikeSeeds seedManager = new LikeSeeds();
    /** The chat messages the user writes, under the names the chat screens use. */
    public final ChatMessages messageSender = new ChatMessages();
    public final ChatMessages messageRepository = messageSender;
    public final ChatMessages messageStore = messageSender;
    public final ChatMessages messageRepo = messageSender;
    /** The gifts between friends, the automatic gifts and the gift catalog. */
    public final GiftService giftService = new GiftService();
    public final GiftService giftRepo = giftService;
    public final GiftService giftManager = giftService;
    public final GiftService giftCatalog = giftService;
    public final GiftService giftCounter = giftService;
    /** The places game. */
    public final PlaceRepository placesApi = placeRepo;
    public final PlaceRepository placesService = placeRepo;
    public final PlaceRepository playerStore = placeRepo;
    /** The card stack under the names the purchase pages and the home screen use. */
    public final ResponseTypes peekCardState = notifyManager;
    public final ResponseTypes picksSession = notifyManager;
    public final ResponseTypes countSnapshots = notifyManager;
    public final rx.subjects.BehaviorSubject<ResultHolder<ResponseTypes.CardState>> cardListSubject = notifyManager.cardListSubject;
    /** The subscriptions and products on sale; the subscription manager keeps them. */
    public final SubscriptionManager subscriptions;
    /** The app's api client, as the live settings and the account switch reach it. */
    public final ApiClient api;
    /** The topic endpoints: a topic's comments are its moment's (see MomentRepository). */
    public final TopicApi topicApi = new TopicApi() {
        @Override
        public Comment postComment(String topicOwner, String topicId, Comment comment) {
            SyncBundle answer = send("POST", MomentRepository.USERS + "/" + topicOwner + "/moments/" + topicId + "/comments",
                    ChatMessage.jsonSchema.toJson(comment.toChatMessage()), SyncBundle.jsonCodec).toBlocking().single();
            java.util.List<String> ids = answer.data.moments.get(0).comments.ids;
            comment.id = ids.get(ids.size() - 1);
            comment.userId = currentUserId();
            comment.momentId = topicId;
            comment.createdTime = DateUtils2.now();
            return comment;
        }
    };
    public final ZodiacViewModel filterManager = new ZodiacViewModel(this);
    public final ZodiacViewModel zodiacViewModel = filterManager;
    public final rx.subjects.BehaviorSubject<Object> stateRequests = rx.subjects.BehaviorSubject.create((Object) DefaultHolder.INSTANCE);
    public final PlaceRepository places = placeRepo;
    public final RelationRepository matches = relationRepo;
    public final SuperLikeManager superLikes = superLikeManager;
    public final Notifications notifications = new Notifications(this);
    public final ContactService contactHandler = new ContactService(this);
    public final ContactService blockRepository = contactHandler;
    public final CounterStore counterStore = new CounterStore();
    public final LikeCountStore likeCountStore = new LikeCountStore();
    public final SecretCrushRepo secretCrushRepo = new SecretCrushRepo();
    /** The identity checks and sign-ins, which the sign-in services would answer. */
    public final AuthApi authApi = new AuthApi();
    public final AuthApi verifyApi = authApi;
    public final AuthApi liveAuth = authApi;
    public final AuthApi webLogin = authApi;
    public final LiveRoomService roomService = new LiveRoomService();
    public final LiveRoomService liveData = roomService;
    /** The parts of the user's data the screens ask to be loaded anew from the servers. */
    public final RemoteData promotionManager = new RemoteData("promotions");
    public final RemoteData syncManager = new RemoteData("sync");
    public final RemoteData mainRefresher = new RemoteData("main screen");
    public final RemoteData myTabManager = new RemoteData("my tab");
    public final RemoteData vipRepo = new RemoteData("membership");
    public final RemoteData vipService = vipRepo;
    public final RemoteData boostService = new RemoteData("boosts");
    public final RemoteData accountService = new RemoteData("account");
    public final RemoteData quickChatRepo = new RemoteData("quick chat");
    public final RemoteData themeRepo = new RemoteData("theme");
    public final RemoteData settingsRepo = new RemoteData("settings");
    public final RemoteData matchManager = new RemoteData("matches");
    public final ProfileApi profileApi = new ProfileApi();
    public final PurchaseFlags privateQuestionConfig = new PurchaseFlags(userId);
    public final PurchaseFlags lowPriceSession = privateQuestionConfig;
    public final UserMoments momentsRepository = new UserMoments();
    public final UserMoments momentRepo = momentsRepository;
    public final MatchPrefs matchPrefs = new MatchPrefs(userId);
    /** Whom the user follows, under the names the moments and fans pages use. */
    public final Follows relationManager = new Follows();
    public final Follows followManager = relationManager;
    public final Follows followSource = relationManager;
    public final Follows followStore = relationManager;
    public final Follows followService = relationManager;
    /** The profile questions loaded, under the names the answers' views use. */
    public final QuestionCache questionCache = new QuestionCache();
    public final QuestionCache questionStore = questionCache;
    /** The super likes' usage limit of the last sync. */
    public UsageLimit usageLimit = new UsageLimit();
    public final UserSession usage = this;
    /** The products on sale, under the names the coin, payment and gift screens use. */
    public final ProductService productService = new ProductService(this);
    public final ProductService productRepo = productService;
    public final ProductService productStore = productService;
    public final ProductService productRepository = productService;
    public final NearbyPhotos nearbyStore = new NearbyPhotos();
    public final AdvancedFilters filterSettings = new AdvancedFilters();
    public final FeatureStore featureStore = new FeatureStore();
    public final RelationCache relationCache = new RelationCache();
    /** The cache under the names the feed's user menu reads it: dataHolder.idRepository. */
    public final UserSession dataHolder = this;
    public final RelationCache idRepository = relationCache;
    /** The long link's server addresses by link type. */
    public final LongLinkAddressCache sessionCache = new LongLinkAddressCache();
    /** Reaches the feed service before the live SDK's resources load off wifi; this build has no server for it, so it fails. */
    public final dWe<CloseEvent> getFeedService() {
        return noServer("feed service");
    }

    /** The products the user holds, by type, from the syncs. */
    public final OwnedProducts products = new OwnedProducts();
    public final SessionCounters counters = new SessionCounters(userId);
    public final FriendReminders friendService = new FriendReminders();
    public final RemoteData matchQuota = new RemoteData("match quota");
    /** The users passed by, as the nearby users page shows them. */
    public final SocialService social = new SocialService(this);
    /** The likes the user sent, as the my-likes page pages them. */
    public final rx.subjects.BehaviorSubject<ResultHolder> myLikes = rx.subjects.BehaviorSubject.create();
    public final DataHub hub = dataHub;
    /** The wallet under the names the gift and withdraw screens use. */
    public final WalletRepository cardRepository = wallet;
    public final WalletRepository walletStore = wallet;
    public final rx.subjects.BehaviorSubject<WalletInfo> walletInfo = wallet.balance;
    public final RemoteData syncService = syncManager;
    public final ChatMessages chatService = messageSender;
    /** The likes summary of the last sync; null before one came. */
    public LikeSummary likeSummary;
    /** Runs the session's sync. */
    public final Runnable sync = new Runnable() {
        @Override
        public void run() {
            syncManager.refresh();
        }
    };
    /** The screens' events: the pre-permission screen done, a notice changed, the profile changed. */
    public final rx.subjects.BehaviorSubject<Boolean> prePermissionDone = rx.subjects.BehaviorSubject.create();
    public final rx.subjects.BehaviorSubject<Object> noticeChanges = rx.subjects.BehaviorSubject.create();
    public final AppPublishSubject<Unit> profileEvents = AppPublishSubject.Hu();
    /** What is left of the likes and super likes, and the account's standing, as the last sync told. */
    public LikeQuotas quota = new LikeQuotas();
    public LikeQuota likeQuota = quota.likes;
    public AccountStatus accountStatus = new AccountStatus();
    /**
     * The say-hi page's sync jobs and the main screen's banners (the left and the moment banner
     * feeds). The sync jobs' class was written for the app component; it keeps no state of it.
     */
    public final SyncController syncController = new SyncController(null);
    public final ContentSyncer bannerManager = new ContentSyncer(this);
    /** The user's stickers, kept once for the app. */
    public final StickerStore stickerStore = StickerStore.getInstance();
    public final StickerStore stickerManager = stickerStore;
    public final StickerStore stickers = stickerStore;
    public final FeedFlags feedStatus = new FeedFlags();
    public final SpamAlerts spamAlerts = new SpamAlerts();
    public final ReportApi reportApi = new ReportApi();
    public final ReportApi reports = reportApi;
    /** Whether the prompt of the users online waits to be shown. */
    public final BooleanPreference promptPending = new BooleanPreference("online_prompt_pending_" + userId, Boolean.TRUE);
    public final UserSession online = this;
    /** Whether the topics of the post screen can be picked. */
    public final FeatureStore.Switch featureSwitches = new FeatureStore.Switch();
    public final SeeRepository seeManager = seeRepo;
    public final LetterStore letters = letterStore;
    public final MatchService matcher = matchService;
    public final Follows relationApi = relationManager;
    public final LiveRoomService lives = roomService;
    public final PrivilegeService privilegeRepository = privilegeService;
    public final LikeService feedApi = likeService;
    /** The card stack; it finds the cards and fetches more (ResponseTypes). */
    public final ResponseTypes cardRepo = notifyManager;
    public final FilterRepository filterRepository = new FilterRepository();
    public final BannerConfigs config = banners;
    /** How many users visited the signed-in user's page since the user last looked. */
    public final rx.subjects.BehaviorSubject<Integer> newVisitors = rx.subjects.BehaviorSubject.create(0);
    public final UserSession visitorManager = this;
    /** The users whose profiles the signed-in user viewed in this session. */
    public final java.util.Set<String> viewedUsers = java.util.Collections.synchronizedSet(new java.util.HashSet<String>());
    public final UserSession visits = this;
    public final UserSession selfProfile = this;

    public final void markViewed(String userId) {
        viewedUsers.add(userId);
    }

    /** Keeps the signed-in user's saved profile (see put). */
    public final void onUserSaved(UserProfile saved) {
        put(saved);
    }
    /** Whether others see the user (the settings page's switch); setVisible saves it. */
    public final UserSession visibilityRepo = this;
    /** The credit score page's state, kept per user. */
    public final CreditStatePreference creditState = new CreditStatePreference("credit_state_" + userId);
    /** The photo albums (moments) by id, as the content manager keeps them. */
    public final ContentManager albumSource;
    public final ContentManager albumHelper;
    public final ContentManager albumRepository;
    public final ListStore blockedUsers = new ListStore("blocked_users_" + userId);
    public final LiveSquareSettings settingStore = new LiveSquareSettings();
    /** The conversations of the home screen, and the ids of the users it hides as blocked. */
    public final UserSession swipeManager = this;
    public final StringSetPref blockedIds = new StringSetPref("blocked_ids_" + userId, new java.util.HashSet<String>());
    /** The users who were sent a say-hi template text from the match tools. */
    public final StringSetPref sayHiUserIds = new StringSetPref("sayhi_user_ids_" + userId, new java.util.HashSet<String>());

    public final dWe<java.util.List<Conversation>> conversationList() {
        return cardManager.getConversations();
    }

    /** The user reloaded from the server (see fetchList). */
    public final Observable<DefaultHolder> refresh(String id, boolean detail) {
        return fetchList(id, detail);
    }

    /** Reloads the user from the server without waiting; a failure is logged against the caller. */
    public final void refresh(String id) {
        fetchList(id, false).subscribe(new ResultSubscriber<DefaultHolder>(ErrorTrace.traceOf(new Exception())));
    }

    /** Sends the user's answers to the profile questions (see FeedRepository.saveAnswers). */
    public final Observable<DefaultHolder> saveAnswers(java.util.List<QuestionRef> answers) {
        return feedRepository.saveAnswers(answers);
    }

    /** Sends the changes of the user's profile (as JSON); see FeedRepository.updateProfile. */
    public final Observable updateUser(String changes, boolean quiet) {
        return feedRepository.updateProfile(changes, quiet);
    }

    public final dWe<SaveResult> update(String changes, boolean silent) {
        return save(changes, silent);
    }

    /** Sends the changed fields of the user's profile, as update(String, boolean) does their JSON. */
    public final dWe<SaveResult> update(UserProfile7 changes, boolean silent) {
        return save(changes.toJson(), silent);
    }

    /** Blocks the user on the server (see RelationRepository.block). */
    public final dWe<ApiResult> block(String id) {
        return relations.block(id);
    }

    /** The user as the profiles table holds it; null when none was loaded. */
    public final UserProfile find(String id) {
        return id == null ? null : database.profiles.get(id);
    }

    /** The credit score tasks, loaded anew when a reward was taken. */
    public final RemoteData tasks = new RemoteData("tasks");

    public final void invalidateTasks() {
        tasks.refresh();
    }

    /** The app's state, read when the stream is subscribed. */
    public final Observable<AppState> loadState() {
        return Observable.fromCallable(AppState::new);
    }

    /** The comments on the moments (see MomentService.post). */
    public final MomentService comments = momentService;
    /** The user lookups under the names the chat items read. */
    public final UserSession userModel = this;
    public final UserSession couponService = this;
    public final UserSession schoolApi = this;
    /** The wallet's identity check, as the withdraw screen watches it (see WalletRepository). */
    public final rx.subjects.BehaviorSubject<CertificationInfo> certification = wallet.certification;

    /** Draws the coupon's lottery; the coupon drawn, now used, becomes the coupon state that the draw's dialog shows. */
    public final dWe<DefaultHolder> drawLottery() {
        return dWe.of(send("POST", "coupons/draw", "{}", SyncBundle.jsonCodec)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).map(answer -> {
                    CouponStateManager.getInstance().stateSubject.onNext(answer.data.giftCoupons.get(0));
                    return DefaultHolder.INSTANCE;
                }));
    }

    /** The schools the user can pick. */
    public final Observable<java.util.List<CityProfile>> getSchoolList() {
        return send("GET", "schools", null, JsonAdapter.listOf(CityProfile.jsonSchema));
    }

    /** Sends the user's school verification (the profile update's studies) to the servers. */
    public final dWe<DefaultHolder> submitVerification(ProfileUpdate update) {
        return dWe.of(send("POST", "me/school-verification", SchoolVerification.jsonAdapter.toJson(update.profile.studies.schoolVerification),
                UserProfile7.JSON).map(saved -> {
            database.profiles.save(asProfile(saved), null);
            return DefaultHolder.INSTANCE;
        }));
    }

    /**
     * The security questions of the account, for the device check of the sign-in. Static: the check
     * asks for them (through PutongApp.requestManager) while nobody is signed in.
     */
    public static dWe<QuestionSet> fetchSecurityQuestions(String username, String password) {
        TokenRequest request = new TokenRequest();
        request.username = username;
        request.password = password;
        request.grantType = GrantType.password;
        return send("POST", "account/questions", TokenRequest.jsonCodec.toJson(request), QuestionSet.JSON_ADAPTER);
    }

    /** Asks the server for the reward quota of the type (e.g. super likes) of the count. */
    public final dWe<DefaultHolder> fetchQuota(String type, int count) {
        return dWe.of(send("POST", "quota?type=" + SessionHolder2.query(type) + "&count=" + count, "{}", UserLimits.USAGE.json).map(answer -> {
            if ("superlike".equals(type)) {
                usageLimit = answer;
            }
            return DefaultHolder.INSTANCE;
        }));
    }

    /** Binds the user's Alipay account for the withdraws, through the Alipay sign-in (see AuthApi). */
    public final dWe<Object> bindAlipay(com.alipay.sdk.app.AuthTask task) {
        return authApi.alipayAuth(task);
    }

    /** Lets the held requests go: the request queue takes the session's paused flag and sends what it holds. */
    public final void drain() {
        store.paused = paused;
        store.drain();
    }

    /**
     * The birthdate the sign-up's date picker starts at, in epoch milliseconds: Jan 1 of 1993 with
     * the feature flag on, else of 2000; the current time if the date fails to parse. Static: the
     * sign-up asks for it (through PutongApp.dates) while nobody is signed in.
     */
    public static double defaultBirthdate() {
        try {
            return DateFormats.slashDateFormat.parse(FeatureToggles.isEnabled() ? "1993/1/1" : "2000/1/1").getTime();
        } catch (java.text.ParseException e) {
            return DateUtils2.now();
        }
    }

    /** Whether the current session's user holds a live membership; false before the first sync. */
    public static boolean isVip() {
        UserSession session = PutongApp.userSession;
        return session != null && session.profile != null && session.profile.isVip();
    }

    /** Whether the current session's user holds a live super membership; false before the first sync. */
    public static boolean isSvip() {
        UserSession session = PutongApp.userSession;
        return session != null && session.profile != null && session.profile.isSvip();
    }

    // ---- the repositories the screens reach through the session (US-E)

    /** Likes or passes the user (see LikeService.like); the gift screen likes through the session. */
    public final dWe<ConversationState> like(boolean like, boolean superLike, java.util.Map<String, String> variants,
            UserProfile7 user, Object source, Object extra) {
        return likeService.like(like, superLike, variants, user, source, extra);
    }

    /** Runs the session's sync now (see the sync runnable). */
    public final void sync() {
        sync.run();
    }

    /** The countdown timer's beat: CountdownTimer polls the server through the session's sync. */
    public final UserSession sessionTimer = this;

    public final void tick() {
        sync();
    }

    /** Loads the matches anew; the conversations page reaches them through the session. */
    public final void load() {
        matchManager.load();
    }

    /** Runs the screen's query when the stream is subscribed; the query starts from no input. */
    public final dWe<Object> query(final Func1<DefaultHolder, Observable> query) {
        return dWe.of(Observable.defer(new rx.functions.Func0<Observable<Object>>() {
            @Override
            public Observable<Object> call() {
                return query.call(DefaultHolder.INSTANCE);
            }
        }));
    }

    /** The account's standing as the last sync told, when the stream is subscribed. */
    public final dWe<AccountStatus> query(final AccountStatusQuery query) {
        return dWe.ˎ(new Callable<AccountStatus>() {
            @Override
            public AccountStatus call() {
                return query.session.accountStatus;
            }
        });
    }

    /** Reports the content of the user of the id (see ReportApi). */
    public final dWe<Object> report(String targetId, String subjectId, ContentItem report) {
        return reportApi.report(targetId, report);
    }

    /** A tag of its own for each event the client sends, by which the answer is matched to it. */
    public final String clientTag() {
        return java.util.UUID.randomUUID().toString();
    }

    private android.os.Handler refreshHandler;
    private final Runnable cardRefresh = new Runnable() {
        @Override
        public void run() {
            cardRepo.loadMoreCards();
        }
    };

    /** Asks for the cards anew after the delay; a later call replaces the one waiting. */
    public final void scheduleRefresh(long delayMs) {
        if (refreshHandler == null) {
            refreshHandler = new android.os.Handler(android.os.Looper.getMainLooper());
        }
        refreshHandler.removeCallbacks(cardRefresh);
        refreshHandler.postDelayed(cardRefresh, delayMs);
    }

    /** How often the heartbeat ticks, in milliseconds. */
    public long heartbeatIntervalMs = java.util.concurrent.TimeUnit.MINUTES.toMillis(5L);

    public final void setInterval(long intervalMs) {
        heartbeatIntervalMs = intervalMs;
    }

    /** The heartbeat: a tick at each interval (as set when the stream is subscribed) while subscribed. */
    public final dWe<Long> observe() {
        return dWe.of(Observable.defer(new rx.functions.Func0<Observable<Long>>() {
            @Override
            public Observable<Long> call() {
                return Observable.interval(heartbeatIntervalMs, heartbeatIntervalMs, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
        }));
    }

    /**
     * The red packet of the radio (its nickName names it): opening it with the token of its offer,
     * whose answer is what the user got (a GiftSummary), and telling that the radio showed it.
     */
    @SuppressWarnings("unchecked")
    public final <T> dWe<T> openRedPacket(String nickName, String token) {
        return dWe.of(send("POST", "red-packets/" + nickName + "/open", "{\"token\":" + org.json.JSONObject.quote(token) + "}", SyncBundle.jsonCodec)
                .map(answer -> (T) GiftSummary.fromResponse(nickName, answer.data.redPackets.get(0),
                        answer.data.users == null ? new java.util.ArrayList<>() : answer.data.users)));
    }

    public final void reportRadioShown(String nickName, String userId) {
        start(send("POST", "red-packets/" + nickName + "/shown", "{}", SyncBundle.jsonCodec), shown -> { });
    }

    /** Gives the user no more special attention; the answer comes with the message the server sent, if any. */
    @SuppressWarnings("unchecked")
    public final <T> dWe<T> cancelSpecialAttention(String userId, boolean notify, boolean refresh) {
        return dWe.of(send("DELETE", "special-attention/" + userId, null, SyncBundle.jsonCodec)
                .map(answer -> (T) new android.util.Pair<>(answer, answer.meta == null || answer.meta.message == null ? "" : answer.meta.message)));
    }

    /** Asks whether a release above the running version is out; the answer (an UpdateInfo) comes on the main thread. */
    @SuppressWarnings("unchecked")
    public final <T> dWe<T> fetchUpdateInfo() {
        return dWe.of(send("GET", "app/update?versionCode=" + PutongApp.VERSION_CODE, null, UpdateInfo.jsonSchema)
                .map(info -> (T) info).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()));
    }

    /** The week of check-in awards as it stands, those of the days checked in marked as got (the check-in itself is PopupDialogs'). */
    @SuppressWarnings("unchecked")
    public final <T> dWe<T> getAwards() {
        return dWe.of(send("GET", "check-in", null, AwardPayload.jsonAdapter).map(awards -> (T) awards));
    }

    public final <T> dWe<T> loadAwards() {
        return getAwards();
    }

    public final <T> dWe<T> getPlacesInfoList() {
        return dWe.of((Observable<T>) (Observable) placeRepo.getInfos());
    }

    public final <T> dWe<T> getPlacesScoreList() {
        return dWe.of((Observable<T>) (Observable) placeRepo.getScores());
    }

    /** The last time the like dialog showed, and the session as the profile screen's "me". */
    public final LongPreference lastLikeDialogShown = likeDialogTime;
    public final UserSession me = this;
    /** The user's private question as the questions table holds it; null when the user has none. */
    public final PrivateQuestion getPrivateQuestion(UserProfile7 user) {
        if (user == null || user.privateQuestions == null || user.privateQuestions.isEmpty()) {
            return null;
        }
        return database.questionCache.findById(user.privateQuestions.get(0).questionId);
    }

    /** Runs the tasks on the main thread, in the order given. */
    public final java.util.concurrent.Executor uiExecutor = new java.util.concurrent.Executor() {
        private android.os.Handler handler;

        @Override
        public void execute(Runnable task) {
            if (handler == null) {
                handler = new android.os.Handler(android.os.Looper.getMainLooper());
            }
            handler.post(task);
        }
    };

    /** The signed-in user's profile loads (see FeedRepository.refreshProfile). */
    public final FeedRepository profileModel;
    /** The settings screens save the profile's audience and the search settings through the session. */
    public final UserSession preferencesRepo = this;
    public final UserSession searchSettings = this;

    /** Sends the changed fields of the user's profile (see save). */
    public final dWe<SaveResult> save(UserProfile7 changes) {
        return save(changes.toJson(), false);
    }

    /** Sends the changed search settings to the server, as the profile's preferences (what the callers diff against). */
    public final dWe<SaveResult> update(SearchPreferences changes) {
        return save("{\"preferences\":" + SearchPreferences.jsonSchema.toJson(changes) + "}", false);
    }
    /** The error handlers of the session's streams: each logs the error; the sinks only as a debug line. */
    static void access$17100(Throwable error) {
        ErrorLogger2.logError(error);
    }

    static void access$24800(Throwable error) {
        ErrorLogger2.logError(error);
    }

    static void access$25600(Throwable error) {
        ErrorLogger2.logErrorSilently(error);
    }

    static void access$25900(Throwable error) {
        ErrorLogger2.logErrorSilently(error);
    }
    /**
     * Shows the app's own notice in the system tray: its title, text and ticker, one notice per
     * stack. A silent notice (by the flag or the notice's own) makes no sound.
     */
    public final void show(PushNotification notice, Object extra, boolean silent) {
        android.content.Context context = PutongApp.app;
        if (notice == null || context == null) {
            return;
        }
        android.support.v4.app.NotificationCompat.Builder builder =
                new android.support.v4.app.NotificationCompat.Builder(context, "push")
                        .setSmallIcon(com.p1.mobile.putong.R.drawable.push)
                        .setContentTitle(notice.title)
                        .setContentText(notice.value)
                        .setTicker(notice.ticker)
                        .setAutoCancel(true);
        if (!silent && !notice.silent) {
            builder.setDefaults(android.app.Notification.DEFAULT_ALL);
        }
        android.app.NotificationManager manager =
                (android.app.NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(notice.stackId, builder.build());
        }
    }

    public final void post(PushNotification notice, Object extra, boolean silent) {
        show(notice, extra, silent);
    }
    /** Sends a guest to sign in: the welcome screen opens over the current screen, with a way back. */
    public final void requireLogin() {
        com.p1.mobile.android.app.Act act = com.p1.mobile.android.app.Act.getForeground();
        android.content.Context context = act != null ? act : PutongApp.app;
        if (context == null) {
            return;
        }
        android.content.Intent intent = com.p1.mobile.putong.ui.welcome.WelcomeAct.createIntent(context, true);
        if (act == null) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    /** Opens web pages in the app's web view; the session does it itself. */
    public final UserSession webNavigator = this;

    /** Opens the url in the app's web view, over the current screen when there is one. */
    public final void openWebView(String url) {
        com.p1.mobile.android.app.Act act = com.p1.mobile.android.app.Act.getForeground();
        android.content.Context context = act != null ? act : PutongApp.app;
        if (context == null) {
            return;
        }
        android.content.Intent intent = com.p1.mobile.putong.ui.WebViewAct.createIntent(context, null, url);
        if (act == null) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    /** Where the app's api requests go (see NetworkUtil.baseUrl). */
    public final String apiBaseUrl() {
        return NetworkUtil.baseUrl;
    }
    /** Tells the screens that watch profileEvents that a user's profile changed. */
    public final UserSession profileNotifier = this;

    public final void onProfileChanged(UserProfile7 user) {
        profileEvents.onNext(Unit.INSTANCE);
    }
    /** The meta (code and message) of the last answer the content screens kept; null before one. */
    public ErrorResponse lastMeta;

    public final void store(ErrorResponse meta) {
        if (meta != null) {
            lastMeta = meta;
        }
    }
    /** Whether the profile page's hint still waits to be shown; the page clears it once shown. */
    public final BooleanPreference profileHint = new BooleanPreference("profile_hint_" + userId, Boolean.TRUE);
    /** The user's moments: the photo album feed (opened at the moment and position given), or the plain moments page. */
    public final android.content.Intent newFeedIntent(com.p1.mobile.android.app.Act act, String userId, String from,
            int position, String targetMomentId, int pageType) {
        return com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct.intentForMoment(act, userId, from, position,
                targetMomentId, pageType);
    }

    public final android.content.Intent newSimpleFeedIntent(com.p1.mobile.android.app.Act act, String userId, String from) {
        return com.p1.mobile.putong.ui.moments.MomentsInProfileAct.createIntent(act, userId, from);
    }
    /** Loads the user anew from the servers: the signed-in user's profile (GET me), another's through fetchList. */
    @SuppressWarnings("unchecked")
    public final <T> dWe<T> reloadUser(String id) {
        Observable<?> loaded = id != null && id.equals(currentUserId())
                ? send("GET", "me", null, UserProfile7.JSON).doOnNext(saved -> database.profiles.save(asProfile(saved), null))
                : fetchList(id, false);
        return dWe.of(loaded.map(done -> (T) Result.INSTANCE));
    }

    /** Emits the user's id once the conversation with the user is gone: the two are no longer friends. */
    public final dWe<String> observeRemoval(final String userId) {
        return dWe.of(cardManager.observeConversation(userId)
                .filter(conversation -> conversation == null)
                .map(conversation -> userId)
                .take(1));
    }

    /** The profiles the user came across lately (leaderboards, member lists), newest last. */
    public final java.util.List<Object> recentItems = new java.util.ArrayList<>();
    public final UserSession recentManager = this;
    /** The places challenges the user has given. */
    public final PlaceRepository challengeRepo = placeRepo;

    /** The Christmas activity, which the server turns on; matches it tags get its look while it runs. */
    public final FeatureStore.Switch xmasActivity = new FeatureStore.Switch();

    /** Whether the Christmas activity runs (PutongApp.xmasManager is this session). */
    public final boolean isActive() {
        return xmasActivity.isEnabled();
    }

    /** Adds the profiles to the recent list; one already there moves to the end. */
    public final void addRecentItems(java.util.List<?> items) {
        if (items == null) {
            return;
        }
        synchronized (recentItems) {
            recentItems.removeAll(items);
            recentItems.addAll(items);
        }
        recentRooms.onNext(recentSnapshot());
    }

    /** The recent list each time it changes, as the live room's pager pages through it. */
    public final rx.subjects.BehaviorSubject<java.util.List<Object>> recentRooms =
            rx.subjects.BehaviorSubject.create((java.util.List<Object>) new java.util.ArrayList<Object>());

    /** Empties the recent list, once the live room has no next room to offer. */
    public final void clearRecent() {
        synchronized (recentItems) {
            recentItems.clear();
        }
        recentRooms.onNext(recentSnapshot());
    }

    public final Observable<java.util.List<Object>> getRecent() {
        return loadRecentLives();
    }

    /** The recent list as it stands when the stream is subscribed. */
    public final Observable<java.util.List<Object>> loadRecentLives() {
        return Observable.fromCallable(this::recentSnapshot);
    }

    private java.util.List<Object> recentSnapshot() {
        synchronized (recentItems) {
            return new java.util.ArrayList<>(recentItems);
        }
    }

    /** Shows the notice once its retry emits. */
    static void access$17400(UserSession session, PushNotification notice, Unit unit) {
        session.show(notice, unit, false);
    }

    /** The signed-in account's access token, or null when signed out. */
    public final String getToken() {
        return PutongApp.accountManager == null ? null : PutongApp.accountManager.getToken();
    }

    /** The unread activities and new moments of the feed, from the limits of each sync (see FriendActivityStatus). */
    public final Observable<NotificationCounts> notificationCounts = limits.map(UserSession::countsOf);

    private static NotificationCounts countsOf(UserLimits limits) {
        NotificationCounts counts = new NotificationCounts();
        if (limits != null && limits.activities != null) {
            counts.activities.unreadCount = limits.activities.count;
        }
        if (limits != null && limits.moments != null) {
            counts.moments.newCount = limits.moments.count;
        }
        return counts;
    }

    /** The moments, as the music pages watch the deleted ones. */
    public final MomentRepository momentHub = momentRepository;
    /** The media picker's outside albums and their media (PutongApp.mediaRepository stands for it). */
    public final MediaRepository mediaRepository = new MediaRepository();
    /** The users the moment pages look up (see findUser). */
    public final UserSession momentDao = this;
    /** The user's privileges by type; each is the membership of the perk of the same name (see MembershipRepository2). */
    public final UserSession privileges = this;

    /** The privilege with the quota the session's perks leave of it; null while the perks hold none. */
    public final PrivilegeInfo get(PrivilegeType type) {
        QuotaPlan plan = type == PrivilegeType.letter ? perks.letter : null;
        if (plan == null) {
            return null;
        }
        PrivilegeInfo info = new PrivilegeInfo();
        info.type = type;
        info.quota.count = plan.quota;
        return info;
    }

    public final LetterInfo getPrivilege(PrivilegeType type) {
        return membership.getMembership(PerkType.valueOf(type.name()));
    }

    /** The gifts the user received and gave, as the gift record screen pages them. */
    public final GiftRepository giftData;
    /** The voice signature on the profile (the voice signature screen saves through it). */
    public final AudioSignatureStore audioSignatureStore = new AudioSignatureStore(this);

    /** The purchases as the payment dialogs refresh them once a payment went through (see Memberships). */
    public final UserSession purchaseModel = this;
    /** The purchases' offers, under the name the menu reads them by. */
    public final UserSession purchases = this;
    /** The boost offer the product list last carried; empty until the subscription manager publishes one. */
    public final rx.subjects.BehaviorSubject<Optional<BoostOffer>> boostOffer = rx.subjects.BehaviorSubject.create();

    public final void refreshPurchases() {
        memberships.refresh();
    }

    /** The moments' content the feed sends, to the path of the app's servers. */
    public final UserSession contentService = this;

    public final dWe<DefaultHolder> send(String path, ContentItem content) {
        return send("POST", path, content.toJson(), DefaultHolderParser.INSTANCE);
    }

    /** The content pages' requests to a url of the app's servers, with the page's item (see send). */
    public final UserSession friendManager = this;

    public final dWe<DefaultHolder> fetch(String path, ContentItem content) {
        return send(path, content);
    }

    /** Queues the request and sends it now (see sendRequest); the live room asks its data this way. */
    public final <T> dWe<T> execute(String key, int mode, Callable<? extends T> call, boolean cache) {
        return sendRequest(key, mode, call, cache);
    }

    public final <T> dWe<T> callApi(String key, int mode, Callable<? extends T> call, boolean cache) {
        return request(key, mode, call, cache);
    }

    /** Runs the query against this session when subscribed, and hands on what its stream emits. */
    public final <T> dWe<T> observe(final rx.functions.Func1<? super UserSession, ? extends Observable<T>> query) {
        return dWe.of(Observable.defer(() -> query.call(this)));
    }

    /** The user's matches: one for each conversation the session holds, as the match search reads them. */
    public final Observable<ResultHolder<Match>> matches() {
        return cardManager.getConversations().map(UserSession::toMatches);
    }

    private static ResultHolder<Match> toMatches(java.util.List<Conversation> conversations) {
        java.util.List<Match> matches = new java.util.ArrayList<>();
        if (conversations != null) {
            for (Conversation conversation : conversations) {
                Match match = new Match();
                match.id = conversation.id;
                match.seen = Boolean.TRUE.equals(conversation.read);
                match.createdTime = conversation.createdTime;
                match.lastMessageTime = conversation.latestTime;
                matches.add(match);
            }
        }
        return new ResultHolder<>(matches, null);
    }

    /** Fetches the conversations anew; matches hands on the new list. */
    public final void reload() {
        cardManager.reload();
    }

    /**
     * The lucky badge as the profile page last got it; absent until one comes, and the page then
     * hides its badge view.
     */
    public final rx.subjects.BehaviorSubject<LoadValue> luckyBadges = rx.subjects.BehaviorSubject.create(new LoadValue(null));
    public final fNL<LoadValue> updates = fNL.of(luckyBadges);

    /** The ids of the users whose match was restored; the open profile of one reloads it. */
    public final rx.subjects.PublishSubject<String> configChanges = rx.subjects.PublishSubject.create();
    public final UserSession configRepo = this;

    /** The boosts the user holds, each with its uses left. */
    public final Boosts boosts = new Boosts();

    /** The signed-in user's settings as the home page reads them (the VIP dating mode). */
    public final UserSession userSettings = this;
    /** The avatar images the home page drops once a location is known. */
    public final UserSession avatarStore = this;

    /** The signed-in user's id, name and VIP state; refresh asks the server for the profile first. */
    public final dWe<UserInfo> observeSettings(boolean refresh) {
        Observable<UserProfile> current = refresh
                ? sessionManager.refreshCurrentUser().map(done -> getCurrentUser())
                : Observable.<UserProfile>defer(() -> {
                    UserProfile me = getCurrentUser();
                    return me != null ? Observable.<UserProfile>just(me)
                            : database.profiles.observe(userId, false).filter(saved -> saved != null)
                                    .map(saved -> saved).take(1);
                });
        return dWe.of(current.map(UserSession::toUserInfo));
    }

    static UserInfo toUserInfo(UserProfile profile) {
        UserInfo info = new UserInfo(profile.id, profile.name);
        info.isVip = profile.isVip();
        return info;
    }

    public final void clearAvatarCache() {
        PutongApp.ImageLoader.clearCaches();
    }

    /** The signed-in user's favourite stickers (the favourites screen). */
    public final EmojiRepository emojiRepository = new EmojiRepository();
    /** The same, where the sticker bubble looks its sticker up (the sticker bubble). */
    public final EmojiRepository stickerModel = emojiRepository;

    /** The signed-in user's notification settings (PrivacyAndNotifAct), under both names it reads. */
    public final SettingsRepository settingsRepository = new SettingsRepository(this);
    public final SettingsRepository privacyApi = settingsRepository;

    /** The chat messages under the name the chat rows use (the sent message's row). */
    public final ChatMessages messageModel = messageSender;

    /** The matched user, looked up when subscribed (the received message's row); see observeUser. */
    public final dWe<UserProfile7> observeMatch(String id) {
        return observeUser(id);
    }

    /** The reward quota under the name the phone binding asks for it by. */
    public final dWe<DefaultHolder> requestAward(String type, int count) {
        return fetchQuota(type, count);
    }

    /** Likes the moment or takes the like back, for the moment rows that name it so (MomentView). */
    public final Observable<Result> setLiked(Moment moment, boolean liked) {
        return momentRepository.toggleLike(moment.userId, moment.id, liked).map(done -> Result.INSTANCE);
    }

    /** Sends again the user's moment that failed to send. */
    public final void resend(Moment moment) {
        momentRepository.uploadMoment(moment).subscribe(done -> { }, ErrorLogger2::logError);
    }

    /** Drops the user's moment that never reached the server. */
    public final void delete(Moment moment) {
        momentRepository.delete(moment);
    }

    /** The moment's comments, loaded from the server, as the moment rows list them. */
    public final Observable<ListItem<Comment>> comments(final String momentId) {
        return momentRepository.fetchByKey(momentId).map(page -> {
            java.util.List<Comment> comments = new java.util.ArrayList<>();
            for (ChatMessage message : page.items) {
                Comment comment = new Comment();
                comment.id = message.id;
                comment.value = message.value;
                comment.userId = message.owner;
                comment.replyToUserId = message.replyTo;
                comment.momentId = momentId;
                comment.createdTime = message.createdTime;
                comments.add(comment);
            }
            ListItem<Comment> list = new ListItem<>(comments);
            list.total = comments.size();
            return list;
        });
    }

    public final UserSession statistics = this;

    /**
     * Asks the statistics service for the page of the request's type and style on its refs (each
     * "type:id"); the answer carries the page's url.
     */
    public final dWe<Statistic> fetch(Statistic request) {
        StringBuilder path = new StringBuilder("statistics?type=").append(SessionHolder2.query(request.type))
                .append("&style=").append(SessionHolder2.query(request.style));
        if (request.refs != null) {
            for (StatisticRef ref : request.refs) {
                path.append("&ref=").append(SessionHolder2.query(ref.type + ":" + ref.id));
            }
        }
        return send("GET", path.toString(), null, Statistic.JSON);
    }

    /** The say-hi sentences the match screen offers (PutongApp.sayHi.templates). */
    public final SayHiTemplates templates = new SayHiTemplates();

    /** The conversation with the user, or null when there is none yet. */
    public final Conversation findConversation(String userId) {
        return conversations.getConversation(userId);
    }

    /** Sends the message to the user's conversation at once (the match screen's say-hi sentence). */
    public final dWe<ChatMessage> send(String userId, ChatMessage message, Object extra, boolean silent) {
        return messageSender.sendMessage(userId, message, extra);
    }

    /** The signed-in user's photos in their order, the avatar first. */
    public final PhotoAlbum getPhotoAlbum() {
        PhotoAlbum album = new PhotoAlbum();
        if (profile != null && profile.mediaList != null) {
            album.photos.addAll(profile.mediaList);
        }
        return album;
    }

    /** Sends the user's photos in their new order (PUT me); the profile answered becomes the session's. */
    public final dDN<UserProfile> updatePhotos(java.util.List<Media> photos, boolean silent) {
        UserProfile7 changes = new UserProfile7();
        changes.mediaList = photos;
        return dDN.ˏ(send("PUT", "me", UserProfile7.JSON.toJson(changes), UserProfile7.JSON).map(saved -> {
            UserProfile user = asProfile(saved);
            database.profiles.save(user, null);
            return user;
        }));
    }

    /** Makes the profile the session's user. */
    public final void setUser(UserProfile user) {
        profile = user;
    }

    /** The questions that chat question rows show (ChatMessage.question); the same cache as questionCache. */
    public final QuestionCache questionModel = questionCache;
    /** The user's stickers and their collection (the chat keyboard's); the same store as stickerStore. */
    public final StickerStore stickerRepo = stickerStore;

    /** The signed-in user's settings as they stand, without asking the server. */
    public final dWe<UserInfo> observeSettings() {
        return observeSettings(false);
    }

    /** The TBH sign-up's schools and grades. */
    public final SchoolApi schools = new SchoolApi();
    /** The profile requests as the TBH screens send them. */
    public final ApiV10Service apiV10Service = new ApiV10Service();

    /** Keeps a flag of the user's in the preferences. */
    public final void put(String key, boolean value) {
        new BooleanPreference(key, value).put(value);
    }

    /** The latest rank bid the user won (a WinbidResult); its value stays null until one is won. */
    public final CachedValue<Object> latestWinbid = new CachedValue<Object>() {
        @Override
        public Object load() {
            return value;
        }
    };

    public final CachedValue<Object> latest() {
        return latestWinbid;
    }

    /** The signed-in user's profile, under the name the quick audio page calls. */
    public final UserProfile getUser() {
        return me();
    }

    // ---- the callbacks' names for the members above

    /** Takes in the sync's bundle with the four options (handleSync); the action runs once it is in. */
    static void access$10500(UserSession session, rx.functions.Action0 action, SyncBundle bundle, boolean a, boolean b, boolean c, boolean d) {
        session.handleSync(bundle, action == null ? null : action::call, a, b, c, d);
    }

    /** Takes in the entities the bundle carried (save). */
    static void access$23800(UserSession session, SyncBundle bundle) {
        session.save(bundle);
    }

    /** Keeps the user's changed profile in the user cache, which findUser reads first. */
    public final void updateProfile(UserProfile7 profile) {
        dataSource.update(profile);
    }

    /** The user as the profiles table holds it (find). */
    public final UserProfile userProfile(String id) {
        return find(id);
    }

    /** Loads the owner's profile (fetchUser). */
    public final dWe<UserProfile7> getOwnerInfo(String id) {
        return fetchUser(id);
    }

    /** The TBH game: the account's own gems and the questions they answer. */
    public final GemRepository gems = new GemRepository();
    /** The TBH friends, the requests to answer, the schoolmates and the feeds of the game's votes. */
    public final TbhStore tbh = new TbhStore();
    /** The TBH friends (the tbh store). */
    public final TbhStore friends = tbh;
    /** The TBH requests waiting for the account's answer, counted (the tbh store). */
    public final TbhStore addRequests = tbh;
    /** The TBH game's rounds. */
    public final TbhService tbhService = new TbhService();

    {
        apiV10Service.account = this;
    }

    // ---- the new user's auto-like page (AutoLikeAct)

    /** The auto-like page's candidates: the cards that the card route offered last (loadCards). */
    public final fRh<ListResponse<AutoLikeData.Candidate>> candidates = fRh.ˊ();
    /** The auto-like page likes through the session. */
    public final UserSession autoLike = this;

    /** Keeps the cards of a card answer as the candidates, their users in the content manager's cache. */
    final void keepCandidates(SyncBundle answer, java.util.List<ResponseTypes.CardState> cards) {
        if (answer.data != null && answer.data.users != null) {
            for (UserProfile7 user : answer.data.users) {
                repository.cache.users.put(user.id, user);
            }
        }
        ListResponse<AutoLikeData.Candidate> list = new ListResponse<>();
        for (ResponseTypes.CardState card : cards) {
            list.items.add(new AutoLikeData.Candidate(card.id));
        }
        candidates.ˋ(list);
    }

    /**
     * Answers each user of the auto-like page through the app's like request: the selected ones
     * are liked, the others passed.
     */
    public final void likeAll(java.util.List<Triple<Boolean, UserProfile7, Integer>> users) {
        for (Triple<Boolean, UserProfile7, Integer> item : users) {
            if (item.second != null) {
                like(Boolean.TRUE.equals(item.first), false, null, item.second, null, null).subscribe(state -> {
                }, ErrorLogger4.INSTANCE);
            }
        }
    }

    // The main screen's tab badges and tab events, kept per tab as state subjects: the live square's
    // home page sets the badges of its tab and follows the tab's and the app's events.
    public final java.util.Map<HomeTab, rx.subjects.BehaviorSubject<Boolean>> tabRedDots = new java.util.EnumMap<>(HomeTab.class);
    public final java.util.Map<HomeTab, rx.subjects.BehaviorSubject<Boolean>> tabLiveIcons = new java.util.EnumMap<>(HomeTab.class);
    public final java.util.Map<HomeTab, rx.subjects.BehaviorSubject<Integer>> tabBadgeNumbers = new java.util.EnumMap<>(HomeTab.class);
    /** Per tab: chosen (false) or chosen again, to refresh the page it shows (true). */
    public final java.util.Map<HomeTab, rx.subjects.PublishSubject<Boolean>> tabEventSubjects = new java.util.EnumMap<>(HomeTab.class);
    /** The app came back to the front (true). */
    public final rx.subjects.PublishSubject<Boolean> appEventSubject = rx.subjects.PublishSubject.create();

    public static synchronized <T> rx.subjects.BehaviorSubject<T> tabState(java.util.Map<HomeTab, rx.subjects.BehaviorSubject<T>> states, HomeTab tab, T initial) {
        rx.subjects.BehaviorSubject<T> state = states.get(tab);
        if (state == null) {
            state = rx.subjects.BehaviorSubject.create(initial);
            states.put(tab, state);
        }
        return state;
    }

    public final void setTabRedDot(android.app.Activity act, HomeTab tab, boolean shown) {
        tabState(tabRedDots, tab, false).onNext(shown);
    }

    public final void setTabLiveIcon(android.app.Activity act, HomeTab tab, boolean shown) {
        tabState(tabLiveIcons, tab, false).onNext(shown);
    }

    public final void setTabBadgeNumber(android.app.Activity act, HomeTab tab, int number) {
        tabState(tabBadgeNumbers, tab, 0).onNext(number);
    }

    public final synchronized Observable<Boolean> tabEvents(HomeTab tab) {
        rx.subjects.PublishSubject<Boolean> events = tabEventSubjects.get(tab);
        if (events == null) {
            events = rx.subjects.PublishSubject.create();
            tabEventSubjects.put(tab, events);
        }
        return events;
    }

    public final Observable<Boolean> appEvents() {
        return appEventSubject;
    }
}
