package com.p1.mobile.putong.core.ui.home.see;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.core.ui.home.online.OnlineFrag;
import com.p1.mobile.putong.core.ui.home.online.SeeWhoLookedMeAct;
import com.p1.mobile.putong.core.ui.home.topview.TopSelectorFrag;
import com.p1.mobile.putong.core.ui.main.MainAct;
import com.p1.mobile.putong.core.ui.match.MatchAct;
import com.p1.mobile.putong.core.ui.mediapicker.MediaPickerAct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import l.AdapterBannerClickListener;
import l.AdapterBannerSubscriber;
import l.AdapterCountsCombiner;
import l.AdapterCountsComparer;
import l.AdapterQuotaStateMapper;
import app.model.AlbumTitleView;
import l.AnchorLayout;
import app.model.PutongApp;
import l.AvatarGate;
import app.model.AvatarView;
import l.BannerQuotaStateMapper;
import app.model.BooleanPreference;
import l.BoostBubbleFactory;
import l.BoostButton;
import l.BoostConfig;
import l.BoostEnabledMapper;
import l.BoostEnabledSubscriber;
import l.BoostHeaderCountsComparer;
import l.BoostHeaderSubscriber;
import l.BoostTipManager;
import l.BoostTrackParams;
import l.BubblePositioner;
import l.BubbleRemover;
import l.CardResultSubscriber;
import l.CardStack;
import l.ChangesOnlyOperator;
import app.model.ChatClickListener;
import app.model.CollectionUtil;
import l.ConfigPresentFilter;
import l.CornerParams;
import l.CountsCombiner;
import l.CountsComparer;
import l.CountsReadyFilter;
import l.Device;
import app.model.DisplayUtils;
import app.model.ErrorLogger2;
import app.model.ErrorTrace;
import l.EventLog;
import app.model.AbTestUtils;
import app.model.Gender;
import l.GenderPreference;
import l.Geometry;
import app.model.GridSpacingDecoration;
import l.GuideAnimRunnable;
import l.GuideFilter;
import l.GuideInterpolator;
import l.GuideSubscriber;
import l.HeaderCountsComparer;
import l.HeaderSubscriber;
import app.model.HeaderView;
import l.HideTipOnShowRunnable;
import l.HideTipRunnable;
import app.model.ImageHierarchy;
import app.model.ImageLoader;
import l.ImageViews;
import l.LatestOnlyOperator;
import app.model.EventType2;
import l.LifeStateSubscriber;
import app.model.LikeCardView;
import l.LikeCountSubscriber;
import app.model.LikeQuota;
import l.LikesCountMapper;
import l.LikesResult;
import l.LikesResultSwitch;
import l.LikesSubscriber;
import l.LikesSummaryView;
import l.ListResult;
import app.model.LoadingView;
import l.LockedFilter;
import l.LockedLikesSubscriber;
import app.model.LongPreference;
import l.MainTabBar;
import l.MatchPreferences;
import l.MatchType;
import app.model.MembershipState;
import l.MembershipSubscriber;
import l.MembershipUtil;
import app.model.OptionalValue;
import app.model.PageCursor;
import l.PageTimer;
import app.model.TrackingEvent;
import l.PickAvatarAction;
import l.PicksConfig;
import l.PreferencesMapper;
import l.PreferencesSubscriber;
import app.model.PrivilegeType;
import l.PullUpListener;
import app.model.PurchaseClickListener;
import l.QuotaInfo;
import l.QuotaQuery;
import l.QuotaState;
import l.QuotaStateMapper;
import l.QuotaStateSubscriber;
import com.p1.mobile.putong.R;
import l.ResumeFilter;
import l.RoundableHierarchy;
import l.SeeBannerHeaderView;
import l.SeeHeaderView;
import app.model.SeePurchaseClickListener;
import l.SeeRepo;
import l.SeeSettings;
import l.SeeShowAction;
import l.SeeStopAction;
import l.ServerTime;
import l.SummaryText;
import l.SuperLikeConfirm;
import l.SuperLikeConfirmAction;
import app.model.SuperLikeQuota;
import l.SwipeErrorHandler;
import l.SwipeEvent;
import l.SwipeOrigin;
import l.SwipeResult;
import l.SwipeResultSubscriber;
import l.SwipeStatus;
import l.SwipeTouchHelper;
import l.SwipeTracker;
import app.model.Tasks;
import app.model.ToastUtil;
import app.model.TrueFilter;
import l.UnlockedFilter;
import app.model.UserProfile7;
import app.model.ViewAdapter;
import app.model.ViewUtils;
import app.model.VipHelper;
import l.VisitorBannerClickListener;
import l.VisitorBannerSubscriber;
import l.VisitorBannerView;
import l.VisitorCountMapper;

import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;

import v.VPullUpRecyclerView;
import rx.Observable;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeLift;
import rx.subjects.BehaviorSubject;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.RxRingBuffer;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;
import app.model.ResultSubscriber;
/**
 * The view fields are assigned by child index in createView and are public, so the static handlers
 * and the listener objects built with this fragment can reach them. The private fields hold state
 * shared by the streams, the swipe path and the adapter.
 */
public class SeeFrag extends PutongFrag {
   public FrameLayout likesContainer;
   public HeaderView guideLikeIcon;
   public AlbumTitleView lockedText;
   public FrameLayout guideBadge;
   public AlbumTitleView emptyText;
   public AvatarView guideBadgeIcon;
   public LikesSummaryView bottomAvatars;
   public AlbumTitleView guideHint;
   public AlbumTitleView guideBadgeText;
   public UserProfile7 swipedUser;
   /**
    * Cursor from the latest unlocked likes result. onLikes sets it to null when the result or its
    * meta is missing, and onPositionBound passes it back to loadLikes only while its next is
    * non-null.
    */
   private PageCursor pagingCursor;
   public TextView guideText;
   /**
    * Liker total shown on the tab bar and the parent tab. It is set from result totals,
    * decremented by sendSwipe when a card is removed, and reread from the repository's current
    * counts when the swiped user is not in the list.
    */
   private int seeCount;
   public HeaderView emptyImage;
   /**
    * The "from" argument, reread in onInit and on every visibility change; when empty, show
    * tracking reports the default tab source instead.
    */
   private String fromSource;
   /**
    * Elapsed-realtime value of the last purchase screen opened by openPurchase; it is compared
    * against the next tap to drop repeats.
    */
   private long lastScrollTime;
   public VPullUpRecyclerView recyclerView;
   public LinearLayout topBar;
   /**
    * True when the see-list is unlocked. It chooses paged loading over the ten-user preview, sharp
    * photos over blurred ones, and live like/nope stamps in SwipeCallback over a purchase prompt.
    */
   private boolean usePaging;
   /**
    * Visitor banner inflated into rootLayout by onViewReady, only for the redesign with the
    * visitor banner flag on; it stays null otherwise.
    */
   private VisitorBannerView guideView;
   public FrameLayout rootLayout;
   /**
    * Written only by setSummaryMode. It is true while the blurred-avatar summary replaces the
    * grid; onHiddenChanged, onLikes and onLockedLikes check it before changing tips, boost
    * visibility or mode.
    */
   private boolean isBoostActive;
   public AnchorLayout bottomBar;
   /**
    * Pending task that hides guideText after four seconds. onHiddenChanged cancels it before
    * posting a new one, and cancels it when the fragment hides.
    */
   private Runnable hideBubbleTask;
   public Button actionButton;
   /**
    * Last value passed to onHiddenChanged; onLifeStateChanged ends page timing on pause only while
    * this is false.
    */
   private boolean hidden;
   public BoostButton boostView;
   public HeaderView guideNopeIcon;
   public AvatarView guideAvatar;
   public HeaderView lockedImage;
   public FrameLayout guideCard;
   public LoadingView emptyView;
   public LinearLayout guideLayout;
   /**
    * Built eagerly because the constructor's streams and the static handlers fill its cards list
    * before the view exists.
    */
   public SeeFrag.SeeAdapter adapter = new SeeFrag.SeeAdapter();
   /**
    * Per-account key, default 0. The constructor copies the stored value into sessionTime and then
    * overwrites it with the current time.
    */
   private final LongPreference lastReadTime = new LongPreference("see_last_read_time" + PutongApp.app.account.userId(), Long.valueOf(0L));
   /**
    * Per-account flag. showGuide sets it before showing the guide, and shouldShowGuide rejects
    * every result once it is true.
    */
   private final BooleanPreference guideShown = new BooleanPreference("has_see_guide_anim_shown_" + PutongApp.app.account.userId(), Boolean.valueOf(false));
   /**
    * Page-duration tracker. onShown starts it, onHiddenChanged starts or ends it in the redesign,
    * and onLifeStateChanged ends it on pause.
    */
   private TrackingEvent pageTracker = new TrackingEvent("p_see_page", OnlineFrag.class.getName());
   /**
    * Posted by showGuide 700 ms after the guide overlay appears.
    */
   private Runnable refreshTask = new GuideAnimRunnable(this);
   /**
    * Set by onLikes after it logs the boost button exposure, and cleared by onLockedLikes, so the
    * exposure is logged once per unlocked stretch.
    */
   private boolean bubbleShown = false;
   /**
    * Timestamp of the previous visit. loadLikes passes it with every preview or page request.
    */
   private long sessionTime;

   /**
    * Wires every stream subscription at construction time and moves the read markers. The read of
    * lastReadTime must come before its write, or sessionTime would hold the current visit instead
    * of the last one.
    */
   public SeeFrag() {
      registerLifecycle(new SeeShowAction(this), new SeeStopAction(this));
      // Clears the repository's pending ids when the screen is created; onHiddenChanged clears
      // them again each time it is shown while resumed.
      PutongApp.services.seeRepo.pendingIds.clear();
      // Example: a stored value of 1000 and a clock at 5000 give sessionTime 1000, and the
      // preference then holds 5000.
      sessionTime = (Long) lastReadTime.get();
      long now = PutongApp.clock.now();
      lastReadTime.set(now);
      // Moves the repository's read and seen markers to the same instant as lastReadTime.
      PutongApp.services.seeRepo.lastReadPref.set(now);
      PutongApp.services.seeRepo.lastSeenPref.set(now);
      // Locked path: each likes page passes through LatestOnlyOperator and bind, then
      // LockedFilter, and ends in LockedLikesSubscriber, which is built with this fragment.
      Observable likesPage = PutongApp.services.seeRepo.likesPage;
      LatestOnlyOperator latestOnly = LatestOnlyOperator.instance();
      Observable latestSource = likesPage.lift(latestOnly);
      Observable boundPage = bind(latestSource);
      LockedFilter lockedFilter = LockedFilter.INSTANCE;
      OnSubscribeFilter lockedSource = new OnSubscribeFilter<>(boundPage, lockedFilter);
      Observable lockedPage = Observable.unsafeCreate(lockedSource);
      LockedLikesSubscriber lockedSubscriber = new LockedLikesSubscriber(this);
      // The new Exception's stack records this subscription site and is handed to ResultSubscriber
      // along with the subscriber; every subscription below repeats this pattern.
      String lockedTrace = ErrorTrace.capture(new Exception());
      lockedPage.subscribe(new ResultSubscriber(lockedTrace, lockedSubscriber));
      // Redesign only. Counts come from two sources, the mapped likesResult subject and the
      // likesCounts subject, merged into one bound stream. Lifecycle events are subscribed
      // separately for LifeStateSubscriber.
      if(AbTestUtils.isSeeRedesign()) {
         SeeRepo seeRepo = PutongApp.services.seeRepo;
         BehaviorSubject likesResult = seeRepo.likesResult;
         LikesCountMapper countMapper = LikesCountMapper.INSTANCE;
         OnSubscribeMap countSource = new OnSubscribeMap<>(likesResult, countMapper);
         Observable counts = bind(Observable.merge(Observable.unsafeCreate(countSource), seeRepo.likesCounts));
         LikeCountSubscriber countSubscriber = new LikeCountSubscriber(this);
         String countTrace = ErrorTrace.capture(new Exception());
         counts.subscribe(new ResultSubscriber(countTrace, countSubscriber));
         Observable lifeStates = lifecycleEvents();
         LifeStateSubscriber lifeStateSubscriber = new LifeStateSubscriber(this);
         String lifeTrace = ErrorTrace.capture(new Exception());
         lifeStates.subscribe(new ResultSubscriber(lifeTrace, lifeStateSubscriber));
      }
      // Unlocked path: counts must pass CountsReadyFilter first. switchMap then moves to the
      // stream LikesResultSwitch returns, dropping the previous inner subscription on each ready
      // count. UnlockedFilter applies before LikesSubscriber.
      BehaviorSubject likesCounts = PutongApp.services.seeRepo.likesCounts;
      CountsReadyFilter readyFilter = CountsReadyFilter.INSTANCE;
      OnSubscribeFilter readySource = new OnSubscribeFilter<>(likesCounts, readyFilter);
      Observable results = bind(Observable.unsafeCreate(readySource).switchMap(LikesResultSwitch.INSTANCE));
      UnlockedFilter unlockedFilter = UnlockedFilter.INSTANCE;
      OnSubscribeFilter unlockedSource = new OnSubscribeFilter<>(results, unlockedFilter);
      Observable unlockedResults = Observable.unsafeCreate(unlockedSource);
      LikesSubscriber likesSubscriber = new LikesSubscriber(this);
      String likesTrace = ErrorTrace.capture(new Exception());
      unlockedResults.subscribe(new ResultSubscriber(likesTrace, likesSubscriber));
      // Own-profile stream for the current account, mapped to match preferences and reduced to
      // changed values before the skip and debounce below.
      Observable me = bind(PutongApp.services.userRepo.observeUser(PutongApp.app.account.userId()));
      PreferencesMapper preferencesMapper = PreferencesMapper.INSTANCE;
      OnSubscribeMap preferencesSource = new OnSubscribeMap<>(me, preferencesMapper);
      Observable preferences = Observable.unsafeCreate(preferencesSource);
      ChangesOnlyOperator preferenceChanges = ChangesOnlyOperator.instance();
      Observable changedPreferencesSource = preferences.lift(preferenceChanges);
      // Skips the current value and waits a second so quick edits reload only once.
      Observable changedPreferences = changedPreferencesSource.skip(1)
            .debounce(1L, TimeUnit.SECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
      PreferencesSubscriber preferencesSubscriber = new PreferencesSubscriber(this);
      String preferencesTrace = ErrorTrace.capture(new Exception());
      changedPreferences.subscribe(new ResultSubscriber(preferencesTrace, preferencesSubscriber));
      // Guide path: likes results are filtered by GuideFilter, built with this fragment, and
      // take(1) ends the subscription after the first result that passes.
      Observable guideResults = bind(PutongApp.services.seeRepo.likesResult);
      GuideFilter guideFilter = new GuideFilter(this);
      OnSubscribeFilter guideSource = new OnSubscribeFilter<>(guideResults, guideFilter);
      Observable firstGuide = Observable.unsafeCreate(guideSource).take(1);
      GuideSubscriber guideSubscriber = new GuideSubscriber(this);
      String guideTrace = ErrorTrace.capture(new Exception());
      firstGuide.subscribe(new ResultSubscriber(guideTrace, guideSubscriber));
      // Picks builds only. The premium membership stream goes through the stateful filter below,
      // so MembershipSubscriber hears only about upgrades.
      if(PicksConfig.isPicksOn() || PicksConfig.isPicksLite()) {
         Observable membership = bind(PutongApp.services.privilegeRepo.observe(PrivilegeType.premiumMembership));
         // Passes only when the membership level rises or an expired membership is active again.
         Func1 upgradeFilter = new Func1() {
            // Previous membership state for this filter instance; it stays null until the first
            // emission.
            private MembershipState last;

            @Override
            public final Object call(Object o) {
               MembershipState state = (MembershipState) o;
               MembershipState previous = last;
               boolean otherwise = false;
               Boolean upgraded;
               // The first state only seeds last and is rejected, so a membership that already
               // exists when the screen opens does not count as an upgrade.
               if(previous == null) {
                  last = state;
                  upgraded = false;
               } else {
                  // Example: level 1 then level 2 passes. Level 2 then level 2 with expired going
                  // from true to false passes. Level 2 then level 1 is rejected, and last still
                  // moves to the new state.
                  int levelUp = state.info.level > last.info.level ? 1 : 0;
                  int renewed = last.info.expired && !state.info.expired ? 1 : 0;
                  last = state;
                  upgraded = levelUp != 0 || renewed != 0 ? true : otherwise;
               }
               return upgraded;
            }
         };
         OnSubscribeFilter upgradeSource = new OnSubscribeFilter<>(membership, upgradeFilter);
         Observable upgrades = Observable.unsafeCreate(upgradeSource);
         MembershipSubscriber membershipSubscriber = new MembershipSubscriber(this);
         String membershipTrace = ErrorTrace.capture(new Exception());
         upgrades.subscribe(new ResultSubscriber(membershipTrace, membershipSubscriber));
      }
      // Quota path: the loaded quota is mapped to a state, and unchanged states are dropped before
      // QuotaStateSubscriber.
      PutongApp services = PutongApp.services;
      Observable quotas = bind(services.quotaLoader.load(new QuotaQuery(services)));
      QuotaStateMapper quotaStateMapper = QuotaStateMapper.INSTANCE;
      OnSubscribeMap quotaStateSource = new OnSubscribeMap<>(quotas, quotaStateMapper);
      Observable quotaStates = Observable.unsafeCreate(quotaStateSource);
      ChangesOnlyOperator quotaChanges = ChangesOnlyOperator.instance();
      Observable changedQuotaSource = quotaStates.lift(quotaChanges);
      Observable changedQuotaStates = changedQuotaSource;
      QuotaStateSubscriber quotaSubscriber = new QuotaStateSubscriber(this);
      String quotaTrace = ErrorTrace.capture(new Exception());
      changedQuotaStates.subscribe(new ResultSubscriber(quotaTrace, quotaSubscriber));
      // Boost config path: the config subject passes ConfigPresentFilter, is mapped by
      // BoostEnabledMapper, loses repeats, passes TrueFilter and is bound before
      // BoostEnabledSubscriber.
      BehaviorSubject boostConfig = PutongApp.services.boostRepo.configSubject;
      ConfigPresentFilter presentFilter = ConfigPresentFilter.INSTANCE;
      OnSubscribeFilter presentSource = new OnSubscribeFilter<>(boostConfig, presentFilter);
      Observable presentConfigs = Observable.unsafeCreate(presentSource);
      BoostEnabledMapper enabledMapper = BoostEnabledMapper.INSTANCE;
      OnSubscribeMap enabledSource = new OnSubscribeMap<>(presentConfigs, enabledMapper);
      Observable enabledFlags = Observable.unsafeCreate(enabledSource);
      ChangesOnlyOperator enabledChanges = ChangesOnlyOperator.instance();
      Observable changedEnabledSource = enabledFlags.lift(enabledChanges);
      Observable changedFlags = changedEnabledSource;
      TrueFilter trueFilter = TrueFilter.INSTANCE;
      OnSubscribeFilter enabledOnlySource = new OnSubscribeFilter<>(changedFlags, trueFilter);
      Observable enabledOnly = bind(Observable.unsafeCreate(enabledOnlySource));
      BoostEnabledSubscriber boostSubscriber = new BoostEnabledSubscriber(this);
      String boostTrace = ErrorTrace.capture(new Exception());
      enabledOnly.subscribe(new ResultSubscriber(boostTrace, boostSubscriber));
   }

   /**
    * Arguments are attached only for a non-null bundle; otherwise getArguments stays null, and
    * onInit and onHiddenChanged leave fromSource unset.
    */
   public static SeeFrag newInstance(Bundle bundle) {
      SeeFrag frag = new SeeFrag();
      if(bundle != null) {
         frag.setArguments(bundle);
      }
      return frag;
   }

   /**
    * Reads the show-source argument once the fragment is initialised.
    */
   @Override
   public final void onInit(Bundle bundle) {
      super.onInit(bundle);
      if(getArguments() != null) {
         fromSource = getArguments().getString("from");
      }
   }

   /**
    * Runs after createView has assigned the child fields. It styles the empty state per variant,
    * may insert the visitor banner, then sets the loading state, the grid, swipe handling, the
    * action button and the boost button.
    */
   @Override
   public final void onViewReady(Bundle bundle) {
      super.onViewReady(bundle);
      // Non-picks builds branch on the redesign and boost variants; picks builds instead pick the
      // empty text and image by whether the user has a membership.
      if(!PicksConfig.isPicksOn() && !PicksConfig.isPicksLite()) {
         if(AbTestUtils.isSeeRedesign()) {
            emptyText.setTextSize(14.0F);
            emptyText.setLineSpacing(DisplayUtils.dp(4.0F), 1.0F);
            emptyText.setTextColor(Color.parseColor("#999999"));
            emptyImage.setImageResource(R.drawable.see_empty_redesign);
            emptyText.setText("\u6700\u8fd1\u8fd8\u6ca1\u6709\u4eba\u559c\u6b22\u4f60\u54e6~");
            // The null check stops a repeated onViewReady from inserting a second banner.
            if(guideView == null && AbTestUtils.isVisitorBannerOn()) {
               guideView = (VisitorBannerView) LayoutInflater.from(act()).inflate(R.layout.see_visitor_banner, rootLayout, false);
               FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) guideView.getLayoutParams();
               int margin = DisplayUtils.dp(10.0F);
               layoutParams.rightMargin = margin;
               layoutParams.leftMargin = margin;
               layoutParams.topMargin = margin;
               // Added at the index right after actionButton, so in this FrameLayout it draws
               // above actionButton and the views before it. The margins are 10 dp on the left,
               // right and top.
               rootLayout.addView(guideView, ViewUtils.indexOf(rootLayout, actionButton) + 1, layoutParams);
               SeeRepo seeRepo = PutongApp.services.seeRepo;
               BehaviorSubject visitorStream = seeRepo.visitorStream;
               VisitorCountMapper visitorMapper = VisitorCountMapper.INSTANCE;
               OnSubscribeMap visitorSource = new OnSubscribeMap<>(visitorStream, visitorMapper);
               // Visitor counts merge the mapped visitor stream with live updates and drop repeats
               // judged by CountsComparer. combineLatest with quota state changes means the banner
               // gets a new value when either side changes, once both have emitted.
               Observable visitorCounts = Observable.merge(Observable.unsafeCreate(visitorSource), seeRepo.visitorUpdates).distinct(CountsComparer.INSTANCE);
               PutongApp services = PutongApp.services;
               Observable quotas = services.quotaLoader.load(new QuotaQuery(services));
               BannerQuotaStateMapper quotaMapper = BannerQuotaStateMapper.INSTANCE;
               OnSubscribeMap quotaSource = new OnSubscribeMap<>(quotas, quotaMapper);
               Observable quotaStates = Observable.unsafeCreate(quotaSource);
               ChangesOnlyOperator changesOnly = ChangesOnlyOperator.instance();
               Observable changedSource = quotaStates.lift(changesOnly);
               Observable banner = bind(Observable.combineLatest(visitorCounts, changedSource, CountsCombiner.INSTANCE));
               VisitorBannerSubscriber bannerSubscriber = new VisitorBannerSubscriber(this);
               String bannerTrace = ErrorTrace.capture(new Exception());
               banner.subscribe(new ResultSubscriber(bannerTrace, bannerSubscriber));
            }
         } else if(AbTestUtils.isBoostRedesign()) {
            emptyText.setText("\u6700\u8fd1\u8fd8\u6ca1\u6709\u4eba\u559c\u6b22\u4f60\u54e6\uff5e");
            emptyImage.setImageResource(R.drawable.see_empty_boost);
         }
      } else {
         emptyText.setTextSize(14.0F);
         emptyText.setLineSpacing(DisplayUtils.dp(4.0F), 1.0F);
         emptyText.setTextColor(Color.parseColor("#757575"));
         if(!MembershipUtil.hasMembership()) {
            emptyText.setText("\u5f00\u901a\u4e13\u5c5e\u7279\u6743\n\u6765\u770b\u770b\u559c\u6b22\u6211\u7684\u4eba");
            emptyImage.setImageResource(R.drawable.see_empty_locked);
         } else {
            emptyText.setText("TA\u9a6c\u4e0a\u5c31\u51fa\u73b0\u5566\uff0c\u8bf7\u7ee7\u7eed\u6ed1\u5361");
            emptyImage.setImageResource(R.drawable.see_empty_waiting);
         }
      }
      // Starts in the loading state: grid invisible, loading view visible, empty views hidden.
      updateState(true, false);
      // Two columns. SpanLookup is written straight into the manager's lookup field and is also
      // given to the spacing decoration, so the 10 dp spacing follows the same span rules.
      GridLayoutManager manager = new GridLayoutManager(act(), 2);
      SpanLookup spanLookup = (SpanLookup) (manager.mSpanSizeLookup = new SpanLookup(this, manager));
      recyclerView.setLayoutManager(manager);
      recyclerView.addItemDecoration(new GridSpacingDecoration(2, DisplayUtils.dp(10.0F), spanLookup));
      recyclerView.setOnPullUpListener(new PullUpListener(this));
      // Pull-up callbacks are handled by PullUpListener, with 300 ms set as the pull-up interval.
      recyclerView.setPullUpInterval(300L);
      // Registered with MainAct while shown; onHiddenChanged removes it on hide and adds it back
      // on show.
      if(act() instanceof MainAct) {
         ((MainAct) act()).addIgnoredView(recyclerView);
      }
      recyclerView.setAdapter(adapter);
      // SwipeCallback reads usePaging, so swipe behaviour follows whatever loadLikes last decided.
      new SwipeTouchHelper(new SeeFrag.SwipeCallback()).attachTo(recyclerView);
      // Redesign: pronoun text and the purchase listener. Boost redesign: chat text with a pronoun
      // chosen below, and the chat listener. Otherwise only the see-purchase listener is attached.
      if(AbTestUtils.isSeeRedesign()) {
         actionButton.setText(String.format(Locale.getDefault(), "\u7acb\u5373\u64a9%s", SeeSettings.pronoun(false)));
         ViewUtils.setOnClick(actionButton, new PurchaseClickListener(this));
      } else if(AbTestUtils.isBoostRedesign()) {
         GenderPreference lookingFor = PutongApp.services.userRepo.me().preferences.lookingFor;
         // Pronoun choice: a male preference picks the first string and a female preference the
         // second. Any other preference falls back to the user's own gender, where a male user
         // gets the second string and anyone else the first.
         String pronoun = lookingFor == GenderPreference.male ? "\u4ed6"
               : lookingFor == GenderPreference.female ? "\u5979" : PutongApp.services.userRepo.me().gender == Gender.male ? "\u5979" : "\u4ed6";
         actionButton.setText(String.format("\u7acb\u5373\u548c%s\u804a\u5929", pronoun));
         ViewUtils.setOnClick(actionButton, new ChatClickListener(this));
      } else {
         ViewUtils.setOnClick(actionButton, new SeePurchaseClickListener(this));
      }
      // The boost button is anchored in rootLayout above bottomBar, and its bubbles are built
      // through BoostBubbleFactory, which receives this fragment.
      boostView.setup(act(), "see_tab", rootLayout, bottomBar, new BoostBubbleFactory(this), null);
   }

   /**
    * Decides locked versus unlocked at every load and records it in usePaging, which card binding
    * and swiping read afterwards.
    */
   public final void loadLikes(PageCursor cursor) {
      usePaging = !VipHelper.isSeeLocked();
      if(!usePaging) {
         // Locked: asks for a preview of 10 likers since the previous visit. Unlocked: asks for
         // the page at cursor; callers pass null to start again from the first page.
         PutongApp.services.seeRepo.loadPreview(10, sessionTime, true);
      } else {
         PutongApp.services.seeRepo.loadPage(cursor, sessionTime);
      }
   }

   /**
    * Handles tab switches. While resumed and becoming visible it reloads and manages tips; it then
    * does hide/show cleanup and, in the redesign, page timing. A locked summary on show returns
    * early and skips all later steps.
    */
   @Override
   public void onHiddenChanged(boolean hide) {
      hidden = hide;
      // The argument is reread because the same instance can be shown again from a different
      // source.
      if(getArguments() != null) {
         fromSource = getArguments().getString("from");
      }
      // Only when resumed and becoming visible: pending ids are cleared and the list reloads from
      // the first page before tips are decided.
      if(lifecycleState() == EventType2.RESUMED && !hide) {
         PutongApp.services.seeRepo.pendingIds.clear();
         loadLikes((PageCursor) null);
         // A locked see-list in a summary variant with the summary already showing returns here.
         // That skips the tip, the visitor read time, the show tracking and the ignored-view
         // registration below; only boost-redesign page extras are applied.
         if((AbTestUtils.isSummaryVariant() || AbTestUtils.isSummaryVariantNew()) && VipHelper.isSeeLocked() && isBoostActive) {
            if(AbTestUtils.isBoostRedesign()) {
               updateTrackerExtras();
               TrackingEvent tracker = defaultTracker;
               if(!TextUtils.isEmpty(tracker.page.pageId)) {
                  tracker.inactive = true;
                  tracker.apply(false);
               }
            }
            return;
         }
         // The tip and the boost tip refresh apply only when the list is unlocked and no summary
         // is showing.
         if(!VipHelper.isSeeLocked() && !isBoostActive) {
            // The tip appears unless VipHelper disables it; in the redesign it appears only until
            // SeeSettings.tipShown is set right after.
            if(!VipHelper.isTipDisabled() && (!AbTestUtils.isSeeRedesign() || !SeeSettings.get().tipShown)) {
               guideText.setVisibility(0);
               // Any earlier hide task is cancelled so that only the newest one runs four seconds
               // after this show.
               Tasks.cancel(hideBubbleTask);
               hideBubbleTask = new HideTipRunnable(this);
               Tasks.postDelayed(this, hideBubbleTask, 4000L);
               if(AbTestUtils.isSeeRedesign()) {
                  SeeSettings.get().tipShown = true;
               }
            }
            BoostTipManager.get().refresh(boostView);
         }
         // Marks visitors as read at the current server time, both in SeeSettings and in the
         // repository.
         if(AbTestUtils.isVisitorBannerOn()) {
            SeeSettings.get().visitorReadTime.set(ServerTime.now());
            PutongApp.services.seeRepo.setVisitorReadTime(((Long) SeeSettings.get().visitorReadTime.get()).longValue());
         }
      }
      // On hide: the tip task is cancelled, the tip is gone, boost tips are dismissed and the grid
      // is unregistered from MainAct.
      if(hide) {
         Tasks.cancel(hideBubbleTask);
         guideText.setVisibility(8);
         BoostTipManager.get().dismiss();
         if(act() instanceof MainAct) {
            ((MainAct) act()).removeIgnoredView(recyclerView);
         }
      } else {
         // On show: logs the show with its source, using the default tab source when fromSource is
         // empty, and whether the list is unlocked.
         PutongApp.tracker.track(false, "see_page_show", false,
               new Object[]{"showFrom", TextUtils.isEmpty(fromSource) ? "homeSeeTab" : fromSource, "seePrivilege",
               Boolean.valueOf(!VipHelper.isSeeLocked())});
         // In the boost redesign the boost button exposure is logged only when the button is
         // visible and the list is unlocked; the default tracker then gets fresh extras.
         if(AbTestUtils.isBoostRedesign()) {
            if(ViewUtils.isVisible((View) boostView) && !VipHelper.isSeeLocked()) {
               EventLog.exposure("e_see_boost_button", !AbTestUtils.isSeeRedesign() && !AbTestUtils.isBoostRedesign() ? super.pageName() : "p_see_page", BoostTrackParams.build());
            }
            updateTrackerExtras();
            TrackingEvent tracker = defaultTracker;
            if(!TextUtils.isEmpty(tracker.page.pageId)) {
               tracker.inactive = true;
               tracker.apply(false);
            }
         }
         if(act() instanceof MainAct) {
            ((MainAct) act()).addIgnoredView(recyclerView);
         }
      }
      // Redesign page timing, only while resumed. Hiding ends the page event and stops the timer;
      // showing sets extras, starts the timer and reactivates the tracker.
      if(AbTestUtils.isSeeRedesign() && lifecycleState() == EventType2.RESUMED) {
         if(hide) {
            TrackingEvent leaving = pageTracker;
            if(!leaving.page.tracksPageManually()) {
               leaving.endTime = System.currentTimeMillis();
               EventLog.pageEnd(leaving.leaveEvent());
            }
            TrackingEvent stopping = pageTracker;
            if(!stopping.page.tracksPageManually()) {
               PageTimer.stop(stopping.page);
            }
         } else {
            JSONObject object = new JSONObject();
            try {
               object.put("privilegeStatus", VipHelper.isSeeLocked() ? "off" : "on");
               // Uses the number of loaded cards, whereas updateTrackerExtras reports seeCount.
               object.put("seeNumber", adapter.cards.size());
            } catch (JSONException e) {
               ErrorLogger2.instance.report(e);
            }
            pageTracker.page.extras = object;
            TrackingEvent starting = pageTracker;
            if(!starting.page.tracksPageManually()) {
               PageTimer.start(starting.page);
            }
            TrackingEvent resuming = pageTracker;
            resuming.inactive = false;
            resuming.apply(resuming.page.tracksPageManually());
         }
      }
   }

   /**
    * In the locked redesign the empty state is likesContainer and topBar stays hidden; otherwise
    * topBar is the empty state and likesContainer stays hidden. The visitor banner follows the
    * same show flag when its flag is on.
    */
   private void showEmptyState(boolean show) {
      if(AbTestUtils.isSeeRedesign() && VipHelper.isSeeLocked()) {
         ViewUtils.setShown(likesContainer, show);
         ViewUtils.setShown(topBar, false);
      } else {
         ViewUtils.setShown(likesContainer, false);
         ViewUtils.setShown(topBar, show);
      }
      if(AbTestUtils.isVisitorBannerOn()) {
         ViewUtils.setShown(guideView, show);
      }
   }

   /**
    * Three states: loading shows the loading view over an invisible grid; empty shows the empty
    * views; otherwise the grid is shown. Boost variants with a locked list may switch to or keep
    * the summary instead.
    */
   private void updateState(boolean loading, boolean empty) {
      if(loading) {
         showEmptyState(false);
         recyclerView.setVisibility(4);
         emptyView.setVisibility(0);
      } else if(empty) {
         // A locked, empty boost redesign shows the avatar summary instead of the empty views, and
         // returns before the grid visibility is touched.
         if(AbTestUtils.isBoostRedesign() && VipHelper.isSeeLocked()) {
            showEmptyState(false);
            emptyView.setVisibility(4);
            setSummaryMode(true);
            return;
         }
         showEmptyState(true);
         emptyView.setVisibility(4);
         recyclerView.setVisibility(4);
      } else {
         if(AbTestUtils.isBoostRedesign()) {
            // List variants in the boost redesign leave summary mode before the grid is shown.
            if(AbTestUtils.isListVariant() || AbTestUtils.isListVariantNew()) {
               setSummaryMode(false);
            }
            // Locked summary variants only hide the loading view and keep whatever summary or grid
            // visibility is already set.
            if((AbTestUtils.isSummaryVariant() || AbTestUtils.isSummaryVariantNew()) && VipHelper.isSeeLocked()) {
               emptyView.setVisibility(4);
               return;
            }
         }
         showEmptyState(false);
         emptyView.setVisibility(4);
         recyclerView.setVisibility(0);
      }
   }

   /**
    * Every purchase entry point on this screen goes through here. Example: an open at 1000 ms
    * drops a tap at 1200 ms and allows one at 1350 ms.
    */
   public final void openPurchase(String source) {
      // Ignores repeated taps within 300 ms.
      if(SystemClock.elapsedRealtime() - lastScrollTime >= 300L) {
         // Picks builds use one fixed source; the boost redesign uses its own fixed source; other
         // builds keep the caller's source.
         if(!PicksConfig.isPicksPaywall() && !PicksConfig.isPicksOn() && !PicksConfig.isPicksLite()) {
            if(AbTestUtils.isBoostRedesign()) {
               source = "p_see_page,e_,action";
            }
         } else {
            source = "seePicksPageSee";
         }
         VipHelper.openSeePurchase(act(), source);
         // The timestamp is taken after opening, so the 300 ms window starts when this open ran.
         lastScrollTime = SystemClock.elapsedRealtime();
      }
   }

   /**
    * Returns true only when a swipe was actually sent. Each early exit ends the tracking event
    * with its reason and returns false, and the caller then redraws the list to put the card back.
    * The checks run in this order: blocked account, missing avatar, like limit, super like limit,
    * super like confirmation.
    */
   private boolean trySwipe(boolean like, boolean superLike, boolean fromCard) {
      // Quota may not be loaded yet; likeQuota and superLikeQuota stay null in that case.
      QuotaInfo quota = PutongApp.services.quota;
      SuperLikeQuota superLikeQuota = null;
      LikeQuota likeQuota;
      if(quota == null) {
         likeQuota = null;
      } else {
         likeQuota = quota.likes;
      }
      if(quota != null) {
         superLikeQuota = quota.superLikes;
      }
      // The page name is the base class name outside the two redesigns; the last two flags both
      // receive fromCard.
      SwipeEvent event = SwipeTracker.create(!AbTestUtils.isSeeRedesign() && !AbTestUtils.isBoostRedesign() ? super.pageName() : "p_see_page", swipedUser, like, superLike, fromCard, fromCard);
      event.source = SwipeTracker.Source.SEE;
      UserProfile7 me = PutongApp.services.userRepo.me();
      // A blocked account is handed to the account handler, and the full redraw restores the
      // swiped card.
      if(me.isBlocked()) {
         PutongApp.app.account.handleBlocked();
         adapter.notifyDataSetChanged();
         SwipeTracker.finish(event, SwipeTracker.BLOCKED);
         return false;
      }
      // AvatarGate returning true means the swipe is held back; PickAvatarAction, built with this
      // fragment, can lead on to pickAvatar.
      if(AvatarGate.check(act(), new PickAvatarAction(this))) {
         SwipeTracker.finish(event, SwipeTracker.NO_AVATAR);
         return false;
      }
      // With no quota info only a plain pass can continue; a like or super like without quota
      // falls through to the NO_QUOTA exit at the end.
      if(!like && !superLike || quota != null) {
         // Like limit: no likes remain, the reset time still lies ahead, and the user is not VIP.
         // Example: updatedAt 10000, waitSeconds 60 and now 50000 give 60000 + 10000 − 50000 =
         // 20000 > 0, so the purchase screen opens.
         if(like && likeQuota.remaining == 0 && likeQuota.waitSeconds * 1000 + likeQuota.updatedAt - PutongApp.clock.now() > 0L && !me.isVip()) {
            VipHelper.openPurchase(act(), "likeLimit", VipHelper.Feature.vip_unlimited_likes, swipedUser);
            SwipeTracker.finish(event, SwipeTracker.LIKE_LIMIT);
            return false;
         }
         // Usable super likes are the smaller of remaining and total minus used, passed through
         // clampQuota. Example: remaining 3, total 5 and used 5 give 0, so VIP users see the limit
         // dialog and others the purchase screen.
         if(superLike && VipHelper.clampQuota(Math.min(superLikeQuota.remaining, superLikeQuota.total - superLikeQuota.used)) == 0) {
            if(me.isVip()) {
               VipHelper.showSuperLikeLimit(act(), swipedUser, "superLikeLimit");
               SwipeTracker.finish(event, SwipeTracker.SUPER_LIKE_LIMIT_VIP);
            } else {
               VipHelper.openPurchase(act(), "superLikeLimit", VipHelper.Feature.vip_super_like, swipedUser);
               PutongApp.tracker.track(true, "vip_referral_superlike_limit_reached", true, new Object[0]);
               SwipeTracker.finish(event, SwipeTracker.SUPER_LIKE_LIMIT);
            }
            return false;
         }
         // A super like can be intercepted for confirmation; onSuperLikeConfirmed sends it later
         // through a new event.
         if(superLike && SuperLikeConfirm.intercept(act(), new SuperLikeConfirmAction(this, like, superLike))) {
            SwipeTracker.finish(event, SwipeTracker.SUPER_LIKE_CONFIRM);
            return false;
         }
         // Sent means true even though the server result arrives asynchronously in onSwipeResult.
         sendSwipe(like, superLike, event);
         return true;
      }
      SwipeTracker.finish(event, SwipeTracker.NO_QUOTA);
      return false;
   }

   /**
    * Posts the swipe for swipedUser and, without waiting for the reply, removes the card, adjusts
    * seeCount and refreshes every count display.
    */
   private void sendSwipe(boolean like, boolean superLike, SwipeEvent event) {
      Map<String, String> headers = new HashMap<>();
      // The same header map goes on the tracking event and on the request.
      headers.put("X-Testing-Variance", "relationshipUI:seeWhoLikedMe");
      event.setHeaders(headers);
      Observable swipe = bind(PutongApp.services.seeRepo.swipe(like, superLike, headers, swipedUser, null, null, SwipeOrigin.seeFrag, true));
      SwipeResultSubscriber resultSubscriber = new SwipeResultSubscriber(this, superLike, like, event);
      SwipeErrorHandler errorHandler = new SwipeErrorHandler(event);
      String trace = ErrorTrace.capture(new Exception());
      swipe.subscribe(new ResultSubscriber(trace, resultSubscriber, errorHandler));
      int changed;
      // A removed card lowers seeCount by one. If the user is not in the list, seeCount is reread
      // from the repository's current counts instead.
      if(adapter.remove(swipedUser)) {
         seeCount--;
         changed = 1;
      } else if(adapter.cards.indexOf(swipedUser) != -1) {
         changed = 0;
      } else {
         seeCount = PutongApp.services.seeRepo.currentLikeCounts().count;
         changed = 1;
      }
      if(changed != 0) {
         // itemCount includes the header row, plus the banner row in banner variants, so a value
         // at or below 1, or 2 in the redesign, counts as empty.
         updateState(false, adapter.itemCount() <= (AbTestUtils.isSeeRedesign() ? 2 : 1));
         if(isBoostActive) {
            ViewUtils.setVisible(boostView, false);
         }
         // After a swipe the boost button and bottom bar are shown again.
         ViewUtils.setVisible(boostView, true);
         ViewUtils.setVisible(bottomBar, true);
         // The tab badge is updated only when MainAct's tab bar is showing and has a see tab; the
         // count is set first and then refreshed.
         if(act() instanceof MainAct && ((MainAct) act()).isTabBarShown()) {
            MainAct mainAct = (MainAct) act();
            int count = seeCount;
            MainTabBar tabBar = mainAct.view;
            if(tabBar.seeTab != null) {
               tabBar.seeTab.setCount(count);
            }
            MainTabBar refreshedBar = ((MainAct) act()).view;
            if(refreshedBar.seeTab != null) {
               refreshedBar.seeTab.refresh();
            }
         }
         // Inside TopSelectorFrag the first tab title shows the count followed by fixed text,
         // except in the redesign or when the tab layout is not shown.
         if(getParentFragment() instanceof TopSelectorFrag) {
            TopSelectorFrag parentFragment = (TopSelectorFrag) getParentFragment();
            String title = seeCount + "\u4e2a\u559c\u6b22";
            if(parentFragment.tabLayout.isShown() && !AbTestUtils.isSeeRedesign()) {
               parentFragment.tabLayout.getTabAt(0).setText(title);
            }
         }
      }
   }

   /**
    * Both redesigns report a fixed page name; other builds keep the base name.
    */
   @Override
   public final String pageName() {
      if(!AbTestUtils.isSeeRedesign() && !AbTestUtils.isBoostRedesign()) {
         return super.pageName();
      }
      return "p_see_page";
   }

   /**
    * Request 18 carries a card-screen result whose code is a swipe direction; request 786 carries
    * photos picked for the avatar gate. Other requests go to the base class.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      if(requestCode == 18) {
         // Codes other than right, left or up go to the base class. A direction is acted on only
         // after the first RESUMED lifecycle event, through CardResultSubscriber, which is given
         // the code.
         if(resultCode != CardStack.Direction.RIGHT.code && resultCode != CardStack.Direction.LEFT.code && resultCode != CardStack.Direction.UP.code) {
            super.onActivityResult(requestCode, resultCode, data);
         } else {
            Observable lifeStates = lifecycleEvents();
            ResumeFilter resumeFilter = ResumeFilter.INSTANCE;
            OnSubscribeFilter resumeSource = new OnSubscribeFilter<>(lifeStates, resumeFilter);
            Observable firstResume = Observable.unsafeCreate(resumeSource).take(1);
            CardResultSubscriber cardSubscriber = new CardResultSubscriber(this, resultCode);
            String trace = ErrorTrace.capture(new Exception());
            firstResume.subscribe(new ResultSubscriber(trace, cardSubscriber));
         }
      } else if(requestCode == 786) {
         // -1 is the platform's RESULT_OK; the picked media list is passed on to AvatarGate.
         if(resultCode == -1) {
            ArrayList picked = (ArrayList) data.getSerializableExtra(MediaPickerAct.EXTRA_MEDIA);
            AvatarGate.onPhotosPicked(act(), picked);
         }
      } else {
         super.onActivityResult(requestCode, resultCode, data);
      }
   }

   /**
    * Switches between the blurred-avatar summary and the grid. It records the mode in
    * isBoostActive, which other handlers read, and it resets the action button text on every call.
    */
   private void setSummaryMode(boolean summary) {
      GenderPreference lookingFor = PutongApp.services.userRepo.me().preferences.lookingFor;
      String pronoun = lookingFor == GenderPreference.male ? "\u4ed6"
            : lookingFor == GenderPreference.female ? "\u5979" : PutongApp.services.userRepo.me().gender == Gender.male ? "\u5979" : "\u4ed6";
      actionButton.setText(String.format("\u7acb\u5373\u548c%s\u804a\u5929", pronoun));
      isBoostActive = summary;
      ViewUtils.setShown(bottomAvatars, summary);
      ViewUtils.setShown(recyclerView, !summary);
      // When locked, the action button gives way to the summary; when unlocked, the boost button
      // does.
      if(VipHelper.isSeeLocked()) {
         ViewUtils.setShown(actionButton, !summary);
      } else {
         ViewUtils.setShown(boostView, !summary);
      }
      // Entering summary mode hides the avatar content until onLockedLikes fills it.
      if(summary) {
         bottomAvatars.setContentVisible(false);
      }
   }

   /**
    * Writes the unlock status and seeCount into the default tracker's extras; a JSON failure is
    * reported and leaves the previous extras in place.
    */
   private void updateTrackerExtras() {
      JSONObject object = new JSONObject();
      try {
         object.put("privilegeStatus", VipHelper.isSeeLocked() ? "off" : "on");
         object.put("seeNumber", seeCount);
         defaultTracker.page.extras = object;
      } catch (JSONException e) {
         ErrorLogger2.instance.report(e);
      }
   }

   /**
    * Inflates the screen layout and assigns each field by child position. The layout's child order
    * must match these indexes (0 empty state, 1 locked box, 2 loading view, 3 grid, 4 action
    * button, 5 boost button, 6 tip, 7 bottom bar, 8 guide overlay, 9 avatar summary), or the casts
    * fail.
    */
   @Override
   public final View createView(LayoutInflater inflater, ViewGroup group) {
      View view = inflater.inflate(R.layout.frag_see, group, false);
      rootLayout = (FrameLayout) view;
      ViewGroup root = (ViewGroup) view;
      topBar = (LinearLayout) root.getChildAt(0);
      emptyImage = (HeaderView) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
      emptyText = (AlbumTitleView) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
      likesContainer = (FrameLayout) root.getChildAt(1);
      lockedImage = (HeaderView) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
      lockedText = (AlbumTitleView) ((ViewGroup) root.getChildAt(1)).getChildAt(1);
      emptyView = (LoadingView) root.getChildAt(2);
      recyclerView = (VPullUpRecyclerView) root.getChildAt(3);
      actionButton = (Button) root.getChildAt(4);
      boostView = (BoostButton) root.getChildAt(5);
      guideText = (TextView) root.getChildAt(6);
      bottomBar = (AnchorLayout) root.getChildAt(7);
      guideLayout = (LinearLayout) root.getChildAt(8);
      guideCard = (FrameLayout) ((ViewGroup) root.getChildAt(8)).getChildAt(0);
      guideAvatar = (AvatarView) ((ViewGroup) ((ViewGroup) root.getChildAt(8)).getChildAt(0)).getChildAt(0);
      guideNopeIcon = (HeaderView) ((ViewGroup) ((ViewGroup) root.getChildAt(8)).getChildAt(0)).getChildAt(1);
      guideLikeIcon = (HeaderView) ((ViewGroup) ((ViewGroup) root.getChildAt(8)).getChildAt(0)).getChildAt(2);
      guideBadge = (FrameLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(8)).getChildAt(0)).getChildAt(3);
      guideBadgeIcon = (AvatarView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(8)).getChildAt(0)).getChildAt(3))
            .getChildAt(0);
      guideBadgeText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(8)).getChildAt(0)).getChildAt(3))
            .getChildAt(1);
      guideHint = (AlbumTitleView) ((ViewGroup) root.getChildAt(8)).getChildAt(1);
      bottomAvatars = (LikesSummaryView) root.getChildAt(9);
      return view;
   }

   /**
    * Plays the guide card demo. The left group moves the card by −200 px, tilts it by −4 degrees
    * and fades in the pass icon. The right group mirrors that with +200 px, +4 degrees and the
    * like icon. Each animator lasts 800 ms and repeats once, so each group runs 1600 ms.
    */
   public static void playGuideAnim(SeeFrag frag) {
      frag.guideLikeIcon.setVisibility(0);
      frag.guideNopeIcon.setVisibility(0);
      frag.guideLikeIcon.setAlpha(0.0F);
      frag.guideNopeIcon.setAlpha(0.0F);
      GuideInterpolator interpolator = GuideInterpolator.INSTANCE;
      ObjectAnimator moveLeft = ObjectAnimator.ofFloat(frag.guideCard, "translationX", new float[]{0.0F, -200.0F});
      moveLeft.setInterpolator(interpolator);
      moveLeft.setDuration(800L);
      moveLeft.setRepeatCount(1);
      ObjectAnimator nopeFade = ObjectAnimator.ofFloat(frag.guideNopeIcon, "alpha", new float[]{0.0F, 1.0F});
      nopeFade.setInterpolator(interpolator);
      nopeFade.setDuration(800L);
      nopeFade.setRepeatCount(1);
      ObjectAnimator tiltLeft = ObjectAnimator.ofFloat(frag.guideCard, "rotation", new float[]{0.0F, -4.0F});
      tiltLeft.setInterpolator(interpolator);
      tiltLeft.setDuration(800L);
      tiltLeft.setRepeatCount(1);
      ObjectAnimator moveRight = ObjectAnimator.ofFloat(frag.guideCard, "translationX", new float[]{0.0F, 200.0F});
      moveRight.setInterpolator(interpolator);
      moveRight.setDuration(800L);
      moveRight.setRepeatCount(1);
      ObjectAnimator likeFade = ObjectAnimator.ofFloat(frag.guideLikeIcon, "alpha", new float[]{0.0F, 1.0F});
      likeFade.setInterpolator(interpolator);
      likeFade.setDuration(800L);
      likeFade.setRepeatCount(1);
      ObjectAnimator tiltRight = ObjectAnimator.ofFloat(frag.guideCard, "rotation", new float[]{0.0F, 4.0F});
      tiltRight.setInterpolator(interpolator);
      tiltRight.setDuration(800L);
      tiltRight.setRepeatCount(1);
      AnimatorSet set = new AnimatorSet();
      AnimatorSet leftSet = new AnimatorSet();
      leftSet.playTogether(moveLeft, tiltLeft, nopeFade);
      AnimatorSet rightSet = new AnimatorSet();
      rightSet.playTogether(moveRight, tiltRight, likeFade);
      // rightSet depends on both the 2100 ms delay and the end of leftSet, so it starts at 2100 ms
      // (later than leftSet's 1600 ms end) and the whole set ends near 3700 ms; IntroListener,
      // built with the fragment, gets the set's events.
      set.play(rightSet).after(2100L).after(leftSet);
      set.addListener(new IntroListener(frag));
      set.start();
   }

   /**
    * Show handling: logs the show, binds boost tips, shows the four-second tip when allowed,
    * starts redesign page timing and marks visitors as read.
    */
   public static void onShown(SeeFrag frag, Bundle bundle) {
      PutongApp.tracker.track(false, "see_page_show", false,
            new Object[]{"showFrom", TextUtils.isEmpty(frag.fromSource) ? "homeSeeTab" : frag.fromSource, "seePrivilege",
            Boolean.valueOf(!VipHelper.isSeeLocked())});
      BoostTipManager.get().bind(frag.boostView);
      // The tip needs an unlocked list, either a membership or the redesign, and tips not
      // disabled.
      if(!VipHelper.isSeeLocked() && (MembershipUtil.hasMembership() || AbTestUtils.isSeeRedesign()) && !VipHelper.isTipDisabled()) {
         frag.guideText.setVisibility(0);
         frag.hideBubbleTask = new HideTipOnShowRunnable(frag);
         Tasks.postDelayed(frag, frag.hideBubbleTask, 4000L);
      }
      if(AbTestUtils.isSeeRedesign()) {
         JSONObject object = new JSONObject();
         try {
            object.put("privilegeStatus", VipHelper.isSeeLocked() ? "off" : "on");
            // A missing counts snapshot is reported as 0.
            object.put("seeNumber", PutongApp.services.seeRepo.currentLikeCounts() == null ? 0 : PutongApp.services.seeRepo.currentLikeCounts().count);
         } catch (JSONException e) {
            ErrorLogger2.instance.report(e);
         }
         frag.pageTracker.page.extras = object;
         TrackingEvent starting = frag.pageTracker;
         if(!starting.page.tracksPageManually()) {
            PageTimer.start(starting.page);
         }
         TrackingEvent resuming = frag.pageTracker;
         resuming.inactive = false;
         resuming.apply(resuming.page.tracksPageManually());
      }
      if(AbTestUtils.isVisitorBannerOn()) {
         SeeSettings.get().visitorReadTime.set(ServerTime.now());
         PutongApp.services.seeRepo.setVisitorReadTime(((Long) SeeSettings.get().visitorReadTime.get()).longValue());
      }
   }

   /**
    * Only dismisses the boost tip; the tip bubble task is left to onHiddenChanged.
    */
   public static void onStopped(SeeFrag frag) {
      BoostTipManager.get().dismiss();
   }

   /**
    * The page argument is unused; the current lock state decides.
    */
   public static Boolean isSeeLockedFor(ListResult result) {
      return VipHelper.isSeeLocked();
   }

   /**
    * Handles a locked preview page. It sets the action, boost and bottom bar visibility per
    * variant, fills the adapter, sets seeCount to the result total and, in summary variants or an
    * active summary, shows up to three blurred avatars with the title and button texts.
    */
   public static void onLockedLikes(SeeFrag frag, ListResult result) {
      ViewUtils.setVisible(frag.guideText, false);
      // Boost and bottom bar are shown only in picks builds where the user has a membership, or in
      // paywall builds with an unlocked list; every other case hides them.
      if((!PicksConfig.isPicksOn() && !PicksConfig.isPicksLite() || !MembershipUtil.hasMembership()) && (!PicksConfig.isPicksPaywall() || VipHelper.isSeeLocked())) {
         if(!AbTestUtils.isSummaryVariant() && !AbTestUtils.isSummaryVariantNew()) {
            // List variants with a total of zero hide the action button; otherwise it is shown.
            if(!AbTestUtils.isListVariant() && !AbTestUtils.isListVariantNew() || ((Integer) result.total).intValue() != 0) {
               ViewUtils.setShown(frag.actionButton, true);
               if(frag.isBoostActive) {
                  ViewUtils.setVisible(frag.boostView, false);
               }
               ViewUtils.setVisible(frag.boostView, false);
               ViewUtils.setVisible(frag.bottomBar, false);
            } else {
               ViewUtils.setShown(frag.actionButton, false);
               if(frag.isBoostActive) {
                  ViewUtils.setVisible(frag.boostView, false);
               }
               ViewUtils.setVisible(frag.boostView, false);
               ViewUtils.setVisible(frag.bottomBar, false);
            }
         } else {
            ViewUtils.setShown(frag.actionButton, false);
            if(frag.isBoostActive) {
               ViewUtils.setVisible(frag.boostView, false);
            }
            ViewUtils.setVisible(frag.boostView, false);
            ViewUtils.setVisible(frag.bottomBar, false);
         }
      } else {
         ViewUtils.setShown(frag.actionButton, false);
         if(frag.isBoostActive) {
            ViewUtils.setVisible(frag.boostView, false);
         }
         ViewUtils.setVisible(frag.boostView, true);
         ViewUtils.setVisible(frag.bottomBar, true);
      }
      // Cleared so the next unlocked result in onLikes logs the boost exposure again.
      frag.bubbleShown = false;
      // Paywall builds with an unlocked list skip everything below, so neither the cards nor the
      // counts change.
      if(!PicksConfig.isPicksPaywall() || VipHelper.isSeeLocked()) {
         SeeFrag.SeeAdapter seeAdapter = frag.adapter;
         List list = (List) result.items;
         // The card list is replaced, not appended; a null or empty item list leaves it empty.
         seeAdapter.cards.clear();
         if(!CollectionUtil.isEmpty((Collection) list)) {
            seeAdapter.cards.addAll(list);
         }
         seeAdapter.notifyDataSetChanged();
         frag.seeCount = (Integer) result.total;
         boolean empty = CollectionUtil.isEmpty((Collection) result.items);
         frag.updateState(false, empty);
         // Summary mode is entered for summary variants, or kept when already active.
         if(AbTestUtils.isSummaryVariant() || AbTestUtils.isSummaryVariantNew() || frag.isBoostActive) {
            frag.setSummaryMode(true);
            LikesSummaryView summary = frag.bottomAvatars;
            int count = frag.seeCount;
            List users = (List) result.items;
            int size = users.size();
            // Avatar count follows the number of items: 1 shows the first slot, 2 the first two, 3
            // or more all three. Each slot loads the user's first photo at 42 dp, blurred with a 5
            // dp value.
            if(size <= 0) {
               summary.setContentVisible(false);
            } else {
               summary.setContentVisible(true);
               if(size < 2) {
                  ViewUtils.setVisible(summary.avatarFirst, true);
                  ViewUtils.setVisible(summary.avatarSecond, false);
                  ViewUtils.setVisible(summary.avatarThird, false);
                  ImageLoader firstLoader = PutongApp.imageLoader;
                  ImageLoader.loadBlurred(summary.avatarFirst, ((UserProfile7) users.get(0)).mediaList.get(0).image().sizedTo(DisplayUtils.dp(42.0F)).url(), 2, DisplayUtils.dp(5.0F));
               } else if(size < 3) {
                  ViewUtils.setVisible(summary.avatarFirst, true);
                  ViewUtils.setVisible(summary.avatarSecond, true);
                  ViewUtils.setVisible(summary.avatarThird, false);
                  ImageLoader firstLoader = PutongApp.imageLoader;
                  ImageLoader.loadBlurred(summary.avatarFirst, ((UserProfile7) users.get(0)).mediaList.get(0).image().sizedTo(DisplayUtils.dp(42.0F)).url(), 2, DisplayUtils.dp(5.0F));
                  ImageLoader secondLoader = PutongApp.imageLoader;
                  ImageLoader.loadBlurred(summary.avatarSecond, ((UserProfile7) users.get(1)).mediaList.get(0).image().sizedTo(DisplayUtils.dp(42.0F)).url(), 2, DisplayUtils.dp(5.0F));
               } else {
                  ViewUtils.setVisible(summary.avatarFirst, true);
                  ViewUtils.setVisible(summary.avatarSecond, true);
                  ViewUtils.setVisible(summary.avatarThird, true);
                  ImageLoader firstLoader = PutongApp.imageLoader;
                  ImageLoader.loadBlurred(summary.avatarFirst, ((UserProfile7) users.get(0)).mediaList.get(0).image().sizedTo(DisplayUtils.dp(42.0F)).url(), 2, DisplayUtils.dp(5.0F));
                  ImageLoader secondLoader = PutongApp.imageLoader;
                  ImageLoader.loadBlurred(summary.avatarSecond, ((UserProfile7) users.get(1)).mediaList.get(0).image().sizedTo(DisplayUtils.dp(42.0F)).url(), 2, DisplayUtils.dp(5.0F));
                  ImageLoader thirdLoader = PutongApp.imageLoader;
                  ImageLoader.loadBlurred(summary.avatarThird, ((UserProfile7) users.get(2)).mediaList.get(0).image().sizedTo(DisplayUtils.dp(42.0F)).url(), 2,
                        DisplayUtils.dp(5.0F));
               }
            }
            // The description names the newest liker when SummaryText allows it; otherwise it uses
            // the count text. The content visibility ends up true only when there is at least one
            // item.
            if(users.size() > 0) {
               SeeRepo.Counts counts = PutongApp.services.seeRepo.currentLikeCounts();
               UserProfile7 newest = PutongApp.services.seeRepo.newestLiker();
               if(SummaryText.shouldShowNewest(newest, counts)) {
                  summary.descText.setText(SummaryText.buildNewestText(newest, summary, summary.descText));
               } else {
                  summary.descText.setText(LikesSummaryView.descForCount(count));
               }
               summary.setContentVisible(false);
            } else {
               summary.setContentVisible(false);
            }
            summary.setContentVisible(users.size() != 0);
            // A count of zero or less uses one fixed text for both the title and the button; a
            // positive count uses count-based title text and a pronoun picked as in onViewReady.
            if(count <= 0) {
               summary.titleText.setText("\u67e5\u770b\u8c01\u559c\u6b22\u6211");
               summary.buttonText.setText("\u67e5\u770b\u8c01\u559c\u6b22\u6211");
            } else {
               summary.titleText.setText(LikesSummaryView.titleForCount(count));
               GenderPreference lookingFor = PutongApp.services.userRepo.me().preferences.lookingFor;
               String pronoun = lookingFor == GenderPreference.male ? "\u4ed6"
                     : lookingFor == GenderPreference.female ? "\u5979" : PutongApp.services.userRepo.me().gender == Gender.male ? "\u5979" : "\u4ed6";
               summary.buttonText.setText(String.format("\u7acb\u5373\u548c%s\u804a\u5929", pronoun));
            }
         }
         if(frag.act() instanceof MainAct && ((MainAct) frag.act()).isTabBarShown()) {
            MainAct mainAct = (MainAct) frag.act();
            int count = frag.seeCount;
            MainTabBar tabBar = mainAct.view;
            if(tabBar.seeTab != null) {
               tabBar.seeTab.setCount(count);
            }
            MainTabBar refreshedBar = ((MainAct) frag.act()).view;
            if(refreshedBar.seeTab != null) {
               refreshedBar.seeTab.refresh();
            }
         }
         if(frag.getParentFragment() instanceof TopSelectorFrag) {
            TopSelectorFrag parentFragment = (TopSelectorFrag) frag.getParentFragment();
            String title = result.total + "\u4e2a\u559c\u6b22";
            if(parentFragment.tabLayout.isShown() && !AbTestUtils.isSeeRedesign()) {
               parentFragment.tabLayout.getTabAt(0).setText(title);
            }
         }
         // In the redesign the action button text depends on whether this page had any items.
         if(AbTestUtils.isSeeRedesign()) {
            if(empty) {
               frag.actionButton.setText("\u67e5\u770b\u8c01\u559c\u6b22\u6211");
            } else {
               frag.actionButton.setText(String.format(Locale.getDefault(), "\u7acb\u5373\u64a9%s", SeeSettings.pronoun(false)));
            }
         }
      }
   }

   /**
    * Updates only the parent tab title, using the same conditions as sendSwipe.
    */
   public static void onCountsChanged(SeeFrag frag, SeeRepo.Counts counts) {
      if(frag.getParentFragment() instanceof TopSelectorFrag) {
         TopSelectorFrag parentFragment = (TopSelectorFrag) frag.getParentFragment();
         String title = counts.count + "\u4e2a\u559c\u6b22";
         if(parentFragment.tabLayout.isShown() && !AbTestUtils.isSeeRedesign()) {
            parentFragment.tabLayout.getTabAt(0).setText(title);
         }
      }
   }

   /**
    * Pausing while visible ends the page event and stops its timer, unless the page tracks itself
    * manually; every other state is ignored.
    */
   public static void onLifeStateChanged(SeeFrag frag, EventType2 state) {
      if(state == EventType2.PAUSED && !frag.hidden) {
         TrackingEvent leaving = frag.pageTracker;
         if(!leaving.page.tracksPageManually()) {
            leaving.endTime = System.currentTimeMillis();
            EventLog.pageEnd(leaving.leaveEvent());
         }
         TrackingEvent stopping = frag.pageTracker;
         if(!stopping.page.tracksPageManually()) {
            PageTimer.stop(stopping.page);
         }
      }
   }

   /**
    * Counts count as ready once their status has left IDLE.
    */
   public static Boolean isCountsReady(SeeRepo.Counts counts) {
      return counts.status != SeeRepo.Status.IDLE;
   }

   /**
    * The counts argument is unused; every call returns the shared likesResult subject.
    */
   public static Observable likesResultFor(SeeRepo.Counts counts) {
      return PutongApp.services.seeRepo.likesResult;
   }

   /**
    * The result argument is unused; the current lock state decides.
    */
   public static Boolean isUnlockedFor(LikesResult result) {
      return !VipHelper.isSeeLocked();
   }

   /**
    * Handles an unlocked likes result: it leaves boost summary mode, takes cursor and total from
    * meta, fills the adapter, sets empty or grid state, sets boost and action visibility, and
    * updates the tab counts.
    */
   public static void onLikes(SeeFrag frag, LikesResult result) {
      if(AbTestUtils.isBoostRedesign() && frag.isBoostActive) {
         frag.setSummaryMode(false);
      }
      // Example: meta with total 12 and cursor c gives seeCount 12 and pagingCursor c. A null
      // result or null meta gives 0 and null, and a null result also puts the screen back into
      // loading.
      frag.pagingCursor = result != null && result.meta != null ? result.meta.cursor : null;
      frag.seeCount = result == null || result.meta == null ? 0 : result.meta.total;
      if(result == null) {
         frag.updateState(true, false);
      } else {
         SeeFrag.SeeAdapter seeAdapter = frag.adapter;
         List list = result.users;
         seeAdapter.cards.clear();
         if(!CollectionUtil.isEmpty((Collection) list)) {
            seeAdapter.cards.addAll(list);
         }
         seeAdapter.notifyDataSetChanged();
         // Empty is judged by the reported total, not by the number of users received.
         frag.updateState(false, frag.seeCount == 0);
      }
      // Outside picks builds, or with a membership, the boost button replaces the action button;
      // picks builds without a membership show the action button instead.
      if(!PicksConfig.isPicksOn() && !PicksConfig.isPicksLite() || MembershipUtil.hasMembership()) {
         ViewUtils.setShown(frag.actionButton, false);
         if(AbTestUtils.isBoostRedesign() && !frag.bubbleShown) {
            frag.bubbleShown = true;
            EventLog.exposure("e_see_boost_button", !AbTestUtils.isSeeRedesign() && !AbTestUtils.isBoostRedesign() ? frag.superPageName() : "p_see_page", BoostTrackParams.build());
         }
         if(frag.isBoostActive) {
            ViewUtils.setVisible(frag.boostView, false);
         }
         ViewUtils.setVisible(frag.boostView, true);
         ViewUtils.setVisible(frag.bottomBar, true);
         BoostTipManager.get().refresh(frag.boostView);
      } else {
         ViewUtils.setShown(frag.actionButton, true);
         if(frag.isBoostActive) {
            ViewUtils.setVisible(frag.boostView, false);
         }
         ViewUtils.setVisible(frag.boostView, false);
         ViewUtils.setVisible(frag.bottomBar, false);
      }
      if(frag.act() instanceof MainAct && ((MainAct) frag.act()).isTabBarShown()) {
         MainAct mainAct = (MainAct) frag.act();
         int count = frag.seeCount;
         MainTabBar tabBar = mainAct.view;
         if(tabBar.seeTab != null) {
            tabBar.seeTab.setCount(count);
         }
         MainTabBar refreshedBar = ((MainAct) frag.act()).view;
         if(refreshedBar.seeTab != null) {
            refreshedBar.seeTab.refresh();
         }
      }
      if(frag.getParentFragment() instanceof TopSelectorFrag) {
         TopSelectorFrag parentFragment = (TopSelectorFrag) frag.getParentFragment();
         String title = frag.seeCount + "\u4e2a\u559c\u6b22";
         if(parentFragment.tabLayout.isShown() && !AbTestUtils.isSeeRedesign()) {
            parentFragment.tabLayout.getTabAt(0).setText(title);
         }
      }
   }

   /**
    * Mapper step used to reduce the user's profile to its match preferences.
    */
   public static MatchPreferences preferencesOf(UserProfile7 user) {
      return user.preferences;
   }

   /**
    * Resets the repository's paging and loads the first page (or preview) again.
    */
   public static void onPreferencesChanged(SeeFrag frag, MatchPreferences preferences) {
      PutongApp.services.seeRepo.resetPaging();
      frag.loadLikes((PageCursor) null);
   }

   /**
    * A result qualifies only if it is non-null, the guide was never shown for this account, the
    * total is above 0, and the list is unlocked. A null meta counts as total 0.
    */
   public static Boolean shouldShowGuide(SeeFrag frag, LikesResult result) {
      return result != null && !(Boolean) frag.guideShown.get() && (result.meta == null ? 0 : result.meta.total) > 0 && !VipHelper.isSeeLocked();
   }

   /**
    * Sets the flag before showing the guide so it never repeats for this account. It picks the
    * demo avatar by the user's own gender, makes the overlay visible and clickable to block
    * touches underneath, and schedules refreshTask.
    */
   public static void showGuide(SeeFrag frag, LikesResult result) {
      frag.guideShown.set(true);
      ImageLoader imageLoader = PutongApp.imageLoader;
      ImageViews.setResource(frag.guideAvatar, PutongApp.services.userRepo.me().gender == Gender.female ? R.drawable.see_guide_avatar_for_female : R.drawable.see_guide_avatar_for_male, true);
      frag.guideLayout.setVisibility(0);
      frag.guideLayout.setClickable(true);
      frag.guideHint.setText(frag.getString(R.string.see_guide_hint));
      Tasks.postDelayed(frag, frag.refreshTask, 700L);
   }

   /**
    * After an upgrade the boost controls replace the action button, and item 0 is redrawn so its
    * header can reflect the new membership.
    */
   public static void onMembershipUpgraded(SeeFrag frag, MembershipState state) {
      ViewUtils.setShown(frag.actionButton, false);
      if(frag.isBoostActive) {
         ViewUtils.setVisible(frag.boostView, false);
      }
      ViewUtils.setVisible(frag.boostView, true);
      ViewUtils.setVisible(frag.bottomBar, true);
      if(frag.adapter != null) {
         frag.adapter.notifyItemChanged(0);
      }
   }

   /**
    * Mapper step that keeps only the quota state.
    */
   public static QuotaState quotaStateOf(QuotaInfo quota) {
      return quota.state;
   }

   /**
    * Any quota state change reloads from the first page.
    */
   public static void onQuotaChanged(SeeFrag frag, QuotaState state) {
      frag.loadLikes((PageCursor) null);
   }

   /**
    * Filter step that keeps only configs that are present.
    */
   public static Boolean isConfigPresent(OptionalValue config) {
      return config.isPresent();
   }

   /**
    * Mapper step that reads the enabled flag from a config already known to be present.
    */
   public static Boolean isBoostEnabled(OptionalValue config) {
      return ((BoostConfig) config.get()).enabled;
   }

   /**
    * Binds boost tips to the button whenever an enabled value arrives.
    */
   public static void onBoostEnabled(SeeFrag frag, Boolean enabled) {
      BoostTipManager.get().bind(frag.boostView);
   }

   /**
    * Adds a text bubble above the boost button and returns it. The boxed arguments are unboxed
    * first, so a null color, size, duration or padding flag throws.
    */
   public static View showBoostBubble(SeeFrag frag, Drawable background, CharSequence text, Integer textColor, Integer textSize,
         Integer duration, Boolean noPadding) {
      BoostButton anchor = frag.boostView;
      int color = textColor;
      int size = textSize;
      int delay = duration;
      boolean plain = noPadding;
      // The tip and a boost bubble are not shown together.
      if(frag.guideText.getVisibility() == 0) {
         frag.guideText.setVisibility(8);
      }
      // Removes the earlier bubble by tag so at most one stays in rootLayout.
      View previous = frag.rootLayout.findViewWithTag("likeBoostBubble");
      frag.rootLayout.removeView(previous);
      Context context = frag.rootLayout.getContext();
      TextView bubble = new TextView(context);
      bubble.setTag("likeBoostBubble");
      bubble.setTextColor(color);
      bubble.setTextSize(size);
      bubble.setGravity(17);
      bubble.setText(text);
      // Without noPadding, fixed 18/17/18/21 dp padding is applied; the larger bottom value leaves
      // room in the background image.
      bubble.setBackgroundDrawable(background);
      if(!plain) {
         bubble.setPadding(DisplayUtils.dp(18.0F), DisplayUtils.dp(17.0F), DisplayUtils.dp(18.0F), DisplayUtils.dp(21.0F));
      }
      // -2 is WRAP_CONTENT, so the bubble's size comes from its text and padding.
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
      frag.rootLayout.addView(bubble, params);
      // Its position can only be worked out after layout, when both views have real bounds.
      ViewUtils.doOnLayout(bubble, new BubblePositioner(frag, anchor, bubble));
      // A delay of -1 keeps the bubble until it is removed elsewhere.
      if(delay != -1) {
         Tasks.postDelayed(frag, new BubbleRemover(frag, anchor, bubble), delay);
      }
      return bubble;
   }

   /**
    * Only the locked preview reacts to pull-up, by opening the purchase screen with a source that
    * depends on the redesign flag.
    */
   public static void onPullUp(SeeFrag frag) {
      if(!frag.usePaging) {
         if(AbTestUtils.isSeeRedesign()) {
            frag.openPurchase("p_see_page,NA,NA");
         } else {
            frag.openPurchase("seepageBottomReach");
         }
      }
   }

   /**
    * Logs the click before opening the purchase screen.
    */
   public static void onPurchaseButtonClick(SeeFrag frag, View view) {
      EventLog.click("e_see_tab_purchase_button", "p_see_page");
      frag.openPurchase("p_see_page,e_see_tab_purchase_button,click");
   }

   /**
    * Uses the same source string that openPurchase applies in the boost redesign.
    */
   public static void onChatButtonClick(SeeFrag frag, View view) {
      frag.openPurchase("p_see_page,e_,action");
   }

   /**
    * Its source may still be replaced inside openPurchase in picks or boost-redesign builds.
    */
   public static void onSeePurchaseClick(SeeFrag frag, View view) {
      frag.openPurchase("seepageSeePurchaseClick");
   }

   /**
    * Run by the delayed tip task posted in onHiddenChanged.
    */
   public static void hideTipOnResume(SeeFrag frag) {
      frag.guideText.setVisibility(8);
   }

   /**
    * Counts match only when both the total and the new count are equal.
    */
   public static Boolean sameCounts(SeeRepo.Counts first, SeeRepo.Counts second) {
      return first.count == second.count && first.newCount == second.newCount;
   }

   /**
    * Banner mapper step that keeps only the quota state.
    */
   public static QuotaState bannerQuotaState(QuotaInfo quota) {
      return quota.state;
   }

   /**
    * Rebinds the inserted banner with new counts; its click goes to a listener built with this
    * fragment.
    */
   public static void bindVisitorBanner(SeeFrag frag, SeeRepo.Counts counts) {
      frag.guideView.bind(counts, new VisitorBannerClickListener(frag));
   }

   /**
    * Moves the bubble with translations rather than layout params, measured in rootLayout's
    * coordinates.
    */
   public static void positionBubble(SeeFrag frag, View anchor, TextView bubble, int[] location) {
      Geometry.Box anchorBox = ViewUtils.boundsIn(anchor, frag.rootLayout);
      Geometry.Box bubbleBox = ViewUtils.boundsIn(bubble, frag.rootLayout);
      // Centers the bubble horizontally over the anchor and places it just above.
      float offsetX = anchorBox.left - bubbleBox.left + (anchorBox.width - bubbleBox.width) / 2;
      // Example: anchor left 100, width 80, top 500; bubble left 0, width 120, top 0, height 60.
      // Then offsetX is 100 + (80 − 120) / 2 = 80 and offsetY is 500 − 60 = 440, so the bubble's
      // bottom lands on the anchor's top.
      float offsetY = anchorBox.top - bubbleBox.top - bubbleBox.height;
      bubble.setTranslationX(offsetX);
      bubble.setTranslationY(offsetY);
   }

   /**
    * Delayed removal that does nothing once rootLayout or the anchor is null.
    */
   public static void removeBubble(SeeFrag frag, View anchor, TextView bubble) {
      if(frag.rootLayout != null && anchor != null) {
         frag.rootLayout.removeView(bubble);
      }
   }

   /**
    * Opens the media picker for one avatar image; request code 786 is handled in onActivityResult.
    */
   public static void pickAvatar(SeeFrag frag) {
      frag.startActivityForResult(MediaPickerAct.intent(frag.act(), 1, false, false, true, null, MediaPickerAct.SOURCE_AVATAR,
            false, true, PutongApp.services.userRepo.me().gender), 786);
   }

   /**
    * Sends a confirmed super like through a new tracking event, with both fromCard flags false.
    */
   public static void onSuperLikeConfirmed(SeeFrag frag, boolean like, boolean superLike) {
      SwipeEvent event = SwipeTracker.create(!AbTestUtils.isSeeRedesign() && !AbTestUtils.isBoostRedesign() ? frag.superPageName() : "p_see_page", frag.swipedUser, like, superLike, false, false);
      event.source = SwipeTracker.Source.SEE;
      frag.sendSwipe(true, true, event);
   }

   /**
    * Handles the server reply. A match opens the match screen with a type code; a plain like that
    * did not match shows a toast. Every reply ends the event as a success.
    */
   public static void onSwipeResult(SeeFrag frag, boolean superLike, boolean like, SwipeEvent event, SwipeResult result) {
      if(result.status == SwipeStatus.matched) {
         // The code comes from the first match type: superLikedEach gives 13; superLiked gives 12
         // when this swipe was a super like and 11 otherwise; secretcrush gives 1; anything else,
         // or an empty list, gives 0.
         int matchType = result.types.size() != 0 && result.types.get(0) == MatchType.superLikedEach ? 13
               : result.types.size() != 0 && result.types.get(0) == MatchType.superLiked ? superLike ? 12 : 11
               : result.types.size() != 0 && result.types.get(0) == MatchType.secretcrush ? 1 : 0;
         Intent intent = MatchAct.intent(frag.act(), CollectionUtil.listOf(new String[]{result.userId}), matchType, new ArrayList<String>());
         MatchAct.TypedAct callback = new MatchAct.TypedAct<>();
         frag.act().startForResult(frag, intent, -1, callback);
      } else if(like) {
         ToastUtil.show(R.string.see_like_sent);
      }
      SwipeTracker.finish(event, SwipeTracker.SUCCESS);
   }

   /**
    * Network or server failures end the tracking event with the error.
    */
   public static void onSwipeError(SwipeEvent event, Throwable e) {
      SwipeTracker.fail(event, e);
   }

   /**
    * Filter step that keeps only RESUMED events.
    */
   public static Boolean isResumeState(EventType2 state) {
      return state == EventType2.RESUMED;
   }

   /**
    * Right or up counts as a like and up alone as a super like, both marked as coming from the
    * card screen; nothing happens when no user was swiped.
    */
   public static void onCardResult(SeeFrag frag, int resultCode, EventType2 state) {
      if(frag.swipedUser != null) {
         frag.trySwipe(resultCode == CardStack.Direction.RIGHT.code || resultCode == CardStack.Direction.UP.code, resultCode == CardStack.Direction.UP.code, true);
      }
   }

   /**
    * The visitor list opens when a visitor count is known and non-zero, or when the list is
    * unlocked; otherwise the visitor purchase screen opens.
    */
   public static void openVisitors(SeeFrag frag) {
      if(PutongApp.services.seeRepo.currentVisitorCounts() != null && PutongApp.services.seeRepo.currentVisitorCounts().count != 0 || !VipHelper.isSeeLocked()) {
         frag.act().startActivity(new Intent(frag.act(), SeeWhoLookedMeAct.class));
      } else {
         VipHelper.openVisitorPurchase(frag.act(), "p_see_page,e_visitor_banner,click", VipHelper.Feature.see_who_looked_me);
      }
   }

   /**
    * Run by the tip task posted in onShown.
    */
   public static void hideTipOnShow(SeeFrag frag) {
      frag.guideText.setVisibility(8);
   }

   /**
    * Drops the quota state and returns the counts unchanged.
    */
   public static SeeRepo.Counts keepCounts(SeeRepo.Counts counts, QuotaState state) {
      return counts;
   }

   // Rises and falls back to zero over the first 80% of the animation, then stays at zero.
   public static float bounce(float input) {
      return input <= 0.8 ? -6.25F * input * input + input * 5.0F : 0.0F;
   }

   /**
    * Pass-through function for streams that need a Boolean step.
    */
   public static Boolean identity(Boolean value) {
      return value;
   }

   /**
    * Returning true means tracker calls here pass the manual-tracking flag and skip the automatic
    * page timer branches.
    */
   @Override
   public final boolean tracksPageManually() {
      return true;
   }

   /**
    * Swipe handling for liker cards. onChildDraw records the direction and whether the swipe went
    * far enough, onSwiped acts on those flags, and clearView resets them for the next gesture.
    */
   final class SwipeCallback extends SwipeTouchHelper.Callback {
      boolean isSwiping = false;
      boolean swipedRight = false;
      boolean swipedLeft = false;

      private SwipeCallback() {}

      /**
       * Only liker cards in a grid can move, and 15 sets all four low direction bits for both drag
       * and swipe; headers and banners get no movement.
       */
      @Override
      public final int getMovementFlags(RecyclerView view, RecyclerView.ViewHolder holder) {
         RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
         if(holder.itemView instanceof LikeCardView && layoutManager instanceof GridLayoutManager) {
            return makeMovementFlags(15, 15);
         }
         return makeMovementFlags(0, 0);
      }

      /**
       * While swiping a card, progress is the doubled horizontal offset over a threshold of card
       * width divided by CardStack.swipeDivisor, clamped to −1..1 and signed by direction.
       */
      @Override
      public final void onChildDraw(Canvas canvas, RecyclerView view, RecyclerView.ViewHolder holder, float dX, float dY, int actionState, boolean active) {
         boolean full = true;
         if(actionState == 1 && holder.itemView instanceof LikeCardView) {
            int measuredWidth = holder.itemView.getMeasuredWidth();
            float distance = Math.abs(dX) * 2.0F;
            // Example: if width / swipeDivisor is 200 and dX is −50, distance is 100 and progress
            // is 0.5, negated to −0.5, so the pass stamp shows at alpha 0.5. A zero threshold
            // gives progress 0.
            float threshold = measuredWidth / CardStack.swipeDivisor;
            float progress;
            if(threshold == 0.0F) {
               progress = 0.0F;
            } else {
               progress = Math.max(-1.0F, Math.min(distance / threshold, 1.0F));
            }
            // A dX of exactly 0 also takes the negation, which still leaves progress at 0.
            if(!(dX > 0.0F)) {
               progress = -progress;
            }
            if(SeeFrag.this.usePaging) {
               LikeCardView itemView = (LikeCardView) holder.itemView;
               if(progress > 0.0F) {
                  itemView.likeStamp.setVisibility(0);
                  itemView.nopeStamp.setVisibility(4);
                  itemView.likeStamp.setAlpha(progress);
                  if(active) {
                     swipedRight = true;
                     swipedLeft = false;
                  }
               } else if(progress < 0.0F) {
                  itemView.likeStamp.setVisibility(4);
                  itemView.nopeStamp.setVisibility(0);
                  itemView.nopeStamp.setAlpha(-progress);
                  if(active) {
                     swipedRight = false;
                     swipedLeft = true;
                  }
               } else {
                  itemView.likeStamp.setVisibility(4);
                  itemView.nopeStamp.setVisibility(4);
                  if(active) {
                     swipedRight = false;
                     swipedLeft = false;
                  }
               }
               if(active) {
                  // An unlocked swipe counts only once progress reaches ±1, meaning the doubled
                  // offset covers the whole threshold.
                  isSwiping = !(Math.abs(progress) >= 1.0F) ? false : full;
               }
            } else {
               // A locked preview counts any active swipe, and onSwiped then turns it into a
               // purchase prompt.
               isSwiping = active;
            }
         }
         // Tells the pull-up list that a child moved, on every draw frame, before the default
         // drawing.
         SeeFrag.this.recyclerView.onChildMoved(holder.itemView);
         super.onChildDraw(canvas, view, holder, dX, dY, actionState, active);
      }

      /**
       * A counted card swipe records swipedUser and tries a like or a pass by the recorded
       * direction; a failed or missing attempt redraws the list to restore the card. Uncounted or
       * locked swipes redraw after any purchase prompt.
       */
      @Override
      public final void onSwiped(RecyclerView.ViewHolder holder, int direction) {
         if(isSwiping && holder.itemView instanceof LikeCardView) {
            LikeCardView itemView = (LikeCardView) holder.itemView;
            SeeFrag.this.swipedUser = itemView.user;
            boolean left = swipedLeft;
            boolean sent = false;
            if(left) {
               sent = SeeFrag.this.trySwipe(false, false, false);
            } else if(swipedRight) {
               sent = SeeFrag.this.trySwipe(true, false, false);
            }
            // A sent swipe skips the redraw because sendSwipe already removed the card.
            if(!sent) {
               SeeFrag.this.adapter.notifyDataSetChanged();
            }
         } else {
            if(!SeeFrag.this.usePaging) {
               if(AbTestUtils.isSeeRedesign()) {
                  SeeFrag.this.openPurchase("p_see_page,NA,NA");
               } else {
                  // Direction 4 is reported as a pass source and every other direction as a like
                  // source.
                  SeeFrag.this.openPurchase(direction == 4 ? "seepageDislike" : "seepageLike");
               }
            }
            SeeFrag.this.adapter.notifyDataSetChanged();
         }
      }

      /**
       * Resets the flags so the next gesture starts neutral.
       */
      @Override
      public final void clearView(RecyclerView view, RecyclerView.ViewHolder holder) {
         isSwiping = false;
         swipedRight = false;
         swipedLeft = false;
         super.clearView(view, holder);
      }

      /**
       * A swipe completes once a quarter of the item has moved.
       */
      @Override
      public final float getSwipeThreshold(RecyclerView.ViewHolder holder) {
         return 0.25F;
      }

      @Override
      public final boolean isItemViewSwipeEnabled() {
         return true;
      }

      /**
       * Reordering is never allowed; cards only swipe.
       */
      @Override
      public final boolean onMove(RecyclerView view, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
         return false;
      }

      @Override
      public final boolean isLongPressDragEnabled() {
         return false;
      }
   }

   /**
    * Grid adapter over cards with an extra header row, plus a banner row in banner variants.
    * Positions map to cards after those leading rows.
    */
   public final class SeeAdapter extends ViewAdapter {
      /**
       * Public so the fragment's static handlers can clear and refill it in place before calling
       * notifyDataSetChanged.
       */
      public List<UserProfile7> cards = new ArrayList<>();

      SeeAdapter() {}

      /**
       * Type 1 fills a liker card, type 0 the header, and type 2 the visitor banner. Header and
       * banner rows subscribe to their count streams on each bind through bindStream.
       */
      @Override
      public final void bind(View view, Object item, int type, int position) {
         UserProfile7 user = (UserProfile7) item;
         if(type == 1) {
            LikeCardView card = (LikeCardView) view;
            SeeFrag frag = SeeFrag.this;
            // The card records whether the list was unlocked when it was bound; a later lock
            // change needs a rebind to show.
            boolean privileged = SeeFrag.this.usePaging;
            long readTime = SeeFrag.this.sessionTime;
            card.host = frag;
            card.user = user;
            card.privileged = privileged;
            card.nameText.setText(card.getContext().getString(R.string.see_card_name, card.user.name));
            card.ageText.setText(card.getContext().getString(R.string.see_card_age, String.valueOf(card.user.age)));
            // The VIP badge takes priority over the premium badge; with neither, the icon is GONE.
            if(user.hasVipBadge()) {
               card.badgeIcon.setVisibility(0);
               card.badgeIcon.setImageResource(R.drawable.see_badge_vip);
            } else if(user.hasPremiumBadge()) {
               card.badgeIcon.setVisibility(0);
               card.badgeIcon.setImageResource(R.drawable.see_badge_premium);
            } else {
               card.badgeIcon.setVisibility(8);
            }
            ViewUtils.setVisible(card.superLikeBadge, user.isSuperLiker());
            // Unlocked cards use the full photo height, show the info area, hide the blur mask and
            // round only the top corners in the two redesigns, then load the sharp first photo.
            if(privileged) {
               if(AbTestUtils.isSeeRedesign() || AbTestUtils.isBoostRedesign()) {
                  RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) card.photo.getLayoutParams();
                  layoutParams.height = LikeCardView.photoHeight;
                  card.photo.setLayoutParams(layoutParams);
                  ViewUtils.setVisible(card.infoLayout, true);
                  ViewUtils.setVisible(card.blurMask, false);
                  ImageHierarchy hierarchy = card.photo.holder.hierarchy;
                  if(hierarchy == null) {
                     throw new NullPointerException();
                  }
                  CornerParams corners = ((RoundableHierarchy) hierarchy).cornerParams;
                  // Rounds only the top corners when the bottom ones are still rounded.
                  if(corners != null && corners.radii != null && corners.radii[6] != 0.0F) {
                     float topLeft = DisplayUtils.cornerRadius;
                     float topRight = DisplayUtils.cornerRadius;
                     CornerParams topCorners = new CornerParams().setRadii(topLeft, topRight, 0.0F, 0.0F);
                     ImageHierarchy currentHierarchy = card.photo.holder.hierarchy;
                     if(currentHierarchy == null) {
                        throw new NullPointerException();
                     }
                     ((RoundableHierarchy) currentHierarchy).setCornerParams(topCorners);
                  }
               }
               ImageLoader imageLoader = PutongApp.imageLoader;
               // The first photo is requested at size 640, in WebP when the device supports it and
               // JPEG otherwise; an empty media list would throw here.
               ImageViews.loadUrl(card.photo, user.mediaList.get(0).image().sizedAs(640, Device.supportsWebp() ? ".webp" : ".jpg").url(), false, true,
                     null, null);
               if(ViewUtils.isVisible((View) card.superLikeBadge)) {
                  card.superLikeIcon.setVisibility(0);
                  card.superLikeIcon.setImageResource(R.drawable.see_super_like_icon);
               }
            } else {
               // Locked cards load a blurred photo: lighter blur values outside the redesigns,
               // stronger values plus a shorter photo, all corners rounded, the blur mask and no
               // info inside them.
               if(!AbTestUtils.isSeeRedesign() && !AbTestUtils.isBoostRedesign()) {
                  ImageLoader imageLoader = PutongApp.imageLoader;
                  ImageLoader.loadBlurred(card.photo, user.mediaList.get(0).image().sizedAs(640, Device.supportsWebp() ? ".webp" : ".jpg").url(), 2, 20);
               } else {
                  ImageLoader imageLoader = PutongApp.imageLoader;
                  ImageLoader.loadBlurred(card.photo, user.mediaList.get(0).image().sizedAs(640, Device.supportsWebp() ? ".webp" : ".jpg").url(), 3, 50);
                  RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) card.photo.getLayoutParams();
                  layoutParams.height = LikeCardView.blurredPhotoHeight;
                  card.photo.setLayoutParams(layoutParams);
                  ImageHierarchy hierarchy = card.photo.holder.hierarchy;
                  if(hierarchy == null) {
                     throw new NullPointerException();
                  }
                  CornerParams corners = ((RoundableHierarchy) hierarchy).cornerParams;
                  // Rounds all four corners when the bottom ones are still square.
                  if(corners != null && corners.radii != null && corners.radii[6] == 0.0F) {
                     float topLeft = DisplayUtils.cornerRadius;
                     float topRight = DisplayUtils.cornerRadius;
                     float bottomRight = DisplayUtils.cornerRadius;
                     float bottomLeft = DisplayUtils.cornerRadius;
                     CornerParams allCorners = new CornerParams().setRadii(topLeft, topRight, bottomRight, bottomLeft);
                     ImageHierarchy currentHierarchy = card.photo.holder.hierarchy;
                     if(currentHierarchy == null) {
                        throw new NullPointerException();
                     }
                     ((RoundableHierarchy) currentHierarchy).setCornerParams(allCorners);
                  }
                  ViewUtils.setVisible(card.blurMask, true);
                  ViewUtils.setVisible(card.infoLayout, false);
               }
               // Locked cards hide the super like icon while keeping its space.
               if(ViewUtils.isVisible((View) card.superLikeBadge)) {
                  card.superLikeIcon.setVisibility(4);
               }
            }
            // Recycled views may carry stamp state from a previous swipe, so both stamps are
            // hidden on each bind.
            card.likeStamp.setVisibility(4);
            card.nopeStamp.setVisibility(4);
         } else if(type == 0) {
            // Non-picks headers depend on the variant: the redesign and boost headers follow
            // merged count streams with their own de-duplication, while the plain header shows
            // fixed text.
            if(!PicksConfig.isPicksLite() && !PicksConfig.isPicksOn()) {
               if(AbTestUtils.isSeeRedesign()) {
                  SeeHeaderView header = (SeeHeaderView) view;
                  SeeFrag frag = SeeFrag.this;
                  ViewAdapter adapterRef = SeeFrag.this.adapter;
                  SeeRepo seeRepo = PutongApp.services.seeRepo;
                  BehaviorSubject likesResult = seeRepo.likesResult;
                  LikesCountMapper countMapper = LikesCountMapper.INSTANCE;
                  OnSubscribeMap countSource = new OnSubscribeMap<>(likesResult, countMapper);
                  Observable counts = adapterRef.bindStream(frag, Observable.merge(Observable.unsafeCreate(countSource), seeRepo.likesCounts), true).distinct(HeaderCountsComparer.INSTANCE);
                  HeaderSubscriber headerSubscriber = new HeaderSubscriber(header);
                  String trace = ErrorTrace.capture(new Exception());
                  counts.subscribe(new ResultSubscriber(trace, headerSubscriber));
               } else if(AbTestUtils.isBoostRedesign()) {
                  SeeBannerHeaderView header = (SeeBannerHeaderView) view;
                  SeeFrag frag = SeeFrag.this;
                  ViewAdapter adapterRef = SeeFrag.this.adapter;
                  SeeRepo seeRepo = PutongApp.services.seeRepo;
                  BehaviorSubject likesResult = seeRepo.likesResult;
                  LikesCountMapper countMapper = LikesCountMapper.INSTANCE;
                  OnSubscribeMap countSource = new OnSubscribeMap<>(likesResult, countMapper);
                  Observable counts = adapterRef.bindStream(frag, Observable.merge(Observable.unsafeCreate(countSource), seeRepo.likesCounts), true).distinct(BoostHeaderCountsComparer.INSTANCE);
                  BoostHeaderSubscriber headerSubscriber = new BoostHeaderSubscriber(header);
                  String trace = ErrorTrace.capture(new Exception());
                  counts.subscribe(new ResultSubscriber(trace, headerSubscriber));
               } else {
                  ((TextView) view)
                        .setText("\u8fd9\u4e9b\u4eba\u559c\u6b22\u4e86\u4f60\uff0c\u53f3\u6ed1\u7acb\u5373\u914d\u5bf9\uff01");
               }
            } else {
               // Picks header text gets an extra first line when the user has no membership.
               AlbumTitleView headerText = (AlbumTitleView) view.findViewById(R.id.see_header_text);
               StringBuilder builder = new StringBuilder();
               if(!MembershipUtil.hasMembership()) {
                  builder.append("\u5f00\u901a\u4e13\u5c5e\u7279\u6743\n");
               }
               headerText.setText(builder.append("\u67e5\u770b\u8c01\u559c\u6b22\u4e86\u4f60\uff0c\u53f3\u6ed1\u7acb\u5373\u914d\u5bf9\uff01"));
            }
         } else if(type == 2) {
            // Banner row: visitor counts merged with live updates and combined with quota state
            // changes, bound to the fragment and delivered to AdapterBannerSubscriber for this
            // view.
            ViewAdapter adapterRef = SeeFrag.this.adapter;
            SeeFrag frag = SeeFrag.this;
            SeeRepo seeRepo = PutongApp.services.seeRepo;
            BehaviorSubject visitorStream = seeRepo.visitorStream;
            VisitorCountMapper visitorMapper = VisitorCountMapper.INSTANCE;
            OnSubscribeMap visitorSource = new OnSubscribeMap<>(visitorStream, visitorMapper);
            Observable visitorCounts = Observable.merge(Observable.unsafeCreate(visitorSource), seeRepo.visitorUpdates).distinct(AdapterCountsComparer.INSTANCE);
            PutongApp services = PutongApp.services;
            Observable quotas = services.quotaLoader.load(new QuotaQuery(services));
            AdapterQuotaStateMapper quotaMapper = AdapterQuotaStateMapper.INSTANCE;
            OnSubscribeMap quotaSource = new OnSubscribeMap<>(quotas, quotaMapper);
            Observable quotaStates = Observable.unsafeCreate(quotaSource);
            ChangesOnlyOperator changesOnly = ChangesOnlyOperator.instance();
            Observable changedSource = quotaStates.lift(changesOnly);
            Observable banner = adapterRef.bindStream(frag, Observable.combineLatest(visitorCounts, changedSource, AdapterCountsCombiner.INSTANCE), true);
            AdapterBannerSubscriber bannerSubscriber = new AdapterBannerSubscriber(this, view);
            String trace = ErrorTrace.capture(new Exception());
            banner.subscribe(new ResultSubscriber(trace, bannerSubscriber));
         }
      }

      /**
       * Header layouts follow the same picks, redesign and boost checks as bind, so a header view
       * is always bound with the type it was inflated for.
       */
      @Override
      public final View createView(ViewGroup group, int type) {
         if(type == 0) {
            if(!PicksConfig.isPicksLite() && !PicksConfig.isPicksOn()) {
               if(AbTestUtils.isSeeRedesign()) {
                  return LayoutInflater.from(SeeFrag.this.act()).inflate(R.layout.see_header_redesign, group, false);
               }
               if(AbTestUtils.isBoostRedesign()) {
                  return LayoutInflater.from(SeeFrag.this.act()).inflate(R.layout.see_header_boost, group, false);
               }
               return LayoutInflater.from(SeeFrag.this.act()).inflate(R.layout.see_header_plain, group, false);
            }
            return LayoutInflater.from(SeeFrag.this.act()).inflate(R.layout.see_header_picks, group, false);
         }
         if(type == 2) {
            return LayoutInflater.from(SeeFrag.this.act()).inflate(R.layout.see_visitor_banner, group, false);
         }
         return LayoutInflater.from(SeeFrag.this.act()).inflate(R.layout.see_card, group, false);
      }

      // Type 2 is the visitor banner, 0 the header and 1 a liker card.
      @Override
      public final int getItemViewType(int position) {
         // Outside banner variants, position 0 is the header and the rest are cards. Inside them,
         // 0 is the banner and 1 the header. Example: in a banner variant, position 2 is card 0.
         if(!AbTestUtils.isBannerVariant() && !AbTestUtils.isBannerVariantNew()) {
            if(position == 0) {
               return 0;
            }
            return 1;
         }
         if(position == 0) {
            return 2;
         }
         if(position == 1) {
            return 0;
         }
         return 1;
      }

      /**
       * Counts the leading rows as well: 5 cards give 6 items, or 7 in banner variants.
       */
      @Override
      public final int itemCount() {
         if(!AbTestUtils.isBannerVariant() && !AbTestUtils.isBannerVariantNew()) {
            return cards.size() + 1;
         }
         return cards.size() + 2;
      }

      /**
       * Example: with 20 cards, binding position 18 or later requests the page after pagingCursor
       * while unlocked; a null cursor or a null next stops paging.
       */
      @Override
      public final void onPositionBound(int position) {
         // Loads the next page when one of the last two cards is bound.
         if(SeeFrag.this.usePaging && !cards.isEmpty() && position >= cards.size() - 2 && SeeFrag.this.pagingCursor != null
               && SeeFrag.this.pagingCursor.next != null) {
            SeeFrag.this.loadLikes(SeeFrag.this.pagingCursor);
         }
      }

      /**
       * Removes a user and notifies the matching adapter position: the list index plus 2 when the
       * visitor banner is on, plus 1 otherwise. Example: index 3 becomes position 5 or 4. It
       * returns false when the user is not listed.
       */
      public final boolean remove(UserProfile7 user) {
         int indexOf = cards.indexOf(user);
         if(indexOf != -1) {
            cards.remove(user);
            if(AbTestUtils.isVisitorBannerOn()) {
               SeeFrag.SeeAdapter seeAdapter = SeeFrag.this.adapter;
               indexOf += 2;
               seeAdapter.notifyItemRemoved(indexOf);
            } else {
               SeeFrag.this.adapter.notifyItemRemoved(indexOf + 1);
            }
            return true;
         }
         return false;
      }

      /**
       * Leading rows return null. Cards are offset by 2 when the visitor banner flag is on and by
       * 1 otherwise.
       */
      @Override
      public final Object getItem(int position) {
         boolean bannerOn = AbTestUtils.isVisitorBannerOn();
         UserProfile7 user = null;
         if(bannerOn) {
            if(position > 1) {
               user = cards.get(position - 2);
            }
         } else if(position > 0) {
            user = cards.get(position - 1);
         }
         return user;
      }

      /**
       * Counts match when both the total and the new count are equal.
       */
      public static Boolean sameCounts(SeeRepo.Counts first, SeeRepo.Counts second) {
         return first.count == second.count && first.newCount == second.newCount;
      }

      /**
       * Mapper step that keeps only the quota state.
       */
      public static QuotaState quotaStateOf(QuotaInfo quota) {
         return quota.state;
      }

      /**
       * Binds the banner row; its click goes to a listener built with this adapter.
       */
      public static void bindBanner(SeeFrag.SeeAdapter seeAdapter, View view, SeeRepo.Counts counts) {
         ((VisitorBannerView) view).bind(counts, new AdapterBannerClickListener(seeAdapter));
      }

      /**
       * Same rule as the fragment's openVisitors: open the visitor list when a visitor count is
       * non-zero or the list is unlocked, otherwise open the visitor purchase screen, all through
       * the owning fragment's activity.
       */
      public static void openVisitors(SeeFrag.SeeAdapter seeAdapter) {
         if(PutongApp.services.seeRepo.currentVisitorCounts() != null && PutongApp.services.seeRepo.currentVisitorCounts().count != 0 || !VipHelper.isSeeLocked()) {
            seeAdapter.owner().act().startActivity(new Intent(seeAdapter.owner().act(), SeeWhoLookedMeAct.class));
         } else {
            VipHelper.openVisitorPurchase(seeAdapter.owner().act(), "p_see_page,e_visitor_banner,click", VipHelper.Feature.see_who_looked_me);
         }
      }

      /**
       * Drops the quota state and returns the counts unchanged.
       */
      public static SeeRepo.Counts keepCounts(SeeRepo.Counts counts, QuotaState state) {
         return counts;
      }

      /**
       * Gives the static helpers access to the enclosing fragment.
       */
      private SeeFrag owner() {
         return SeeFrag.this;
      }
   }

   /**
    * Lets the static handlers reach the base class page name, bypassing this class's override.
    */
   private String superPageName() {
      return super.pageName();
   }
}
