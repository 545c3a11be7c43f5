/*
 * Base activity for the app's screens. It picks the theme and status-bar style from UI experiment
 * flags and the boolean hooks that subclasses override. It tracks foreground and background moves
 * through static flags: onActResume and onActStop set them, and handleNavigation consumes and
 * clears them. It also binds the in-app billing service and routes activity results from the media
 * picker, the croppers, purchases and a QR-based session registration. The static methods that
 * take a PutongAct and an event value are written as stream filter and consumer bodies. Some set
 * or read per-screen state such as matchDialog, billingService and purchaseHelper.
 */
package com.p1.mobile.putong.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.api.push.HWPushReceiver;
import com.p1.mobile.putong.api.push.PushTrackData;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;
import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;
import com.p1.mobile.putong.ui.mediapreview.MediaPreviewAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.splash.SplashProxyAct;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.ABManager;
import app.model.AbTestFlags;
import app.model.ActionBarArrowDrawable;
import app.model.Analytics;
import app.model.AnalyticsPlaceholder;
import app.model.ApiClient2;
import app.model.PutongApp;
import app.model.ArrayCombineFunc;
import app.model.BadgeCounter;
import app.model.BundleConsumer;
import app.model.Action1;
import app.model.ChatScope;
import app.model.ChatStateHolder;
import app.model.CollectionUtils;
import app.model.ConnectionCallback;
import app.model.CreditScoreApi;
import app.model.Dialog2;
import app.model.DateUtils2;
import app.model.DefaultHolder;
import app.model.DeviceInfo2;
import app.model.EventType2;
import app.model.ExperimentFlags;
import app.model.AbTestUtils;
import app.model.FragNotifier;
import app.model.Gender;
import app.model.GiftPoller;
import app.model.IgnoreResultOperator;
import app.model.ImageInfo;
import app.model.IntentConsumer;
import app.model.LaunchRouter;
import app.model.LiveGuidePrefs;
import app.model.MatchBubbleHelper;
import app.model.MatchEvents;
import app.model.Media;
import app.model.MediaPickListener;
import app.model.MediaPickerHelper;
import app.model.dWz;
import app.model.ModelSupplierTask;
import app.model.MomentFlags;
import app.model.OnlineMatchHelper;
import app.model.OrderStatus;
import app.model.PageInterface;
import app.model.Pair3;
import app.model.PaymentOrder;
import app.model.PermissionChecker;
import app.model.PopupDialogs;
import app.model.PickCardFactory;
import app.model.PrivilegeEventConsumer;
import app.model.ErrorConsumer4;
import app.model.EventTypeConsumer;
import app.model.EventTypeConsumer2;
import app.model.PrivilegeEventConsumer2;
import app.model.PrivilegeEventMapper;
import app.model.PrivilegeEventMapper2;
import app.model.PutongActAction;
import app.model.PutongActBindFunc;
import app.model.PutongActBooleanConsumer;
import app.model.PutongActBundleConsumerA;
import app.model.PutongActBundleConsumerB;
import app.model.PutongActBundleConsumerC;
import app.model.PutongActConsumerA;
import app.model.PutongActConsumerB;
import app.model.PutongActInitTask;
import app.model.PutongActIntentFunc;
import app.model.PutongActResultFunc;
import app.model.PutongActResultMapper;
import app.model.PutongActResumeTask;
import app.model.PrivilegeManager;
import app.model.PurchaseManager;
import app.model.PurchaseReceipt;
import app.model.PushHelper;
import app.model.PushNotifier;
import app.model.R2;
import app.model.RegionFlags;
import app.model.ResetRunnable2;
import app.model.Result;
import app.model.ResultHolder;
import app.model.ReviewSuggestManager;
import app.model.ShowRunnable;
import app.model.StatisticsManager2;
import app.model.SystemUtil;
import app.model.UiHandler;
import app.model.ThemeHelper;
import app.model.ToastUtil;
import app.model.TrackingEvent;
import app.model.TrackingHook;
import app.model.UiExperiment;
import app.model.UserActivity;
import app.model.UserList;
import app.model.UserProfile7;
import app.model.UserProfile8;
import app.model.UserSession;
import app.model.VideoPlayerView;
import app.model.Triple;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.subjects.BehaviorSubject;

/**
 * Subclasses change behavior mostly by overriding the boolean hooks below, which the theme, status
 * bar, content wrapping and tracking code in this class read.
 */
@SuppressLint("Registered")
public class PutongAct extends Act implements PageInterface {

    /**
     * Stays true until the first handleNavigation in the process clears it. Only that first
     * navigation counts as a cold start for posting the open tasks.
     */
    public static boolean isColdStart = true;
    /**
     * Set by onActivityChanged: true while an activity record is present, false when the record is
     * null.
     */
    static boolean isForeground;
    /**
     * While true, onActResume and onActStop skip their background checks, and handleNavigation
     * still posts the open tasks. handleNavigation then clears it.
     */
    public static boolean skipOpenTrack = false;
    /**
     * Set in onActResume when UiHandler reports the app is not in the foreground. handleNavigation
     * reads it to post the show and init tasks, then clears it.
     */
    public static boolean pendingBackgroundTrack = false;
    /**
     * Set in onActStop when the app has left the foreground. handleNavigation reads it to post the
     * reset and init tasks, then clears it.
     */
    public static boolean resumedFromBackground = false;
    /**
     * Baseline in elapsedRealtime, set at class load and again each time onActivityChanged reports
     * a session after the 240-second gap.
     */
    static long lastForegroundTime;
    /** Cleared by the moment pager once the user turns to another page. */
    public static boolean isInit = true;

    /**
     * Used only by startPickerResult. onActivityResult hands a RESULT_OK under this code to
     * onMediaSelected or onAdditionalItems.
     */
    private static final int REQUEST_CODE_PICKER = 786;
    /** The croppers' request code; they hand the saved file back under "path". */
    public static final int REQUEST_CODE_CROP = 24576;

    /**
     * Held weakly so that the screen does not keep a closed dialog reachable. Every reader checks
     * get() for null, except dismissDialog.
     */
    private WeakReference<Dialog2> matchDialog;

    // 自定义状态栏时覆盖在状态栏区域的着色层
    public View statusBarWrapper;

    /**
     * When set, applyTheme and applyStatusBarStyle take the follow-group path and skip the other
     * experiment branches.
     */
    protected boolean hasSpecialUi;

    /**
     * Non-null only between onServiceConnected and onServiceDisconnected of billingConnection.
     */
    protected IInAppBillingService billingService;

    /**
     * Replaced by a new tracker on each onResumeSetup. handleBillingEvent does nothing while it is
     * null.
     */
    protected TrackingEvent purchaseHelper = null;
    /**
     * The page's tracker, made as the screen is created so that a subclass may rename its page
     * while it reads its extras; the tracker made on each resume keeps that name.
     */
    public TrackingEvent pageTracker;

    /**
     * Both theme methods set this before their attribute guard, so it reports the requested mode
     * even when the guard returns before the theme is changed.
     */
    private UiMode uiMode = UiMode.normal;
    /**
     * Read by the picker code that this screen opens. setPickerMode writes it.
     */
    public int pickerMode;

    /**
     * Picker intents pass through SystemUtil.ThrottleGate, built with 400 and an IntentConsumer
     * for this screen, instead of starting the picker directly.
     */
    private Action1<Intent> pickerLauncher = new SystemUtil.ThrottleGate<>(400, new IntentConsumer(this)).throttled;

    /**
     * Connects billingService to the binder from bindBilling and tells subscribers about the
     * change through billingStateSubject.
     */
    private ServiceConnection billingConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(final ComponentName name) {
            // Cleared before the subject completes, so a subscriber reacting to completion sees no
            // stale service.
            PutongAct.this.billingService = null;
            PutongAct.this.billingStateSubject.onCompleted();
        }

        @Override
        public void onServiceConnected(final ComponentName name, final IBinder service) {
            // Turns the raw binder into the billing interface before subscribers are told, so
            // getBillingService already returns it when the signal arrives.
            PutongAct.this.billingService = IInAppBillingService.Stub.asInterface(service);
            PutongAct.this.billingStateSubject.onNext(DefaultHolder.INSTANCE);
        }
    };

    /**
     * Gets a DefaultHolder each time the billing service connects and completes when it
     * disconnects.
     */
    public final app.model.dZB<DefaultHolder> billingStateSubject = app.model.dZB.create();

    /**
     * Passed as the first argument to PutongApp.trackEventInternal in reportActName.
     */
    protected boolean trackPageName = false;

    /**
     * Emits each time the activity resumes.
     */
    public final Observable<EventType2> resumeEvents = lifecycleSubject.filter(event -> event == EventType2.RESUME);

    static {
        // The static block runs once at class load, so both subscriptions below last for the
        // process, however many screens are created.
        legacyMode = false;
        boolean debug = PutongApp.debug;
        // Starts the 240-second session window from the moment the class loads.
        lastForegroundTime = SystemClock.elapsedRealtime();
        // 监听页面切换与前后台切换
        activityChanges().subscribe(PutongActAction.INSTANCE);
        // The second chain maps each activity change to one value and drops consecutive repeats
        // before PutongActBooleanConsumer sees it.
        Observable activityStream = activityChanges();
        OnSubscribeMap hasActivity = new OnSubscribeMap<>(activityStream, PutongActResultFunc.INSTANCE);
        Observable foregroundStream = Observable.unsafeCreate(hasActivity);
        // Only changes pass: the mapped values true, true, false reach the consumer as true,
        // false.
        Observable distinctForeground = foregroundStream.lift(OperatorDistinctUntilChanged.instance());
        distinctForeground.subscribe(PutongActBooleanConsumer.INSTANCE);
    }

    public final UiMode getUiMode() {
        return uiMode;
    }

    public enum UiMode {
        normal,
        ui1,
        ui2
    }

    /**
     * Switches the screen to the ui2 theme and replaces the up arrow with an
     * ActionBarArrowDrawable recolored from a resource.
     */
    protected final void applyUi2Theme() {
        uiMode = UiMode.ui2;

        TypedValue primaryAttr = new TypedValue();
        getTheme().resolveAttribute(2130969412, primaryAttr, true);
        TypedValue secondaryAttr = new TypedValue();
        getTheme().resolveAttribute(2130969413, secondaryAttr, true);
        // The theme is changed only when the first resolved attribute is nonzero and the second is
        // zero. Otherwise the method returns with uiMode already set to ui2.
        if (primaryAttr.data == 0 || secondaryAttr.data != 0) {
            return;
        }

        // Goes through getThemeRes so a subclass can supply its own ui2 theme.
        setTheme(getThemeRes());

        if (getSupportActionBar() != null) {
            // 取消返回按钮左侧阴影
            getSupportActionBar().setElevation(0);

            // 替换返回按钮样式
            ActionBarArrowDrawable drawable = new ActionBarArrowDrawable(this);
            // The paint color is set, and the drawable invalidated, only when it differs from the
            // resource color.
            int newColor = getResources().getColor(2131100006);
            if (newColor != drawable.paint.getColor()) {
                drawable.paint.setColor(newColor);
                drawable.invalidateSelf();
            }
            // A progress of 1.0 is forced before the drawable becomes the home-as-up indicator.
            if (drawable.progress != 1.0f) {
                drawable.progress = 1.0f;
                drawable.invalidateSelf();
            }
            getSupportActionBar().setHomeAsUpIndicator(drawable);
        }
    }

    /**
     * The ui2 theme resource used by applyUi2Theme. Subclasses may override it.
     */
    protected int getThemeRes() {
        return 2131755391;
    }

    /**
     * Same attribute guard as applyUi2Theme, but with a fixed theme, and it only removes the
     * action bar elevation without replacing the arrow.
     */
    public void applyUi1Theme() {
        uiMode = UiMode.ui1;

        TypedValue primaryAttr = new TypedValue();
        getTheme().resolveAttribute(2130969412, primaryAttr, true);
        TypedValue secondaryAttr = new TypedValue();
        getTheme().resolveAttribute(2130969413, secondaryAttr, true);
        if (primaryAttr.data == 0 || secondaryAttr.data != 0) {
            return;
        }

        setTheme(2131755382);

        if (getSupportActionBar() != null) {
            // 取消返回按钮左侧阴影
            getSupportActionBar().setElevation(0);
        }
    }

    @Override
    public void applyTheme() {
        // A special-UI screen in the follow group gets ui2 alone. Otherwise, with any new UI and
        // the status bar enabled, ui1 is applied first. If the new UI is enabled, ui2 is then
        // applied on top and uiMode ends as ui2.
        if (hasSpecialUi && UiExperiment.isFollowUiGroup()) {
            applyUi2Theme();
            return;
        }
        if (UiExperiment.isAnyNewUi() && isStatusBarEnabled()) {
            applyUi1Theme();
        }

        if (UiExperiment.isNewUiEnabled()) {
            applyUi2Theme();
        } else {
            // Old-UI path only: the ThemeHelper action bar theme, then the device-specific
            // indicator below.
            if (ThemeHelper.isFeatureEnabled()) {
                ThemeHelper.applyActionBarTheme(this);
            }

            if (getSupportActionBar() != null) {
                // The replacement indicator is applied only for this one exact brand and model
                // pair from Build.
                if ("Lenovo".equals(Build.BRAND) && "Lenovo K10e70".equals(Build.MODEL)) {
                    getSupportActionBar().setHomeAsUpIndicator(2131230727);
                }
            }
        }
    }

    @Override
    public boolean isSlidingEnabled() {
        // The default is false. isActive returns this value, so the base screen counts its own
        // page views.
        return false;
    }

    public boolean shouldShowActionBar() {
        // Read by applyStatusBarStyle: when false, the default status bar is not applied.
        return true;
    }

    public boolean isSpecialFlagOn() {
        // One of the conditions under which setContentView wraps the content with a tint layer.
        return false;
    }

    public boolean hasToolbarBackground() {
        // Read by applyStatusBarStyle: only while true does the toolbar get its background
        // resource.
        return true;
    }

    public boolean isCustomStatusBar() {
        // Read by setContentView and onCreatePushCheck to choose the tinted, transparent
        // status-bar handling.
        return false;
    }
    public boolean isTransparentTitle() { return false; }

    public boolean isStatusBarEnabled() {
        // With any new UI on, applyTheme applies ui1 only while this returns true.
        return true;
    }

    /** false for a screen that shows its page without a title bar. */
    public boolean hasTitleBar() {
        return true;
    }

    /** Screen options a subclass sets once its state is read (a bit set of the subclass's own). */
    protected int options;

    public void setOptions(int options) {
        // Stored as given. This class never reads the bits, so their meaning is the subclass's.
        this.options = options;
    }

    /** false for a screen that draws its own window style (a dialog-like screen). */
    protected boolean defaultStyleEnabled = true;

    public void setDefaultStyleEnabled(boolean enabled) {
        this.defaultStyleEnabled = enabled;
    }

    /** true while the screen shows a page for review rather than for its own user. */
    public boolean isReviewMode() {
        return false;
    }

    /** true for a screen whose page is not tracked. */
    public boolean isTrackingDisabled() {
        return false;
    }

    /** true for a screen drawn under a translucent status bar. */
    public boolean isTranslucentStatus() {
        return false;
    }

    /** The page tracker again, under the name some screens read it. */
    public TrackingEvent overlayView;

    /** true for a screen drawn under transparent system bars. */
    public boolean isTransparentBar() {
        return false;
    }

    /**
     * Read by setContentView: true pushes the content down by the action bar height under the tint
     * layer.
     */
    public boolean hasSpecialLayout() {
        return false;
    }

    /**
     * false gives the screen the special UI that the theme and status bar style read, as the
     * screens that set hasSpecialUi themselves have.
     */
    public final void setUseDefaultLayout(boolean useDefault) {
        hasSpecialUi = !useDefault;
    }

    protected boolean needsBillingBind() {
        // bindBilling binds the billing service only when this returns true, so the base screen
        // never binds.
        return false;
    }

    /**
     * Because && binds tighter than ||, this is true for any screen that is not a TrackingHook. A
     * TrackingHook needs Analytics.app and a user session to be set and the account to be logged
     * in.
     */
    protected final boolean isAccountReady() {
        return Analytics.app != null
                && PutongApp.userSession != null
                && PutongApp.accountManager.isLoggedIn() || !(this instanceof TrackingHook);
    }

    /**
     * Static, so it depends only on whether storage read permission is granted, not on the screen.
     */
    protected static boolean hasRequiredPermission() {
        return PermissionChecker.check(PermissionChecker.READ_STORAGE);
    }

    /**
     * The create, start and resume redirect hooks all run the same check, so an account or
     * permission problem is caught at whichever of them runs first.
     */
    @Override
    public final boolean handleRedirect(final Bundle savedInstanceState) {
        return handleLaunchRedirect();
    }

    @Override
    public final boolean handleRedirectOnStart() {
        return handleLaunchRedirect();
    }

    @Override
    public final boolean handleRedirectOnResume() {
        return handleLaunchRedirect();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, so code in the base creation path can already find and
        // rename the tracker.
        pageTracker = new TrackingEvent(this);
        // Both fields refer to the same tracker object.
        overlayView = pageTracker;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResumeSetup() {
        super.onResumeSetup();
        // A fresh tracker on every resume. It takes the page name from pageTracker only when a
        // subclass changed it, meaning name and pageName differ.
        purchaseHelper = new TrackingEvent(this);
        if (pageTracker != null && !pageTracker.tracking.name.equals(pageTracker.tracking.pageName)) {
            purchaseHelper.tracking.pageName = pageTracker.tracking.pageName;
        }
    }

    /**
     * Returns true after starting a replacement screen, which tells the caller to stop the normal
     * flow. The account check runs before the permission check.
     */
    private boolean handleLaunchRedirect() {
        // 帐号异常，重新启动
        if (!isAccountReady()) {
            // An error toast, then the splash proxy screen to start over.
            ToastUtil.showErrorToast(2131690145);
            startActivity(SplashProxyAct.createIntent(this));
            return true;
        }
        if (!hasRequiredPermission()) {
            // The current intent is passed on so the launch router can resume it once permission
            // is granted.
            startActivity(LaunchRouter.createRedirectIntent(getIntent()));
            return true;
        }
        return false;
    }

    @Override
    public void bindStreams() {
        super.bindStreams();

        // Consumers passed to subscribe here run on Act.defaultScheduler.
        subscribe(new BundleConsumer(this), Act.defaultScheduler);

        // 本地事件处理
        if (ExperimentFlags.isQuickChatV5D()) {
            // Match results and the close signal are only wired under the quick-chat V5D flag.
            // Pairs equal to MatchEvents.NONE can be filtered out with isValidPair.
            BehaviorSubject<Pair3<String, Object>> pairEvents = MatchEvents.results;
            Observable localSharedEvent = shared(pairEvents, true);
            OnSubscribeFilter pairFilter = new OnSubscribeFilter<>(localSharedEvent, PutongActResultMapper.INSTANCE);
            Observable.unsafeCreate(pairFilter).subscribe(new PutongActConsumerA(this));

            // The close signal goes through a filter built with this screen before
            // PutongActConsumerB gets it.
            BehaviorSubject<Object> objectEvents = MatchEvents.closeSignal;
            Observable objectEvent = shared(objectEvents, true);
            OnSubscribeFilter objectFilter = new OnSubscribeFilter<>(objectEvent, new PutongActBindFunc(this));
            Observable.unsafeCreate(objectFilter).subscribe(new PutongActConsumerB(this));
        }
        subscribe(PutongActBundleConsumerA.INSTANCE, Act.defaultScheduler);

        subscribe(new PutongActBundleConsumerC(this), Act.defaultScheduler);
        subscribe(new PutongActBundleConsumerB(this), Act.defaultScheduler);

        Observable lifecycle = this.lifecycleSubject;
        // Lifecycle events pass a per-screen filter before EventTypeConsumer2. The unfiltered
        // stream also feeds EventTypeConsumer below.
        OnSubscribeFilter lifecycleFilter = new OnSubscribeFilter<>(lifecycle, new PutongActIntentFunc(this));
        Observable.unsafeCreate(lifecycleFilter).subscribe(new EventTypeConsumer2(this));
        this.lifecycleSubject.subscribe(new EventTypeConsumer(this));

        // Privilege events and updates are wired only under the svip flag, each filtered by a
        // mapper bound to this screen.
        if (AbTestUtils.isSvipAny()) {
            Observable privilegeEvents = PrivilegeManager.observeEvents();
            OnSubscribeFilter eventFilter = new OnSubscribeFilter<>(privilegeEvents, new PrivilegeEventMapper(this));
            Observable filteredEvents = Observable.unsafeCreate(eventFilter);
            shared(filteredEvents, true).subscribe(new PrivilegeEventConsumer(this));

            Observable privilegeUpdates = PrivilegeManager.observeUpdates();
            OnSubscribeFilter updateFilter = new OnSubscribeFilter<>(privilegeUpdates, new PrivilegeEventMapper2(this));
            Observable filteredUpdates = Observable.unsafeCreate(updateFilter);
            shared(filteredUpdates, true).subscribe(new PrivilegeEventConsumer2(this));
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // A screen reused through onNewIntent still records a notification click from the new
        // intent.
        handlePushIntent(intent);
    }

    private static void handlePushIntent(final Intent intent) {
        // Acts only when the intent says it came from a notification and carries PushTrackData.
        // The click is marked on the data before it is recorded.
        if (intent != null && intent.getBooleanExtra("bundle_from_notification", false)) {
            PushTrackData data = (PushTrackData) intent.getSerializableExtra(
                    "bundle_push_track_info");
            if (data != null) {
                data.alreadyClick();
                PushHelper.recordClick(data);
            }
        }
    }

    @Override
    public void onSaveState(final Bundle outState) {
        super.onSaveState(outState);

        // The density is saved so that onRestoreState can tell if the display density changed
        // while the state was kept.
        outState.putFloat("window_density", getResources().getDisplayMetrics().density);

        // The A/B state goes into the same bundle, and onRestoreState reads it back.
        ABManager.saveToBundle(outState);
    }

    @Override
    public void onRestoreState(final Bundle savedInstanceState) {
        super.onRestoreState(savedInstanceState);

        if (savedInstanceState.containsKey("window_density")) {
            final float oldDensity = savedInstanceState.getFloat("window_density");
            final float newDensity = getResources().getDisplayMetrics().density;
            // A saved 2.0 restored at 3.0 sets the density-changed flag. A saved 0 or an equal
            // density leaves it alone.
            if (oldDensity > 0 && oldDensity != newDensity) {
                ViewUtils.setDensityChanged(true);
            }
        }

        // Runs whether or not a density was saved.
        ABManager.restoreFromBundle(savedInstanceState);
    }

    @Override
    public void onAfterCreate(final Bundle bundle) {
        // Under the new UI the status bar is first made white. applyStatusBarStyle may then change
        // it further.
        if (UiExperiment.isNewUiEnabled()) {
            applyStatusBarColor(R.color.white);
        }
        applyStatusBarStyle();
    }

    public final void applyStatusBarStyle() {
        // A special-UI screen in the follow group gets only the white bar and skips the toolbar
        // changes below.
        boolean isDarkNewUi2Theme = hasSpecialUi && UiExperiment.isFollowUiGroup();
        if (isDarkNewUi2Theme) {
            applyStatusBarColor(R.color.white);
            return;
        }
        // Without any new UI the platform status bar is left as it is.
        if (!UiExperiment.isAnyNewUi()) {
            return;
        }
        // 统一状态栏灰色背景，仅当应用栏使用默认背景时生效
        if (hasToolbarBackground() && (Toolbar) findViewById(R.id.action_bar) != null) {
            ((Toolbar) findViewById(R.id.action_bar)).setBackgroundResource(2131232580);
        }
        // Screens that hide the action bar keep their status bar as it is.
        if (shouldShowActionBar()) {
            applyDefaultStatusBar();
        }
    }

    public final void applyStatusBarColor(final int color) {
        // On API 23 and up the platform light-status-bar flag gives dark icons, and the vendor
        // hooks are applied too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            setStatusBarColor(getResources().getColor(color));
            setMeizuDarkStatusBar(getWindow(), true);
            setMiuiDarkStatusBar(getWindow(), true);
        } else if (legacyStatusBar) {
            // Below API 23 dark icons come only from the vendor hooks. If neither hook succeeds,
            // the bar is made black instead of the light color.
            if (setMeizuDarkStatusBar(getWindow(), true) || setMiuiDarkStatusBar(getWindow(), true)) {
                setStatusBarColor(getResources().getColor(color));
            } else {
                setStatusBarColor(Color.BLACK);
            }
        }
    }

    /**
     * Returns true only when the vendor fields exist on WindowManager.LayoutParams and the flag
     * could be written. It returns false for a null window or any reflection failure.
     */
    public static boolean setMeizuDarkStatusBar(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Both fields are read by reflection because they are not part of the platform
                // API.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The dark bit is a static field, read with a null target. The flags are per
                // instance and read from the window's attributes.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    // For example, flags 0x10 with bit 0x200 become 0x210 when dark, and 0x10
                    // again when light.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // setAttributes is needed for the changed flags to reach the window.
                window.setAttributes(lp);
                result = true;
            } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
                // ignore
            }
        }
        return result;
    }

    /**
     * Returns true only when the vendor LayoutParams class, its flag field and the window's
     * setExtraFlags method are all found and the call succeeds.
     */
    public static boolean setMiuiDarkStatusBar(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The flag is a static int, so the object passed to getInt is ignored.
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    // setExtraFlags takes a value and a mask: passing the flag as both sets it.
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    // A value of 0 under the same mask clears the flag.
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                result = true;
            } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException |
                    NoSuchMethodException | InvocationTargetException e) {
                // ignore
            }
        }
        return result;
    }

    @Override
    public void setContentView(View view) {
        // The content is wrapped only when every condition holds: any new UI, both subclass hooks
        // true, and API 21 or higher.
        if (UiExperiment.isAnyNewUi() && isSpecialFlagOn() && isCustomStatusBar()
                && Build.VERSION.SDK_INT >= 21) {
            FrameLayout frameLayout = new FrameLayout(this);
            frameLayout.addView(view);
            // The tint layer has the action bar's height and full width (-1), and it is added
            // after the content so that it draws above it.
            FrameLayout tintLayout = new FrameLayout(this);

            tintLayout.setBackgroundResource(2131232626);
            ViewUtils.show(new View[]{tintLayout});
            // getActionBarHeight may return 0 if the bar has neither a measured height nor a theme
            // size.
            ViewUtils.setHeight(getActionBarHeight(), new View[]{tintLayout});
            ViewUtils.setWidth(-1, new View[]{tintLayout});

            // Only for screens that ask for it: the content's padding is reset, then its top
            // padding is set to the bar height so it starts below the tint.
            if (hasSpecialLayout()) {
                ViewUtils.resetPadding(view);
                ViewUtils.setTopPadding(getActionBarHeight(), new View[]{view});
            }

            statusBarWrapper = tintLayout;
            frameLayout.addView(tintLayout);
            super.setContentView(frameLayout);
        } else {
            super.setContentView(view);
        }
    }

    /**
     * Does nothing below API 21, where the window status bar color calls are unavailable.
     */
    public final void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        View decorView = getWindow().getDecorView();
        // Lets the content lay out under the status bar.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // The platform applies a status bar color only with the system-bar-backgrounds flag set
        // and the translucent flag cleared.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The Act-level helper gets the same transparent color as the window.
        setStatusBarColor(Color.TRANSPARENT);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(0);
        }
    }

    public final int getToolbarHeight() {
        return getActionBarHeight();
    }

    /**
     * The measured height is 0 before the bar is laid out. The method then falls back to the
     * theme's actionBarSize, and returns 0 if that does not resolve either.
     */
    public final int getActionBarHeight() {
        // 方法1， 适用于对view解析后的情况
        int actionBarHeight = getSupportActionBar().getHeight();
        if (actionBarHeight != 0) {
            return actionBarHeight;
        }
        // 方法2
        TypedValue tv = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    tv.data, getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    @Override
    public ArrayList getDebugMenuItems() {
        return super.getDebugMenuItems();
    }

    /**
     * The main, profile and both media preview screens hold players that are paused and resumed
     * with the screen.
     */
    private boolean isPreviewPage() {
        return this instanceof MainAct || this instanceof ProfileAct
                || this instanceof MediaPreviewAct || this instanceof com.p1.mobile.putong.ui.mediapicker.MediaPreviewAct;
    }

    @Override
    public void onActPause() {
        // Runs before super.onActPause, so the players are handled while the view tree is still in
        // place.
        if (isPreviewPage()) {
            VideoPlayerView.pauseAll(getWindow().getDecorView(), false);
        }

        super.onActPause();
        // The MobclickAgent pause comes after the base pause, matching the onResume call in
        // handleNavigation.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onActResume() {
        // pauseAll walks the window's view tree, so players in every nested view are reached.
        if (isPreviewPage()) {
            VideoPlayerView.pauseAll(getWindow().getDecorView(), true);
        }
        super.onActResume();
        // A resume with skipOpenTrack set, or while the app is already in the foreground, is not a
        // return from background.
        if (skipOpenTrack || UiHandler.isForeground(PutongApp.context)) {
            return;
        }
        pendingBackgroundTrack = true;
    }

    /**
     * Extra values for reportActName. The default of an empty list sends none.
     */
    public List<Object> getLogParams() {
        return Collections.emptyList();
    }

    /**
     * Runs before each page view is tracked, so the page can set its extra tracking values.
     */
    public void buildTrackParams() {
    }

    /**
     * Posts the open tasks 200 ms after navigation, then clears all four static flags so that
     * later navigations in the foreground post nothing.
     */
    @Override
    public void handleNavigation() {
        super.handleNavigation();
        MobclickAgent.onResume(this);

        // Example: on a cold start ShowRunnable and PutongActInitTask are posted. If only
        // resumedFromBackground is set, ResetRunnable2 and PutongActInitTask are posted.
        if (isColdStart || skipOpenTrack || pendingBackgroundTrack) {
            UiHandler.postDelayedOn(this, ShowRunnable.INSTANCE, 200L);
        } else if (resumedFromBackground) {
            UiHandler.postDelayedOn(this, ResetRunnable2.INSTANCE, 200L);
        }

        if (isColdStart || skipOpenTrack || pendingBackgroundTrack || resumedFromBackground) {
            UiHandler.postDelayedOn(this, PutongActInitTask.INSTANCE, 200L);
        }

        // The flags are cleared after the posts are scheduled, not when the tasks run.
        isColdStart = false;
        skipOpenTrack = false;
        pendingBackgroundTrack = false;
        resumedFromBackground = false;

        BadgeCounter instance = BadgeCounter.getInstance(this);
        // The push alert is cleared on every navigation. Under the old UI the badge subject is
        // then told to refresh.
        instance.hasPushAlert = false;
        if (!UiExperiment.isNewUiEnabled()) {
            instance.badgeSubject.onNext(DefaultHolder.INSTANCE);
        }
    }

    /**
     * Handles the ad system push at most once a day under the calendar variant. It needs a user
     * session and an ad-push flag.
     */
    protected static void sendDailyStats() {
        if (PutongApp.userSession == null || !AbTestFlags.isAdSystemPushAny()) {
            return;
        }
        // 如果记录的上次发送广告日历push的时间不是今天，将记录的上次发送日历push的时间更新为当前时间
        if (!DateUtils2.isToday(PutongApp.userSession.userRepo.lastAdPushTime.get())) {
            PutongApp.userSession.userRepo.lastAdPushTime.set(DateUtils2.now());
            // Let's set this as true since this is a new day
            PutongApp.userSession.userRepo.adPushPending = true;
        }
        // Only the calendar branch clears the pending flag, so the other two variants run again on
        // each background stop that day.
        if (PutongApp.userSession.userRepo.adPushPending) {
            if (AbTestFlags.isAdSystemPushCalendar()) {
                // Let's set this as false to avoid showing this more than once on this day
                PutongApp.userSession.userRepo.adPushPending = false;
                PushNotifier.showCalendarNotification();
            } else if (AbTestFlags.isAdSystemPushFalsePhoto()) {
                PushNotifier.refreshDailyNotification();
            } else if (AbTestFlags.isAdSystemPushRealPhoto()) {
                // The list comes from the notify state holder only when that holder has a value.
                // Otherwise nothing is sent.
                final ResultHolder holder = ChatStateHolder.hasValue(PutongApp.userSession.notifyRepo.notifyState.holder.value)
                        ? (ResultHolder) ChatStateHolder.getValue(PutongApp.userSession.notifyRepo.notifyState.holder.value)
                        : null;
                if (holder != null) {
                    final List list = holder.items;
                    // Needs at least two entries, and the first entry's user is the one shown:
                    // with entries A and B, the notification is for A.
                    if (list.size() > 1) {
                        final String targetUserId = ((UserList.Entry) list.get(0)).id;
                        final UserProfile7 user = PutongApp.userSession.userRepo.component.chatManager.userStore.findUser(
                                targetUserId);
                        PushNotifier.notifyMatch(user);
                    }
                }
            }
        }
    }

    @Override
    public void onActStop() {
        // A stop is treated as going to background only when the app is no longer in the
        // foreground and skipOpenTrack is not set.
        super.onActStop();
        if (skipOpenTrack || UiHandler.isForeground(PutongApp.context)) {
            return;
        }
        // This flag makes the next handleNavigation post the reset and init tasks.
        resumedFromBackground = true;
        if (PutongApp.userSession != null) {
            PutongApp.userSession.notifyRepo.unreadCount = 0;
        }

        // The daily ad push is checked on every move to background.
        sendDailyStats();
    }

    public final void reportActName() {
        // substring(1) drops the leading character of the short class name, so ".ui.main.MainAct"
        // is tracked as "act/ui.main.MainAct".
        PutongApp.trackEventInternal(trackPageName,
                                      "act/" + getComponentName().getShortClassName().substring(1),
                                      getLogParams().toArray());
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The mobile country code is forced to 310 before the base context is attached. API 24 and
        // up needs a new configuration context, while older versions update the resources in
        // place.
        if (RegionFlags.isUsTerritory()) {
            Configuration configuration = base.getResources().getConfiguration();
            configuration.mcc = 310;
            if (Build.VERSION.SDK_INT >= 24) {
                base = base.createConfigurationContext(configuration);
            } else {
                base.getResources()
                        .updateConfiguration(configuration, base.getResources().getDisplayMetrics());
            }
        }
        super.attachBaseContext(base);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        // Set again on every configuration change, so a system change cannot bring back the real
        // code.
        if (RegionFlags.isUsTerritory()) {
            newConfig.mcc = 310;
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Picks from REQUEST_CODE_PICKER on a screen that is not a MediaPickListener arrive here. The
     * default ignores them.
     */
    public void onAdditionalItems(final List<Media> items) {
    }

    /**
     * The file a cropper saved: the picker returns it as the single pick, the album preview puts
     * it in place of the photo it edited. Each screen overrides the hook it uses.
     */
    public void returnSingleImage(String path) {
    }

    /**
     * Called before returnSingleImage with the same cropped path.
     */
    public void onPhotoEdited(String path) {
    }

    /** A photo just taken with the camera, by its file path. */
    public void onImagePathChosen(String path) {
    }

    /** A video just recorded with the camera, by its file path. */
    public void returnAsSelection(String path) {
    }

    /**
     * Static so that stream or helper code can start the picker for a given screen under
     * REQUEST_CODE_PICKER.
     */
    public static void startPickerResult(PutongAct putongAct, Intent intent) {
        putongAct.startActivityForResult(intent, REQUEST_CODE_PICKER);
    }

    public final void openDefaultMusicPicker() {
        // A null music opens the post editor without music on new-UI devices.
        openMusicPicker((MusicContent) null);
    }

    /** Opens the post editor with the music, as openMusicPicker does. */
    public final void startPublish(MusicContent music) {
        openMusicPicker(music);
    }

    /** The picker's mode, set before an album is opened (2 picks a cover). */
    public final void setPickerMode(int mode) {
        pickerMode = mode;
    }

    /**
     * On devices without new-UI support a pending publish blocks the picker. Otherwise the picker
     * is opened for up to 9 items through the throttled launcher. New-UI devices go to the post
     * editor instead.
     */
    public final void openMusicPicker(MusicContent music) {
        if (!UiExperiment.isNewUiSupportedDevice()) {
            if (MediaPickerHelper.hasPendingPublish()) {
                return;
            }
            Intent intent = InstaLikePickerAct.createIntent(this, 9, true, false);
            pickerLauncher.call(intent);
        } else {
            // Uses Act's activity field, not this.
            MediaPickerHelper.openPostEditor(activity, music);
        }
    }

    /** The picker for the most items a post takes, 9. */
    public final void openMediaPicker() {
        openMediaPicker(9);
    }

    public final void openMediaPicker(int maxItems) {
        // The same device split as openMusicPicker, but a pending publish does not block it.
        if (!UiExperiment.isNewUiSupportedDevice()) {
            Intent intent = InstaLikePickerAct.createIntent(this, maxItems, false, false);
            pickerLauncher.call(intent);
        } else {
            MediaPickerHelper.openAlbumDefault(activity, maxItems);
        }
    }

    /**
     * Needs a user session. Nothing happens while a publish is pending.
     */
    public final void openPickerForProfile() {
        if (MediaPickerHelper.hasPendingPublish()) {
            return;
        }

        // The invite flag opens the caption screen with one default image. The caption flag opens
        // it empty. Otherwise the album opens for 9 items.
        if (PutongApp.userSession.settings.inviteFlag.get()) {
            MediaPickerHelper.openCaption(this, CollectionUtils.listOf(ImageInfo.withDefaults()), true);
        } else if (PutongApp.userSession.settings.captionFlag.get()) {
            MediaPickerHelper.openCaption(this, CollectionUtils.arrayListOf(new Media[0]), true);
        } else {
            MediaPickerHelper.openAlbum(this, 9, false);
        }
    }

    /**
     * Null whenever the billing service is not connected.
     */
    public final IInAppBillingService getBillingService() {
        return billingService;
    }

    @Override
    public String getPageName() {
        // The class's full name by default, which getFragTag and getScreenTag also return unless
        // overridden.
        return getClass().getName();
    }

    @Override
    public String getFragTag() {
        return getPageName();
    }

    public String getScreenTag() {
        return getFragTag();
    }

    public void setTitleText(String title, boolean showBack) {
        setActionBarTitle(title, showBack);
    }

    public void runOnMainThread(Runnable task) {
        runOnUiThread(task);
    }

    /**
     * A sliding activity's pages track themselves, so it counts no views of its own.
     */
    @Override
    public boolean isActive() {
        return isSlidingEnabled();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Under any new UI the menu is shown without the base preparation.
        if (UiExperiment.isAnyNewUi() || UiExperiment.isNewUiEnabled()) {
            return true;
        } else {
            return super.onPrepareOptionsMenu(menu);
        }
    }

    @Override
    public final String wrapTitle(String title) {
        // Under any new UI the title is trimmed and padded with two spaces on each side, so "
        // Chats\n" becomes "  Chats  ".
        if (!UiExperiment.isAnyNewUi() && !UiExperiment.isNewUiEnabled()) {
            return super.wrapTitle(title);
        }
        return "  " + title.trim() + "  ";
    }

    /**
     * @return SearchView, 右侧Clear图标View, SearchView输入框
     */
    public final Triple<SearchView, View, View> setupSearchView(Menu menu, MenuInflater inflater) {
        // Inflates the search menu and attaches the searchable info for this component. It then
        // styles the view through private fields.
        inflater.inflate(2131492866, menu);

        SearchView searchView = (SearchView) menu.findItem(2131297808).getActionView();
        searchView.setSearchableInfo(((SearchManager) getSystemService(Context.SEARCH_SERVICE))
                .getSearchableInfo(getComponentName()));

        View clearButton = null;
        AutoCompleteTextView textInput;
        // Both private fields are found by reflection. If either lookup fails, the catch leaves
        // the input and the clear button null, and callers get nulls in the Triple.
        try {
            textInput = (AutoCompleteTextView) searchView.findViewById(
                    com.p1.mobile.putong.R.id.search_src_text);
            Field cursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            cursorDrawableRes.setAccessible(true);

            ImageView searchIcon = (ImageView) searchView.findViewById(
                    com.p1.mobile.putong.R.id.search_button);
            Drawable searchDrawable = getResources().getDrawable(2131233158);
            if (UiExperiment.isNewUiEnabled()) {
                if (!UiExperiment.isFollowUiGroup()) {
                    // A LightingColorFilter with multiply 0 and a color to add replaces the icon's
                    // RGB with that color and keeps its alpha.
                    LightingColorFilter filter = new LightingColorFilter(Color.TRANSPARENT,
                                                                         getResources().getColor(2131100007));
                    searchDrawable.setColorFilter(filter);
                    //change cursor
                    cursorDrawableRes.set(textInput, 2131231337);
                }
                // New UI sets the icon whether or not the tint and cursor were changed. Old UI
                // only changes the cursor.
                searchIcon.setImageDrawable(searchDrawable);
            } else {
                //change cursor
                cursorDrawableRes.set(textInput, 2131231338);
            }

            Field searchField = SearchView.class.getDeclaredField("mCloseButton");
            searchField.setAccessible(true);
            clearButton = (View) searchField.get(searchView);

            // Any new UI sets the same drawable again, which also covers the case where the new UI
            // is not enabled.
            if (UiExperiment.isAnyNewUi()) {
                searchIcon.setImageDrawable(searchDrawable);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Set on failure so that callers can tell that the styling did not happen.
            textInput = null;
        }

        return new Triple<>(searchView, clearButton, textInput);
    }

    public static void uploadUserStats(final Bundle data) {
        // The syncing flag on the session keeps a second call from starting the batch while it is
        // set.
        if (PutongApp.accountManager.isLoggedIn() && PutongApp.userSession != null && !PutongApp.userSession.syncing) {
            PutongApp.userSession.syncing = true;
            UserSession st = PutongApp.userSession;
            // Fourteen fixed slots. A slot whose experiment is off gets Observable.just so it
            // still emits once.
            Observable[] batch = new Observable[14];
            batch[0] = st.userRepo.fetchList(st.userId, false);
            batch[1] = st.cardRepo.fetchCards();
            batch[2] = PutongApp.userSession.liveRepo.blockRepo.refresh();
            // Under the multi-gift-4 flag the live list is fetched for all scopes and the current
            // user's gender. Otherwise the slot is a placeholder.
            batch[3] = AbTestUtils.isMultiGift4Any()
                    ? PutongApp.userSession.liveRepo.fetchLiveList(ChatScope.all.toString(),
                            PutongApp.userSession.userRepo.currentUser().gender.toString(), "")
                    : Observable.just(DefaultHolder.INSTANCE);
            batch[4] = AbTestUtils.isLiveGiftsAny() ? PutongApp.userSession.liveRepo.fetchLiveGifts()
                    : Observable.just(DefaultHolder.INSTANCE);
            // The live config is fetched when either the multi-gift or the live-config flag is on.
            batch[5] = !AbTestUtils.isMultiGiftAny() && !AbTestUtils.isLiveConfigAny()
                    ? Observable.just(DefaultHolder.INSTANCE) : PutongApp.userSession.liveRepo.fetchConfig();
            batch[6] = ExperimentFlags.isQuickChatSyncAny() ? st.quickChatRepo.sync()
                    : Observable.just(DefaultHolder.INSTANCE);
            batch[7] = MomentFlags.isMomentsAny() ? st.momentRepo.fetchForUser(st.userId)
                    : Observable.just(DefaultHolder.INSTANCE);
            Observable suggestStream;
            if (AbTestUtils.isSeelistSuggestAny()) {
                ReviewSuggestManager manager = ReviewSuggestManager.getInstance();
                // Example: last shown on an earlier day, shown 2 times under a limit of 3, no
                // pending text, and a male user gives fetchNotify. Failing any one condition gives
                // a placeholder.
                suggestStream = !DateUtils2.isToday(manager.lastShownTime.get().longValue())
                        && manager.shownCount.get().intValue()
                                < (RegionFlags.hasSuggestLimit() ? RegionFlags.suggestLimit() : AbTestUtils.suggestLimit())
                        && TextUtils.isEmpty((CharSequence) manager.pendingText.get())
                        && PutongApp.userSession.userRepo.currentUser().gender.equals(Gender.male)
                        ? PutongApp.userSession.notifyRepo.fetchNotify() : Observable.just(DefaultHolder.INSTANCE);
            } else {
                suggestStream = Observable.just(DefaultHolder.INSTANCE);
            }
            batch[8] = suggestStream;
            batch[9] = AbTestUtils.isMultiGift4Any() ? PutongApp.userSession.giftRepo.sync()
                    : Observable.just(DefaultHolder.INSTANCE);
            batch[10] = AbTestUtils.isVipSyncAny() ? PutongApp.userSession.vipRepo.sync()
                    : Observable.just(DefaultHolder.INSTANCE);
            // The live guide is fetched only while its guide-shown preference is still false.
            batch[11] = AbTestUtils.isLiveGuideAny()
                    && !LiveGuidePrefs.getInstance().guideShown.get().booleanValue()
                    ? PutongApp.userSession.liveRepo.fetchLiveGuide() : Observable.just(DefaultHolder.INSTANCE);
            batch[12] = UiExperiment.isConfigSyncAny() ? PutongApp.userSession.themeRepo.fetchConfig()
                    : Observable.just(DefaultHolder.INSTANCE);
            batch[13] = UiExperiment.isConfigSyncAny() ? PutongApp.userSession.settingsRepo.sync()
                    : Observable.just(DefaultHolder.INSTANCE);
            ArrayList list = CollectionUtils.arrayListOf(batch);
            // A fifteenth source is appended only when paid dating is enabled.
            if (AbTestUtils.isPaidDatingEnabled()) {
                list.add(PutongApp.userSession.datingRepo.emergencyStore.refresh());
            }
            // combineLatest emits only after every source has emitted, so the placeholders keep
            // disabled slots from blocking it. retry(1) subscribes again once after an error.
            Observable combined = Observable.combineLatest(list, ArrayCombineFunc.INSTANCE).retry(1);
            Observable lifted = combined.lift(IgnoreResultOperator.instance());
            // The combined values are discarded by IgnoreResultOperator, and errors go to
            // ErrorConsumer4.
            lifted.subscribe(ErrorConsumer4.INSTANCE);
        }

        // Posted after 1000 ms on every call, even when the sync was skipped.
        UiHandler.postDelayedOn(PutongApp.context, PutongActResumeTask.INSTANCE, 1000L);
    }

    /**
     * Dismisses only a dialog that is still referenced and showing.
     */
    private void dismissMatchDialog() {
        if (matchDialog != null && matchDialog.get() != null
                && matchDialog.get().isShowing()) {
            matchDialog.get().dismiss();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Four request codes are handled here, and all others go to the base class.
        if (requestCode == REQUEST_CODE_PICKER) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the picker is expected to return data carrying the selected list.
                // A page that takes picks goes through onMediaSelected, which passes them on to
                // onAdditionalItems unless the page overrides it.
                final ArrayList<Media> selected = (ArrayList<Media>) (data.getSerializableExtra(
                        MediaPickerBaseAct.SELECTED_KEY));
                if (this instanceof MediaPickListener) {
                    ((MediaPickListener) this).onMediaSelected(selected);
                } else {
                    onAdditionalItems(selected);
                }
            }
        } else if (requestCode == PurchaseManager.inappRequestCode
                || requestCode == PurchaseManager.subsRequestCode) {
            // -1 stands for a missing intent or a missing code, so both end in a failed order.
            int result_code = -1;
            if (data != null) {
                result_code = data.getIntExtra("RESPONSE_CODE", -1);
            }

            // Code 0 gives a purchased order and 7 a locked one. Both carry the purchase data and
            // signature in a receipt.
            if (result_code == 0 || result_code == 7) {
                String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");

                PurchaseReceipt receipt = PurchaseReceipt.createDefault();
                receipt.purchaseData = purchaseData;
                receipt.signature = signature;

                PaymentOrder order = PaymentOrder.newDefaultInstance();
                order.affiliateTransaction = receipt;
                order.orderStatus = (result_code == 0 ? OrderStatus.purchased : OrderStatus.locked);
                // The order is published on the payment hub's subject, not handled by this screen.
                PutongApp.paymentHub.purchaseSubject.onNext(order);
            } else {
                // Any other code publishes a failed order with no receipt.
                PaymentOrder order = PaymentOrder.newDefaultInstance();
                order.orderStatus = (OrderStatus.failed);
                PutongApp.paymentHub.purchaseSubject.onNext(order);
            }
        } else if (requestCode == REQUEST_CODE_CROP) {
            // Requires RESULT_OK and a non-null "path". The same path goes to both hooks,
            // onPhotoEdited first.
            if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("path") != null) {
                onPhotoEdited(data.getStringExtra("path"));
                returnSingleImage(data.getStringExtra("path"));
            }
        } else if (requestCode == 1011) {
            // Stays empty unless the result type is 1, and an empty result ends with the failure
            // toast.
            String result = "";
            if (data != null && data.getExtras() != null) {
                Bundle bundle = data.getExtras();
                if (bundle.getInt("result_type") == 1) {
                    result = bundle.getString("result_string");
                }
                if(TextUtils.isEmpty(result)){
                    ToastUtil.showToast("连接失败，请重试");
                    return ;
                }
                // Expects exactly one colon: "prefix:session" splits into two parts, and "a:b:c"
                // into three, which fails.
                String[] results = result.split(":");
                if(results.length != 2){
                    ToastUtil.showToast("连接失败，请重试");
                    return ;
                }
                try {
                    URL url = null;
                    // The prefix selects the device identifier sent with the session: the device
                    // id for one, the device UUID plus an entrance type for the other. Any other
                    // prefix fails.
                    if("qr_for_txtstatics".equals(results[0])){
                        url = new URL("https://tools.example/api/v1/verify-tool/sessions/register?deviceId="
                                + DeviceInfo2.getDeviceId()+"&sessionId="+results[1]);
                    }else if("qr_for_statics_v1".equals(results[0])){
                        url = new URL("https://tools.example/api/v1/verify-tool/sessions/register?deviceId="
                                + DeviceInfo2.getDeviceUuid() + "&sessionId="+results[1]+"&entranceType=HISTORY_ENTRANCE");
                    }else {
                        ToastUtil.showToast("连接失败，请重试");
                        return ;
                    }
                    okhttp3.OkHttpClient httpClient = PutongApp.httpClient;
                    // The request gets its defaults from ApiClient2 and is sent asynchronously on
                    // the app's shared client.
                    okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder();
                    okhttp3.HttpUrl parsedUrl = okhttp3.HttpUrl.parse(url.toString());
                    // HttpUrl.parse returns null for an address it cannot parse. The exception
                    // thrown then is caught below, so no request is sent.
                    if (parsedUrl == null) {
                        throw new NullPointerException("url == null");
                    }
                    builder.url(parsedUrl);
                    okhttp3.Request request = builder.build();
                    okhttp3.Call call = httpClient.newCall(request);
                    call.enqueue(new ConnectionCallback());
                } catch (Exception e) {
                }
                // Returns once the request is queued, so the failure toast below appears only when
                // there were no extras.
                return;
            }
            ToastUtil.showToast("连接失败，请重试");
        } else {
            // Other request codes reach the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A new-UI screen with a custom status bar gets the transparent status bar before the push
     * receiver connects.
     */
    public static void onCreatePushCheck(PutongAct eventObject, Bundle savedInstance) {
        if (UiExperiment.isAnyNewUi() && eventObject.isCustomStatusBar()) {
            eventObject.setTransparentStatusBar();
        }
        HWPushReceiver.connect(eventObject);
    }

    /**
     * Filters out the empty MatchEvents.NONE pair before handleMatchEvent runs.
     */
    public static Boolean isValidPair(Pair3 it) {
        return it != MatchEvents.NONE;
    }

    /**
     * The pair's first value names the event and the second carries its payload, whose expected
     * type is checked for each event.
     */
    public static void handleMatchEvent(PutongAct eventObject, Pair3 it) {
        String type = (String) it.first;
        Object object = it.second;
        if ("match_success".equals(type)) {
            if (object instanceof String) {
                UserProfile7 matchWithId = PutongApp.userSession.userRepo.component.chatManager.userStore.findUser(
                        (String) object);
                // A success popup needs both a known user and a card for that user. Any earlier
                // match dialog is dismissed first.
                if (matchWithId != null
                        && PutongApp.userSession.cardRepo.findCard(matchWithId.id) != null) {
                    eventObject.dismissMatchDialog();
                    if (ExperimentFlags.isQuickChat5Enabled()) {
                        // Dismissal happens even when the flag is off, so a success then leaves no
                        // match dialog showing.
                        eventObject.matchDialog = new WeakReference<>(
                                OnlineMatchHelper.showMatchSuccessPopup(eventObject.activity, matchWithId));
                    }
                }
            }
        } else if ("match_timeout".equals(type)) {
            // The timeout's payload says whether this was a ticket scene. It replaces any earlier
            // match dialog with the search-failed dialog.
            if (ExperimentFlags.isQuickChatV5B() && object instanceof Boolean) {
                boolean isTicketScene = (Boolean) object;
                eventObject.dismissMatchDialog();
                eventObject.matchDialog = new WeakReference<>(
                        PopupDialogs.showSearchFailedDialog(eventObject.activity, isTicketScene)
                );
            }
        } else if ("tickets_broadcast".equals(type) && ExperimentFlags.isQuickChat5Enabled()
                && object instanceof UserProfile8) {
            UserProfile8 ticketsInfo = (UserProfile8) object;
            // The bubble helper singleton is created on demand. Its view is made visible only once
            // it is initialized and has a view.
            if (MatchBubbleHelper.instance == null) {
                MatchBubbleHelper.instance = new MatchBubbleHelper();
            }
            MatchBubbleHelper bubbleHelper = MatchBubbleHelper.instance;
            if (bubbleHelper.initialized && bubbleHelper.onlineMatchView != null) {
                bubbleHelper.onlineMatchView.setVisible(true);
            }
            OnlineMatchHelper.showMatchRequestPopup(eventObject.activity, ticketsInfo);
        }
    }

    /**
     * True only while the weakly held dialog still exists and is showing.
     */
    public static Boolean isDialogShowing(PutongAct eventObject, Object data) {
        return eventObject.matchDialog != null && eventObject.matchDialog.get() != null
                && eventObject.matchDialog.get().isShowing();
    }

    /**
     * Dereferences the weak reference without a check, so it must only run after isDialogShowing
     * returned true.
     */
    public static void dismissDialog(PutongAct eventObject, Object data) {
        eventObject.matchDialog.get().dismiss();
    }

    public static void bindBilling(PutongAct eventObject, Bundle savedInstance) {
        if (eventObject.needsBillingBind()) {
            // The bind intent is restricted to the store package with setPackage.
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            try {
                if (!eventObject.bindService(intent, eventObject.billingConnection,
                                             Context.BIND_AUTO_CREATE)) {
                    // Could not bind to the service.
                    eventObject.unbindService(eventObject.billingConnection);
                }
            } catch (SecurityException e) {
                // A SecurityException from binding is reported with its message, and the screen
                // goes on without billing.
                PutongApp.errorReporter.report(new SecurityException("PutongAct bindService" + e.getMessage(), e));
            }
        }
    }

    public static void handleIntentPush(PutongAct eventObject, Bundle bundle) {
        // Records a notification click from the intent the screen was started with.
        handlePushIntent(eventObject.getIntent());
    }

    public static Boolean isBillingConnected(PutongAct eventObject, EventType2 data) {
        // True only for the DESTROY event while a service is still connected, which is the
        // precondition for unbindBilling.
        return data == EventType2.DESTROY && eventObject.billingService != null;
    }

    public static void unbindBilling(PutongAct eventObject, EventType2 data) {
        // Passes the same connection object that was given to bindService.
        eventObject.unbindService(eventObject.billingConnection);
    }

    /**
     * Tracks page creation, pause, resume and destroy through purchaseHelper. Sliding screens are
     * skipped because their pages track themselves.
     */
    public static void handleBillingEvent(PutongAct eventObject, EventType2 data) {
        TrackingEvent helper = eventObject.purchaseHelper;
        if (helper != null) {
            if (data == EventType2.CREATE) {
                if (!helper.activity.isSlidingEnabled()) {
                    FragNotifier.onCreated(helper.pageData);
                }
            } else if (data == EventType2.PAUSE) {
                TrackingEvent helper2 = eventObject.purchaseHelper;
                // Pause is passed on even for sliding screens, with the sliding state as its
                // argument.
                helper2.setPaused(helper2.activity.isSlidingEnabled());
            } else if (data == EventType2.RESUME) {
                TrackingEvent helper3 = eventObject.purchaseHelper;
                if (!helper3.activity.isSlidingEnabled()) {
                    // buildTrackParams runs and the start time is stamped before the event is
                    // created, so the page's extra values are in the tracked event.
                    eventObject.buildTrackParams();
                    helper3.startTime = System.currentTimeMillis();
                    StatisticsManager2.trackEvent(helper3.createEvent());
                }
            } else if (data == EventType2.DESTROY) {
                TrackingEvent helper4 = eventObject.purchaseHelper;
                if (!helper4.activity.isSlidingEnabled()) {
                    FragNotifier.onDestroyed(helper4.pageData);
                }
            }
        }
    }

    /**
     * Only the top activity reacts, so screens lower in the stack do not show the popup as well.
     */
    public static Boolean isTopActivity(PutongAct eventObject, PrivilegeManager.PrivilegeEvent event) {
        return getTopActivity() != null
                ? Boolean.valueOf(getTopActivity().activityRef.get() == eventObject)
                : Boolean.valueOf(false);
    }

    /**
     * Shows the svip-activated popup with true for a privilege-package purchase, unless the
     * svip-none-vip flag is on.
     */
    public static void hidePrivilegePackage(PutongAct eventObject, PrivilegeManager.PrivilegeEvent event) {
        if (event.payType == PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE
                && !AbTestUtils.isSvipNoneVipAny()) {
            PopupDialogs.showSvipActivated(eventObject, true);
        }
    }

    /**
     * Same check as isTopActivity, used for the update stream.
     */
    public static Boolean isTopActivityCheck(PutongAct eventObject, PrivilegeManager.PrivilegeEvent event) {
        return getTopActivity() != null
                ? Boolean.valueOf(getTopActivity().activityRef.get() == eventObject)
                : Boolean.valueOf(false);
    }

    /**
     * Same as hidePrivilegePackage but passes false to the popup.
     */
    public static void showPrivilegePackage(PutongAct eventObject, PrivilegeManager.PrivilegeEvent event) {
        if (event.payType == PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE
                && !AbTestUtils.isSvipNoneVipAny()) {
            PopupDialogs.showSvipActivated(eventObject, false);
        }
    }

    public static IInAppBillingService getBillingServiceFor(PutongAct eventObject,
                                                            DefaultHolder data) {
        return eventObject.billingService;
    }

    public static void reportOpenFromStart() {
        // Tracked only while the app is in the foreground, with the device model, brand and
        // manufacturer.
        if (UiHandler.isForeground(PutongApp.context)) {
            PutongApp.eventTracker.track(false, "app_open_from_start", true,
                    new Object[]{"model", Build.MODEL, "brand", Build.BRAND, "manufacture", Build.MANUFACTURER});
        }
    }

    public static void reportOpenFromBackground() {
        if (UiHandler.isForeground(PutongApp.context)) {
            PutongApp.eventTracker.track(false, "app_open_from_background", true,
                    new Object[]{"model", Build.MODEL, "brand", Build.BRAND, "manufacture", Build.MANUFACTURER});
        }
    }

    public static void reportDailyAction() {
        // Photos are uploaded only when logged in and in the foreground.
        if(PutongApp.accountManager.isLoggedIn() && UiHandler.isForeground(PutongApp.context)){
            PutongApp.userSession.photoRepo.uploadPhotos();
        }
    }

    public static void initPlayerIfNeeded(Result result) {
        if (AbTestUtils.isMultiGiftAny() || AbTestUtils.isMultiGift4Any()) {
            // Starts the gift poller once: only if it is not running and the block repository is
            // ready. Otherwise a later call tries again.
            if (!GiftPoller.getInstance().isRunning()) {
                GiftPoller pz = GiftPoller.getInstance();
                if (PutongApp.userSession.liveRepo.blockRepo.isReady()) {
                    pz.running = true;
                    pz.fetchGiftList();
                }
            }
        }
    }

    public static void setIdleTimeout() {
        // The default idle timeout is 600000 ms, which is ten minutes.
        setIdleTimeout(600000L);
    }

    public static void setIdleTimeout(long timeoutMs) {
        PutongApp.idleTimer.setTimeout(timeoutMs);
    }

    /**
     * A non-null record means an activity has come to the front. A null record marks the app as in
     * the background and tracks "background".
     */
    public static void onActivityChanged(Act.ActivityRecord activityRecord) {
        if (activityRecord != null) {
            Activity realActivity = activityRecord.activityRef.get();

            if (!isForeground) {
                isForeground = true;
            }

            // PutongAct screens report through reportActName. Other activities are tracked by
            // their short class name, without a leading dot.
            if (realActivity != null) {
                if(realActivity instanceof PutongAct){
                    ((PutongAct)realActivity).reportActName();
                }else{
                    String firstActName = realActivity.getComponentName().getShortClassName();
                    PutongApp.trackEvent("act/" + (firstActName.startsWith(".") ? firstActName.substring(1)
                                    : firstActName), new Object[0]);
                }
            }

            //超过4分钟，补发一个session
            if ((SystemClock.elapsedRealtime() - lastForegroundTime) > 240 * 1000
                    && PutongApp.accountManager.isLoggedIn()) {
                // Example: 300 seconds after the last report, a logged-in user gets a new session
                // report, and the window restarts from now.
                lastForegroundTime = SystemClock.elapsedRealtime();
                PushHelper.reportSession(false);
            }

        } else {
            isForeground = false;
            PutongApp.trackEvent("background", new Object[0]);
        }
    }

    public static Boolean hasActivity(Act.ActivityRecord it) {
        // Maps an activity change to whether an activity record is present.
        return it != null;
    }

    public static void reportForeground(Boolean inFront) {
        // Sends "in" or "out" for each change in foreground state.
        AnalyticsPlaceholder.sendEvent(inFront.booleanValue() ? "in" : "out");

        // On leaving the foreground, for a logged-in user under the point flag, a
        // ModelSupplierTask built from the draft's copy() is submitted to the app scheduler.
        if (!inFront && PutongApp.accountManager.isLoggedIn() && AbTestFlags.isPoint4Any()) {
            UserActivity draft = PutongApp.userSession.userRepo.draftCache.get().copy();
            PutongApp.scheduler.submit(CreditScoreApi.xorDecode(30, 126, '\u8e57').intern(), -1,
                                        new ModelSupplierTask(draft), false);
        }
    }

    /** false for a screen whose page views are not tracked automatically. */
    public boolean isPageTrackEnabled() {
        // The inverse of isTrackingDisabled, so a subclass overrides only that one.
        return !isTrackingDisabled();
    }

    /** The screen as the navigator that the helpers its pages hand it start other screens through. */
    public final PutongAct navigator = this;

    /** true for a screen drawn under a translucent status bar (see isTranslucentStatus). */
    public boolean hasTranslucentStatusBar() {
        return isTranslucentStatus();
    }

    /** true for a screen whose window fades in and out as it opens and closes; none does by default. */
    public boolean animatesTransparency() {
        return false;
    }
}
