package com.p1.mobile.putong.ui.home;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.Action1;
import app.model.AnimatedView;
import app.model.AutoSizeTextView;
import app.model.Award;
import app.model.BooleanPreference;
import app.model.BoostController;
import app.model.ButtonView;
import app.model.CancelHomeBaseListener;
import app.model.CardModel;
import app.model.CardStackView;
import app.model.ConversationState;
import app.model.Dialog2;
import app.model.DateUtils2;
import app.model.DatingSetting;
import app.model.DefaultHolder;
import app.model.DiscoverPanel;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.ErrorLogger2;
import app.model.EventType2;
import app.model.BaseItemAdapter;
import app.model.HomeBaseFragBundleConsumer;
import app.model.HomeBaseFragErrorConsumer;
import app.model.HomeBaseFragOuterRunnable;
import app.model.HomeCleanupCall;
import app.model.HomeConversationStateCallback;
import app.model.HomeFocusListener;
import app.model.HomeFocusListener2;
import app.model.HomeFocusListener3;
import app.model.HomeBaseRefreshClickListener;
import app.model.HomeEventAction2;
import app.model.HomeEventCallback;
import app.model.HomeFragTjCallback;
import app.model.ProfileUpdateCallback;
import app.model.HomeBaseFragUnsubscribeRunnable;
import app.model.LikersHost;
import app.model.LocationGuideView;
import app.model.LongPreference;
import app.model.MatchSummary;
import app.model.Optional;
import app.model.Pair3;
import app.model.LikeQuota;
import app.model.PickCardFactory;
import app.model.GuideLauncher;
import app.model.PrivacyItemData;
import app.model.PrivilegeManager;
import app.model.ProductEntry;
import app.model.PurchaseDialog;
import app.model.PutongApp;
import app.model.UserProfile;
import app.model.RadarView;
import app.model.RateLimit3;
import app.model.RateLimit;
import app.model.RedPacketRadioView;
import app.model.ResponseTypes;
import app.model.ResultHolder;
import app.model.SearchPreferences;
import app.model.ShadowButton;
import app.model.SideBarLayout;
import app.model.SideMenuPanel;
import app.model.StringPreference;
import app.model.SwipeCardView2;
import app.model.SwipeCardView;
import app.model.ToastUtil;
import app.model.Triple;
import app.model.UiHandler;
import app.model.Unit;
import app.model.UserLimits;
import app.model.UserProfile7;
import app.model.ViewUtils;
import app.model.VipLevel2;
import app.model.VipStatus;
import app.model.VoidCallback2;
import app.model.ZoomLayout;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.live.LiveAct;
import com.p1.mobile.putong.newui.settings.SettingsAct;
import com.p1.mobile.putong.ui.AccessTokenWebViewAct;
import com.p1.mobile.putong.ui.account.CreditScoreChangeAct;
import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;
import com.p1.mobile.putong.ui.account.SignUpDetailsAct;
import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;
import com.p1.mobile.putong.ui.campus.StudentInfoAct;
import com.p1.mobile.putong.ui.confession.HeartConfessionRecordsAct;
import com.p1.mobile.putong.ui.gift.GiftAct;
import com.p1.mobile.putong.ui.helpcenter.HelpCenterAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.main.MainBaseAct;
import com.p1.mobile.putong.ui.match.MatchAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;
import com.p1.mobile.putong.ui.moments.MomentsFeedAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.vip.LikersAct;
import com.p1.mobile.putong.ui.vip.LotteryWebViewAct;
import com.p1.mobile.putong.ui.wallet.CoinAct;
import com.p1.mobile.putong.ui.wallet.WithdrawAct;
import app.model.HomeBaseFragDismissConsumer;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.internal.util.RxRingBuffer;
import rx.internal.operators.OperatorOnBackpressureDrop;

/**
 * The card screen's base: the swipe stack, its buttons and the tips, guides and dialogs around it.
 * HomeFrag supplies the views; the streams and the small steps that they run stand here, each a
 * static method taking the fragment, as the callbacks of app.model call them.
 */
public abstract class HomeBaseFrag extends PutongFrag {
    private static final String TAG = "HomeBaseFrag";
    /**
     * Onboarding request codes: the result of each comes back through onActionResult.
     */
    public static final int REQUEST_PICK_IMAGE = 11;
    public static final int REQUEST_CHANGE_AVATAR = 12;
    public static final int REQUEST_SCHOOL_IDENTIFY = 13;
    public static final int REQUEST_HEART_CONFESSION = 14;

    /**
     * The id of the card that a super like last went to; the guide cover is not shown for it
     * again.
     */
    public static String superLikeTargetId;
    public static String giftTipUserId = "";
    public static String giftHelpTipUserId = "";
    public static String lastSeeCardId = "";
    public static String lastVirtualCardId = "";
    /**
     * Set once the location prompt ran in this process, so it shows once per start.
     */
    public static boolean isLocationChecked;
    static boolean matchGuideEnabled = true;
    static boolean secondaryGuideEnabled = true;
    static boolean debugFlagsEnabled;
    static int taskBadgeCount;
    static long boostCountdownStart;
    static long networkTimeoutMillis = 15000L;
    static final ArrayList<String> pendingMessageIds = new ArrayList<>();

    public CardAdapter cardAdapter;
    public boolean hasContent;
    public Dialog2 guideDialog;
    public Dialog2 popupDialog;
    public BoostController cardFilter;
    public Runnable hideRunnable;
    public View tipView;
    public boolean luckyMoneyDialogShown;
    public final PlacesPrefs placesPrefs = new PlacesPrefs();
    public final BehaviorSubject<Boolean> visibleSubject = BehaviorSubject.create(false);
    public final BehaviorSubject<Boolean> hasStatusFlag = BehaviorSubject.create(false);
    public final BehaviorSubject<Boolean> centerTabActive = BehaviorSubject.create(false);
    public final PublishSubject<Object> boostEvents = PublishSubject.create();
    public final Observable<EventType2> lifecycleEvents = asObservable();
    /**
     * The fragment's own states, as HomeFrag and the popups filter them (ON_RESUME, PAUSED …).
     */
    private final BehaviorSubject<EventType2> stateSubject = BehaviorSubject.create(EventType2.CREATE);
    protected boolean cardsReady;
    protected boolean viewReady;
    protected SwipeCardView pendingCard;
    /**
     * A step kept back until the cards are ready, then run once by runPendingAction.
     */
    private Runnable pendingAction;
    private final boolean[] swipeFlags = new boolean[3];
    private long lastRefreshTime;
    private long pendingStartTime;
    private boolean superLikeBannerShown;
    private boolean matchAlertOpened;
    private int matchGuideCount;
    private HomeBaseFrag$1 rateLimitDialog;
    private int[] floatingPosition;

    /**
     * The fragment's own steps run from its lifecycle: set up on create, cleaned up on destroy,
     * the cards reloaded on resume and the popups closed on pause.
     */
    public HomeBaseFrag() {
        subscribeBundleWithAction(new HomeBaseFragBundleConsumer(this), new HomeCleanupCall(this));
        lifecycleEvents.subscribe(new HomeEventCallback(this));
        lifecycleEvents.subscribe(new ProfileUpdateCallback(this));
        stateSubject.subscribe(new HomeFragTjCallback(this));
        stateSubject.subscribe(new HomeEventAction2(this));
    }

    public static final class PlacesPrefs {
        public final BooleanPreference introShown = new BooleanPreference("places_intro_shown", false);
    }

    public enum MatchType {
        more_match, fastidious_user
    }

    public enum HomeMatchMode {
        more_match, fastidious_user
    }

    // The views that the layout of each home screen gives.
    public abstract void refreshContent();

    public abstract ImageView getHintImage();

    public abstract ImageView getSuperlikeIcon();

    public abstract TextView getFilterButton();

    public abstract FrameLayout getRootLayout();

    public abstract DiscoverPanel getActionView();

    public abstract ZoomLayout getPermissionView();

    public abstract RadarView getDialogHelper();

    public abstract SideBarLayout getSwipeController();

    public abstract EmoticonTextView getCardAnimator();

    public abstract ShadowButton getPromoView();

    public abstract DiscoverPanel getCardView();

    public abstract SideMenuPanel getCardStack();

    public abstract LinearLayout getHeaderLayout();

    public abstract ButtonView getTertiaryButton();

    public abstract ButtonView getSecondaryButton();

    public abstract ButtonView getPrimaryButton();

    public abstract ButtonView getLeftButton();

    public abstract ButtonView getBoostButton();

    public abstract SideBarLayout getSwipeView();

    public abstract SideBarLayout getOverlayView();

    public abstract AutoSizeTextView getMenuView();

    public abstract AnimatedView getMatchView();

    public abstract LinearLayout getBottomLayout();

    public abstract RedPacketRadioView getTipView();

    public abstract LocationGuideView getBannerView();

    public abstract void refreshBanner();

    public abstract void applyCardAction(String postcode, boolean isPos);

    public abstract void refreshFooter();

    public abstract void setCardEnabled(boolean enabled);

    public abstract LikersHost getStatusBar();

    public abstract void refreshHeader();

    public abstract void refreshMenu();

    public abstract void hideOverlay();

    public abstract void setTipVisible(boolean tips);

    /**
     * The debug menu entries of the home screen; each home frag adds its own to this list.
     */
    public ArrayList<Pair3<String, VoidCallback2>> buildDebugDialogItems() {
        return new ArrayList<>();
    }

    /** The home screen has come into view. */
    public void onVisible() {
        onVisibleChanged(this, true);
    }

    /** The debug menu entries, as the activities' debug menus ask for them. */
    public ArrayList<Pair3<String, VoidCallback2>> debugActions() {
        return buildDebugDialogItems();
    }

    @Override
    public void onResume() {
        super.onResume();
        stateSubject.onNext(EventType2.ON_RESUME);
        visibleSubject.onNext(!isHidden());
    }

    @Override
    public void onPause() {
        stateSubject.onNext(EventType2.PAUSED);
        super.onPause();
    }

    @Override
    public void onStop() {
        stateSubject.onNext(EventType2.STOPPED);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        stateSubject.onNext(EventType2.DESTROY);
        if (rateLimitDialog != null) {
            rateLimitDialog.timer.unsubscribe();
        }
        super.onDestroy();
    }

    public final Observable<EventType2> observeState() {
        return stateSubject;
    }

    /**
     * Back closes the guide or the popup that stands over the cards; true when it did.
     */
    public boolean handleBack() {
        if (guideDialog != null && guideDialog.isShowing()) {
            guideDialog.dismiss();
            return true;
        }
        if (tipView != null) {
            getRootLayout().removeView(tipView);
            tipView = null;
            return true;
        }
        return false;
    }

    public void dismissPopups() {
        for (Dialog2 dialog : new Dialog2[] {guideDialog, popupDialog}) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        guideDialog = null;
        popupDialog = null;
    }

    /**
     * Reloads the cards; the callback, if any, runs once the reload was asked for.
     */
    public void refresh(Action0 onDone) {
        lastRefreshTime = SystemClock.elapsedRealtime();
        refreshContent();
        if (onDone != null) {
            onDone.call();
        }
    }

    public final boolean isCardAllowed(VoidCallback2 onAllowed) {
        if (!hasContent || getCardStack() == null) {
            return false;
        }
        if (onAllowed != null) {
            onAllowed.call();
        }
        return true;
    }

    public void performAction() {
        runPendingAction(this);
    }

    public void showSuperLikeBanner() {
        superLikeBannerShown = true;
        setTipVisible(true);
    }

    final void open(Class<?> target) {
        Act act = getHostActivity();
        if (act != null) {
            act.startActivity(new Intent(act, target));
        }
    }

    final void removeTip() {
        if (tipView != null) {
            getRootLayout().removeView(tipView);
            tipView = null;
        }
    }

    static boolean isTrue(Object value) {
        return Boolean.TRUE.equals(value);
    }

    // Streams the fragment builds its state from.

    public static Observable buildUserStream() {
        return PutongApp.model.eventBus.awaitState(PutongApp.session.currentUserId());
    }

    public static Observable buildFeedStream(Boolean enabled) {
        return isTrue(enabled) ? buildUserStream() : Observable.empty();
    }

    public static Observable createSwitchStream(Boolean on) {
        return Observable.just(isTrue(on));
    }

    public static Observable buildPrivilegeOptions(Boolean vip) {
        return Observable.just(isTrue(vip) ? PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE : PickCardFactory.PurchaseType.TYPE_GET_BOOST);
    }

    public static Observable buildMainState(HomeBaseFrag frag) {
        return Observable.combineLatest(frag.observeState(), frag.visibleSubject, Pair3::new);
    }

    public static Observable buildStreamState(HomeBaseFrag frag) {
        return Observable.combineLatest(frag.visibleSubject, frag.centerTabActive, Pair3::new);
    }

    public static Observable buildChangeState(HomeBaseFrag frag) {
        return frag.visibleSubject.distinctUntilChanged();
    }

    public static Observable buildTipState(HomeBaseFrag frag) {
        return Observable.combineLatest(frag.visibleSubject, frag.hasStatusFlag, frag.centerTabActive, Triple::new);
    }

    public static Observable buildCountState(HomeBaseFrag frag) {
        return Observable.combineLatest(frag.observeState(), frag.hasStatusFlag, Pair3::new);
    }

    public static Observable buildFilterState(HomeBaseFrag frag) {
        return frag.hasStatusFlag.distinctUntilChanged();
    }

    public static Observable buildAltFilterState(HomeBaseFrag frag) {
        return frag.hasStatusFlag.filter(flag -> flag);
    }

    public static Observable buildGiftState(HomeBaseFrag frag) {
        return frag.observeState().filter(state -> state == EventType2.ON_RESUME);
    }

    public static Observable buildMatchState(HomeBaseFrag frag) {
        return Observable.combineLatest(frag.observeState(), frag.centerTabActive, Pair3::new);
    }

    public static Observable buildCardStream(HomeBaseFrag frag) {
        return frag.visibleSubject.filter(visible -> visible && frag.hasContent);
    }

    public static Observable createDialogStream(HomeBaseFrag frag) {
        return frag.observeState().filter(state -> state == EventType2.ON_RESUME).take(1);
    }

    public static Observable getMainActStream(HomeBaseFrag frag) {
        return frag.centerTabActive.distinctUntilChanged();
    }

    public static Observable getActivityObservable(HomeBaseFrag frag, Pair3 pair) {
        return isTrue(pair.first) ? Observable.just(pair.second) : Observable.empty();
    }

    public static Observable getLikeStream(HomeBaseFrag frag, UserProfile7 user) {
        return frag.visibleSubject.filter(visible -> visible).map(visible -> user);
    }

    public static Observable getSignupStream(HomeBaseFrag frag, UserProfile7 user) {
        return frag.createDialogStream(frag).map(state -> user);
    }

    public static Observable getUserStream(DefaultHolder unit) {
        return buildUserStream();
    }

    public static Observable getUnreadStream(DefaultHolder unit) {
        return buildUserStream().map(user -> unit);
    }

    public static Observable getPurchaseStream(DefaultHolder unit) {
        return Observable.just(unit);
    }

    public static Observable scheduleBoostCountdown(HomeBaseFrag frag, ProductEntry entry) {
        boostCountdownStart = SystemClock.elapsedRealtime();
        return Observable.interval(1L, TimeUnit.SECONDS).takeUntil(frag.boostEvents).map(tick -> entry);
    }

    // Predicates and mappers of those streams.

    public static Boolean invertFlag(Boolean flag) {
        return !isTrue(flag);
    }

    public static Boolean negate(Boolean flag) {
        return !isTrue(flag);
    }

    public static Boolean checkBoolean(Boolean flag) {
        return isTrue(flag);
    }

    public static Boolean returnBoolean(Boolean flag) {
        return flag;
    }

    public static Boolean mapTabletFlag(Boolean flag) {
        return isTrue(flag);
    }

    public static Boolean isPremiumFeatureEnabled(Boolean flag) {
        return isTrue(flag);
    }

    public static Boolean isValueOne(Integer value) {
        return value != null && value == 1;
    }

    public static Boolean isValueTwo(Integer value) {
        return value != null && value == 2;
    }

    public static Boolean isOverThousand(Long value) {
        return value != null && value > 1000L;
    }

    public static Boolean isNotEmpty(String value) {
        return !TextUtils.isEmpty(value);
    }

    public static Boolean isNotNull(List list) {
        return list != null;
    }

    public static Boolean isFirstFlagTrue(Pair3 pair) {
        return isTrue(pair.first);
    }

    public static Boolean isTrialPending(Pair3 pair) {
        return isTrue(pair.first) && !isTrue(pair.second);
    }

    public static Boolean canShowVipTip(Pair3 pair) {
        return isTrue(pair.first) && isTrue(pair.second);
    }

    public static Boolean isNotCenter(Pair3 pair) {
        return pair.first != MainBaseAct.MainTab.center;
    }

    public static Boolean isRightOrCenter(Pair3 pair) {
        return pair.first == MainBaseAct.MainTab.right || pair.first == MainBaseAct.MainTab.center;
    }

    public static Boolean isNotCenterAndShown(HomeBaseFrag frag, MainBaseAct.MainTab tab) {
        return tab != MainBaseAct.MainTab.center && isTrue(frag.visibleSubject.getValue());
    }

    public static Boolean isDefaultTab(Triple triple) {
        return triple.first == MainBaseAct.MainTab.center;
    }

    public static Boolean isDefaultState(EventType2 event) {
        return event == EventType2.DEFAULT;
    }

    public static Boolean isActivityEventValid(EventType2 event) {
        return event != null && event != EventType2.DESTROY && event != EventType2.DESTROYED;
    }

    public static Boolean isNormalCard(EventType2 event) {
        return event == EventType2.ON_RESUME || event == EventType2.RESUMED;
    }

    public static Boolean isNormalType(EventType2 event) {
        return event == EventType2.RESUME;
    }

    public static Boolean isNormalState(EventType2 event) {
        return event == EventType2.RESUME || event == EventType2.START;
    }

    public static Boolean filterBoostCard(Boolean enabled, Optional boost, EventType2 event) {
        return isTrue(enabled) && boost != null && boost.isPresent() && isNormalCard(event);
    }

    public static Boolean filterDiscountCard(Boolean enabled, EventType2 event, Optional discount) {
        return filterBoostCard(enabled, discount, event);
    }

    public static Boolean canShowBubble(Triple triple) {
        return isTrue(triple.first) && isTrue(triple.second);
    }

    public static Boolean canShowNext(UserLimits limits) {
        return limits.remaining > 0;
    }

    public static Boolean canShowGuide(HomeBaseFrag frag, MatchSummary summary) {
        return matchGuideEnabled && summary.matchCount > 0 && frag.hasContent;
    }

    public static Boolean canShowNewTip(HomeBaseFrag frag, Pair3 pair) {
        return frag.tipView == null && isTrue(pair.first);
    }

    public static Boolean canShowQuickFilter(HomeBaseFrag frag, Pair3 pair) {
        return frag.hasContent && isTrue(pair.second);
    }

    public static Boolean shouldShowCenterTip(HomeBaseFrag frag, Triple triple) {
        return isDefaultTab(triple) && frag.tipView == null;
    }

    public static Boolean isCenterReadyNoTime(HomeBaseFrag frag, Triple triple) {
        return isDefaultTab(triple) && frag.cardsReady && triple.third == null;
    }

    public static Boolean handleZeroCount(HomeBaseFrag frag, Triple triple) {
        boolean zero = triple.second instanceof Integer && (Integer) triple.second == 0;
        if (zero) {
            frag.setTipVisible(false);
        }
        return !zero;
    }

    public static Boolean isVipActive(VipStatus status) {
        return status != null && status.active;
    }

    public static Boolean isUnlimitedVip(UserProfile7 user) {
        return user != null && user.vipInfo != null && user.vipInfo.vipLevel == VipLevel2.vip12;
    }

    public static Boolean filterUiResult(HomeBaseFrag frag, Pair3 pair) {
        return frag.isAdded() && pair.second != null;
    }

    public static Boolean handlePairResult(HomeBaseFrag frag, Pair3 pair) {
        return frag.isAdded() && isTrue(pair.first);
    }

    public static Boolean mapTipsEvent(HomeBaseFrag frag, EventType2 event) {
        return event == EventType2.SHOWN && frag.tipView == null;
    }

    public static Object getUnreadState(Triple triple) {
        return triple.third;
    }

    public static Object getLatestEntry(Pair3 pair) {
        return pair.second != null ? pair.second : pair.first;
    }

    public static Object extractPairResult(Pair3 pair) {
        return pair.second;
    }

    public static Object mapUiResult(HomeBaseFrag frag, Pair3 pair) {
        return pair.second;
    }

    public static Pair3 newPair(EventType2 event, MatchSummary summary, RateLimit3 limit) {
        return new Pair3<>(summary, limit.remaining > 0 ? event : EventType2.STOPPED);
    }

    public static Pair3 combineUserResult(UserProfile7 user, ResultHolder result) {
        return new Pair3<>(user, result.hasError() ? Collections.emptyList() : result.items);
    }

    public static Triple combineHomeState(Boolean dating, EventType2 event, DatingSetting setting, ResultHolder result) {
        boolean datingMode = isTrue(dating) && setting != null && setting.datingMode;
        return new Triple<>(datingMode, event, result.hasError() ? Collections.emptyList() : result.items);
    }

    public static List mergeLists(List first, List second) {
        ArrayList merged = new ArrayList();
        if (first != null) {
            merged.addAll(first);
        }
        if (second != null) {
            merged.addAll(second);
        }
        return merged;
    }

    public static List convertToHomeItems(List items) {
        return items == null ? new ArrayList() : new ArrayList(items);
    }

    public static Object resolveAward(Award award) {
        return award.isGet ? null : award;
    }

    public static Object getUserInfo(UserLimits limits) {
        return limits.likeLimit;
    }

    public static Object getRecommendState(UserLimits limits) {
        return limits.superLikeLimit;
    }

    public static Integer mapUserLimits(UserLimits limits) {
        return limits.remaining;
    }

    public static Object getEntries(UserProfile7 user) {
        return user;
    }

    public static Object getFirstPhotoUrl(UserProfile7 user) {
        return user == null || user.mediaList == null || user.mediaList.isEmpty() ? null
                : user.mediaList.get(0).asPlayable().urlForWidth(DisplayUtils.dpToPx(100.0f));
    }

    public static Object findPrivilegeTarget(PrivilegeManager.PrivilegeEvent event) {
        return event.extraData;
    }

    public static Object mapPrivilegeEvent(PrivilegeManager.PrivilegeEvent event) {
        return event.payType;
    }

    public static Object mapFragStartResult(Act.ActivityRecord record) {
        return record.lastEvent;
    }

    public static MainBaseAct.MainTab resolveTab(HomeBaseFrag frag, MainBaseAct.MainTab tab) {
        return tab == null ? MainBaseAct.MainTab.center : tab;
    }

    public static MainBaseAct.MainTab handleMainTab(HomeBaseFrag frag, MainBaseAct.MainTab tab) {
        frag.centerTabActive.onNext(tab == MainBaseAct.MainTab.center);
        return tab;
    }

    public static Object convertProductEntry(ProductEntry entry) {
        return entry.productType;
    }

    public static Object extractProduct(ProductEntry entry) {
        return entry.id;
    }

    public static Object extractProductAlt(ProductEntry entry) {
        return entry.quantity;
    }

    public static Object mapProduct(ProductEntry entry) {
        return entry.id;
    }

    public static Object mapProductAlt(ProductEntry entry) {
        return entry.productType;
    }

    public static Object mapProductThird(ProductEntry entry) {
        return entry.quantity;
    }

    public static ProductEntry mapProductEntry(HomeBaseFrag frag, ProductEntry entry) {
        frag.boostEvents.onNext(entry);
        return entry;
    }

    public static ProductEntry passThroughProduct(ProductEntry entry, Long tick) {
        return entry;
    }

    public static View createDividerView(HomeBaseFrag frag) {
        View divider = new View(frag.getContext());
        divider.setBackgroundColor(0x1f000000);
        divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return divider;
    }

    public static boolean onTouchConsume(View view, MotionEvent event) {
        return true;
    }

    /**
     * Decides what the stack does with a swiped card: left and right pass it on when the fragment
     * may act; a super like (up) passes only while the fragment has cards, else the card comes
     * back, as a like does past the like limit and a super like past its quota.
     */
    public static CardStackView.SwipeResult handleSwipe(HomeBaseFrag frag, SwipeCardView card, SwipeCardView2.Direction direction, boolean byUser) {
        if (!frag.isAdded()) {
            return CardStackView.SwipeResult.back;
        }
        if (direction == SwipeCardView2.Direction.UP && !frag.hasContent) {
            return CardStackView.SwipeResult.back;
        }
        boolean isLike = direction != SwipeCardView2.Direction.LEFT;
        boolean isSuperLike = direction == SwipeCardView2.Direction.UP;
        // Out of likes or super likes, as the counters of the last answer tell: the card comes back.
        LikeQuota likes = PutongApp.userSession.quota.likes;
        if (isLike && likes.remaining == 0 && likes.resetSeconds * 1000 + likes.startTime - PutongApp.clock.now() > 0L) {
            handleLikeLimit(frag, PutongApp.userSession.userLimits.likeLimit);
            return CardStackView.SwipeResult.back;
        }
        if (isSuperLike && PutongApp.userSession.userLimits.superLikeLimit.limit > 0 && PickCardFactory.superLikeLimited()) {
            GuideLauncher.openVip(frag.getHostActivity(), PickCardFactory.vipSource(), PickCardFactory.CardType.vip_super_like,
                    false, "superLikeLimit");
            return CardStackView.SwipeResult.back;
        }
        // The answer to the card goes to the servers; the stack that notifyManager keeps drops the card.
        // A like that matched opens the match screen, as the main screen does with its other swipes.
        PutongApp.userSession.notifyManager.swipe(isLike, isSuperLike, new HashMap<>(), null, null, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    if (frag.getActivity() instanceof MainAct) {
                        MainAct.onSwipeResult((MainAct) frag.getActivity(), isSuperLike, isLike, state);
                    }
                }, error -> onError(frag, error));
        frag.pendingCard = null;
        return CardStackView.SwipeResult.pass;
    }

    /**
     * The cards' own steps: the guides over a card, its gift tags and the remark a user writes on
     * it.
     */
    public final class CardAdapter extends BaseItemAdapter<ResponseTypes.CardState> {
        public SwipeCardView currentCard;
        Dialog2 guideDialog;
        int guideStep;
        String flowerTag;
        String presentTag;

        final HomeBaseFrag frag() {
            return HomeBaseFrag.this;
        }

        /** Each card is a swipe card of the home stack. */
        @Override
        public View createView(ViewGroup parent, int viewType) {
            return LayoutInflater.from(getHostActivity()).inflate(com.p1.mobile.putong.R.layout.home_swipe_card, parent, false);
        }

        /** A card shows its user as the profiles table holds it (the card load put it there), to the signed-in user. */
        @Override
        public void bindItem(View view, Object item, int viewType, int position) {
            ResponseTypes.CardState card = (ResponseTypes.CardState) item;
            UserProfile profile = PutongApp.userSession.database.profiles.get(card.id);
            if (profile != null) {
                currentCard = (SwipeCardView) view;
                currentCard.bindUser(PutongApp.userSession.me(), profile, card, null, null, false, 0, false);
            }
        }

        public static void collectCard(CardAdapter adapter, List items, CardModel.CardState state) {
            items.add(state);
        }

        public static void applyFlowerTag(CardAdapter adapter, String tag) {
            adapter.flowerTag = tag;
        }

        public static void applyPresentTag(CardAdapter adapter, String tag) {
            adapter.presentTag = tag;
        }

        public static void loadFlowerAnimation(CardAdapter adapter, String tag) {
            applyFlowerTag(adapter, tag);
            showGiftAnimation(adapter);
        }

        public static void loadPresentAnimation(CardAdapter adapter, String tag) {
            applyPresentTag(adapter, tag);
            showGiftAnimation(adapter);
        }

        static void showGiftAnimation(CardAdapter adapter) {
            if (adapter.currentCard != null) {
                adapter.currentCard.giftAnimation.setVisibility(View.VISIBLE);
            }
        }

        public static void clickGuideNext(SwipeCardView card) {
            card.performClick();
        }

        public static void clickGuideNextIfEnabled(SwipeCardView card) {
            if (card.isEnabled()) {
                clickGuideNext(card);
            }
        }

        public static void onDialogDismissed(CardAdapter adapter, DialogInterface dialog) {
            adapter.guideDialog = null;
        }

        // The card guides run in three steps; each dismiss moves on to the next.
        public static void onFirstGuideDismiss(CardAdapter adapter) {
            adapter.guideStep = 1;
        }

        public static void onSecondGuideDismiss(CardAdapter adapter) {
            adapter.guideStep = 2;
        }

        public static void onThirdGuideDismiss(CardAdapter adapter) {
            adapter.guideStep = 3;
        }

        public static void onGuideFinished(CardAdapter adapter) {
            adapter.guideStep = 0;
            adapter.frag().removeTip();
        }

        public static void showHighlightGuide(CardAdapter adapter, SwipeCardView card) {
            adapter.currentCard = card;
            adapter.frag().setTipVisible(true);
        }

        public static void showSecondGuide(CardAdapter adapter, SwipeCardView card) {
            if (adapter.guideStep >= 1) {
                showHighlightGuide(adapter, card);
            }
        }

        /**
         * The gift cover is not shown again on the card that a super like last went to.
         */
        public static void showGiftGuideCover(CardAdapter adapter, SwipeCardView card) {
            if (superLikeTargetId != null && superLikeTargetId.equals(giftTipUserId)) {
                return;
            }
            adapter.currentCard = card;
            showGiftAnimation(adapter);
        }

        public static void onLikeClick(CardAdapter adapter) {
            HomeBaseFrag.onLikeClick(adapter.frag(), null);
        }

        public static void onSuperlikeClick(CardAdapter adapter) {
            sendSuperLike(adapter.frag());
        }

        public static void onRemarkClick(CardAdapter adapter, SwipeCardView card, UserProfile7 user, View view) {
            showRemarkDialog(adapter, card);
        }

        public static void showRemarkDialog(CardAdapter adapter, SwipeCardView card) {
            adapter.frag().showInput("", remark -> card.tagText.setText(remark));
        }

        public static void openGiftPage(CardAdapter adapter) {
            adapter.frag().open(GiftAct.class);
        }

        public static void openLetter(CardAdapter adapter, String userId, String letterId) {
            Intent intent = new Intent(adapter.frag().getContext(), MessagesAct.class);
            intent.putExtra("user_id", userId);
            intent.putExtra("letter_id", letterId);
            adapter.frag().startActivity(intent);
        }

        public static void recordExposure(String cardId, Integer position) {
            EXPOSURES.put(cardId, position);
        }
    }

    /**
     * The position at which each card was last shown.
     */
    static final HashMap<String, Integer> EXPOSURES = new HashMap<>();

    /** The stack shows the cards of the stack kept by notifyManager, and the cards are loaded once the view is ready. */
    @Override
    public void onViewReady(Bundle bundle) {
        super.onViewReady(bundle);
        final CardAdapter adapter = new CardAdapter();
        cardAdapter = adapter;
        getCardStack().setAdapter(adapter);
        getCardStack().setSwipeDecider((card, direction, byUser) -> handleSwipe(this, card, direction, byUser));
        getCardStack().setAllowUpSwipe(true);
        // The bar's buttons, as HomeFrag's debug tips place them ("show undo tips" at the bar's start,
        // "show superlike tips" at its end, "show boosting tips" in the middle), the dislike and the like
        // either side of the boost; the layouts without the bar (NavigationHomeFrag) have none.
        if (getTertiaryButton() != null) {
            getTertiaryButton().setOnClickListener(new HomeFocusListener2(this));
            getPrimaryButton().setOnClickListener(new HomeFocusListener3(this));
            getSecondaryButton().setOnClickListener(new HomeFocusListener(this));
            getLeftButton().setOnClickListener(new HomeBaseRefreshClickListener(this));
        }
        bind(PutongApp.userSession.notifyManager.cardSubject.observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE))
                .subscribe(cards -> {
                    adapter.setItems(cards.items);
                    onCardsUpdated(this, true, cards.items);
                }, HomeBaseFrag::ignoreError);
        PutongApp.userSession.notifyManager.fetchCards().subscribe(done -> { }, error -> onLoadError(this, error));
    }

    // Steps the callbacks run.

    public static void initOnCreate(HomeBaseFrag frag, Bundle bundle) {
        frag.hasContent = false;
        frag.cardsReady = false;
        frag.stateSubject.onNext(EventType2.CREATE);
    }

    public static void onCardsReady(HomeBaseFrag frag, Boolean ready) {
        frag.cardsReady = isTrue(ready);
        frag.hasContent = frag.hasContent && frag.cardsReady;
        if (frag.cardsReady) {
            runPendingAction(frag);
        }
    }

    public static void onCardsUpdated(HomeBaseFrag frag, Boolean ready, List cards) {
        frag.hasContent = cards != null && !cards.isEmpty();
        onCardsReady(frag, ready);
    }

    public static void onReadyChanged(HomeBaseFrag frag, Boolean ready) {
        frag.viewReady = isTrue(ready);
    }

    public static void onVisibleChanged(HomeBaseFrag frag, Boolean visible) {
        frag.visibleSubject.onNext(isTrue(visible));
    }

    public static void runPendingAction(HomeBaseFrag frag) {
        Runnable action = frag.pendingAction;
        frag.pendingAction = null;
        if (action != null) {
            action.run();
        }
    }

    public static void checkPending(HomeBaseFrag frag) {
        if (frag.cardsReady) {
            runPendingAction(frag);
        }
    }

    public static void processPendingCards(HomeBaseFrag frag) {
        if (frag.pendingCard != null) {
            showCardAfterDelay(frag, frag.pendingCard);
        }
    }

    public static void onPendingTimeout(HomeBaseFrag frag) {
        frag.pendingAction = null;
        frag.pendingStartTime = 0L;
    }

    public static void invokeAction(Action1 action) {
        action.call(null);
    }

    public static void runAction(Action1 action) {
        action.call(null);
    }

    public static void invokePresenterCallback(HomeBaseFrag frag) {
        frag.refreshContent();
    }

    public static void onHomeStart(HomeBaseFrag frag) {
        frag.stateSubject.onNext(EventType2.ON_START);
    }

    public static void onHomePause(HomeBaseFrag frag) {
        frag.stateSubject.onNext(EventType2.PAUSED);
        frag.dismissPopups();
    }

    public static void onFinish(HomeBaseFrag frag) {
        frag.finishing();
    }

    final void finishing() {
        stateSubject.onNext(EventType2.DESTROYED);
        Act act = getHostActivity();
        if (act != null) {
            act.finish();
        }
    }

    public static void exitMainAct(HomeBaseFrag frag) {
        frag.finishing();
    }

    public static void exitAndClearNotifications(HomeBaseFrag frag) {
        Act act = frag.getHostActivity();
        if (act != null) {
            ((NotificationManager) act.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        }
        frag.finishing();
    }

    public static void onCleanup(HomeBaseFrag frag) {
        frag.dismissPopups();
        frag.removeTip();
        frag.hideRunnable = null;
    }

    public static void onClear(HomeBaseFrag frag) {
        frag.cardAdapter = null;
        frag.hasContent = false;
        frag.pendingCard = null;
    }

    public static void onError(HomeBaseFrag frag, Throwable error) {
        ErrorLogger2.log(error);
    }

    public static void onThrowable(HomeBaseFrag frag, Throwable error) {
        ErrorLogger2.log(error);
    }

    public static void onDialogError(HomeBaseFrag frag, Throwable error) {
        frag.dismissPopups();
        ErrorLogger2.log(error);
    }

    public static void onLoadError(HomeBaseFrag frag, Throwable error) {
        frag.hasContent = false;
        frag.cardsReady = true;
        ErrorLogger2.log(error);
        frag.refreshFooter();
    }

    public static void logFreeTrialError(Throwable error) {
        ErrorLogger2.log(error);
    }

    // An error of these streams ends only the stream: the screen goes on.
    public static void ignoreError(Throwable error) {
    }

    public static void ignoreErrorA(Throwable error) {
    }

    public static void ignoreErrorB(Throwable error) {
    }

    public static void ignoreErrorC(Throwable error) {
    }

    public static void ignoreErrorD(Throwable error) {
    }

    public static void ignoreErrorE(Throwable error) {
    }

    public static void ignoreErrorF(Throwable error) {
    }

    public static void onEmptyStateRetry(HomeBaseFrag frag) {
        frag.refresh(null);
    }

    public static void onReload(HomeBaseFrag frag) {
        frag.refresh(null);
    }

    public static void reloadCards(HomeBaseFrag frag, EventType2 event) {
        if (event == EventType2.RESUME && !frag.hasContent) {
            frag.refresh(null);
        }
    }

    public static void reloadState(HomeBaseFrag frag) {
        frag.refreshHeader();
        frag.refreshMenu();
    }

    public static void refreshState(HomeBaseFrag frag) {
        frag.refreshHeader();
        frag.refreshFooter();
    }

    public static void refreshHeaderState(HomeBaseFrag frag) {
        frag.refreshHeader();
    }

    public static void refreshHomeContent(HomeBaseFrag frag) {
        frag.refreshContent();
    }

    public static void refreshList(HomeBaseFrag frag) {
        frag.refreshContent();
    }

    public static void refreshStreamView(HomeBaseFrag frag) {
        frag.refreshBanner();
    }

    public static void refreshBottomDialog(HomeBaseFrag frag) {
        frag.refreshFooter();
    }

    public static void refreshBoostState(HomeBaseFrag frag) {
        frag.refreshMenu();
        frag.boostEvents.onNext(DefaultHolder.INSTANCE);
    }

    /**
     * Refreshes when the cards ran out, or when the last refresh is more than a minute old.
     */
    public static void refreshIfReady(HomeBaseFrag frag) {
        if (!frag.hasContent || SystemClock.elapsedRealtime() - frag.lastRefreshTime > 60000L) {
            frag.refresh(null);
        }
    }

    public static void refreshOnTap(HomeBaseFrag frag) {
        frag.refresh(null);
    }

    public static void refreshCards(HomeBaseFrag frag, Pair3 pair) {
        if (isTrue(pair.first)) {
            frag.refresh(null);
        }
    }

    public static void refreshMatch(Pair3 pair) {
        if (pair.second instanceof HomeBaseFrag) {
            ((HomeBaseFrag) pair.second).refreshContent();
        }
    }

    public static void refreshContactEntry(HomeBaseFrag frag, DefaultHolder unit) {
        frag.refreshMenu();
    }

    public static void refreshContactEntryAction(HomeBaseFrag frag) {
        frag.refreshMenu();
    }

    public static void refreshCurrentUser() {
        buildUserStream().take(1).subscribe(user -> { }, error -> { });
    }

    public static void onUiSync(HomeBaseFrag frag) {
        frag.refreshHeader();
    }

    public static void onUiResult(HomeBaseFrag frag, Pair3 pair) {
        if (isTrue(pair.first)) {
            frag.refreshContent();
        }
    }

    public static void onUnitEvent(HomeBaseFrag frag, DefaultHolder unit) {
        frag.refreshContent();
    }

    public static void onUnitReady(HomeBaseFrag frag, DefaultHolder unit) {
        frag.viewReady = true;
        checkPending(frag);
    }

    public static void onCallbackRefresh(HomeBaseFrag frag, Object first, Object second, Object third) {
        frag.refreshContent();
    }

    public static void onEventReceived(HomeBaseFrag frag, EventType2 event) {
        frag.stateSubject.onNext(event);
    }

    public static void handleActivityEvent(HomeBaseFrag frag, EventType2 event) {
        if (event == EventType2.ON_RESUME) {
            refreshIfReady(frag);
        }
    }

    public static void onTipsEvent(HomeBaseFrag frag, EventType2 event) {
        frag.setTipVisible(event == EventType2.SHOWN);
    }

    public static void dismissBottomDialogOnEvent(HomeBaseFrag frag, EventType2 event) {
        if (event == EventType2.PAUSED || event == EventType2.HIDDEN) {
            frag.dismissPopups();
        }
    }

    public static void dismissPopupOnEvent(HomeBaseFrag frag, EventType2 event) {
        if (event == EventType2.PAUSE) {
            frag.dismissPopups();
        }
    }

    public static void dismissLatest(HomeBaseFrag frag) {
        Dialog2 dialog = frag.popupDialog != null ? frag.popupDialog : frag.guideDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static void dismissDialog(HomeBaseFrag frag, MainBaseAct act, DialogInterface dialog) {
        dialog.dismiss();
        if (frag.guideDialog == dialog) {
            frag.guideDialog = null;
        }
        if (frag.popupDialog == dialog) {
            frag.popupDialog = null;
        }
    }

    public static void dismissOnTouchOutside(HomeBaseFrag frag, Dialog2 dialog) {
        dialog.setCanceledOnTouchOutside(true);
        frag.popupDialog = dialog;
    }

    public static void resetDialogState(HomeBaseFrag frag) {
        frag.guideDialog = null;
        frag.popupDialog = null;
        frag.luckyMoneyDialogShown = false;
    }

    public static void resetDialogState(DefaultHolder unit) {
        taskBadgeCount = 0;
    }

    public static void handleDialogResult(HomeBaseFrag frag, Pair3 pair) {
        if (isTrue(pair.first)) {
            frag.refresh(null);
        }
        resetDialogState(frag);
    }

    public static void handleMatchResult(HomeBaseFrag frag, Pair3 pair) {
        if (pair.first instanceof MatchSummary && canShowGuide(frag, (MatchSummary) pair.first)) {
            showGuideTip(frag, (MatchSummary) pair.first);
        }
    }

    public static void handlePairAction(HomeBaseFrag frag, Pair3 pair) {
        if (isTrue(pair.first)) {
            frag.performAction();
        }
    }

    public static void handleStringPair(HomeBaseFrag frag, String first, String second) {
        frag.applyCardAction(first, !TextUtils.isEmpty(second));
    }

    public static void onTextAction(HomeBaseFrag frag, String text) {
        if (!TextUtils.isEmpty(text)) {
            ToastUtil.show(text);
        }
    }

    public static void onCardTextAction(HomeBaseFrag frag, String text, SwipeCardView card) {
        onTextAction(frag, text);
        frag.pendingCard = card;
    }

    // The card stack.

    public static void showCardAfterDelay(HomeBaseFrag frag, SwipeCardView card) {
        frag.pendingCard = card;
        UiHandler.postDelayedOn(frag.getActivity(), () -> {
            if (frag.pendingCard == card) {
                card.setVisibility(View.VISIBLE);
                frag.pendingCard = null;
            }
        }, 300L);
    }

    public static void onCardRefresh(HomeBaseFrag frag, SwipeCardView card) {
        card.invalidate();
        frag.refreshFooter();
    }

    public static void animateCardTranslation(SwipeCardView card, ValueAnimator animator) {
        card.setTranslationX((Float) animator.getAnimatedValue());
    }

    public static void swipeLeft(HomeBaseFrag frag) {
        frag.getCardStack().swipeCard(SwipeCardView2.Direction.LEFT);
    }

    public static void clickLeftButton(HomeBaseFrag frag) {
        frag.getLeftButton().performClick();
    }

    public static void onLikeClick(HomeBaseFrag frag, View view) {
        frag.getCardStack().swipeCard(SwipeCardView2.Direction.RIGHT);
    }

    public static void onDislikeClick(HomeBaseFrag frag, View view) {
        swipeLeft(frag);
    }

    public static void onSuperlikeClick(HomeBaseFrag frag, View view) {
        sendSuperLike(frag);
    }

    public static void onSuperlikePopupClick(HomeBaseFrag frag, View view) {
        frag.dismissPopups();
        sendSuperLike(frag);
    }

    public static void sendSuperLike(HomeBaseFrag frag) {
        if (frag.hasContent) {
            frag.getCardStack().swipeCard(SwipeCardView2.Direction.UP);
        }
    }

    public static void onSuperlikeClickSetup(HomeBaseFrag frag, UserLimits limits) {
        frag.getSuperlikeIcon().setEnabled(limits.superLikeLimit == null || limits.superLikeLimit.count > 0);
    }

    public static void onSuperlikeResult(HomeBaseFrag frag, BehaviorSubject result, Throwable error) {
        ErrorLogger2.log(error);
        result.onNext(false);
    }

    public static void handleSuperLikeError(HomeBaseFrag frag, String userId, SwipeCardView card, Throwable error) {
        superLikeTargetId = null;
        ErrorLogger2.log(error);
        frag.refreshFooter();
    }

    /** Puts the last swiped card back on the stack and takes its answer back at the servers. */
    public static void onUndoClick(HomeBaseFrag frag, View view) {
        view.setEnabled(false);
        PutongApp.userSession.notifyManager.undo(false, null).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> view.setEnabled(true))
                .subscribe(new HomeConversationStateCallback(frag), new HomeBaseFragErrorConsumer(frag));
    }

    public static void undoLastSwipe() {
        lastSeeCardId = "";
    }

    public static void onUndoSuccess(HomeBaseFrag frag, ConversationState state) {
        frag.hasContent = true;
        frag.refreshFooter();
        if (state.needUndoPrompt && !TextUtils.isEmpty(state.message)) {
            ToastUtil.show(state.message);
        }
    }

    public static void onUndoError(HomeBaseFrag frag, Throwable error) {
        ErrorLogger2.log(error);
        ToastUtil.show(frag.getString(R.string.ERROR_UNSPECIFIED_ERROR));
    }

    public static void resetSwipe(HomeBaseFrag frag) {
        Arrays.fill(frag.swipeFlags, false);
    }

    public static void onSwipeReset(HomeBaseFrag frag) {
        resetSwipe(frag);
        frag.getSwipeView().setAlpha(1f);
    }

    public static void onSwipeProgress(HomeBaseFrag frag, boolean right, float progress) {
        View shown = right ? frag.getSwipeView() : frag.getOverlayView();
        shown.setAlpha(Math.min(1f, Math.abs(progress)));
    }

    // The three swipe flags stand for left, right and up; resuming one clears its flag.
    public static void resumeLeftSwipe(HomeBaseFrag frag) {
        frag.swipeFlags[0] = false;
    }

    public static void resumeRightSwipe(HomeBaseFrag frag) {
        frag.swipeFlags[1] = false;
    }

    public static void resumeUpSwipe(HomeBaseFrag frag) {
        frag.swipeFlags[2] = false;
    }

    public static void applyFlags(HomeBaseFrag frag, boolean[] flags) {
        System.arraycopy(flags, 0, frag.swipeFlags, 0, Math.min(flags.length, frag.swipeFlags.length));
    }

    public static void restoreFlags(HomeBaseFrag frag, boolean[] flags) {
        applyFlags(frag, flags);
    }

    public static void clearFlags(HomeBaseFrag frag, boolean[] flags) {
        Arrays.fill(flags, false);
        applyFlags(frag, flags);
    }

    public static void applyBoolean(HomeBaseFrag frag, Boolean flag) {
        frag.setCardEnabled(isTrue(flag));
    }

    public static void applyBooleanAlt(HomeBaseFrag frag, Boolean flag) {
        frag.setTipVisible(isTrue(flag));
    }

    public static void handleFreeModeChange(HomeBaseFrag frag, Boolean free) {
        frag.setCardEnabled(true);
        frag.refreshMenu();
    }

    public static void toggleTopButtons(HomeBaseFrag frag, boolean shown) {
        frag.getHeaderLayout().setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public static void animateTopButton(HomeBaseFrag frag) {
        View button = frag.getTertiaryButton();
        button.animate().scaleX(1.1f).scaleY(1.1f).setDuration(150L).withEndAction(
                () -> button.animate().scaleX(1f).scaleY(1f).setDuration(150L).start()).start();
    }

    public static void animateHeartView(HomeBaseFrag frag, View view) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(300L).start();
    }

    public static void shakeView(View view) {
        ObjectAnimator.ofFloat(view, "translationX", 0f, 12f, -12f, 8f, -8f, 0f).setDuration(400L).start();
    }

    public static void cancelAnimations(HomeBaseFrag frag, Boolean cancel) {
        if (isTrue(cancel)) {
            frag.getMatchView().clearAnimation();
            frag.getRootLayout().clearAnimation();
        }
    }

    public static void positionFloatingButton(HomeBaseFrag frag, int[] position) {
        frag.floatingPosition = position;
        View button = frag.getBoostButton();
        button.setX(position[0]);
        button.setY(position[1]);
    }

    public static void applyPositions(HomeBaseFrag frag, int[] position) {
        positionFloatingButton(frag, position);
    }

    public static void handleArray(HomeBaseFrag frag, int[] position) {
        positionFloatingButton(frag, position);
    }

    public static void handleArrayAlt(HomeBaseFrag frag, int[] position) {
        showFilterGuide(frag, position);
    }

    public static void handleIntArray(HomeBaseFrag frag, int[] position) {
        positionFloatingButton(frag, position);
    }

    public static void requestSwipeUpdate(HomeBaseFrag frag, int[] position) {
        frag.floatingPosition = position;
        frag.getCardStack().requestLayout();
    }

    public static void updateCardButtons(HomeBaseFrag frag, SwipeCardView card, String userId) {
        boolean hasCard = !TextUtils.isEmpty(userId);
        frag.getPrimaryButton().setEnabled(hasCard);
        frag.getSecondaryButton().setEnabled(hasCard);
        frag.getLeftButton().setEnabled(hasCard);
    }

    public static void updateBoostButton(HomeBaseFrag frag, Optional boost) {
        frag.getBoostButton().setVisibility(boost != null && boost.isPresent() ? View.VISIBLE : View.GONE);
    }

    public static void resetBoostCount(Long count) {
        boostCountdownStart = 0L;
    }

    public static void updateHeader(HomeBaseFrag frag, Triple triple) {
        frag.refreshHeader();
    }

    public static void bindHeaderInfo(HomeBaseFrag frag, UserProfile7 user) {
        frag.refreshHeader();
    }

    public static void showHeaderText(LinearLayout header, TextView title, TextView subtitle, MainBaseAct act, String text) {
        title.setText(text);
        subtitle.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        header.setVisibility(View.VISIBLE);
    }

    public static void updateItems(HomeBaseFrag frag, ArrayList items, DefaultHolder unit) {
        frag.hasContent = !items.isEmpty();
        frag.refreshContent();
    }

    public static void updateTime(HomeBaseFrag frag, long millis) {
        frag.getMenuView().setText(DateUtils2.formatRemaining(millis));
    }

    public static void onTimedAction(HomeBaseFrag frag, long millis) {
        updateTime(frag, millis);
    }

    public static void onTimedActionC(HomeBaseFrag frag, long millis) {
        if (millis <= 0L) {
            frag.refreshMenu();
        }
    }

    public static void resetTimestamp(HomeBaseFrag frag, long time) {
        frag.lastRefreshTime = time;
    }

    public static void startTimer(HomeBaseFrag frag) {
        frag.pendingStartTime = SystemClock.elapsedRealtime();
    }

    // Tips, guides and banners over the cards.

    public static void setTipVisible(HomeBaseFrag frag, Boolean visible) {
        frag.setTipVisible(isTrue(visible));
    }

    public static void hideBubble(HomeBaseFrag frag, Boolean hide) {
        if (isTrue(hide)) {
            frag.getTipView().setVisibility(View.GONE);
        }
    }

    public static void hideStateTip(HomeBaseFrag frag) {
        frag.setTipVisible(false);
    }

    public static void hideTips(HomeBaseFrag frag, Pair3 pair) {
        frag.removeTip();
        frag.setTipVisible(false);
    }

    public static void removeTipView(HomeBaseFrag frag, Pair3 pair) {
        frag.removeTip();
    }

    public static void removeGuideView(HomeBaseFrag frag, View view) {
        frag.getRootLayout().removeView(view);
    }

    public static void removeTutorialView(HomeBaseFrag frag, View view) {
        frag.getRootLayout().removeView(view);
        frag.removeTip();
    }

    public static void resetTipTimer(Triple triple) {
        taskBadgeCount = 0;
    }

    public static void showCenterHint(HomeBaseFrag frag, MainBaseAct.MainTab tab) {
        frag.getHintImage().setVisibility(tab == MainBaseAct.MainTab.center ? View.VISIBLE : View.GONE);
    }

    public static void hideCenterHint(HomeBaseFrag frag, MainBaseAct.MainTab tab) {
        frag.getHintImage().setVisibility(View.GONE);
    }

    public static void handleMainTabEvent(HomeBaseFrag frag, MainBaseAct.MainTab tab) {
        handleMainTab(frag, tab);
    }

    public static void onTabReselected(HomeBaseFrag frag, MainBaseAct.MainTab tab) {
        if (tab == MainBaseAct.MainTab.center) {
            onTabReselect(frag);
        }
    }

    public static void onTabReselect(HomeBaseFrag frag) {
        refreshIfReady(frag);
    }

    final void showTip(CharSequence text) {
        removeTip();
        TextView tip = new TextView(getContext());
        tip.setText(text);
        tip.setOnClickListener(v -> removeTip());
        getRootLayout().addView(tip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        tipView = tip;
    }

    public static void showEntryTip(HomeBaseFrag frag, UserProfile7 user) {
        frag.setTipVisible(true);
    }

    public static void showFirstTip(HomeBaseFrag frag, Triple triple) {
        if (shouldShowCenterTip(frag, triple)) {
            frag.setTipVisible(true);
        }
    }

    public static void showPendingTip(HomeBaseFrag frag) {
        if (frag.cardsReady) {
            frag.setTipVisible(true);
        } else {
            frag.pendingAction = () -> frag.setTipVisible(true);
        }
    }

    public static void showDelayedHint(HomeBaseFrag frag) {
        UiHandler.postDelayedOn(frag.getActivity(), () -> frag.setTipVisible(true), 1000L);
    }

    public static void showGuideTip(HomeBaseFrag frag, MatchSummary summary) {
        matchGuideCount(frag);
        frag.showTip(frag.getString(R.string.tab_matches) + " " + summary.matchCount);
    }

    private static void matchGuideCount(HomeBaseFrag frag) {
        frag.matchGuideCount++;
    }

    public static void countMatchGuide(HomeBaseFrag frag, boolean shown) {
        if (shown) {
            matchGuideCount(frag);
        }
    }

    public static void maybeShowGuide(HomeBaseFrag frag, int count) {
        if (matchGuideEnabled && count > 0 && frag.matchGuideCount == 0) {
            showGuideTooltip(frag);
        }
    }

    public static void showGuideTooltip(HomeBaseFrag frag) {
        matchGuideCount(frag);
        frag.setTipVisible(true);
    }

    public static void showStartGuide(HomeBaseFrag frag) {
        if (secondaryGuideEnabled) {
            showGuideTooltip(frag);
        }
    }

    public static void advanceGuideCover(HomeBaseFrag frag) {
        frag.removeTip();
        frag.getCardStack().swipeCard(SwipeCardView2.Direction.RIGHT);
    }

    public static void showQuickFilterTip(HomeBaseFrag frag, Pair3 pair) {
        if (canShowQuickFilter(frag, pair)) {
            frag.getFilterButton().setVisibility(View.VISIBLE);
        }
    }

    public static void showFilterGuide(HomeBaseFrag frag, int[] position) {
        frag.floatingPosition = position;
        frag.getFilterButton().setVisibility(View.VISIBLE);
    }

    public static void selectUpFilterOnce(HomeBaseFrag frag) {
        if (!frag.swipeFlags[2]) {
            frag.swipeFlags[2] = true;
            frag.getFilterButton().performClick();
        }
    }

    public static void showEntranceHighlight(HomeBaseFrag frag) {
        animateTopButton(frag);
    }

    public static void onExtraBubblesHidden(HomeBaseFrag frag) {
        frag.getTipView().setVisibility(View.GONE);
    }

    public static void onBannerUninitialized(HomeBaseFrag frag) {
        frag.getBannerView().setVisibility(View.GONE);
    }

    public static void onExpiredGuideRefresh(HomeBaseFrag frag) {
        frag.refreshBanner();
    }

    public static void onAutoGiftGuideDismiss(HomeBaseFrag frag) {
        frag.guideDialog = null;
    }

    public static void onVerifyGuideConfirm(HomeBaseFrag frag) {
        frag.guideDialog = null;
        openChangeAvatar(frag);
    }

    public static void onVerifyGuideCancel() {
        secondaryGuideEnabled = false;
    }

    public static void disableMatchGuide() {
        matchGuideEnabled = false;
    }

    public static void disableSecondaryGuide() {
        secondaryGuideEnabled = false;
    }

    public static void checkFirstRun(HomeBaseFrag frag) {
        if (!isTrue(frag.placesPrefs.introShown.get())) {
            frag.placesPrefs.introShown.set(true);
            showStartGuide(frag);
        }
    }

    public static void checkLocationPrompt(HomeBaseFrag frag, Pair3 pair) {
        if (!isLocationChecked && !isTrue(pair.first)) {
            isLocationChecked = true;
            frag.getBannerView().setVisibility(View.VISIBLE);
        }
    }

    public static void onMatchAlertShown(HomeBaseFrag frag, SwipeCardView card) {
        frag.matchAlertOpened = false;
        frag.pendingCard = card;
    }

    public static void onMatchAlertOpened(HomeBaseFrag frag) {
        frag.matchAlertOpened = true;
    }

    public static void openMatchNotice(HomeBaseFrag frag) {
        onMatchAlertOpened(frag);
        frag.open(MessagesAct.class);
    }

    public static void openProfileFromAlert(HomeBaseFrag frag) {
        onMatchAlertOpened(frag);
        openUserProfile(frag);
    }

    public static void markCreditScoreShown(HomeBaseFrag frag) {
        frag.hasStatusFlag.onNext(true);
    }

    public static void clearVerifyState(HomeBaseFrag frag) {
        frag.hasStatusFlag.onNext(false);
    }

    public static void resetVerifyFlag(DefaultHolder unit) {
        secondaryGuideEnabled = true;
    }

    public static void resetFlag(HomeBaseFrag frag) {
        frag.luckyMoneyDialogShown = false;
    }

    public static void resetFlags() {
        matchGuideEnabled = true;
        secondaryGuideEnabled = true;
    }

    public static void resetKeyState(HomeBaseFrag frag) {
        resetSwipe(frag);
        frag.pendingAction = null;
    }

    public static void resetState(HomeBaseFrag frag) {
        onClear(frag);
        resetKeyState(frag);
    }

    public static void clearUserState(HomeBaseFrag frag) {
        lastSeeCardId = "";
        lastVirtualCardId = "";
        superLikeTargetId = null;
        resetState(frag);
    }

    public static void clearSelection(HomeBaseFrag frag) {
        frag.pendingCard = null;
    }

    public static void clearLastSeen(Pair3 pair) {
        lastSeeCardId = "";
    }

    public static void resetVipFlags(HomeBaseFrag frag, VipStatus status) {
        if (!isVipActive(status)) {
            resetVipFlagsAction(frag);
        }
    }

    public static void resetVipFlagsAction(HomeBaseFrag frag) {
        frag.refreshMenu();
    }

    public static void resetCache() {
        pendingMessageIds.clear();
    }

    public static void clearTaskBadge() {
        taskBadgeCount = 0;
    }

    public static void toggleFlag() {
        debugFlagsEnabled = !debugFlagsEnabled;
    }

    public static void disableDebugFlags() {
        debugFlagsEnabled = false;
    }

    // Pages that the cards open.

    public static void openActivity(HomeBaseFrag frag, Act act) {
        openActivity(frag, act, false);
    }

    public static void openActivity(HomeBaseFrag frag, Act act, boolean finish) {
        frag.startActivity(new Intent(frag.getContext(), act.getClass()));
        if (finish) {
            frag.finishing();
        }
    }

    public static void openUserProfile(HomeBaseFrag frag) {
        frag.open(ProfileAct.class);
    }

    public static void openProfileEditor(HomeBaseFrag frag) {
        frag.open(ProfileAct.class);
    }

    public static void onAvatarClick(HomeBaseFrag frag, View view) {
        openUserProfile(frag);
    }

    public static void openChangeAvatar(HomeBaseFrag frag) {
        frag.startActivityForResult(new Intent(frag.getContext(), SignUpProfileImageAct.class), REQUEST_CHANGE_AVATAR);
    }

    public static void openImageSelector(HomeBaseFrag frag) {
        frag.startActivityForResult(new Intent(frag.getContext(), MediaPickerAct.class), REQUEST_PICK_IMAGE);
    }

    public static void openPhotoPicker(HomeBaseFrag frag) {
        openImageSelector(frag);
    }

    public static void startPhotoPicker(HomeBaseFrag frag) {
        openImageSelector(frag);
    }

    public static void openCameraPicker(HomeBaseFrag frag) {
        frag.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PICK_IMAGE);
    }

    public static void onFakeReuploadClick(HomeBaseFrag frag) {
        openChangeAvatar(frag);
    }

    public static void openSignUpDetails(HomeBaseFrag frag) {
        frag.open(SignUpDetailsAct.class);
    }

    public static void startSignUpWithTestProfile(HomeBaseFrag frag) {
        openSignUpDetails(frag);
    }

    public static void openSchoolIdentify(HomeBaseFrag frag) {
        frag.startActivityForResult(new Intent(frag.getContext(), StudentInfoAct.class), REQUEST_SCHOOL_IDENTIFY);
    }

    public static void onSchoolIdentifyResend(HomeBaseFrag frag) {
        openSchoolIdentify(frag);
    }

    public static void logSchoolIdentifyCancel() {
        Log.i(TAG, "school identify cancelled");
    }

    public static void openCoinPage(HomeBaseFrag frag) {
        frag.open(CoinAct.class);
    }

    public static void openLiveWallet(HomeBaseFrag frag) {
        frag.open(CoinAct.class);
    }

    public static void openWithdrawPage(HomeBaseFrag frag) {
        frag.open(WithdrawAct.class);
    }

    public static void openLikersPage(HomeBaseFrag frag) {
        frag.open(LikersAct.class);
    }

    public static void onSeeCardClick(HomeBaseFrag frag, View view) {
        openLikersPage(frag);
    }

    public static void openCreditScoreChange(HomeBaseFrag frag) {
        frag.open(CreditScoreChangeAct.class);
    }

    public static void openLiveRoom(HomeBaseFrag frag) {
        frag.open(LiveAct.class);
    }

    public static void openLiveRoomById(HomeBaseFrag frag, String roomId) {
        Intent intent = new Intent(frag.getContext(), LiveAct.class);
        intent.putExtra("room_id", roomId);
        frag.startActivity(intent);
    }

    public static void openAccessTokenWebView(HomeBaseFrag frag, String url) {
        frag.startActivity(AccessTokenWebViewAct.intent(frag.getHostActivity(), "", url));
    }

    public static void openLotteryWebView(HomeBaseFrag frag, String url) {
        Intent intent = new Intent(frag.getContext(), LotteryWebViewAct.class);
        intent.putExtra("url", url);
        frag.startActivity(intent);
    }

    public static void openHelpPage(HomeBaseFrag frag, View view) {
        frag.open(HelpCenterAct.class);
    }

    public static void onSettingsClick(HomeBaseFrag frag, View view) {
        frag.open(SettingsAct.class);
    }

    public static void onServiceClick(HomeBaseFrag frag, Optional url, View view) {
        if (url != null && url.isPresent()) {
            openAccessTokenWebView(frag, String.valueOf(url.get()));
        }
    }

    public static void onItemClick(HomeBaseFrag frag, MatchSummary summary, View view) {
        frag.open(MatchAct.class);
    }

    public static void onItemClick(HomeBaseFrag frag, ProductEntry entry, View view) {
        onProductEntry(frag, entry);
    }

    public static void onProductEntry(HomeBaseFrag frag, ProductEntry entry) {
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(frag.getHostActivity());
        builder.withPurchaseType(PickCardFactory.PurchaseType.TYPE_GET_BOOST).show();
    }

    public static void checkPurchase(HomeBaseFrag frag) {
        frag.refreshMenu();
    }

    public static void onShareMomentsClick(HomeBaseFrag frag, View view) {
        frag.open(MomentsFeedAct.class);
    }

    public static void onShareUnknownClick(HomeBaseFrag frag, View view) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        frag.startActivity(Intent.createChooser(send, null));
    }

    public static void onAppointmentClick(HomeBaseFrag frag, View view) {
        frag.open(MessagesAct.class);
    }

    public static void onTapClick(HomeBaseFrag frag, View view) {
        refreshOnTap(frag);
    }

    public static void handleClick(HomeBaseFrag frag, View view) {
        frag.performAction();
    }

    public static void onClickView(HomeBaseFrag frag, View view) {
        frag.performAction();
    }

    public static void onToggleClick(HomeBaseFrag frag, boolean toggled, View view) {
        view.setSelected(!toggled);
        frag.refreshMenu();
    }

    public static void onMenuItemClick(HomeBaseFrag frag, SwipeCardView card, View view) {
        frag.pendingCard = card;
        showActionDialog(frag);
    }

    public static void onImageClick(ImageView image, View view) {
        image.setSelected(!image.isSelected());
    }

    public static void onPairClick(MainBaseAct act, Pair3 pair, View view) {
        if (pair.second instanceof VoidCallback2) {
            ((VoidCallback2) pair.second).call();
        }
    }

    public static void onActionResult(HomeBaseFrag frag, String action, int resultCode, Intent data, EventType2 event) {
        if (resultCode == Activity.RESULT_OK) {
            frag.refresh(null);
        }
    }

    public static void onHeartConfessionIntent(HomeBaseFrag frag, Intent data, int resultCode, EventType2 event) {
        if (resultCode == Activity.RESULT_OK) {
            clearConfessionContent(frag);
        }
    }

    public static void handleContactPermission(HomeBaseFrag frag, Bundle bundle) {
        frag.requestPermissions(new String[] {Manifest.permission.READ_CONTACTS}, 256);
    }

    // Dialogs.

    final Dialog2 showDialog(String title, String message, Runnable onConfirm) {
        Dialog2.Builder builder = new Dialog2.Builder(getHostActivity());
        Dialog2 dialog = builder.setTitle2(title).setMessage(message)
                .setPositiveButtonText(getString(android.R.string.ok), onConfirm).buildAndShow();
        popupDialog = dialog;
        return dialog;
    }

    public static void showVerifyDialog(HomeBaseFrag frag, Unit unit) {
        showReverifyDialog(frag);
    }

    public static void showGuideDialog(HomeBaseFrag frag, Unit unit) {
        frag.guideDialog = frag.showDialog(null, null, () -> showStartGuide(frag));
    }

    public static void showFirstDialog(HomeBaseFrag frag, Integer count) {
        frag.showDialog(frag.getString(R.string.TANTAN_ALERT_FREQUENT_TITLE, count), null, null);
    }

    public static void showSecondDialog(HomeBaseFrag frag, Integer count) {
        frag.showDialog(frag.getString(R.string.TANTAN_ALERT_FREQUENT_DESC, count), null, null);
    }

    public static void showTipDialog(HomeBaseFrag frag) {
        frag.showDialog(frag.getString(R.string.TANTAN_ALERT_FREQUENT_TITLE, 0), null, null);
    }

    public static void showReverifyDialog(HomeBaseFrag frag) {
        frag.guideDialog = frag.showDialog(null, null, () -> openChangeAvatar(frag));
    }

    public static void showSchoolIdentifyDialog(HomeBaseFrag frag, DefaultHolder unit) {
        showSchoolIdentifyPopup(frag);
    }

    public static void showSchoolIdentifyPopup(HomeBaseFrag frag) {
        frag.guideDialog = frag.showDialog(null, null, () -> openSchoolIdentify(frag));
    }

    public static void showForbiddenDialog(HomeBaseFrag frag, String message) {
        frag.showDialog(null, message, null);
    }

    public static void showFakeUserDialog(HomeBaseFrag frag, DefaultHolder unit) {
        frag.showDialog(null, null, () -> onFakeReuploadClick(frag));
    }

    public static void onFakeDialogChange(HomeBaseFrag frag) {
        frag.popupDialog = null;
    }

    public static void logFakeKeepItClick() {
        Log.i(TAG, "fake alert kept");
    }

    public static void showNewUserCouponDialog(HomeBaseFrag frag) {
        frag.showDialog(null, null, () -> openCoinPage(frag));
    }

    public static void showWhoLikesMeDialog(HomeBaseFrag frag) {
        frag.showDialog(null, null, () -> openLikersPage(frag));
    }

    public static void showSeeCardDialog(HomeBaseFrag frag) {
        showWhoLikesMeDialog(frag);
    }

    public static void showHeartConfessionDialog(HomeBaseFrag frag) {
        frag.startActivityForResult(new Intent(frag.getContext(), HeartConfessionRecordsAct.class), REQUEST_HEART_CONFESSION);
    }

    public static void showHeartConfessionCountDialog(HomeBaseFrag frag) {
        showHeartConfessionDialog(frag);
    }

    public static void clearConfessionContent(HomeBaseFrag frag) {
        frag.getCardAnimator().setText(null);
    }

    // The confession views of the cards: the text, its count and its icon.
    public static void clearHeartConfessionA(HomeBaseFrag frag) {
        clearConfessionContent(frag);
    }

    public static void clearHeartConfessionB(HomeBaseFrag frag) {
        frag.getMenuView().setText(null);
    }

    public static void clearHeartConfessionC(HomeBaseFrag frag) {
        frag.getHintImage().setImageDrawable(null);
    }

    public static void showActionDialog(HomeBaseFrag frag) {
        ArrayList<Pair3<String, VoidCallback2>> items = frag.buildDebugDialogItems();
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = items.get(i).first;
        }
        new AlertDialog.Builder(frag.getHostActivity())
                .setItems(labels, (dialog, which) -> items.get(which).second.call()).show();
    }

    public static void showActionDialogDisabled(HomeBaseFrag frag) {
        ToastUtil.show(frag.getString(R.string.TANTAN_ALERT_FREQUENT_TITLE, 0));
    }

    public static void showOptionsPanel(HomeBaseFrag frag) {
        showActionDialog(frag);
    }

    public static void handleItemSelected(Dialog2 dialog, View view, int position, CharSequence text) {
        dialog.dismiss();
    }

    public static void handleItemConfirm(HomeBaseFrag frag, SwipeCardView card) {
        frag.pendingCard = card;
        frag.dismissPopups();
    }

    public static void handleOptionSelected(HomeBaseFrag frag, RateLimit limit, UserProfile7 user, Dialog2 dialog, View view, int position, CharSequence text) {
        dialog.dismiss();
        if (position == 0) {
            handleLikeLimit(frag, limit);
        }
    }

    /**
     * Out of likes: the countdown dialog runs until the limit resets.
     */
    public static void handleLikeLimit(HomeBaseFrag frag, RateLimit limit) {
        if (frag.rateLimitDialog != null) {
            frag.rateLimitDialog.timer.unsubscribe();
        }
        frag.rateLimitDialog = new HomeBaseFrag$1(frag, limit);
        frag.rateLimitDialog.run();
    }

    public static void handlePrivilegeEvent(HomeBaseFrag frag, SwipeCardView card, PrivilegeManager.PrivilegeEvent event) {
        frag.pendingCard = card;
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(frag.getHostActivity());
        builder.withPurchaseType(event.payType).show();
    }

    public static void copyRefRefIfNotDefined(HomeBaseFrag frag, PrivilegeManager.PrivilegeEvent event) {
        if (event.extraData == null) {
            event.extraData = frag.pendingCard;
        }
    }

    public static void showHostDialog(HomeBaseFrag frag, boolean cancelable, Act act, boolean finishOnDismiss, String message) {
        Dialog2 dialog = frag.showDialog(null, message, finishOnDismiss ? act::finish : null);
        dialog.setCancelable(cancelable);
    }

    public static void onSuggestionResult(HomeBaseFrag frag, SwipeCardView card, String title, String message) {
        frag.showDialog(title, message, null);
    }

    // Debug entries of buildDebugDialogItems.

    final void showInput(String title, Action1<String> onInput) {
        EditText input = new EditText(getContext());
        new AlertDialog.Builder(getHostActivity()).setTitle(title).setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onInput.call(input.getText().toString()))
                .show();
    }

    public static void showUserIdDialog(HomeBaseFrag frag) {
        frag.showDialog("user id", PutongApp.session.currentUserId(), null);
    }

    public static void showUserIdInputDialog(HomeBaseFrag frag) {
        frag.showInput("user id", HomeBaseFrag::onUserIdAction);
    }

    public static void showLiveIdInputDialog(HomeBaseFrag frag) {
        frag.showInput("live id", id -> openLiveRoomById(frag, id));
    }

    public static void showSecondsInputDialog(HomeBaseFrag frag) {
        frag.showInput("seconds", seconds -> {
            try {
                sendDelayedMessage(Long.parseLong(seconds.trim()));
            } catch (NumberFormatException e) {
                Log.w(TAG, "seconds not a number", e);
            }
        });
    }

    public static void showAndroidIdDialog(HomeBaseFrag frag) {
        frag.showDialog("android id", Settings.Secure.getString(frag.getContext().getContentResolver(), Settings.Secure.ANDROID_ID), null);
    }

    public static void showDeviceIdDialog(HomeBaseFrag frag) {
        frag.showDialog("device", Build.MODEL + " " + Build.VERSION.RELEASE, null);
    }

    public static void showInviteUrlDialog(HomeBaseFrag frag) {
        frag.showInput("invite url", url -> openAccessTokenWebView(frag, url));
    }

    public static void showInviteUrlDialogAlt(HomeBaseFrag frag) {
        frag.showInput("invite url", url -> openLotteryWebView(frag, url));
    }

    public static void onUserIdAction(String userId) {
        onUserIdSync(userId);
    }

    public static void onUserIdSync(String userId) {
        lastSeeCardId = userId;
    }

    public static void sendMessageById(String id) {
        pendingMessageIds.add(id);
    }

    public static void sendMessageAndDispatch(String id) {
        sendMessageById(id);
    }

    public static void sendDelayedMessage(Long seconds) {
        pendingMessageIds.add(String.valueOf(SystemClock.elapsedRealtime() + seconds * 1000L));
    }

    public static void setNetworkTimeout(String seconds) {
        networkTimeoutMillis = Long.parseLong(seconds.trim()) * 1000L;
    }

    public static void logTestMessage() {
        Log.i(TAG, "test message");
    }

    public static void logPendingDialogDone() {
        Log.i(TAG, "pending dialog done");
    }

    public static void showAccountTagsToast() {
        ToastUtil.show(PutongApp.session.currentUserId());
    }

    public static void startJailedDialogAct() {
        Act act = Act.getTopActivity() == null ? null : Act.getTopActivity().activityRef.get();
        if (act != null) {
            act.startActivity(new Intent(act, JailedDialogLikeAct.class));
        }
    }

    public static void startPeriodicPoll() {
        taskBadgeCount++;
    }

    /** The debug menu's scanner entry: opens the QR scan screen over the activity in front. */
    public static void initQrScanner() {
        Act.ActivityRecord top = Act.getTopActivity();
        Act act = top == null ? null : top.activityRef.get();
        if (act != null) {
            act.startActivity(new Intent(act, com.p1.mobile.putong.ui.qrscan.QRScanAct.class));
        } else {
            PutongApp.context.startActivity(new Intent(PutongApp.context, com.p1.mobile.putong.ui.qrscan.QRScanAct.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void subscribeDefaultAction() {
        DefaultHolder.callback.call(DefaultHolder.INSTANCE);
    }

    public static void prefetchPhoto(HomeBaseFrag frag, String url) {
        lastVirtualCardId = url;
    }

    public static void bindSwipeIds(HomeBaseFrag frag, LongPreference first, LongPreference second, StringPreference third) {
        first.set(SystemClock.elapsedRealtime());
        second.set(0L);
        third.set(lastSeeCardId);
    }

    // The search-preference rows of the filter panel.

    public static void bindItemViews(HomeBaseFrag frag, SearchPreferences prefs, ViewGroup header, ViewGroup body) {
        header.setOnClickListener(v -> onGroupClick(prefs, body, v));
    }

    public static void layoutRows(HomeBaseFrag frag, SearchPreferences prefs, ViewGroup header, ViewGroup body, MainBaseAct act) {
        bindItemViews(frag, prefs, header, body);
    }

    public static void onGroupClick(SearchPreferences prefs, ViewGroup body, View view) {
        body.setVisibility(body.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public static void handleItemClick(SearchPreferences prefs, ViewGroup body, View view) {
        for (int i = 0; i < body.getChildCount(); i++) {
            body.getChildAt(i).setSelected(body.getChildAt(i) == view);
        }
    }

    public static void applyRowState(HomeBaseFrag frag, SearchPreferences prefs, Boolean selected) {
        frag.hasStatusFlag.onNext(isTrue(selected));
    }

    public static void applyFlag(HomeBaseFrag frag, SearchPreferences prefs, Boolean selected) {
        applyRowState(frag, prefs, selected);
    }

    public static void applyCardValue(int value, PrivacyItemData item) {
        item.subtitle = String.valueOf(value);
    }

    public static void onPendingNoOp() {
    }

    // No-op steps of the lifecycle streams: each subscribes a stream for its side effects only.
    public static void noOpBooleanA(Boolean flag) {
    }

    public static void noOpBooleanB(Boolean flag) {
    }

    public static void noOpTtB(DefaultHolder unit) {
    }

    public static void noOpTtC(DefaultHolder unit) {
    }

    public static void noOpView(View view) {
    }

    public static void noOpUnit(Unit unit) {
    }

    public static void noOpMA() {
    }

    public static void noOpMB() {
    }

    public static void noOpMC() {
    }

    public static void noOpMD() {
    }

    public static void noOpME() {
    }

    public static void noOpMF() {
    }

    public static void noOpMG() {
    }

    public static void noOpMH() {
    }

    public static void noOpMI() {
    }

    public static void noOpMJ() {
    }

    public static void noOpMK() {
    }

    public static void noOpML() {
    }

    public static void noOpMM() {
    }

    public static void noOpMN() {
    }

    public static void noOpMO() {
    }

    public static void noOpMP() {
    }

    public static void noOpMQ() {
    }

    public static void noOpMR() {
    }

    public static void noOpMS() {
    }

    public static void noOpMT() {
    }

    public static void noOpMU() {
    }

    public static void noOpMV() {
    }

    public static void noOpMW() {
    }

    public static void noOpMX() {
    }

    public static void noOpMY() {
    }

    public static void noOpMZ() {
    }

    public static void noOpMg() {
    }

    public static void noOpMj() {
    }

    public static void noOpMk() {
    }

    public static void noOpMl() {
    }

    public static void noOpMm() {
    }

    public static void noOpMn() {
    }

    public static void noOpMy() {
    }

    public static void noOpMz() {
    }

    public static void noOpNa() {
    }

    public static void noOpNb() {
    }

    public static void noOpNc() {
    }

    public static void noOpNd() {
    }

    public static void noOpNf() {
    }

    public static void noOpNg() {
    }

    /**
     * Shows the rate-limit dialog whose positive button counts down to the limit reset.
     */
    public static final class HomeBaseFrag$1 implements Runnable {
        final HomeBaseFrag frag;
        final RateLimit rateLimit;
        Dialog2 dialog;
        TextView countdownView;
        public Subscription timer;

        HomeBaseFrag$1(HomeBaseFrag inst, RateLimit r) {
            this.frag = inst;this.rateLimit = r;
            // 每秒在主线程刷新一次倒计时
            Observable ticks = Observable.interval(1L, TimeUnit.SECONDS);
            Observable droppedTicks = ticks.lift(OperatorOnBackpressureDrop.instance());
            this.timer = droppedTicks
                    .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE)
                    .subscribe(new HomeBaseFragDismissConsumer(this));
        }

        @Override
        public final void run() {
            Act act = frag.getHostActivity();
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;

            this.dialog = builder
                    .setTitle2(frag.getString(R.string.TANTAN_ALERT_FREQUENT_TITLE, (this.rateLimit).total))
                    .setMessage(frag.getString(R.string.TANTAN_ALERT_FREQUENT_DESC, (this.rateLimit).total))
                    .useRevealLayout()
                    .setVerticalCenteredLayout()
                    .setIconRes(R.drawable.ic_dialog_title_loading)
                    .setPositiveButtonText("", new HomeBaseFragUnsubscribeRunnable(this))
                    .setButtonIcon(frag.getResources().getDrawable(R.drawable.ic_btn_unlock_green))
                    .setCancelListener(new CancelHomeBaseListener(this))
                    .buildAndShow();
            this.countdownView = ViewUtils.findTextView(this.dialog.getPositiveButtonView());
            // Unit 0 is pixels, matching getTextSize, so the text grows by 10%.
            this.countdownView.setTextSize(0, this.countdownView.getTextSize() * 1.1F);
            updateCountdown();
        }

        public final void updateCountdown() {
            long now = PutongApp.clock.now();
            // Reset time minus now in ms, e.g. 60 s, fetched at 1,000,000, now 1,030,000 gives 30,000.
            long remaining = (long) ((this.rateLimit).resetSeconds * 1000 + (this.rateLimit).fetchedAtMillis - now);
            // The dialog closes once time is up, but the text is still set this tick.
            if (remaining <= 0L && this.dialog != null) {
                this.dialog.cancel();
            }

            String text = DateUtils2.formatRemaining(remaining);

            if (this.countdownView != null) {
                this.countdownView.setText(text);
            }

        }
    }

    /**
     * The overlay leaves the decor view at once on cancel; after a normal end, it is handed to a
     * runnable posted 1000 ms later.
     */
    public static final class HomeBaseFrag$5 implements Animator.AnimatorListener {
        final View overlayView;
        public final HomeBaseFrag frag;

        HomeBaseFrag$5(HomeBaseFrag inst, View view) {
            this.frag = inst;this.overlayView = view;
        }

        @Override
        public final void onAnimationStart(Animator animator) {}

        @Override
        public final void onAnimationCancel(Animator animator) {
            ((FrameLayout) frag.getActivity().getWindow().getDecorView()).removeView(this.overlayView);
            frag.showSuperLikeBanner();
        }

        @Override
        public final void onAnimationEnd(Animator animator) {
            frag.showSuperLikeBanner();
            UiHandler.postDelayedOn(frag.getActivity(), new HomeBaseFragOuterRunnable(this, this.overlayView), 1000L);
        }

        @Override
        public final void onAnimationRepeat(Animator animator) {}
    }

    public static void onMainTabChanged(HomeBaseFrag frag, MainBaseAct.MainTab tab) {
        handleMainTab(frag, tab);
    }

    public static void handleTabChange(HomeBaseFrag frag, MainBaseAct.MainTab tab) {
        handleMainTabEvent(frag, tab);
    }

    public static Triple combineTriple(DefaultHolder unit, MatchSummary summary, MainBaseAct.MainTab tab) {
        return new Triple<>(unit, summary, tab);
    }

    /** The signal passes on as it came; the tab only times it. */
    public static DefaultHolder passThroughUnit(DefaultHolder unit, MainBaseAct.MainTab tab) {
        return unit;
    }
}
