package app.model;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The application, and the holder of the app's globals. The files name these globals under
 * several class names (AppContext, AppContext4, AppHolder, AppGlobals, Globals, AppServices,
 * MainApp, App, ContextHolder, Services, Global, Core, CoreHolder, AppComponents, AppActions,
 * AppCore, MainApplication, Putong); they all stand here. Where one global goes by several field
 * names, each name is a field that onCreate and the setters set to the same object.
 */
public class PutongApp extends Application {

    private static final String TAG = "PutongApp";

    /**
     * The installed version, read from the package in onCreate.
     */
    public static String VERSION_NAME = "";
    /**
     * The distribution channel; empty when the build names none.
     */
    public static String channel = "";
    public static boolean debug;
    public static final String FLAVOR = "main";
    public static int VERSION_CODE;
    public static int appVersionCode;
    /**
     * When the app process started, in elapsedRealtime milliseconds.
     */
    static final long startTime = android.os.SystemClock.elapsedRealtime();
    public static boolean freshLaunch = true;
    public static boolean firstLaunch = true;
    /**
     * The mobile country code of the network, 0 when unknown.
     */
    public static int mcc;
    /**
     * True on screens too short for the full layouts.
     */
    public static boolean compactScreen;
    public static boolean googleServiceEnabled;
    public static boolean useGoogleMap;
    /**
     * The device maker, lower case.
     */
    public static final String vendor = android.os.Build.MANUFACTURER == null ? "" : android.os.Build.MANUFACTURER.toLowerCase();
    public static android.content.res.Resources resources;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Stream operators registered by name; resolve hands back the identity for unknown names. */
    static final java.util.Map<String, Object> operators = new java.util.HashMap<>();

    public static Object resolve(String name) {
        Object operator = operators.get(name);
        return operator != null ? operator : (Func1<Object, Object>) value -> value;
    }

    // The application itself.
    public static PutongApp instance;
    public static PutongApp INSTANCE;
    public static PutongApp app;
    public static PutongApp application;
    public static PutongApp errorReporter;
    public static PutongApp ErrorReporter;
    public static PutongApp crashReporter;
    public static PutongApp errors;
    public static Context context;
    public static PutongApp appContext;
    public static Context applicationContext;
    public static Context callerContext;

    // The signed-in user's session and its stores.
    public static UserSession userSession;
    public static UserSession session;
    public static UserSession sessionHolder;
    public static UserSession SessionHolder;
    public static UserSession core;
    public static UserSession services;
    public static UserSession data;
    public static UserSession dataCenter;
    /** Whether the user let the app read the contacts in this run. */
    public static boolean contactPermissionGranted;

    /** Called once the user grants reading the contacts (the secret crush page asks for it). */
    public static void onContactPermissionGranted() {
        contactPermissionGranted = true;
    }
    public static UserSession models;
    public static UserSession model;
    public static UserSession component;
    public static UserSession appComponent;
    public static UserSession repos;
    public static UserSession graph;
    public static UserSession modules;
    public static UserSession components;
    public static UserSession framework;
    public static UserSession sessionRoot;
    public static UserSession liveComponent;
    public static DataHub dataHub;
    public static UserSession repositories;
    public static UserSession store;
    public static UserSession sessionManager;
    public static UserSession currentSession;
    public static UserSession config;
    public static UserSession api;
    public static UserSession apiComponent;
    public static UserSession me;
    // The session's parts, named after the part the callers reach through them.
    public static UserSession moments;
    public static final CreditConfig creditConfig = new CreditConfig();
    public static UserSession current;
    public static UserSession confessions;
    public static UserSession userModule;
    public static UserSession privileges;
    public static UserSession redPacketService;
    public static UserSession verifyRepo;
    public static UserSession requests;
    public static UserSession quotaLoader;
    public static UserSession quotaCache;
    public static UserSession guideRepo;
    public static UserSession cache;
    public static UserSession urlCache;
    public static UserSession stores;
    public static UserSession media;
    public static UserSession matches;
    public static UserSession liveRepository;
    public static UserSession accountApi;
    public static UserSession userRepository;
    public static UserSession userCache;
    public static IdCatalog<UserTag> tags = new IdCatalog<>();
    public static UserSession regions;
    public static UserSession refresher;
    public static UserSession recordService;
    public static UserSession likes;
    public static final ProductStore likers = new ProductStore();
    /** The SKU details of the products, as the purchases read them; the products' store holds them. */
    public static final ProductStore skuDetails = likers;
    public static UserSession likeQuota;
    public static IdCatalog<ProfileItemInfo> items = new IdCatalog<>();
    public static UserSession greetingConfig;
    public static UserSession draftStore;
    public static UserSession dataStore;
    public static UserSession creditScore;
    public static UserSession common;
    public static UserSession purchasePrefs;
    public static UserSession userFlags;
    public static UserSession users;
    public static UserSession wallet;
    public static UserSession walletModel;
    public static UserSession feed;
    public static UserSession feeds;
    public static UserSession chats;
    public static UserSession conversations;
    public static UserSession matchService;
    public static UserSession messageService;
    public static UserSession userService;
    public static UserSession userRepo;
    public static UserSession campus;
    public static CoinRecords coinManager;
    public static UserSession live;
    public static UserSession profiles;
    public static UserSession rankRepository;
    public static UserSession settingsManager;
    public static UserSession sayHi;
    public static UserSession boostService;
    public static SuperlikeableUsers superlikeable = new SuperlikeableUsers();
    public static UserSession pending;
    public static VoiceCallManager voiceCallManager;
    public static UserSession requestManager;
    public static MediaRepository mediaRepository;
    public static StorageKey storageKey;
    public static UserSession network;
    public static UserSession router;
    public static UserSession accountService;
    public static UserSession attentionApi;
    public static UserSession awardService;
    public static UserSession notificationCenter;
    public static UserSession notifications;
    public static UserSession superLikeManager;
    public static UserSession superLikeService;
    public static SessionStore sessionStore;
    public static UserSession contentFilter;
    public static UserSession configManager;
    public static UserSession paymentHub;
    public static UserSession tips;
    public static UserSession xmasManager;
    public static UserSession settings;
    public static UserSession service;
    public static UserSession appConfig;
    public static UserSession environment;
    public static UserSession heartbeat;
    public static final IdleTimer idleTimer = new IdleTimer();
    public static UserSession of;
    public static UserSession prefs;
    public static UserSession timer;
    public static UserSession cardRefresher;
    public static UserSession taskScheduler;
    public static UserSession paymentBus;
    public static UserSession authBus;
    public static UserSession pushHandler;
    public static UserSession dates;

    // Counters kept in the preferences. The session id is the number of this launch of the app:
    // messages and prompts of the current launch carry it.
    public static final IntPref currentSessionId = new IntPref("currentSessionId", 0);
    public static final IntPref currentRank = currentSessionId;
    public static final IntPref selfId = currentSessionId;
    /** The version code the app last ran under; prompts shown once per version compare with it. */
    public static final IntPref versionCode = new IntPref("versionCode", 0);
    /** The tab of the main page the user was last on, kept across runs. */
    public static final StringPreference selectedTab = new StringPreference("selectedTab", "");
    /** How many pictures the user had when the picture prompts last counted them. */
    public static final IntPref countPref = new IntPref("pictureCount", 0);

    /** The app's own cache folder. */
    public static java.io.File cacheDir;
    public static PutongApp appInfo;

    /** The signed-in user's id; null while signed out. */
    public String myUserId;
    public String currentUserId;

    // Requests to the server that are scheduled and cached.
    public static CreditScoreApi scheduler;
    public static CreditScoreApi creditScoreApi;
    public static AppState appState;

    // The device's location.
    public static final LocationProvider locationManager = LocationProvider.INSTANCE;
    public static final LocationProvider locationProvider = LocationProvider.INSTANCE;
    public static final LocationProvider locationService = LocationProvider.INSTANCE;
    public static final LocationProvider location = LocationProvider.INSTANCE;
    public static final LocationProvider locationTracker = LocationProvider.INSTANCE;
    public static final LocationProvider locationSource = LocationProvider.INSTANCE;
    public static final LocationProvider locations = LocationProvider.INSTANCE;
    public static final LocationProvider locator = LocationProvider.INSTANCE;
    public static final LocationProvider gpsTracker = LocationProvider.INSTANCE;

    // The accounts signed in on this device.
    public static SessionHolder2 accountManager;
    public static SessionHolder2 account;
    public static SessionHolder2 accounts;
    public static SessionHolder2 authService;
    public static SessionHolder2 AuthService;
    public static SessionHolder2 auth;
    public static SessionHolder2 accountSwitcher;
    /** The signed-in account, under the name the live room's gift handler reads it by. */
    public static SessionHolder2 currentUser;

    // Event tracking.
    public static EventTracker eventTracker;
    public static EventTracker tracker;
    public static EventTracker EventTracker;
    public static EventTracker analytics;
    public static EventTracker events;
    public static EventTracker eventLogger;
    public static EventTracker statistics;
    public static EventTracker actionTracker;
    public static EventTracker Tracker;
    public static EventTracker logger;
    public static EventTracker sessionTracker;

    // Images.
    public static ImageLoader imageLoader;
    public static ImageLoader ImageLoader;
    public static ImageLoader images;
    public static ImageLoader imageService;
    public static ImageLoader imagePreloader;
    public static ImageLoader imagePrefetcher;
    public static ImageLoader imageCache;
    public static ImageLoader photoLoader;
    public static ImageLoader preloader;

    // Time.
    public static final AppClock clock = new AppClock();
    public static final AppClock timeSource = clock;
    public static final AppClock timeProvider = clock;
    public static final AppClock serverClock = clock;
    public static final AppClock elapsedTimer = clock;
    public static final AppClock apiClient = clock;

    private static ProxyServer videoProxy;

    /** The client of the app's API requests. */
    public static okhttp3.OkHttpClient httpClient;
    /** The client of requests that skip the API's interceptors, such as the tracker's uploads. */
    public static okhttp3.OkHttpClient fallbackClient;

    /**
     * The context is set as soon as the application has one: receivers the manifest names (the
     * connectivity receiver reads it when its class loads) may be made before onCreate runs.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        context = this;
        ErrorLogger2.context = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        INSTANCE = this;
        app = this;
        application = this;
        errorReporter = this;
        ErrorReporter = this;
        crashReporter = this;
        errors = this;
        resources = getResources();
        appInfo = this;
        cacheDir = getCacheDir();
        android.util.DisplayMetrics metrics = resources.getDisplayMetrics();
        compactScreen = metrics.heightPixels / metrics.density < 640;
        mcc = resources.getConfiguration().mcc;
        context = this;
        appContext = this;
        applicationContext = this;
        callerContext = this;
        // Google's address lookups need Play services on the device; maps are Google's outside
        // China, as the chat's location picker chooses them.
        googleServiceEnabled = AppProcessUtil.isPackageInstalled("com.google.android.gms");
        useGoogleMap = !Region.isChina();
        try {
            android.content.pm.PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            VERSION_NAME = info.versionName == null ? "" : info.versionName;
            VERSION_CODE = info.versionCode;
            appVersionCode = info.versionCode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            report(e);
        }
        currentSessionId.setValue(currentSessionId.get() + 1);
        versionCode.setValue(VERSION_CODE);
        debug = (getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        setEventTracker(new EventTracker());
        // API requests carry the A/B group header, media uploads are timed and each call's
        // phases are recorded for the network reports.
        // A signed-in session's requests carry its token (SessionHolder2.authorize).
        httpClient = ABManager.addInterceptor(EventTracker.addMediaInterceptor(new okhttp3.OkHttpClient.Builder()))
                .addInterceptor(SessionHolder2::authorize)
                .eventListenerFactory(new NetworkEventListener.TrackerFactory(MetricsRecorder.getInstance())).build();
        fallbackClient = new okhttp3.OkHttpClient();
        eventTracker.client = httpClient;
        // Images load through the same client, with its interceptors.
        setImageLoader(new ImageLoader(httpClient.newBuilder()));
        setAccountManager(SessionHolder2.getInstance());
        // A signed-in account gets its session at once; otherwise the sign-in flow sets it.
        if (accountManager.isLoggedIn()) {
            setSession(new UserSession());
        }
    }

    /**
     * Makes session the current user session under every name the files read it by; null when
     * signed out.
     */
    public static void setSession(UserSession session) {
        userSession = session;
        PutongApp.session = session;
        UserSession.instance = session;
        UserSession.local = session;
        UserSession.remote = session;
        sessionHolder = session;
        SessionHolder = session;
        core = session;
        services = session;
        data = session;
        dataCenter = session;
        models = session;
        model = session;
        component = session;
        appComponent = session;
        repos = session;
        graph = session;
        modules = session;
        components = session;
        framework = session;
        sessionRoot = session;
        liveComponent = session;
        dataHub = session == null ? null : session.dataHub;
        repositories = session;
        store = session;
        sessionManager = session;
        currentSession = session;
        config = session;
        api = session;
        apiComponent = session;
        me = session;
        moments = session;
        current = session;
        confessions = session;
        userModule = session;
        privileges = session;
        redPacketService = session;
        verifyRepo = session;
        requests = session;
        quotaLoader = session;
        quotaCache = session;
        guideRepo = session;
        cache = session;
        urlCache = session;
        stores = session;
        media = session;
        matches = session;
        liveRepository = session;
        accountApi = session;
        userRepository = session;
        userCache = session;
        regions = session;
        refresher = session;
        recordService = session;
        likes = session;
        likeQuota = session;
        greetingConfig = session;
        draftStore = session;
        dataStore = session;
        creditScore = session;
        scheduler = creditScoreApi = session == null ? null : new CreditScoreApi();
        common = session;
        purchasePrefs = session;
        userFlags = session;
        users = session;
        wallet = session;
        walletModel = session;
        feed = session;
        feeds = session;
        chats = session;
        conversations = session;
        matchService = session;
        messageService = session;
        userService = session;
        userRepo = session;
        campus = session;
        coinManager = session == null ? null : session.stateHolder;
        live = session;
        profiles = session;
        rankRepository = session;
        settingsManager = session;
        sayHi = session;
        boostService = session;
        superlikeable = new SuperlikeableUsers();
        pending = session;
        voiceCallManager = session == null ? null : session.audioManager;
        requestManager = session;
        mediaRepository = session == null ? null : session.mediaRepository;
        storageKey = session == null ? null : session.storageKey;
        network = session;
        router = session;
        accountService = session;
        attentionApi = session;
        awardService = session;
        notificationCenter = session;
        notifications = session;
        superLikeManager = session;
        superLikeService = session;
        sessionStore = session == null ? null : session.sessionStore;
        contentFilter = session;
        configManager = session;
        paymentHub = session;
        tips = session;
        xmasManager = session;
        settings = session;
        service = session;
        appConfig = session;
        environment = session;
        heartbeat = session;
        of = session;
        if (instance != null) {
            instance.myUserId = session == null || accountManager == null ? null : accountManager.getUserId();
            instance.currentUserId = instance.myUserId;
        }
        prefs = session;
        timer = session;
        cardRefresher = session;
        taskScheduler = session;
        paymentBus = session;
        authBus = session;
        pushHandler = session;
        dates = session;
        if (accountManager != null) {
            accountManager.attachSession(session);
        }
        appState = session == null ? null : new AppState();
    }

    /**
     * When the installed app was last updated, in milliseconds; 0 when the package is unknown.
     */
    public final long getLastUpdateTime() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).lastUpdateTime;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            report(e);
            return 0L;
        }
    }

    public static void setAccountManager(SessionHolder2 manager) {
        accountManager = manager;
        account = manager;
        accounts = manager;
        authService = manager;
        AuthService = manager;
        auth = manager;
        accountSwitcher = manager;
        currentUser = manager;
    }

    public static void setEventTracker(EventTracker tracker) {
        eventTracker = tracker;
        PutongApp.tracker = tracker;
        EventTracker = tracker;
        analytics = tracker;
        events = tracker;
        eventLogger = tracker;
        statistics = tracker;
        actionTracker = tracker;
        Tracker = tracker;
        logger = tracker;
        sessionTracker = tracker;
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
        ImageLoader = loader;
        images = loader;
        imageService = loader;
        imagePreloader = loader;
        imagePrefetcher = loader;
        imageCache = loader;
        photoLoader = loader;
        preloader = loader;
    }

    // ---- errors

    /**
     * Records an error that the app survives.
     */
    public final void report(Throwable error) {
        Log.w(TAG, error);
    }

    public final void logException(Throwable error) {
        report(error);
    }

    /**
     * The error to hand on as the result of a failed request.
     */
    public final Throwable wrap(Throwable error) {
        return error;
    }

    public final void reportError(Throwable error) {
        report(error);
    }

    public final void reportException(Throwable error) {
        report(error);
    }

    // ---- tracking, forwarded to the event tracker

    public static void trackEvent(String name, Object... params) {
        eventTracker.track(false, name, false, params);
    }

    /** The time an ad shows, as the tracked events give it: now, in milliseconds. */
    public static long getAdTime() {
        return DateUtils2.now();
    }

    /**
     * Wraps a request: once it has ended well, the named event is tracked with key and the value
     * in the formatter's form. What the request gives passes on unchanged.
     */
    public static dWe.u131 trackEvent(final String name, final String key, final Object value,
            final ValueFormatter formatter) {
        return new dWe.u131<Object, Object>() {
            @Override
            public rx.Observable<Object> ˋᶥ(rx.Observable<Object> source) {
                return dWe.of(source.doOnCompleted(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        trackEvent(name, key, formatter.format(value));
                    }
                }));
            }
        };
    }

    /** The map screens' look-up of where the device is, run off the main thread. */
    public LocationLookup getTaskExecutor() {
        return new LocationLookup();
    }

    /**
     * Reads the device's current location on a thread of its own, at the priority set, and hands
     * it to the action on the main thread; without a known location the action is not called.
     */
    public static final class LocationLookup {
        private int priority = Thread.NORM_PRIORITY;

        public LocationLookup withPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public void execute(final rx.functions.Action1<? super android.location.Location> action) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    final android.location.Location location = locationService.currentLocation();
                    if (location != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                action.call(location);
                            }
                        });
                    }
                }
            }, "location-lookup");
            thread.setPriority(priority);
            thread.start();
        }
    }

    /** trackEvent's request wrapper under the name the feed loader uses. */
    public static dWe.u131 persistentCache(String name, String key, Object value, ValueFormatter formatter) {
        return trackEvent(name, key, value, formatter);
    }

    public static void log(String name, Object... params) {
        trackEvent(name, params);
    }

    public static void trackConversion(String name) {
        trackEvent(name);
    }

    public static void track(String name, Object... params) {
        trackEvent(name, params);
    }

    public static void logEvent(String name, Object... params) {
        trackEvent(name, params);
    }

    public static void trackEventWithParams(String name, Object[] params) {
        trackEvent(name, params);
    }

    public static void logAnalyticsEvent(String name, Object... params) {
        trackEvent(name, params);
    }

    public static void logAction(String name, Object... params) {
        trackEvent(name, params);
    }

    /**
     * immediate sends the event at once instead of with the next batch.
     */
    public static void trackEventInternal(boolean immediate, String name, Object[] params) {
        eventTracker.track(immediate, name, false, params);
    }

    // ---- the local video cache

    /**
     * The local proxy that caches videos while they play; started on first use.
     */
    static synchronized ProxyServer videoProxy() {
        if (videoProxy == null) {
            videoProxy = new ProxyServer(new ProxyConfig.Builder(context).build());
            videoProxy.start();
        }
        return videoProxy;
    }

    /**
     * The address to play url from: the local proxy's when it runs, otherwise url itself.
     */
    public static String proxyPlayUrl(String url) {
        return videoProxy().getProxyUrl(url);
    }

    public static String proxyUrl(String url) {
        return proxyPlayUrl(url);
    }

    public static boolean isCached(String url) {
        return videoProxy().isCached(url);
    }

    /**
     * The name a url's file is cached under: the hex MD5 of the url, with the extension of its
     * path kept so that the file's type still shows.
     */
    public static String cacheKeyToString(okhttp3.HttpUrl key) {
        List<String> segments = key.pathSegments();
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        int dot = last.lastIndexOf('.');
        String extension = dot < 0 || dot == last.length() - 1 ? "" : last.substring(dot);
        return DiskCache.computeKey(key) + extension;
    }

    /**
     * Reads the start of each video that is not cached yet through the proxy, so that it plays
     * at once later.
     */
    public static void preloadVideos(final List<String> urls) {
        preloader().execute(new Runnable() {
            @Override
            public void run() {
                for (String url : urls) {
                    if (url == null || !url.startsWith("http") || isCached(url)) {
                        continue;
                    }
                    try {
                        java.io.InputStream in = new java.net.URL(proxyPlayUrl(url)).openStream();
                        try {
                            byte[] buffer = new byte[8192];
                            int total = 0;
                            int read;
                            while (total < PRELOAD_BYTES && (read = in.read(buffer)) > 0) {
                                total += read;
                            }
                        } finally {
                            in.close();
                        }
                    } catch (java.io.IOException e) {
                        Log.i(TAG, "preload failed: " + url, e);
                    }
                }
            }
        });
    }

    public static void preloadVideo(String url) {
        preloadVideos(java.util.Collections.singletonList(url));
    }

    private static final int PRELOAD_BYTES = 512 * 1024;
    private static java.util.concurrent.Executor preloadExecutor;

    private static synchronized java.util.concurrent.Executor preloader() {
        if (preloadExecutor == null) {
            preloadExecutor = java.util.concurrent.Executors.newSingleThreadExecutor();
        }
        return preloadExecutor;
    }

    // ---- signing out

    /**
     * Signs the current account out and drops its session; emits true once done. The flag is
     * kept for the callers; signing out here is local.
     */
    public static dWe<Boolean> logout(boolean clearData) {
        return dWe.of(rx.Observable.fromCallable(new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                accountManager.logout();
                return true;
            }
        }));
    }

    /**
     * A job made of steps run in order. An Action drops one of its steps (combine gives the job
     * without it); the outcome of its last call is kept in result.
     */
    public static final class Task {
        public final List<Runnable> steps;
        public Result result;

        public Task(List<Runnable> steps) {
            this.steps = steps;
        }

        public static void execute(Task task) {
            for (Runnable step : task.steps) {
                step.run();
            }
        }

        /**
         * A call of the task, made with args under tag, ended with result. It is kept; a failure is
         * logged, and the task runs again when force is set.
         */
        public static void executeWithResult(Task task, Object[] args, boolean force, String tag, Result result) {
            task.result = result;
            if (result.isError()) {
                Log.w(String.valueOf(tag), "task failed", result.error);
                if (force) {
                    execute(task);
                }
            }
        }
    }

    /** Drops the step at index from a Task. */
    public static final class Action {
        public final int index;

        public Action(int index) {
            this.index = index;
        }
    }

    /** The task with the action applied: the step the action names is left out. */
    public static Task combine(Task task, Action action) {
        List<Runnable> steps = new java.util.ArrayList<>(task.steps);
        if (action.index >= 0 && action.index < steps.size()) {
            steps.remove(action.index);
        }
        return new Task(steps);
    }

    public static Action process(Integer index) {
        return new Action(index);
    }

    /** The Facebook side of sign-up (Graph requests and their answers). */
    public static TaskConfig taskConfig = TaskConfig.defaultTask;

    /**
     * A sign-in or account request that failed; cause is the server's error (ErrorCodes.ApiErrors).
     */
    public static class ApiException extends RuntimeException {
        public final Throwable cause;

        public ApiException(Throwable cause) {
            super(cause);
            this.cause = cause;
        }
    }

    // ---- statistics

    /**
     * Tracks the event with one named value; DEFAULT, the one target, is the event tracker.
     */
    public static void logStat(String event, String name, Integer value, StatTarget target) {
        eventTracker.trackWithValue(event, name, String.valueOf(value));
    }

    // ---- places and the device profile

    /** Looks places up for the map screen's search. */
    public static final com.google.android.libraries.places.api.net.PlacesClient placesClient =
            new com.google.android.libraries.places.api.net.PlacesClient();

    /** Gives the device profile a sign-up sends; null turns the profile off. */
    public static DeviceProfiler profiler = new DeviceProfiler();

    public static boolean isProfilingEnabled() {
        return profiler != null;
    }

    /** Signs out for the reason the type names; signing out here is local, so it goes as logout. */
    public static dWe<Boolean> logout(String type) {
        return logout(true);
    }

    public static rx.Observable<Boolean> signOut(boolean clearData) {
        return logout(clearData);
    }

    public static rx.Observable<Boolean> signOut(boolean clearData, Object reason, boolean silent) {
        return logout(clearData);
    }

    // ---- state of the app

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isFirstLaunch() {
        return firstLaunch;
    }

    /**
     * How long the app process has been running.
     */
    public static long getRunningMillis() {
        return android.os.SystemClock.elapsedRealtime() - startTime;
    }

    public static boolean isRunningInMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * True while one of the app's activities is on screen.
     */
    public static boolean isAppForeground() {
        return com.p1.mobile.android.app.Act.getTopActivity() != null
                && com.p1.mobile.android.app.Act.getTopActivity().lastEvent == EventType2.RESUMED;
    }

    /**
     * True when the build names a distribution channel.
     */
    public static boolean hasValidChannel() {
        return channel != null && !channel.isEmpty();
    }

    public static File getMediaCacheDir() {
        File dir = new File(context.getCacheDir(), "media");
        dir.mkdirs();
        return dir;
    }

    // The account requests go to the app's account servers (NetworkUtil.baseUrl) through the
    // account manager's client (SessionHolder2.send); a token in the answer is kept, and the signed-in
    // account gets its session, before the caller hears of the success.

    public static dWe<DefaultHolder> requestLogin(TokenRequest request, boolean allowRegister, Runnable onSignedIn) {
        return signedIn(SessionHolder2.send("POST", "token", request.toJson(), TokenResponse.jsonAdapter), onSignedIn);
    }

    public static dWe<DefaultHolder> requestToken(TokenRequest request, boolean allowRegister, Runnable onSignedIn) {
        return requestLogin(request, allowRegister, onSignedIn);
    }

    public static dWe<DefaultHolder> loginWithStrategy(TokenRequest request, boolean allowRegister, Runnable onSignedIn) {
        return requestLogin(request, allowRegister, onSignedIn);
    }

    public static dWe<DefaultHolder> login(TokenRequest request, boolean allowRegister, Runnable onSignedIn) {
        return requestLogin(request, allowRegister, onSignedIn);
    }

    /** Creates the account of the sign-up form, for the phone whose code was checked. */
    public static dWe<DefaultHolder> signUp(SignUp.Form form, Runnable onSubmitted) {
        RegisterRequest request = new RegisterRequest();
        request.name = form.name;
        request.gender = form.gender;
        request.password = form.password;
        request.birthdate = form.birthdate == null ? null : birthdate(new Date(form.birthdate.longValue()));
        request.countryCode = String.valueOf(form.countryCode);
        request.mobileNumber = form.phoneNumber;
        request.channel = "phone";
        return signedIn(withPhoto(SessionHolder2.send("POST", "register", request.toJson(), TokenResponse.jsonAdapter),
                form.photoPath, form.photoMimeType), onSubmitted);
    }

    /** Signs in again with the kept token: the server answers the token's account. */
    public static dWe<DefaultHolder> autoLogin() {
        return signedIn(SessionHolder2.send("GET", "session", null, TokenResponse.jsonAdapter), null);
    }

    /** Sets the phone's new password (phone.isNew) with the code sent to it; the account is signed in. */
    public static dWe<DefaultHolder> resetPassword(PhoneNumber2 phone, Runnable onReset) {
        return signedIn(SessionHolder2.send("POST", "password/reset", PhoneNumber2.jsonCodec.toJson(phone), TokenResponse.jsonAdapter), onReset);
    }

    public static dWe<DefaultHolder> deactivateAccount(String reason) {
        return signedOut(SessionHolder2.send("POST", "account/deactivate?reason=" + SessionHolder2.query(reason), null, null));
    }

    public static dWe<DefaultHolder> deleteAccount(String reason) {
        return signedOut(SessionHolder2.send("DELETE", "account?reason=" + SessionHolder2.query(reason), null, null));
    }

    /** Creates the account of the sign-up screens' data, for the phone whose code was checked. */
    public static dWe<DefaultHolder> uploadSignUpInfo(SessionHolder2.SignUpInfo info, Runnable onUploaded) {
        RegisterRequest request = new RegisterRequest();
        request.name = info.name;
        request.gender = info.gender;
        request.password = info.password;
        Date born = info.birthdate != null ? info.birthdate : info.birthday == null ? null : new Date(info.birthday.longValue());
        request.birthdate = born == null ? null : birthdate(born);
        Integer country = info.countryCode != null ? info.countryCode : info.request == null ? null : info.request.countryCode;
        request.countryCode = country == null ? null : String.valueOf(country);
        request.mobileNumber = info.phone != null ? info.phone : info.request == null ? null : info.request.mobileNumber;
        request.channel = info.channel == null ? "phone" : info.channel.name().toLowerCase(Locale.US);
        return signedIn(withPhoto(SessionHolder2.send("POST", "register", request.toJson(), TokenResponse.jsonAdapter),
                info.photoPath, info.mimeType), onUploaded);
    }

    /**
     * Loads the account whose token the account switch just put in place: signs in again with it
     * (see autoLogin), so that account gets its session and profile.
     */
    public static dWe<DefaultHolder> loadUserAccounts() {
        return autoLogin();
    }

    /** Sends what the user wrote on the sign-out feedback page (SignOutFeedbackAct) to the account server. */
    public static dWe<DefaultHolder> signOutFeedback(String text) {
        return dWe.of(SessionHolder2.send("POST", "sign-out-feedback?text=" + SessionHolder2.query(text), null, null).map(none -> DefaultHolder.INSTANCE));
    }

    /** Once the new account's token is kept, its profile picture (a file) goes up to its photos. */
    private static rx.Observable<TokenResponse> withPhoto(rx.Observable<TokenResponse> answer, String photoPath, String mimeType) {
        if (photoPath == null || !new File(photoPath).isFile()) {
            return answer;
        }
        return answer.flatMap(token -> {
            accountManager.keep(token);
            return SessionHolder2.upload("me/photos", new File(photoPath), mimeType, null).map(none -> token);
        });
    }

    private static dWe<DefaultHolder> signedIn(rx.Observable<TokenResponse> answer, Runnable then) {
        return dWe.of(answer.map(token -> {
            accountManager.keep(token);
            if (then != null) {
                then.run();
            }
            return DefaultHolder.INSTANCE;
        }).concatMap(done -> userSession.fetchList(userSession.userId, false)));
    }

    private static dWe<DefaultHolder> signedOut(rx.Observable<?> answer) {
        return dWe.of(answer.map(none -> {
            accountManager.logout();
            return DefaultHolder.INSTANCE;
        }));
    }

    /** A birthdate as the account server takes it: "yyyy-MM-dd". */
    static String birthdate(Date date) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    /**
     * Forgets the signed-in account's session, as after an expired token.
     */
    public static void resetStates() {
        setSession(null);
    }

    /**
     * The products on sale (the likers, boost and other packages), as the servers last gave them,
     * kept for the session's life in the order they came.
     */
    public static final class ProductStore {
        private final java.util.LinkedHashMap<String, ProductEntry> entries = new java.util.LinkedHashMap<>();

        /**
         * Asks the servers for the products (whether the user asked or not, the request is the
         * same) and keeps those of the type, which it hands on.
         */
        public final rx.Single<List<ProductEntry>> fetch(final ProductType type, boolean manual) {
            return userSession.subscriptions.fetchAllLikers().first().map(all -> {
                List<ProductEntry> list = all == null || all.get(type) == null
                        ? new java.util.ArrayList<ProductEntry>() : all.get(type);
                synchronized (entries) {
                    for (ProductEntry entry : list) {
                        entries.put(entry.id, entry);
                    }
                }
                return list;
            }).toSingle();
        }

        /**
         * The kept products the condition selects, in the order they came (the order column is
         * the row id, which grows with each one kept); at most limit, all for a negative limit.
         */
        public final List<ProductEntry> query(EqualsCondition<ProductEntry, ?> condition, String order, int limit) {
            List<ProductEntry> found = new java.util.ArrayList<>();
            synchronized (entries) {
                for (ProductEntry entry : entries.values()) {
                    if (limit >= 0 && found.size() >= limit) {
                        break;
                    }
                    if (condition == null || condition.matches(entry)) {
                        found.add(entry);
                    }
                }
            }
            return found;
        }

        /** Forgets the kept products, so the lists come from the servers again. */
        public final void clear() {
            synchronized (entries) {
                entries.clear();
            }
        }

        /** The SKU of the id among the kept products (their default or promotion SKU), or null. */
        public final ProductInfo2 find(String skuId) {
            synchronized (entries) {
                for (ProductEntry entry : entries.values()) {
                    if (entry.defaultStockKeepUnit != null && android.text.TextUtils.equals(entry.defaultStockKeepUnit.id, skuId)) {
                        return entry.defaultStockKeepUnit;
                    }
                    if (entry.promotionStockKeepUnit != null && android.text.TextUtils.equals(entry.promotionStockKeepUnit.id, skuId)) {
                        return entry.promotionStockKeepUnit;
                    }
                }
            }
            return null;
        }
    }

    /**
     * The signed-in user's profile as the screens keep it: read from the session while stale, then
     * kept until something marks it stale again.
     */
    public static final class UserSettings {
        public boolean stale = true;
        public UserProfile currentUser;

        public final UserProfile loadCurrentUser() {
            return userSession == null ? null : userSession.me();
        }
    }

    public static final UserSettings userSettings = new UserSettings();

    /** The credit score page's requests, kept under their keys by the session. */
    public static final RequestCache requestCache = new RequestCache();

    // ---- the callbacks' names for the sign-in steps above

    /**
     * The step a sign-in request runs once it has ended well (see signedIn): the caller's task,
     * when it gave one; the result passes on.
     */
    static DefaultHolder access$19700(Runnable then, DefaultHolder result) {
        if (then != null) {
            then.run();
        }
        return result;
    }

    static DefaultHolder access$20100(Runnable then, DefaultHolder result) {
        return access$19700(then, result);
    }

    static DefaultHolder access$21200(Runnable then, DefaultHolder result) {
        return access$19700(then, result);
    }
}
