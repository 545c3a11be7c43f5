/*
 * Drives the home card screen by wiring reactive pipelines from the profile, the app state store,
 * swipe summaries, the network and location into view updates. It takes its child views from an
 * inflated layout by fixed child positions. Most pipelines are built in the constructor behind
 * feature switches. They call static helpers that take the fragment as their first argument, so
 * those helpers read and write the fragment's fields and preferences directly. The see-animation
 * controller exists only in the new UI and only after onViewCreated, which is why many helpers
 * test it for null. Per-account counters live in preferences whose keys end with the user id, and
 * showBoostTip reads them to limit how often feedback tips appear.
 */
package com.p1.mobile.putong.newui.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.ui.home.BounceButton;
import com.p1.mobile.putong.ui.profile.ProfileAct;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.AbHeader;
import l.ActionLayout;
import app.model.AppImageView;
import app.model.AppState;
import app.model.AppTextView;
import l.AwardInfo;
import l.BarLayout;
import app.model.BooleanPreference;
import l.BoostGuideListener;
import app.model.BoostHelper;
import app.model.BoostInfo;
import l.BoostPackage;
import l.BubbleView;
import app.model.SuggestRepo;
import app.model.CardStackView;
import l.City;
import l.CityList;
import app.model.CollectionUtils;
import app.model.Colors;
import app.model.ContainerLayout;
import l.ContentState;
import app.model.Coordinate;
import app.model.ErrorLogger2;
import app.model.DisplayUtils;
import app.model.AbTestUtils;
import l.ExtraBarView;
import app.model.FeatureSwitches;
import app.model.Flags;
import app.model.Gender;
import app.model.PutongApp;
import l.GuideAnimView;
import app.model.GuideView;
import app.model.Handlers;
import app.model.HeaderLayout;
import l.HomeActionButton;
import l.HomeSettings;
import l.HomeStats;
import app.model.IntPref;
import app.model.LocationHelper;
import l.LocationPermissionView;
import app.model.LongPreference;
import com.p1.mobile.putong.newui.main.NewMainBaseAct.Tab;
import app.model.Network;
import l.OldUserGuide;
import app.model.TrackingEvent;
import app.model.Pair3;
import app.model.PanelLayout;
import app.model.Permissions;
import app.model.ProfileResultCallback;
import app.model.RandomUtils;
import l.RemainingCountBubble;
import app.model.UserSession;
import app.model.RxTransformers;
import l.SeeAnimController;
import l.SeeAnimView;
import l.SeeInfo;
import l.StateSelector;
import l.StatsLogger;
import app.model.StatusBars;
import l.StringPref;
import l.SwipeRepository;
import l.SwipeSummaryMapper;
import l.SwipeTexts;
import l.Trigger;
import app.model.Triple;
import app.model.UserProfile7;
import app.model.ViewUtils;
import app.model.VipHelper;
import l.eNE;
import app.model.ZeroArgAction;
import l.eNV;
import l.eNs;
import app.model.eNw;
import app.model.DistinctUntilChangedOperator;
import l.eON;
import l.eOT;
import app.model.FilterSource;
import l.eOr;
import app.model.LiftSource;
import l.ePM;
import app.model.eQJ;
import app.model.AppBehaviorSubject;

import rx.schedulers.Schedulers;

/**
 * The public view fields are assigned in onCreateView and stay null until it has run.
 */
public class NewNewHomeFrag extends NewNewHomeBaseFrag {
  public View oldTopDivider;
  /**
   * Set once the old-user "begin" tip has been shown, so this fragment instance shows that tip at
   * most once.
   */
  private boolean swipeGuideShown;
  /**
   * Guards subscribeSuperLike so that only one award subscription is opened at a time;
   * onSuperLikeAward clears it again.
   */
  private boolean awardSubscribed;

  public FrameLayout rootLayout;
  public FrameLayout cardContainer;
  public AppTextView titleText;
  public LinearLayout titleContainer;
  public SeeAnimView seeAnimView;
  public AppImageView userNameView;
  public AppTextView oldTitleBar;
  public AppTextView oldTopRightIcon;
  public AppTextView oldTopBarRight;
  public ActionLayout actionBar;
  public ContainerLayout loadingView;
  public PanelLayout topBar;
  public BarLayout bottomBar;
  public AppTextView titleRightView;
  public HeaderLayout headerView;

  public ExtraBarView extraBar;
  public PanelLayout contentView;
  public CardStackView cardStack;
  public AppImageView switcherView;
  public RelativeLayout boostLayout;
  public GuideView guideView;
  public LinearLayout buttonsContainer;
  public BounceButton rewindButton;
  public BounceButton passButton;
  public BounceButton superLikeButton;
  public BounceButton likeButton;
  public BounceButton boostButton;

  public TextView awardTipView;
  public AppImageView extraView;
  public AppTextView bottomLeftBar;
  public FrameLayout progressContainer;
  public AppTextView profileButton;
  public GuideAnimView guideAnimView;
  public BubbleView bubbleView;
  public LocationPermissionView locationPermissionView;



  /**
   * Created in onViewCreated only when the new UI is on, and null in every other case.
   */
  private SeeAnimController seeAnimController;
  /**
   * The key ends with the user id read when the fragment is constructed, so each account keeps its
   * own flag; the other preferences below follow the same rule.
   */
  public BooleanPreference boostIntroShown = new BooleanPreference("has_boost_intro_shown"
      + PutongApp.account.userId(), Boolean.valueOf(false));

  /**
   * Created on the first bubble display and then kept, so releaseHelpers can cancel the same
   * Runnable instance that was posted.
   */
  private Runnable boostBubbleRemoveTask = null;
  private Runnable boostBubbleRemoveTask2 = null;
  /**
   * Counts the see tips shown today. showBoostTip resets it to 0 when lastSeeAnimShownTime is not
   * today and, for VIP users, stops at 4.
   */
  private IntPref seeAnimShowTimes = new IntPref("see_anim_show_times_after_launch" + PutongApp.account.userId(), 0);
  /**
   * Epoch milliseconds of the last see tip; 0 means none has been recorded.
   */
  private LongPreference lastSeeAnimShownTime = new LongPreference("last_See_Anim_shown_time" + PutongApp.account.userId(), 0L);
  private StringPref boostGuideDate = new StringPref("boost_guide_date" + PutongApp.account.userId(), "");
  public IntPref boostGuideShowTimes = new IntPref("boost_guide_show_times" + PutongApp.account.userId(), 0);
  public BooleanPreference
      boostGuideShownSpecial =
      new BooleanPreference("boost_guide_show_times_special" + PutongApp.account.userId(), Boolean.valueOf(false));
  /**
   * Index handed to OldUserGuide.nextTip. It starts at -1, and onSwipeStateChanged restores -1
   * when a new guide round begins.
   */
  private IntPref oldUserTipsCount = new IntPref("old_user_tips_count" + PutongApp.account.userId(), -1);
  /**
   * Set when the super-like award arrives. While it is false, reaching 30 swipes subscribes to the
   * award.
   */
  private BooleanPreference oldUserGotAward = new BooleanPreference("old_user_get_award" + PutongApp.account.userId(), Boolean.valueOf(false));
  /**
   * Set when the swipe count reaches the guide's target. After that, onSwipeStateChanged stops
   * updating the progress ring.
   */
  private BooleanPreference oldUserSlidOut = new BooleanPreference("old_user_carry_out_slide" + PutongApp.account.userId(), Boolean.valueOf(false));

  public BoostHelper boostHelper;
  public BoostGuideListener boostGuideListener;
  /**
   * Number of "new" tips shown by this instance; showBoostTip stops at 2 for VIP users and at 1
   * for everyone else.
   */
  private int newTipsShownCount = 0;
  /**
   * Makes applySeeAnimData bind the controller at most once per fragment instance.
   */
  private boolean seeAnimDataApplied = false;
  /**
   * Last known permission result, which updateLocationState compares with the current one to
   * detect a change.
   */
  private boolean hasLocationPermission;

  public NewNewHomeFrag() {
    // Old-user guide pipeline. It joins the current profile, the award count from
    // state.seeInfo.count (passed through DistinctUntilChangedOperator) and homeRefreshSubject
    // into a Triple for onSwipeStateChanged. Errors go to a handler with an empty body.
    if (Flags.isOldUserGuideA() || Flags.isOldUserGuideB()) {
      eNw meObservable = PutongApp.repos.meRepo.observeMe();
      UserSession repos = PutongApp.repos;
      eNw stateObservable = repos.stateStore.select(new StateSelector(repos));
      eOr awardCountMap = new eOr<>(stateObservable, state -> getAwardCount((AppState) state));
      eNw awardCountObservable = new eNw<>(eQJ.ˏ(awardCountMap));
      DistinctUntilChangedOperator distinct = DistinctUntilChangedOperator.PV();
      LiftSource distinctLift = new LiftSource<>(awardCountObservable.lol, distinct);
      bind(eNw.ˏ(meObservable, new eNw(eQJ.ˏ(distinctLift)), homeRefreshSubject,
          (me, count, trigger) -> createSwipeState((UserProfile7) me, (Integer) count, (Trigger) trigger)))
          .ˏ(state -> onSwipeStateChanged(this, (Triple) state), e -> ignoreSwipeStateError((Throwable) e));
    }
    if (FeatureSwitches.isBoostEnabled()) {
      // When boost is on, releaseHelpers is registered as the teardown hook; the creation hook
      // onHomeCreated has an empty body.
      addLifecycleHooks(bundle -> onHomeCreated((Bundle) bundle), () -> releaseHelpers(this));
    }
    // Boost-tip pipeline. The new UI starts from refreshMe, and its chain calls observeBoostState.
    // The old UI joins the mapped summarySubject with swipeRepo.summaries. Either way the
    // summaries then pass applyTimeout and the canShowBoost and handleFirstShow predicates before
    // showBoostTipFor calls showBoostTip.
    if (FeatureSwitches.isBoostEnabled() && (FeatureSwitches.isBoostTipA() || FeatureSwitches.isBoostTipB())) {
      eNw boostFromViewportObs;
      if (FeatureSwitches.isNewUi()) {
        eNw refreshObs = PutongApp.repos.meRepo.refreshMe();
        eON ignoreOperator = eON.PX();
        LiftSource refreshLift = new LiftSource<>(refreshObs.lol, ignoreOperator);
        boostFromViewportObs = new eNw<>(eQJ.ˏ(refreshLift)).ٴʼ(1).ʼ(n -> observeBoostState(this, (eNs) n));
      } else {
        SwipeRepository swipeRepo = PutongApp.repos.swipeRepo;
        AppBehaviorSubject summarySubject = swipeRepo.summarySubject;
        SwipeSummaryMapper summaryMapper = SwipeSummaryMapper.INSTANCE;
        eOr summaryMap = new eOr<>(summarySubject, summaryMapper);
        boostFromViewportObs = eNw.ˏ(new eNw(eQJ.ˏ(summaryMap)), swipeRepo.summaries);
      }
      eNw boostObs = bind(boostFromViewportObs);
      eNw filtered = applyTimeout(this, boostObs);
      // The predicate holds only while the card tab is selected and, in the old UI, no overlay is
      // shown on the activity.
      FilterSource canShowFilter = new FilterSource<>(filtered, s -> canShowBoost(this, (SwipeRepository.Summary) s));
      eNw showable = new eNw<>(eQJ.ˏ(canShowFilter));
      // handleFirstShow is a predicate with side effects. It records the check time, and for a
      // summary with likedCount 0 it ends the first-show phase.
      FilterSource firstShowFilter = new FilterSource<>(showable, s -> handleFirstShow(this, (SwipeRepository.Summary) s));
      eNw scanned = new eNw<>(eQJ.ˏ(firstShowFilter));
      ((eNw) RxTransformers.UI.ˊᐨ(scanned)).ˋˊ(s -> showBoostTipFor(this, (SwipeRepository.Summary) s));
    }

    // New-UI card pipeline. Each state-store emission leads to loadHomeData. The resulting pair of
    // summary and see summary reaches applyCardPair only while the controller exists and the
    // location permission view is not visible.
    if (FeatureSwitches.isNewUi()) {
      UserSession repos = PutongApp.repos;
      eNw cards = repos.stateStore.select(new StateSelector(repos)).ٴʼ(1).ʼ(s -> loadHomeData(this, (AppState) s));
      FilterSource controllerFilter = new FilterSource<>(cards, p -> hasSeeAnimController(this, (Pair3) p));
      eNw withController = new eNw<>(eQJ.ˏ(controllerFilter));
      FilterSource readyFilter = new FilterSource<>(withController, p -> canApplyCardPair(this, (Pair3) p));
      new eNw<>(eQJ.ˏ(readyFilter)).ˋˊ(p -> applyCardPair(this, (Pair3) p));
      // Requests a summary refresh from swipeRepo once the pipelines above are built.
      PutongApp.repos.swipeRepo.refresh();
      // Network pipeline. While Network.isConnected() reports a connection, loadBoostRecords
      // refreshes the profile, refreshBoost reloads summaries and resetBoostCount clears the seen
      // state. Errors go to an empty handler.
      eNw networkObs = bind(Network.observe()).ۥˊ(1);
      FilterSource connectedFilter = new FilterSource<>(networkObs, info -> isNetworkConnected((NetworkInfo) info));
      new eNw<>(eQJ.ˏ(connectedFilter)).ʼ(info -> loadBoostRecords((NetworkInfo) info)).ٴʼ(1)
          .ʼ(n -> refreshBoost((eNs) n)).ˏ(n -> resetBoostCount((eNs) n), e -> ignoreBoostRefreshError((Throwable) e));

      // See-info pipeline. state.seeInfo passes through DistinctUntilChangedOperator and, while
      // the controller exists, reaches applySeeAnimData, which binds the controller at most once.
      UserSession seeRepos = PutongApp.repos;
      eNw stateObs = bind(seeRepos.stateStore.select(new StateSelector(seeRepos)));
      eOr seeInfoMap = new eOr<>(stateObs, s -> getSeeAnimInfo((AppState) s));
      eNw seeInfoObs = new eNw<>(eQJ.ˏ(seeInfoMap));
      DistinctUntilChangedOperator distinct = DistinctUntilChangedOperator.PV();
      LiftSource distinctLift = new LiftSource<>(seeInfoObs.lol, distinct);
      eNw distinctSeeInfo = new eNw<>(eQJ.ˏ(distinctLift));
      FilterSource seeAnimFilter = new FilterSource<>(distinctSeeInfo, info -> hasSeeAnimForState(this, (SeeInfo) info));
      new eNw<>(eQJ.ˏ(seeAnimFilter)).ˋˊ(info -> applySeeAnimData(this, (SeeInfo) info));
    }

    // Location-title pipeline. The profile's search coordinate is paired with the city list and
    // passed through DistinctUntilChangedOperator before updateLocationTitle sets the title.
    eNw meObs = PutongApp.repos.meRepo.observeMe();
    eOr locationMap = new eOr<>(meObs, me -> getLocationInfo((UserProfile7) me));
    eNw latest = bind(eNw.ˎ(new eNw(eQJ.ˏ(locationMap)), PutongApp.repos.locationRepo.cities.observe(true),
        (coordinate, cities) -> pairLocation((Coordinate) coordinate, (CityList) cities)));
    DistinctUntilChangedOperator distinctLocation = DistinctUntilChangedOperator.PV();
    LiftSource locationLift = new LiftSource<>(latest.lol, distinctLocation);
    new eNw<>(eQJ.ˏ(locationLift)).ˋˊ(p -> updateLocationTitle(this, (Pair3) p));

    // In the new UI, a move to the EMPTY state cancels the running see animation.
    if (FeatureSwitches.isNewUi()) {
      eNw contentStates = observeContentState();
      FilterSource emptyFilter = new FilterSource<>(contentStates, s -> isNewState(this, (ContentState) s));
      new eNw<>(eQJ.ˏ(emptyFilter)).ˋˊ(s -> cancelSeeAnim(this, (ContentState) s));
    }

    // Every content state goes to page tracking. CARDS states also re-check location permission
    // through updateLocationState.
    observeContentState().ˋˊ(s -> onContextStateChanged(this, (ContentState) s));
    eNw contentStates = observeContentState();
    FilterSource initialFilter = new FilterSource<>(contentStates, s -> isInitialState((ContentState) s));
    new eNw<>(eQJ.ˏ(initialFilter)).ˋˊ(s -> refreshLocationState(this, (ContentState) s));

    // Gender is read once at construction, so this pipeline exists only for a profile that is male
    // at that moment. A profile with zero matches then sets boostAwarded.
    if (FeatureSwitches.isBoostBubbleEnabled() && PutongApp.repos.meRepo.getMe().gender == Gender.male) {
      eNw profileObs = bind(PutongApp.repos.meRepo.observeMe());
      FilterSource noMatchesFilter = new FilterSource<>(profileObs, me -> hasNoMatches((UserProfile7) me));
      new eNw<>(eQJ.ˏ(noMatchesFilter)).ˋˊ(me -> markBoostAwarded((UserProfile7) me));
    }

    // Starts as true for two reasons. The first updateLocationState call that finds permission
    // does not request a location update. The first call without permission still logs the
    // guide-page event.
    hasLocationPermission = true;
    // Boost-bubble pipeline. Boost info passed through DistinctUntilChangedOperator is combined
    // with the profile's boost-enabled flag. passThrough returns the flag itself as the predicate,
    // so only true values qualify. Each combined result goes to updateBoostBubble.
    if (FeatureSwitches.isBoostEnabled()) {
      UserSession repos = PutongApp.repos;
      eNw stateObs = repos.stateStore.select(new StateSelector(repos));
      eOr boostInfoMap = new eOr<>(stateObs, s -> getBoostInfo((AppState) s));
      eNw boostInfoObs = new eNw<>(eQJ.ˏ(boostInfoMap));
      DistinctUntilChangedOperator distinctBoost = DistinctUntilChangedOperator.PV();
      LiftSource boostLift = new LiftSource<>(boostInfoObs.lol, distinctBoost);
      eNw distinctBoostInfo = new eNw<>(eQJ.ˏ(boostLift));
      eNw profileObs = PutongApp.repos.meRepo.observeMe();
      eOr enabledMap = new eOr<>(profileObs, me -> isBoostEnabled((UserProfile7) me));
      eNw enabledObs = new eNw<>(eQJ.ˏ(enabledMap));
      DistinctUntilChangedOperator distinctEnabled = DistinctUntilChangedOperator.PV();
      LiftSource enabledLift = new LiftSource<>(enabledObs.lol, distinctEnabled);
      eNw distinctEnabledObs = new eNw<>(eQJ.ˏ(enabledLift));
      FilterSource enabledFilter = new FilterSource<>(distinctEnabledObs, b -> passThrough((Boolean) b));
      bind(eNw.ˎ(distinctBoostInfo, new eNw(eQJ.ˏ(enabledFilter)),
          (info, enabled) -> pairBoost((BoostInfo) info, (Boolean) enabled)))
          .ˋˊ(p -> updateBoostBubble(this, (Pair3) p));
    }
  }

  /**
   * Static, so it is shared by every instance in the process. It is true until the first boost
   * tip, or a summary with no likes, has been handled. showBoostTip uses it to choose between the
   * "old" and "new" tip paths.
   */
  public static boolean sFirstShow = true;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    // Views are taken by child index from the inflated tree, so the layout's child order must
    // match these paths exactly. A reordered layout makes a cast throw ClassCastException or binds
    // the wrong view.
    View view = inflater.inflate(2130969260, container, false);
    rootLayout = (FrameLayout) view;
    final ViewGroup viewGroup = (ViewGroup) view;
    locationPermissionView = (LocationPermissionView) viewGroup.getChildAt(0);
    // Child 1 holds the old title bar, the title container and a group whose first child is the
    // see-animation view. Inside that view are the user image, the right-hand text, the divider,
    // the icon and the action bar.
    cardContainer = (FrameLayout) viewGroup.getChildAt(1);
    oldTitleBar = (AppTextView) ((ViewGroup) viewGroup.getChildAt(1)).getChildAt(0);
    titleContainer = (LinearLayout) ((ViewGroup) viewGroup.getChildAt(1)).getChildAt(1);
    titleText =
        (AppTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(1)).getChildAt(1))
            .getChildAt(0)).getChildAt(1);
    seeAnimView =
        (SeeAnimView) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(1)).getChildAt(2)).getChildAt(0);
    userNameView = (AppImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(1))
        .getChildAt(2)).getChildAt(0))
        .getChildAt(0);

    oldTopBarRight =
        (AppTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(1)).getChildAt(2))
            .getChildAt(0)).getChildAt(1);
    oldTopDivider = ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(1)).getChildAt(2))
        .getChildAt(0)).getChildAt(2);
    oldTopRightIcon = (AppTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(1))
        .getChildAt(2))
        .getChildAt(0)).getChildAt(3);
    actionBar = (ActionLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(1)).getChildAt(2))
        .getChildAt(0)).getChildAt(4);
    // Child 2 holds the top bar (header, switcher and bottom bar), the content panel (card stack
    // and buttons row), then the award tip, the bubble and the extra container.
    loadingView = (ContainerLayout) viewGroup.getChildAt(2);
    topBar = (PanelLayout) ((ViewGroup) viewGroup.getChildAt(2)).getChildAt(0);
    headerView = (HeaderLayout) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(2)).getChildAt(0)).getChildAt(0);
    guideView = (GuideView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(0);
    switcherView = (AppImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(1);
    bottomLeftBar = (AppTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(2)).getChildAt(0)).getChildAt(1)).getChildAt(0);
    titleRightView = (AppTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(2)).getChildAt(0)).getChildAt(1)).getChildAt(1);
    bottomBar = (BarLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(2)).getChildAt(0)).getChildAt(1)).getChildAt(2);
    contentView = (PanelLayout) ((ViewGroup) viewGroup.getChildAt(2)).getChildAt(1);
    cardStack = (CardStackView) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(2)).getChildAt(1)).getChildAt(0);
    buttonsContainer = (LinearLayout) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(2)).getChildAt(1)).getChildAt(1);

    // Buttons row order: rewind, pass, the boost group, super like, like.
    rewindButton = (BounceButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(2)).getChildAt(1)).getChildAt(1)).getChildAt(0);
    passButton = (BounceButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(2)).getChildAt(1)).getChildAt(1)).getChildAt(1);

    // 冒泡
    boostLayout = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(2)).getChildAt(1)).getChildAt(1)).getChildAt(2);

    // The boost group holds the boost button and a frame containing the guide animation and the
    // profile button.
    boostButton = (BounceButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(2)).getChildAt(1)).getChildAt(1)).getChildAt(2)).getChildAt(0);
    progressContainer= (FrameLayout) ((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup) viewGroup.getChildAt(2)).getChildAt(1)).getChildAt(1)).getChildAt(2)).getChildAt(1);
    guideAnimView = (GuideAnimView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(2))
              .getChildAt(1)).getChildAt(1)).getChildAt(2)).getChildAt(1)).getChildAt(0);
    profileButton = (AppTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(2))
              .getChildAt(1)).getChildAt(1)).getChildAt(2)).getChildAt(1))
              .getChildAt(1);

    superLikeButton = (BounceButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(2))
        .getChildAt(1)).getChildAt(1)).getChildAt(3);

    likeButton = (BounceButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(2))
        .getChildAt(1)).getChildAt(1)).getChildAt(4);

    awardTipView = (TextView) ((ViewGroup) viewGroup.getChildAt(2)).getChildAt(2);
    bubbleView = (BubbleView) ((ViewGroup) viewGroup.getChildAt(2)).getChildAt(3);

    extraView = (AppImageView) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(2)).getChildAt(4)).getChildAt(0);
    extraBar = (ExtraBarView) ((ViewGroup) ((ViewGroup) viewGroup.getChildAt(2)).getChildAt(4)).getChildAt(1);
    // Each layout change of the boost group re-positions the bubble against the buttons row.
    boostLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
        onGuideLayoutChanged(this, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    locationPermissionView.bind(this, permissionRequestCode);
    return view;
  }

  @Override
  public final void onViewCreated(Bundle savedInstanceState) {
    super.onViewCreated(savedInstanceState);
    ViewUtils.fitTop(cardContainer);
    ViewUtils.fitTopAll(new View[] { loadingView });
    // The controller needs the views found in onCreateView, so it is created here; in the old UI
    // it stays null.
    if (FeatureSwitches.isNewUi()) {
      seeAnimController = new SeeAnimController((NewMainAct) getActivity(), rootLayout, seeAnimView,
          oldTopBarRight, oldTopRightIcon, actionBar, userNameView);
      seeAnimController.init();
    }
  }

  @Override
  public final View createHintView(View anchor, Drawable drawable, CharSequence message, int direction) {
    // Default hint: fixed colour "#d3d2cc", text size 20 and edge-clipping prevention off, which
    // selects the non-zero margins in the next overload.
    return createHintView(anchor, drawable, message, Colors.parseColor("#d3d2cc"), 20, direction, false);
  }

  @Override
  public final View createHintView(View anchor, Drawable drawable, CharSequence message, int textColor, int textSize, int direction, boolean preventEdgeClipping) {
    int ArrowTopMargin = 0;
    int ArrowHorizontalMargin = 0;
    int ArrowBottomMargin = 0;
    int marginStart = 0;
    // With preventEdgeClipping off, the four margins passed on are 18, 17, 18 and 21 dp in that
    // order; with it on, all four are 0.
    if (!preventEdgeClipping) {
      ArrowHorizontalMargin = DisplayUtils.dp(18.0F);
      ArrowTopMargin = DisplayUtils.dp(17.0F);
      ArrowBottomMargin = DisplayUtils.dp(18.0F);
      marginStart = DisplayUtils.dp(21.0F);
    }
    return createHintView(anchor, drawable, message, textColor, textSize, direction, ArrowHorizontalMargin, ArrowTopMargin,
        ArrowBottomMargin, marginStart);
  }

  @Override
  public final View createHintView(View anchor, Drawable drawable, CharSequence message, int textColor, int textSize, int direction, int horizontalMargin, int verticalMargin, int secondaryHorizontalMargin, int secondaryVerticalMargin) {
    // Every overload ends here, and the hint is drawn inside rootLayout.
    return ViewUtils.showHint(rootLayout, anchor, drawable, message, textColor, textSize, 17,
        direction, horizontalMargin, verticalMargin, secondaryHorizontalMargin, secondaryVerticalMargin, 0, 17, 0, false, null);
  }
  @Override
  public final void setBoostVisible(boolean enabled) {
    // Showing goes through registerBoostGuide, which returns at once while boost is switched off.
    // Hiding only changes visibility and keeps the helper.
    if (enabled) {
      registerBoostGuide();
    }
    else {
      ViewUtils.setVisible(boostLayout, false);
    }
  }

  private void registerBoostGuide() {
    if (!FeatureSwitches.isBoostEnabled()) {
      return;
    }

    // The helper and listener are created on first use and reused on later calls.
    if (boostHelper == null) {
      boostHelper = new BoostHelper();
    }

    boostHelper.show(boostGuideListener == null ? boostGuideListener = new BoostGuideListener(this) : boostGuideListener);
  }

  @Override
  public final void hideAnimViews() {
    // Scaling to 0 hides the views without changing the layout, so neighbouring buttons keep their
    // places.
    boostLayout.setScaleX(0.0f);
    boostLayout.setScaleY(0.0f);
    bubbleView.setScaleX(0.0f);
    bubbleView.setScaleY(0.0f);
  }

  @Override
  public final void showAnimViews() {
    boostLayout.setScaleX(1.0f);
    boostLayout.setScaleY(1.0f);
    bubbleView.setScaleX(1.0f);
    bubbleView.setScaleY(1.0f);
  }

  @Override
  public final void animateAnimViews(boolean isRewindEanble) {
    // Growing waits 200 ms and runs for 400 ms; shrinking starts at once and runs for 300 ms.
    if (isRewindEanble) {
      boostLayout.animate()
          .scaleX(1.0f)
          .scaleY(1.0f)
          .setDuration(400L)
          .setStartDelay(200L)
          .start();
      bubbleView.animate()
          .scaleX(1.0f)
          .scaleY(1.0f)
          .setDuration(400L)
          .setStartDelay(200L)
          .start();
    }
    else {
      // View.animate() returns the same animator for a view, and that animator keeps its last
      // start delay. The delay is reset to 0 here so a shrink does not inherit the 200 ms from an
      // earlier grow.
      boostLayout.animate()
          .scaleX(0.0f)
          .scaleY(0.0f)
          .setStartDelay(0)
          .setDuration(300L)
          .start();
      bubbleView.animate()
          .scaleX(0.0f)
          .scaleY(0.0f)
          .setStartDelay(0)
          .setDuration(300L)
          .start();
    }
  }

  @Override
  protected final void showSwipeFeedback(String imgUrl, String hint, String campaign, int showType, int feedBackType, AwardInfo awardInfo, double score) {
    // In the new UI with a controller, the first user's image is loaded into the user image view
    // and the controller plays. Otherwise the activity shows the feedback.
    if (FeatureSwitches.isNewUi() && seeAnimController != null) {
      if (!TextUtils.isEmpty(imgUrl)) {
        PutongApp.imageLoader.load(userNameView, imgUrl);
      }
      // feedBackType replaces showType when showType is 0 or less and either the see test is off
      // with nothing seen yet, or the see test is on and the controller's shownPref is still
      // false. Example: showType 0, feedBackType 3, see off, lastSeenTime 0 gives play(hint, 3, 3,
      // ...).
      if ((Long) PutongApp.repos.swipeRepo.lastSeenTime.get() <= 0L && !AbTestUtils.isSeeEnabled() && showType <= 0) {
        seeAnimController.play(hint, feedBackType, feedBackType, campaign, awardInfo);
      }
      else if (AbTestUtils.isSeeEnabled() && !(Boolean) seeAnimController.shownPref.get() && showType <= 0) {
        seeAnimController.play(hint, feedBackType, feedBackType, campaign, awardInfo);
      }
      else {
        // Every other case passes showType through unchanged.
        seeAnimController.play(hint, showType, feedBackType, campaign, awardInfo);
      }
    }
    else {
      ((NewMainAct) getActivity()).showSwipeFeedback(hint, imgUrl, awardInfo, campaign, score);
    }
  }

  private void setTitle(String title) {
    // A missing old title bar is reported through ErrorLogger2 only when RandomUtils.nextInt(0,
    // 100) returns 0. The title update below runs either way.
    if (oldTitleBar == null) {
      ErrorLogger2 reporter = ErrorLogger2.INSTANCE;
      final Throwable t = new Throwable("NewUi1 is Enabled but _titlebar_old_top_title == null. userId:"+PutongApp.account.userId());
      if (RandomUtils.nextInt(0,100) == 0) {
        reporter.report(t);
      }
    }
    // A null title shows the old title bar and hides the city title; a non-null title does the
    // reverse.
    if (title == null) {
      if (oldTitleBar != null) {
        oldTitleBar.setVisibility(View.VISIBLE);
      }
      titleContainer.setVisibility(View.GONE);
    }
    else {
      titleText.setText(title);
      titleContainer.setVisibility(View.VISIBLE);
      if (oldTitleBar != null) {
        oldTitleBar.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public final void resetState() {
    super.resetState();
    pendingHintView = null;
    hintShowing = false;
    isCardsHidden = false;
  }

  @Override
  public final boolean isCardViewVisible() {
    return (locationPermissionView.getVisibility() == View.VISIBLE);
  }

  @Override
  public final LocationPermissionView getLocationPermissionView() {
    return locationPermissionView;
  }

  @Override
  public final void refreshLocation() {
    updateLocationState();
  }

  @Override
  public final void showEditProfileGuide() {
    if (boostHelper != null) {
      boostHelper.show(boostGuideListener == null ? boostGuideListener = new BoostGuideListener(this) : boostGuideListener, true, "p_edit_profile_guide_boost,e_edit_profile_guide_boost,click");
    }
  }

  @Override
  public final void openProfile(String userId, int referrer) {
    // Opens the top card's profile with request code 18 and a ProfileResultCallback for this
    // fragment. The top item is cast to SuggestRepo.Item, so the stack must hold such an item.
    PutongApp.tracker.event(true, "ui_swipe_profile", false, new Object[0]);
    final ProfileResultCallback callback = new ProfileResultCallback(this);
    Intent profileIntent = ProfileAct.createIntent((NewMainAct) getActivity(), ((SuggestRepo.Item) cardStack.getTopItem()).user.id, userId, true, false);
    getAct().startForResult(this, profileIntent, 18, callback);
  }

  private void showBoostTip(final SwipeRepository.Summary summary) {
    // While the activity shows a dialog, the tip is stored as the activity's pendingAction. That
    // action calls showPendingBoostTip and so runs this method again with the same summary.
    if (((NewMainAct) getActivity()).isDialogShowing()) {
      ((NewMainAct) getActivity()).pendingAction = () -> showPendingBoostTip(this, summary);
    }
    else {
      // Marked before the limit checks, so it stays set even when a check below returns early.
      getHomeState().setTipShown(true);
      UserProfile7 me;
      String imgUrl = null;
      double score = 0;
      // Image and score come from the first user in the summary; with no users they stay null and
      // 0.
      if (!CollectionUtils.isEmpty(summary.users)) {
        final UserProfile7 firstUser = summary.users.get(0);
        if (firstUser != null) {
          imgUrl = firstUser.mediaList.get(0).getThumbnail().url;
          score = firstUser.stats.score;
        }
      }
      me = PutongApp.repos.meRepo.getMe();
      // First-show path. sFirstShow is cleared before the daily checks, so even an early return
      // sends later tips to the "new" path below.
      if (sFirstShow) {
        sFirstShow = false;
        if (seeAnimController != null) {
          seeAnimController.lastShownDay = SwipeTexts.today();
        }
        // The daily counter restarts when the last show was not today. Example: a VIP user shown 4
        // tips yesterday is reset to 0, this tip passes, and the counter becomes 1.
        if (!DateUtils.isToday((Long) lastSeeAnimShownTime.get())) {
          seeAnimShowTimes.set(0);
        }

        // VIP users get at most 4 see tips per day. Other users get one, and a tip is rejected
        // whenever lastSeeAnimShownTime is already today.
        if (VipHelper.isVip(PutongApp.repos.meRepo.getMe())) {
          if ((int)seeAnimShowTimes.get() >= 4)
            return;
        }
        else if (DateUtils.isToday((Long) lastSeeAnimShownTime.get())) {
          return;
        }
        // Count and time are recorded before the hint is built, so a tip that ends up pending
        // still counts.
        seeAnimShowTimes.set((int)seeAnimShowTimes.get() + 1);
        lastSeeAnimShownTime.set(Calendar.getInstance().getTimeInMillis());

        String s;
        // The see-specific count format is used only for non-VIP users while the see test is on.
        if (VipHelper.isVip(me) || !AbTestUtils.isSeeEnabled()) {
          s = SwipeTexts.formatCount(summary.likedCount);
        }
        else {
          s = SwipeTexts.formatSeeCount(summary.likedCount);
        }

        String hint;
        // VIP wording has its own string for a count of exactly "1". Other counts are padded with
        // a space on each side, and the A/B variant picks among three strings.
        if (VipHelper.isVip(me)) {
          if ("1".equals(s)) {
            hint =
                AbTestUtils.isVariantA() ? getString(2131690992) :
                    (AbTestUtils.isVariantB() ? getString(2131690995) : getString(2131690997));
          }
          else {
            s = " " + s + " ";
            hint =
                AbTestUtils.isVariantA() ? getString(2131690991, s) :
                    (AbTestUtils.isVariantB() ? getString(2131690994, s) : getString(2131690996, s));
          }
        }
        else {
          hint =
              getString(AbTestUtils.isVariantA() ? 2131690990 : 2131690993, s);
        }
        // On the cards screen the tip plays now with campaign "old"; otherwise it is kept in
        // pendingSwipeState.
        if (getContentState() == ContentState.CARDS) {
          showSwipeFeedback(imgUrl, hint, "old", summary.remainingCount, summary.likedCount, summary.award, score);
        }
        else {
          pendingSwipeState = new NewNewHomeBaseFrag.PendingUndoState(imgUrl, hint, summary.remainingCount, summary.likedCount, summary.award, score);
        }
      }
      else {
        // In the new UI, a remainingCount of 0 or less falls back to the repository's current
        // summary. Example: summary 0 and repository 5 gives 5.
        final int adaweiCount = FeatureSwitches.isNewUi() ? (summary.remainingCount <= 0 ? PutongApp.repos.swipeRepo.getSummary().remainingCount : summary.remainingCount) : summary.remainingCount;

        // Per-instance limits on the "new" path: up to 2 tips for VIP users, 1 for others.
        if (VipHelper.isVip(me)) {
          if (newTipsShownCount >= 2) {
            return;
          }
        }
        else {
          if (newTipsShownCount >= 1) {
            return;
          }
        }
        // Nothing is shown when there is no remaining count, or when the see test is off and
        // lastSeenTime is still 0 or less.
        if (adaweiCount <= 0 || (!AbTestUtils.isSeeEnabled() && (Long)PutongApp.repos.swipeRepo.lastSeenTime.get() <= 0)) {
          return;
        }

        String s = SwipeTexts.formatCount(adaweiCount);
        final String hint;
        if (VipHelper.isVip(me)) {
          if ("1".equals(s)) {
            hint = AbTestUtils.isVariantA() ? getString(2131691000) : (AbTestUtils.isVariantB() ? getString(2131691003) : getString(2131691005));
          }
          else {
            s = " " + s + " ";
            hint = AbTestUtils.isVariantA() ? getString(2131690999, s) : (AbTestUtils.isVariantB() ? getString(2131691002, s) : getString(2131691004, s));
          }
        }
        else {
          hint = getString(AbTestUtils.isVariantA() ? 2131690998 : 2131691001, s);
        }
        // Plays with campaign "new". The counter then rises and the activity's pending action is
        // cleared, so a stored tip does not play again.
        showSwipeFeedback(imgUrl, hint, "new", adaweiCount, summary.likedCount, summary.award, score);
        ++newTipsShownCount;
        ((NewMainAct) this.getActivity()).pendingAction = null;
      }
    }
  }

  @Override
  protected final void setSeeAnimVisible(boolean isVisible) {
    // Returns at once outside the new UI, or before the view and the controller exist.
    if (!FeatureSwitches.isNewUi() || seeAnimView == null || seeAnimController == null) {
      return;
    }
    // With the see test on, a dismissed controller keeps the view hidden whatever isVisible says.
    if (AbTestUtils.isSeeEnabled() && seeAnimController.dismissed) {
      ViewUtils.setVisible(seeAnimView, false);
      return;
    }
    // Hiding cancels the running animation before the view goes away.
    if (!isVisible) {
      seeAnimController.cancelAnimation();
    }
    ViewUtils.setVisible(seeAnimView, isVisible);
  }

  private void updateLocationState() {
    // Either location permission counts as granted.
    boolean hasPermission = Permissions.hasAny("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    // On a change from denied to granted, this asks for a location update and subscribes, through
    // bind, to the location source. Both results and errors go to empty handlers.
    if (!hasLocationPermission && hasPermission) {
      PutongApp.location.requestUpdate();
      eNw locObs = bind(PutongApp.location.observe().ˎ(10L, TimeUnit.SECONDS, Schedulers.computation()))
          .ˋ(eNE.PA(), false, ePM.SIZE);
      eON ignoreOperator = eON.PX();
      LiftSource ignoreLift = new LiftSource<>(locObs.lol, ignoreOperator);
      eNw firstLocation = new eNw<>(eQJ.ˏ(ignoreLift)).ٴʼ(1);
      eOT lastOperator = eOT.Qi();
      LiftSource lastLift = new LiftSource<>(firstLocation.lol, lastOperator);
      new eNw<>(eQJ.ˏ(lastLift)).ˏ(t -> ignoreLocationUpdate((Trigger) t), e -> {});
    }
    else if (!hasPermission) {
      // Without permission, the permission view is told of the denial on every call. The
      // guide-page event is logged only when the previous state was granted, which includes the
      // first call because the field starts as true.
      locationPermissionView.onDenied();
      if (hasLocationPermission) {
        PutongApp.tracker.event(true, "no_location_guide_page.show", false, new Object[0]);
      }
    }
    // The loading view and the permission view are never shown together.
    ViewUtils.setVisible(loadingView, hasPermission);
    ViewUtils.setVisible(locationPermissionView, !hasPermission);
    if (hasPermission) {
      HomeStats.onLocationGranted();
    }
    else {
      HomeStats.onLocationDenied();
    }
    // Stored last so the next call compares against this result.
    hasLocationPermission = hasPermission;
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    UserProfile7 me = PutongApp.repos.meRepo.getMe();
    // Acts only when boost is enabled in settings and cards are showing. Hiding releases the
    // helper and leaves just the plain boost button; showing registers the guide again.
    if (me.settings != null && me.settings.boost.enabled && getContentState() == ContentState.CARDS) {
      if (hidden && boostHelper != null) {
        boostHelper.release();
        ViewUtils.setShown(profileButton, false);
        ViewUtils.setShown(bubbleView, false);
        ViewUtils.setShown(boostButton, true);
      }
      else if (!hidden) {
        registerBoostGuide();
      }
    }
    // On hide, the status bar is taken out of light mode.
    if (hidden && (NewMainAct) getActivity() != null) {
      StatusBars.setLightMode(((NewMainAct) getActivity()).getWindow().getDecorView(), false);
    }
    swipeHelper.onHiddenChanged(hidden);
    if (FeatureSwitches.isNewUi() && hidden && seeAnimController != null) {
      seeAnimController.cancelAnimation();
    }
    // On hide, any remaining-count bubble is removed so it is not left in rootLayout while the
    // fragment is hidden.
    if (FeatureSwitches.isBoostBubbleEnabled() && hidden) {
      ViewGroup rl = rootLayout;
      if (rl != null) {
        View remainV = rl.findViewWithTag("BoostRemainingCountBubble");
        if (remainV != null) {
          rl.removeView(remainV);
        }
      }
    }
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  protected final void showBoostBubble() {
    if (FeatureSwitches.isBoostBubbleEnabled() && !HomeSettings.get().boostBubbleShown) {
      // The flag is set before the count check, so the bubble is tried at most once while
      // HomeSettings keeps the flag, even when the total is 0.
      HomeSettings.get().boostBubbleShown = true;
      int total = 0;
      // Sums the counts of all packages; for example, packages of 2 and 3 give a bubble showing
      // "5".
      for (BoostPackage pv : PutongApp.repos.boostRepo.packages) {
        total += pv.count;
      }
      if (total > 0 && ViewUtils.isShown(boostButton)) {
        final RemainingCountBubble bubbleView = new RemainingCountBubble((NewMainAct) getActivity());
        bubbleView.inflateContent();
        bubbleView.countText.setText(String.valueOf(total));
        // Any earlier tagged bubble is removed before the new one is added, so rootLayout holds
        // one at a time.
        View remainV = rootLayout.findViewWithTag("BoostRemainingCountBubble");
        rootLayout.removeView(remainV);
        bubbleView.setTag("BoostRemainingCountBubble");
        // -2 means WRAP_CONTENT in both directions; the final position comes from translation once
        // the bubble is laid out.
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        rootLayout.addView(bubbleView, params);
        ViewUtils.onLaidOut(bubbleView, location -> positionRemainingBubble(this, bubbleView, (int[]) location));
        // The same Runnable is reused so releaseHelpers can cancel it; removal is posted 2 s after
        // display.
        if (boostBubbleRemoveTask == null) {
          boostBubbleRemoveTask = () -> removeTaggedView(this, "BoostRemainingCountBubble");
        }
        if (FeatureSwitches.isBoostBubbleEnabled()) {
          Handlers.postDelayed((NewMainAct) getActivity(), boostBubbleRemoveTask, 2000L);
        }
        else {
          Handlers.postDelayed(this, boostBubbleRemoveTask, 1000L);
        }
      }
      // When super likes are available, the swipe hint is posted 3 s later.
      if (PutongApp.repos.boostRepo.superLike.count > 0) {
        Handlers.postDelayed(this, () -> showSwipeHintDelayed(this), 3000L);
      }
    }
  }

  public final void showOldUserTip(final OldUserGuide.Tip tip) {
    // Returns early unless there is a tip, the views exist and the super-like button is shown. The
    // text is set now and positioned 1 s later.
    if (tip == null || awardTipView == null || buttonsContainer == null || superLikeButton == null || !ViewUtils.isShown(superLikeButton)) {
      return;
    }
    awardTipView.setText(tip.text);
    Handlers.postDelayed(this, () -> showAwardTip(this), 1000L);
  }

  @Override
  public final HomeActionButton getSuperLikeButton() {
    return superLikeButton;
  }

  @Override
  public final HomeActionButton getPassButton() {
    return passButton;
  }

  @Override
  public final PanelLayout getTopBar() {
    return topBar;
  }

  @Override
  public final BarLayout getBottomBar() {
    return bottomBar;
  }

  @Override
  public final HeaderLayout getHeaderView() {
    return headerView;
  }

  @Override
  public final GuideView getGuideView() {
    return guideView;
  }

  @Override
  public final AppImageView getSwitcherView() {
    return switcherView;
  }

  @Override
  public final AppTextView getTitleRightView() {
    return titleRightView;
  }

  @Override
  public final View getContent() {
    return contentView;
  }

  @Override
  public final CardStackView getCardStack() {
    return cardStack;
  }

  @Override
  public final LinearLayout getButtonsContainer() {
    return buttonsContainer;
  }

  @Override
  public final HomeActionButton getRewindButton() {
    return rewindButton;
  }

  @Override
  public final HomeActionButton getLikeButton() {
    return likeButton;
  }

  @Override
  public final AppImageView getExtraView() {
    return extraView;
  }

  @Override
  public final ExtraBarView getExtraBar() {
    return extraBar;
  }

  @Override
  public final View getBoostLayout() {
    return boostLayout;
  }

  @Override
  public final FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  public final Act getAct() {
    return (NewMainAct)getActivity();
  }

  public static Integer getAwardCount(AppState state) {
    return state.seeInfo.count;
  }

  public static Triple createSwipeState(UserProfile7 me, Integer count, Trigger trigger) {
    return new Triple<>(me, count, trigger);
  }

  public static void onSwipeStateChanged(NewNewHomeFrag frag, Triple state) {
    OldUserGuide.instance();
    // A round restarts when awards exist but no swipes have been made yet: all three stored guide
    // values go back to their initial state.
    if (OldUserGuide.isActive()) {
      OldUserGuide.instance();
      if (OldUserGuide.awardCount() > 0) {
        OldUserGuide.instance();
        if (OldUserGuide.swipeCount() <= 0) {
          frag.oldUserSlidOut.set(false);
          frag.oldUserGotAward.set(false);
          frag.oldUserTipsCount.set(-1);
        }
      }
      // While on the cards screen without an award, reaching 30 swipes subscribes to the award.
      if (!(Boolean) frag.oldUserGotAward.get() && frag.getContentState() == ContentState.CARDS) {
        OldUserGuide.instance();
        ZeroArgAction awardAction = () -> subscribeSuperLike(frag);
        if (!(Boolean) frag.oldUserGotAward.get() && OldUserGuide.swipeCount() >= 30) {
          awardAction.call();
        }
      }
      // The guide UI runs only before slid-out and while the guide is unfinished; in the other
      // cases the progress ring is reset to 0.
      if (!(Boolean) frag.oldUserSlidOut.get()) {
        OldUserGuide.instance();
        if (!OldUserGuide.isFinished()) {
          if (!frag.swipeGuideShown) {
            OldUserGuide.instance();
            if (OldUserGuide.shouldShowBegin()) {
              frag.swipeGuideShown = true;
              StatsLogger.log("e_activeuser_swipes_guide_first_dialog_shown", "p_suggest_users_home_view");
              frag.showOldUserTip(OldUserGuide.Tip.begin);
            }
          }
          OldUserGuide.instance();
          // Tips and progress need both swipes and awards.
          if (OldUserGuide.swipeCount() > 0) {
            OldUserGuide.instance();
            if (OldUserGuide.awardCount() > 0) {
              OldUserGuide.instance();
              OldUserGuide.Tip tip = OldUserGuide.nextTip(frag.oldUserTipsCount);
              if (tip != null) {
                frag.showOldUserTip(tip);
              }
              BounceButton superLikeButton = frag.superLikeButton;
              OldUserGuide.instance();
              int swipeCount = OldUserGuide.swipeCount();
              int targetCount = OldUserGuide.targetCount();
              // Progress is swipeCount capped at targetCount, divided by targetCount. Example: 12
              // of 30 gives 0.4, and 45 of 30 gives 1.0.
              superLikeButton.setProgress((swipeCount > targetCount ? targetCount : swipeCount) * 1.0F / targetCount);
              OldUserGuide.instance();
              int currentCount = OldUserGuide.swipeCount();
              OldUserGuide.instance();
              // Reaching the target marks the guide as slid out and clears the ring 4 s later.
              if (currentCount >= OldUserGuide.targetCount()) {
                frag.oldUserSlidOut.set(true);
                Handlers.postDelayed(frag, () -> resetSuperLikeProgress(frag), 4000L);
              }
              return;
            }
          }
          // Without swipes or awards the method returns here and leaves the ring as it was.
          return;
        }
      }
      frag.superLikeButton.setProgress(0.0F);
    } else {
      frag.superLikeButton.setProgress(0.0F);
    }
  }

  public static void releaseHelpers(NewNewHomeFrag frag) {
    // The helper is released only when the fragment is not finishing and the account is logged in.
    // Both bubble tasks are removed from Handlers in every case.
    if (frag.boostHelper != null && !frag.finishing && PutongApp.account.isLoggedIn()) {
      frag.boostHelper.release();
    }
    Handlers.removeCallbacks(frag.boostBubbleRemoveTask);
    Handlers.removeCallbacks(frag.boostBubbleRemoveTask2);
  }

  public static eNw observeBoostState(NewNewHomeFrag frag, eNs refreshed) {
    // Joins summaries with onHomeReady, and the combiner keeps only the summary. The hasBoostShown
    // predicate then requires the controller to report that it has shown.
    eNw summaries = eNw.ˎ(PutongApp.repos.swipeRepo.summaries, frag.onHomeReady.ٴʼ(1),
        (summary, trigger) -> takeSwipeResult((SwipeRepository.Summary) summary, (Trigger) trigger));
    FilterSource shownFilter = new FilterSource<>(summaries, s -> hasBoostShown(frag, (SwipeRepository.Summary) s));
    return new eNw<>(eQJ.ˏ(shownFilter));
  }

  public static eNw applyTimeout(NewNewHomeFrag frag, eNw observable) {
    eNw result;
    // The old UI applies a 10-second argument on the computation scheduler. The new UI instead
    // uses a predicate that requires the permission view to be hidden.
    if (!FeatureSwitches.isNewUi()) {
      result = observable.ˊ(10L, TimeUnit.SECONDS, Schedulers.computation());
    } else {
      FilterSource hiddenFilter = new FilterSource<>(observable, s -> isCardHidden(frag, (SwipeRepository.Summary) s));
      result = new eNw<>(eQJ.ˏ(hiddenFilter));
    }
    return result;
  }

  public static Boolean canShowBoost(NewNewHomeFrag frag, SwipeRepository.Summary summary) {
    return ((NewMainAct) frag.getActivity()).isTabSelected(Tab.Card)
        && (FeatureSwitches.isNewUi() || !((NewMainAct) frag.getActivity()).isOverlayShown());
  }

  public static Boolean handleFirstShow(NewNewHomeFrag frag, SwipeRepository.Summary summary) {
    // With the see test on, the current time is stored as lastCheckTime for each summary that
    // reaches here.
    if (AbTestUtils.isSeeEnabled()) {
      PutongApp.repos.swipeRepo.lastCheckTime.set(PutongApp.clock.now());
    }
    // A summary with no likes ends the first-show phase, marks today on the controller, and
    // returns false.
    if (summary.likedCount == 0) {
      if (frag.seeAnimController != null) {
        frag.seeAnimController.lastShownDay = SwipeTexts.today();
      }
      sFirstShow = false;
    }
    return summary.likedCount > 0;
  }

  public static eNw loadHomeData(NewNewHomeFrag frag, AppState state) {
    // Combines both summary sources with onHomeReady. pairIfs keeps only the two summaries in the
    // pair.
    return frag.bind(eNw.ˏ(PutongApp.repos.swipeRepo.summaries, PutongApp.repos.swipeRepo.seeSummaries,
        frag.onHomeReady.ٴʼ(1),
        (summary, seeSummary, trigger) -> pairIfs((SwipeRepository.Summary) summary,
            (SwipeRepository.Summary) seeSummary, (Trigger) trigger)));
  }

  public static Boolean hasSeeAnimController(NewNewHomeFrag frag, Pair3 pair) {
    return frag.seeAnimController != null;
  }

  public static Boolean canApplyCardPair(NewNewHomeFrag frag, Pair3 pair) {
    return !frag.isCardViewVisible();
  }

  public static void applyCardPair(NewNewHomeFrag frag, Pair3 pair) {
    SwipeRepository.Summary first = (SwipeRepository.Summary) pair.first;
    // The main summary's remainingCount is overwritten with the see summary's, so the controller
    // gets the main likes with the see count. Animation is skipped while cards are hidden.
    first.remainingCount = ((SwipeRepository.Summary) pair.second).remainingCount;
    SeeAnimController controller = frag.seeAnimController;
    boolean animate = !frag.isCardsHidden;
    controller.bind(first);
    controller.update(first, animate);
  }

  public static Boolean isNetworkConnected(NetworkInfo netType) {
    return Network.isConnected();
  }

  public static eNw loadBoostRecords(NetworkInfo info) {
    eNw refreshObs = PutongApp.repos.meRepo.refreshMe();
    eON ignoreOperator = eON.PX();
    LiftSource refreshLift = new LiftSource<>(refreshObs.lol, ignoreOperator);
    return new eNw<>(eQJ.ˏ(refreshLift));
  }

  public static eNw refreshBoost(eNs home) {
    return PutongApp.repos.swipeRepo.refresh();
  }

  public static SeeInfo getSeeAnimInfo(AppState state) {
    return state.seeInfo;
  }

  public static Boolean hasSeeAnimForState(NewNewHomeFrag frag, SeeInfo info) {
    return frag.seeAnimController != null;
  }

  public static void applySeeAnimData(NewNewHomeFrag frag, SeeInfo info) {
    // Applies once, and only while the see test is off, cards are not hidden and the permission
    // view is not visible. A cached summary is preferred, but its remainingCount is refreshed from
    // the current summary first.
    if (!frag.seeAnimDataApplied && !AbTestUtils.isSeeEnabled() && !frag.isCardsHidden && !frag.isCardViewVisible()) {
      SwipeRepository.Summary summary = PutongApp.repos.swipeRepo.getCachedSummary();
      if (summary == null) {
        summary = PutongApp.repos.swipeRepo.getSummary();
      } else {
        summary.remainingCount = PutongApp.repos.swipeRepo.getSummary().remainingCount;
      }
      SeeAnimController controller = frag.seeAnimController;
      boolean animate = !frag.isCardsHidden;
      controller.bind(summary);
      controller.update(summary, animate);
      frag.seeAnimDataApplied = true;
    }
  }

  public static Coordinate getLocationInfo(UserProfile7 me) {
    // With null settings, the problem is reported and an empty coordinate is returned, so the
    // location pipeline still gets a value.
    if (me.settings == null) {
      ErrorLogger2.INSTANCE.report(new NullPointerException("user.me.settings==null, userid=" + PutongApp.account.userId()
          + " ,abheader=" + AbHeader.get()));
      return Coordinate.empty();
    }
    return me.settings.searchLocation.coordinate;
  }

  public static Pair3 pairLocation(Coordinate coordinate, CityList cities) {
    return CollectionUtils.pair(coordinate, cities);
  }

  public static void updateLocationTitle(NewNewHomeFrag frag, Pair3 pair) {
    final Coordinate coordinate = (Coordinate) pair.first;
    final List cities = ((CityList) pair.second).cities;
    // A latitude or longitude of exactly 0.0 counts as unset. any and find use the same
    // LocationHelper.isSame test, so find returns a city whenever any succeeded.
    if (coordinate.latitude != 0.0 && coordinate.longitude != 0.0
        && CollectionUtils.any((Collection) cities, (eNV) city -> isSameLocation(coordinate, (City) city))) {
      final City city = (City) CollectionUtils.find((Collection) cities, (eNV) c -> matchesLocation(coordinate, (City) c));
      // A blank city name falls back to a string resource.
      frag.setTitle(TextUtils.isEmpty(city.name) ? frag.getString(2131691077) : city.name);
    }
    else {
      // A non-empty coordinate with no matching city triggers a location request. The null title
      // then brings back the old title bar.
      if (!coordinate.equals(Coordinate.empty())) {
        LocationHelper.requestLocation((NewMainAct) frag.getActivity());
      }
      frag.setTitle(null);
    }
  }

  public static Boolean isNewState(NewNewHomeFrag frag, ContentState state) {
    return state == ContentState.EMPTY && frag.seeAnimController != null;
  }

  public static void cancelSeeAnim(NewNewHomeFrag frag, ContentState state) {
    frag.seeAnimController.cancelAnimation();
  }

  public static void onContextStateChanged(NewNewHomeFrag frag, ContentState state) {
    // Acts only while the fragment is visible. CARDS reports the page as shown, EMPTY reports it
    // as hidden, and any other state is ignored.
    if (!frag.isHidden()) {
      if (state == ContentState.CARDS) {
        TrackingEvent.onShown(frag.getPageName());
        HomeStats.setCardsShown(true);
      } else if (state == ContentState.EMPTY) {
        TrackingEvent.onHidden(frag.getPageName());
        HomeStats.setCardsShown(false);
      }
    }
  }

  public static Boolean isInitialState(ContentState contentState) {
    return contentState == ContentState.CARDS;
  }

  public static void refreshLocationState(NewNewHomeFrag frag, ContentState state) {
    frag.updateLocationState();
  }

  public static Boolean hasNoMatches(UserProfile7 me) {
    // Returns false for a null profile.
    return me != null && me.matches.size() == 0;
  }

  public static void markBoostAwarded(UserProfile7 me) {
    // Writes only when the stored flag is still false.
    if (!(Boolean) HomeSettings.get().boostAwarded.get()) {
      HomeSettings.get().boostAwarded.set(true);
    }
  }

  public static BoostInfo getBoostInfo(AppState state) {
    return state.boostInfo;
  }

  public static Boolean isBoostEnabled(UserProfile7 me) {
    return me.settings != null && me.settings.boost.enabled;
  }

  public static Pair3 pairBoost(BoostInfo info, Boolean enabled) {
    return CollectionUtils.pair(info, enabled);
  }

  public static void updateBoostBubble(NewNewHomeFrag frag, Pair3 pair) {
    // Shows the helper again on each emission, but only when it exists and the fragment is not
    // hidden; the listener is created on first use.
    if (frag.boostHelper != null && !frag.isHidden()) {
      BoostHelper boostHelper = frag.boostHelper;
      if (frag.boostGuideListener == null) {
        frag.boostGuideListener = new BoostGuideListener(frag);
      }
      boostHelper.show(frag.boostGuideListener);
    }
  }

  public static void onGuideLayoutChanged(NewNewHomeFrag frag, View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    // Runs positionBubble at once and posts it once more through Handlers.
    if (ViewUtils.isShown(frag.bubbleView)) {
      final Runnable runnable = () -> positionBubble(frag);
      runnable.run();
      Handlers.post(runnable);
    }
  }

  public static void positionBubble(NewNewHomeFrag frag) {
    if (frag.bubbleView != null && frag.buttonsContainer != null) {
      final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frag.bubbleView.getLayoutParams();
      // Puts the bubble's bottom on the buttons row's vertical centre. Example: row top 1000,
      // height 200, bubble height 80 gives a top margin of 1020 and a bubble bottom at 1100.
      layoutParams.setMargins(0, frag.buttonsContainer.getTop() + frag.buttonsContainer.getHeight() / 2 - frag.bubbleView.getHeight(), 0, 0);
      frag.bubbleView.setLayoutParams(layoutParams);
    }
  }

  public static void positionRemainingBubble(NewNewHomeFrag frag, RemainingCountBubble remainV, int[] location) {
    final ViewUtils.Bounds buttonBounds = ViewUtils.boundsIn(frag.boostButton, frag.rootLayout);
    final ViewUtils.Bounds bubbleBounds = ViewUtils.boundsIn(remainV, frag.rootLayout);
    final ViewUtils.Bounds arrowBounds = ViewUtils.boundsIn(remainV.arrowView, frag.rootLayout);
    final int centerX = buttonBounds.x + buttonBounds.w / 2;
    final int centerY = buttonBounds.y + buttonBounds.h / 2;
    // Bounds are measured in rootLayout. Padding is subtracted because a child added with default
    // FrameLayout params sits at the padding edge. Example: button x 500, width 100 gives centreX
    // 550; with paddingLeft 0 and bubble width 200, translationX is 450, so the bubble spans 450
    // to 650.
    final float translationX = centerX - frag.rootLayout.getPaddingLeft() - bubbleBounds.w / 2;
    // The bubble's top edge is placed half the arrow height above the button's centre.
    final float translationY = centerY - frag.rootLayout.getPaddingTop() - arrowBounds.h / 2;
    remainV.setTranslationX(translationX);
    remainV.setTranslationY(translationY);
    remainV.show(true);
  }

  public static void removeTaggedView(NewNewHomeFrag frag, String tag) {
    final ViewGroup rootLayout = frag.rootLayout;
    // Does nothing when the root or the tagged view is absent.
    if (rootLayout != null) {
      final View taggedView = rootLayout.findViewWithTag(tag);
      if (taggedView != null) {
        rootLayout.removeView(taggedView);
      }
    }
  }

  public static Boolean isSameLocation(Coordinate locationReady, City city) {
    return LocationHelper.isSame(city.coordinate, locationReady);
  }

  public static Boolean matchesLocation(Coordinate locationReady, City city) {
    return LocationHelper.isSame(city.coordinate, locationReady);
  }

  public static void showBoostTipFor(NewNewHomeFrag frag, SwipeRepository.Summary summary) {
    frag.showBoostTip(summary);
  }

  public static void resetBoostCount(eNs refreshed) {
    PutongApp.repos.swipeRepo.clearSeen();
  }

  public static void showSwipeHintDelayed(NewNewHomeFrag frag) {
    // The swipe hint is created with the argument 2000.
    frag.createSwipeHintView(2000);
  }

  public static void showAwardTip(NewNewHomeFrag frag) {
    final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frag.awardTipView.getLayoutParams();
    ViewUtils.onLaidOut(frag.awardTipView, location -> positionAwardTip(frag, layoutParams, (int[]) location));
  }

  public static void positionAwardTip(NewNewHomeFrag frag, FrameLayout.LayoutParams layoutParams, int[] location) {
    final int tipTop = location[1];
    // The anchor is 45 dp above the buttons row's centre. Example at density 3: row top 1000 and
    // height 200 give an anchor of 965; a tip laid out at location[1] 300, plus 4 dp (12 px),
    // gives a topMargin of 677.
    final int anchorTop = frag.buttonsContainer.getTop() + frag.buttonsContainer.getHeight() / 2 - DisplayUtils.dp(45.0F);
    // Example at density 3: a 1080 px screen minus 356 dp (1068 px) halves to 6, plus 20 dp (60
    // px), gives a right margin of 66 px.
    final int rightMargin = (ViewUtils.screenWidth() - DisplayUtils.dp(356.0F)) / 2 + DisplayUtils.dp(20.0F);
    final int extraVMargin = DisplayUtils.dp(4.0F);
    layoutParams.gravity = 8388613;
    layoutParams.rightMargin = rightMargin;
    layoutParams.topMargin = anchorTop - tipTop + extraVMargin;
    frag.awardTipView.setLayoutParams(layoutParams);
    ViewUtils.setShown(frag.awardTipView, true);
    // The tip hides again 3 s after it is shown.
    Handlers.postDelayed(frag, () -> hideAwardTip(frag), 3000L);
  }

  public static void hideAwardTip(NewNewHomeFrag frag) {
    ViewUtils.setShown(frag.awardTipView, false);
  }

  public static Pair3 pairIfs(SwipeRepository.Summary summary, SwipeRepository.Summary seeSummary, Trigger trigger) {
    return new Pair3<>(summary, seeSummary);
  }

  public static Boolean hasBoostShown(NewNewHomeFrag frag, SwipeRepository.Summary summary) {
    return frag.seeAnimController != null && frag.seeAnimController.hasShown();
  }

  public static Boolean isCardHidden(NewNewHomeFrag frag, SwipeRepository.Summary summary) {
    return !frag.isCardViewVisible();
  }

  public static void subscribeSuperLike(NewNewHomeFrag frag) {
    if (frag.awardSubscribed) {
      return;
    }
    // Set before subscribing, so repeated swipe-state emissions open only one award subscription.
    frag.awardSubscribed = true;
    frag.bind(PutongApp.repos.meRepo.observeAward().ٴʼ(1)).ˏ(t -> onSuperLikeAward(frag, (Trigger) t), e -> ignoreSuperLikeError((Throwable) e));
  }

  public static void resetSuperLikeProgress(NewNewHomeFrag frag) {
    frag.superLikeButton.setProgress(0.0f);
  }

  public static void onSuperLikeAward(NewNewHomeFrag frag, Trigger event) {
    StatsLogger.log("e_activeuser_swipes_guide_superlike_dialoge_shown", "p_suggest_users_home_view");
    frag.showOldUserTip(OldUserGuide.Tip.award);
    frag.oldUserGotAward.set(true);
    // Clearing the guard lets a later round subscribe again; the profile is then refreshed.
    frag.awardSubscribed = false;
    PutongApp.repos.meRepo.refreshMe();
  }

  public static void ignoreSwipeStateError(Throwable e) {}

  public static void ignoreBoostRefreshError(Throwable e) {}

  public static void ignoreSuperLikeError(Throwable e) {}

  public static SwipeRepository.Summary takeSwipeResult(SwipeRepository.Summary summary, Trigger trigger) {
    return summary;
  }

  public static void onHomeCreated(Bundle bundle) {}

  public static void ignoreLocationUpdate(Trigger trigger) {}

  public static void showPendingBoostTip(NewNewHomeFrag frag, SwipeRepository.Summary summary) {
    // Runs from the activity's pendingAction, repeating the dialog check with the stored summary.
    frag.showBoostTip(summary);
  }

  public static Boolean passThrough(Boolean enabled) {
    return enabled;
  }
}
