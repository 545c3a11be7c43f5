/*
 * Runs the home card-swipe page. The constructor wires RxJava 1 pipelines over like info, app
 * state, network changes, the user's search location, page visibility and boost state, and each
 * pipeline ends in a small callback class that is handed this fragment. createContentView inflates
 * one of two layouts, chosen once by the newUi1 flag, and resolves views by child position into
 * fields those callbacks share; onContentViewCreated then attaches listeners and creates the likes
 * bar and title guide controllers. The public static methods below take the fragment and a stream
 * item and return a Boolean, a mapped value or nothing, matching the filter, map and action stages
 * the constructor builds, and several return false while a controller is still null.
 * onHiddenChanged, onStop and onDestroyContentView undo view-bound work: the boost ticker, shake
 * sensor, tips and view references.
 */
package com.p1.mobile.putong.newui.home;

import app.model.DefaultHolder;
import app.model.ProfileCardView;
import app.model.AnimatedView;
import android.widget.TextView;
import app.model.Dialog2;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.TwoLineDialogListAdapter;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.newui.live.square.LiveSquareAct;
import com.p1.mobile.putong.newui.live.square.activities.LiveActivitiesAct;
import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.newui.main.NewMainBaseAct;
import com.p1.mobile.putong.newui.profile.NewProfileAct;
import com.p1.mobile.putong.newui.profile.NewProfileOptAct;
import com.p1.mobile.putong.newui.settings.CardFilterAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.AbHeader;
import app.model.AnimatedLayout;
import app.model.AnimatorFactory2;
import app.model.AppLists;
import app.model.AppState;
import app.model.AvatarView;
import app.model.BadgeView;
import app.model.BoneAnimView;
import app.model.BoostActiveFunc;
import app.model.BoostAnimView;
import app.model.BoostBubbleLayoutCallback;
import app.model.BoostBubbleView;
import app.model.BoostItem;
import app.model.BoostLongClickListener;
import app.model.BoostPairFunc;
import app.model.BoostState;
import app.model.BoostStateFunc;
import app.model.BoostTickListener;
import app.model.BoostTicker;
import app.model.BooleanPreference;
import app.model.CancelLikesAnimationAction;
import app.model.CardActionBar;
import app.model.CardContainer;
import app.model.HomeClickListener;
import app.model.CardInfoLayout;
import app.model.CardPager;
import app.model.SideMenuPanel;
import app.model.CardPagerLayoutListener;
import app.model.CardProfileTransition;
import app.model.CardTabFilter;
import app.model.CollectionUtils;
import app.model.Common;
import app.model.DateUtils2;
import app.model.ConnectedFilter;
import app.model.PutongApp;
import app.model.ErrorLogger2;
import app.model.UserSession;
import app.model.DefaultProfileTransition;
import app.model.DisplayUtils;
import rx.internal.operators.OperatorDistinctUntilChanged;
import app.model.Drawables;
import app.model.AbTestUtils;
import app.model.Gender;
import app.model.Handlers;
import app.model.HasLikesFilter;
import app.model.HiddenLikesBarFilter;
import app.model.ContactInfo;
import app.model.HistoryLocationPredicate;
import app.model.HomeCardFrag;
import app.model.HomeEvents;
import app.model.HomeReleaseHandler;
import app.model.IconView;
import app.model.IgnoreErrorAction;
import app.model.IgnoreLocationAction;
import app.model.ImageLoader;
import app.model.Images;
import app.model.InfoRow;
import app.model.InitialLikesAction;
import app.model.DoublePair;
import app.model.LikeInfoPairFunc;
import app.model.LikeInfoPairsFunc;
import app.model.LikeRepo;
import app.model.LikeState;
import app.model.LikeStateFunc;
import app.model.LikesAlertAction;
import app.model.LikesBar;
import app.model.LikesBarController;
import app.model.LikesBarPairFilter;
import app.model.LikesBarStateFilter;
import app.model.LikesButtonClickListener;
import app.model.LikesRefreshedAction;
import app.model.HomeFragStartAction6;
import app.model.HomeFragStartAction5;
import app.model.LocationGuideClickListener;
import app.model.ItemList2;
import app.model.LocationMatchPredicate;
import app.model.LocationPairFunc;
import app.model.LocationSettingFunc;
import app.model.LocationStateAction;
import app.model.LocationTitleAction;
import app.model.LongPreference;
import app.model.MainThreadTransformer;
import app.model.dWz;
import app.model.NetworkMonitor;
import app.model.NewUiUndoLongClickListener;
import app.model.NoLocationView;
import app.model.NonSystemAppCollector;
import app.model.HomeFragStartAction1;
import app.model.OnErrorCompleteOperator;
import app.model.PageStayTracker;
import app.model.EventType2;
import app.model.Permissions;
import app.model.ProfileOptTransition;
import app.model.Quad;
import app.model.RandomUtils;
import app.model.RefreshLikesFunc;
import app.model.RefreshResult;
import app.model.Region;
import app.model.Relay;
import app.model.ReloadStateFunc;
import app.model.RemoveTaggedViewRunnable;
import app.model.ResultEvent;
import app.model.RunningAppCollector;
import app.model.HomeFragStartAction7;
import app.model.SeeAlertBubbleEndListener;
import app.model.SeeAlertBubbleStartListener;
import app.model.SeeAlertFinishListener;
import app.model.SeeAlertRotationEndListener;
import app.model.SeeAlertRotationStartListener;
import app.model.SeeCountConfirmListener;
import app.model.SeeCountDebugAction;
import app.model.ShakeDetector;
import app.model.ShakeStateAction;
import app.model.ShakeUndoListener;
import app.model.ShownPageFilter;
import app.model.SquareCardProfileTransition;
import app.model.StartAnimatorCallback;
import app.model.StartBoostTickerAction;
import app.model.StateLoader;
import app.model.SystemAppCollector;
import app.model.HomeFragStartAction4;
import app.model.SystemUi;
import app.model.TagView;
import app.model.UiHandler;
import app.model.TextLabel;
import app.model.ThrottleOperator;
import app.model.TipsHolder;
import app.model.TitleGuideCloseListener;
import app.model.TitleGuideController;
import app.model.TitleGuideDebugAction;
import app.model.TitleGuideSwitchListener;
import app.model.ToLikeInfo;
import app.model.TrueFilter;
import app.model.Pair3;
import app.model.UndoLongClickListener;
import app.model.UpdateLikesBarAction;
import app.model.UserProfile7;
import app.model.TabBarView;
import app.model.ViewBinder;
import app.model.ViewUtils;
import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.util.RxRingBuffer;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OperatorAsObservable;
import rx.internal.operators.OperatorSingle;

/**
 * Fills in the base pager page's hooks: the getters hand the base class this page's views, and
 * showSeeAlert, setLikesBarShown, checkLocation and openProfile supply the page-specific
 * behaviour.
 */
public class NewHomeFrag extends NewHomePagerBaseFrag {

  /**
   * View references filled by createContentView. The newUi* fields exist only for the new layout
   * and are copied into the shared names (rootLayout, cardPager, boostIcon and so on), so the
   * getters and callbacks read one set of fields whatever the layout.
   */
  public BadgeView newUiCardBadgeView;
  public CardInfoLayout newUiCardInfoLayout;
  public CardPager newUiCardPager;
  public TextLabel newUiCardTitleText;
  public AvatarView newUiCardIcon;
  public TextLabel newUiCardSubtitleText;
  public TagView newUiCardTagView;
  public CardActionBar newUiCardActionBar;
  /**
   * Parent for views added at run time: the boost bubble, the likes bar controller and the title
   * guide all attach to it.
   */
  public FrameLayout rootLayout;
  public IconView titleLogo;
  public TextLabel newUiEmptyHint;
  public IconView undoButton;
  public View titleBarShadow;
  public LinearLayout locationTitleLayout;
  public TextLabel locationTitleText;
  public RelativeLayout boostLayout;
  /**
   * Assigned only by the old layout; onContentViewCreated touches it only on old-layout paths.
   */
  public BoneAnimView cardFilterButton;
  public ImageView boostIcon;
  public CardInfoLayout cardInfoLayout;
  public BoostAnimView boostAnimView;
  public CardContainer cardContainer;
  public TextLabel boostCountdownText;
  public BadgeView cardBadgeView;
  public TextLabel cardSubtitleText;
  public TextLabel cardTitleText;
  public AvatarView cardIcon;
  public FrameLayout newUiRoot;
  public FrameLayout newUiTitleBar;
  public NoLocationView newUiNoLocationView;
  public TextLabel topTitle;
  public LinearLayout newUiLocationTitleLayout;
  public IconView newUiUndoButton;
  /**
   * Assigned only in the new layout; the likes bar code also checks likesBarController, which
   * needs these views to exist.
   */
  public LikesBar likesBar;
  public AvatarView likesAvatar;
  public View likesDivider;
  public TextLabel newUiLocationTitleText;
  public TextLabel likesText;
  public RelativeLayout newUiBoostLayout;
  public TextLabel newUiBoostCountdownText;
  public TextLabel likesCountText;
  public IconView likesArrow;
  public ImageView newUiBoostIcon;
  public InfoRow newUiCardInfoRow;
  public CardContainer newUiCardContainer;
  public BoostAnimView newUiBoostAnimView;
  public InfoRow cardInfoRow;
  public CardActionBar cardActionBar;
  public CardPager cardPager;
  public TextLabel emptyHint;
  /**
   * Set in both layouts; isNoLocationViewShown and updateLocationState dereference it, so they
   * need a created view.
   */
  public NoLocationView noLocationView;
  /** The host's bottom tab bar, which the profile transitions hide and show again. */
  public TabBarView bottomTabsCopy;
  /**
   * The card stack whose top card the profile transitions and the voice-signature reset read. The
   * pager layouts hold no stack, so it stays null unless a stack layout sets it.
   */
  public SideMenuPanel swipeStackCopy;
  public TagView cardTagView;
  /**
   * Created in onContentViewCreated when the title guide flag is on, or lazily by the
   * showTitleGuide debug action.
   */
  private TitleGuideController titleGuide;
  /**
   * Null until startBoostTicker first runs; onRelease, onHiddenChanged and onBoostTick release it,
   * and refreshBoostTicker only acts when it exists.
   */
  BoostTicker boostTicker;
  /**
   * Non-null only when the likes bar flag is on and onContentViewCreated has run.
   * canUpdateLikesBar, canShowInitialLikes and isHiddenWithLikesBar return false while it is null.
   */
  private LikesBarController likesBarController;
  /**
   * Created lazily and then reused, so start and update calls from any path all pass the same
   * listener instance to the ticker.
   */
  private BoostTickListener boostTickListener;
  /** The boost state the ticker last started for; each tick counts down to its end. */
  BoostState tickingBoost;
  /**
   * Read once at construction, so the layout choice and UI-specific behaviour stay fixed for this
   * fragment's life.
   */
  private final boolean newUi1 = AbTestUtils.isNewUi1();
  private ShakeDetector shakeDetector = new ShakeDetector();
  /**
   * The key has the account's user id appended, so each account on the device keeps its own flag,
   * false by default.
   */
  public BooleanPreference boostIntroShown = new BooleanPreference("has_boost_intro_shown" + PutongApp.account.userId(),
      Boolean.valueOf(false));
  /**
   * Built on the first boost long-click and reused; onRelease removes its pending posts.
   */
  private Runnable removeBubbleRunnable = null;
  /**
   * Public so other code can post it; onRelease removes any pending callbacks of it.
   */
  public Runnable delayedRunnable = null;
  /**
   * Per-user time of the last "old" see alert; showLikesAlert compares it with today so that alert
   * appears at most once per calendar day.
   */
  private LongPreference lastSeeAnimShownTime = new LongPreference("last_See_Anim_shown_time" + PutongApp.account.userId(),
      Long.valueOf(0L));
  /**
   * Starts true. The first like info to reach showLikesAlert, or any with a zero count in
   * hasLikes, clears it; after that only the "new likes" branch runs.
   */
  private boolean firstLikesAlert = true;
  /**
   * One-shot guard for onCardPagerLayout; reset in onDestroyContentView so a recreated view is
   * resized again.
   */
  private boolean cardPagerSized = false;
  /**
   * Never reset in this class, so the "new likes" alert shows at most once per fragment instance.
   */
  private boolean newLikesAlertShown = false;
  /**
   * Set by showInitialLikes so the initial likes bar fill happens only once per fragment instance.
   */
  private boolean initialLikesShown = false;
  /**
   * When set, the likes count is shown without its animation. Cleared when the view goes.
   */
  boolean skipLikesAnimation = false;
  /**
   * The permission result from the previous check. updateLocationState compares it with the
   * current result to find a fresh grant or a fresh loss.
   */
  private boolean locationPermissionGranted;
  PageStayTracker pageStayTracker;

  /**
   * Subscribes every stream once per instance, before any view exists. Streams wrapped with
   * ObservableSupplier and BindingOnSubscribe are handed this fragment; the subscriptions are
   * built in the order written, so the location flag is set only after the page-state pipeline
   * that reads it.
   */
  public NewHomeFrag() {
    if (AbTestUtils.isBoostEnabled()) {
      // The release handler is registered only when boost is enabled, so onRelease cleanup depends
      // on that flag.
      registerHandler(HomeEvents.RELEASE, new HomeReleaseHandler(this));
    }
    // Like alert pipeline: needs boost plus one of promo, banner or the new UI.
    if (AbTestUtils.isBoostEnabled() && (AbTestUtils.isBoostPromoEnabled() || AbTestUtils.isBoostBannerEnabled()
        || AbTestUtils.isNewUi1())) {
      Observable likeInfo;
      // With the likes bar, only full like info feeds the alerts. Without it, incremental updates
      // mapped through ToLikeInfo are merged in, so alerts can fire between full refreshes.
      if (AbTestUtils.isLikesBarEnabled()) {
        likeInfo = PutongApp.data.likes.likeInfo;
      } else {
        LikeRepo likes = PutongApp.data.likes;
        Relay likeInfoUpdates = likes.likeInfoUpdates;
        ToLikeInfo toLikeInfo = ToLikeInfo.INSTANCE;
        OnSubscribeMap mappedUpdates = new OnSubscribeMap<>(likeInfoUpdates, toLikeInfo);
        likeInfo = Observable.merge(Observable.unsafeCreate(mappedUpdates), likes.likeInfo);
      }
      ObservableSupplier boundLikeInfo = new ObservableSupplier(this, likeInfo);
      Observable lifecycleLikeInfo = Observable.create(new BindingOnSubscribe(this, boundLikeInfo));
      TimeUnit unit = TimeUnit.SECONDS;
      Scheduler scheduler = Schedulers.computation();
      // Limits the alert path to one like info per ten-second window on the computation scheduler,
      // so a burst of updates cannot start the alert animation again and again.
      ThrottleOperator throttle = new ThrottleOperator<>(10L, unit, scheduler);
      Observable throttled = lifecycleLikeInfo.lift(throttle);
      Observable throttledStream = throttled;
      // Two filters follow: the page's card tab must be current, then the info must carry likes.
      // MainThreadTransformer is applied before LikesAlertAction touches views.
      CardTabFilter cardTabFilter = new CardTabFilter(this);
      OnSubscribeFilter onCardTab = new OnSubscribeFilter<>(throttledStream, cardTabFilter);
      Observable onCardTabStream = Observable.unsafeCreate(onCardTab);
      HasLikesFilter hasLikesFilter = new HasLikesFilter(this);
      OnSubscribeFilter withLikes = new OnSubscribeFilter<>(onCardTabStream, hasLikesFilter);
      Observable withLikesStream = Observable.unsafeCreate(withLikes);
      MainThreadTransformer.INSTANCE.apply(withLikesStream).subscribe(new LikesAlertAction(this));
    }
    // Likes bar wiring. take(1) keeps only the first loaded app state, whose flatMap then yields a
    // live stream of (like info, new-like info) pairs for the bar.
    if (AbTestUtils.isLikesBarEnabled()) {
      UserSession data = PutongApp.data;
      Observable likePairs = data.stateRequests.switchMap(new StateLoader(data)).take(1)
          .flatMap(new LikeInfoPairsFunc(this));
      LikesBarPairFilter likesBarPairFilter = new LikesBarPairFilter(this);
      OnSubscribeFilter filteredPairs = new OnSubscribeFilter<>(likePairs, likesBarPairFilter);
      Observable.unsafeCreate(filteredPairs).subscribe(new UpdateLikesBarAction(this));
      PutongApp.data.likes.refresh();
      Observable<NetworkInfo> networkChanges = NetworkMonitor.changes();
      ObservableSupplier boundNetwork = new ObservableSupplier(this, networkChanges);
      // skip(1) drops the first network event, so only a later change that reports a connection
      // reloads the state; take(1) after the reload means this refresh happens at most once, with
      // errors passed to IgnoreErrorAction.
      Observable laterNetworkChanges = Observable.create(new BindingOnSubscribe(this, boundNetwork)).skip(1);
      ConnectedFilter connectedFilter = ConnectedFilter.INSTANCE;
      OnSubscribeFilter connected = new OnSubscribeFilter<>(laterNetworkChanges, connectedFilter);
      Observable.unsafeCreate(connected).flatMap(ReloadStateFunc.INSTANCE).take(1)
          .flatMap(RefreshLikesFunc.INSTANCE)
          .subscribe(LikesRefreshedAction.INSTANCE, IgnoreErrorAction.INSTANCE);
      UserSession stateData = PutongApp.data;
      // A separate subscription to the state stream feeds LikeState values; distinctUntilChanged
      // stops an unchanged like state from refilling the bar.
      Observable<AppState> states = stateData.stateRequests.switchMap(new StateLoader(stateData));
      ObservableSupplier boundStates = new ObservableSupplier(this, states);
      Observable lifecycleStates = Observable.create(new BindingOnSubscribe(this, boundStates));
      LikeStateFunc likeStateFunc = LikeStateFunc.INSTANCE;
      OnSubscribeMap likeStates = new OnSubscribeMap<>(lifecycleStates, likeStateFunc);
      Observable likeStateStream = Observable.unsafeCreate(likeStates);
      OperatorDistinctUntilChanged distinct = OperatorDistinctUntilChanged.instance();
      Observable distinctLikeStates = likeStateStream.lift(distinct);
      Observable distinctLikeStateStream = distinctLikeStates;
      LikesBarStateFilter likesBarStateFilter = new LikesBarStateFilter(this);
      OnSubscribeFilter readyLikeStates = new OnSubscribeFilter<>(distinctLikeStateStream, likesBarStateFilter);
      Observable.unsafeCreate(readyLikeStates).subscribe(new InitialLikesAction(this));
    }
    // Location title: the user's search coordinates are combined with the cached location history,
    // and distinctUntilChanged skips updates where neither has changed.
    Observable users = PutongApp.data.users.userStream(PutongApp.account.userId());
    LocationSettingFunc locationSettingFunc = LocationSettingFunc.INSTANCE;
    OnSubscribeMap locationSettings = new OnSubscribeMap<>(users, locationSettingFunc);
    Observable locationPairs = Observable.combineLatest(Observable.unsafeCreate(locationSettings),
        PutongApp.data.miscManager.cachedLocations.observeCached(), LocationPairFunc.INSTANCE);
    ObservableSupplier boundLocationPairs = new ObservableSupplier(this, locationPairs);
    Observable lifecycleLocationPairs = Observable.create(new BindingOnSubscribe(this, boundLocationPairs));
    OperatorDistinctUntilChanged distinctLocation = OperatorDistinctUntilChanged.instance();
    Observable distinctLocationPairs = lifecycleLocationPairs.lift(distinctLocation);
    distinctLocationPairs.subscribe(new LocationTitleAction(this));
    // Shake-to-undo follows page state only in the old UI.
    if (!newUi1) {
      pageStateChanges().subscribe(new ShakeStateAction(this));
    }
    // On the likes bar UI, hiding the page stops any likes bar animation.
    if (AbTestUtils.isLikesBarEnabled()) {
      Observable hiddenPageStates = pageStateChanges();
      HiddenLikesBarFilter hiddenLikesBarFilter = new HiddenLikesBarFilter(this);
      OnSubscribeFilter hiddenWithLikesBar = new OnSubscribeFilter<>(hiddenPageStates, hiddenLikesBarFilter);
      Observable.unsafeCreate(hiddenWithLikesBar).subscribe(new CancelLikesAnimationAction(this));
    }
    // Every SHOWN event rechecks the location permission, so a grant made in system settings is
    // picked up on return.
    Observable pageStates = pageStateChanges();
    ShownPageFilter shownPageFilter = ShownPageFilter.INSTANCE;
    OnSubscribeFilter shownPages = new OnSubscribeFilter<>(pageStates, shownPageFilter);
    Observable.unsafeCreate(shownPages).subscribe(new LocationStateAction(this));
    // Starting at true means the first check treats an existing permission as already known and
    // does not request a location update; if permission is missing, that first check tracks the
    // guide-page show because the previous state was true.
    locationPermissionGranted = true;
    // Boost ticker wiring. combineLatest emits nothing until both sides have a value, and the user
    // side passes only true, so ticking starts once boost is active; after that each distinct
    // boost state re-emits with the last true flag.
    if (AbTestUtils.isBoostEnabled()) {
      UserSession data = PutongApp.data;
      Observable appStates = data.stateRequests.switchMap(new StateLoader(data));
      BoostStateFunc boostStateFunc = BoostStateFunc.INSTANCE;
      OnSubscribeMap boostStates = new OnSubscribeMap<>(appStates, boostStateFunc);
      Observable boostStateStream = Observable.unsafeCreate(boostStates);
      OperatorDistinctUntilChanged distinctBoost = OperatorDistinctUntilChanged.instance();
      Observable distinctBoostStates = boostStateStream.lift(distinctBoost);
      Observable distinctBoostStateStream = distinctBoostStates;
      Observable me = PutongApp.data.users.userStream(PutongApp.account.userId());
      BoostActiveFunc boostActiveFunc = BoostActiveFunc.INSTANCE;
      OnSubscribeMap boostActive = new OnSubscribeMap<>(me, boostActiveFunc);
      Observable boostActiveStream = Observable.unsafeCreate(boostActive);
      OperatorDistinctUntilChanged distinctActive = OperatorDistinctUntilChanged.instance();
      Observable distinctBoostActive = boostActiveStream.lift(distinctActive);
      Observable distinctBoostActiveStream = distinctBoostActive;
      TrueFilter trueFilter = TrueFilter.INSTANCE;
      OnSubscribeFilter activeOnly = new OnSubscribeFilter<>(distinctBoostActiveStream, trueFilter);
      Observable boostPairs = Observable.combineLatest(distinctBoostStateStream,
          Observable.unsafeCreate(activeOnly), BoostPairFunc.INSTANCE);
      ObservableSupplier boundBoostPairs = new ObservableSupplier(this, boostPairs);
      Observable.create(new BindingOnSubscribe(this, boundBoostPairs)).subscribe(new StartBoostTickerAction(this));
    }
    // Reports time spent on this page under the name "swipe", driven by the fragment's event
    // stream and its hidden flag.
    pageStayTracker = new PageStayTracker(new PageStayTracker.Host() {
      @Override
      public final Observable<EventType2> pageStates() {
        Observable states = NewHomeFrag.this.getEventStream();
        Observable.Operator operator = OperatorAsObservable.instance();
        Observable lifted = states.lift(operator);
        return lifted;
      }

      @Override
      public final boolean isPageHidden() {
        return NewHomeFrag.this.isHidden();
      }

      @Override
      public final String pageName() {
        return "swipe";
      }
    });
  }

  /**
   * Views are found by fixed child indexes rather than ids, so the order of children in both
   * layout files must match these paths exactly; reordering them would cast the wrong view or
   * throw ClassCastException here.
   */
  @Override
  public final View createContentView(LayoutInflater inflater, ViewGroup container) {
    View contentView;
    if (newUi1) {
      // False for attachToRoot: the base class attaches the returned view itself.
      contentView = inflater.inflate(2131427913, container, false);
      newUiRoot = (FrameLayout) contentView;
      ViewGroup rootGroup = (ViewGroup) contentView;
      newUiNoLocationView = (NoLocationView) rootGroup.getChildAt(0);
      newUiTitleBar = (FrameLayout) rootGroup.getChildAt(1);
      newUiUndoButton = (IconView) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0);
      topTitle = (TextLabel) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(1);
      newUiLocationTitleLayout = (LinearLayout) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(2);
      newUiLocationTitleText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1))
          .getChildAt(2)).getChildAt(0)).getChildAt(1);
      likesBar = (LikesBar) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(3)).getChildAt(0);
      likesAvatar = (AvatarView) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(3))
          .getChildAt(0)).getChildAt(0);
      likesText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(3))
          .getChildAt(0)).getChildAt(1);
      likesDivider = ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(3))
          .getChildAt(0)).getChildAt(2);
      likesCountText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(3))
          .getChildAt(0)).getChildAt(3);
      likesArrow = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(3))
          .getChildAt(0)).getChildAt(4);
      newUiBoostLayout = (RelativeLayout) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(4);
      newUiBoostIcon = (ImageView) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(4)).getChildAt(0);
      newUiBoostCountdownText = (TextLabel) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(4))
          .getChildAt(1);
      newUiBoostAnimView = (BoostAnimView) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(4))
          .getChildAt(2);
      newUiCardContainer = (CardContainer) rootGroup.getChildAt(2);
      newUiCardInfoLayout = (CardInfoLayout) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
          .getChildAt(0);
      newUiCardInfoRow = (InfoRow) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
          .getChildAt(0)).getChildAt(0);
      newUiCardBadgeView = (BadgeView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
          .getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
      newUiCardIcon = (AvatarView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
          .getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
      newUiCardTitleText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
          .getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
      newUiCardSubtitleText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup
          .getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
      newUiCardTagView = (TagView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
          .getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(2);
      newUiCardPager = (CardPager) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(1);
      newUiCardActionBar = (CardActionBar) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(2);
      newUiEmptyHint = (TextLabel) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(3);
      // Aliasing the new-layout views into the shared names lets every getter and callback ignore
      // which layout is active.
      rootLayout = newUiRoot;
      cardInfoLayout = newUiCardInfoLayout;
      cardInfoRow = newUiCardInfoRow;
      cardBadgeView = newUiCardBadgeView;
      cardIcon = newUiCardIcon;
      cardSubtitleText = newUiCardSubtitleText;
      cardTagView = newUiCardTagView;
      undoButton = newUiUndoButton;
      locationTitleLayout = newUiLocationTitleLayout;
      locationTitleText = newUiLocationTitleText;
      cardPager = newUiCardPager;
      cardActionBar = newUiCardActionBar;
      emptyHint = newUiEmptyHint;
      boostIcon = newUiBoostIcon;
      boostLayout = newUiBoostLayout;
      boostCountdownText = newUiBoostCountdownText;
      boostAnimView = newUiBoostAnimView;
      cardContainer = newUiCardContainer;
      // The explicit this. is needed because a local named noLocationView is declared just below.
      this.noLocationView = newUiNoLocationView;
    } else {
      contentView = inflater.inflate(2131427911, container, false);
      rootLayout = (FrameLayout) contentView;
      ViewGroup rootGroup = (ViewGroup) contentView;
      undoButton = (IconView) ((ViewGroup) rootGroup.getChildAt(0)).getChildAt(0);
      titleLogo = (IconView) ((ViewGroup) rootGroup.getChildAt(0)).getChildAt(1);
      locationTitleLayout = (LinearLayout) ((ViewGroup) rootGroup.getChildAt(0)).getChildAt(2);
      locationTitleText = (TextLabel) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(0)).getChildAt(2))
          .getChildAt(1);
      cardFilterButton = (BoneAnimView) ((ViewGroup) rootGroup.getChildAt(0)).getChildAt(3);
      titleBarShadow = ((ViewGroup) rootGroup.getChildAt(0)).getChildAt(4);
      boostLayout = (RelativeLayout) ((ViewGroup) rootGroup.getChildAt(0)).getChildAt(5);
      boostIcon = (ImageView) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(0)).getChildAt(5)).getChildAt(0);
      boostCountdownText = (TextLabel) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(0)).getChildAt(5))
          .getChildAt(1);
      boostAnimView = (BoostAnimView) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(0)).getChildAt(5))
          .getChildAt(2);
      cardContainer = (CardContainer) rootGroup.getChildAt(1);
      cardInfoLayout = (CardInfoLayout) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0);
      cardInfoRow = (InfoRow) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(0);
      cardBadgeView = (BadgeView) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0))
          .getChildAt(0)).getChildAt(0);
      cardIcon = (AvatarView) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0))
          .getChildAt(0)).getChildAt(1);
      cardTitleText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0))
          .getChildAt(1)).getChildAt(0);
      cardSubtitleText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0))
          .getChildAt(1)).getChildAt(1);
      cardTagView = (TagView) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0))
          .getChildAt(1)).getChildAt(2);
      cardPager = (CardPager) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(1);
      cardActionBar = (CardActionBar) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(2);
      emptyHint = (TextLabel) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(3);
      this.noLocationView = (NoLocationView) rootGroup.getChildAt(2);
    }
    // Both layouts route the no-location settings button through the base class's permission
    // request code, so the permission result comes back to the shared handler.
    NoLocationView noLocationView = this.noLocationView;
    int requestCode = NewHomePagerBaseFrag.permissionRequestCode;
    noLocationView.openSettingsButton.setOnClickListener(
        new LocationGuideClickListener(noLocationView, this, requestCode));
    return contentView;
  }

  /**
   * Runs after createContentView, so every view field for the chosen layout is set. Controllers
   * built here read those views, and the stream filters that wait on likesBarController start
   * passing items only after this.
   */
  @Override
  public final void onContentViewCreated(Bundle bundle) {
    super.onContentViewCreated(bundle);
    // bottomTabsCopy stays null if the host is not NewMainAct; the transitions reading it must
    // cope with that.
    if (getActivity() instanceof NewMainAct) {
      bottomTabsCopy = ((NewMainAct) getActivity()).tabBar;
    }
    // The boost long-click is attached for both layouts; only the old layout also swaps the undo
    // and logo icons and hides the card filter button.
    if (AbTestUtils.isBoostEnabled()) {
      boostIcon.setOnLongClickListener(new BoostLongClickListener(this));
      if (!AbTestUtils.isNewUi1()) {
        undoButton.setImageResource(2131231888);
        titleLogo.setImageResource(2131231887);
        ViewUtils.setShown(cardFilterButton, false);
      }
    }
    // The new layout's title bar is padded for the status bar and the pager and card info are
    // adjusted to match.
    if (newUi1) {
      ViewUtils.fitStatusBar(new View[]{newUiTitleBar});
      ViewUtils.adjustForNewUi(newUiCardPager);
      ViewUtils.adjustForNewUi(newUiCardInfoLayout);
      getActivity();
      if (NewMainAct.debugEnabled) {
        undoButton.setOnLongClickListener(new NewUiUndoLongClickListener(this));
      }
    } else {
      cardFilterButton.load("anim/bone/cardFilter/config.xml", "anim/bone/cardFilter/pic");
      cardFilterButton.setLooping(false);
      cardFilterButton.setPercent(0.0F);
      cardFilterButton.setOnClickListener(new HomeClickListener(this));
    }
    // In debug builds this replaces any long-click listener set above, so both layouts end with
    // UndoLongClickListener on the undo button.
    getActivity();
    if (NewMainAct.debugEnabled) {
      undoButton.setOnLongClickListener(new UndoLongClickListener(this));
    }
    // The likes button image depends on the current user's gender, read from the cached profile.
    if (AbTestUtils.isLikesBarEnabled()) {
      this.likesBarController = new LikesBarController((NewMainAct) getActivity(), rootLayout, likesBar, likesText,
          likesCountText, likesArrow, likesAvatar);
      LikesBarController likesBarController = this.likesBarController;
      likesBarController.init();
      ImageLoader images = PutongApp.images;
      Images.setResource(likesBarController.likesButton,
          PutongApp.data.users.me().gender == Gender.female ? 2131232629 : 2131232628, true);
      likesBarController.likesButton.setOnClickListener(new LikesButtonClickListener(likesBarController));
    }
    // The title guide shows at most twice, at least three days apart. Example: count 0 shows it
    // and stores now with count 1; four days later a non-VIP user sees it again and count becomes
    // 2, after which it never shows; a VIP user at count 1 is set to 2 without seeing it again.
    if (AbTestUtils.isTitleGuideEnabled()) {
      this.titleGuide = new TitleGuideController((NewMainAct) getActivity(), rootLayout, newUiTitleBar, topTitle,
          locationTitleLayout);
      TitleGuideController titleGuide = this.titleGuide;
      // The controller's views may be null, for example topTitle on the old layout, so the guide
      // is skipped unless all four are present.
      if (AbTestUtils.isTitleGuideEnabled() && titleGuide.activity != null && titleGuide.anchorView != null
          && titleGuide.switchButton != null && titleGuide.closeButton != null) {
        Drawable drawable = Drawables.get(titleGuide.activity, 2131232079);
        drawable.setBounds(0, 0, DisplayUtils.dp(12.0F), DisplayUtils.dp(10.0F));
        ViewUtils.setCompoundDrawables(titleGuide.switchButton, null, null, drawable, null);
        titleGuide.switchButton.setCompoundDrawablePadding(DisplayUtils.dp(6.0F));
        titleGuide.switchButton.setOnClickListener(new TitleGuideSwitchListener(titleGuide));
        titleGuide.closeButton.setOnClickListener(new TitleGuideCloseListener(titleGuide));
        if (DateUtils2.now() - titleGuide.lastShownTime.get() > TimeUnit.DAYS.toMillis(3L)
            && titleGuide.shownCount.get().intValue() < 2) {
          if (PutongApp.data.users.me().isVip() && ((Integer) titleGuide.shownCount.get()).intValue() >= 1) {
            titleGuide.shownCount.set(2);
          } else {
            titleGuide.lastShownTime.set(DateUtils2.now());
            titleGuide.shownCount.set(titleGuide.shownCount.get().intValue() + 1);
            titleGuide.show();
          }
        }
      }
    }
    // Only the square-card variants need the pager height derived from its width, which is known
    // only after layout.
    if (AbTestUtils.isSquareCardCompact() || AbTestUtils.isSquareCardLarge()) {
      cardPager.addOnLayoutChangeListener(new CardPagerLayoutListener(this));
    }
  }

  /**
   * Sums remaining boosts over all items; with a total of zero nothing is shown. Any earlier
   * bubble with the same tag is removed first, so only one exists. The bubble is positioned after
   * layout and removed after one second. Returns true either way so the long-click counts as
   * handled.
   */
  private boolean showBoostRemainingBubble(View view) {
    int remaining = 0;
    for (BoostItem item : PutongApp.data.boosts.items) {
      remaining += item.remaining;
    }
    if (remaining > 0) {
      BoostBubbleView bubble = new BoostBubbleView((NewMainAct) getActivity());
      View bubbleContent = LayoutInflater.from(bubble.getContext()).inflate(2131427400, bubble, false);
      ViewBinder.bind(bubble, bubbleContent);
      bubble.addView(bubbleContent);
      ViewBinder.bind(bubble, bubbleContent);
      bubble.countText.setText(String.valueOf(remaining));
      View oldBubble = rootLayout.findViewWithTag("BoostRemainingCountBubble");
      rootLayout.removeView(oldBubble);
      bubble.setTag("BoostRemainingCountBubble");
      // -2 is WRAP_CONTENT for both width and height; the final position comes from translation in
      // positionBoostBubble.
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
      rootLayout.addView(bubble, params);
      ViewUtils.afterLayout(bubble, new BoostBubbleLayoutCallback(this, bubble));
      // A single runnable is reused so Handlers.removeCallbacks in onRelease can cancel the
      // pending removal.
      if (removeBubbleRunnable == null) {
        removeBubbleRunnable = new RemoveTaggedViewRunnable(this, "BoostRemainingCountBubble");
      }
      Handlers.postDelayed(this, removeBubbleRunnable, 1000L);
    }
    return true;
  }

  /**
   * Returns true so the long-click is consumed after the debug menu opens.
   */
  private boolean onNewUiUndoLongClick(View view) {
    ((NewMainAct) getActivity()).showDebugMenu();
    return true;
  }

  private boolean onUndoLongClick(View view) {
    ((NewMainAct) getActivity()).showDebugMenu();
    return true;
  }

  /**
   * A lost boost hides the whole boost area; a gained one starts or restarts the ticker.
   */
  @Override
  public final void onBoostAvailable(boolean available) {
    if (!available) {
      ViewUtils.setVisible(boostLayout, false);
      return;
    }
    startBoostTicker();
  }

  /**
   * Two renderers. With the likes bar it fills the bar; otherwise it drives an animation owned by
   * the host activity. alertType is "old" for the daily summary and "new" for new likes, and is
   * also sent with the tracking event.
   */
  @Override
  protected final void showSeeAlert(String avatarUrl, String text, String alertType, int newCount,
                                    int totalCount) {
    if (AbTestUtils.isLikesBarEnabled() && likesBarController != null) {
      if (!TextUtils.isEmpty(avatarUrl)) {
        PutongApp.images.load(likesAvatar, avatarUrl);
      }
      // Chooses the count the bar highlights. Outside China without see privilege and with no new
      // likes, it shows the total twice (e.g. 12 total, 0 new gives 12, 12); in China before the
      // bar's first showing, the same; otherwise the new count (e.g. 3 new of 12 gives 3, 12).
      if ((Long) PutongApp.data.likes.seePrivilegeTime.get() <= 0L && !Region.isChina() && newCount <= 0) {
        likesBarController.showLikes(text, totalCount, totalCount);
      } else if (Region.isChina() && !likesBarController.hasShownFirst.get() && newCount <= 0) {
        likesBarController.showLikes(text, totalCount, totalCount);
      } else {
        likesBarController.showLikes(text, newCount, totalCount);
      }
    } else {
      NewMainAct homeActivity = (NewMainAct) getActivity();
      homeActivity.seeAlertText.setText(text);
      if (!TextUtils.isEmpty(avatarUrl)) {
        PutongApp.images.load(homeActivity.seeAlertAvatar, avatarUrl);
      }
      // A running animation makes this call a no-op, including its tracking event, so overlapping
      // alerts do not restart it.
      if (homeActivity.seeAlertAnimator != null) {
        if (!homeActivity.seeAlertAnimator.isRunning()) {
          ViewUtils.setShown(homeActivity.seeAlertIcon, false);
          ViewUtils.setShown(homeActivity.seeAlertBubble, false);
          // Later runs always start without delay, even for "old" alerts; the one-second delay is
          // set only when the animator is first built.
          homeActivity.seeAlertAnimator.setStartDelay(0L);
          // While the alert container is visible its own animation is still running, so the start
          // is deferred to that container's end callback.
          if (ViewUtils.isVisible(homeActivity.seeAlertContainer)) {
            AnimatedLayout seeAlertContainer = homeActivity.seeAlertContainer;
            Animator seeAlertAnimator = homeActivity.seeAlertAnimator;
            seeAlertContainer.setEndCallback(new StartAnimatorCallback(seeAlertAnimator));
          } else {
            homeActivity.seeAlertAnimator.start();
          }
          PutongApp.tracker.track(false, "see_float_alert.show", false, new Object[]{"alertType", alertType});
        }
      } else {
        // the alert animation is built once and reused afterwards
        FrameLayout.LayoutParams prams = (FrameLayout.LayoutParams) homeActivity.seeAlertIcon.getLayoutParams();
        // Places the icon at three eighths of the screen width less 11 dp; on a 1080 px wide
        // screen that is 405 px minus 11 dp.
        prams.setMargins(ViewUtils.screenWidth() * 3 / 8 - DisplayUtils.dp(11.0F), 0, 0,
            homeActivity.seeAlertIconBottomMargin);
        homeActivity.seeAlertIcon.setLayoutParams(prams);
        FrameLayout.LayoutParams prams2 = (FrameLayout.LayoutParams) homeActivity.seeAlertBubble.getLayoutParams();
        prams2.setMargins(ViewUtils.screenWidth() * 3 / 8 - DisplayUtils.dp(35.0F), 0, 0,
            homeActivity.seeAlertBubbleBottomMargin);
        LinearInterpolator inerpolator = new LinearInterpolator();
        homeActivity.seeAlertBubble.setLayoutParams(prams2);

        // Each icon sequence spans 1500 ms with its pauses: fade 200 + pause 1100 + fade 200, rise
        // 500 + pause 200 + fall 800, and the same for scaling up to 2.4 and back, while the icon
        // turns 720 degrees over 1500 ms.
        Animator alphaInAni = AnimatorFactory2.ofFloat(homeActivity.seeAlertIcon, "alpha", 0L, 200L, inerpolator, 0.0F, 1.0F);
        Animator alphaOutAni = AnimatorFactory2.ofFloat(homeActivity.seeAlertIcon, "alpha", 0L, 200L, inerpolator, 1.0F, 0.0F);
        Animator alphaAni = AnimatorFactory2.sequence(alphaInAni, AnimatorFactory2.pause(1100), alphaOutAni);
        Animator translationYUpAni = AnimatorFactory2.ofFloat(homeActivity.seeAlertIcon, "translationY", 0L, 500L,
            inerpolator, 0.0F, -homeActivity.seeAlertJumpHeight);
        Animator tanslationYDownAni = AnimatorFactory2.ofFloat(homeActivity.seeAlertIcon, "translationY", 0L, 800L,
            inerpolator, -homeActivity.seeAlertJumpHeight, 0.0F);
        Animator upAndDownAni = AnimatorFactory2.sequence(translationYUpAni, AnimatorFactory2.pause(200), tanslationYDownAni);

        Animator scaleSmallAni = AnimatorFactory2.ofProperty(homeActivity.seeAlertIcon, AnimatorFactory2.SCALE, 0L, 500L, inerpolator,
            new float[]{1.0F, 2.4F});
        Animator scaleBigAni = AnimatorFactory2.ofProperty(homeActivity.seeAlertIcon, AnimatorFactory2.SCALE, 0L, 800L, inerpolator,
            new float[]{2.4F, 1.0F});
        Animator scaleAni = AnimatorFactory2.sequence(scaleSmallAni, AnimatorFactory2.pause(200), scaleBigAni);

        Animator rotationAni = AnimatorFactory2.ofFloat(homeActivity.seeAlertIcon, "rotation", 0L, 1500L, inerpolator,
            0.0F, 720.0F);
        // The bubble scales and shakes around a point 20 dp across and 40 dp down.
        homeActivity.seeAlertBubble.setPivotX(DisplayUtils.dp(20.0F));
        homeActivity.seeAlertBubble.setPivotY(DisplayUtils.dp(40.0F));

        // The bubble parts use 1500 where the icon parts use 0, so the bubble enters as the icon's
        // 1500 ms run ends; its shake then moves it between 1 and -1 for 2000 ms before a 500 ms
        // fade.
        Animator shakeAlphaIn = AnimatorFactory2.ofFloat(homeActivity.seeAlertBubble, "alpha", 1500L, 400L, inerpolator,
            0.0F, 1.0F);
        Animator shakeShort = AnimatorFactory2.ofFloat(homeActivity.seeAlertBubble, "translationY", 0L, 2000L, inerpolator,
            1.0F, -1.0F, 1.0F, -1.0F, 1.0F, -1.0F, 1.0F, -1.0F, 0.0F);
        Animator shakeAlphaOut = AnimatorFactory2.ofFloat(homeActivity.seeAlertBubble, "alpha", 0L, 500L, inerpolator,
            1.0F, 0.0F);
        Animator wordAni = AnimatorFactory2.sequence(shakeAlphaIn, shakeShort, shakeAlphaOut);
        Animator shakeBigTwinkleAlpha = AnimatorFactory2.ofProperty(homeActivity.seeAlertBubble, AnimatorFactory2.SCALE, 1500L, 400L,
            inerpolator, new float[]{0.0F, 1.0F});
        Animator shakeBigTwinkle = AnimatorFactory2.ofFloat(homeActivity.seeAlertBubble, "translationY", 1500L, 400L,
            inerpolator, DisplayUtils.dp(24.0F), 0.0F);

        // Everything plays together, with the bubble group nested inside, and the finished
        // animator is stored on the activity for reuse.
        homeActivity.seeAlertAnimator = AnimatorFactory2.together(alphaAni, upAndDownAni, scaleAni, rotationAni,
            AnimatorFactory2.together(wordAni, shakeBigTwinkleAlpha, shakeBigTwinkle));

        // Listeners switch the icon and bubble visibility at the right moments; the finish
        // listener goes on the combined animator so it fires once the longest part ends.
        AnimatorFactory2.doOnStart(shakeBigTwinkle, new SeeAlertBubbleStartListener(homeActivity));
        AnimatorFactory2.doOnEnd(wordAni, new SeeAlertBubbleEndListener(homeActivity));
        AnimatorFactory2.doOnEnd(rotationAni, new SeeAlertRotationEndListener(homeActivity));
        AnimatorFactory2.doOnStart(rotationAni, new SeeAlertRotationStartListener(homeActivity));
        AnimatorFactory2.doOnEnd(homeActivity.seeAlertAnimator, new SeeAlertFinishListener(homeActivity));
        if ("old".equals(alertType)) {
          homeActivity.seeAlertAnimator.setStartDelay(1000L);
        }
        if (ViewUtils.isVisible(homeActivity.seeAlertContainer)) {
          AnimatedLayout seeAlertContainer = homeActivity.seeAlertContainer;
          Animator seeAlertAnimator = homeActivity.seeAlertAnimator;
          seeAlertContainer.setEndCallback(new StartAnimatorCallback(seeAlertAnimator));
        } else {
          homeActivity.seeAlertAnimator.start();
        }

        PutongApp.tracker.track(false, "see_float_alert.show", false, new Object[]{"alertType", alertType});
      }
    }
  }

  /**
   * Does nothing unless boost is enabled. Creates the ticker and its listener on first use and
   * starts ticking on every call.
   */
  private void startBoostTicker() {
    if (!AbTestUtils.isBoostEnabled()) {
      return;
    }
    if (this.boostTicker == null) {
      this.boostTicker = new BoostTicker();
    }
    BoostTicker boostTicker = this.boostTicker;
    if (boostTickListener == null) {
      boostTickListener = new BoostTickListener(this);
    }
    boostTicker.start(boostTickListener);
  }

  /**
   * Drops the shared view references so the fragment holds no destroyed views; callbacks that run
   * after this must null-check, as removeViewWithTag and onBoostTick do.
   */
  @Override
  public final void onDestroyContentView() {
    super.onDestroyContentView();
    rootLayout = null;
    undoButton = null;
    titleLogo = null;
    locationTitleLayout = null;
    locationTitleText = null;
    cardFilterButton = null;
    titleBarShadow = null;
    boostLayout = null;
    boostIcon = null;
    boostCountdownText = null;
    boostAnimView = null;
    cardContainer = null;
    cardInfoLayout = null;
    cardInfoRow = null;
    cardBadgeView = null;
    cardIcon = null;
    cardTitleText = null;
    cardSubtitleText = null;
    cardTagView = null;
    cardPager = null;
    cardActionBar = null;
    emptyHint = null;
    noLocationView = null;
    // Per-view flags are reset so a recreated view resizes the pager again and animates the likes
    // count.
    pendingCard = null;
    viewCreated = false;
    skipLikesAnimation = false;
    cardPagerSized = false;
  }

  /**
   * The getters below give the base class this page's views; they return null before
   * createContentView and after onDestroyContentView.
   */
  @Override
  public final CardInfoLayout getCardInfoLayout() {
    return cardInfoLayout;
  }

  @Override
  public final InfoRow getCardInfoRow() {
    return cardInfoRow;
  }

  @Override
  public final BadgeView getCardBadgeView() {
    return cardBadgeView;
  }

  @Override
  public final AvatarView getCardIcon() {
    return cardIcon;
  }

  @Override
  public final TextLabel getCardSubtitleText() {
    return cardSubtitleText;
  }

  @Override
  public final TagView getCardTagView() {
    return cardTagView;
  }

  @Override
  public final CardPager getCardPager() {
    return cardPager;
  }

  @Override
  public final IconView getUndoButton() {
    return undoButton;
  }

  @Override
  public final View getBoostLayout() {
    return boostLayout;
  }

  @Override
  public final CardActionBar getCardActionBar() {
    return cardActionBar;
  }

  /**
   * Only the old layout assigns this view, so it is null on the new layout.
   */
  @Override
  public final View getTitleBarShadow() {
    return titleBarShadow;
  }

  /**
   * 0 is View.VISIBLE; GONE or INVISIBLE both count as not shown.
   */
  @Override
  public final boolean isNoLocationViewShown() {
    return noLocationView.getVisibility() == 0;
  }

  @Override
  public final NoLocationView getNoLocationView() {
    return noLocationView;
  }

  @Override
  public final void checkLocation() {
    updateLocationState();
  }

  /**
   * Opens the current card's profile with request code 18, so the result comes back to this
   * fragment. With profile opt on, it uses the origin-tagged intent unless both origin tracking
   * flags are off. Otherwise the new UI uses SquareCardProfileTransition when the new transition
   * or large square card is on, else CardProfileTransition; the old UI uses
   * DefaultProfileTransition with NewProfileAct.
   */
  @Override
  public final void openProfile(String source, int position) {
    PutongApp.tracker.track(true, "ui_swipe_profile", false, new Object[0]);
    if (AbTestUtils.isProfileOptEnabled()) {
      // All these intents read the pager's current fragment as HomeCardFrag, so a card must be
      // showing when this runs.
      Intent intent = !AbTestUtils.isProfileOriginTracking() && !AbTestUtils.isProfileOriginTrackingAlt()
          ? NewProfileOptAct.intent((NewMainAct) getActivity(),
          ((HomeCardFrag) cardPager.currentFragment()).user.id, source, true, false, position,
          Boolean.valueOf(true))
          : NewProfileOptAct.intentWithOrigin((NewMainAct) getActivity(),
          ((HomeCardFrag) cardPager.currentFragment()).user.id, source, true, false, position,
          Boolean.valueOf(true), "", "ValueOriginFromHomeCard");
      ProfileOptTransition transition = new ProfileOptTransition();
      act().startForResult(this, intent, 18, transition);
    } else {
      Act.TransitionHelper transition = newUi1
          ? !AbTestUtils.isNewProfileTransition() && !AbTestUtils.isSquareCardLarge()
          ? new CardProfileTransition() : new SquareCardProfileTransition()
          : new DefaultProfileTransition();
      Intent intent = newUi1
          ? ProfileAct.intent((NewMainAct) getActivity(), ((HomeCardFrag) cardPager.currentFragment()).user.id,
          source, true, false)
          : NewProfileAct.intent((NewMainAct) getActivity(),
          ((HomeCardFrag) cardPager.currentFragment()).user.id, source, true, false, position);
      act().startForResult(this, intent, 18, transition);
    }
  }

  /**
   * A null title shows the page title (topTitle on the new layout, the logo on the old) and hides
   * the location row; any other value shows the location row with that text and hides the page
   * title. 0 is VISIBLE and 8 is GONE.
   */
  private void setTitle(String s) {
    // topTitle is expected on the new layout; if it is missing the title is skipped and a report
    // may be sent.
    if (newUi1 && topTitle == null) {
      ErrorLogger2 crashReporter = ErrorLogger2.INSTANCE;
      Throwable e = new Throwable("NewUi1 is Enabled but _titlebar_old_top_title == null. userId:"
          + PutongApp.account.userId());
      // only one report in a hundred is sent
      if (RandomUtils.nextInt(0, 100) == 0) {
        crashReporter.report(e);
      }
    }
    if (s == null) {
      if (newUi1) {
        if (topTitle != null) {
          topTitle.setVisibility(0);
        }
      } else {
        titleLogo.setVisibility(0);
      }
      locationTitleLayout.setVisibility(8);
    } else {
      locationTitleText.setText(s);
      locationTitleLayout.setVisibility(0);
      if (newUi1) {
        if (topTitle != null) {
          topTitle.setVisibility(8);
        }
      } else {
        titleLogo.setVisibility(8);
      }
    }
  }

  /**
   * Does nothing unless the likes bar is enabled and set up.
   */
  @Override
  protected final void setLikesBarShown(boolean shown) {
    if (AbTestUtils.isLikesBarEnabled() && likesBar != null && likesBarController != null) {
      // In China a collapsed bar stays hidden whatever is asked.
      if (Region.isChina() && likesBarController.collapsed) {
        ViewUtils.setVisible(likesBar, false);
        return;
      }
      // Hiding cancels the bar's animation first so it does not keep running off screen.
      if (!shown) {
        likesBarController.cancelAnimation();
      }
      ViewUtils.setVisible(likesBar, shown);
    }
  }

  /**
   * Unlike startBoostTicker this never creates a ticker; it only updates one that exists.
   */
  public final void refreshBoostTicker() {
    if (this.boostTicker != null) {
      BoostTicker boostTicker = this.boostTicker;
      if (boostTickListener == null) {
        boostTickListener = new BoostTickListener(this);
      }
      boostTicker.update(boostTickListener);
    }
  }

  /**
   * Registers for shakes only while the page is visible, in SHOWN state and the host window has
   * focus; in any other case it unregisters and drops the listener. Sensor type 1 is the
   * accelerometer and rate 3 is SENSOR_DELAY_NORMAL.
   */
  public final void updateShakeDetection() {
    if (AbTestUtils.isShakeUndoDisabled()) {
      return;
    }
    if (!isHidden() && EventType2.SHOWN.equals(pageState()) && (NewMainAct) getActivity() != null
        && ((NewMainAct) getActivity()).hasWindowFocus()) {
      ShakeDetector shakeDetector = this.shakeDetector;
      // A new ShakeUndoListener replaces the previous one on each registering call.
      ShakeUndoListener listener = new ShakeUndoListener(this);
      if (shakeDetector.sensorManager != null) {
        shakeDetector.listener = listener;
        shakeDetector.sensorManager.registerListener(shakeDetector,
            shakeDetector.sensorManager.getDefaultSensor(1), 3);
      }
    } else {
      ShakeDetector shakeDetector = this.shakeDetector;
      shakeDetector.listener = null;
      if (shakeDetector.sensorManager != null) {
        shakeDetector.sensorManager.unregisterListener(shakeDetector);
      }
    }
  }

  /**
   * Acts on changes between checks. Denied to granted: asks for a fresh location and waits for one
   * fix. Granted to denied: shows the guide and tracks the guide page once. Denied to denied:
   * shows the guide without tracking. Granted to granted: only the visibility below runs.
   */
  private void updateLocationState() {
    boolean granted = Permissions.hasAny("android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION");
    if (!locationPermissionGranted && granted) {
      PutongApp.locationService.requestUpdate();
      Observable<Location> locations = PutongApp.locationService.locations()
          .timeout(10L, TimeUnit.SECONDS, Schedulers.computation());
      ObservableSupplier boundLocations = new ObservableSupplier(this, locations);
      Observable observedLocations = Observable.create(new BindingOnSubscribe(this, boundLocations))
          .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
      // An error, including the timeout, completes the stream instead of failing it; take(1) then
      // keeps the first fix. If none came, single() signals an error, which goes to
      // IgnoreErrorAction.
      OnErrorCompleteOperator errorComplete = OnErrorCompleteOperator.instance();
      Observable safeLocations = observedLocations.lift(errorComplete);
      Observable firstLocation = safeLocations.take(1);
      Observable.Operator toSingle = OperatorSingle.instance();
      Observable singleLocation = firstLocation.lift(toSingle);
      singleLocation.subscribe(IgnoreLocationAction.INSTANCE, IgnoreErrorAction.INSTANCE);
    } else if (!granted) {
      noLocationView.showGuide();
      if (locationPermissionGranted) {
        PutongApp.tracker.track(true, "no_location_guide_page.show", false, new Object[0]);
      }
    }
    // Exactly one of the card container and the no-location view is visible.
    ViewUtils.setVisible(cardContainer, granted);
    ViewUtils.setVisible(noLocationView, !granted);
    // Stored last so the next call compares against this result.
    locationPermissionGranted = granted;
  }

  @Override
  public void refreshPermissionState() {
    updateLocationState();
  }

  /**
   * super runs first so page state is up to date before updateShakeDetection reads it.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    updateShakeDetection();
    UserProfile7 me = PutongApp.data.users.me();
    // Boost views change only when the user has an active boost and the host is resumed; settings
    // may be null and is checked first.
    if (me.settings != null && me.settings.boost.active && isResumed()) {
      // Hiding releases the ticker and puts back the plain boost icon; showing restarts it through
      // startBoostTicker.
      if (hidden && boostTicker != null) {
        boostTicker.release();
        ViewUtils.setShown(boostCountdownText, false);
        ViewUtils.setShown(boostAnimView, false);
        ViewUtils.setShown(boostIcon, true);
      } else {
        startBoostTicker();
      }
    }
    // Leaving this page turns immersive mode off on the host window.
    if (hidden && (NewMainAct) getActivity() != null) {
      SystemUi.setImmersive(((NewMainAct) getActivity()).getWindow().getDecorView(), false);
    }
    // With video tips on, hiding tells the pager and sets a showing tip to INVISIBLE (4).
    if (AbTestUtils.isVideoTipEnabled() && hidden) {
      HomeCardFrag.onPagerHidden(cardPager);
      HomeCardFrag cardFrag = (HomeCardFrag) cardPager.currentFragment();
      if (cardFrag != null) {
        TipsHolder tipsHolder = cardFrag.tipsHolder;
        if (tipsHolder.tipView.getVisibility() == 0) {
          tipsHolder.tipView.setVisibility(4);
        }
      }
    }
    pageStayTracker.onHiddenChanged(hidden);
    // Stops the likes bar animation when hidden, as setLikesBarShown does.
    if (AbTestUtils.isLikesBarEnabled() && hidden && likesBarController != null) {
      likesBarController.cancelAnimation();
    }
  }

  /**
   * The tip is hidden before super.onStop so it is not showing when the page comes back.
   */
  @Override
  public void onStop() {
    if (AbTestUtils.isVideoTipEnabled()) {
      HomeCardFrag cardFrag = (HomeCardFrag) cardPager.currentFragment();
      if (cardFrag != null) {
        TipsHolder tipsHolder = cardFrag.tipsHolder;
        if (tipsHolder.tipView.getVisibility() == 0) {
          tipsHolder.tipView.setVisibility(4);
        }
      }
    }
    super.onStop();
  }

  /**
   * Adds entries after the base class's debug actions, in this order, each a label paired with its
   * action.
   */
  @Override
  public final ArrayList<Pair3<String, dWz>> debugActions() {
    ArrayList executexyzes = super.debugActions();
    executexyzes.add(CollectionUtils.pair("showNewUi1.0SeeAnimation", new SeeCountDebugAction(this)));
    executexyzes.add(CollectionUtils.pair("getNonSystemPakageList", new HomeFragStartAction1(this)));
    executexyzes.add(CollectionUtils.pair("showFiltrateGuidBubble", new TitleGuideDebugAction(this)));
    executexyzes.add(CollectionUtils.pair("getSystemPakageList", new HomeFragStartAction4(this)));
    executexyzes.add(CollectionUtils.pair("getRunningApps", new HomeFragStartAction7(this)));
    executexyzes.add(CollectionUtils.pair("Live Square act", new HomeFragStartAction5(this)));
    executexyzes.add(CollectionUtils.pair("Live Activities act", new HomeFragStartAction6(this)));
    return executexyzes;
  }

  @Override
  public final Act act() {
    return (NewMainAct) getActivity();
  }

  /**
   * The ticker is released only when keepBoostTicker is false and the user is still logged in.
   * Pending bubble removal and delayedRunnable posts are always cancelled.
   */
  public static void onRelease(NewHomeFrag frag) {
    if (frag.boostTicker != null && !frag.keepBoostTicker && PutongApp.account.isLoggedIn()) {
      frag.boostTicker.release();
    }
    Handlers.removeCallbacks(frag.removeBubbleRunnable);
    Handlers.removeCallbacks(frag.delayedRunnable);
  }

  /**
   * Passes only while the card tab is selected. Without the likes bar an overlay on the host also
   * blocks the alert; with the bar the overlay is ignored.
   */
  public static Boolean isOnCardTab(NewHomeFrag frag, LikeRepo.LikeInfo info) {
    return ((NewMainAct) frag.getActivity()).isTabSelected(NewMainBaseAct.Tab.Card)
        && (AbTestUtils.isLikesBarEnabled() || !((NewMainAct) frag.getActivity()).isShowingOverlay());
  }

  /**
   * Also has side effects for every info that reaches it: in China it stamps the refresh time, and
   * a zero count clears firstLikesAlert. Example: 0 likes then 5 likes means the first alert takes
   * the "new likes" branch.
   */
  public static Boolean hasLikes(NewHomeFrag frag, LikeRepo.LikeInfo info) {
    if (Region.isChina()) {
      PutongApp.data.likes.lastRefreshTime.set(PutongApp.clock.currentTime());
    }
    int likeCount = info.likeCount;
    if (likeCount == 0) {
      frag.firstLikesAlert = false;
    }
    return info.likeCount > 0;
  }

  /**
   * Builds the see alert from like info; the avatar is the first liker's first media thumbnail, or
   * none.
   */
  public static void showLikesAlert(NewHomeFrag frag, LikeRepo.LikeInfo info) {
    UserProfile7 liker;
    String url;
    if (!CollectionUtils.isEmpty(info.likers) && (liker = info.likers.get(0)) != null) {
      url = liker.mediaList.get(0).thumbnail().url;
    } else {
      url = null;
    }
    // firstLikesAlert is cleared even when today's alert was already shown, so the next info goes
    // to the "new likes" branch.
    if (frag.firstLikesAlert) {
      frag.firstLikesAlert = false;
      if (!DateUtils.isToday(frag.lastSeeAnimShownTime.get())) {
        frag.lastSeeAnimShownTime.set(Calendar.getInstance().getTimeInMillis());
        String count = Region.isChina() ? Common.formatLikeCountCn(info.likeCount)
            : Common.formatLikeCount(info.likeCount);
        String text = frag.getString(Region.useAlternativeText() ? 2131690943 : 2131690944, count);
        // If the page is not SHOWN, text, avatar and counts are stored in pendingSeeAlert instead
        // of being shown now.
        if (frag.pageState() == EventType2.SHOWN) {
          frag.showSeeAlert(url, text, "old", info.newLikeCount, info.likeCount);
        } else {
          frag.pendingSeeAlert = new Quad<>(text, url, info.newLikeCount, info.likeCount);
        }
      }
    } else {
      // With the likes bar, a new count of zero or less is replaced by the latest like info's new
      // count. Example: info has 0 new, latest has 4, so 4 is used.
      int newCount = AbTestUtils.isLikesBarEnabled()
          ? info.newLikeCount <= 0 ? PutongApp.data.likes.latestLikeInfo().newLikeCount : info.newLikeCount
          : info.newLikeCount;
      // Shown at most once per instance, and only in China or with a see privilege time above
      // zero.
      if (!frag.newLikesAlertShown && newCount > 0
          && (Region.isChina() || (Long) PutongApp.data.likes.seePrivilegeTime.get() > 0L)) {
        String count = Common.formatLikeCount(newCount);
        frag.showSeeAlert(url, frag.getString(Region.useAlternativeText() ? 2131690945 : 2131690946, count),
            "new", newCount, info.likeCount);
        frag.newLikesAlertShown = true;
      }
    }
  }

  /**
   * Combines full and new-like info; each side re-emits with the other's last value, and the
   * result is handed this fragment when wrapped.
   */
  public static Observable likeInfoPairs(NewHomeFrag frag, AppState state) {
    Observable combined = Observable.combineLatest(PutongApp.data.likes.likeInfo, PutongApp.data.likes.newLikeInfo,
        LikeInfoPairFunc.INSTANCE);
    ObservableSupplier bound = new ObservableSupplier(frag, combined);
    return Observable.create(new BindingOnSubscribe(frag, bound));
  }

  public static Boolean canUpdateLikesBar(NewHomeFrag frag, Pair3 pair) {
    return frag.likesBarController != null;
  }

  /**
   * The new count from the second info is written into the first one, so the bar sees totals and
   * new count together; this changes the first info object.
   */
  public static void updateLikesBar(NewHomeFrag frag, Pair3 pair) {
    LikeRepo.LikeInfo first = (LikeRepo.LikeInfo) pair.first;
    first.newLikeCount = ((LikeRepo.LikeInfo) pair.second).newLikeCount;
    LikesBarController controller = frag.likesBarController;
    // Bind comes before update so the controller has the info before it draws.
    boolean animate = !frag.skipLikesAnimation;
    controller.bind(first);
    controller.update(first, animate);
  }

  /**
   * The NetworkInfo argument is not read; the monitor's current connection state decides.
   */
  public static Boolean isConnected(NetworkInfo info) {
    return NetworkMonitor.isConnected();
  }

  /**
   * A new StateLoader per call, then switchMap onto state requests; used once a connection
   * returns.
   */
  public static Observable reloadState(NetworkInfo info) {
    UserSession data = PutongApp.data;
    return data.stateRequests.switchMap(new StateLoader(data));
  }

  public static Observable refreshLikes(AppState state) {
    return PutongApp.data.likes.refresh();
  }

  public static LikeState likeState(AppState state) {
    return state.likes;
  }

  public static Boolean canShowInitialLikes(NewHomeFrag frag, LikeState state) {
    return frag.likesBarController != null;
  }

  /**
   * Runs once per instance, never in China or while the likes animation is skipped. The cached
   * info is used when present, with its new count replaced by the latest one; that changes the
   * cached object.
   */
  public static void showInitialLikes(NewHomeFrag frag, LikeState state) {
    if (!frag.initialLikesShown && !Region.isChina() && !frag.skipLikesAnimation) {
      LikeRepo.LikeInfo info = PutongApp.data.likes.cachedLikeInfo();
      if (info == null) {
        info = PutongApp.data.likes.latestLikeInfo();
      } else {
        info.newLikeCount = PutongApp.data.likes.latestLikeInfo().newLikeCount;
      }
      LikesBarController controller = frag.likesBarController;
      boolean animate = !frag.skipLikesAnimation;
      controller.bind(info);
      controller.update(info, animate);
      frag.initialLikesShown = true;
    }
  }

  /**
   * Missing settings are reported with the user id and A/B header, and the default pair is
   * returned; updateLocationTitle then treats it as no custom location and keeps the VIP history.
   */
  public static DoublePair locationSetting(UserProfile7 user) {
    if (user.settings == null) {
      ErrorLogger2.INSTANCE.report(new NullPointerException("user.me.settings==null, userid="
          + PutongApp.account.userId() + " ,abheader=" + AbHeader.header()));
      return DoublePair.create();
    }
    return user.settings.searchLocation.coordinates;
  }

  public static Pair3 pairLocation(DoublePair latLng, ItemList2 history) {
    return CollectionUtils.pair(latLng, history);
  }

  /**
   * A title comes from history only when both coordinates are non-zero and history has a matching
   * entry; the entry's name is used, or a fixed string when the name is empty. Otherwise any
   * non-default location is cleared from VIP history and the page title returns.
   */
  public static void updateLocationTitle(NewHomeFrag frag, Pair3 pair) {
    DoublePair first = (DoublePair) pair.first;
    List items = ((ItemList2) pair.second).items;
    // A coordinate of exactly 0.0 counts as no location, so an entry on the equator or prime
    // meridian never gets a title.
    if (first.first != 0.0 && first.second != 0.0
        && CollectionUtils.any((Collection) items, (Func1) new LocationMatchPredicate(first))) {
      ContactInfo location = (ContactInfo) CollectionUtils.find((Collection) items,
          (Func1) new HistoryLocationPredicate(first));
      frag.setTitle(TextUtils.isEmpty(location.name) ? frag.getString(2131691024) : location.name);
    } else {
      if (!first.equals(DoublePair.create())) {
        VipLocationHistoryAct.clearLocation((NewMainAct) frag.getActivity());
      }
      frag.setTitle(null);
    }
  }

  /**
   * Any page event re-evaluates shake registration; updateShakeDetection decides on register or
   * unregister.
   */
  public static void onPageStateForShake(NewHomeFrag frag, EventType2 state) {
    frag.updateShakeDetection();
  }

  /**
   * True only for HIDDEN, and only once the likes bar controller exists.
   */
  public static Boolean isHiddenWithLikesBar(NewHomeFrag frag, EventType2 state) {
    return state == EventType2.HIDDEN && frag.likesBarController != null;
  }

  /**
   * Needs the controller, which isHiddenWithLikesBar checks.
   */
  public static void cancelLikesAnimation(NewHomeFrag frag, EventType2 state) {
    frag.likesBarController.cancelAnimation();
  }

  public static Boolean isShown(EventType2 state) {
    return state == EventType2.SHOWN;
  }

  public static void onPageShown(NewHomeFrag frag, EventType2 state) {
    frag.updateLocationState();
  }

  public static BoostState boostState(AppState state) {
    return state.boost;
  }

  public static Boolean isBoostActive(UserProfile7 user) {
    return user.settings != null && user.settings.boost.active;
  }

  public static Pair3 pairBoost(BoostState state, Boolean active) {
    return CollectionUtils.pair(state, active);
  }

  /**
   * The boost state is stored on every emission, so ticks always count down to the latest end
   * time. Ticking starts here only if a ticker already exists and the page is visible;
   * startBoostTicker creates the ticker.
   */
  public static void startBoostTickerIfVisible(NewHomeFrag frag, Pair3 pair) {
    frag.tickingBoost = (BoostState) pair.first;
    if (frag.boostTicker != null && !frag.isHidden()) {
      BoostTicker boostTicker = frag.boostTicker;
      if (frag.boostTickListener == null) {
        frag.boostTickListener = new BoostTickListener(frag);
      }
      boostTicker.start(frag.boostTickListener);
    }
  }

  /** Shows the time left of the running boost; hides the countdown and stops ticking once it ends. */
  public static void onBoostTick(NewHomeFrag frag) {
    BoostState boost = frag.tickingBoost;
    // Example: an active boost ending 90 seconds from now gives 90000 ms, so the countdown shows;
    // an inactive or missing boost gives 0, which hides it and releases the ticker.
    long left = boost == null || !boost.active ? 0L : boost.endTime - DateUtils2.currentTimeMillis();
    if (frag.boostCountdownText != null) {
      ViewUtils.setShown(frag.boostCountdownText, left > 0);
      frag.boostCountdownText.setText(left > 0 ? DateUtils2.formatCountdown(left) : "");
    }
    if (left <= 0 && frag.boostTicker != null) {
      frag.boostTicker.release();
    }
  }

  /**
   * Opens CardFilterAct as a plain activity with no result expected.
   */
  public static void openCardFilter(NewHomeFrag frag, View view) {
    frag.startActivity(new Intent((NewMainAct) frag.getActivity(), CardFilterAct.class));
  }

  /**
   * Once the pager has a width it is resized a single time: compact uses width plus 94 dp, large
   * width plus 114 dp, each with 8 dp side margins. With a 1000 px width and compact cards the
   * height is 1000 px plus 94 dp. The flag stops setLayoutParams from starting another resize on
   * the layout it causes.
   */
  public static void onCardPagerLayout(NewHomeFrag frag, View view, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
    if (frag.cardPager.getWidth() > 0 && !frag.cardPagerSized) {
      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frag.cardPager.getLayoutParams();
      if (AbTestUtils.isSquareCardCompact()) {
        layoutParams.height = frag.cardPager.getWidth() + DisplayUtils.dp(80.0F) + DisplayUtils.dp(14.0F);
      } else if (AbTestUtils.isSquareCardLarge()) {
        layoutParams.height = frag.cardPager.getWidth() + DisplayUtils.dp(89.0F) + DisplayUtils.dp(25.0F);
      }
      layoutParams.leftMargin = layoutParams.rightMargin = DisplayUtils.dp(8.0F);
      frag.cardPager.setLayoutParams(layoutParams);
      frag.cardPagerSized = true;
    }
  }

  /**
   * The empty hint always goes away; the action bar appears only when cards loaded.
   */
  public static void onCardsLoaded(NewHomeFrag frag, boolean loaded) {
    ViewUtils.setVisible(frag.emptyHint, false);
    if (loaded) {
      ViewUtils.setVisible(frag.cardActionBar, true);
    }
  }

  /**
   * Centres the bubble horizontally on the boost icon and places the arrow's vertical centre at
   * the icon's centre, relative to the root's padding. Example: icon x 900, width 60, bubble width
   * 200, no padding gives translationX 830.
   */
  public static void positionBoostBubble(NewHomeFrag frag, BoostBubbleView bubble, int[] location) {
    ViewUtils.ViewBounds iconBounds = ViewUtils.boundsIn(frag.boostIcon, frag.rootLayout);
    ViewUtils.ViewBounds bubbleBounds = ViewUtils.boundsIn(bubble, frag.rootLayout);
    ViewUtils.ViewBounds arrowBounds = ViewUtils.boundsIn(bubble.arrow, frag.rootLayout);
    int centerX = iconBounds.x + iconBounds.w / 2;
    int centerY = iconBounds.y + iconBounds.h / 2;
    float translationX = centerX - frag.rootLayout.getPaddingLeft() - bubbleBounds.w / 2;
    float translationY = centerY - frag.rootLayout.getPaddingTop() - arrowBounds.h / 2;
    bubble.setTranslationX(translationX);
    bubble.setTranslationY(translationY);
    bubble.setShowing(true);
  }

  /**
   * Null-safe after the views are destroyed and when no view has the tag.
   */
  public static void removeViewWithTag(NewHomeFrag frag, String tag) {
    ViewGroup root = frag.rootLayout;
    if (root != null) {
      View view = root.findViewWithTag(tag);
      if (view != null) {
        root.removeView(view);
      }
    }
  }

  /**
   * Both location matchers compare the history entry's coordinates with the given pair, history
   * first.
   */
  public static Boolean isLocationInHistory(DoublePair latLng, ContactInfo location) {
    return VipLocationHistoryAct.isSameLocation(location.coordinates, latLng);
  }

  public static Boolean isHistoryLocation(DoublePair latLng, ContactInfo location) {
    return VipLocationHistoryAct.isSameLocation(location.coordinates, latLng);
  }

  /**
   * Acts only while the undo button is VISIBLE (0). The phone vibrates for 100 ms only when the
   * undo succeeds, and only if a vibrator is available.
   */
  public static void onShake(NewHomeFrag frag) {
    if (frag.undoButton.getVisibility() == 0) {
      PutongApp.tracker.track(true, "swpie_page_shake_undo", false, new Object[0]);
      if (frag.undoSwipe(false, true)) {
        ShakeDetector shakeDetector = frag.shakeDetector;
        if (shakeDetector.vibrator != null) {
          shakeDetector.vibrator.vibrate(100L);
        }
      }
    }
  }

  /**
   * The RefreshResult itself is not read; any completed refresh calls onRefreshed.
   */
  public static void onLikesRefreshed(RefreshResult result) {
    PutongApp.data.likes.onRefreshed();
  }

  /**
   * Debug dialog for trying a likes count on the bar; nothing happens without the likes bar
   * controller.
   */
  public static void showSeeCountDialog(NewHomeFrag frag) {
    if (frag.likesBarController != null) {
      EditText text = new EditText((NewMainAct) frag.getActivity());
      text.setInputType(4096);
      Act act = frag.act();
      Dialog2.Builder builder = new Dialog2.Builder(act);
      builder.activity = act;
      builder.customView(text).positiveButton("\u786e\u5b9a", new SeeCountConfirmListener(frag, text)).show();
    }
  }

  /**
   * Lists the first collection from AppLists as (name, package) pairs in a two-line list dialog.
   */
  public static void showNonSystemApps(NewHomeFrag frag) {
    ArrayList list = new ArrayList<>();
    CollectionUtils.forEach((Collection) AppLists.installedApps((NewMainAct) frag.getActivity()).first,
        new NonSystemAppCollector(list));
    NewMainAct activity = (NewMainAct) frag.getActivity();
    Dialog2.Builder builder = new Dialog2.Builder(activity);
    builder.activity = activity;
    Dialog2.Builder titledBuilder = builder.title("Installed Non-System APP");
    NewMainAct itemActivity = (NewMainAct) frag.getActivity();
    titledBuilder.items(new TwoLineDialogListAdapter(itemActivity, list)).show();
  }

  /**
   * Unlike onContentViewCreated this shows the guide without checking its count or last-shown
   * time.
   */
  public static void showTitleGuide(NewHomeFrag frag) {
    if (frag.titleGuide == null) {
      frag.titleGuide = new TitleGuideController((NewMainAct) frag.getActivity(), frag.rootLayout,
          frag.newUiTitleBar, frag.topTitle, frag.locationTitleLayout);
    }
    frag.titleGuide.show();
  }

  /**
   * Same as the list above but over the second collection from AppLists.
   */
  public static void showSystemApps(NewHomeFrag frag) {
    ArrayList list = new ArrayList<>();
    CollectionUtils.forEach((Collection) AppLists.installedApps((NewMainAct) frag.getActivity()).second,
        new SystemAppCollector(list));
    NewMainAct activity = (NewMainAct) frag.getActivity();
    Dialog2.Builder builder = new Dialog2.Builder(activity);
    builder.activity = activity;
    Dialog2.Builder titledBuilder = builder.title("Installed System APP");
    NewMainAct itemActivity = (NewMainAct) frag.getActivity();
    titledBuilder.items(new TwoLineDialogListAdapter(itemActivity, list)).show();
  }

  /**
   * Lists running apps the same way.
   */
  public static void showRunningApps(NewHomeFrag frag) {
    ArrayList list = new ArrayList<>();
    CollectionUtils.forEach(AppLists.runningApps((NewMainAct) frag.getActivity()), new RunningAppCollector(list));
    NewMainAct activity = (NewMainAct) frag.getActivity();
    Dialog2.Builder builder = new Dialog2.Builder(activity);
    builder.activity = activity;
    Dialog2.Builder titledBuilder = builder.title("Running APP");
    NewMainAct itemActivity = (NewMainAct) frag.getActivity();
    titledBuilder.items(new TwoLineDialogListAdapter(itemActivity, list)).show();
  }

  public static void openLiveSquare(NewHomeFrag frag) {
    ((NewMainAct) frag.getActivity()).startActivity(LiveSquareAct.intent((NewMainAct) frag.getActivity(), null));
  }

  public static void openLiveActivities(NewHomeFrag frag) {
    ((NewMainAct) frag.getActivity()).startActivity(LiveActivitiesAct.intent((NewMainAct) frag.getActivity()),
        null);
  }

  /**
   * Each app becomes an (app name, package name) pair for the two-line list.
   */
  public static void addNonSystemApp(ArrayList list, AppLists.AppInfo app) {
    list.add(CollectionUtils.pair(app.appName, app.packageName));
  }

  public static void addSystemApp(ArrayList list, AppLists.AppInfo app) {
    list.add(CollectionUtils.pair(app.appName, app.packageName));
  }

  public static void addRunningApp(ArrayList list, AppLists.AppInfo app) {
    list.add(CollectionUtils.pair(app.appName, app.packageName));
  }

  /**
   * An entry that does not parse as an integer keeps the count at 30, and the label still shows
   * the text as typed. Example: "abc" shows count 30 with "abc" in the label.
   */
  public static void applySeeCount(NewHomeFrag frag, EditText text) {
    int count = 30;
    try {
      count = Integer.parseInt(text.getText().toString());
    } catch (Exception e) {
      // keeps the default count
    }
    frag.likesBarController.showLikes("\u6709" + text.getText().toString() + "\u4eba\u559c\u6b22\u4f60 ", count,
        count);
  }

  public static void ignoreError(Throwable e) {
  }

  public static Boolean isTrue(Boolean b) {
    return b;
  }

  public static void ignoreResult(ResultEvent event) {
  }

  /**
   * Gives callback classes access to the private long-click handlers; the result is returned so
   * the view knows the long-click was handled.
   */
  public static boolean handleUndoLongClick(NewHomeFrag frag, View view) {
    return frag.onUndoLongClick(view);
  }

  public static void ignoreBundle(Bundle bundle) {
  }

  public static boolean handleBoostLongClick(NewHomeFrag frag, View view) {
    return frag.showBoostRemainingBubble(view);
  }

  public static boolean handleNewUiUndoLongClick(NewHomeFrag frag, View view) {
    return frag.onNewUiUndoLongClick(view);
  }

  @Override
  public final String trackingPageId() {
    return "p_suggest_users_home_view";
  }

  // ---- members the main activity, the transitions and the view provider reach

  /** The card a transition is waiting to show; cleared with the views. */
  public ProfileCardView pendingCard;
  /** True between onCreateView and onDestroyView. */
  public boolean viewCreated;
  /** Set while the boost ticker must survive the release of the page. */
  public boolean keepBoostTicker;
  /** A see alert that came while the page was not shown: text, avatar url, new and total count. */
  public Quad<String, String, Integer, Integer> pendingSeeAlert;
  /** The views the list view provider hands out; tipView is the plain tip, styledTipView the styled one. */
  public View footerView;
  public View emptyView;
  public TextView titleView;
  public AnimatedView listHost;
  public View tipView;
  public View styledTipView;
  public Runnable hideTipRunnable;

  /** The host's lifecycle and this page's SHOWN and HIDDEN. */
  public final Observable<EventType2> pageStateChanges() {
    return getEventStream();
  }

  /** HIDDEN while hidden, SHOWN while visible in a resumed host, else the host's last state. */
  public final EventType2 pageState() {
    if (isHidden()) {
      return EventType2.HIDDEN;
    }
    if (isResumed()) {
      return EventType2.SHOWN;
    }
    // Null when there is no host activity.
    return getHostActivity() == null ? null : getHostActivity().lifecycleSubject.getValue();
  }

  /** Undo, as the undo button or a shake starts it. */
  public final boolean undoSwipe(boolean up, boolean fromShake) {
    // onShake passes false and true.
    return swipeCardInternal(up, fromShake);
  }

  public final void updateSensorListener() {
    updateShakeDetection();
  }

  public final void refreshSensorState() {
    updateShakeDetection();
  }

  public final void refreshCards() {
    // Passes true to the base class's refresh check.
    refreshCardsIfNeeded(true);
  }

  /** Hides the styled tip once its delay has passed and shows the plain tip again if it was showing. */
  public static void updateBoostVisibility(NewHomeFrag frag, boolean tipWasVisible) {
    ViewUtils.setVisible(frag.styledTipView, false);
    if (tipWasVisible) {
      ViewUtils.setVisible(frag.tipView, true);
    }
  }

  /**
   * Most static methods from here to resumeBoost only forward to a method above with the same
   * arguments, so either name gives the same result.
   */
  public static Boolean isDgnTab(EventType2 state) {
    return isShown(state);
  }

  public static void removeTaggedView(NewHomeFrag frag, String tag) {
    removeViewWithTag(frag, tag);
  }

  public static Boolean identityBoolean(Boolean b) {
    return isTrue(b);
  }

  public static Boolean isNetworkConnected(NetworkInfo info) {
    return isConnected(info);
  }

  public static void releaseOnDestroy(NewHomeFrag frag) {
    onRelease(frag);
  }

  public static Boolean matchVipLocationAlt(DoublePair latLng, ContactInfo location) {
    return isHistoryLocation(latLng, location);
  }

  public static boolean onBoostLongPress(NewHomeFrag frag, View view) {
    return handleBoostLongClick(frag, view);
  }

  public static void shakeUndo(NewHomeFrag frag) {
    onShake(frag);
  }

  public static Boolean matchVipLocation(DoublePair latLng, ContactInfo location) {
    return isLocationInHistory(latLng, location);
  }

  public static DoublePair getLocationSettings(UserProfile7 user) {
    return locationSetting(user);
  }

  public static void cancelCardAnimation(NewHomeFrag frag, EventType2 state) {
    cancelLikesAnimation(frag, state);
  }

  public static Observable loadNetworkData(NetworkInfo info) {
    return reloadState(info);
  }

  public static void resizeCardLayout(NewHomeFrag frag, View view, int left, int top, int right, int bottom,
                                      int oldLeft, int oldTop, int oldRight, int oldBottom) {
    onCardPagerLayout(frag, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
  }

  public static void resumeSensors(NewHomeFrag frag, EventType2 state) {
    onPageStateForShake(frag, state);
  }

  public static void showInputDialog(NewHomeFrag frag) {
    showSeeCountDialog(frag);
  }

  public static void sendLikeMessage(NewHomeFrag frag, EditText text) {
    applySeeCount(frag, text);
  }

  public static void ignoreEvent(DefaultHolder holder) {}

  public static void refreshLocationFor(NewHomeFrag frag, EventType2 state) {
    onPageShown(frag, state);
  }

  /**
   * Same (label, package) pairing as the AppInfo versions above, for process info records.
   */
  public static void addNonSystemPackage(ArrayList list, app.model.AppProcessUtil.AppProcessInfo info) {
    list.add(CollectionUtils.pair(info.appLabel, info.packageName));
  }

  public static void addSystemPackage(ArrayList list, app.model.AppProcessUtil.AppProcessInfo info) {
    list.add(CollectionUtils.pair(info.appLabel, info.packageName));
  }

  public static void addRunningPackage(ArrayList list, app.model.AppProcessUtil.AppProcessInfo info) {
    list.add(CollectionUtils.pair(info.appLabel, info.packageName));
  }

  /**
   * Pairs boost info with a flag, as pairBoost does for boost state.
   */
  public static Pair3 pairFlag(app.model.BoostInfo boost, Boolean flag) {
    return CollectionUtils.pair(boost, flag);
  }

  public static void resumeBoost(NewHomeFrag frag) {
    frag.refreshBoostTicker();
  }
}
