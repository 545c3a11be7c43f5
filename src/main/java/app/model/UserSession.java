package app.model;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The signed-in user's session: it builds the repositories that read and write the user's data,
 * each handed this session as its owner, holds the user's counters and limits, and runs the
 * requests that the repositories make. PutongApp.setSession makes it the current one.
 */
public class UserSession {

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
    public final StatsHolder statsHolder = new StatsHolder();
    public final Verification verification = new Verification();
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
    /** The user's daily activity and moment counters that the credit score reads. */
    public final ActivityPreferences preferences = new ActivityPreferences(currentUserId());
    /** The signed-in user's id when the session was made. */
    public final String userId = currentUserId();
    public UserProfile profile;
    /** The live pages' data source; the live user lists read it as userCache too. */
    public final DataSource dataSource = new DataSource();
    public final DataSource userCache = dataSource;
    /** The camera pages' music, sticker and effect data. */
    public final DataHub dataHub = new DataHub(null);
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
    public final dWe<UserLimits> matchSubject = limits;
    public final dWe<UserLimits> stateStream = limits;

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
        this.membershipRepository = new MembershipRepository(this);
        this.membershipStore = membershipRepository;
        this.subscriptionManager = new SubscriptionManager(this);
        this.apiClient = new ApiClient(this);
        this.pageLoader = new PageLoader2(this);
        this.feedLoader = new FeedLoader(this);
        this.contentManager = new ContentManager(this);
        this.inviteManager = contentManager;
        this.productCatalog = subscriptionManager;
    }

    // ---- requests

    /**
     * Runs the call on the io scheduler when subscribed. The key names the request in the logs;
     * the mode and the cache flag are the callers' options and change nothing here.
     */
    public final <T> dWe<T> request(String key, int mode, Callable<? extends T> call, boolean cache) {
        return dWe.<T>ˎ(call).ˋ(Schedulers.io());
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

    /** Subscribes to the stream on the io scheduler. */
    public final <T> dWe<T> request(String key, Observable<T> stream, boolean cache) {
        return dWe.of(stream.subscribeOn(Schedulers.io()));
    }

    public final <T> dWe<T> cacheRequest(String key, Observable<T> stream, boolean cache) {
        return request(key, stream, cache);
    }

    // ---- syncs

    /**
     * Takes in what a sync brought: its counters become the session's limits. The callback runs
     * once they are in.
     */
    public final void refreshInternal(SyncBundle bundle, Runnable callback, boolean a, boolean b, boolean c, boolean d) {
        if (bundle != null && bundle.counters != null) {
            setLimits(bundle.counters);
        }
        lastSyncTime = DateUtils2.now();
        if (callback != null) {
            callback.run();
        }
    }

    public final void refresh(SyncBundle bundle, Runnable callback) {
        refreshInternal(bundle, callback, false, false, false, false);
    }

    public final void handleSync(SyncBundle bundle, Runnable callback, boolean a, boolean b, boolean c, boolean d) {
        refreshInternal(bundle, callback, a, b, c, d);
    }

    public final void save(SyncBundle bundle, Runnable callback, boolean a, boolean b, boolean c, boolean d) {
        refreshInternal(bundle, callback, a, b, c, d);
    }

    /** A plain response carries no counters; the callback runs once it is taken in. */
    public final void handleResponse(ApiResponse response, Runnable callback, boolean a, boolean b, boolean c, boolean d) {
        lastSyncTime = DateUtils2.now();
        if (callback != null) {
            callback.run();
        }
    }

    public final void cacheResponse(ApiResponse response, Runnable callback, boolean a, boolean b, boolean c, boolean d) {
        handleResponse(response, callback, a, b, c, d);
    }

    public final void handleProfileResponse(ApiResponse response, Runnable callback) {
        handleResponse(response, callback, false, false, false, false);
    }

    /** Notes the options of the next sync on the bundle's session and returns the bundle. */
    public static SyncBundle applyFlags(SyncBundle bundle, int flags) {
        if (bundle != null) {
            bundle.localOptions |= flags;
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
        limitsSubject.onNext(counters);
    }

    /** ResponseAction hands each UserLimits the streams emit to setLimits. */
    static void access$9000(UserSession session, UserLimits limits) {
        session.setLimits(limits);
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

    // ---- the idle timer

    /** When the idle timer last started, in elapsedRealtime milliseconds, and how long it runs. */
    public long idleTimerStart;
    public long idleTimeoutMs;

    public final void startTimer(long timeoutMs) {
        idleTimerStart = android.os.SystemClock.elapsedRealtime();
        idleTimeoutMs = timeoutMs;
    }

    public final void setTimeout(long timeoutMs) {
        idleTimeoutMs = timeoutMs;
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
        return id == null ? null : userCache.getUser(id);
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

    /** Looks the user up when the stream is subscribed; see findUser. */
    public final dWe<UserProfile7> observeUser(final String id) {
        return dWe.ˎ(new Callable<UserProfile7>() {
            @Override
            public UserProfile7 call() {
                return findUser(id);
            }
        });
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

    /** Whether the current session's user holds a live membership; false before the first sync. */
    public static boolean isVip() {
        UserSession session = PutongApp.userSession;
        return session != null && session.profile != null && session.profile.isVip();
    }
}
