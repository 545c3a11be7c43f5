/*
 * Base activity for the main tabbed screen. On resume it refreshes the session managers and loads
 * coupons, banners and promotions that A/B flags switch on. bindStreams wires the lifecycle, the
 * user limits, network changes and the internal tabSubject into follow-up actions. onNewIntent and
 * readIntentExtras copy intent extras into fields such as navigationTarget, usingFor and
 * showTutorial. handleNavigation then acts on those fields and clears them, routing through the
 * abstract open*, selectTab and createNavigationRunnable methods that subclasses implement. Much
 * of the logic sits in static methods that take the activity as a parameter: badge visibility over
 * getTargetView driven by combined match, count and limit streams, location prompts, session
 * timing, and debug-menu actions.
 */
package com.p1.mobile.putong.ui.main;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Debug;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.LauncherAct;
import com.p1.mobile.putong.ui.map.GoogleMapAct;
import com.p1.mobile.putong.ui.vip.LikersAct;
import com.p1.mobile.putong.ui.vip.NewUserCouponCenterDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.AnimatorFactory2;
import app.model.PutongApp;
import app.model.AppOpenLogAction;
import app.model.BadgeAction;
import app.model.BadgeCombiner;
import app.model.BadgeCountMapper;
import app.model.BannerManager;
import app.model.ContentSyncer;
import app.model.BlockUiAction;
import app.model.BooleanPreference;
import app.model.BroadcastMatchAction;
import app.model.CardDialogs;
import app.model.AbTestFlags;
import app.model.ChangeLocationAction;
import app.model.CollectionUtils;
import app.model.Conversation;
import app.model.SeeCountSnapshotMapper;
import app.model.CouponFeatureFilter;
import app.model.UserCouponLoader;
import app.model.CrashAction;
import app.model.CrashChoiceCallback;
import app.model.CrashMenuAction;
import app.model.DefaultMatchAction;
import app.model.DeviceInfo2;
import app.model.DoublePreference;
import app.model.Tracker;
import app.model.ErrorConsumer;
import app.model.ErrorHandler;
import app.model.Event;
import app.model.DefaultHolder;
import app.model.EventType2;
import app.model.ExcellentSelectAction;
import app.model.ExperimentFlags;
import app.model.FakeVersionAction;
import app.model.AbTestUtils;
import app.model.FeedBadgeCountMapper;
import app.model.FeedCallable;
import app.model.FeedBadgeViewAction;
import app.model.FeedRefreshCombiner;
import app.model.FeedRepository;
import app.model.FeedStateAction;
import app.model.FeedStateCombiner;
import app.model.GiftConfig2;
import app.model.HomeTabType;
import app.model.IntPref;
import app.model.Label;
import app.model.LabelMapper;
import app.model.LikeStateAction;
import app.model.LikeStateCombiner;
import app.model.LimitsAction;
import app.model.LimitsCombiner;
import app.model.ResponseAction;
import app.model.LocationAccessAction;
import app.model.LocationAccessRunnable;
import app.model.LocationDialogAction;
import app.model.LocationErrorAction;
import app.model.LocationSettingPredicate;
import app.model.LocationSettingsAction;
import app.model.LocationTracker;
import app.model.LogFormat;
import app.model.LongBlockUiAction;
import app.model.LongPreference;
import app.model.MainBaseEventConsumer;
import app.model.MainBaseLoggerConsumer;
import app.model.MainBaseMapper;
import app.model.MainBaseNetworkConsumer;
import app.model.MainBaseNetworkTransformer;
import app.model.MainBaseResultConsumer;
import app.model.MainBaseRunnable2;
import app.model.MainBaseSecondAction;
import app.model.MainBaseSecondRunnable;
import app.model.MainBaseThrowableConsumer;
import app.model.MatchTimeoutAction;
import app.model.MembershipPayAction;
import app.model.MenuInputCallback;
import app.model.MockLocationCallback;
import app.model.MomentsAction;
import app.model.MomentsBanner2;
import app.model.MomentsCombiner;
import app.model.MomentsBadgeMapper;
import app.model.NetworkUtil;
import app.model.PushIntentHelper;
import app.model.NumbersPayAction;
import app.model.OnlineMatchHelper;
import app.model.Pair3;
import app.model.PeekMatchAction;
import app.model.PeekPayAction;
import app.model.PendingTag;
import app.model.PermissionHelper;
import app.model.PickCardFactory;
import app.model.PickCityAction;
import app.model.PopupDialogs;
import app.model.PulseAnimations;
import app.model.PulseInterpolator;
import app.model.PurchaseDialog;
import app.model.Analytics;
import app.model.PushTestAction;
import app.model.QualityGuideAction;
import app.model.QualitySexAction;
import app.model.ReceiveBadgeAction;
import app.model.RefreshCardsAction;
import app.model.RepeatAnimator;
import app.model.ResponseTypes;
import app.model.Result;
import app.model.ResultHolder;
import app.model.RunnableWrapper;
import app.model.SaveResult;
import app.model.SayHiErrorAction;
import app.model.SayHiMapper;
import app.model.SayHiResult;
import app.model.SayHiResultAction;
import app.model.SayHiResultMapper;
import app.model.SchemeHelper;
import app.model.ConversationRefreshMapper;
import app.model.SelectUserAction;
import app.model.ServiceCallable2;
import app.model.SessionEndFilter;
import app.model.SessionTimeAction;
import app.model.StartupTasks;
import app.model.StringUtils;
import app.model.SwipeCountAction;
import app.model.SwipeCountCombiner;
import app.model.SwipeCountMapper;
import app.model.SyncStartAction;
import app.model.ThrowableLogger;
import app.model.TicketsGuideAction;
import app.model.ToastUtil;
import app.model.TrackingHook;
import app.model.Triple;
import app.model.UiHandler;
import app.model.UserLimits;
import app.model.UserProfile8;
import app.model.UserReloadAction;
import app.model.UserReloadErrorAction;
import app.model.UserSession;
import app.model.ViewUtils;
import app.model.VisitorBadgeCountMapper;
import app.model.VisitorStateAction;
import app.model.VisitorStateCombiner;
import app.model.WifiScanRequester;
import app.model.WindowSetupAction;
import app.model.dWB;
import app.model.NoOpActionHolder;
import app.model.dWL;
import app.model.dWY;
import app.model.dWe;
import app.model.dWf;
import app.model.dWm;
import app.model.dWo;
import app.model.dWz;
import app.model.dXF;
import app.model.dXc;
import app.model.dXg;
import app.model.dXr;
import app.model.dXz;
import app.model.ThreeActionSubscriber;
import app.model.RethrowErrorHandler;
import app.model.dYy;
import app.model.dZB;
import app.model.NextOnlySubscriber;
import app.model.dZw;
import app.model.Dialog2;

import org.json.JSONObject;

import rx.schedulers.Schedulers;
import rx.internal.util.RxRingBuffer;

public abstract class MainBaseAct extends LauncherAct implements TrackingHook {
    /**
     * Keys of the intent extras that handleNavigation reads. Each branch there removes its own
     * extra once it runs, so a second call on the same intent does not repeat the action.
     */
    public static String superlikeUserIdExtra = "superlike_user_id";
    public static String sayHiUserIdExtra = "sayhi_user_id";
    public static String selectedUserIdExtra = "selected_user_id";
    public static String pushUserCouponExtra = "push_user_coupon";
    public static String pushLinkUserExtra = "push_link_user";
    /**
     * Read by readIntentExtras rather than handleNavigation, and never removed. Every run of
     * readIntentExtras on an intent carrying true shows the excellent dialog again.
     */
    public static String linkExcellentDlgExtra = "link_excellent_dlg";
    public static String heartConfessionUserIdExtra = "heart_confession_user_id";
    /**
     * The key includes the user id as it stands when the activity is constructed; this also holds
     * for the other per-user preferences below. requestLocationAccess sets it to true, and
     * showLocationPrompt reads it to choose between the "later" and "direct" event names.
     */
    protected BooleanPreference locationShownSetting = new BooleanPreference("settingLocationShown"
            + PutongApp.accountManager.getUserId(), false);
    public final dZB<MainTab> positionSubject = dZB.Ho();
    /**
     * showLocationPrompt does not use this; onSessionEvent unsubscribes it on a STOP event when it
     * is non-null.
     */
    public dWm subscription;
    public dZB<Result> eventSubject = dZB.Ho();
    public dZB<String> stringSubject = dZB.Ho();
    public boolean locationPending = false;
    public dZB<Boolean> enabledSubject = dZB.ॱⁱ(false);
    public dZB<Boolean> visibleSubject = dZB.ॱⁱ(false);
    public dZB<Boolean> likesSubject = dZB.ॱⁱ(false);
    /**
     * Seeded with Result.INSTANCE. bindStreams turns each value into a location-settings check,
     * and onActivityResult pushes another value after request codes 33 and 53 so that the check
     * runs again.
     */
    protected dZB<Result> tabSubject = dZB.ॱⁱ(Result.INSTANCE);
    /**
     * Static, so it outlives the activity instance. handleNavigation clears it, together with
     * PutongApp.freshLaunch, the first time both are true.
     */
    static boolean firstRun = true;
    /**
     * Elapsed-realtime milliseconds of the last counted session start. The initial value is far
     * enough below zero that the first START passes the 30-minute test in onSessionEvent. It is
     * also small enough that subtracting it from elapsedRealtime stays inside the long range.
     */
    long lastSessionTime = -92233720368547758L;
    /**
     * Static flag taken from EXTRA_SHOW_TUTORIAL. showLocationPrompt uses it to pick the "signup"
     * event names over the "signin" ones.
     */
    public static boolean showTutorial;
    /** Set once the phone-binding prompt has been dealt with this run; MainAct then skips it. */
    public static boolean bindPhoneChecked;
    /**
     * Defaults to 10, which already meets the >= 10 test in isCountAtLeastTen. The swipe-count
     * badge branch of refreshCards reads it as an observable.
     */
    public LongPreference myLikesSwipeCount = new LongPreference("MY_LIKES_SWIPE_CNT_"
            + PutongApp.accountManager.getUserId(), 10L);
    /**
     * Raw "using_for" extra. handleNavigation compares it with "scroll_to_bottom", "open_moment",
     * "open_picks" and "open_places", passes it to openVip as the source, and sets it to null at
     * the end.
     */
    private String usingFor;

    /**
     * Filled by readIntentExtras from an int index into Event.VALUES. handleNavigation consumes it
     * and then nulls it, so getLogParams logs null afterwards.
     */
    public Event navigationTarget;
    public boolean fromSignUp = false;
    /**
     * Total session time kept per user. Long.MIN_VALUE is the "nothing stored" default that
     * accumulateSessionTime turns into 0.
     */
    public LongPreference appSession = new LongPreference("app_session"
            + PutongApp.accountManager.getUserId(), Long.MIN_VALUE);

    /**
     * Newest conversation time already handled by animateReceiveBadge. Its default of 0.0 makes
     * any conversation with a positive time count as new.
     */
    public DoublePreference latestReceiveDate = new DoublePreference("latest_receive_date_new" + PutongApp.accountManager.getUserId(), 0.0D);

    public Runnable refreshRunnable;

    /**
     * The refresh runnable is built here rather than in a field initializer because
     * RefreshCardsAction is handed this activity instance.
     */
    public MainBaseAct() {
        RefreshCardsAction refreshCards = new RefreshCardsAction(this);
        refreshRunnable = new RunnableWrapper.Holder(refreshCards).runnable;
    }

    @Override
    public void onResumeSetup() {
        // The parent setup runs first. The search and card managers are then refreshed on every
        // resume, whatever the flags are.
        super.onResumeSetup();
        PutongApp.userSession.searchManager.refresh();
        PutongApp.userSession.cardManager.sync();
        // The coupon load needs both the new-user-coupon flag and a logged-in account.
        if (AbTestUtils.isNewUserCouponEnabled() && PutongApp.accountManager.isLoggedIn()) {
            // The coupon request is passed 1 through ˬˏ and then moved onto the io scheduler
            // before it is lifted with the dXz operator.
            dWe couponRequest = ((dWe) UserCouponLoader.INSTANCE.ˋᶥ(null)).ˬˏ(1).ˋ(Schedulers.io());
            dXz operator = dXz.Gp();
            dXc lifted = new dXc<>(couponRequest.jWN, operator);
            dWe couponResult = new dWe<>(dZw.ˊ(lifted));
            NoOpActionHolder.If onNext = NoOpActionHolder.Ga();
            dWB onError = RethrowErrorHandler.keb;
            NoOpActionHolder.If onCompleted = NoOpActionHolder.Ga();
            // The result is used only for its side effects. The next and completed handlers are
            // the NoOpActionHolder.Ga() actions, and errors go to RethrowErrorHandler.keb.
            dWe.ˏ(new ThreeActionSubscriber(onNext, onError, onCompleted), couponResult);
        }
        if (AbTestUtils.isReportSyncEnabled() || AbTestUtils.isReportEnabled()) {
            PutongApp.userSession.reportManager.upload();
        }
        PutongApp.appState.configManager.sync();
        // Each banner slot is loaded only under its own flag. The key for each comes from
        // BannerManager.decode over its int table, and the two slots pair different callables with
        // different result and error handlers.
        if (AbTestFlags.isFirstBannerEnabled() || AbTestFlags.isSecondBannerEnabled()) {
            final ContentSyncer bannerManager = PutongApp.userSession.bannerManager;
            if (AbTestFlags.isFirstBannerEnabled()) {
                bannerManager.load(BannerManager.decode(new int[]{-1461157204, 759086453, -555135355, 1829478086, -1676847232, -1082028464,
                        -217922994, -1303590288}, 14).intern(), 0, new ServiceCallable2(bannerManager), true).ˊ(ErrorConsumer.INSTANCE, ErrorHandler.INSTANCE);
            }
            if (AbTestFlags.isSecondBannerEnabled()) {
                bannerManager.load(BannerManager.decode(new int[]{-1461157204, 759086453, -555135355, 1829478086, 1426025103, 1079882530,
                        -1000161031, -1486312324}, 14).intern(), 0, new FeedCallable(bannerManager), true).ˊ(SyncStartAction.INSTANCE, ThrowableLogger.INSTANCE);
            }
        }
        // Any one of six promotion flags triggers a single promotion load.
        if (AbTestUtils.isPromotionEnabled() || ExperimentFlags.isPromotionExperiment() || AbTestUtils.isPromotionBannerEnabled() || AbTestUtils.isPromotionDialogEnabled() ||
                AbTestUtils.isPromotionTabEnabled() || ExperimentFlags.isPromotionExperimentV2()) {
            PutongApp.userSession.promotionManager.load();
        }
        // Location updates start on every resume, after the syncs above.
        PutongApp.locationManager.start();
        // This flag loads promotions and also syncs the sync manager. When it is set together with
        // a flag above, promotionManager.load runs twice in this call.
        if (AbTestUtils.isPromotionSyncEnabled()) {
            PutongApp.userSession.promotionManager.load();
            PutongApp.userSession.syncManager.sync();
        }
    }

    @Override
    public void bindStreams() {
        // Parent streams are bound first; each stream below is set up once per call.
        super.bindStreams();
        this.lifecycle.ॱˋ(new MainBaseEventConsumer(this));
        // Each tabSubject value is mapped through MainBaseMapper, flattened on the dWo.FW()
        // scheduler with the RxRingBuffer.SIZE bound, and handled by LocationSettingsAction.
        // Errors go to LocationErrorAction.
        dWe tabLocations = tabSubject.ʻ(MainBaseMapper.INSTANCE).ˎ(dWo.FW(), false, RxRingBuffer.SIZE);
        bind(tabLocations, true).subscribe(new LocationSettingsAction(this), LocationErrorAction.INSTANCE);
        dZB lifecycle = this.lifecycle;
        // Lifecycle events that pass SessionEndFilter reach SessionTimeAction.
        dWY sessionEnd = new dWY<>(lifecycle, SessionEndFilter.INSTANCE);
        new dWe<>(dZw.ˊ(sessionEnd)).ॱˋ(new SessionTimeAction(this));
        UserSession userSession = PutongApp.userSession;
        // The user limits, mapped through ResponseAction for this session, pass
        // CouponFeatureFilter before AppOpenLogAction sees them.
        dWe<UserLimits> limits = userSession.limits.ʻॱ(new ResponseAction(userSession));
        dWe boundLimits = bindObservable(limits, true);
        dWY couponLimits = new dWY<>(boundLimits, CouponFeatureFilter.INSTANCE);
        new dWe<>(dZw.ˊ(couponLimits)).ॱˋ(AppOpenLogAction.INSTANCE);
        // The window setup is tied to the CREATE lifecycle event, not run here directly.
        onLifecycle(new WindowSetupAction(this), Act.CREATE);
        dWe<NetworkInfo> networkChanges = NetworkUtil.changes();
        // Network changes are bound to this activity and passed 1 through ˣ. The result is then
        // filtered by MainBaseNetworkTransformer before MainBaseNetworkConsumer receives it.
        dWe laterChanges = bindObservable(networkChanges, true).ˣ(1);
        dWY connected = new dWY<>(laterChanges, MainBaseNetworkTransformer.INSTANCE);
        new dWe<>(dZw.ˊ(connected)).ॱˋ(MainBaseNetworkConsumer.INSTANCE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 1, 33 and 53 are the location flows. 33 comes from requestLocationAccess and
        // openLocationAccess, and 53 from the settings check in showLocationPrompt. Every other
        // code, including 1092 from openGoogleMap, goes to the parent.
        if (requestCode == 1
                || requestCode == 33
                || requestCode == 53) {
            // A refresh is forced before listening, so an answer from the settings or permission
            // screen shows up as a new location.
            PutongApp.locationManager.refresh();
            // Location updates are given a 10-second span on the computation scheduler, bound to
            // the activity, and reduced by ˬˏ(1) to the first result, which MainBaseResultConsumer
            // receives.
            dWe<Location> location = PutongApp.locationManager.locationUpdates().ˏ(10L, TimeUnit.SECONDS, Schedulers.computation());
            dWe boundLocation = bindObservable(location, true).ˎ(dWo.FW(), false, RxRingBuffer.SIZE);
            dXz operator = dXz.Gp();
            dXc lifted = new dXc<>(boundLocation.jWN, operator);
            dWe firstLocation = new dWe<>(dZw.ˊ(lifted)).ˬˏ(1);
            dXF errorOperator = dXF.GB();
            dXc liftedFirst = new dXc<>(firstLocation.jWN, errorOperator);
            new dWe<>(dZw.ˊ(liftedFirst)).ॱˋ(MainBaseResultConsumer.INSTANCE);
            // Only the settings-resolution result from showLocationPrompt hides the resolution
            // state again.
            if (requestCode == 53) {
                LocationTracker.setResolutionState(LocationTracker.ResolutionState.HIDDEN);
            }
            // For 33 and 53 a fresh tabSubject value re-runs the location-settings check wired in
            // bindStreams; code 1 skips this.
            if (requestCode == 33 || requestCode == 53) {
                tabSubject.onNext(Result.INSTANCE);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void handleNavigation() {
        super.handleNavigation();

        // Both flags are cleared together and only on the first fresh launch, so later calls skip
        // this block.
        if (PutongApp.freshLaunch && firstRun) {
            firstRun = false;
            PutongApp.freshLaunch = false;
        }
        // Every branch compares with a single Event constant, so at most one runs per call.
        // Unmatched values, null included, do nothing.
        if (navigationTarget == Event.menu) {
            UiHandler.post(new MainBaseSecondRunnable(this));
        } else if (navigationTarget == Event.secret_crush) {
            MainBaseAct.this.openSecretCrush();
        } else if (navigationTarget == Event.setting) {
            // The settings page scrolls to the bottom only for this exact usingFor value.
            if ("scroll_to_bottom".equals(usingFor)) {
                MainBaseAct.this.openSettingsBottom();
            } else {
                MainBaseAct.this.openSettings();
            }
        } else if (navigationTarget == Event.gift) {
            // Gift navigation selects tab index 1 in the subclass.
            MainBaseAct.this.selectTab(1);
        } else if (navigationTarget == Event.profile) {
            MainBaseAct.this.openProfile();
        } else if (navigationTarget == Event.vip) {
            MainBaseAct.this.openVip(usingFor);
        } else if (Event.cards.equals(navigationTarget)) {
            createNavigationRunnable(true, HomeTabType.HOME).run();
        } else if (navigationTarget == Event.webview) {
            // The title and URL extras are passed on as they are and may be null.
            activity.startActivity(SchemeHelper.webViewIntent(activity, getIntent().getStringExtra("webview_title"),
                getIntent().getStringExtra("webview_url")));
        } else if (navigationTarget == Event.profile_edit) {
            MainBaseAct.this.openProfileEdit();
        } else if (navigationTarget == Event.seeLikes) {
            // Both posted tasks run after the current UI message rather than inside this call.
            UiHandler.post(new MainBaseSecondAction(this)::call);
        } else if (navigationTarget == Event.seeSidePush) {
            startActivity(LikersAct.createIntent(activity, "push_call2buysee"));
        } else if (navigationTarget == Event.seeSideMsg) {
            startActivity(LikersAct.createIntent(activity, "msg_call2buysee"));
        } else if (navigationTarget == Event.seeSideNewPush) {
            startActivity(LikersAct.createIntent(activity, "push_call2buysee_side_new"));
        } else if (navigationTarget == Event.seeSideNewMsg) {
            startActivity(LikersAct.createIntent(activity, "msg_call2buysee_side_new"));
        } else if (navigationTarget == Event.seeTabPush) {
            MainBaseAct.this.openLikersPage("push_call2buysee_tab");
        } else if (navigationTarget == Event.seeTabMsg) {
            MainBaseAct.this.openLikersPage("msg_call2buysee_tab");
        } else if (navigationTarget == Event.seeSideNewPopPush) {
            startActivity(LikersAct.createIntent(activity, "push_call2buysee_side_new_pop"));
        } else if (navigationTarget == Event.seeSideNewPopMsg) {
            startActivity(LikersAct.createIntent(activity, "msg_call2buysee_side_new_pop"));
        }
        // Cleared so that a later call without a new intent does not navigate again.
        navigationTarget = null;

        // A second else-if chain: one usingFor route or one user extra is handled per call. Extras
        // that were not handled stay in the intent, because only the matched one is removed.
        if ("open_moment".equals(usingFor)) {
            MomentsBanner2.openMoments(this);
        } else if ("open_picks".equals(usingFor) && ExperimentFlags.isPicksEnabled()) {
            createNavigationRunnable(true, HomeTabType.PICKS).run();
        } else if ("open_places".equals(usingFor) && ExperimentFlags.isPlacesEnabled()) {
            createNavigationRunnable(true, HomeTabType.PLACES).run();
        } else if (!StringUtils.isBlank(getIntent().getStringExtra(sayHiUserIdExtra))) {
            createNavigationRunnable(true, HomeTabType.HOME).run();
            if (isReadyToNavigate()) {
                ResponseTypes notifyManager = PutongApp.userSession.notifyManager;
                dWe<SayHiResult> sayHi = FeedRepository.sayHi(getIntent().getStringExtra(sayHiUserIdExtra)).ʻॱ(new SayHiMapper(notifyManager));
                // The say-hi stream gets the ResponseTypes retry policy. Its results pass through
                // SayHiResultMapper before the result and error actions receive them.
                dWe withRetry = (dWe) ResponseTypes.retryPolicy().apply(sayHi);
                SayHiResultMapper resultMapper = new SayHiResultMapper(notifyManager);
                dXg mapped = new dXg<>(withRetry, resultMapper);
                new dWe<>(dZw.ˊ(mapped)).ˊ(SayHiResultAction.INSTANCE, SayHiErrorAction.INSTANCE);
            }
            getIntent().removeExtra(sayHiUserIdExtra);
        } else if (!TextUtils.isEmpty(getIntent().getStringExtra(pushUserCouponExtra)))  {
            // The extra is removed before the dialog is built, so a repeat call cannot show it
            // twice.
            getIntent().removeExtra(pushUserCouponExtra);
            NewUserCouponCenterDialog dialog = NewUserCouponCenterDialog.newInstance();
            // The tag check stops a second coupon dialog while one is already attached.
            if (getSupportFragmentManager().findFragmentByTag("NewUserCouponCenterDialog") == null) {
                dialog.showDialog(getSupportFragmentManager(), "NewUserCouponCenterDialog");
            }
        } else if (!TextUtils.isEmpty(getIntent().getStringExtra(superlikeUserIdExtra))) {
            // The superlike, heart-confession and selected-user branches share one pattern. The
            // load is built from the user id first, the home tab is opened, and the logger and
            // throwable consumers are attached only when isReadyToNavigate is true.
            dWe fetch = PutongApp.userSession.notifyManager.load(
                    FeedRepository.superlike(getIntent().getStringExtra(superlikeUserIdExtra)));
            createNavigationRunnable(true, HomeTabType.HOME).run();
            if (isReadyToNavigate()) {
                fetch.ˊ(MainBaseLoggerConsumer.INSTANCE, MainBaseThrowableConsumer.INSTANCE);
            }
            getIntent().removeExtra(superlikeUserIdExtra);
        } else if (!TextUtils.isEmpty(getIntent().getStringExtra(heartConfessionUserIdExtra))) {
            dWe fetch = PutongApp.userSession.notifyManager.load(
                    FeedRepository.heartConfession(getIntent().getStringExtra(heartConfessionUserIdExtra)));
            createNavigationRunnable(true, HomeTabType.HOME).run();
            if (isReadyToNavigate()) {
                fetch.ˊ(MainBaseLoggerConsumer.INSTANCE, MainBaseThrowableConsumer.INSTANCE);
            }
            getIntent().removeExtra(heartConfessionUserIdExtra);
        } else if (!StringUtils.isBlank(getIntent().getStringExtra(pushLinkUserExtra)))  {
            createNavigationRunnable(true, HomeTabType.HOME).run();
            // This route opens the linked user right after the home tab, without the readiness
            // check.
            PutongApp.userSession.notifyManager.openLinkUser(getIntent().getStringExtra(pushLinkUserExtra));
            getIntent().removeExtra(pushLinkUserExtra);
        } else if (!TextUtils.isEmpty(getIntent().getStringExtra(selectedUserIdExtra))) {
            dWe fetch = PutongApp.userSession.notifyManager.load(
                    FeedRepository.selectUser(getIntent().getStringExtra(selectedUserIdExtra)));
            createNavigationRunnable(true, HomeTabType.HOME).run();
            if (isReadyToNavigate()) {
                fetch.ˊ(MainBaseLoggerConsumer.INSTANCE, MainBaseThrowableConsumer.INSTANCE);
            }
            getIntent().removeExtra(selectedUserIdExtra);
        }
        // Cleared even when no branch matched, so a stale value cannot drive a later call.
        usingFor = null;
    }

    public abstract void openProfile();

    public abstract void openSettings();

    public abstract void openSettingsBottom();

    public abstract void openProfileEdit();

    public abstract void openTabs();

    /**
     * Receives usingFor from handleNavigation, which may be null.
     */
    public abstract void openVip(String source);

    public abstract void openSecretCrush();

    /**
     * May be null. Every badge-visibility method and animateReceiveBadge check for that before
     * using it, but playAnimation does not.
     */
    public abstract View getTargetView();

    public abstract void refreshCurrentTab();

    /**
     * Called with 1 for gift navigation and with 2 from runSecondTask.
     */
    public abstract void selectTab(int position);

    /**
     * Every caller in this class passes true and HOME, PICKS or PLACES, and runs the runnable
     * immediately.
     */
    public abstract Runnable createNavigationRunnable(boolean forceHome, HomeTabType preSelectTab);

    /**
     * Gates the user requests in handleNavigation and openTestUser. The home-tab navigation runs
     * before this check.
     */
    public abstract boolean isReadyToNavigate();

    /**
     * Included in getLogParams under "frag".
     */
    public abstract String getFragmentTag();

    /**
     * Receives the tab source strings from handleNavigation and null from performSecondBaseAction.
     */
    public abstract void openLikersPage(String params);

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before readIntentExtras, which reads everything through getIntent().
        setIntent(intent);
        readIntentExtras();
        PushIntentHelper.handlePushIntent(intent);
    }

    /**
     * Overwrites showTutorial, usingFor and fromSignUp from the current intent, using false or
     * null when an extra is absent.
     */
    protected final void readIntentExtras() {
        showTutorial = getIntent().getBooleanExtra("EXTRA_SHOW_TUTORIAL", false);
        usingFor = getIntent().getStringExtra("using_for");
        fromSignUp = getIntent().getBooleanExtra("from_sign_up", false);
        // The install time is written only while it is still 0, so the first tracked launch keeps
        // its value.
        if (AbTestUtils.isInstallTimeTracked() && GiftConfig2.getInstance().installTime.get().longValue() == 0L) {
            GiftConfig2.getInstance().installTime.set(PutongApp.timeSource.now());
        }

        // The launch time uses elapsedRealtime, which counts from boot, unlike the install time
        // taken from PutongApp.timeSource.
        if (AbTestUtils.isLaunchTimeTracked() && GiftConfig2.getInstance().launchTime.get().longValue() == 0L) {
            GiftConfig2.getInstance().launchTime.set(SystemClock.elapsedRealtime());
        }

        // A missing extra gives the index -1 to CollectionUtils.byIndex. The extra is removed
        // right after, so re-reading the same intent also gives -1.
        navigationTarget = CollectionUtils.byIndex(getIntent().getIntExtra("extra_navigation_to_2", -1), Event.VALUES);
        getIntent().removeExtra("extra_navigation_to_2");
        if (getIntent().getBooleanExtra(linkExcellentDlgExtra, false)) {
            CardDialogs.showExcellentDialog(activity);
        }
    }

    @Override
    public List<Object> getLogParams() {
        return CollectionUtils.listOf(new Object[]{
                "notification navigation",
                navigationTarget == null ? null : navigationTarget.toString(),
                LogFormat.SEPARATOR,
                "frag",
                getFragmentTag(),
                LogFormat.SEPARATOR
        });
    }

    /**
     * Pulses the action bar's target view, as a new conversation does when the view already shows
     * (the (1000, 2) call in animateReceiveBadge).
     */
    public final void playActionBarAnimation(int scale) {
        // The 2 goes into playAnimation's second parameter; scale goes into the third.
        playAnimation(scale, 2);
    }

    /**
     * Callers give (500, 3) for a visible view and (1000, 2) after a pop-in. The second and third
     * values go to RepeatAnimator as its second and third arguments, with 1500 as the fourth.
     */
    private void playAnimation(int scale, int duration) {
        // A pulse already running wins, and this call does nothing rather than restart it.
        if (pulseAnimator != null && pulseAnimator.isRunning()) {
            return;
        }
        View targetView = getTargetView();

        List totalAnimatorList = new ArrayList<>();
        List firstAnimatorList = new ArrayList<>();

        // The first phase shrinks X and Y from 1 to 0.2 and fades the view over 650 ms, with all
        // three starting together at delay 0.
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(targetView, "scaleX", 1f, 0.2f);
        scaleDownX.setInterpolator(new PulseInterpolator());
        scaleDownX.setDuration(650);
        scaleDownX.setStartDelay(0);

        firstAnimatorList.add(scaleDownX);

        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(targetView, "scaleY", 1f, 0.2f);
        scaleDownY.setInterpolator(new PulseInterpolator());
        scaleDownY.setDuration(650);
        scaleDownY.setStartDelay(0);

        firstAnimatorList.add(scaleDownY);
        firstAnimatorList.add(PulseAnimations.fade(targetView, 0.3f, 650, 0));

        totalAnimatorList.addAll(firstAnimatorList);
        // The pop-in animators from PulseAnimations follow the first phase; 700 is passed as their
        // timing argument.
        totalAnimatorList.addAll(PulseAnimations.popIn(targetView, 700));


        // The array cast needs every element to be an ObjectAnimator, so fade and popIn must
        // return ObjectAnimator instances, or toArray throws ArrayStoreException.
        ObjectAnimator[] objectAnimators = (ObjectAnimator[]) totalAnimatorList.toArray(
                new ObjectAnimator[totalAnimatorList.size()]);

        pulseAnimator = new RepeatAnimator(objectAnimators,
                duration, scale, 1500);
        // The repeat is scheduled with delay 0 and the animator's own startDelay.
        pulseAnimator.scheduleRepeat(0, pulseAnimator.startDelay);
    }

    /**
     * Builds JSON with "mac" and "device_id". device_id takes the IMEI, or the Wi-Fi MAC when the
     * IMEI is empty, or the Android id when both are empty.
     */
    public static String getDeviceInfo(Context context) {
        try{
            JSONObject jsonObjectInfo = new JSONObject();
            String imei = DeviceInfo2.getIMEI();

            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            String m_szWLANMAC= wm.getConnectionInfo().getMacAddress();
            jsonObjectInfo.put("mac", m_szWLANMAC);

            if (TextUtils.isEmpty(imei)){
                imei = m_szWLANMAC;
            }
            if(TextUtils.isEmpty(imei)){
                imei= DeviceInfo2.getAndroidId();
            }
            jsonObjectInfo.put("device_id", imei);
            return jsonObjectInfo.toString();
        }
        catch (Exception ex){
            return null;
        }
    }

    @Override
    public ArrayList<Pair3<String, dWz>> getDebugMenuItems() {
        final ArrayList<Pair3<String, dWz>> result = super.getDebugMenuItems();
        result.add(CollectionUtils.pair("crash/anr the app/get device info", new CrashMenuAction(this)));
        result.add(CollectionUtils.pair("fake my app version for update api", new FakeVersionAction(this)));
        result.add(CollectionUtils.pair("Make the app crash", CrashAction.INSTANCE));
        result.add(CollectionUtils.pair("Online Match use peek", new PeekMatchAction(this)));
        result.add(CollectionUtils.pair("Online Match push test", PushTestAction.INSTANCE));
        result.add(CollectionUtils.pair("Online Match Peek Pay", new PeekPayAction(this)));
        result.add(CollectionUtils.pair("Online Match Timeout", new MatchTimeoutAction(this)));
        result.add(CollectionUtils.pair("Online Match Membership Pay", new MembershipPayAction(this)));
        result.add(CollectionUtils.pair("Online Match Numbers Pay", new NumbersPayAction(this)));
        result.add(CollectionUtils.pair("showTicketsOnlineMatchGuideDlg", new TicketsGuideAction(this)));
        result.add(CollectionUtils.pair("Online Match Default Match", new DefaultMatchAction(this)));
        result.add(CollectionUtils.pair("Online Match Broadcast Match", new BroadcastMatchAction(this)));
        result.add(CollectionUtils.pair("Default Quality Guide", new QualityGuideAction(this)));
        result.add(CollectionUtils.pair("Default Quality Sex", new QualitySexAction(this)));
        result.add(CollectionUtils.pair("Excellent select Pay", new ExcellentSelectAction(this)));
        result.add(CollectionUtils.pair("Block UI thread", BlockUiAction.INSTANCE));
        result.add(CollectionUtils.pair("Block UI thread for long", LongBlockUiAction.INSTANCE));
        result.add(CollectionUtils.pair("Location Access", new LocationAccessAction(this)));
        result.add(CollectionUtils.pair("Change location", new ChangeLocationAction(this)));
        result.add(CollectionUtils.pair("Pick city", new PickCityAction(this)));
        result.add(CollectionUtils.pair("select user", new SelectUserAction(this)));
        return result;
    }

    /**
     * Persisted counter used only by the crash choice in onDebugItemClick.
     */
    private IntPref crashCount = new IntPref("crash_count", 0, false);
    /**
     * Indexes into the items of showCrashDialog: 0 is "crash" and 2 is "device info".
     * onDebugItemClick acts on these two indexes only.
     */
    private static final int CRASH_DIALOG_CHOICE_CRASH = 0;
    private static final int CRASH_DIALOG_CHOICE_DEVICE_ID = 2;
    /**
     * The one running pulse, checked at the start of playAnimation to avoid overlapping pulses.
     */
    private RepeatAnimator pulseAnimator;

    /**
     * Subscribes the conversation list to ReceiveBadgeAction. It then picks one badge stream: the
     * new badge flow or the older one, and within each the first matching flag in the order likes,
     * feed, visitor or swipe count, then default.
     */
    public static void refreshCards(MainBaseAct mainBaseAct) {
        AbTestUtils.recordBadgeCheck();
        dWe<ResultHolder<Conversation>> conversations = PutongApp.userSession.cardManager.conversations();
        // This subscription is made on every call, regardless of the badge flags.
        mainBaseAct.bind(conversations, true).subscribe(new ReceiveBadgeAction(mainBaseAct));


        // In the new flow, every branch combines hasNewMatches with the count snapshots mapped by
        // SeeCountSnapshotMapper and joined with notifyManager.extraCounts.
        if(AbTestUtils.isNewBadgeFlow()){
            AbTestUtils.recordNewBadgeFlow();
            if (AbTestFlags.isLikesBadgeEnabled()) {
                dWe newMatches = PutongApp.userSession.cardManager.hasNewMatches();
                ResponseTypes notifyManager = PutongApp.userSession.notifyManager;
                dXg mappedCounts = new dXg<>(notifyManager.counts, SeeCountSnapshotMapper.INSTANCE);
                dWe allCounts = dWe.ॱ(new dWe(dZw.ˊ(mappedCounts)), notifyManager.extraCounts);
                // The likes branch maps counts with BadgeCountMapper and adds the limits.
                // LikeStateCombiner builds the value that LikeStateAction applies to the view.
                dXg badgeMapped = new dXg<>(allCounts, BadgeCountMapper.INSTANCE);
                dWe badgeVisible = new dWe<>(dZw.ˊ(badgeMapped));
                UserSession userSession = PutongApp.userSession;
                dWe state = dWe.ˏ(newMatches, badgeVisible, userSession.limits.ʻॱ(new ResponseAction(userSession)), LikeStateCombiner.INSTANCE);
                mainBaseAct.bind(state, true).subscribe(new LikeStateAction(mainBaseAct));
            } else if (AbTestFlags.isFeedBadgeEnabled()) {
                dWe newMatches = PutongApp.userSession.cardManager.hasNewMatches();
                ResponseTypes notifyManager = PutongApp.userSession.notifyManager;
                dXg mappedCounts = new dXg<>(notifyManager.counts, SeeCountSnapshotMapper.INSTANCE);
                dWe allCounts = dWe.ॱ(new dWe(dZw.ˊ(mappedCounts)), notifyManager.extraCounts);
                // The feed branch adds the feed-refresh events, passed through dXr.Gs(), as a
                // fourth input to FeedStateCombiner.
                dXg badgeMapped = new dXg<>(allCounts, FeedBadgeCountMapper.INSTANCE);
                dWe badgeVisible = new dWe<>(dZw.ˊ(badgeMapped));
                UserSession userSession = PutongApp.userSession;
                dWe limits = userSession.limits.ʻॱ(new ResponseAction(userSession));
                dWe feedRefresh = PutongApp.userSession.eventBus.feedRefreshSubject;
                dXr distinct = dXr.Gs();
                dXc liftedRefresh = new dXc<>(feedRefresh.jWN, distinct);
                dWe state = dWe.ˎ(newMatches, badgeVisible, limits, new dWe(dZw.ˊ(liftedRefresh)), FeedStateCombiner.INSTANCE);
                mainBaseAct.bind(state, true).subscribe(new FeedStateAction(mainBaseAct));
            } else if (AbTestUtils.isVisitorBadgeEnabled()) {
                dWe newMatches = PutongApp.userSession.cardManager.hasNewMatches();
                ResponseTypes notifyManager = PutongApp.userSession.notifyManager;
                dXg mappedCounts = new dXg<>(notifyManager.counts, SeeCountSnapshotMapper.INSTANCE);
                dWe allCounts = dWe.ॱ(new dWe(dZw.ˊ(mappedCounts)), notifyManager.extraCounts);
                // The visitor branch adds visitorManager.newVisitors as the fourth input to
                // VisitorStateCombiner.
                dXg badgeMapped = new dXg<>(allCounts, VisitorBadgeCountMapper.INSTANCE);
                dWe badgeVisible = new dWe<>(dZw.ˊ(badgeMapped));
                UserSession userSession = PutongApp.userSession;
                dWe state = dWe.ˎ(newMatches, badgeVisible, userSession.limits.ʻॱ(new ResponseAction(userSession)),
                        PutongApp.userSession.visitorManager.newVisitors, VisitorStateCombiner.INSTANCE);
                mainBaseAct.bind(state, true).subscribe(new VisitorStateAction(mainBaseAct));
            } else {
                dWe newMatches = PutongApp.userSession.cardManager.hasNewMatches();
                ResponseTypes notifyManager = PutongApp.userSession.notifyManager;
                dXg mappedCounts = new dXg<>(notifyManager.counts, SeeCountSnapshotMapper.INSTANCE);
                // The default new-flow branch uses only the matches and counts, with no limits,
                // combined by BadgeCombiner.
                dWe state = dWe.ˊ(newMatches, dWe.ॱ(new dWe(dZw.ˊ(mappedCounts)), notifyManager.extraCounts), BadgeCombiner.INSTANCE);
                mainBaseAct.bind(state, true).subscribe(new BadgeAction(mainBaseAct));
            }
        }
        else {
            // The old flow never reads the notify counts; each branch combines new matches with
            // data derived from the limits or from preferences.
            if (AbTestFlags.isLikesBadgeEnabled()) {
                dWe newMatches = PutongApp.userSession.cardManager.hasNewMatches();
                UserSession userSession = PutongApp.userSession;
                dWe limits = userSession.limits.ʻॱ(new ResponseAction(userSession));
                // The limits are mapped by MomentsBadgeMapper and then passed through dXr.Gs()
                // before being combined with the matches.
                dXg momentsMapped = new dXg<>(limits, MomentsBadgeMapper.INSTANCE);
                dWe moments = new dWe<>(dZw.ˊ(momentsMapped));
                dXr distinct = dXr.Gs();
                dXc liftedMoments = new dXc<>(moments.jWN, distinct);
                dWe state = dWe.ˊ(newMatches, new dWe(dZw.ˊ(liftedMoments)), MomentsCombiner.INSTANCE);
                mainBaseAct.bind(state, true).subscribe(new MomentsAction(mainBaseAct));
            } else if (AbTestFlags.isFeedBadgeEnabled()) {
                dWe newMatches = PutongApp.userSession.cardManager.hasNewMatches();
                dWe feedRefresh = PutongApp.userSession.eventBus.feedRefreshSubject;
                dXr distinct = dXr.Gs();
                dXc liftedRefresh = new dXc<>(feedRefresh.jWN, distinct);
                dWe distinctRefresh = new dWe<>(dZw.ˊ(liftedRefresh));
                UserSession userSession = PutongApp.userSession;
                dWe state = dWe.ˏ(newMatches, distinctRefresh, userSession.limits.ʻॱ(new ResponseAction(userSession)), FeedRefreshCombiner.INSTANCE);
                // This branch and the last use bindObservable with ॱˋ instead of bind().subscribe.
                mainBaseAct.bindObservable(state, true).ॱˋ(new FeedBadgeViewAction(mainBaseAct));
            } else if (AbTestFlags.isSwipeCountBadgeEnabled()) {
                dWe newMatches = PutongApp.userSession.cardManager.hasNewMatches();
                UserSession userSession = PutongApp.userSession;
                dWe limits = userSession.limits.ʻॱ(new ResponseAction(userSession));
                // The swipe count preference is mapped by SwipeCountMapper and passed through
                // dXr.Gs(), then combined with the matches and limits.
                dWe swipeCount = dWe.of(mainBaseAct.myLikesSwipeCount.asObservable());
                dXg swipeMapped = new dXg<>(swipeCount, SwipeCountMapper.INSTANCE);
                dWe enoughSwipes = new dWe<>(dZw.ˊ(swipeMapped));
                dXr distinct = dXr.Gs();
                dXc liftedSwipes = new dXc<>(enoughSwipes.jWN, distinct);
                dWe state = dWe.ˏ(newMatches, limits, new dWe(dZw.ˊ(liftedSwipes)), SwipeCountCombiner.INSTANCE);
                mainBaseAct.bind(state, true).subscribe(new SwipeCountAction(mainBaseAct));
            } else {
                dWe newMatches = PutongApp.userSession.cardManager.hasNewMatches();
                UserSession userSession = PutongApp.userSession;
                dWe state = dWe.ˊ(newMatches, userSession.limits.ʻॱ(new ResponseAction(userSession)), LimitsCombiner.INSTANCE);
                mainBaseAct.bindObservable(state, true).ॱˋ(new LimitsAction(mainBaseAct));
            }
        }
    }

    public static void setupWindow(MainBaseAct mainBaseAct, Bundle bundle) {
        // Clears the window background, then runs the startup tasks and handles any push payload
        // in the launching intent.
        mainBaseAct.getWindow().setBackgroundDrawable(null);
        StartupTasks.run();
        PushIntentHelper.handlePushIntent(mainBaseAct.getIntent());
    }

    /**
     * A START counts as a new session only when at least 30 minutes of elapsed realtime have
     * passed. For example, last start at 1,000,000 ms and a START at 2,000,000 ms differ by
     * 1,000,000, which is under 1,800,000, so lastSessionTime keeps its value.
     */
    public static void onSessionEvent(MainBaseAct mainBaseAct, EventType2 event) {
        if (event == EventType2.START &&
                SystemClock.elapsedRealtime() - mainBaseAct.lastSessionTime >= TimeUnit.MINUTES.toMillis(30)) {
            mainBaseAct.lastSessionTime = SystemClock.elapsedRealtime();
        } else if (event == EventType2.STOP) {
            // On STOP the held subscription is released before the background task
            // MainBaseRunnable2 is posted.
            if (mainBaseAct.subscription != null) {
                mainBaseAct.subscription.unsubscribe();
            }

            UiHandler.postBackground(MainBaseRunnable2.INSTANCE);
        }
    }

    /**
     * The argument is not used. Location updates get a 5-second span through ˏ, and buffer gets a
     * 6-second span with Integer.MAX_VALUE as its size bound, both on the computation scheduler.
     */
    public static dWe locationWithTimeout(Result result) {
        return dWe.of(PutongApp.locationManager.locationUpdates()
                .ˏ(5L, TimeUnit.SECONDS, Schedulers.computation())
                .buffer(6L, TimeUnit.SECONDS, Integer.MAX_VALUE, Schedulers.computation()));
    }

    public static void showLocationPrompt(MainBaseAct mainBaseAct, List list) {
        // An empty list opens the system settings check with request code 53, whose result
        // onActivityResult handles.
        if (list.size() == 0) {
            LocationTracker.checkSettings(mainBaseAct, null, new LocationDialogAction(
                mainBaseAct), 53);
        } else if (CollectionUtils.any((Collection) list, (dWL) LocationSettingPredicate.INSTANCE)) {
            // For example, a user who already saw the access screen (setting true) during a
            // tutorial run gets "v4_location_later_open_signup".
            if (mainBaseAct.locationShownSetting.get()) {
                if (showTutorial) {
                    PutongApp.eventTracker.track(true, "v4_location_later_open_signup", true, new Object[0]);
                } else {
                    PutongApp.eventTracker.track(true, "v4_location_later_open_signin", true, new Object[0]);
                }
            } else {
                if (showTutorial) {
                    PutongApp.eventTracker.track(true, "v4_location_direct_open_signup", true, new Object[0]);
                } else {
                    PutongApp.eventTracker.track(true, "v4_location_direct_open_signin", true, new Object[0]);
                }
            }

        }
    }

    public static Boolean isSessionEnd(EventType2 event) {
        // Only STOP counts as a session end; START and every other value give false.
        return event == EventType2.STOP;
    }

    public static void accumulateSessionTime(MainBaseAct mainBaseAct, EventType2
                                                                                  event) {
        // Adds the session delta to the stored total on each session-end event. The stored default
        // is Long.MIN_VALUE, which counts as no time accumulated yet.
        long sessionTime = mainBaseAct.appSession.get();
        if (sessionTime == Long.MIN_VALUE) {
            sessionTime = 0L;
        }
        // For example, a stored 5,000 plus a delta of 1,200 stores 6,200; after the MIN_VALUE
        // reset, the first delta is stored as is.
        mainBaseAct.appSession.set(sessionTime + getSessionDelta());
    }

    public static Boolean isFeatureEnabled(UserLimits userLimits) {
        // The answer depends only on the coupon flag; the limits value is not read.
        return AbTestUtils.isNewUserCouponEnabled();
    }

    public static void logAppOpenEvents(UserLimits userLimits) {
        // The session flag is set before tracking, so each event is tracked at most once per user
        // session.
        if (!PutongApp.userSession.appOpenLogged) {
            PutongApp.userSession.appOpenLogged = true;
            // The usable count is the smaller of remaining and limit minus count. For example,
            // remaining 5, limit 3 and count 1 give min(5, 2) = 2, so "has undo" is tracked; a
            // count of 3 gives 0 and no event.
            if (Math.min(userLimits.undoLimit.remaining, userLimits.undoLimit.limit - userLimits.undoLimit.count) > 0) {
                PutongApp.eventTracker.track(true, "app open/has undo", true, new Object[0]);
            }
            if (Math.min(userLimits.superLikeLimit.remaining, userLimits.superLikeLimit.limit - userLimits.superLikeLimit.count) > 0) {
                PutongApp.eventTracker.track(true, "app open/has superlike", true, new Object[0]);
            }
        }
    }

    public static Boolean isNetworkConnected(NetworkInfo info) {
        // The answer comes from NetworkUtil.isConnected(), not from the info passed in.
        return NetworkUtil.isConnected();
    }

    /**
     * Runs three independent refreshes on reconnect. The changed conversations are mapped with
     * ConversationRefreshMapper, the card manager's conversations are refreshed, and the report
     * upload is started.
     */
    public static void onNetworkConnected(NetworkInfo info) {
        ResponseTypes notifyManager = PutongApp.userSession.notifyManager;
        // The conversation refresh is reduced by ˬˏ(1) and lifted with dXF.GB() before it is
        // subscribed with no-op handlers and rethrown errors.
        dWe conversationRefresh = notifyManager.conversationChanges.ॱʼ(new ConversationRefreshMapper(notifyManager)).ˬˏ(1);
        dXF errorOperator = dXF.GB();
        dXc liftedRefresh = new dXc<>(conversationRefresh.jWN, errorOperator);
        dWe safeRefresh = new dWe<>(dZw.ˊ(liftedRefresh));
        NoOpActionHolder.If onNext = NoOpActionHolder.Ga();
        dWB onError = RethrowErrorHandler.keb;
        NoOpActionHolder.If onCompleted = NoOpActionHolder.Ga();
        dWe.ˏ(new ThreeActionSubscriber(onNext, onError, onCompleted), safeRefresh);

        dWe cardRefresh = PutongApp.userSession.cardManager.refreshConversations().ˬˏ(1);
        dXF cardErrorOperator = dXF.GB();
        dXc liftedCards = new dXc<>(cardRefresh.jWN, cardErrorOperator);
        dWe safeCards = new dWe<>(dZw.ˊ(liftedCards));
        // The card refresh result goes to a new SaveResult through NextOnlySubscriber.
        SaveResult observer = new SaveResult();
        dWe.ˏ(new NextOnlySubscriber(observer), safeCards);

        PutongApp.userSession.reportManager.upload();
    }

    public static void resetLocalData(dWf dataCallable) {
        // The callable argument is not used; only the notify manager is reset.
        PutongApp.userSession.notifyManager.reset();
    }

    public static void stopTracing() {
        // Ends a method trace started through android.os.Debug.startMethodTracing.
        Debug.stopMethodTracing();
    }

    public static void reloadFragment(MainBaseAct mainBaseAct) {
        mainBaseAct.refreshCurrentTab();
    }

    public static void reloadTabs(MainBaseAct mainBaseAct) {
        mainBaseAct.openTabs();
    }

    public static void showCrashDialog(MainBaseAct mainBaseAct) {
        // Item indexes 0, 1 and 2 map to "crash", "anr" and "device info"; CrashChoiceCallback
        // receives the chosen item.
        Dialog2.Builder builder = new Dialog2.Builder(mainBaseAct);
        builder.activity = mainBaseAct;
        builder.setItemList(CollectionUtils.listOf(new String[]{"crash", "anr", "device info"}))
                .setItemCallback(new CrashChoiceCallback(mainBaseAct)).show();
    }

    public static void showMenuDialog(MainBaseAct mainBaseAct) {
        // A null is pushed to PendingTag.subject before the menu dialog is built and shown.
        PendingTag.subject.onNext(null);
        PopupDialogs.builder(mainBaseAct).ॱ(
                MenuInputCallback.INSTANCE).ˏﯩ().show();
    }

    public static void loadUserState(MainBaseAct mainBaseAct) {
        Act activity = mainBaseAct.activity;
        // Reloads the user whose id comes from eventBus.currentUser(), bound to the activity's own
        // Act instance.
        dWe<Result> user = PutongApp.userSession.userService.reloadUser(
            PutongApp.userSession.eventBus.currentUser().id);
        activity.bind(user, true).subscribe(UserReloadAction
                .INSTANCE, UserReloadErrorAction.INSTANCE);
    }

    public static void testJpush() {
        // Feeds Analytics an empty push message with false as its second argument, as a test.
        Analytics.instance.handlePushMessage("", false, "jpush");
    }

    public static void testPeekMatch(MainBaseAct mainBaseAct) {
        // The online-match purchase tests share one call and differ only in purchase type. Each
        // passes a null second argument and "test" as the source.
        OnlineMatchHelper.showPurchase(mainBaseAct, null,
            PickCardFactory.PurchaseType.TYPE_GET_ONLINE_MATCH_PEEK, "test");
    }

    public static void showLocationDialog(MainBaseAct mainBaseAct) {
        PopupDialogs.showLocationDialog(mainBaseAct.activity, false);
    }

    public static void testMatchTickets(MainBaseAct mainBaseAct) {
        OnlineMatchHelper.showPurchase(mainBaseAct, null,
            PickCardFactory.PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS, "test");
    }

    public static void testMatchTicketsExtra(MainBaseAct mainBaseAct) {
        OnlineMatchHelper.showPurchase(mainBaseAct, null,
            PickCardFactory.PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS_EXTRA, "test");
    }

    public static void testOnlineMatch(MainBaseAct mainBaseAct) {
        OnlineMatchHelper.showDefaultMatch(mainBaseAct.activity);
    }

    public static void openOnlineMatch(MainBaseAct mainBaseAct) {
        OnlineMatchHelper.showTicketsGuide(mainBaseAct.activity, PutongApp
            .userSession.eventBus.currentUser());
    }

    public static void sendTestPost(MainBaseAct mainBaseAct) {
        // Builds a sample profile for the broadcast-match dialog. avatarUrl is assigned twice, and
        // the second, fixed value is the one passed on.
        UserProfile8 user = new UserProfile8();
        user.name = "tester";
        user.userId = "110336";
        user.avatarUrl = PutongApp.userSession.eventBus.currentUser().photos.get(0).image().sized(640, ".jpg").url();

        user.avatarUrl = "http://cloud.staging.example/v1//images/eyJpZC" +
                "I6IldDU1lJS1FNQVFEQjY1UVlUWjQ3NjNBWFZWNVMyRyIsInciOjEwODAsImgiOjEwODA" +
                "sImQiOjAsIm10IjoiaW1hZ2UvanBlZyIsImRoIjo2MTc0MDYyODQwNzA4MjAwMDI4LCJhY" +
                "iI6MH0.jpg?format=128x128";
        user.action = "";
        user.level = "10";
        // The three strings are each turned into a label by LabelMapper and stored in the photos
        // field.
        user.photos = CollectionUtils.map(new String[]{"\u5531\u5404\u4e2a", "\u8df3\u5e7f\u573a\u821e",
                "\u6253\u7bee\u7403\u5f88\u5356\u529b"}, LabelMapper.INSTANCE);
        OnlineMatchHelper.showBroadcastMatch(mainBaseAct.activity, user);
    }

    public static void openExcellentPage(MainBaseAct mainBaseAct) {
        CardDialogs.showQualityGuide(mainBaseAct.activity);
    }

    public static void openSecretPage(MainBaseAct mainBaseAct) {
        CardDialogs.showQualitySex(mainBaseAct.activity);
    }

    public static void showExcellentSelectDialog(MainBaseAct mainBaseAct) {
        // Builds a purchase dialog for excellent-select cards with no price options and default
        // prices turned off.
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(mainBaseAct.activity);
        builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_EXCELLENT_SELECT_CARDS;
        builder.priceOptions = null;
        builder.useDefaultPrices = false;
        builder.build().show();
    }

    public static void sleepFourSeconds() {
        // Blocks whichever thread calls it for 4000 ms. An interruption or other exception ends
        // the wait early without rethrowing.
        try {
            long sleepTime = 4000;
            java.lang.Thread.sleep(sleepTime);
        } catch (Exception e) {
            return;
        }
    }

    public static void delayedShowLocation(MainBaseAct mainBaseAct) {
        // Posts the location-access runnable 100 ms later through UiHandler, tied to this
        // activity.
        UiHandler.postDelayed(mainBaseAct, new LocationAccessRunnable(mainBaseAct), 100L);
    }

    public static void showChangeLocationDialog(MainBaseAct mainBaseAct) {
        // The prefilled text is "latitude,longitude" in the comma-separated form that
        // setMockLocation splits.
        PopupDialogs.builder(mainBaseAct)
                .ᐝᵣ("Change location")
                .ʾꓸ(100)
                .ʾꜞ(1)
                .ᐝᶦ("39.9385466,116.1172739")
                .ᐝᶡ("")
                .ॱ(MockLocationCallback.INSTANCE)
                .ˏﯩ()
                .show();
    }

    public static void openGoogleMap(MainBaseAct mainBaseAct) {
        // Request code 1092 is not one of the location codes, so its result reaches the parent's
        // onActivityResult.
        mainBaseAct.startActivityForResult(
                new Intent(mainBaseAct, GoogleMapAct.class),
                1092);
    }

    public static void openTestUser(MainBaseAct mainBaseAct) {
        // Same steps as the selected-user branch of handleNavigation, with a fixed user id.
        final String userid = "24597";
        dWe fetch = PutongApp.userSession.notifyManager.load(
            FeedRepository.selectUser(userid));
        mainBaseAct.createNavigationRunnable(true, HomeTabType.HOME).run();
        if (mainBaseAct.isReadyToNavigate()) {
            fetch.ˊ(MainBaseLoggerConsumer.INSTANCE, MainBaseThrowableConsumer.INSTANCE);
        }
    }

    public static void setMockLocation(String locations) {
        // Mocking is switched on before the coordinates are written. "39.9385466,116.1172739"
        // gives latitude 39.9385466 and longitude 116.1172739. Text without a comma throws
        // ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
        PutongApp.locationManager.mockEnabled.set(true);
        String[] loc = locations.split(",");
        PutongApp.locationManager.mockLatitude.set(Double.parseDouble(loc[0]));
        PutongApp.locationManager.mockLongitude.set(Double.parseDouble(loc[1]));
        // The refresh makes the location manager pick up the mock values.
        PutongApp.locationManager.refresh();
    }

    public static void openLocationAccess(MainBaseAct mainBaseAct) {
        mainBaseAct.startActivityForResult(
                new Intent(mainBaseAct, LocationAccessAct.class),
                33);
        // Both values are animation resource ids for the enter and exit transition.
        mainBaseAct.overridePendingTransition(2130772004, 2130772005);
    }

    public static Label wrapString(String str) {
        // Wraps the text as a Label with a null first argument.
        return new Label(null, str);
    }

    /**
     * These handlers swallow the throwable; nothing is logged or rethrown.
     */
    public static void ignoreErrorOne(Throwable ignore) {

    }

    public static void ignoreErrorTwo(Throwable ignore) {

    }

    public static void ignoreErrorThree(Throwable throwable) {
    }

    public static void ignoreErrorFour(Throwable throwable) {
    }

    public static void emptyHookOne() {
    }

    public static void emptyHookTwo() {
    }

    public static void setDebugValue(String value) {
        // The input is parsed by CollectionUtils.parseNumber and stored directly in
        // WifiScanRequester.versionOverride.
        WifiScanRequester.versionOverride = CollectionUtils.parseNumber(value);
    }

    public static void onDebugItemClick(MainBaseAct mainBaseAct, Dialog2 dialog, View view, int which, CharSequence text) {
        // The count is written before the throw, so each test crash gets a higher number. For
        // example, a stored 2 becomes 3 and the message reads "crash test no. 3 from ...".
        if (which == CRASH_DIALOG_CHOICE_CRASH) {
            mainBaseAct.crashCount.set(mainBaseAct.crashCount.get().intValue() + 1);
            throw new IllegalStateException("crash test no. " + String.valueOf(mainBaseAct.crashCount
                .get()) + " from " + DeviceInfo2.describe());
        } else if (which == CRASH_DIALOG_CHOICE_DEVICE_ID) {
            // Copies the getDeviceInfo JSON, or null when it failed, to the clipboard and then
            // confirms with a toast.
            UiHandler.copyToClipboard(MainBaseAct.getDeviceInfo(PutongApp.context));
            ToastUtil.show("copied device info to clipboard");
        }
    }

    public static void emptyHookThree(ResponseTypes.CardState result) {
    }

    public static void emptyHookFour(ResponseTypes.CardState result) {
    }

    public static void ignoreResult(Result result) {
    }

    // The names that the callback classes of app.model call the bodies above by.

    public static void onEvent(MainBaseAct mainBaseAct, EventType2 event) {
        // These adapters only forward to the bodies above, passing their arguments unchanged.
        onSessionEvent(mainBaseAct, event);
    }

    public static dWe mapHolder(DefaultHolder holder) {
        // The holder is not used; the buffered location stream is rebuilt on every call.
        return locationWithTimeout(null);
    }

    public static Boolean mapNetworkInfo(NetworkInfo info) {
        return isNetworkConnected(info);
    }

    public static void onNetworkInfo(NetworkInfo info) {
        onNetworkConnected(info);
    }

    public static void onBaseError(Throwable throwable) {
        ignoreErrorThree(throwable);
    }

    public static void onThrowable(Throwable throwable) {
        ignoreErrorFour(throwable);
    }

    public static void onCardState(ResponseTypes.CardState result) {
    }

    public static void logCardState(ResponseTypes.CardState result) {
    }

    /** Method tracing of the start ends once the main screen has handled its navigation. */
    public static void runStatic() {
        stopTracing();
    }

    /** A notification for the messages: the conversations slide in. */
    public static void runSecondTask(MainBaseAct mainBaseAct) {
        mainBaseAct.selectTab(2);
    }

    /** A notification for new likes: who liked me opens. */
    public static void performSecondBaseAction(MainBaseAct mainBaseAct) {
        mainBaseAct.openLikersPage(null);
    }

    public static void animateReceiveBadge(MainBaseAct mainBaseAct, ResultHolder u) {
        // The scan and the date update below treat the list as newest first.
        List<Conversation> conversationListSubscriber = u.items;
        // -1 means no unread newer conversation was found. The > 0 test below also treats a time
        // of 0 as none.
        double latestTime = -1;
        double savedLatestTime = mainBaseAct.latestReceiveDate.get();
        // newest unread conversation received after the saved date
        for (int i = 0; i < conversationListSubscriber.size(); i++) {
            if (conversationListSubscriber.get(i).latestTime > savedLatestTime) {
                if (!conversationListSubscriber.get(i).read) {
                    latestTime = conversationListSubscriber.get(i).latestTime;
                    break;
                }

            } else {
                break;
            }
        }
        // The animation runs only for a new unread conversation, with a non-null target view that
        // AnimatorFactory2 has no animator on.
        if (latestTime > 0 && mainBaseAct.getTargetView() != null && AnimatorFactory2.getAnimator(mainBaseAct.getTargetView()) == null) {
            if (mainBaseAct.getTargetView().getVisibility() == View.VISIBLE) {
                mainBaseAct.playAnimation(500, 3);
            } else {
                // A hidden view is first scaled to 0 and made visible, so the pop-in grows it from
                // nothing. The longer pulse then follows.
                List firstAnimatorList = PulseAnimations.popIn(mainBaseAct.getTargetView(), 0);
                ObjectAnimator[] objectAnimators = (ObjectAnimator[]) firstAnimatorList.toArray(
                        new ObjectAnimator[firstAnimatorList.size()]);
                mainBaseAct.getTargetView().setScaleX(0);
                mainBaseAct.getTargetView().setScaleY(0);
                mainBaseAct.getTargetView().setVisibility(View.VISIBLE);
                View targetView = mainBaseAct.getTargetView();
                AnimatorSet set = new AnimatorSet();
                set.playTogether(objectAnimators);
                AnimatorFactory2.start(targetView, set);
                mainBaseAct.playAnimation(1000, 2);
            }

        }
        // The newest time is stored even when the scan found nothing unread, so read conversations
        // also move the saved date forward. In the example above it becomes 130.
        if (!u.items.isEmpty() && (mainBaseAct.latestReceiveDate.get() < ((Conversation) u.items.get(0)).latestTime)) {
            mainBaseAct.latestReceiveDate.set(((Conversation) u.items.get(0)).latestTime);
        }
    }

    public static Boolean isBadgeVisible(ResponseTypes.CountSnapshot countSnapshot) {
        // isBadgeVisible, isBadgeShown and isBadgeOn give the same result: true only with positive
        // newLikes and count badges not hidden.
        return !AbTestFlags.isCountBadgeHidden() && countSnapshot.newLikes > 0;
    }

    public static Triple createStatePair(Boolean aBoolean, Boolean aBoolean2, UserLimits userLimits) {
        // Packs the new-match flag, the badge flag and the limits for updateLikeView, in that
        // order.
        return new Triple<>(aBoolean, aBoolean2, userLimits);
    }

    public static void updateLikeView(MainBaseAct mainBaseAct, Triple triple) {
        if (mainBaseAct.getTargetView() != null) {
            // && binds tighter than ||. The view shows when there are new matches, or the badge
            // flag is set and picks can show, or there are unread moments, or a feature is
            // pending. For example, false, true and no picks with 0 unread and nothing pending
            // gives hidden.
            ViewUtils.setVisible(mainBaseAct.getTargetView(), (Boolean) triple.first || (Boolean) triple.second && PickCardFactory.canShowPicks((UserLimits) triple.third)
            || ((UserLimits) triple.third).moments.unreadCount > 0 || ExperimentFlags.hasPendingFeature((UserLimits) triple.third));
        }
    }

    public static Boolean isBadgeShown(ResponseTypes.CountSnapshot countSnapshot) {
        return !AbTestFlags.isCountBadgeHidden() && countSnapshot.newLikes > 0;
    }

    public static Pair3 createStateQuad(Boolean aBoolean, Boolean aBoolean2, UserLimits userLimits, Boolean aBoolean3) {
        // The fourth value is kept beside the triple rather than inside it; createStateTriple
        // builds the same shape.
        return new Pair3<>(new Triple<>(aBoolean, aBoolean2, userLimits), aBoolean3);
    }

    public static void updateButtonState(MainBaseAct mainBaseAct,Pair3 pair3) {
        if (mainBaseAct.getTargetView() != null) {
            // Same rule as updateLikeView, except that a false second value in the pair shows the
            // view in place of the unread-moments test.
            ViewUtils.setVisible(mainBaseAct.getTargetView(),
                  (Boolean) ((Triple)pair3.first).first || (Boolean) ((Triple)pair3.first).second && PickCardFactory.canShowPicks((UserLimits) ((Triple)pair3.first).third)
                  || !(Boolean) pair3.second || ExperimentFlags.hasPendingFeature((UserLimits) ((Triple)pair3.first).third));
        }
    }

    public static Boolean isBadgeOn(ResponseTypes.CountSnapshot countSnapshot) {
        return !AbTestFlags.isCountBadgeHidden() && countSnapshot.newLikes > 0;
    }

    public static Pair3 createStateTriple(Boolean aBoolean, Boolean aBoolean2, UserLimits userLimits, Boolean aBoolean3) {
        return new Pair3<>(new Triple<>(aBoolean, aBoolean2, userLimits), aBoolean3);
    }

    public static void updateStateQuad(MainBaseAct mainBaseAct, Pair3 triple) {
        if (mainBaseAct.getTargetView() != null) {
            // Shows the view on new matches, on the badge flag together with picks, or when the
            // pair's second value is true.
            ViewUtils.setVisible(mainBaseAct.getTargetView(), (Boolean)((Triple)triple.first).first  || (Boolean)((Triple)triple.first).second && PickCardFactory.canShowPicks((UserLimits) ((Triple)triple.first).third) || (Boolean) triple.second);
        }
    }

    public static Pair3 wrapBadge(Boolean aBoolean, ResponseTypes.CountSnapshot countSnapshot) {
        // Pairs the new-match flag with the whole count snapshot for updateBadgeView.
        return CollectionUtils.pair(aBoolean, countSnapshot);
    }

    public static void updateBadgeView(MainBaseAct mainBaseAct,Pair3 pair3) {
        View iconView = mainBaseAct.getTargetView();
        if (iconView != null) {
            boolean iShow = (Boolean)pair3.first;
            ResponseTypes.CountSnapshot count = (ResponseTypes.CountSnapshot)pair3.second;
            boolean iShowRescue = PutongApp.userSession.notifyManager.rescuePending.get();
            // New visitors show the icon on their own. Positive newLikes show it only while count
            // badges are not hidden and no rescue is pending.
            ViewUtils.setVisible(iconView, iShow || !AbTestFlags.isCountBadgeHidden() && count.newLikes > 0 && !iShowRescue || count.newVisitors > 0);
        }
    }

    public static Boolean hasLikesOrFeature(UserLimits userLimits) {
        // True on unread moments or a pending feature, whatever the other limits say.
        return userLimits.moments.unreadCount > 0 || ExperimentFlags.hasPendingFeature(userLimits);
    }

    public static void updateViewUtil(MainBaseAct mainBaseAct, Pair3 pair3) {
        if (mainBaseAct.getTargetView() != null) {
            // Shows the view when either boolean in the pair is true.
            ViewUtils.setVisible(mainBaseAct.getTargetView(),
                (Boolean)pair3.first || (Boolean)pair3.second);
        }
    }

    public static Triple createStatePairB(Boolean first, Boolean aBoolean, UserLimits userLimits) {
        // Same layout as createStatePair: two flags, then the limits.
        return new Triple<>(first, aBoolean, userLimits);
    }

    public static void updateViewTo(MainBaseAct mainBaseAct, Triple triple) {
        if (mainBaseAct.getTargetView() != null) {
            // A false second flag shows the view on its own, as does a true first flag or a
            // pending feature.
            ViewUtils.setVisible(mainBaseAct.getTargetView(),
                (Boolean)triple.first || !(Boolean)triple.second || ExperimentFlags.hasPendingFeature((UserLimits) triple.third));
        }
    }

    public static Boolean isCountAtLeastTen(Long aLong) {
        // A null count counts as below ten; exactly 10 passes.
        return aLong != null && aLong >= 10L;
    }

    public static Triple createStateTrio(Boolean aBoolean, UserLimits userLimits, Boolean aBoolean2) {
        // The limits sit in the middle here, which is the order updateViewTrio reads.
        return new Triple<>(aBoolean, userLimits, aBoolean2);
    }

    public static void updateViewTrio(MainBaseAct mainBaseAct, Triple triple) {
        if (mainBaseAct.getTargetView() != null) {
            // Shows the view on new matches, a pending feature, or a true third value.
            ViewUtils.setVisible(mainBaseAct.getTargetView(),
                (Boolean)triple.first  || ExperimentFlags.hasPendingFeature((UserLimits) triple.second) || (Boolean)triple.third);
        }
    }

    public static void updateViewPair(MainBaseAct mainBaseAct, Pair3 pair3) {
        if (mainBaseAct.getTargetView() != null) {
            // The pair carries a flag and the limits; a pending feature alone is enough to show
            // the view.
            ViewUtils.setVisible(mainBaseAct.getTargetView(),
                 (Boolean) pair3.first  || ExperimentFlags.hasPendingFeature((UserLimits) pair3.second));
        }
    }

    public static void requestLocationAccess(MainBaseAct mainBaseAct) {
        // The access screen opens only when PermissionHelper.requestLocation returns false.
        // Marking the setting first makes a later showLocationPrompt use the "later" event names.
        if (!PermissionHelper.requestLocation(mainBaseAct, 33)) {
            mainBaseAct.locationShownSetting.set(true);
            mainBaseAct.startActivityForResult(LocationAccessAct.createIntent(mainBaseAct),
                33);
            mainBaseAct.overridePendingTransition(2130772004, 2130772005);
        }
    }

    public static Boolean isLocationRecent(Location location) {
        // 1000 * 60 * 60 * 12 is 43,200,000 ms, which fits in an int. A fix taken 13 hours ago
        // gives false, one from 11 hours ago gives true.
        return location.getTime() > System.currentTimeMillis() - 1000 * 60 * 60 * 12;// time should be in the last 12 hours
    }

    public static void flushLogs() {
        // Flushes the tracker's pending logs.
        Tracker.flush();
    }

    /**
     * Value type carried by positionSubject.
     */
    public enum MainTab {
        left,
        right,
        center
    }
}
