/*
 * Runs the home swipe page. The constructor builds Rx pipelines that keep the title, gift banners,
 * lucky bubble, contact prompts, payment popups, card filter and coupon menu item in step with app
 * state, and createView fills the view fields by walking the inflated layout by child index. The
 * base class reaches those views only through the overridden getters, so each getter must keep
 * returning the field createView set for it. Most pipelines are wrapped with the fragment through
 * ObservableSupplier and BindingOnSubscribe and end in static helpers that take the fragment as an
 * argument. View fields hold values only between createView and onReleaseView, while hintListener,
 * swipeController and the preferences last as long as the fragment. The debug dialog items near
 * the end drive the same popups, tips and purchase dialogs by hand.
 */
package com.p1.mobile.putong.ui.home;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.newui.live.verification.LiveVerificationAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.main.MainBaseAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.splash.SplashAct;
import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.model.AccountInfo;
import app.model.ActionButton;
import app.model.ActionButton2;
import app.model.AnimatedView;
import app.model.ApiUrls;
import app.model.UserSession;
import app.model.AutoSizeTextView;
import rx.subjects.BehaviorSubject;
import app.model.BooleanPreference;
import app.model.IntPref;
import app.model.BoostController;
import app.model.BoostManager;
import app.model.BuildFlags;
import app.model.ButtonView;
import app.model.CircularProgressView;
import app.model.CoinFragFactory;
import app.model.CollectionUtils;
import app.model.ContactInfo;
import app.model.ContractInfo;
import app.model.Conversation;
import app.model.ProductInfo;
import app.model.CouponStateManager;
import app.model.DetainPopups;
import app.model.DialogShowTracker;
import app.model.DiscoverPanel;
import app.model.DisplayUtils;
import app.model.DrawableLoader;
import app.model.EmoticonTextView;
import app.model.ErrorLogger2;
import app.model.EventType2;
import app.model.AbTestUtils;
import app.model.FeatureType;
import app.model.FileUtils3;
import app.model.Gender;
import app.model.GeoLocation;
import app.model.GiftBannerView2;
import app.model.GiftRecord3;
import app.model.GiftPoller;
import app.model.GiftConfig2;
import app.model.HomeGuideHost;
import app.model.ImageInfo;
import app.model.ImageScaler;
import app.model.ItemList2;
import app.model.LayoutNotifyFrameLayout;
import app.model.LikeState;
import app.model.LikersHost;
import app.model.LocationGuideClickListener;
import app.model.LocationGuideView;
import app.model.LongLinkPref;
import app.model.MatchCache;
import app.model.MatchQuotaManager;
import app.model.MediaStatus;
import app.model.Pair3;
import app.model.PayPlatform;
import app.model.PaymentOrder2;
import app.model.PermissionChecker;
import app.model.PopupDialogs;
import app.model.ProcessingLevel;
import app.model.ProductType;
import app.model.UserProfile;
import app.model.ProfileRequest;
import app.model.ProfileResult;
import app.model.ProfileTransition3;
import rx.subjects.PublishSubject;
import app.model.PickCardFactory;
import app.model.PurchaseDialog;
import app.model.PutongApp;
import app.model.RadarView;
import app.model.RadioEntry;
import app.model.RedPacketRadioView;
import app.model.Result;
import app.model.ResultOperator;
import app.model.RetryStrategy;
import app.model.ShadowButton;
import app.model.SideBarLayout;
import app.model.SideMenuPanel;
import app.model.Size2;
import app.model.SlidingMenuContainer;
import app.model.OptionalValue;
import app.model.SwipeCard;
import app.model.UiHandler;
import app.model.ThemeHelper;
import app.model.UserInfo4;
import app.model.TimingTracker;
import app.model.ToastUtil;
import app.model.TouchInterceptLayout;
import app.model.UiExperiment;
import app.model.UserInfo;
import app.model.UserProfile7;
import app.model.ValueHolder;
import app.model.VipLevel2;
import app.model.ViewUtils;
import app.model.VoidCallback2;
import app.model.ZoomLayout;
import app.model.dWL;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Scheduler;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.internal.util.RxRingBuffer;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OperatorOnBackpressureLatest;

/**
 * Fills the view slots of HomeBaseFrag for the home layout. The public static helpers are the
 * bodies of its stream, layout and click callbacks; each takes the fragment as an explicit
 * argument, so it reads state only through that argument and static singletons.
 */
public class HomeFrag extends HomeBaseFrag {
    /** Counts touches on the swipe cards, as the new home page's listener does; static, so shared by all cards. */
    public static com.p1.mobile.putong.newui.home.NewHomeBaseFrag.SwipeTouchListener tapListener =
            new com.p1.mobile.putong.newui.home.NewHomeBaseFrag.SwipeTouchListener();
    /**
     * A boolean preference under the key back_alert, false until set; it is static, so every
     * fragment instance shares the same object.
     */
    public static BooleanPreference backAlertPref = new BooleanPreference("back_alert", false);
    /** How many times the dating like guide was shown on the home page; it stops after three. */
    public IntPref guideLikeTimesHome = new IntPref("guide_like_times_home", 0);
    /** The location permission asked for from the location guide. */
    public static final int REQUEST_CODE_LOCATION = 256;
    /**
     * The view fields from here are assigned in createView, nearly all from fixed child indexes.
     * All of them except giftPanel are set back to null in onReleaseView, so code that reads them
     * must run only while a view exists.
     */
    public RelativeLayout cardLayout;
    public DiscoverPanel discoverPanel;
    public AnimatedView floatButton;
    public TouchInterceptLayout locationContent;
    public EmoticonTextView genderIcon;
    public RadarView headerView;
    public EmoticonTextView secondaryCard;
    public EmoticonTextView sideIcon;
    public SideBarLayout primaryCard;
    public ZoomLayout bottomBar;
    public LocationGuideView locationPrompt;
    public ShadowButton footerView;
    public AnimatedView animationView;
    public ViewStub luckyStub;
    public ActionButton undoButton;
    public FrameLayout popupContainer;
    public RedPacketRadioView luckyBubble;
    public LinearLayout tipsBubble;
    public ActionButton2 tipsBadge;
    public TextView tipsTitle;
    public TextView tipsSubtitle;
    public ImageView genderIcon2;
    public AutoSizeTextView rewardView;
    public SideBarLayout leftSideBar;
    public ImageView leftIcon;
    public SideBarLayout rightSideBar;
    public TextView counterText;
    /**
     * Created on the first getStatusBar call and reused after that. onReleaseView leaves it in
     * place, so the same HomeGuideHost serves every later view of this fragment.
     */
    private HomeGuideHost hintListener;
    /**
     * Inflated from luckyStub only when one of the multi-gift experiments is on, and null
     * otherwise. refreshFooter checks it for null, while the gift stream helpers use it directly
     * because they are subscribed under those same experiments.
     */
    public GiftBannerView2 giftPanel;
    public LayoutNotifyFrameLayout rootView;
    public LinearLayout centerBar2;
    public ActionButton likeButton;
    public SideMenuPanel sideMenuPanel;
    public ActionButton viewMeButton;
    public DiscoverPanel cardStack3;
    public CircularProgressView boostView;
    public ActionButton chatButton;
    public ActionButton boostButton;
    /**
     * Built once in the constructor. It reads lifecycle events with only the newest one kept under
     * backpressure, treats a hidden fragment as detached, reports under the name swipe, and learns
     * of hide changes through onHiddenChanged.
     */
    private TimingTracker swipeController;
    /**
     * Permission state seen by the last checkLocationPermission call. It starts true, so a first
     * check that finds the permission granted skips the location refresh, and a first check that
     * finds it missing logs the guide page event.
     */
    private boolean locationGranted;
    /** Keeps the root view's layout listener reachable; the root view holds it only weakly. */
    private Object layoutListenerHolder;

    public HomeFrag() {
        // Title follows the current location and the location history
        Observable userStream = PutongApp.model.eventBus.awaitState(PutongApp.session.currentUserId());
        // Reduces each current-user profile to its stored coordinates, the location half of the
        // title input.
        OnSubscribeMap locationSource = new OnSubscribeMap(userStream, user -> extractLocation((UserProfile7) user));
        // combineLatest emits nothing until both the location and the cached history have emitted
        // once. After that it emits on each change of either, always pairing the newest value of
        // both.
        Observable locationPairs = Observable.combineLatest(Observable.unsafeCreate(locationSource),
                PutongApp.model.miscManager.cachedLocations.observeCached(),
                (location, history) -> pairLocation((GeoLocation) location, history));
        ObservableSupplier boundLocation = new ObservableSupplier(this, locationPairs);
        // The pair reaches updateLocationTitle through onLocationUpdated. The stream is wrapped
        // with this fragment as owner before it is subscribed.
        Observable.create(new BindingOnSubscribe(this, boundLocation)).subscribe(pair -> onLocationUpdated(this, (Pair3) pair));
        // Gift broadcast
        if (AbTestUtils.isMultiGiftTtbAny() || AbTestUtils.isMultiGift4Any()) {
            Observable states = observeState();
            // PAUSED and STOPPED both hide the gift panel. This subscription is not wrapped with
            // the fragment, so it follows the lifecycle stream directly.
            OnSubscribeFilter activeStates = new OnSubscribeFilter(states, state -> isActiveState((EventType2) state));
            Observable.unsafeCreate(activeStates).subscribe(state -> hideGiftBadge(this, (EventType2) state));
            PublishSubject giftUpdates = GiftPoller.get().giftUpdates;
            // A polled gift passes only while the fragment is RESUMED and the gift switch in the
            // feature store is on. Gifts arriving in any other case are dropped, not queued.
            OnSubscribeFilter shownGifts = new OnSubscribeFilter(giftUpdates, gift -> canShowGift(this, (RadioEntry) gift));
            Observable giftStream = Observable.unsafeCreate(shownGifts);
            ObservableSupplier boundGifts = new ObservableSupplier(this, giftStream);
            Observable.create(new BindingOnSubscribe(this, boundGifts)).subscribe(gift -> showGiftPanel(this, (RadioEntry) gift));
        }
        // A second experiment group. With multi-gift-4 on, both this block and the one above
        // subscribe, so STOPPED hides the panel from two subscriptions.
        if (AbTestUtils.isMultiGiftOneAny() || AbTestUtils.isMultiGift4Any()) {
            Observable states = observeState();
            OnSubscribeFilter stoppedStates = new OnSubscribeFilter(states, state -> isStoppedState((EventType2) state));
            Observable.unsafeCreate(stoppedStates).subscribe(state -> hideGiftPanel(this, (EventType2) state));
            PublishSubject<GiftRecord3> messageUpdates = GiftPoller.get().messageUpdates;
            ObservableSupplier boundMessages = new ObservableSupplier(this, messageUpdates);
            Observable messageStream = Observable.create(new BindingOnSubscribe(this, boundMessages));
            // Here the wrap comes before the filter. A message passes only while the fragment's
            // current state is PAUSED; in every other state it is dropped.
            OnSubscribeFilter matchMessages = new OnSubscribeFilter(messageStream,
                    message -> isMatchState(this, (GiftRecord3) message));
            Observable.unsafeCreate(matchMessages).subscribe(message -> showMatch(this, (GiftRecord3) message));
        }
        // Show or hide lucky bubble
        if (AbTestUtils.isRedpacketAny()) {
            // The lifecycle state and the optional lucky banner, the banner moved to the main
            // thread first, are paired again on each change of either.
            Observable luckyPairs = Observable.combineLatest(observeState(),
                    PutongApp.model.featureStore.luckyBanner.observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE),
                    (state, banner) -> pairOptional(state, (OptionalValue) banner));
            ObservableSupplier boundLucky = new ObservableSupplier(this, luckyPairs);
            Observable luckyStream = Observable.create(new BindingOnSubscribe(this, boundLucky));
            // hasAnimData does two jobs. It hides a showing bubble when the banner is empty, and
            // it passes only RESUMED pairs that carry a banner.
            OnSubscribeFilter shownLucky = new OnSubscribeFilter(luckyStream, pair -> hasAnimData(this, (Pair3) pair));
            Observable luckyShown = Observable.unsafeCreate(shownLucky);
            OnSubscribeMap luckyBanners = new OnSubscribeMap(luckyShown, pair -> getLuckyResult((Pair3) pair));
            Observable bannerStream = Observable.unsafeCreate(luckyBanners);
            OperatorDistinctUntilChanged distinct = OperatorDistinctUntilChanged.instance();
            // distinctUntilChanged keeps a banner from showing twice in a row. RESUMED with banner
            // A shows A; PAUSED with A is filtered out; RESUMED with A again maps to A and is
            // dropped here. Empty banners are filtered before this step, so they do not clear the
            // value it remembers.
            Observable distinctBanners = bannerStream.lift(distinct);
            distinctBanners.subscribe(banner -> showLuckyBubble(this, (UserInfo4) banner));
        }
        // Title for VIP12 users follows the location history
        if (AbTestUtils.isAdvancedDiscoveryVip()) {
            // For VIP12 users the title is also fed from the full profile's coordinates. This runs
            // beside the location pipeline above, and both call updateLocationTitle with the
            // latest history.
            Observable vipPairs = Observable.combineLatest(PutongApp.model.eventBus.awaitState(PutongApp.session.currentUserId()),
                    PutongApp.model.miscManager.cachedLocations.observeCached(),
                    (profile, history) -> pairSubscription((UserProfile7) profile, history));
            ObservableSupplier boundVip = new ObservableSupplier(this, vipPairs);
            Observable vipStream = Observable.create(new BindingOnSubscribe(this, boundVip));
            // Only pairs whose profile has vip level vip12 pass.
            OnSubscribeFilter vip12Pairs = new OnSubscribeFilter(vipStream, pair -> isVip12((Pair3) pair));
            Observable.unsafeCreate(vip12Pairs).subscribe(pair -> onSubscriptionLocation(this, (Pair3) pair));
        }
        if (AbTestUtils.isSuperlikeRenewA()) {
            // Each emitted conversation list goes to showContactTips, which may offer a match
            // prompt for some conversation partners.
            Observable<List<Conversation>> conversations = PutongApp.model.swipeManager.conversationList();
            ObservableSupplier boundConversations = new ObservableSupplier(this, conversations);
            Observable.create(new BindingOnSubscribe(this, boundConversations)).subscribe(list -> showContactTips(this, (List) list));
        }
        // Repay
        if (AbTestUtils.isRepayExp1Or2()) {
            // A BehaviorSubject replays its latest order and contract pair on subscribe, so a pair
            // published before this fragment subscribed still reaches the filter.
            BehaviorSubject<Pair3<PaymentOrder2, ContractInfo>> paymentSubject = PutongApp.model.reportManager.paymentSubject;
            ObservableSupplier boundPayments = new ObservableSupplier(this, paymentSubject);
            Observable paymentStream = Observable.create(new BindingOnSubscribe(this, boundPayments));
            // shouldShowCongrats filters and also writes the order key into
            // MatchCache.pendingOrder before openChatOrHome shows the popup for that pair.
            OnSubscribeFilter pendingPayments = new OnSubscribeFilter(paymentStream,
                    pair -> shouldShowCongrats(this, (Pair3) pair));
            Observable.unsafeCreate(pendingPayments).subscribe(pair -> openChatOrHome(this, (Pair3) pair));
        }
        UserSession model = PutongApp.model;
        Observable profileResults = model.profileService.observe(new ProfileRequest(model));
        // Profile results are reduced to their profile, and equal profiles that arrive in a row
        // are dropped.
        OnSubscribeMap profileSource = new OnSubscribeMap(profileResults, result -> getUserProfile((ProfileResult) result));
        Observable profiles = Observable.unsafeCreate(profileSource);
        OperatorDistinctUntilChanged distinct = OperatorDistinctUntilChanged.instance();
        Observable distinctProfiles = profiles.lift(distinct);
        Observable profileStream = distinctProfiles;
        Observable currentUser = PutongApp.model.eventBus.awaitState(PutongApp.session.currentUserId());
        // A parallel flag stream taken from the current user's verified flag, false when
        // profileInfo is null, also deduplicated.
        OnSubscribeMap flagSource = new OnSubscribeMap(currentUser, user -> hasOrder((UserProfile7) user));
        Observable flags = Observable.unsafeCreate(flagSource);
        OperatorDistinctUntilChanged distinctFlags = OperatorDistinctUntilChanged.instance();
        Observable distinctFlagSource = flags.lift(distinctFlags);
        Observable flagStream = distinctFlagSource;
        // Only true flags pass, so the combined stream waits for the first true. After that a
        // later false is filtered out and the last true stays paired with each new profile.
        // Example: if the flag goes false, true, false, pairs start at the true, and later
        // profiles still pair with that true.
        OnSubscribeFilter setFlags = new OnSubscribeFilter(flagStream, flag -> isTrue((Boolean) flag));
        Observable profileUpdates = Observable.combineLatest(profileStream, Observable.unsafeCreate(setFlags),
                (profile, flag) -> pairProfile((UserProfile) profile, (Boolean) flag));
        ObservableSupplier boundProfiles = new ObservableSupplier(this, profileUpdates);
        // Each pair lets onProfileUpdated rebind the card filter when one exists.
        Observable.create(new BindingOnSubscribe(this, boundProfiles)).subscribe(pair -> onProfileUpdated(this, (Pair3) pair));
        // The create callback sets the title, the options menu and the sliding menu's ignored
        // views; the destroy callback undoes the ignored view and releases per-view state.
        bindCreateAndDestroy(bundle -> onAttachedToFragment(this, bundle), () -> onDetachedFromFragment(this));
        // Coupon menu item
        if (AbTestUtils.isRewardNewUserTest()) {
            Observable couponStates = CouponStateManager.getInstance().stateSubject;
            // Only the latest coupon state is kept when the consumer falls behind.
            Observable.Operator latest = OperatorOnBackpressureLatest.instance();
            Observable latestStates = couponStates.lift(latest);
            Observable couponStream = latestStates;
            ObservableSupplier boundCoupons = new ObservableSupplier(this, couponStream);
            Observable boundCouponStream = Observable.create(new BindingOnSubscribe(this, boundCoupons));
            // canShowRightButton drops a state only while the coupon is unused and its dialog is
            // showing. Otherwise updateMenuVisible sets the reward item's visibility again.
            OnSubscribeFilter visibleStates = new OnSubscribeFilter(boundCouponStream,
                    state -> canShowRightButton(this, (ProductInfo) state));
            Observable.unsafeCreate(visibleStates).subscribe(state -> updateMenuVisible(this, (ProductInfo) state));
        }
        Observable states = observeState();
        // On each VIEW_CREATED the root view's layout listener is bound to the new root view.
        OnSubscribeFilter viewCreated = new OnSubscribeFilter(states, state -> isViewCreatedState((EventType2) state));
        Observable.unsafeCreate(viewCreated).subscribe(state -> bindWeakListener(this, (EventType2) state));
        Observable states2 = observeState();
        OnSubscribeFilter disabled = new OnSubscribeFilter(states2, state -> isDisabled((EventType2) state));
        Observable.unsafeCreate(disabled).subscribe(state -> onStateRefresh(this, (EventType2) state));
        swipeController = new TimingTracker(new TimingTracker.Host() {
            @Override
            public final Observable<EventType2> getEvents() {
                // lifecycleSubject comes from the base class; the tracker sees only the newest
                // event when it falls behind.
                Observable lifecycle = HomeFrag.this.lifecycleSubject;
                Observable.Operator latest = OperatorOnBackpressureLatest.instance();
                Observable latestEvents = lifecycle.lift(latest);
                return latestEvents;
            }

            @Override
            public final boolean isDetached() {
                return HomeFrag.this.isHidden();
            }

            @Override
            public final String getUrl() {
                return "swipe";
            }
        });
        // Starts as granted; the field's comment explains what this does to the first permission
        // check.
        locationGranted = true;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        boolean debug = BuildFlags.debug;
        // The layout is inflated without attaching it to the parent; the container attaches the
        // returned view.
        View view = inflater.inflate(2131427586, parent, false);
        rootView = (LayoutNotifyFrameLayout) view;
        ViewGroup group = (ViewGroup) view;
        // Views are found by position, not by id. The root holds the content container at index 0
        // and the location guide at 1. Inside the content, 0 is discoverPanel, 1 is cardStack3, 2
        // is the tips bubble, and 3 to 11 are the float button, animation view, lucky stub, lucky
        // bubble, left icon, left side bar, a right group, hint image and counter. Reordering the
        // layout shifts these indexes, and the casts then fail.
        locationContent = (TouchInterceptLayout) group.getChildAt(0);
        discoverPanel = (DiscoverPanel) ((ViewGroup) group.getChildAt(0)).getChildAt(0);
        // discoverPanel holds a header group at index 0 (headerView, primaryCard), a side group at
        // 1 (sideIcon, secondaryCard, footerView) and bottomBar at 2.
        bottomBar = (ZoomLayout) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(0)).getChildAt(2);
        headerView = (RadarView) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(0)).getChildAt(0))
                .getChildAt(0);
        primaryCard = (SideBarLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(0)).getChildAt(0))
                .getChildAt(1);
        sideIcon = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(0)).getChildAt(1))
                .getChildAt(0);
        secondaryCard = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(0)).getChildAt(1))
                .getChildAt(1);
        footerView = (ShadowButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(0)).getChildAt(1))
                .getChildAt(2);
        cardStack3 = (DiscoverPanel) ((ViewGroup) group.getChildAt(0)).getChildAt(1);
        // cardStack3 holds sideMenuPanel and centerBar2. The bar's children are likeButton,
        // viewMeButton, cardLayout, chatButton and undoButton, in that order. cardLayout wraps
        // boostButton and a popup container, which holds boostView and genderIcon.
        sideMenuPanel = (SideMenuPanel) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(1)).getChildAt(0);
        centerBar2 = (LinearLayout) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(1)).getChildAt(1);
        likeButton = (ActionButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(1)).getChildAt(1))
                .getChildAt(0);
        viewMeButton = (ActionButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(1)).getChildAt(1))
                .getChildAt(1);
        cardLayout = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(1)).getChildAt(1))
                .getChildAt(2);
        boostButton = (ActionButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(1))
                .getChildAt(1)).getChildAt(2)).getChildAt(0);
        popupContainer = (FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(1))
                .getChildAt(1)).getChildAt(2)).getChildAt(1);
        boostView = (CircularProgressView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(1))
                .getChildAt(1)).getChildAt(2)).getChildAt(1)).getChildAt(0);
        genderIcon = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(1))
                .getChildAt(1)).getChildAt(2)).getChildAt(1)).getChildAt(1);
        chatButton = (ActionButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(1)).getChildAt(1))
                .getChildAt(3);
        undoButton = (ActionButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(1)).getChildAt(1))
                .getChildAt(4);
        tipsBubble = (LinearLayout) ((ViewGroup) group.getChildAt(0)).getChildAt(2);
        // The tips bubble's first child is a row holding tipsTitle and tipsBadge; tipsSubtitle is
        // its second child.
        tipsTitle = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(2)).getChildAt(0))
                .getChildAt(0);
        tipsBadge = (ActionButton2) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(2)).getChildAt(0))
                .getChildAt(1);
        tipsSubtitle = (TextView) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(2)).getChildAt(1);
        floatButton = (AnimatedView) ((ViewGroup) group.getChildAt(0)).getChildAt(3);
        animationView = (AnimatedView) ((ViewGroup) group.getChildAt(0)).getChildAt(4);
        luckyStub = (ViewStub) ((ViewGroup) group.getChildAt(0)).getChildAt(5);
        luckyBubble = (RedPacketRadioView) ((ViewGroup) group.getChildAt(0)).getChildAt(6);
        leftIcon = (ImageView) ((ViewGroup) group.getChildAt(0)).getChildAt(7);
        leftSideBar = (SideBarLayout) ((ViewGroup) group.getChildAt(0)).getChildAt(8);
        // Index 9 is a group holding the right side bar and the reward text view.
        rightSideBar = (SideBarLayout) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(9)).getChildAt(0);
        rewardView = (AutoSizeTextView) ((ViewGroup) ((ViewGroup) group.getChildAt(0)).getChildAt(9)).getChildAt(1);
        genderIcon2 = (ImageView) ((ViewGroup) group.getChildAt(0)).getChildAt(10);
        counterText = (TextView) ((ViewGroup) group.getChildAt(0)).getChildAt(11);
        this.locationPrompt = (LocationGuideView) group.getChildAt(1);
        boolean debug2 = BuildFlags.debug;
        if (AbTestUtils.isMultiGiftTtbAny() || AbTestUtils.isMultiGiftOneAny() || AbTestUtils.isMultiGift4Any()) {
            // The stub becomes the gift banner only under a multi-gift experiment. A ViewStub can
            // be inflated only once, which holds here because each createView inflates a fresh
            // layout.
            giftPanel = (GiftBannerView2) luckyStub.inflate();
        }
        // Whenever cardLayout is laid out again, the float button is realigned with the button
        // bar, as long as it is shown.
        cardLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                layoutTipsTop(this, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
        LocationGuideView guide = this.locationPrompt;
        int requestCode = HomeFrag.REQUEST_CODE_LOCATION;
        // The guide's button asks for location with request code 256, through a listener that
        // holds both the guide and this fragment.
        guide.actionButton.setOnClickListener(new LocationGuideClickListener(guide, this, requestCode));
        return view;
    }

    @Override
    public final void refreshContent() {
        // Requests the settings with true. Each settings user that arrives shows a toast when
        // isVip is set and then refreshes the header hint; an error goes to ErrorLogger2 instead.
        PutongApp.model.userSettings.observeSettings(true)
                .subscribeWithError(user -> onVipSettingChanged(this, (UserInfo) user), e -> logError((Throwable) e));
    }

    @Override
    public final ImageView getHintImage() {
        return genderIcon2;
    }

    @Override
    public final ImageView getSuperlikeIcon() {
        return leftIcon;
    }

    @Override
    public final TextView getFilterButton() {
        return counterText;
    }

    @Override
    public final void onReleaseView() {
        // The base class releases first. Then every view field from createView is dropped, along
        // with cardAdapter, and visibleSubject is told the page is no longer visible.
        super.onReleaseView();
        rootView = null;
        locationContent = null;
        discoverPanel = null;
        bottomBar = null;
        headerView = null;
        primaryCard = null;
        sideIcon = null;
        secondaryCard = null;
        footerView = null;
        cardStack3 = null;
        sideMenuPanel = null;
        centerBar2 = null;
        likeButton = null;
        viewMeButton = null;
        cardLayout = null;
        boostButton = null;
        popupContainer = null;
        boostView = null;
        genderIcon = null;
        chatButton = null;
        undoButton = null;
        tipsBubble = null;
        tipsTitle = null;
        tipsBadge = null;
        tipsSubtitle = null;
        floatButton = null;
        animationView = null;
        luckyStub = null;
        luckyBubble = null;
        leftIcon = null;
        leftSideBar = null;
        rightSideBar = null;
        rewardView = null;
        genderIcon2 = null;
        counterText = null;
        locationPrompt = null;
        cardAdapter = null;
        hasContent = false;
        visibleSubject.onNext(false);
    }

    /**
     * The getters from here hand the base class the views set in createView. Their names come from
     * the base class and do not follow the field names: getDialogHelper returns the RadarView
     * headerView, and getSwipeController returns primaryCard. All of them return null after
     * onReleaseView.
     */
    @Override
    public final FrameLayout getRootLayout() {
        return rootView;
    }

    @Override
    public final DiscoverPanel getActionView() {
        return discoverPanel;
    }

    @Override
    public final ZoomLayout getPermissionView() {
        return bottomBar;
    }

    @Override
    public final RadarView getDialogHelper() {
        return headerView;
    }

    @Override
    public final SideBarLayout getSwipeController() {
        return primaryCard;
    }

    @Override
    public final EmoticonTextView getCardAnimator() {
        return secondaryCard;
    }

    @Override
    public final ShadowButton getPromoView() {
        return footerView;
    }

    @Override
    public final DiscoverPanel getCardView() {
        return cardStack3;
    }

    @Override
    public final SideMenuPanel getCardStack() {
        return sideMenuPanel;
    }

    @Override
    public final LinearLayout getHeaderLayout() {
        return centerBar2;
    }

    @Override
    public final ButtonView getTertiaryButton() {
        return likeButton;
    }

    @Override
    public final ButtonView getSecondaryButton() {
        return chatButton;
    }

    @Override
    public final ButtonView getPrimaryButton() {
        return viewMeButton;
    }

    @Override
    public final ButtonView getLeftButton() {
        return undoButton;
    }

    @Override
    public final ButtonView getBoostButton() {
        return boostButton;
    }

    @Override
    public final SideBarLayout getSwipeView() {
        return leftSideBar;
    }

    @Override
    public final SideBarLayout getOverlayView() {
        return rightSideBar;
    }

    @Override
    public final AutoSizeTextView getMenuView() {
        return rewardView;
    }

    @Override
    public final AnimatedView getMatchView() {
        return animationView;
    }

    @Override
    public final LinearLayout getBottomLayout() {
        return tipsBubble;
    }

    @Override
    public final RedPacketRadioView getTipView() {
        return luckyBubble;
    }

    @Override
    public final LocationGuideView getBannerView() {
        return locationPrompt;
    }

    @Override
    public final void refreshBanner() {
        // Rechecks the location permission, which swaps the view between the card content and the
        // location guide.
        checkLocationPermission();
    }

    @Override
    public final void applyCardAction(String postcode, boolean isPos) {
        // isPos opens the profile of the current card's last user with the positive set of flags.
        // All three branches start ProfileAct for a result with request code 18 and a
        // ProfileTransition3. The current card must be a SwipeCard, or the cast fails.
        if (isPos) {
            Intent intent = ProfileAct.createIntent((MainAct) getActivity(),
                    ((SwipeCard) sideMenuPanel.getCurrentCard()).lastUser.id, postcode, true, false, false, true);
            ProfileTransition3 transition = new ProfileTransition3(this);
            getHostActivity().startForResult(this, intent, 18, transition);
            return;
        }

        // Otherwise the attention form is used when the plugin test is on, or else when
        // DialogShowTracker says the attention dialog should show, and then only for a male
        // current user. Example: test off, tracker true, user female gives the simple intent.
        boolean attention = AbTestUtils.isPluginTest1();
        if (!attention) {
            DialogShowTracker.getInstance();
            attention = DialogShowTracker.shouldShowAttentionDialog();
        }
        if (attention && PutongApp.model.eventBus.getCurrentUser().gender == Gender.male) {
            // createIntentFull passes LikeState.unknown_ and the fixed values shown in addition to
            // the same flags, and its transition is built with true.
            Intent intent = ProfileAct.createIntentFull((MainAct) getActivity(),
                    ((SwipeCard) sideMenuPanel.getCurrentCard()).lastUser.id, postcode, true, false, false,
                    LikeState.unknown_, 272, false, true);
            ProfileTransition3 transition = new ProfileTransition3(this, true);
            getHostActivity().startForResult(this, intent, 18, transition);
        } else {
            // The simple intent carries only the user id, postcode and two flags.
            Intent intent = ProfileAct.createSimpleIntent((MainAct) getActivity(),
                    ((SwipeCard) sideMenuPanel.getCurrentCard()).lastUser.id, postcode, true, false);
            ProfileTransition3 transition = new ProfileTransition3(this);
            getHostActivity().startForResult(this, intent, 18, transition);
        }
    }

    @Override
    public final void refreshFooter() {
        // A gift that showGiftPanel parked while a dialog was open is shown once and then cleared,
        // so it does not show again on the next call.
        if (this.giftPanel != null) {
            GiftBannerView2 panel = this.giftPanel;
            // A gift that arrived while a dialog was showing is shown now
            if (panel.giftData != null) {
                panel.showGift(panel.giftData);
                panel.giftData = null;
            }
        }
        hasStatusFlag.onNext(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Under the reward test the activity's reward menu item shows exactly when the coupon is
        // unused. The item can be null, so it is checked first.
        if (AbTestUtils.isRewardNewUserTest()) {
            MainAct activity = (MainAct) getActivity();
            boolean couponNotUsed = CouponStateManager.getInstance().isCouponNotUsed();
            if (activity.rewardMenuItem != null) {
                activity.rewardMenuItem.setVisible(couponNotUsed);
            }
            // When a coupon tip is due, the claim prompt is posted with a delay of 15 through
            // postDelayedForFragment, which ties the post to this fragment.
            if (CouponStateManager.getInstance().shouldShowCouponTip()) {
                UiHandler.postDelayedForFragment(this, () -> showClaimPrompt(this), 15L);
            }
        }
    }

    private void updateLocationTitle(GeoLocation location, List<ContactInfo> list) {
        // A history entry gives the title only when both coordinates are non-zero and some entry
        // has the same location. Example: latitude 31.2 with longitude 0.0 fails the first test
        // and falls through to the default title.
        if (location.getLatitude() != 0.0 && location.getLongitude() != 0.0
                && CollectionUtils.any((Collection) list, (dWL) item -> matchesLocation(location, (ContactInfo) item))) {
            ((MainAct) getActivity()).titleMode = true;
            // The first entry at the same place names the title; an empty name falls back to a
            // fixed string resource.
            ContactInfo contact = (ContactInfo) CollectionUtils.first((Collection) list,
                    (dWL) item -> isSameLocation(location, (ContactInfo) item));
            ((MainAct) getActivity()).setTitle(TextUtils.isEmpty(contact.name) ? getString(2131691024) : contact.name);
        } else {
            // Unless the location equals a fresh GeoLocation, the selected history location is
            // cleared before the default title, chosen by the theme feature, is set.
            if (!location.equals(GeoLocation.newInstance())) {
                VipLocationHistoryAct.clearSelectedLocation((MainAct) getActivity());
            }
            ((MainAct) getActivity()).titleMode = false;
            if (ThemeHelper.isFeatureEnabled()) {
                ((MainAct) getActivity()).setTitle(getString(2131691161));
            } else {
                ((MainAct) getActivity()).setTitle(getString(2131690494));
            }
        }
    }

    @Override
    public final void setCardEnabled(boolean z) {
        // Enabling needs the dating or VIP experiment, no limited group, and not the new-user
        // boost-tip case. Then a BoostController is created once and rebound to the status bar on
        // every call.
        if (z && AbTestUtils.isDatingOrVipEnabled() && !AbTestUtils.isAnyLimitedGroup()
                && !(AbTestUtils.isNewUserOneOrTwo() && BoostManager.getInstance().shouldShowBoostTip())) {
            if (this.cardFilter == null) {
                this.cardFilter = new BoostController();
            }
            this.cardFilter.bindView(getStatusBar());
            return;
        }
        // Every other case, including z false, hides the card layout. INVISIBLE keeps its space
        // when the age gate blocks; GONE frees it otherwise. The float button is hidden in both
        // cases.
        this.cardLayout.setVisibility(AbTestUtils.isAgeGateBlocked() ? View.INVISIBLE : View.GONE);
        ViewUtils.setVisible(floatButton, false);
    }

    @Override
    public final LikersHost getStatusBar() {
        // Lazily built, so setCardEnabled and onProfileUpdated share one HomeGuideHost.
        if (this.hintListener == null) {
            this.hintListener = new HomeGuideHost(this);
        }
        return this.hintListener;
    }

    @Override
    public final void refreshHeader() {
        // Only in the dating experiment. A VIP has the hint image faded out; other users get a
        // male or female image, and any other gender keeps the image it already had before the
        // view fades in.
        if (AbTestUtils.isDatingExperiment()) {
            if (PutongApp.model.eventBus.getCurrentUser().isVip()) {
                ViewUtils.fadeVisible(this.genderIcon2, false);
            } else {
                if (PutongApp.model.eventBus.getCurrentUser().gender == Gender.male) {
                    this.genderIcon2.setImageResource(2131230850);
                } else if (PutongApp.model.eventBus.getCurrentUser().gender == Gender.female) {
                    this.genderIcon2.setImageResource(2131230847);
                }
                ViewUtils.fadeVisible(this.genderIcon2, true);
            }
        }
    }

    @Override
    public final void refreshMenu() {
        // Collapses the card layout and float button to zero scale at once, with no animation;
        // hideOverlay restores full size the same way.
        this.cardLayout.setScaleX(0.0f);
        this.cardLayout.setScaleY(0.0f);
        this.floatButton.setScaleX(0.0f);
        this.floatButton.setScaleY(0.0f);
    }

    @Override
    public final void hideOverlay() {
        this.cardLayout.setScaleX(1.0f);
        this.cardLayout.setScaleY(1.0f);
        this.floatButton.setScaleX(1.0f);
        this.floatButton.setScaleY(1.0f);
    }

    @Override
    public final void setTipVisible(boolean tips) {
        // Showing grows both views over 400 ms after a 200 ms delay; hiding shrinks them over 300
        // ms. The animator from animate() belongs to the view and keeps its start delay, so the
        // hide path sets the delay back to 0 rather than inherit 200.
        if (tips) {
            this.cardLayout.animate().scaleX(1.0f).scaleY(1.0f).setDuration(400).setStartDelay(200).start();
            this.floatButton.animate().scaleX(1.0f).scaleY(1.0f).setDuration(400).setStartDelay(200).start();
        } else {
            this.cardLayout.animate().scaleX(0.0f).scaleY(0.0f).setStartDelay(0).setDuration(300).start();
            this.floatButton.animate().scaleX(0.0f).scaleY(0.0f).setStartDelay(0).setDuration(300).start();
        }
    }

    public final void openUrl(String url) {
        // Builds a raw image record for the given url, sized by ImageScaler's target size. It
        // becomes the avatar media of the cached account, or of a new empty account when none is
        // cached, and the verify photo dialog opens with it.
        ImageInfo media = new ImageInfo();
        media.url = FileUtils3.toUri(url);
        media.kind = ProcessingLevel.raw;
        ImageScaler imageScaler = new ImageScaler(FileUtils3.toPath(media.url));
        media.size = new Size2(imageScaler.targetSize);
        AccountInfo context = PutongApp.model.accountStore.getCachedAccount();
        if (context == null) {
            context = new AccountInfo();
        }
        if (context.avatar == null) {
            context.avatar = new MediaStatus();
        }
        context.avatar.media = media;
        PopupDialogs.showVerifyPhotoDialog((MainAct) getActivity(), false, true, media, context);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The TimingTracker needs hide changes because it treats a hidden fragment as detached.
        swipeController.onHiddenChanged(hidden);
    }

    private void checkLocationPermission() {
        boolean hasPermission = PermissionChecker.hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);

        // Missing to granted refreshes the location and waits for one fix. Granted to missing, or
        // still missing, refreshes the guide's permission state; the guide page event is logged
        // only on the step from granted to missing.
        if (!locationGranted && hasPermission) {
            PutongApp.locationService.refreshNow();
            Observable<Location> locations = PutongApp.locationService.observeLocation()
                    .timeout(10L, TimeUnit.SECONDS, Schedulers.computation());
            ObservableSupplier boundLocations = new ObservableSupplier(this, locations);
            Observable mainLocations = Observable.create(new BindingOnSubscribe(this, boundLocations))
                    .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
            RetryStrategy retry = RetryStrategy.instance();
            Observable retried = mainLocations.lift(retry);
            Observable firstLocation = retried.take(1);
            ResultOperator toResult = ResultOperator.instance();
            Observable results = firstLocation.lift(toResult);
            results.subscribe(result -> clearAvatarCache((Result) result));
        } else if (!hasPermission) {
            locationPrompt.refreshPermissionState();
            if (locationGranted) {
                PutongApp.tracker.track(true, "no_location_guide_page.show", false, new Object[0]);
            }
        }

        // Content and guide are always shown opposite to each other. The stored state is written
        // last, so the next call compares against this call's result.
        ViewUtils.setVisible(locationContent, hasPermission);
        ViewUtils.setVisible(locationPrompt, !hasPermission);
        locationGranted = hasPermission;
    }

    /**
     * The user's city changed: the cards are those near the user, so they load again.
     */
    public final void onCityChanged(String city) {
        refresh(null);
    }

    @Override
    public final ArrayList<Pair3<String, VoidCallback2>> buildDebugDialogItems() {
        // Extends the base class's debug entries; each entry pairs a label with a callback that
        // runs one of the static helpers below.
        ArrayList list = super.buildDebugDialogItems();
        list.add(CollectionUtils.pairOf("show boosting tips", (VoidCallback2) () -> showBoostingTips(this)));
        list.add(CollectionUtils.pairOf("show undo tips", (VoidCallback2) () -> showUndoTips(this)));
        list.add(CollectionUtils.pairOf("show superlike tips", (VoidCallback2) () -> showSuperlikeTips(this)));
        list.add(CollectionUtils.pairOf("animate gift", (VoidCallback2) () -> playStateAnimation(this)));
        list.add(CollectionUtils.pairOf("show gift intro dialog", (VoidCallback2) () -> openPrivacyPage(this)));
        // The label names the state the toggle will switch to. With the long link pref false, z is
        // true and the label reads set long link to open.
        boolean z = !LongLinkPref.linkPref.get();
        list.add(CollectionUtils.pairOf("set long link to " + (z ? "open" : "close"),
                (VoidCallback2) () -> toggleLongLink(this)));
        list.add(CollectionUtils.pairOf("Purchase Dialog -> TYPE_GET_VIP", (VoidCallback2) () -> showVipPurchase(this)));
        list.add(CollectionUtils.pairOf("Purchase Dialog -> TYPE_GET_LIKERS", (VoidCallback2) () -> showLikersPurchase(this)));
        list.add(CollectionUtils.pairOf("Purchase Dialog -> TYPE_GET_VIP_SUPERLIKE",
                (VoidCallback2) () -> showSuperLikePurchase(this)));
        list.add(CollectionUtils.pairOf("Purchase Dialog -> TYPE_GET_BOOST", (VoidCallback2) () -> showBoostPurchase(this)));
        list.add(CollectionUtils.pairOf("Purchase Dialog -> bottom dialog", (VoidCallback2) () -> showPicksPurchase(this)));
        list.add(CollectionUtils.pairOf("Live Verification Test", (VoidCallback2) () -> showUrlInput(this)));
        list.add(CollectionUtils.pairOf("testJavaCrash", (VoidCallback2) HomeFrag::throwTestCrash));
        list.add(CollectionUtils.pairOf("testANRCrash", (VoidCallback2) HomeFrag::sleepForAnrTest));
        list.add(CollectionUtils.pairOf("Anim credit score action bar", (VoidCallback2) () -> playCreditScoreAnimation(this)));
        list.add(CollectionUtils.pairOf("Credit score tasks tips dlg", (VoidCallback2) () -> openCheckPage(this)));
        list.add(CollectionUtils.pairOf("Credit score tasks report", (VoidCallback2) () -> openMainSettings(this)));
        list.add(CollectionUtils.pairOf("show Coupon tips", (VoidCallback2) () -> showRewardTip(this)));
        list.add(CollectionUtils.pairOf("购买未支付 - vip", (VoidCallback2) () -> showVip12Purchase(this)));
        list.add(CollectionUtils.pairOf("签约成功扣款失败 - vip", (VoidCallback2) () -> showVip12Combo(this)));
        list.add(CollectionUtils.pairOf("购买未支付 - see", (VoidCallback2) () -> showSeeWhoLikedMe(this)));
        list.add(CollectionUtils.pairOf("签约成功扣款失败 - see", (VoidCallback2) () -> showSeeWhoLikedMeCombo(this)));
        list.add(CollectionUtils.pairOf("购买未支付 - boost", (VoidCallback2) () -> showBoostPromo(this)));
        list.add(CollectionUtils.pairOf("购买未支付 - super like", (VoidCallback2) () -> showSuperLikePromo(this)));
        return list;
    }

    public static GeoLocation extractLocation(UserProfile7 profile) {
        // Expects profileInfo and locationInfo to be present on every profile the stream delivers.
        return profile.profileInfo.locationInfo.coordinates;
    }

    public static Pair3 pairLocation(GeoLocation location, ItemList2 settings) {
        return CollectionUtils.pairOf(location, settings);
    }

    public static void onLocationUpdated(HomeFrag frag, Pair3 ids) {
        // Unpacks the pair built by pairLocation; the history list is the items of the cached
        // ItemList2.
        frag.updateLocationTitle((GeoLocation) ids.first, ((ItemList2) ids.second).items);
    }

    public static Boolean isActiveState(EventType2 state) {
        return state == EventType2.PAUSED || state == EventType2.STOPPED;
    }

    public static void hideGiftBadge(HomeFrag frag, EventType2 state) {
        frag.giftPanel.setVisibility(8);
    }

    public static Boolean canShowGift(HomeFrag frag, RadioEntry entry) {
        // The gift entry itself is not read; only the fragment state and the feature switch
        // decide.
        return frag.getCurrentState() == EventType2.RESUMED && PutongApp.model.featureStore.giftSwitch.isEnabled();
    }

    public static void showGiftPanel(HomeFrag frag, RadioEntry entry) {
        // While a dialog is showing, the gift is kept and shown later
        if (frag.popupDialog != null && frag.popupDialog.isShowing()) {
            frag.giftPanel.giftData = entry;
        } else {
            frag.giftPanel.showGift(entry);
        }
    }

    public static Boolean isStoppedState(EventType2 type) {
        return type == EventType2.STOPPED;
    }

    public static void hideGiftPanel(HomeFrag frag, EventType2 state) {
        frag.giftPanel.setVisibility(8);
    }

    public static Boolean isMatchState(HomeFrag frag, GiftRecord3 message) {
        return frag.getCurrentState() == EventType2.PAUSED;
    }

    public static void showMatch(HomeFrag frag, GiftRecord3 message) {
        frag.giftPanel.showMessage(message, false, true);
    }

    public static Pair3 pairOptional(EventType2 type, OptionalValue optional) {
        return CollectionUtils.pairOf(type, optional);
    }

    public static Boolean hasAnimData(HomeFrag frag, Pair3 data) {
        // Runs for every pair, whether it passes or not. When the banner is empty, a bubble that
        // is showing is hidden and its pending dismiss task removed, and the animation is stopped
        // even if the bubble was already hidden.
        if (((OptionalValue) data.second).orNull() == null) {
            RedPacketRadioView bubble = frag.luckyBubble;
            if (bubble.getVisibility() == 0) {
                bubble.setVisibility(8);
                UiHandler.removeCallbacks(bubble.dismissTask);
            }
            frag.animationView.stop();
        }
        // Example: (RESUMED, empty) hides and returns false; (PAUSED, banner) keeps the bubble and
        // returns false; (RESUMED, banner) returns true.
        return data.first == EventType2.RESUMED && ((OptionalValue) data.second).orNull() != null;
    }

    public static UserInfo4 getLuckyResult(Pair3 data) {
        return (UserInfo4) ((OptionalValue) data.second).orNull();
    }

    public static void showLuckyBubble(HomeFrag frag, UserInfo4 banner) {
        // Shows the banner in the bubble and plays the lucky animation from its asset config and
        // picture folder.
        frag.luckyBubble.show((MainAct) frag.getActivity(), banner);
        frag.animationView.play("animations/lucky/config.xml", "animations/lucky/pic");
    }

    public static Pair3 pairSubscription(UserProfile7 profile, ItemList2 settings) {
        return CollectionUtils.pairOf(profile, settings);
    }

    public static Boolean isVip12(Pair3 data) {
        // Expects vipInfo to be present on every profile.
        return ((UserProfile7) data.first).vipInfo.vipLevel == VipLevel2.vip12;
    }

    public static void onSubscriptionLocation(HomeFrag frag, Pair3 data) {
        frag.updateLocationTitle(((UserProfile7) data.first).profileInfo.locationInfo.coordinates,
                ((ItemList2) data.second).items);
    }

    public static void showContactTips(HomeFrag frag, List list) {
        // Nothing happens without match quota or with an empty list. Each conversation whose other
        // user is in blockedIds gets its own tryShowMatch call with a one-id list and the value
        // 12, so two such users mean two calls.
        if (MatchQuotaManager.getInstance().hasMatchQuota(false) && list.size() > 0) {
            Set<String> set = (Set) PutongApp.model.swipeManager.blockedIds.get();
            for (Conversation conversation : (List<Conversation>) list) {
                if (set.contains(conversation.otherUser)) {
                    MatchQuotaManager.getInstance().tryShowMatch((MainAct) frag.getActivity(),
                            CollectionUtils.arrayListOf(new String[]{conversation.otherUser}), 12);
                }
            }
        }
    }

    public static Boolean shouldShowCongrats(HomeFrag frag, Pair3 data) {
        PaymentOrder2 order = (PaymentOrder2) data.first;
        ContractInfo info = (ContractInfo) data.second;
        // Passes unless MatchCache already reports this order and contract as matching, or the
        // activity is showing a dialog. On a pass the key for the pair is stored in pendingOrder,
        // a side effect of the filter itself.
        boolean show = !MatchCache.getInstance().isMatching(order, info)
                && !((MainAct) frag.getActivity()).isDialogShowing();
        if (show) {
            MatchCache.getInstance().pendingOrder = MatchCache.orderKey(order, info);
        }
        return show;
    }

    public static void openChatOrHome(HomeFrag frag, Pair3 data) {
        MainBaseAct.MainTab right = MainBaseAct.MainTab.right;
        Object latest = ((MainAct) frag.getActivity()).positionSubject.getValue();
        // The source is chatList when the activity's position subject holds the right tab, and
        // homePage otherwise, including when it holds nothing yet.
        String source = right == (latest)
                ? "chatList" : "homePage";
        DetainPopups.showPopupByPrivilege((MainAct) frag.getActivity(), (PaymentOrder2) data.first,
                (ContractInfo) data.second, source);
    }

    public static UserProfile getUserProfile(ProfileResult result) {
        return result.profile;
    }

    public static Boolean hasOrder(UserProfile7 profile) {
        // Returns the verified flag, and false when profileInfo is null.
        return profile.profileInfo != null && profile.profileInfo.flags.isVerified;
    }

    public static Pair3 pairProfile(UserProfile profile, Boolean flag) {
        return new Pair3<>(profile, flag);
    }

    public static void onProfileUpdated(HomeFrag frag, Pair3 data) {
        // Rebinds only when setCardEnabled has already created the filter and these experiment
        // checks hold; the pair's contents are not read.
        if (AbTestUtils.isDatingOrVipEnabled()
                && !(AbTestUtils.isNewUserOneOrTwo() && BoostManager.getInstance().shouldShowBoostTip())
                && frag.cardFilter != null) {
            frag.cardFilter.bindView(frag.getStatusBar());
        }
    }

    public static void onAttachedToFragment(HomeFrag frag, Bundle bundle) {
        // Runs on view creation. It sets the default title by theme, turns on the options menu
        // under the reward test, and lists sideMenuPanel among the sliding menu's ignored views.
        if (ThemeHelper.isFeatureEnabled()) {
            ((MainAct) frag.getActivity()).setTitle(frag.getString(2131691161));
        } else {
            ((MainAct) frag.getActivity()).setTitle(frag.getString(2131690494));
        }
        if (AbTestUtils.isRewardNewUserTest()) {
            frag.setHasOptionsMenu(true);
        }
        SlidingMenu slidingMenu = ((MainAct) frag.getActivity()).slidingMenu;
        SideMenuPanel panel = frag.sideMenuPanel;
        SlidingMenuContainer viewAbove = slidingMenu.cDs;
        // The contains check keeps the panel from being listed twice if the callback runs again
        // for the same panel.
        if (!viewAbove.ignoredViews.contains(panel)) {
            viewAbove.ignoredViews.add(panel);
        }
    }

    public static void onDetachedFromFragment(HomeFrag frag) {
        // getActivity returns null once the fragment is detached, so the ignored view is removed
        // only while the activity is still reachable.
        if ((MainAct) frag.getActivity() != null) {
            SlidingMenu slidingMenu = ((MainAct) frag.getActivity()).slidingMenu;
            SideMenuPanel panel = frag.sideMenuPanel;
            slidingMenu.cDs.ignoredViews.remove(panel);
        }
        // The card filter is released except in see-and-boost mode. It is not set to null, so
        // setCardEnabled reuses the same object later.
        if (frag.cardFilter != null && !UiExperiment.isSeeAndBoostMode()) {
            frag.cardFilter.release();
        }
        if (AbTestUtils.isMultiGiftTtbAny() || AbTestUtils.isMultiGiftOneAny()
                || AbTestUtils.isMultiGift4Any()) {
            // Removes the delayed tips relayout that refreshTipsAndAnim may have posted.
            UiHandler.removeCallbacks(frag.hideRunnable);
        }
        frag.visibleSubject.onNext(false);
        frag.hasContent = false;
    }

    public static Boolean canShowRightButton(HomeFrag frag, ProductInfo state) {
        // False only while the coupon is unused and the coupon dialog is showing; in every other
        // case the menu item is updated.
        return !CouponStateManager.getInstance().isCouponNotUsed()
                || !CouponStateManager.isCouponDialogShowing((MainAct) frag.getActivity());
    }

    public static void updateMenuVisible(HomeFrag frag, ProductInfo state) {
        MainAct activity = (MainAct) frag.getActivity();
        boolean couponNotUsed = CouponStateManager.getInstance().isCouponNotUsed();
        if (activity.rewardMenuItem != null) {
            activity.rewardMenuItem.setVisible(couponNotUsed);
        }
    }

    public static Boolean isViewCreatedState(EventType2 state) {
        return state == EventType2.VIEW_CREATED;
    }

    public static void bindWeakListener(HomeFrag frag, EventType2 state) {
        if (state == EventType2.VIEW_CREATED) {
            LayoutNotifyFrameLayout root = frag.rootView;
            // This is rebound on every VIEW_CREATED, because each view creation brings a new
            // rootView. The root view holds the listener through a WeakReference, so the fragment
            // keeps a strong reference to it.
            Runnable listener = () -> refreshTipsAndAnim(frag);
            frag.layoutListenerHolder = listener;
            root.layoutListener = new WeakReference<>(listener);
        }
    }

    public static Boolean isDisabled(EventType2 state) {
        return false;
    }

    public static void onStateRefresh(HomeFrag frag, EventType2 state) {
        frag.checkLocationPermission();
    }

    public static void layoutTipsTop(HomeFrag frag, View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Runs the alignment now and posts it again, so it runs once with the current sizes and
        // once more when the message queue reaches it.
        if (ViewUtils.isShown(frag.floatButton)) {
            Runnable runnable = () -> layoutFloatButton(frag);
            runnable.run();
            UiHandler.post(runnable);
        }
    }

    public static void onVipSettingChanged(HomeFrag frag, UserInfo user) {
        // The toast shows only when the arriving settings mark the user as VIP; the header hint is
        // refreshed either way.
        if (user.isVip) {
            ToastUtil.showToast("成功开启约会模式,可在设置中关闭");
        }
        frag.refreshHeader();
    }

    public static void logError(Throwable e) {
        ErrorLogger2.report(e);
    }

    public static void showClaimPrompt(HomeFrag frag) {
        ((MainAct) frag.getActivity()).showRewardPopup("点我领奖");
    }

    public static Boolean matchesLocation(GeoLocation location, ContactInfo contact) {
        // Both predicates compare through VipLocationHistoryAct.sameLocation with the entry's
        // coordinates first; one decides whether any entry matches, the other picks the first
        // match.
        return VipLocationHistoryAct.sameLocation(contact.coordinates, location);
    }

    public static Boolean isSameLocation(GeoLocation location, ContactInfo contact) {
        return VipLocationHistoryAct.sameLocation(contact.coordinates, location);
    }

    // Aligns the float button with the vertical center of the button bar
    public static void layoutFloatButton(HomeFrag frag) {
        if (frag.floatButton != null && frag.centerBar2 != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frag.floatButton.getLayoutParams();
            // Top margin is bar top plus half the bar height minus the button height. Example: bar
            // top 800, height 120 and button height 90 give 800 + 60 - 90 = 770, so the button's
            // bottom edge sits on the bar's center line.
            params.setMargins(0, frag.centerBar2.getTop() + frag.centerBar2.getHeight() / 2
                    - frag.floatButton.getHeight(), 0, 0);
            frag.floatButton.setLayoutParams(params);
        }
    }

    public static void layoutTipsBubble(HomeFrag frag, VoidCallback2 callback) {
        // Needs the bubble, the bar and a shown chat button. The position is computed on the
        // bubble's next layout, from the location array that layout hands over.
        if (frag.tipsBubble != null && frag.centerBar2 != null && frag.chatButton != null
                && ViewUtils.isShown(frag.chatButton)) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frag.tipsBubble.getLayoutParams();
            ViewUtils.onNextLayout(frag.tipsBubble,
                    location -> positionLuckyBubble(frag, params, callback, location));
        }
    }

    public static void clearAvatarCache(Result result) {
        // The location result itself is not read; only the avatar cache is cleared.
        PutongApp.model.avatarStore.clearAvatarCache();
    }

    public static void showBoostingTips(HomeFrag frag) {
        // Anchors the boosting tip to cardLayout with a fixed drawable and text resource, text
        // color -1 and size 14; a tap dismisses it.
        frag.buildTipView(frag.cardLayout, DrawableLoader.load((MainAct) frag.getActivity(), 2131232976),
                ((MainAct) frag.getActivity()).getText(2131689637), -1, 14, 4000, true);
    }

    /**
     * A tip over the home screen beside the view, on the side that position (a gravity) names; it
     * stays until the guide takes it away, or a tap does when dismissOnTouch is set.
     */
    public final View buildTipView(View anchor, android.graphics.drawable.Drawable background, CharSequence text,
            int textColor, int textSizeSp, int position, boolean dismissOnTouch) {
        // The fixed values and zeros fill showTip's remaining parameters. The tip goes on
        // rootView, so a created view is required.
        return ViewUtils.showTip(rootView, anchor, background, text, textColor, textSizeSp, 17, 0,
                0, 0, 0, 0, 0, position, 0, 0, dismissOnTouch, null);
    }

    public static void showUndoTips(HomeFrag frag) {
        // Like buildTipView but calling showTip directly: anchored to likeButton, not dismissed by
        // touch, with 3000 and a 2 dp offset given as a negative pixel value.
        ViewUtils.showTip(frag.rootView, frag.likeButton, DrawableLoader.load((MainAct) frag.getActivity(), 2131232978),
                ((MainAct) frag.getActivity()).getText(2131690791), -1,
                14, 17, 3000, 0, 0, 0, 0, 0,
                8388611, -DisplayUtils.dpToPx(2.0F), false, null);
    }

    public static void showSuperlikeTips(HomeFrag frag) {
        // The same tip form anchored to undoButton, with no offset.
        ViewUtils.showTip(frag.rootView, frag.undoButton, DrawableLoader.load((MainAct) frag.getActivity(), 2131232977),
                ((MainAct) frag.getActivity()).getText(2131690790), -1,
                14, 17, 3000, 0, 0, 0, 0, 0,
                8388613, 0, false, null);
    }

    public static void playStateAnimation(HomeFrag frag) {
        // The first experiment that matches picks the animation; with none on, nothing plays.
        if (AbTestUtils.isGiftAnyVariant()) {
            frag.animationView.play("animations/flower/config.xml", "animations/flower/pic");
        } else if (AbTestUtils.isMultiGiftTtbAny() || AbTestUtils.isMultiGiftOneAny() || AbTestUtils.isMultiGift4Any()) {
            frag.animationView.play("animations/present/config.xml", "animations/present/pic");
        } else if (AbTestUtils.isRedpacketAny()) {
            frag.animationView.play("animations/lucky/config.xml", "animations/lucky/pic");
        }
    }

    public static void openPrivacyPage(HomeFrag frag) {
        // Confirming the photo tip dialog opens the coin page; the second callback ignores the
        // other outcome.
        PopupDialogs.showPhotoTipDialog((MainAct) frag.getActivity(), () -> openCoinPage(frag),
                HomeFrag::ignorePhotoTipResult);
    }

    public static void toggleLongLink(HomeFrag frag) {
        // Flips the stored long link flag, then restarts the app at SplashAct, which starts it
        // over with the new value.
        boolean longLink = !LongLinkPref.linkPref.get();
        LongLinkPref.linkPref.set(longLink);
        UiHandler.openAndRestart((MainAct) frag.getActivity(), SplashAct.class);
    }

    public static void showVipPurchase(HomeFrag frag) {
        // Each purchase entry builds a dialog for one purchase type, with no price option and
        // useDefaultPrices off, and shows it at once.
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder((MainAct) frag.getActivity());
        builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_VIP;
        builder.priceOption = null;
        builder.useDefaultPrices = false;
        builder.build().show();
    }

    public static void showLikersPurchase(HomeFrag frag) {
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder((MainAct) frag.getActivity());
        builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_LIKERS;
        builder.priceOption = null;
        builder.useDefaultPrices = false;
        builder.build().show();
    }

    public static void showSuperLikePurchase(HomeFrag frag) {
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder((MainAct) frag.getActivity());
        builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_VIP_SUPERLIKE;
        builder.priceOption = null;
        builder.useDefaultPrices = false;
        builder.build().show();
    }

    public static void showBoostPurchase(HomeFrag frag) {
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder((MainAct) frag.getActivity());
        builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_BOOST;
        builder.priceOption = null;
        builder.useDefaultPrices = false;
        builder.build().show();
    }

    public static void showPicksPurchase(HomeFrag frag) {
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder((MainAct) frag.getActivity());
        builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_PICKS_COUNT_V3;
        builder.priceOption = null;
        builder.useDefaultPrices = false;
        // layoutMode 1 sets this entry apart from the other purchase dialogs; its label calls it
        // the bottom dialog.
        builder.layoutMode = 1;
        builder.build().show();
    }

    public static void showUrlInput(HomeFrag frag) {
        // A one-line input of at most 100 characters, prefilled with ApiUrls.authUrl. The entered
        // text goes to openLiveVerification.
        PopupDialogs.createInputDialog((MainAct) frag.getActivity())
                .setTitle("Input Url")
                .setLines(1)
                .setMaxLength(100)
                .setHint("Input Url")
                .setText(ApiUrls.authUrl)
                .setListener(url -> openLiveVerification(frag, url))
                .build()
                .show();
    }

    public static void throwTestCrash() {
        // Throws on the calling thread, to exercise crash reporting from the debug menu.
        throw new RuntimeException("This Crash create for Test! You can go to ttmonitor see more detail!");
    }

    public static void sleepForAnrTest() {
        // Sleeps 30 times for 5000 ms, 150 seconds in all, on the calling thread. Any throwable,
        // such as an interrupt, ends it early.
        for (int i = 0; i < 30; ++i) {
            try {
                Thread.sleep(5000L);
            } catch (Throwable e) {
                return;
            }
        }
    }

    public static void playCreditScoreAnimation(HomeFrag frag) {
        ((MainAct) frag.getActivity()).playActionBarAnimation(1000);
    }

    public static void openCheckPage(HomeFrag frag) {
        PopupDialogs.showTaskCompleteToast((MainAct) frag.getActivity(), FeatureType.check,
                HomeFrag::ignoreTaskResult);
    }

    public static void openMainSettings(HomeFrag frag) {
        PopupDialogs.showBadUserReportDialog((MainAct) frag.getActivity());
    }

    public static void showRewardTip(HomeFrag frag) {
        ((MainAct) frag.getActivity()).showRewardPopup("点我领奖");
    }

    public static void showVip12Purchase(HomeFrag frag) {
        // The payment debug entries each build a default order with a product type, item name and
        // amount, and show the privilege popup with an empty source. Entries with a null contract
        // show the order-only case.
        PaymentOrder2 order = PaymentOrder2.createDefault();
        order.productType = ProductType.vip;
        order.itemName = "VIP12个月自动续费";
        order.amount = 9.99;
        DetainPopups.showPopupByPrivilege((MainAct) frag.getActivity(), order, null, "");
    }

    public static void showVip12Combo(HomeFrag frag) {
        // The combo entries also build a contract with the same product, name and amount, listing
        // alipay and wechat as platforms, and pass it with the order.
        ContractInfo contract = ContractInfo.createDefault();
        contract.productType = ProductType.vip;
        contract.itemSupportPlatforms = CollectionUtils.arrayListOf(new PayPlatform[]{PayPlatform.alipay,
                PayPlatform.wechat});
        contract.itemName = "VIP12个月自动续费";
        contract.amount = 999999.99;

        PaymentOrder2 order = PaymentOrder2.createDefault();
        order.productType = ProductType.vip;
        order.itemName = "VIP12个月自动续费";
        order.amount = 999999.99;

        DetainPopups.showPopupByPrivilege((MainAct) frag.getActivity(), order, contract, "");
    }

    public static void showSeeWhoLikedMe(HomeFrag frag) {
        PaymentOrder2 order = PaymentOrder2.createDefault();
        order.productType = ProductType.seeWhoLikedMe;
        order.itemName = "查看谁喜欢我12个月自动续费";
        order.amount = 999999.99;

        DetainPopups.showPopupByPrivilege((MainAct) frag.getActivity(), order, null, "");
    }

    public static void showSeeWhoLikedMeCombo(HomeFrag frag) {
        ContractInfo contract = ContractInfo.createDefault();
        contract.productType = ProductType.seeWhoLikedMe;
        contract.itemSupportPlatforms = CollectionUtils.arrayListOf(new PayPlatform[]{PayPlatform.alipay,
                PayPlatform.wechat});
        contract.itemName = "查看谁喜欢我12个月自动续费";
        contract.amount = 999999.99;

        PaymentOrder2 order = PaymentOrder2.createDefault();
        order.productType = ProductType.seeWhoLikedMe;
        order.itemName = "查看谁喜欢我12个月自动续费";
        order.amount = 999999.99;

        DetainPopups.showPopupByPrivilege((MainAct) frag.getActivity(), order, contract, "");
    }

    public static void showBoostPromo(HomeFrag frag) {
        PaymentOrder2 order = PaymentOrder2.createDefault();
        order.productType = ProductType.boost;
        order.itemName = "查看谁喜欢我12个月自动续费";
        order.amount = 999999.99;

        DetainPopups.showPopupByPrivilege((MainAct) frag.getActivity(), order, null, "");
    }

    public static void showSuperLikePromo(HomeFrag frag) {
        PaymentOrder2 order = PaymentOrder2.createDefault();
        order.productType = ProductType.superLike;
        order.itemName = "超级喜欢";
        order.amount = 999999.99;

        DetainPopups.showPopupByPrivilege((MainAct) frag.getActivity(), order, null, "");
    }

    public static void openLiveVerification(HomeFrag frag, String info) {
        // Starts live verification with the entered string, unchanged.
        frag.startActivity(LiveVerificationAct.createIntent((MainAct) frag.getActivity(), info));
    }

    public static void openCoinPage(HomeFrag frag) {
        ((MainAct) frag.getActivity()).navigateTo("coin", CoinFragFactory.INSTANCE);
    }

    // Places the tips bubble above the chat button, relative to the bubble's on-screen position
    public static void positionLuckyBubble(HomeFrag frag, FrameLayout.LayoutParams params, VoidCallback2 callback,
                                           int[] loc) {
        int oldX = loc[0];
        int oldY = loc[1];
        // Target top is the bar center minus 38 dp; target left is bar left plus chat button left
        // plus 76 dp. Example at 2 px per dp: bar top 800 and height 120 give 800 + 60 - 76 = 784;
        // bar left 0 and chat left 300 give 0 + 300 + 152 = 452.
        int tmpPos = frag.centerBar2.getTop() + frag.centerBar2.getHeight() / 2 - DisplayUtils.dpToPx(38.0F);
        int oldX2 = frag.centerBar2.getLeft() + frag.chatButton.getLeft() + DisplayUtils.dpToPx(76.0F);
        int adjust = DisplayUtils.dpToPx(4.0F);
        // The margins are the target minus the bubble's current position, plus 4 dp on top. With
        // loc (20, 500) in the example, leftMargin is 452 - 20 = 432 and topMargin is 784 - 500 +
        // 8 = 292.
        params.leftMargin = oldX2 - oldX;
        params.topMargin = tmpPos - oldY + adjust;
        frag.tipsBubble.setLayoutParams(params);
        ViewUtils.fadeVisible(frag.tipsBubble, true);
        if (callback != null) {
            callback.call();
        }
        // The posted relayout has run, so the field no longer points at a pending task.
        frag.hideRunnable = null;
    }

    public static void refreshTipsAndAnim(HomeFrag frag) {
        // Called by the root view's layout listener; the float button is realigned the same way as
        // in layoutTipsTop.
        if (ViewUtils.isShown(frag.floatButton)) {
            Runnable runnable = () -> layoutFloatButton(frag);
            runnable.run();
            UiHandler.post(runnable);
        }
        // Under a gift experiment a shown tips bubble gets fresh gift texts and fades out.
        // layoutTipsBubble then places it and fades it in after a delay of 400. hideRunnable is
        // kept so that onDetachedFromFragment can remove the pending task.
        if ((AbTestUtils.isMultiGiftTtbAny() || AbTestUtils.isMultiGiftOneAny() || AbTestUtils.isMultiGift4Any())
                && ViewUtils.isShown(frag.tipsBubble)) {
            TextView title = frag.tipsTitle;
            GiftConfig2.getInstance();
            title.setText(GiftConfig2.getGiftActionText());
            TextView subtitle = frag.tipsSubtitle;
            GiftConfig2.getInstance();
            subtitle.setText(GiftConfig2.getGiftSendText());
            ViewUtils.fadeVisible(frag.tipsBubble, false);
            frag.hideRunnable = () -> layoutTipsBubble(frag, null);
            UiHandler.postDelayedForFragment(frag, frag.hideRunnable, 400L);
        }
    }

    public static void ignorePhotoTipResult() {}

    public static void ignoreTaskResult() {}

    public static Boolean isTrue(Boolean b) {
        // Identity filter for the verified-flag stream: a true value passes, a false one is
        // dropped.
        return b;
    }

    @Override
    public final String getFragTag() {
        // Fixed tag string returned to the base class for this page.
        return "p_suggest_users_home_view";
    }

    /** onCreate runs with the saved state once the view is created, onDestroy when it is destroyed. */
    public final void bindCreateAndDestroy(app.model.Action1<Bundle> onCreate, app.model.VoidCallback2 onDestroy) {
        // Delegates to the base class's bindLifecycle; the constructor uses it for the title, menu
        // and side menu setup.
        bindLifecycle(onCreate, onDestroy);
    }

    public static void attachSideMenu(HomeFrag frag, Bundle bundle) {
        // The static wrappers from here forward their arguments unchanged to the helpers above,
        // and the noop methods do nothing.
        onAttachedToFragment(frag, bundle);
    }

    public static Boolean identity(Boolean b) {
        return isTrue(b);
    }

    public static Boolean shouldShowGift(HomeFrag frag, RadioEntry entry) {
        return canShowGift(frag, entry);
    }

    public static void showGift(HomeFrag frag, RadioEntry entry) {
        showGiftPanel(frag, entry);
    }

    public static Boolean isLuckyPresent(HomeFrag frag, Pair3 data) {
        return hasAnimData(frag, data);
    }

    public static void playLuckyAnimation(HomeFrag frag, UserInfo4 banner) {
        showLuckyBubble(frag, banner);
    }

    public static void onLayoutChange(HomeFrag frag, View view, int left, int top, int right, int bottom,
                                      int oldLeft, int oldTop, int oldRight, int oldBottom) {
        layoutTipsTop(frag, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    public static void detachSideMenu(HomeFrag frag) {
        onDetachedFromFragment(frag);
    }

    public static void noopInit() {}

    public static void noopRelease() {}

    /**
     * The online superlike overlay: the day (DateUtils2.getToday()) it was armed and the user it
     * was armed for, stored for the signed-in user; the card shows the icon only on that day, for
     * that user.
     */
    public final app.model.StringPreference todayDate = new app.model.StringPreference("online_superlike_date" + PutongApp.authService.currentUserId(), "");
    /**
     * Both keys end with the user id read when this fragment is constructed. Each signed-in user
     * therefore gets separate values, and a user switch during this fragment's life keeps the
     * earlier user's keys.
     */
    public final app.model.StringPreference userIdKey = new app.model.StringPreference("online_superlike_user" + PutongApp.authService.currentUserId(), "");

    /** The profile-and-flag pair of the profile stream (HomeFragConsumer8), as onProfileUpdated takes it. */
    public static void onFomUpdate(HomeFrag frag, Pair3 data) {
        onProfileUpdated(frag, data);
    }
}
