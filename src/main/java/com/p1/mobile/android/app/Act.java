package com.p1.mobile.android.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import app.model.Action1;
import app.model.AttachListenerHolder;
import app.model.Dialog2;
import app.model.EventType2;
import app.model.GestureTracker;
import app.model.LifecycleSource;
import app.model.PageCallback;
import app.model.PrefValue;
import app.model.IntPref;
import app.model.Source;
import app.model.ValueCallback;
import app.model.dWe;
import app.model.dZB;
import app.model.fNL;
import app.model.dWz;
import app.model.Pair3;
import app.model.TaskChain;
import app.model.ToastUtil;
import app.model.Topic;
import app.model.VoidCallback2;
import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.Subscriptions;
import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Base activity of the app. It runs the subclass hooks in a fixed order, republishes its
 * lifecycle as EventType2 values on lifecycleSubject, hands the saved state to the bundle
 * callbacks registered through subscribe and keeps the stack of live activities, whose top
 * is published on activityChanges.
 */
public class Act extends AppCompatActivity implements AttachListenerHolder, LifecycleSource<EventType2> {

    /**
     * The destroy callback that does nothing; the call sites name it after the stage they mean.
     */
    public static final VoidCallback2 defaultAction = new NoOp();
    public static final VoidCallback2 defaultScheduler = defaultAction;
    public static final VoidCallback2 ON_CREATE = defaultAction;
    public static final VoidCallback2 ON_CREATED = defaultAction;
    public static final VoidCallback2 createEvent = defaultAction;
    public static final VoidCallback2 CREATE_EVENT = defaultAction;
    public static final VoidCallback2 createStage = defaultAction;
    public static final VoidCallback2 CREATE_STAGE = defaultAction;
    public static final VoidCallback2 CREATE = defaultAction;
    public static final VoidCallback2 CREATED = defaultAction;
    public static final VoidCallback2 LIFECYCLE_CREATE = defaultAction;
    public static final VoidCallback2 LIFECYCLE_READY = defaultAction;
    public static final VoidCallback2 READY = defaultAction;
    public static final VoidCallback2 VIEW_CREATED = defaultAction;
    public static final VoidCallback2 ON_VIEW_CREATED = defaultAction;
    public static final VoidCallback2 EVENT_VIEW_CREATED = defaultAction;
    public static final VoidCallback2 EVENT_CREATE = defaultAction;
    public static final VoidCallback2 STATE_CREATE = defaultAction;
    public static final VoidCallback2 loadEvent = defaultAction;
    public static final VoidCallback2 viewStage = defaultAction;
    public static final VoidCallback2 bundleAction = defaultAction;
    public static final VoidCallback2 defaultBundleEvent = defaultAction;
    public static final VoidCallback2 defaultOnError = defaultAction;
    public static final VoidCallback2 das = defaultAction;
    public static final VoidCallback2 EMPTY_ACTION = defaultAction;
    public static final VoidCallback2 DEFAULT_ACTION = defaultAction;
    public static final VoidCallback2 NO_OP = defaultAction;
    public static final VoidCallback2 EMPTY_CALLBACK = defaultAction;
    public static final VoidCallback2 emptyCallback = defaultAction;
    public static final VoidCallback2 emptyAction = defaultAction;
    public static final VoidCallback2 ACTION_CODE = defaultAction;
    public static final VoidCallback2 bundleCallType = defaultAction;

    /**
     * Error callback for subscriptions that have nothing to do on an error.
     */
    public static final Action1<Throwable> errorHandler = new IgnoreError();

    public static boolean legacyMode = true;
    /**
     * Below M the status bar's icons can't be made dark, but from Lollipop on its colour can be
     * set, and the makers' own dark-icon switches (Meizu, MIUI) can be tried.
     */
    public static boolean legacyStatusBar = android.os.Build.VERSION.SDK_INT >= 21;

    static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs work on the main thread, after what is already queued there.
     */
    public static final Scheduler mainThread = Schedulers.from(new java.util.concurrent.Executor() {
        @Override
        public void execute(Runnable command) {
            mainHandler.post(command);
        }
    });

    /**
     * Live activities by task id, each list the most recently resumed last.
     */
    static final LinkedHashMap<Integer, ArrayList<ActivityRecord>> stacks = new LinkedHashMap<>();
    static ActivityRecord top;
    static final BehaviorSubject<ActivityRecord> topActivitySubject = BehaviorSubject.create();

    /**
     * The transition handed from startForResult to the activity it starts.
     */
    static TransitionHelper pendingTransition;
    static Act pendingSource;
    /** The class of the activity the pending transition was started for. */
    static String pendingTarget;

    public final dZB<EventType2> lifecycleSubject = dZB.create();
    public final dZB<EventType2> lifecycleEvents = lifecycleSubject;
    public final dZB<EventType2> events = lifecycleSubject;
    public final dZB<EventType2> lifecycle = lifecycleSubject;
    public final Act activity = this;
    public final Act act = this;
    public final Act host = this;

    private final ActivityRecord record = new ActivityRecord(this);
    private final ArrayList<Pair3<rx.functions.Action1, VoidCallback2>> bundleCallbacks = new ArrayList<>();
    /**
     * Told once onCreate has run to its end.
     */
    private final ArrayList<PageCallback> pageCallbacks = new ArrayList<>();
    /**
     * One tag for the whole run of the process, so that what one run sends can be told apart.
     */
    private static final String SESSION_TAG = java.util.UUID.randomUUID().toString();
    private Bundle savedState;
    private boolean created;
    private EventType2 state;
    protected Dialog progressDialog;
    private final ArrayList<Dialog> attachedDialogs = new ArrayList<>();
    private boolean progressCancelable;
    private TransitionHelper transition;
    /** The transition this activity was started with (startForResult), null for the window's own animation. */
    public TransitionHelper customTransition;
    private WeakReference<Act> transitionSource;
    private boolean swipeBackEnabled = true;
    private boolean exiting;

    /**
     * One entry of the activity stack.
     */
    public static final class ActivityRecord {
        public final WeakReference<Act> activityRef;
        public final WeakReference<Act> ref;
        public EventType2 lastEvent;
        int taskId;

        ActivityRecord(Act act) {
            this.activityRef = new WeakReference<>(act);
            this.ref = activityRef;
        }
    }

    /**
     * A move away from the activity by the user. The home key is published as null.
     */
    public static final class NavigationEvent {
    }

    private final rx.subjects.PublishSubject<NavigationEvent> homeSubject = rx.subjects.PublishSubject.create();

    /**
     * Emits null each time the user leaves the activity with the home key.
     */
    public app.model.cbT<NavigationEvent> homeEvents() {
        return app.model.cbT.ˎ(subscriber -> homeSubject.unsafeSubscribe(subscriber));
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        homeSubject.onNext(null);
    }

    /**
     * Each touch goes to the shared gesture detector first; a finished touch (its length in ms)
     * goes to onViewInteraction, and answering true there consumes it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        GestureTracker.shared.onEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                && onViewInteraction(getWindow().getDecorView(), (int) (event.getEventTime() - event.getDownTime()))) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * The user touched the screen for duration ms; true when the screen took the touch for itself.
     */
    public boolean onViewInteraction(View view, int duration) {
        return false;
    }

    /**
     * Runs when the live stream this screen shows starts playing; screens that show a live room
     * override it.
     */
    public void onLiveStarted() {
    }

    /**
     * Asks a screen with tabs to redraw the badge of the tab at that index; screens without tabs
     * have none to redraw.
     */
    public void refreshTabBadge(int tab) {
    }

    private static final class NoOp implements VoidCallback2 {
        @Override
        public void call() {
        }
    }

    private static final class IgnoreError implements Action1<Throwable> {
        @Override
        public void call(Throwable throwable) {
        }
    }

    // ---- the activity stack

    /** This device and app version as the account server's sign-up request names them. */
    public static app.model.ClientInfo getClientInfo() {
        app.model.ClientInfo info = new app.model.ClientInfo();
        info.deviceId = app.model.DeviceInfo2.getDeviceUuid();
        info.schemeVersion = "3.6";
        info.versionCode = app.model.PutongApp.VERSION_NAME;
        info.platform = "adr";
        info.language = app.model.ApiClient2.getLocaleCode();
        return info;
    }

    /** The time since the app was launched, in milliseconds of uptime. */
    public static long getLaunchOffset() {
        return android.os.SystemClock.uptimeMillis() - android.os.Process.getStartUptimeMillis();
    }

    /**
     * The record of the most recently resumed live activity, or null when there is none.
     */
    public static ActivityRecord getTopActivity() {
        return top;
    }

    public static ActivityRecord currentActivity() {
        return top;
    }

    public static ActivityRecord currentActivityRecord() {
        return top;
    }

    public static ActivityRecord current() {
        return top;
    }

    public static ActivityRecord topActivityHolder() {
        return top;
    }

    /**
     * The live activities by task id.
     */
    public static LinkedHashMap<Integer, ArrayList<ActivityRecord>> getActivityStacks() {
        return stacks;
    }

    public static LinkedHashMap<Integer, ArrayList<ActivityRecord>> getActivityRecords() {
        return stacks;
    }

    public static LinkedHashMap<Integer, ArrayList<ActivityRecord>> activityRecords() {
        return stacks;
    }

    public static LinkedHashMap<Integer, ArrayList<ActivityRecord>> activityStacks() {
        return stacks;
    }

    public static LinkedHashMap<Integer, ArrayList<ActivityRecord>> activityStack() {
        return stacks;
    }

    public static LinkedHashMap<Integer, ArrayList<ActivityRecord>> getTaskMap() {
        return stacks;
    }

    /** The activity in front, or null when none is. */
    public static Act getInstance() {
        return getTopAct();
    }

    /**
     * Hears the top activity change, with null once the last one is gone. Static, so that it works
     * before any activity exists.
     */
    public static rx.Subscription addListener(Action1<ActivityRecord> listener) {
        return topActivitySubject.subscribe(listener);
    }

    public static LinkedHashMap<Integer, ArrayList<ActivityRecord>> activityRecordMap() {
        return stacks;
    }

    /**
     * Emits the top record each time it changes, and null once the last activity is gone.
     */
    public static Observable<ActivityRecord> activityChanges() {
        return topActivitySubject;
    }

    public static Observable<ActivityRecord> topActivityChanges() {
        return topActivitySubject;
    }

    public static Observable<ActivityRecord> activityEvents() {
        return topActivitySubject;
    }

    public static Observable<ActivityRecord> observeActivities() {
        return topActivitySubject;
    }

    /** The same changes as activityChanges, as the app's fNL. */
    public static fNL<ActivityRecord> notices() {
        return new fNL<ActivityRecord>(topActivitySubject::unsafeSubscribe);
    }

    /**
     * The live activities by task id, each time the top one changes.
     */
    public static Observable<java.util.HashMap<Integer, ArrayList<ActivityRecord>>> observePagesMap() {
        return topActivitySubject.map(new Func1<ActivityRecord, java.util.HashMap<Integer, ArrayList<ActivityRecord>>>() {
            @Override
            public java.util.HashMap<Integer, ArrayList<ActivityRecord>> call(ActivityRecord record) {
                return stacks;
            }
        });
    }

    /** A new, empty row of dialog steps; the caller sets its tasks and starts it. */
    public static TaskChain newTaskChain() {
        return new TaskChain();
    }

    /**
     * Emits true when the app comes to the foreground and false when its last activity goes.
     */
    public static dWe<Boolean> observeAppState() {
        final Observable<Boolean> states = topActivitySubject.map(new Func1<ActivityRecord, Boolean>() {
            @Override
            public Boolean call(ActivityRecord record) {
                return record != null;
            }
        }).distinctUntilChanged();
        return new dWe<>(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(rx.Subscriber<? super Boolean> subscriber) {
                states.unsafeSubscribe(subscriber);
            }
        });
    }

    private static void moveToTop(ActivityRecord record) {
        ArrayList<ActivityRecord> stack = stacks.get(record.taskId);
        stack.remove(record);
        stack.add(record);
        if (top != record) {
            top = record;
            topActivitySubject.onNext(record);
        }
    }

    private static void removeRecord(ActivityRecord record) {
        ArrayList<ActivityRecord> stack = stacks.get(record.taskId);
        if (stack == null) {
            return;
        }
        stack.remove(record);
        if (stack.isEmpty()) {
            stacks.remove(record.taskId);
        }
        if (top == record) {
            // The next top is the last record of the last task still alive.
            top = null;
            for (ArrayList<ActivityRecord> rest : stacks.values()) {
                top = rest.get(rest.size() - 1);
            }
            topActivitySubject.onNext(top);
        }
    }

    public static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    // ---- lifecycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        res = getResources();
        resources = res;
        // The theme goes in before any content view exists.
        applyTheme();
        if (handleRedirect(savedInstanceState)) {
            finish();
            return;
        }
        savedState = savedInstanceState;
        record.taskId = getTaskId();
        ArrayList<ActivityRecord> stack = stacks.get(record.taskId);
        if (stack == null) {
            stack = new ArrayList<>();
            stacks.put(record.taskId, stack);
        }
        stack.add(0, record);
        // the activity that opens next takes the transition only if it was started for it
        if (pendingTransition != null && (pendingTarget == null || pendingTarget.equals(getClass().getName()))) {
            transition = pendingTransition;
            customTransition = transition;
            transitionSource = new WeakReference<>(pendingSource);
        }
        if (pendingTransition != null) {
            pendingTransition = null;
            pendingSource = null;
        }
        beforeCreate(savedInstanceState);
        beforeCreate();
        setWindowFlags();
        if (isTranslucent()) {
            // The screen below shows through wherever this one draws nothing.
            getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
        }
        if (isFullScreen()) {
            setStatusBarVisible(false);
        }
        onPreCreate(savedInstanceState);
        // Hooks that make the parts the extras and the content view need.
        setupComponents();
        initModules();
        initChat();
        readIntentExtras(savedInstanceState);
        readExtras(savedInstanceState);
        parseIntent(savedInstanceState);
        onPreCreateView(savedInstanceState);
        onInitContent();
        // The presenters make the views that the content is built from.
        initPresenters();
        View content = createContent(getLayoutInflater(), (ViewGroup) findViewById(android.R.id.content));
        // A screen that inflates into the content frame itself gets the frame back: it is shown already.
        if (content != null && content.getParent() == null) {
            setContentView(content);
        }
        if (!isToolbarEnabled() || !hasActionBar()) {
            setToolbarEnabled(false);
        }
        onAttachContent();
        // The subclasses name their creation hooks differently; each runs once, in this order.
        onActCreate(savedInstanceState);
        initAct();
        onCreateAct(savedInstanceState);
        onCreated(savedInstanceState);
        onInit(savedInstanceState);
        onSetup(savedInstanceState);
        onCreateInit(savedInstanceState);
        onInitialize(savedInstanceState);
        onInitData(savedInstanceState);
        onCreateContent(savedInstanceState);
        onCreateContent();
        initState(savedInstanceState);
        initData(savedInstanceState);
        onActCreated(savedInstanceState);
        onContentCreated(savedInstanceState);
        checkSignInAndCreate(savedInstanceState);
        init(savedInstanceState);
        initPage(savedInstanceState);
        initTrackParams(savedInstanceState);
        onLoadState(savedInstanceState);
        onCreate();
        onActCreate();
        onCreated();
        onInit();
        onSetup();
        initPresenter();
        onCreatePresenter();
        setupTracker();
        onPageStats();
        initComponents();
        initViews();
        setUpViews();
        setupContent();
        onContentViewReady();
        setupActionBar();
        onPrepareTitle();
        initPageSetup();
        onPrepare();
        bindListeners();
        registerListeners();
        setupBindings();
        setupSubscriptions();
        subscribeEvents();
        setupObservers();
        initLifecycle();
        registerLifecycleCallbacks();
        initData();
        onInitData();
        setupData();
        bindData();
        bindProfile();
        loadData();
        loadRank();
        onLoadData();
        onLoad();
        onInitialized();
        onActSetup();
        onStartSetup();
        onActCreated();
        onActReady();
        onActivityReady();
        onReady();
        onViewsCreated();
        onViewsReady();
        setupPage();
        buildPageParams();
        afterCreate();
        afterCreate(savedInstanceState);
        bindStreams();
        created = true;
        emit(EventType2.CREATE);
        for (Pair3<rx.functions.Action1, VoidCallback2> callback : new ArrayList<>(bundleCallbacks)) {
            callback.first.call(savedInstanceState);
        }
        onAfterCreate(savedInstanceState);
        onAfterCreate();
        for (PageCallback callback : new ArrayList<>(pageCallbacks)) {
            callback.onPageReady();
        }
        if (transition != null && content != null) {
            content.post(new Runnable() {
                @Override
                public void run() {
                    runTransition(true);
                }
            });
        } else if (content != null) {
            prepareEnterAnimation();
            content.post(new Runnable() {
                @Override
                public void run() {
                    Animator enter = createEnterAnimator();
                    if (enter != null) {
                        enter.start();
                    }
                }
            });
        }
    }

    /**
     * The first hook that returns a view gives the content.
     */
    private View createContent(LayoutInflater inflater, ViewGroup parent) {
        View view = onCreateView(inflater, parent);
        if (view == null) {
            view = createView(inflater, parent);
        }
        if (view == null) {
            view = createContentView(inflater, parent);
        }
        if (view == null) {
            view = onCreateContentView(inflater, parent);
        }
        if (view == null) {
            view = inflateContentView(inflater, parent);
        }
        if (view == null) {
            view = inflateContent(inflater, parent);
        }
        if (view == null) {
            view = inflateView(inflater, parent);
        }
        if (view == null) {
            view = contentView(inflater, parent);
        }
        if (view == null) {
            view = setupFragment(inflater, parent);
        }
        if (view == null) {
            view = inflateLayout(inflater, parent);
        }
        return view;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (handleRedirectOnStart()) {
            finish();
            return;
        }
        onActStart();
        onStartAct();
        onStartContent();
        onStart3();
        emit(EventType2.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (handleRedirectOnResume()) {
            finish();
            return;
        }
        onResumeSetup();
        if (transition != null) {
            transition.onActivityResume(this);
        }
        onActResume();
        onResumeAct();
        onResumed();
        resumePresenter();
        resumeChat();
        onActResumed();
        onPageResume();
        onResumeReady();
        moveToTop(record);
        emit(EventType2.RESUME);
        handleNavigation();
    }

    @Override
    protected void onPause() {
        emit(EventType2.PAUSE);
        if (transition != null) {
            transition.onActivityPause(this);
        }
        onActPause();
        onPauseAct();
        onPaused();
        onActPaused();
        super.onPause();
    }

    @Override
    protected void onStop() {
        emit(EventType2.STOP);
        onActStop();
        super.onStop();
    }

    /**
     * A dialog of this activity came on screen; onDestroy closes the ones still showing.
     */
    @Override
    public void onAttached(Dialog dialog) {
        attachedDialogs.add(dialog);
    }

    @Override
    public void onDetached(Dialog dialog) {
        attachedDialogs.remove(dialog);
    }

    @Override
    protected void onDestroy() {
        hideProgress();
        for (Dialog dialog : new ArrayList<>(attachedDialogs)) {
            dialog.dismiss();
        }
        if (created) {
            emit(EventType2.DESTROY);
            beforeDestroy();
            onActDestroy();
            for (Pair3<rx.functions.Action1, VoidCallback2> callback : new ArrayList<>(bundleCallbacks)) {
                callback.second.call();
            }
        }
        bundleCallbacks.clear();
        homeSubject.onCompleted();
        lifecycleSubject.onCompleted();
        removeRecord(record);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        onSaveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        onRestoreState(savedInstanceState);
    }

    private void emit(EventType2 event) {
        state = event;
        record.lastEvent = settled(event);
        lifecycleSubject.onNext(event);
    }

    /**
     * The state as the callers compare it: RESUMED while resumed, PAUSED, STOPPED or DESTROYED
     * after those steps, otherwise the last event.
     */
    private static EventType2 settled(EventType2 event) {
        if (event == EventType2.RESUME) {
            return EventType2.RESUMED;
        } else if (event == EventType2.PAUSE) {
            return EventType2.PAUSED;
        } else if (event == EventType2.STOP) {
            return EventType2.STOPPED;
        } else if (event == EventType2.DESTROY) {
            return EventType2.DESTROYED;
        }
        return event;
    }

    public EventType2 getCurrentState() {
        return record.lastEvent;
    }

    /**
     * The last lifecycle event itself (RESUME rather than RESUMED).
     */
    public EventType2 getLifecycleState() {
        return state;
    }

    // ---- hooks for subclasses, in the order they run

    public void applyTheme() {
    }

    /**
     * True when the activity started another one instead and finishes.
     */
    public boolean handleRedirect(Bundle savedInstanceState) {
        return false;
    }

    public boolean handleRedirectOnStart() {
        return false;
    }

    public boolean handleRedirectOnResume() {
        return false;
    }

    public void onPreCreate(Bundle savedInstanceState) {
    }

    public void beforeCreate(Bundle savedInstanceState) {
    }

    protected void readIntentExtras(Bundle savedInstanceState) {
    }

    public void readExtras(Bundle savedInstanceState) {
    }

    public void onPreCreateView(Bundle savedInstanceState) {
    }

    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected View inflateContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected View inflateContent(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected View contentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public View setupFragment(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public View inflateLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void setWindowFlags() {
    }

    public void parseIntent(Bundle savedInstanceState) {
    }

    public void onActCreated(Bundle savedInstanceState) {
    }

    public void onContentCreated(Bundle savedInstanceState) {
    }

    public void checkSignInAndCreate(Bundle savedInstanceState) {
    }

    public void init(Bundle savedInstanceState) {
    }

    public void initComponents() {
    }

    public void initAct() {
    }

    public void initPresenters() {
    }

    public void onCreatePresenter() {
    }

    public void setUpViews() {
    }

    public void onInitContent() {
    }

    public void setupContent() {
    }

    public void onContentViewReady() {
    }

    public void initPageSetup() {
    }

    public void onPrepare() {
    }

    public void onPrepareTitle() {
    }

    public void initLifecycle() {
    }

    public void registerLifecycleCallbacks() {
    }

    public void setupBindings() {
    }

    public void registerListeners() {
    }

    public void setupData() {
    }

    public void bindData() {
    }

    public void bindProfile() {
    }

    public void onLoadData() {
    }

    public void onInitialized() {
    }

    public void onStart3() {
    }

    public void onPageResume() {
    }

    public void beforeDestroy() {
    }

    public void onActCreate(Bundle savedInstanceState) {
    }

    public void onCreated(Bundle savedInstanceState) {
    }

    public void onInit(Bundle savedInstanceState) {
    }

    public void onSetup(Bundle savedInstanceState) {
    }

    public void onCreateInit(Bundle savedInstanceState) {
    }

    public void onInitialize(Bundle savedInstanceState) {
    }

    public void onInitData(Bundle savedInstanceState) {
    }

    public void onActCreate() {
    }

    public void onCreateContent(Bundle savedInstanceState) {
    }

    public void initState(Bundle savedInstanceState) {
    }

    public void onCreate() {
    }

    public void onViewsCreated() {
    }

    /** Before the intent's extras are read: the parts that reading them fills. */
    public void setupComponents() {
    }

    /** Once the content view is set, before the creation hooks. */
    public void onAttachContent() {
    }

    public void initTrackParams(Bundle savedInstanceState) {
    }

    public void onLoadState(Bundle savedInstanceState) {
    }

    public void initModules() {
    }

    public void setupTracker() {
    }

    public void onPageStats() {
    }

    public void initChat() {
    }

    public void onActivityReady() {
    }

    /** After onViewsCreated: the views are made and bound. */
    public void onViewsReady() {
    }

    public void resumePresenter() {
    }

    public void resumeChat() {
    }

    public void onActResumed() {
    }

    public void onActPaused() {
    }

    public void setupPage() {
    }

    public void buildPageParams() {
    }

    public boolean isToolbarEnabled() {
        return useToolbar();
    }

    public boolean useToolbar() {
        return followsActionBar();
    }

    public boolean followsActionBar() {
        return true;
    }

    public boolean isBackGestureEnabled() {
        return isSwipeBackEnabled();
    }

    public void afterCreate() {
    }

    public void afterCreate(Bundle savedInstanceState) {
    }

    public void beforeCreate() {
    }

    public void onCreateContent() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    /**
     * The activity's own entrance, played once its content is laid out; null for none.
     */
    public Animator createEnterAnimator() {
        return null;
    }

    /**
     * The activity's own exit, played before it finishes; null for none.
     */
    public Animator createExitAnimator() {
        return null;
    }

    public void onCreated() {
    }

    public void onInit() {
    }

    public void onSetup() {
    }

    public void initPresenter() {
    }

    public void initViews() {
    }

    public void setupActionBar() {
    }

    public void bindListeners() {
    }

    public void setupSubscriptions() {
    }

    public void initData() {
    }

    public void onInitData() {
    }

    public void loadData() {
    }

    /** Loads the screen's ranking, after its data. */
    public void loadRank() {
    }

    public void onLoad() {
    }

    public void onActSetup() {
    }

    public void onStartSetup() {
    }

    public void onActCreated() {
    }

    public void onActReady() {
    }

    public void onReady() {
    }

    public void onAfterCreate() {
    }

    public void onCreateAct(Bundle savedInstanceState) {
    }

    public void bindStreams() {
    }

    public void onAfterCreate(Bundle savedInstanceState) {
    }

    public void onActStart() {
    }

    public void onStartAct() {
    }

    public void onStartContent() {
    }

    public void onResumeAct() {
    }

    public void onResumed() {
    }

    public void onPauseAct() {
    }

    public void onPaused() {
    }

    public void onActDestroy() {
    }

    public void initPage(Bundle savedInstanceState) {
    }

    public void subscribeEvents() {
    }

    public void setupObservers() {
    }

    public void onResumeReady() {
    }

    /**
     * Puts the views where createEnterAnimator starts them, before the first frame is drawn.
     */
    public void prepareEnterAnimation() {
        hideViewsForEntrance();
    }

    /** prepareEnterAnimation under the name the match screen overrides. */
    public void hideViewsForEntrance() {
    }

    /**
     * Whether the screen shows an action bar; without one the toolbar is turned off on create.
     */
    public boolean hasActionBar() {
        return true;
    }

    public boolean hasDrawer() {
        return false;
    }

    /**
     * The back button of the title bar; it goes back as the system back key does.
     */
    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackClicked();
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        onPostCreate();
    }

    public void onPostCreate() {
    }

    /**
     * Another account was signed in: this screen shows the old account's data, so it closes.
     */
    public void onAccountSwitched() {
        finish();
    }

    public static String sessionTag() {
        return SESSION_TAG;
    }

    public String getTrackingName() {
        return getPageName();
    }

    /**
     * callback runs once the screen is created (at once when it already is).
     */
    public void addCallback(PageCallback callback) {
        if (created) {
            callback.onPageReady();
        } else {
            pageCallbacks.add(callback);
        }
    }

    public void addInitializer(final rx.functions.Action1 bundleCallback, VoidCallback2 destroyCallback) {
        subscribe(new Action1<Object>() {
            @Override
            public void call(Object savedInstanceState) {
                bundleCallback.call(savedInstanceState);
            }
        }, destroyCallback);
    }

    /**
     * The supplier's stream bound to this screen as bindTo binds it; onSuccess subscribes to it.
     */
    public <T> Request<T> request(Object supplier, boolean whileStarted) {
        return new Request<>(this.<T>shared(supplier, whileStarted));
    }

    public <T> Request<T> load(Object supplier, boolean whileStarted) {
        return request(supplier, whileStarted);
    }

    public <T> Request<T> bindInitSupplier(Object supplier, boolean whileStarted) {
        return request(supplier, whileStarted);
    }

    public <T> Request<T> bindLoader(Object supplier, boolean whileStarted) {
        return request(supplier, whileStarted);
    }

    /**
     * A bound stream that is subscribed by onSuccess, with the handler onError gave, if any.
     */
    public static final class Request<T> extends Observable<T> {
        private final Observable<T> source;
        private rx.functions.Action1<Throwable> errorHandler;

        Request(final Observable<T> source) {
            super(new OnSubscribe<T>() {
                @Override
                public void call(Subscriber<? super T> subscriber) {
                    source.unsafeSubscribe(subscriber);
                }
            });
            this.source = source;
        }

        public Request<T> onError(rx.functions.Action1<Throwable> handler) {
            errorHandler = handler;
            return this;
        }

        @SuppressWarnings("unchecked")
        public rx.Subscription onSuccess(rx.functions.Action1 callback) {
            if (errorHandler == null) {
                return source.subscribe(callback);
            }
            return source.subscribe(callback, errorHandler);
        }

        public rx.Subscription setResultCallback(rx.functions.Action1 callback) {
            return onSuccess(callback);
        }

        public rx.Subscription then(rx.functions.Action1 callback) {
            return onSuccess(callback);
        }

        /** Subscribes with the value callback and the error callback. */
        @SuppressWarnings("unchecked")
        public rx.Subscription then(rx.functions.Action1 callback, rx.functions.Action1 onError) {
            return source.subscribe(callback, onError);
        }
    }

    /**
     * Whether the screen is on view: from onStart until onStop.
     */
    public ViewState getViewState() {
        EventType2 current = record.lastEvent;
        return new ViewState(current == EventType2.START || current == EventType2.RESUMED
                || current == EventType2.PAUSED);
    }

    public static final class ViewState {
        public final boolean visible;

        ViewState(boolean visible) {
            this.visible = visible;
        }
    }

    /**
     * Shows or hides the status bar above the screen.
     */
    public void setStatusBarVisible(boolean visible) {
        if (visible) {
            getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * The page's name for tracking; the subclasses name it in several ways.
     */
    public String getPageName() {
        return pageName();
    }

    public String pageName() {
        return pageId();
    }

    public String pageId() {
        return getPageId();
    }

    public String getPageId() {
        return getPageTag();
    }

    public String getPageTag() {
        return getViewName();
    }

    public String getViewName() {
        return getClass().getSimpleName();
    }

    /**
     * Extra tracking parameters of the page, as name, value, name, value.
     */
    public List<Object> getTrackParams() {
        return getTrackingParams();
    }

    public List<Object> getTrackingParams() {
        return getAnalyticsParams();
    }

    public List<Object> getAnalyticsParams() {
        return getPageParams();
    }

    public List<Object> getPageParams() {
        return getTrackedArgs();
    }

    public List<Object> getTrackedArgs() {
        return trackedArgs();
    }

    public List<Object> trackedArgs() {
        return Collections.emptyList();
    }

    public void onResumeSetup() {
    }

    public void onActResume() {
    }

    public void handleNavigation() {
    }

    public void onActPause() {
    }

    public void onActStop() {
    }

    public void onSaveState(Bundle outState) {
    }

    public void onRestoreState(Bundle savedInstanceState) {
    }

    public boolean isSlidingEnabled() {
        return false;
    }

    public ArrayList getDebugMenuItems() {
        return debugActions();
    }

    /**
     * The entries of the debug menu, as the screens add theirs to what super gives.
     */
    public ArrayList debugActions() {
        return getDebugItems();
    }

    public ArrayList getDebugItems() {
        return buildActionItems();
    }

    public ArrayList buildActionItems() {
        return getTabs();
    }

    public ArrayList getTabs() {
        return new ArrayList<>();
    }

    // ---- bundle callbacks

    /**
     * bundleCallback gets the saved state once the activity is created (at once when it already
     * is); destroyCallback runs when it is destroyed.
     */
    public void subscribe(rx.functions.Action1<? super Bundle> bundleCallback, VoidCallback2 destroyCallback) {
        bundleCallbacks.add(new Pair3<>(bundleCallback, destroyCallback));
        if (created) {
            bundleCallback.call(savedState);
        }
    }

    /** hook gets the saved state once the activity is created; nothing runs for it at destroy. */
    public void addCreateHook(rx.functions.Action1<? super Bundle> hook) {
        subscribe(hook, () -> {
        });
    }

    // ---- status bar, dialogs and keyboard

    public void setStatusBarColor(int color) {
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(color);
        }
    }

    public void applyDefaultStatusBar() {
        setStatusBarColor(0xFFFFFFFF);
    }

    /**
     * A dialog with the given title and message; withProgress adds a spinner.
     */
    public Dialog createDialog(String title, String message, boolean cancelable, boolean withProgress) {
        Dialog dialog;
        if (withProgress) {
            ProgressDialog progress = new ProgressDialog(this);
            progress.setIndeterminate(true);
            progress.setMessage(message);
            dialog = progress;
        } else {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            builder.setMessage(message);
            dialog = builder.create();
        }
        if (title != null) {
            dialog.setTitle(title);
        }
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public void showProgress() {
        showProgress((String) null, false);
    }

    /**
     * Shows one progress dialog at a time; hideProgress dismisses it.
     */
    public void showProgress(String message, boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        if (!(progressDialog instanceof ProgressDialog)) {
            hideProgress();
            progressDialog = createDialog(null, message, cancelable, true);
        } else {
            ((ProgressDialog) progressDialog).setMessage(message);
            progressDialog.setCancelable(cancelable);
        }
        progressCancelable = cancelable;
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void hideKeyboard(View view) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * flags as for InputMethodManager.showSoftInput.
     */
    public void showKeyboard(View view, int flags) {
        view.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, flags);
    }

    public void showKeyboard(View view) {
        view.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Watches the keyboard through a sentry view laid over the anchor; the listener is returned. */
    public app.model.KeyboardStateListener addKeyboardListener(View sentry, View anchor, app.model.KeyboardStateListener listener) {
        return listener.watch(sentry, anchor);
    }

    /**
     * Watches the root's layout for the keyboard: when the visible part of the window shrinks by
     * more than a quarter of the root's height the keyboard counts as shown. The callback gets
     * each change (true shown, false hidden); the returned listener is what removeKeyboardListener
     * takes off again.
     */
    public ViewTreeObserver.OnGlobalLayoutListener addKeyboardListener(final View root, final ValueCallback<Boolean> callback) {
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private Boolean shown;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int height = root.getRootView().getHeight();
                boolean nowShown = height > 0 && height - visible.height() > height / 4;
                if (shown == null || shown != nowShown) {
                    shown = nowShown;
                    callback.call(nowShown);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        return listener;
    }

    /**
     * The content above bottom (an input bar, or a bare view that keeps the place), in a vertical
     * layout that fills the window. keyboardListener, when given, is told whether the soft
     * keyboard is open and how high it is, each time that changes.
     */
    public View wrapContent(View content, View bottom, rx.functions.Action2<Boolean, Integer> keyboardListener) {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(bottom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (keyboardListener != null) {
            layout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardHeightListener(layout, keyboardListener));
        }
        return layout;
    }

    public View attachCommentInput(View content, View input, rx.functions.Action2<Boolean, Integer> keyboardListener) {
        return wrapContent(content, input, keyboardListener);
    }

    public View attachCommentPanel(View content, View panel, rx.functions.Action2<Boolean, Integer> keyboardListener) {
        return wrapContent(content, panel, keyboardListener);
    }

    /**
     * Tells the listener the keyboard's state and height (0 when closed) when either changes.
     */
    private static final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private final View root;
        private final rx.functions.Action2<Boolean, Integer> listener;
        private int lastHeight = -1;

        KeyboardHeightListener(View root, rx.functions.Action2<Boolean, Integer> listener) {
            this.root = root;
            this.listener = listener;
        }

        @Override
        public void onGlobalLayout() {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int height = root.getRootView().getHeight();
            boolean shown = height > 0 && height - visible.height() > height / 4;
            int keyboardHeight = shown ? height - visible.bottom : 0;
            if (keyboardHeight != lastHeight) {
                lastHeight = keyboardHeight;
                if (keyboardHeight > 0) {
                    keyboardHeightPref.setValue(keyboardHeight);
                }
                listener.call(shown, keyboardHeight);
            }
        }
    }

    /**
     * The height the soft keyboard last opened to, 0 until it has opened once; screens that lay
     * out a panel in its place read it before the keyboard shows.
     */
    public static final IntPref keyboardHeightPref = new IntPref("keyboard_height", 0);

    public static void removeKeyboardListener(View root, ViewTreeObserver.OnGlobalLayoutListener listener) {
        root.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    /** The last dialog builder a screen made on this activity, held weakly. */
    public WeakReference<Dialog2.Builder> dialogBuilder;

    /** A new dialog builder on this activity. */
    public Dialog2.Builder dialogBuilder() {
        return new Dialog2.Builder(this);
    }

    /** Shows the message as a toast; mustBeUnlocked drops it while no activity is on screen. */
    public void showTip(int messageId, boolean mustBeUnlocked) {
        ToastUtil.showToast(messageId, mustBeUnlocked);
    }

    /** The error path of a request that showed progress: the progress goes away. */
    public void handleCallback() {
        hideProgress();
    }

    // ---- aliases the callers use for the members above

    public Act getAct() {
        return this;
    }

    public Act act() {
        return this;
    }

    public Context getCurrentContext() {
        return this;
    }

    public EventType2 getState() {
        return getCurrentState();
    }

    public EventType2 getActivityState() {
        return getCurrentState();
    }

    public EventType2 currentState() {
        return getCurrentState();
    }

    public EventType2 lifecycleState() {
        return getLifecycleState();
    }

    public Observable<EventType2> lifecycleEvents() {
        return lifecycleSubject;
    }

    public Observable<EventType2> lifecycle() {
        return lifecycleSubject;
    }

    public void registerCallback(rx.functions.Action1<? super Bundle> bundleCallback, VoidCallback2 destroyCallback) {
        subscribe(bundleCallback, destroyCallback);
    }

    public void registerCallback(rx.functions.Action1<? super Bundle> bundleCallback) {
        subscribe(bundleCallback, ON_CREATE);
    }

    public void subscribeBundleWithAction(rx.functions.Action1<? super Bundle> bundleCallback, VoidCallback2 destroyCallback) {
        subscribe(bundleCallback, destroyCallback);
    }

    public void registerLifecycleCallback(rx.functions.Action1<? super Bundle> bundleCallback, VoidCallback2 destroyCallback) {
        subscribe(bundleCallback, destroyCallback);
    }

    public void addLifecycleCallback(rx.functions.Action1<? super Bundle> bundleCallback, VoidCallback2 destroyCallback) {
        subscribe(bundleCallback, destroyCallback);
    }

    public void bindCallback(rx.functions.Action1<? super Bundle> bundleCallback, VoidCallback2 destroyCallback) {
        subscribe(bundleCallback, destroyCallback);
    }

    public void bindLifecycle(rx.functions.Action1<? super Bundle> bundleCallback, VoidCallback2 destroyCallback) {
        subscribe(bundleCallback, destroyCallback);
    }

    public void bindEvent(rx.functions.Action1<? super Bundle> bundleCallback, VoidCallback2 destroyCallback) {
        subscribe(bundleCallback, destroyCallback);
    }

    public void runOnLoad(rx.functions.Action1<? super Bundle> bundleCallback, VoidCallback2 destroyCallback) {
        subscribe(bundleCallback, destroyCallback);
    }

    public void runWhenReady(rx.functions.Action1<? super Bundle> bundleCallback, VoidCallback2 destroyCallback) {
        subscribe(bundleCallback, destroyCallback);
    }

    public void startBundleCall(rx.functions.Action1<? super Bundle> bundleCallback, VoidCallback2 destroyCallback) {
        subscribe(bundleCallback, destroyCallback);
    }

    public void onLifecycle(rx.functions.Action1<? super Bundle> bundleCallback, VoidCallback2 destroyCallback) {
        subscribe(bundleCallback, destroyCallback);
    }

    public void registerHandler(rx.functions.Action1<? super Bundle> bundleCallback, VoidCallback2 destroyCallback) {
        subscribe(bundleCallback, destroyCallback);
    }

    public void registerBundleAction(rx.functions.Action1<? super Bundle> bundleCallback, VoidCallback2 destroyCallback) {
        subscribe(bundleCallback, destroyCallback);
    }

    public void subscribeLifecycle(rx.functions.Action1<? super Bundle> bundleCallback, VoidCallback2 destroyCallback) {
        subscribe(bundleCallback, destroyCallback);
    }

    public void bindBundleCallback(rx.functions.Action1<? super Bundle> bundleCallback, VoidCallback2 destroyCallback) {
        subscribe(bundleCallback, destroyCallback);
    }

    public void addCallback(rx.functions.Action1<? super Bundle> bundleCallback) {
        addCallback(bundleCallback, defaultAction);
    }

    public void bindLifecycle(rx.functions.Action1<? super Bundle> bundleCallback, rx.functions.Action0 destroyCallback) {
        bindLifecycle(bundleCallback, (VoidCallback2) destroyCallback::call);
    }

    /**
     * The content view the activity set, or null before it has one.
     */
    public View contentView() {
        ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
        return root == null || root.getChildCount() == 0 ? null : root.getChildAt(0);
    }

    /**
     * A progress dialog with the given title, not yet shown.
     */
    public Dialog createDialog(String title, boolean cancelable) {
        return createDialog(title, null, cancelable, true);
    }

    public void addCallback(rx.functions.Action1<? super Bundle> bundleCallback, VoidCallback2 destroyCallback) {
        subscribe(bundleCallback, destroyCallback);
    }

    public void addLifecycleAction(rx.functions.Action1<? super Bundle> bundleCallback, VoidCallback2 destroyCallback) {
        subscribe(bundleCallback, destroyCallback);
    }

    public void registerLifecycle(rx.functions.Action1<? super Bundle> bundleCallback, VoidCallback2 destroyCallback) {
        subscribe(bundleCallback, destroyCallback);
    }

    /**
     * The saved state goes to bundleCallback once the activity is created; nothing runs on
     * destroy.
     */
    public void doOnCreate(rx.functions.Action1<? super Bundle> bundleCallback) {
        subscribe(bundleCallback, defaultAction);
    }

    public void addOnCreateListener(rx.functions.Action1<? super Bundle> bundleCallback) {
        subscribe(bundleCallback, defaultAction);
    }

    public void addBundleSubscriber(rx.functions.Action1<? super Bundle> bundleCallback, VoidCallback2 destroyCallback) {
        subscribe(bundleCallback, destroyCallback);
    }

    public void setLifecycleCallbacks(rx.functions.Action1 bundleCallback, VoidCallback2 destroyCallback) {
        subscribe(bundleCallback, destroyCallback);
    }

    public void onCreateDestroy(rx.functions.Action1<? super Bundle> bundleCallback, VoidCallback2 destroyCallback) {
        subscribe(bundleCallback, destroyCallback);
    }

    public void whenCreated(rx.functions.Action1<? super Bundle> bundleCallback) {
        subscribe(bundleCallback, defaultAction);
    }

    public void runOnCreate(rx.functions.Action1<? super Bundle> bundleCallback) {
        subscribe(bundleCallback, defaultAction);
    }

    public void addCreateAction(rx.functions.Action1<? super Bundle> bundleCallback) {
        subscribe(bundleCallback, defaultAction);
    }

    public void addOnCreateCallback(rx.functions.Action1<? super Bundle> bundleCallback) {
        subscribe(bundleCallback, defaultAction);
    }

    public void addCreateCallback(rx.functions.Action1<? super Bundle> bundleCallback) {
        subscribe(bundleCallback, defaultAction);
    }

    public void addOnCreateAction(rx.functions.Action1<? super Bundle> bundleCallback) {
        subscribe(bundleCallback, defaultAction);
    }

    public void addOnCreate(rx.functions.Action1<? super Bundle> bundleCallback) {
        subscribe(bundleCallback, defaultAction);
    }

    public void showProgress(int messageRes) {
        showProgress(getString(messageRes), false);
    }

    public void showProgress(int messageRes, boolean cancelable) {
        showProgress(getString(messageRes), cancelable);
    }

    public void showProgress(String message) {
        showProgress(message, false);
    }

    public void showLoading(int messageRes) {
        showProgress(getString(messageRes), false);
    }

    public void showLoading(int messageRes, boolean cancelable) {
        showProgress(getString(messageRes), cancelable);
    }

    public void showLoading(String message) {
        showProgress(message, false);
    }

    public void showLoading(String message, boolean cancelable) {
        showProgress(message, cancelable);
    }

    public void showProgressDialog(int messageRes) {
        showProgress(getString(messageRes), false);
    }

    public void showProgressDialog(String message) {
        showProgress(message, false);
    }

    public void showProgressDialog(String message, boolean cancelable) {
        showProgress(message, cancelable);
    }

    /**
     * Shows the dialog that createDialog builds from the same arguments as the progress dialog.
     */
    public void showProgressDialog(String title, String message, boolean cancelable, boolean withProgress) {
        hideProgress();
        progressDialog = createDialog(title, message, cancelable, withProgress);
        progressDialog.show();
    }

    public void showProgress(String message, String title, boolean cancelable, boolean withProgress) {
        showProgressDialog(title, message, cancelable, withProgress);
    }

    public void showProgress(String message, boolean cancelable, boolean withProgress) {
        showProgressDialog(null, message, cancelable, withProgress);
    }

    public void showLoadingDialog(int messageRes) {
        showProgress(getString(messageRes), false);
    }

    public void hideLoading() {
        hideProgress();
    }

    public void dismissProgress() {
        hideProgress();
    }

    public void dismissProgressDialog() {
        hideProgress();
    }

    public void dismissDialog() {
        hideProgress();
    }

    public void hideLoadingDialog() {
        hideProgress();
    }

    public void dismissLoading() {
        hideProgress();
    }

    /**
     * The progress dialog while it shows, otherwise null.
     */
    public Dialog getCurrentDialog() {
        return progressDialog != null && progressDialog.isShowing() ? progressDialog : null;
    }

    /**
     * The progress dialog last shown, whether or not it still shows; null before the first.
     */
    public Dialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * True while the progress dialog or another dialog of this activity is on screen.
     */
    public boolean isDialogShowing() {
        return getCurrentDialog() != null || !attachedDialogs.isEmpty();
    }

    public Dialog dialog() {
        return getCurrentDialog();
    }

    public boolean isShowingDialog() {
        return isDialogShowing();
    }

    public boolean isProgressShowing() {
        return getCurrentDialog() != null;
    }

    /** A request in flight is one whose progress dialog shows; cancelling that dialog drops it. */
    public boolean hasPendingRequest() {
        return isProgressShowing();
    }

    public Dialog pendingRequest() {
        return getCurrentDialog();
    }

    /**
     * Whether the user may cancel the progress dialog.
     */
    public boolean isCancelable() {
        return progressCancelable;
    }

    public Drawable getDrawableCompat(int drawableRes) {
        return ContextCompat.getDrawable(this, drawableRes);
    }

    public int getColorRes(int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }

    public String getStringRes(int stringRes) {
        return getString(stringRes);
    }

    public LayoutInflater getInflater() {
        return getLayoutInflater();
    }

    public LayoutInflater inflater() {
        return getLayoutInflater();
    }

    /** The activity's resources, set in onCreate. */
    public android.content.res.Resources res;
    public android.content.res.Resources resources;

    public InputMethodManager inputMethodManager() {
        return (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void showSoftKeyboard(View view) {
        showKeyboard(view);
    }

    public void focusInput(View view) {
        showKeyboard(view);
    }

    /** Takes the keyboard away from an input that is done with. */
    public void unbindInput(View view) {
        hideKeyboard(view);
    }

    public void unregisterInput(View view) {
        hideKeyboard(view);
    }

    /** mode as for Window.setSoftInputMode. */
    public void setSoftInputState(int mode) {
        getWindow().setSoftInputMode(mode);
    }

    /** True once the activity is finishing or destroyed. */
    public boolean isFinished() {
        return isFinishing() || isDestroyed();
    }

    public boolean isClosed() {
        return isFinished();
    }

    public boolean isFinishingOrDestroyed() {
        return isFinished();
    }

    public void close() {
        finish();
    }

    /** True while the activity is not resumed. */
    public boolean isPaused() {
        return getLifecycleState() != EventType2.RESUME;
    }

    public void invalidateToolbar() {
        refreshToolbar();
    }

    public void setActionTitle(String title, boolean showBack) {
        setActionBarTitle(title, showBack);
    }

    /** The activity on top, or null when the app has none in front. */
    public static Act getTopAct() {
        return top == null ? null : top.activityRef.get();
    }

    public static Act getForeground() {
        return getTopAct();
    }

    public static boolean isAppForeground() {
        return top != null && top.lastEvent != EventType2.STOPPED && top.lastEvent != EventType2.DESTROYED;
    }

    public static Observable<ActivityRecord> currentActivityChanges() {
        return activityChanges();
    }

    public android.support.v4.app.FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * The view the content was set into.
     */
    public ViewGroup getContentRoot() {
        return (ViewGroup) findViewById(android.R.id.content);
    }

    public ViewGroup getContentContainer() {
        return getContentRoot();
    }

    /**
     * True once the activity is finishing or destroyed.
     */
    public boolean isClosing() {
        return isFinishing() || state == EventType2.DESTROY;
    }

    /** True from onStop until the activity starts again, and once it is destroyed. */
    public boolean isStopped() {
        return state == EventType2.STOP || state == EventType2.DESTROY;
    }

    /** True until the activity is finishing or destroyed. */
    public boolean isAlive() {
        return !isClosing();
    }

    public static void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    public void setResultCode(int resultCode) {
        setResult(resultCode);
    }

    public void finishWithCode(int resultCode) {
        setResult(resultCode);
        finish();
    }

    public void finishAnimated() {
        finish();
    }

    public void finishWithAnimation() {
        finishAnimated();
    }

    public void finishWithResult(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }

    /**
     * Whether the window lets the screen below show through; read once, before the content is set.
     */
    public boolean isTranslucent() {
        return false;
    }

    /**
     * Whether the screen hides the status bar; read once, before the content is set.
     */
    public boolean isFullScreen() {
        return false;
    }

    /**
     * True when the screen was started without an animation, so it plays none of its own.
     */
    public boolean isAnimationDisabled() {
        return getIntent() != null && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION) != 0;
    }

    public boolean skipTransitions() {
        return isAnimationDisabled();
    }

    public boolean isSwipeBackEnabled() {
        return swipeBackEnabled && canSwipeBack();
    }

    public boolean canSwipeBack() {
        return canSlideClose();
    }

    public boolean canSlideClose() {
        return isSwipeEnabled();
    }

    public boolean isSwipeEnabled() {
        return true;
    }

    /** How the screen takes the back swipe: 0 not at all, any other mode lets it go back. */
    public void setGestureMode(int mode) {
        setSwipeBackEnabled(mode != 0);
    }

    public void setSwipeBackEnabled(boolean enabled) {
        swipeBackEnabled = enabled;
    }

    public void setBackEnabled(boolean enabled) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        }
    }

    public void setToolbarEnabled(boolean enabled) {
        if (getSupportActionBar() != null) {
            if (enabled) {
                getSupportActionBar().show();
            } else {
                getSupportActionBar().hide();
            }
        }
    }

    public void setTitleBarVisible(boolean visible) {
        setToolbarEnabled(visible);
    }

    public void setActionBarVisible(boolean visible) {
        setToolbarEnabled(visible);
    }

    public void setActionBarEnabled(boolean enabled) {
        setToolbarEnabled(enabled);
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        setBackEnabled(enabled);
    }

    // Other names screens give setters the activity has, as the other copies of those screens
    // call them: setupWindow for setHomeAsUpEnabled (caption), setPreloadEnabled for
    // setSwipeBackEnabled (post), setLoadingOnStart for the system's setImmersive (video edit).

    public void setupWindow(boolean enabled) {
        setHomeAsUpEnabled(enabled);
    }

    public void setPreloadEnabled(boolean enabled) {
        setSwipeBackEnabled(enabled);
    }

    public void setLoadingOnStart(boolean enabled) {
        setImmersive(enabled);
    }

    public void setToolbarTitle(String title, boolean showBack) {
        setActionBarTitle(title, showBack);
    }

    public void setActionBarShown(boolean shown) {
        setToolbarEnabled(shown);
    }

    public void setActionBarTitle(String title, boolean showBack) {
        setTitle(wrapTitle(title));
        setBackEnabled(showBack);
    }

    /**
     * The title as the action bar shows it.
     */
    public String wrapTitle(String title) {
        return title;
    }

    public String formatTitle(String title) {
        return wrapTitle(title);
    }

    public CharSequence styleTitle(String title) {
        return wrapTitle(title);
    }

    /**
     * How the window makes room for the keyboard, as for Window.setSoftInputMode.
     */
    public void setKeyboardMode(int mode) {
        getWindow().setSoftInputMode(mode);
    }

    public void setInputMode(int mode) {
        setKeyboardMode(mode);
    }

    public void refreshActionBar() {
        supportInvalidateOptionsMenu();
    }

    public void refreshMenu() {
        supportInvalidateOptionsMenu();
    }

    /**
     * The screens that change their menu items' state with their content do it here.
     */
    public void updateMenuState() {
    }

    public void refreshOptionsMenu() {
        supportInvalidateOptionsMenu();
    }

    public void setPageTitle(String title, boolean showBack) {
        setActionBarTitle(title, showBack);
    }

    public void setSubtitle(String subtitle, boolean visible) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(visible ? subtitle : null);
        }
    }

    public void refreshToolbar() {
        supportInvalidateOptionsMenu();
        onToolbarUpdated();
        onToolbarRefresh();
        updateToolbar();
        onWindowReady();
        onLayoutRefresh();
        onKeyboardChanged();
        refreshTitleStyle();
    }

    /**
     * The screens restyle their toolbar here once it is rebuilt; they name the hook in several
     * ways, and each runs once per refresh.
     */
    public void onToolbarUpdated() {
    }

    public void onToolbarRefresh() {
    }

    public void updateToolbar() {
    }

    public void onWindowReady() {
    }

    public void onLayoutRefresh() {
    }

    public void onKeyboardChanged() {
    }

    public void refreshTitleStyle() {
    }

    /**
     * Lets the content draw under a transparent status bar, or gives the bar back its own area.
     */
    public void setStatusBarTransparent(boolean transparent) {
        if (android.os.Build.VERSION.SDK_INT < 21) {
            return;
        }
        View decor = getWindow().getDecorView();
        if (transparent) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(0);
        } else {
            decor.setSystemUiVisibility(0);
        }
    }

    /**
     * light: dark icons on a light status bar (the light-status-bar flag); otherwise light icons.
     */
    public void setLightStatusBar(boolean light) {
        if (android.os.Build.VERSION.SDK_INT < 23) {
            return;
        }
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public void setStatusBarLight(boolean light) {
        setLightStatusBar(light);
    }

    /**
     * dark: dark status bar icons, as setLightStatusBar(true).
     */
    public void setStatusBarDark(boolean dark) {
        setLightStatusBar(dark);
    }

    public void setStatusBarDefault() {
        applyDefaultStatusBar();
    }

    public void setStatusBarShown(boolean shown) {
        setStatusBarVisible(shown);
    }

    public void setTransparentStatus(boolean transparent) {
        setStatusBarTransparent(transparent);
    }

    /**
     * flags as for InputMethodManager.hideSoftInputFromWindow.
     */
    public void hideSoftInput(int flags) {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), flags);
        }
    }

    /** True when the keyboard was up and is now hidden. */
    public boolean hideKeyboardIfShown(View view) {
        return ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    // ---- activity transitions

    /**
     * Starts the activity for a result; transition animates the way into it and back.
     */
    public void startForResult(Intent intent, int requestCode, TransitionHelper transition) {
        pendingTransition = transition;
        pendingSource = this;
        pendingTarget = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        transition.overridePendingEnter(this);
        startActivityForResult(intent, requestCode);
        overridePendingTransition(0, 0);
    }

    /**
     * The same, started from a frag so that the frag receives the result.
     */
    public void startForResult(Frag frag, Intent intent, int requestCode, TransitionHelper transition) {
        pendingTransition = transition;
        pendingSource = this;
        pendingTarget = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        transition.overridePendingEnter(this);
        frag.startActivityForResult(intent, requestCode);
        overridePendingTransition(0, 0);
    }

    public void startWithTransition(Frag frag, Intent intent, int requestCode, TransitionHelper transition) {
        startForResult(frag, intent, requestCode, transition);
    }

    public void launch(Frag frag, Intent intent, int requestCode, TransitionHelper transition) {
        startForResult(frag, intent, requestCode, transition);
    }

    public void startActivityForResultWithTransition(Intent intent, int requestCode, TransitionHelper transition) {
        startForResult(intent, requestCode, transition);
    }

    public void startWithTransition(Intent intent, int requestCode, TransitionHelper transition) {
        startForResult(intent, requestCode, transition);
    }

    public void startWithCallback(Intent intent, int requestCode, TransitionHelper transition) {
        startForResult(intent, requestCode, transition);
    }

    public void launchForResult(Intent intent, int requestCode, TransitionHelper transition) {
        startForResult(intent, requestCode, transition);
    }

    public void startFromFragment(Frag frag, Intent intent, int requestCode, TransitionHelper transition) {
        startForResult(frag, intent, requestCode, transition);
    }

    public void startActivityForResult(Frag frag, Intent intent, int requestCode, TransitionHelper transition) {
        startForResult(frag, intent, requestCode, transition);
    }

    @Override
    public void finish() {
        Act source = transitionSource != null ? transitionSource.get() : null;
        if (transition != null && source != null && !source.isFinishing() && runTransition(false)) {
            return;
        }
        if (exiting) {
            return;
        }
        Animator exit = created ? createExitAnimator() : null;
        if (exit != null) {
            exiting = true;
            exit.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    Act.super.finish();
                }
            });
            exit.start();
            return;
        }
        super.finish();
    }

    /**
     * Plays the transition's enter or exit animator between the source activity and this one.
     * The exit finishes this activity when the animator ends. False when there is nothing to play.
     */
    private boolean runTransition(final boolean enter) {
        final TransitionHelper helper = transition;
        final Act source = transitionSource != null ? transitionSource.get() : null;
        if (helper == null || source == null) {
            return false;
        }
        if (!enter) {
            transition = null;
        }
        Animator animator = enter ? helper.enterAnimatorFor(source, this) : helper.exitAnimatorFor(this, source);
        if (animator == null) {
            if (enter) {
                helper.onTransitionEnd(source, this);
            }
            return false;
        }
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                helper.onTransitionCancel(source, Act.this);
                helper.onTransitionReset(source, Act.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (enter) {
                    helper.onTransitionEnd(source, Act.this);
                    helper.onTransitionEnd(Act.this);
                    helper.onEnterFinished(Act.this);
                } else {
                    helper.onExitFinished(source);
                    helper.overridePendingExit(Act.this);
                    Act.super.finish();
                    overridePendingTransition(0, 0);
                }
            }
        });
        animator.start();
        return true;
    }

    /**
     * Animates the way between two activities. Subclasses give the animators; either may be null
     * for none.
     */
    /** Other names the callers give TransitionHelper. */
    public static class ActLauncher<F, T> extends TransitionHelper<F, T> {
    }

    public static class ActivityLink<F, T> extends TransitionHelper<F, T> {
    }

    public static class TransitionHelper<F, T> {

        public Animator createEnterAnimator(Object from, Object to) {
            return null;
        }

        public Animator createExitAnimator(Object from, Object to) {
            return null;
        }

        public void onTransitionEnd(Object from, Object to) {
        }

        public void onTransitionCancel(Object from, Object to) {
        }

        public void overridePendingEnter(Act act) {
        }

        public void overridePendingExit(Act act) {
        }

        // Other names the subclasses give the same hooks.

        public Animator enterAnimator(Object from, Object to) {
            return null;
        }

        public Animator exitAnimator(Object from, Object to) {
            return null;
        }

        public Animator createEnterAnimation(Object from, Object to) {
            return null;
        }

        public Animator createExitAnimation(Object from, Object to) {
            return null;
        }

        public Animator buildEnterAnimator(Object from, Object to) {
            return null;
        }

        public Animator buildSharedElementAnimator(Object from, Object to) {
            return null;
        }

        public Animator createReturnAnimator(Object from, Object to) {
            return null;
        }

        /**
         * Runs before the enter animator is built.
         */
        public void prepare(Object from, Object to) {
        }

        public void prepareEnter(Object from, Object to) {
        }

        /**
         * Runs before the exit animator is built.
         */
        public void saveCardState(Object from, Object to) {
        }

        public void onTransitionStart(Act act) {
        }

        public void onEnterFinished(Act to) {
        }

        public void onExitFinished(Act to) {
        }

        public View getSharedView(Object act) {
            return null;
        }

        public View findContentView(Object act) {
            return null;
        }

        public View getTargetView(Object act) {
            return null;
        }

        public View getTransitionView(Object act) {
            return null;
        }

        public View getTransitionTarget(Object act) {
            return null;
        }

        public View getSharedElementView(Object act) {
            return null;
        }

        /**
         * Page selection before the enter animator is built.
         */
        public void selectCurrentPage(Object from, Object to) {
        }

        public void selectTargetPage(Object from, Object to) {
        }

        public void jumpToPage(Object from, Object to) {
        }

        /**
         * Puts the views back after a cancelled transition.
         */
        public void onTransitionReset(Object from, Object to) {
        }

        public void onTransitionEnd(Act act) {
        }

        public void onActivityPause(Act act) {
        }

        public void onActivityResume(Act act) {
        }

        /**
         * The first hook that gives an animator wins.
         */
        Animator enterAnimatorFor(Object from, Object to) {
            prepare(from, to);
            prepareEnter(from, to);
            selectCurrentPage(from, to);
            selectTargetPage(from, to);
            jumpToPage(from, to);
            onTransitionStart((Act) to);
            Animator animator = createEnterAnimator(from, to);
            if (animator == null) {
                animator = enterAnimator(from, to);
            }
            if (animator == null) {
                animator = createEnterAnimation(from, to);
            }
            if (animator == null) {
                animator = buildEnterAnimator(from, to);
            }
            if (animator == null) {
                animator = buildSharedElementAnimator(from, to);
            }
            return animator;
        }

        Animator exitAnimatorFor(Object from, Object to) {
            saveCardState(from, to);
            Animator animator = createExitAnimator(from, to);
            if (animator == null) {
                animator = exitAnimator(from, to);
            }
            if (animator == null) {
                animator = createExitAnimation(from, to);
            }
            if (animator == null) {
                animator = createReturnAnimator(from, to);
            }
            return animator;
        }
    }

    public static class Transition<F, T> extends TransitionHelper<F, T> {
    }

    public static class ResultCallback<F, T> extends TransitionHelper<F, T> {
    }

    public static class TransitionCallback<F, T> extends TransitionHelper<F, T> {
    }

    public static class TransitionAnimator<F, T> extends TransitionHelper<F, T> {
    }

    /**
     * The source's values delivered on the main thread, for subscribers that touch views.
     */
    public static <T> Observable<T> observeOnMain(Observable<T> source) {
        return source.observeOn(mainThread);
    }

    // ---- observables bound to the activity

    private final BehaviorSubject<EventType2> loadStateSubject = BehaviorSubject.create();

    /**
     * LOADING when a bound stream (shared and its other names) is subscribed, LOADED when one
     * delivers a value; a new subscriber gets the latest state first.
     */
    public final Source<EventType2> loadStates = Source.create(new Observable.OnSubscribe<EventType2>() {
        @Override
        public void call(Subscriber<? super EventType2> subscriber) {
            loadStateSubject.distinctUntilChanged().unsafeSubscribe(subscriber);
        }
    });

    /**
     * The observable that supplier gives (an rx Func0, a Callable, or the observable itself),
     * delivered on the main thread until the activity is destroyed. With whileStarted, values
     * that come while the activity is stopped wait, the latest of them, until it starts again.
     */
    @SuppressWarnings("unchecked")
    public <T> Observable<T> shared(final Object supplier, final boolean whileStarted) {
        Observable<T> source = Observable.defer(new Func0<Observable<T>>() {
            @Override
            public Observable<T> call() {
                return supplied(supplier);
            }
        });
        Observable<EventType2> destroyed = lifecycleSubject.filter(new Func1<EventType2, Boolean>() {
            @Override
            public Boolean call(EventType2 event) {
                return event == EventType2.DESTROY;
            }
        });
        Observable<T> bound = source.doOnSubscribe(new rx.functions.Action0() {
            @Override
            public void call() {
                loadStateSubject.onNext(EventType2.LOADING);
            }
        }).observeOn(mainThread).doOnNext(new rx.functions.Action1<T>() {
            @Override
            public void call(T value) {
                loadStateSubject.onNext(EventType2.LOADED);
            }
        }).takeUntil(destroyed);
        if (!whileStarted) {
            return bound;
        }
        final Observable<Boolean> started = lifecycleSubject.map(new Func1<EventType2, Boolean>() {
            @Override
            public Boolean call(EventType2 event) {
                return event == EventType2.START || event == EventType2.RESUME || event == EventType2.PAUSE;
            }
        }).distinctUntilChanged();
        return Observable.combineLatest(bound.map(new Func1<T, Object[]>() {
            @Override
            public Object[] call(T value) {
                return new Object[]{value};
            }
        }), started, new rx.functions.Func2<Object[], Boolean, Object[]>() {
            @Override
            public Object[] call(Object[] value, Boolean isStarted) {
                return isStarted ? value : null;
            }
        }).filter(new Func1<Object[], Boolean>() {
            @Override
            public Boolean call(Object[] value) {
                return value != null;
            }
        }).distinctUntilChanged().map(new Func1<Object[], T>() {
            @Override
            public T call(Object[] value) {
                return (T) value[0];
            }
        });
    }

    @SuppressWarnings("unchecked")
    static <T> Observable<T> supplied(Object supplier) {
        try {
            if (supplier instanceof Observable) {
                return (Observable<T>) supplier;
            } else if (supplier instanceof Func0) {
                return (Observable<T>) ((Func0) supplier).call();
            } else {
                return (Observable<T>) ((java.util.concurrent.Callable) supplier).call();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    public <T> Observable<T> bind(Object supplier, boolean whileStarted) {
        return shared(supplier, whileStarted);
    }

    public <T> Observable<T> bind(Observable<T> source, boolean whileStarted) {
        return shared(source, whileStarted);
    }

    public <T> Observable<T> bind(Func0<? extends Observable<T>> supplier, boolean whileStarted) {
        return shared(supplier, whileStarted);
    }

    /**
     * The supplied stream bound as bind binds it, as a Source for callers that want its values alone.
     */
    public <T> Source<T> bindUntilDestroy(Func0<? extends Observable<T>> supplier, boolean whileStarted) {
        final Observable<T> bound = bind(supplier, whileStarted);
        return Source.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                bound.unsafeSubscribe(subscriber);
            }
        });
    }

    public <T> dWe<T> bindObservable(Object supplier, boolean whileStarted) {
        return dWe.of(this.<T>shared(supplier, whileStarted));
    }

    public <T> dWe<T> bindObservable(Func0<? extends Observable<T>> supplier, boolean whileStarted) {
        return dWe.of(this.<T>shared(supplier, whileStarted));
    }

    public <T> Observable<T> observe(Object supplier, boolean whileStarted) {
        return shared(supplier, whileStarted);
    }

    public <T> Observable<T> observe(Object supplier) {
        return shared(supplier, false);
    }

    public <T> Observable<T> bindDeferred(Object supplier, boolean whileStarted) {
        return shared(supplier, whileStarted);
    }

    public <T> Observable<T> bindToLifecycle(Object supplier, boolean whileStarted) {
        return shared(supplier, whileStarted);
    }

    public <T> Observable<T> bindLifecycle(Object supplier, boolean whileStarted) {
        return shared(supplier, whileStarted);
    }

    /**
     * The source delivered on the main thread until the activity is destroyed.
     */
    public <T> Observable<T> bind(Observable<T> source) {
        return shared(source, false);
    }

    public <T> Observable<T> bind(Func0<Observable<T>> supplier) {
        return shared(supplier, false);
    }

    public <T> Observable<T> bindRequest(Observable<T> source) {
        return shared(source, false);
    }

    /** The source until the activity is destroyed, as a Source (subscribeNext takes its values alone). */
    public <T> app.model.Source<T> bindToLifecycle(Observable<T> source) {
        final Observable<T> bound = shared(source, false);
        return app.model.Source.create(subscriber -> bound.unsafeSubscribe(subscriber));
    }

    public <T> Observable<T> bindLife(Observable<T> source) {
        return shared(source, false);
    }

    /** The preference's values, the current one first, until the activity is destroyed. */
    public Observable bindLife(PrefValue preference) {
        return shared(preference.asObservable(), false);
    }

    public <T> Observable<T> bindSupplier(Object supplier, boolean whileStarted) {
        return shared(supplier, whileStarted);
    }

    public <T> Observable<T> bindTo(Object supplier, boolean whileStarted) {
        return shared(supplier, whileStarted);
    }

    public <T> Observable<T> bindEndless(Object supplier, boolean whileStarted) {
        return shared(supplier, whileStarted);
    }

    public <T> Observable<T> bindStream(Object supplier, boolean whileStarted) {
        return shared(supplier, whileStarted);
    }

    /** The task the supplier gives, bound like bind(), as the app's observable type. */
    public <T> dWe<T> bindTask(Object supplier, boolean whileStarted) {
        final Observable<T> bound = shared(supplier, whileStarted);
        return new dWe<T>(subscriber -> bound.unsafeSubscribe(subscriber));
    }

    public <T> Observable<T> subscribeObservable(Object supplier, boolean whileStarted) {
        return shared(supplier, whileStarted);
    }

    public <T> Observable<T> bindValue(Object supplier, boolean whileStarted) {
        return shared(supplier, whileStarted);
    }

    public <T> Observable<T> observeWithLifecycle(Object supplier, boolean whileStarted) {
        return shared(supplier, whileStarted);
    }

    public <T> Observable<T> bindSubscription(Object supplier, boolean whileStarted) {
        return shared(supplier, whileStarted);
    }

    public <T> Observable<T> observeCached(Object supplier, boolean whileStarted) {
        return shared(supplier, whileStarted);
    }

    public <T> Observable<T> bindRequest(Object supplier, boolean whileStarted) {
        return shared(supplier, whileStarted);
    }

    public <T> Observable<T> subscribeFrom(Object supplier, boolean whileStarted) {
        return shared(supplier, whileStarted);
    }

    public <T> Observable<T> subscribeData(Object supplier, boolean whileStarted) {
        return shared(supplier, whileStarted);
    }

    public <T> Observable<T> loadData(Object supplier, boolean whileStarted) {
        return shared(supplier, whileStarted);
    }

    public <T> Observable<T> loadWith(Object supplier, boolean whileStarted) {
        return shared(supplier, whileStarted);
    }

    public <T> Observable<T> bindCall(Object supplier, boolean whileStarted) {
        return shared(supplier, whileStarted);
    }

    public <T> Observable<T> bindCountdown(Object supplier, boolean whileStarted) {
        return shared(supplier, whileStarted);
    }

    /**
     * As shared, with the progress dialog showing until the source ends.
     */
    public <T> Observable<T> withLoading(Object supplier, boolean whileStarted) {
        Observable<T> source = shared(supplier, whileStarted);
        return source.doOnSubscribe(new rx.functions.Action0() {
            @Override
            public void call() {
                showProgress();
            }
        }).doOnTerminate(new rx.functions.Action0() {
            @Override
            public void call() {
                hideProgress();
            }
        });
    }

    public <T> Observable<T> bindLoading(Object supplier, boolean whileStarted) {
        return withLoading(supplier, whileStarted);
    }

    public <T> Observable<T> loadWithDialog(Object supplier, boolean whileStarted) {
        return withLoading(supplier, whileStarted);
    }

    public <T> Observable<T> runWithProgress(Object supplier, boolean whileStarted) {
        return withLoading(supplier, whileStarted);
    }

    public <T> Observable<T> bindProgress(Object supplier, boolean whileStarted) {
        return withLoading(supplier, whileStarted);
    }

    /**
     * What a supplier hands to bind: the source it was made with, read when the binding
     * subscribes.
     */
    public static <T> Observable<T> provideData(Observable<T> source) {
        return source;
    }

    public static <T> Observable<T> resolveStream(Observable<T> source) {
        return source;
    }

    public static <T> Observable<T> prepare(Observable<T> source) {
        return provideData(source);
    }

    /**
     * As bind, in the app's own observable type.
     */
    public <T> dWe<T> observeSafely(final Observable<T> source, final boolean whileStarted) {
        return dWe.ˏॱ(new Func0<Observable<T>>() {
            @Override
            public Observable<T> call() {
                return bind(source, whileStarted);
            }
        });
    }

    /**
     * Whether the view is attached to a window: at once, then on every change, until unsubscribed.
     */
    @SuppressWarnings("unchecked")
    public static Observable<Boolean> observeAttached(final View view) {
        return Observable.<Boolean>create(new app.model.ViewActionForwarder(view)).distinctUntilChanged();
    }

    /**
     * The body of observeAttached's subscription: tells the subscriber each attach and detach of
     * the view, and at once whether it is attached now.
     */
    public static void subscribeView(final View view, final Subscriber subscriber) {
        final View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                subscriber.onNext(true);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                subscriber.onNext(false);
            }
        };
        view.addOnAttachStateChangeListener(listener);
        subscriber.add(Subscriptions.create(new rx.functions.Action0() {
            @Override
            public void call() {
                view.removeOnAttachStateChangeListener(listener);
            }
        }));
        subscriber.onNext(ViewCompat.isAttachedToWindow(view));
    }

    /**
     * The view counts as visible while it is attached to a window.
     */
    public static dWe<Boolean> observeVisibility(final View view) {
        return dWe.ˏॱ(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                return observeAttached(view);
            }
        });
    }

    public static ProgressDialog createProgressDialog(Act act, String message,
            DialogInterface.OnCancelListener onCancel) {
        ProgressDialog dialog = new ProgressDialog(act);
        dialog.setMessage(message);
        dialog.setCancelable(onCancel != null);
        dialog.setOnCancelListener(onCancel);
        return dialog;
    }

    public void showSoftInput(View view, int flags) {
        showKeyboard(view, flags);
    }

    /**
     * Brings the input into sight and gives it the keyboard.
     */
    public void scrollToView(View view, int flags) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()));
        showKeyboard(view, flags);
    }

    public void setTitleRes(int titleRes, boolean showBack) {
        setActionBarTitle(getString(titleRes), showBack);
    }

    public void setResultFlag(int resultCode) {
        setResultCode(resultCode);
    }

    /**
     * Which stream the volume keys control while this activity is in front.
     */
    public void applyAudioStream(int streamType) {
        setVolumeControlStream(streamType);
    }

    public String localize(String text) {
        return wrapTitle(text);
    }

    /** Subclasses that list topics open the one clicked. */
    public void onTopicClick(Topic topic) {
    }

    /** Subclasses that show data load it again. */
    public void refresh() {
    }

    public void reload() {
        refresh();
    }

    /** The screens' own observable (cbT), bound as an Observable source is and kept as a cbT. */
    public <T> app.model.cbT<T> bindToLifecycle(app.model.cbT<T> source) {
        final Observable<T> bound = bindToLifecycle((Observable<T>) source);
        return app.model.cbT.ˎ(subscriber -> bound.unsafeSubscribe(subscriber));
    }

    /** A menu item's title, styled as the toolbar's title is. */
    public CharSequence styleMenuTitle(String title) {
        return styleTitle(title);
    }

    /** The source delivered on the main thread until the activity is destroyed. */
    public <T> dWe<T> bindLifecycle(Observable<T> source) {
        return dWe.of(this.<T>shared(source, false));
    }

    public void launch(Intent intent, TransitionHelper transition) {
        startForResult(intent, -1, transition);
    }

    public void startActivityForResult(Intent intent, int requestCode, TransitionHelper transition) {
        startForResult(intent, requestCode, transition);
    }

    /** The state stream that supplier gives (a Callable such as a TaskChain), bound as bind binds it. */
    @SuppressWarnings("unchecked")
    public <T> Observable<T> bindState(final java.util.concurrent.Callable<?> supplier, boolean whileStarted) {
        return shared(new Func0<Observable<T>>() {
            @Override
            public Observable<T> call() {
                try {
                    return (Observable<T>) TaskChain.observableOf(supplier.call());
                } catch (Exception e) {
                    return Observable.error(e);
                }
            }
        }, whileStarted);
    }

    public void setHasToolbar(boolean hasToolbar) {
        setToolbarEnabled(hasToolbar);
    }

    public void start(Intent intent, int requestCode, TransitionHelper transition) {
        startForResult(intent, requestCode, transition);
    }

    public ArrayList getTestHooks() {
        return debugActions();
    }

    /** A menu or bar title as the screen shows it (wrapTitle), under the name the talk screens call. */
    public String translate(String title) {
        return wrapTitle(title);
    }

    /** Whether the screen takes the back swipe, under the name the talk screens call. */
    public void setFeatureEnabled(boolean enabled) {
        setSwipeBackEnabled(enabled);
    }

    /** Whether the status bar lies over the screen, under the name the privilege-unlock page calls. */
    public void setTransparent(boolean transparent) {
        setTransparentStatus(transparent);
    }

    /** Whether the screen takes the back swipe, under the name the appeal pages call. */
    public void setSwipeEnabled(boolean enabled) {
        setSwipeBackEnabled(enabled);
    }

    public void addLifecycleCallbacks(rx.functions.Action1<? super Bundle> bundleCallback, rx.functions.Action0 destroyCallback) {
        bindLifecycle(bundleCallback, destroyCallback);
    }

    /** A handler of the screen's own, run once the screen is created (at once when it already is). */
    public void addActionHandler(rx.functions.Action1<? super Bundle> handler) {
        addCreateHook(handler);
    }

    /** The title bar, as the screens that hide it name it. */
    public app.model.TitleBarSwitch getTitleBar() {
        return new app.model.TitleBarSwitch(this);
    }

    /** The activity as the context its views are made with, under the name the preview screens read. */
    public final Act actContext = this;

    /**
     * The stream supplier makes, made once the screen is created (its extras read), delivered on the
     * main thread while it is started, until it is destroyed; as a cbT.
     */
    public <T> app.model.cbT<T> deferLoad(final Func0<? extends Observable<T>> supplier) {
        final Observable<T> made = Observable.defer(() -> created ? supplier.call()
                : lifecycleSubject.filter(event -> event == EventType2.CREATE).take(1).flatMap(event -> supplier.call()));
        final Observable<T> bound = bind(made, true);
        return app.model.cbT.ˎ(subscriber -> bound.unsafeSubscribe(subscriber));
    }

    public void setActTitle(String title, boolean showBack) {
        setActionBarTitle(title, showBack);
    }

    public void setTitle(CharSequence title, boolean showBack) {
        setActionBarTitle(title == null ? null : title.toString(), showBack);
    }

    /** The supplier's stream bound to this screen, as bindObservable binds it. */
    public <T> dWe<T> bindData(Object supplier, boolean whileStarted) {
        return bindObservable(supplier, whileStarted);
    }

    /** The activity a record of the stack stands for; null for no record, or once it is gone. */
    public static Act extractResult(ActivityRecord record) {
        return record == null ? null : record.activityRef.get();
    }

    /**
     * The stream supplier makes, made once the screen is created (its extras read), at once when it
     * already is: for a stream that a constructor binds and that reads the extras.
     */
    public <T> Observable<T> onceCreated(final Func0<? extends Observable<T>> supplier) {
        return Observable.defer(() -> created ? supplier.call()
                : lifecycleSubject.filter(event -> event == EventType2.CREATE).take(1).flatMap(event -> supplier.call()));
    }
}
