/*
 * Runs a tabbed feed screen with a follow page and a nearby page in a ViewPager, plus header
 * controls for topics, posting or going live, a live recommendation view and a bell button. The
 * constructor wires a set of streams, chosen by feature switches, and most of them end in static
 * helpers of this class. The main path combines friend, story, fix-time, topic, live and
 * start-live inputs into a PageState, and applyPageState turns each state into tab dots, badges
 * and red-dot groups. Views are found by position in createContentView, wired in afterViewCreated
 * and cleared in releaseViews. Visibility changes go through onHiddenChanged and page changes
 * through TabPagerAdapter.onPageSelected; both keep currentPosition, tracking timers and popups or
 * bubbles in step.
 */
package com.p1.mobile.putong.newui.photoalbum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.api.serviceprovider.api.FeedService;
import com.p1.mobile.putong.app.PutongFrag;
import app.model.CameraSdkHelper;
import com.p1.mobile.putong.newui.topic.topiclist.TopicOfficialAct;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import app.model.CollectionUtils;
import app.model.AlbumTitleView;
import app.model.AppContextHolder;
import app.model.PutongApp;
import app.model.Pair3;
import app.model.BadgeView;
import app.model.BellLayout;
import app.model.BooleanPreference;
import app.model.BubbleConfig;
import app.model.BubbleConfigList;
import app.model.BubbleManager;
import app.model.BubbleOptions;
import app.model.CameraEntry;
import app.model.CameraLauncher;
import app.model.CloseEvent;
import app.model.Colors;
import app.model.CoverImageView;
import app.model.DefaultCameraLauncher;
import app.model.DisplayUtils;
import app.model.FallsFeedScrollTask;
import app.model.FeedAb;
import app.model.FeedConstants;
import app.model.FeedGuide;
import app.model.FeedListHelper;
import app.model.FallsFeedRefreshRunnable;
import app.model.FeedRefreshTask;
import app.model.FeedTabEvent;
import app.model.FeedTabState;
import app.model.FeedViewPager;
import app.model.FriendActivityStatus;
import app.model.DialogHelper2;
import app.model.HeaderView;
import app.model.IconButton;
import app.model.IntPref;
import app.model.EventType2;
import app.model.LiveAbHelper;
import app.model.LiveConfigCallback;
import app.model.LiveEntryManager;
import app.model.LiveInfo;
import app.model.LiveItem;
import app.model.LiveRecommendView;
import app.model.LiveRoomRepository.LiveState;
import app.model.LiveSwitches;
import app.model.LiveTracker;
import app.model.LiveLogger;
import app.model.LongPreference;
import app.model.MediaItem;
import app.model.MomentEventHandler;
import app.model.MomentPrefs;
import app.model.MomentRepo;
import app.model.Bindable;
import app.model.DateUtils2;
import app.model.PageDurationTracker;
import app.model.PageRegistry;
import app.model.TrackingEvent;
import app.model.StringPreference;
import app.model.RedDotCenter;
import app.model.RedDotHub;
import app.model.RedDotStore;
import app.model.RedDotStoreErrors;
import app.model.RedDotStoreSync;
import app.model.SchedulerTransformers;
import app.model.StartLivePopupView;
import app.model.StoryManager;
import app.model.Throttle;
import app.model.DateUtils2;
import app.model.UiHandler;
import app.model.ViewUtils;
import app.model.fNL;
import rx.Subscription;
import app.model.MainThreadSchedulers;
import app.model.fOJ;
import app.model.fOL;
import app.model.fOT;
import app.model.fOY;
import app.model.fOe;
import app.model.OneArgFunc;
import app.model.RxBufferSize;
import app.model.fRd;
import app.model.fRh;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v4.app.FragmentManager;
import app.model.u43b;
import app.model.ResultSubscriber;
import app.model.ErrorTrace;

/**
 * Receives feed selection callbacks through onSelect; the class also holds view references,
 * per-account preferences, tracking state and the nested adapter, tab listener and PageState used
 * by the constructor's streams.
 */
public class PhotoAlbumFrag extends PutongFrag implements FeedService.FeedSelectListener {

  /* Controls */
  public RelativeLayout rootLayout;
  // header
  public IconButton headerLayout;
  /**
   * Each view field is found by child position in createContentView and set back to null by
   * releaseViews, so code that can run without a view, such as refreshCurrentFeed, has to check
   * for null first.
   */
  public IconButton contentLayout;
  public HeaderView leftIcon;
  public BadgeView topicBadge;
  /**
   * Its tabs are created by setupWithViewPager in afterViewCreated and then given custom views
   * from TabPagerAdapter.createTabView.
   */
  public TabLayout tabLayout;
  public LiveRecommendView liveRecommendView;
  public HeaderView liveIcon;
  public BadgeView cameraBadge;
  public FeedViewPager viewPager;
  public BellLayout recommendBar;
  public HeaderView bottomIcon;
  /**
   * Shows unreadActivityCount from applyPageState when the bell feature is on; it is the second
   * child of the bell bar.
   */
  public AlbumTitleView unreadBadge;
  /* Data */
  private PhotoAlbumFrag.PageState pageState;
  /**
   * Each preference key ends with the signed-in user id, so every account keeps its own value; the
   * start-live preferences below follow the same pattern.
   */
  public BooleanPreference hasShowNewLiveTip = new BooleanPreference("HAS_SHOW_NEW_LIVE_TIP_" + PutongApp.services.account.getUserId(), false);

  /**
   * Used as the bubble's onDismiss callback; clearing bubbleId makes isBubbleShowing false, so
   * onHiddenChanged may show a bubble again later. The id argument is not read.
   */
  public static void clearBubbleId(PhotoAlbumFrag frag,
          String ignored) {
    frag.bubbleId = null;
  }

  /**
   * Defaults to true. combineLiveStates watches it for the camera badge, showStartLivePopup shows
   * the popup's red point from it, and onPostLiveClick sets it to false.
   */
  public BooleanPreference needShowStartLiveRedPoint = new BooleanPreference("NEED_SHOW_START_LIVE_RED_POINT" + PutongApp.services.account.getUserId(), true);
  /**
   * Sub type of the bubble config that was last counted; when the current config's subType
   * differs, onHiddenChanged resets the show count and timestamp below.
   */
  public StringPreference liveBubbleLastSubType = new StringPreference(
          "FEED_START_LIVE_BUBBLE_LAST_SUB_TYPE" + PutongApp.services.account.getUserId(), "");
  public LongPreference liveBubbleLastTimestamp = new LongPreference("FEED_START_LIVE_BUBBLE_LAST_TIMESTAMP" + PutongApp.services.account.getUserId(), 0L);
  /**
   * Together with the timestamp above, this limits the bubble: one is allowed only while this
   * count is below maxShowCount and more than intervalSeconds have passed since the stored
   * timestamp.
   */
  public IntPref liveBubbleShowCount = new IntPref("FEED_START_LIVE_BUBBLE_SHOW_COUNT" + PutongApp.services.account.getUserId(), 0);

  /* Listeners */
  private CameraLauncher cameraLauncher = new DefaultCameraLauncher();
  /**
   * A new popup is created on every showStartLivePopup call; dismissLivePopup, onHiddenChanged and
   * both popup buttons close it.
   */
  private PopupWindow livePopup;

  /* Pages */
  private fRh<Boolean> hiddenSubject = fRh.ˊ();
  /**
   * Set in afterViewCreated right before the default page is chosen, and cleared by the next
   * onPageSelected, which does so only under the new header style.
   */
  boolean skipTrackOnSelect = false; // 因为刚进入tab的时候不需要计算时长，因此需要忽略initial的1次select事件
  /**
   * applyPageState compares it with the new badge value, so red-dot group 1 changes only when the
   * badge flips between shown and hidden.
   */
  boolean lastStickerShown = false; // 在tab栏提醒小黄点，之前是否有展示
  /**
   * Null until onPageSelected runs under the new header style and picks followTracker or
   * nearbyTracker; getPageTracker falls back to the superclass while it is null.
   */
  private TrackingEvent currentTracker;
  private TrackingEvent followTracker = new TrackingEvent("p_follow", PhotoAlbumFrag.class.getName());
  private TrackingEvent nearbyTracker = new TrackingEvent("p_nearby", PhotoAlbumFrag.class.getName());
  /**
   * Created in createContentView before the layout is inflated; tab titles and page lookups go
   * through it.
   */
  private PhotoAlbumFrag.TabPagerAdapter pagerAdapter = null;
  /**
   * Filled in afterViewCreated with the follow title at 0 and the nearby title at 1. A position in
   * this list is the pager position, and applyPageState finds tab views by looking a title up
   * here.
   */
  private List<String> tabTitles = new ArrayList<>();
  /**
   * These arrays hold three slots and createTabView writes into them at each tab's position, so
   * the pager can hold at most three tabs.
   */
  private TextView[] tabTextViews = new TextView[3];
  private TextView[] tabCountViews = new TextView[3];
  private ImageView[] tabDotViews = new ImageView[3];
  private HeaderView[] tabIconViews = new HeaderView[3];
  /**
   * Position of the page last reported by onPageSelected; the tracking code treats 0 as the follow
   * page and any other value as the nearby page.
   */
  private int currentPosition = 0;
  /**
   * Stays true until the first onPageSelected, and refreshCurrentFeed returns early while it is
   * true.
   */
  private boolean firstLoad = true;

  /**
   * Dismissed in onHiddenChanged when the fragment is hidden.
   */
  private DialogHelper2 startLivePopup;

  // clicks within 400 ms are dropped
  private fOe<Intent> activityResultCallback = new Throttle.ThrottledAction<Intent>(400,
          intent -> launchForResult(this, intent)).action;
  /**
   * Set by filterBubbles from the feed service's bubble configs; while it is null or has no
   * subType, onHiddenChanged shows no bubble.
   */
  private BubbleConfig bubbleConfig;
  /**
   * Non-null while a bubble from this fragment counts as showing; cleared through clearBubbleId.
   */
  private String bubbleId;
  /**
   * bindLiveStatus ends the previous subscription before storing the new one, so at most one
   * start-live listener from it stays active.
   */
  private Subscription liveStatusSubscription;

  /**
   * Every stream is wired here, before any view exists; handlers that need views are queued with
   * doOnViewCreated. Which streams exist depends on the feature switches read at construction
   * time.
   */
  public PhotoAlbumFrag() {
    // combineLiveStates is passed as a lambda, so it runs only when bindDeferred calls it, not
    // during construction.
    fNL pageStates = new fNL<Object>(this.<PageState>bindDeferred(() -> combineLiveStates(this))::unsafeSubscribe);
    fNL pageStatesOnMain = new fNL<>(fRd.ॱ(new fOL<>(pageStates.ॱ, fOY.ˊ())));
    // applyPageState indexes tabCountViews and tabDotViews by title positions, so it depends on
    // afterViewCreated having filled tabTitles and created the tab views before the first state
    // arrives.
    pageStatesOnMain.ॱ(new ResultSubscriber(ErrorTrace.capture(new Exception()),
            state -> applyPageState(this, (PageState) state)));
    if (FeedAb.isTopicEnabled()) {
      fNL topicCounts = new fNL<Object>(bindToLifecycle(MomentRepo.prefs.topicCount)::unsafeSubscribe);
      // isPositiveValue is the test for each topic count, and showTopicBadge then reveals the
      // badge; this path does not hide it again, onTopicClick does.
      fOJ positiveCounts = new fOJ<>(topicCounts, count -> isPositiveValue((Double) count));
      fNL topicBadges = new fNL<>(fRd.ॱ(positiveCounts));
      fNL topicBadgesOnMain = new fNL<>(fRd.ॱ(new fOL<>(topicBadges.ॱ, fOY.ˊ())));
      topicBadgesOnMain.ॱ(new ResultSubscriber(ErrorTrace.capture(new Exception()),
              count -> showTopicBadge(this, (Double) count)));
    }
    // Tab switch events from CameraEntry move the pager to its default page through
    // selectDefaultTab.
    fNL tabEvents = new fNL<Object>(bindToLifecycle(CameraEntry.tabSwitchEvents())::unsafeSubscribe);
    tabEvents.ॱ(new ResultSubscriber(ErrorTrace.capture(new Exception()),
            event -> selectDefaultTab(this, (FeedTabEvent) event)));
    fNL events = new fNL<Object>(lifecycleEvents()::unsafeSubscribe);
    // isResumeWithDueDot accepts only RESUME events while the daily dot is due, and showFixTimeDot
    // then sets the fix-time dot preference to true, which combineLiveStates feeds back into
    // PageState.
    fOJ dueResumes = new fOJ<>(events, event -> isResumeWithDueDot(this, (EventType2) event));
    fNL dueResumeEvents = new fNL<>(fRd.ॱ(dueResumes));
    dueResumeEvents.ॱ(new ResultSubscriber(ErrorTrace.capture(new Exception()),
            event -> showFixTimeDot((EventType2) event)));
    if (LiveSwitches.isStartLiveEnabled()) {
      fNL pauseSource = new fNL<Object>(lifecycleEvents()::unsafeSubscribe);
      // With start-live on, each PAUSE event closes the start-live popup if it is showing.
      fOJ pauses = new fOJ<>(pauseSource, event -> isPause((EventType2) event));
      fNL pauseEvents = new fNL<>(fRd.ॱ(pauses));
      pauseEvents.ॱ(new ResultSubscriber(ErrorTrace.capture(new Exception()),
              event -> dismissLivePopup(this, (EventType2) event)));
    }
    if (FeedAb.isStoryEnabled()) {
      doOnViewCreated(bundle -> bindActivityStreams(this, bundle));
    }
    // Live config is refreshed once per fragment instance here; showStartLivePopup refreshes it
    // again when LiveAbHelper reports that a refresh is needed.
    PutongApp.services.live.refreshConfig();
    if (FeedAb.isDurationTrackingEnabled()) {
      // trackLiveTab receives every lifecycle event but acts only on RESUME and PAUSE.
      fNL trackEvents = new fNL<Object>(lifecycleEvents()::unsafeSubscribe);
      trackEvents.ॱ(new ResultSubscriber(ErrorTrace.capture(new Exception()),
              event -> trackLiveTab(this, (EventType2) event)));
    }
    // Each refresh signal reloads whichever page is current at that moment.
    fNL refreshSignals = new fNL<Object>(bindToLifecycle(PutongApp.services.core.refreshSignal())::unsafeSubscribe);
    refreshSignals.ॱ(new ResultSubscriber(ErrorTrace.capture(new Exception()),
            hidden -> refreshCurrentFeed(this, (Boolean) hidden)));
    if (LiveSwitches.isLiveTabEnabled()) {
      // Live tab binding needs viewPager, so it waits until the view exists.
      doOnViewCreated(bundle -> bindLiveTab(this, bundle));
    }
    if (LiveSwitches.isLiveGreetEnabled()) {
      doOnViewCreated(bundle -> attachLive(this, bundle));
    }
    if (LiveSwitches.isStartLiveEnabled()) {
      // Bubble configs are loaded once the view exists, and PAUSE events dismiss a visible bubble
      // through dismissBubbleOnPause.
      doOnViewCreated(bundle -> bindBubbleConfigs(this, bundle));
      fNL bubbleEvents = new fNL<Object>(lifecycleEvents()::unsafeSubscribe);
      bubbleEvents.ॱ(new ResultSubscriber(ErrorTrace.capture(new Exception()),
              event -> dismissBubbleOnPause(this, (EventType2) event)));
    }
    RedDotStore store = RedDotHub.getInstance().store;
    // Changes from the shared red-dot store pass through SchedulerTransformers.MAIN_THREAD and are
    // written back through RedDotStoreSync, with errors going to RedDotStoreErrors.
    fNL storeChanges = store.changes();
    fNL storeChangesOnMain = SchedulerTransformers.MAIN_THREAD.apply(storeChanges);
    storeChangesOnMain.ॱ(new ResultSubscriber(ErrorTrace.capture(new Exception()),
            new RedDotStoreSync(store), RedDotStoreErrors.INSTANCE));
  }

  /**
   * Starts the intent from the host activity, not from the fragment, with request code 786.
   */
  public static void launchForResult(PhotoAlbumFrag frag, Intent intent) {
    frag.getAct().startActivityForResult(intent, 786);
  }

  /**
   * Static bridge so the long-click lambda can reach the private onCameraLongPressed.
   */
  public static boolean onCameraLongClick(PhotoAlbumFrag frag, View view) {
    return frag.onCameraLongPressed(view);
  }

  /**
   * MomentRepo.prefs is created here when missing because the sources below read it, and the
   * pending topic is cleared on every call. When a feature is off, its slot gets fNL.ˏ of a
   * neutral value (false, 0.0 or a new LiveState) instead of the live source, so buildPageState
   * still gets a value for every slot.
   */
  public static fNL combineLiveStates(PhotoAlbumFrag frag) {
    if (MomentRepo.prefs == null) {
      MomentRepo.prefs = new MomentPrefs();
    }
    MomentRepo.prefs.setPendingTopic("");
    fNL friendStatus = PutongApp.services.core.friendActivityStatus();
    fNL storyDots = FeedAb.isStoryEnabled() ? StoryManager.getInstance().newStory : fNL.ˏ(Boolean.valueOf(false));
    fNL fixTimeDots;
    // Under the new header style the fix-time slot gets fNL.ˏ(false) instead of the fixTimeDot
    // preference.
    if (FeedAb.isNewHeaderStyle()) {
      fixTimeDots = fNL.ˏ(Boolean.valueOf(false));
    } else {
      fNL fixTimeSource = MomentRepo.prefs.fixTimeDot;
      fixTimeDots = new fNL<>(fRd.ॱ(new fOL<>(fixTimeSource.ॱ, fOT.ॱ())));
    }
    // Slots are positional: the third value, the fix-time dot, lands in the buildPageState
    // parameter named showLiveStatus, which PageState stores as isShowFixTimeDot, and the story
    // dot becomes isShowStickerRedPoint.
    return fNL.ˋ(friendStatus,
            storyDots,
            fixTimeDots,
            FeedAb.isTopicEnabled() ? MomentRepo.prefs.topicCount : fNL.ˏ(Double.valueOf(0.0)),
            LiveSwitches.isLiveEntryEnabled() ? PutongApp.services.live.liveState() : fNL.ˏ(new LiveState()),
            LiveSwitches.isStartLiveEnabled() ? frag.needShowStartLiveRedPoint.observe() : fNL.ˏ(Boolean.valueOf(false)),
            (status, stickerDot, fixTimeDot, topicCount, liveState, startLiveDot) -> buildPageState(frag,
                    (FriendActivityStatus) status, (Boolean) stickerDot, (Boolean) fixTimeDot,
                    topicCount, liveState, startLiveDot));
  }

  /**
   * Stores the state for onHiddenChanged, then updates views in a fixed order: follow tab count
   * and dot, red-dot group 3, nearby dot, live dots, the combined camera badge with group 1, the
   * story camera badge and the bell count. lastStickerShown is written last so the next call
   * compares against this one.
   */
  public static void applyPageState(final PhotoAlbumFrag frag, PhotoAlbumFrag.PageState u) {
    frag.pageState = u;
    // The follow tab's position is found by its title; its count view is hidden on every state.
    frag.tabCountViews[frag.tabTitles.indexOf(frag.getString(FeedConstants.string.tab_follow))].setVisibility(View.GONE);

    // The dot's visibility is read before it is updated below, so the XOR detects a change.
    // Example: dot hidden and unreadFeedCount goes from 0 to 2, so true XOR false adds group 3;
    // when the count falls back to 0 the group is removed.
    boolean currentTabDotVisible = frag.tabDotViews[frag.tabTitles.indexOf(frag.getString(FeedConstants.string.tab_follow))].getVisibility() == View.VISIBLE;
    boolean tabDotVisible = u.unreadFeedCount > 0;
    if ((tabDotVisible ^ currentTabDotVisible)) {
      if (currentTabDotVisible) {
        RedDotCenter.getInstance().groups.remove(Integer.valueOf(3));
      } else {
        RedDotCenter.getInstance().add(3);
      }
    }
    ViewUtils.setVisible(frag.tabDotViews[frag.tabTitles.indexOf(frag.getString(FeedConstants.string.tab_follow))], u.unreadFeedCount > 0);

    // The nearby tab dot follows isShowFixTimeDot; while it is shown the current time is stored,
    // which keeps isFixTimeDotDue false until the next 04:00 after that time has passed.
    ViewUtils.setVisible(frag.tabDotViews[frag.tabTitles.indexOf(frag.getString(FeedConstants.string.tab_nearby))], u.isShowFixTimeDot);
    if (u.isShowFixTimeDot) {
      MomentRepo.prefs.lastFixTimeDot.set(Calendar.getInstance().getTimeInMillis());
    }

    // Counts as remote live only while this fragment is hidden and at least one live is active;
    // such a state suppresses the camera badge below.
    boolean hasRemoteLive = u.liveInfo.activeCount > 0 && frag.isHidden();
    if (LiveSwitches.isLiveTabEnabled()) {
      PutongApp.services.live.tabHelper().updateTabDots(frag, frag.tabDotViews, frag.tabIconViews, u.liveInfo);
    }
    PutongApp.services.core.setLiveDot(frag.getAct(), hasRemoteLive);

    // Any of the listed signals shows the badge unless hasRemoteLive is true. Example: visible
    // fragment, no unread feeds, sticker dot on gives true; the same state while hidden with an
    // active live gives false.
    boolean shouldShowCameraBadge = !hasRemoteLive && (u.unreadFeedCount > 0 || u.isShowFixTimeDot ||
            u.isShowStickerRedPoint || (!LiveSwitches.isTopicDotMuted() && u.isShowTopicDot) ||
            (LiveSwitches.isLiveTabEnabled() && u.liveInfo.unreadCount > 0) || (u.isShowStartLiveRedPoint));
    // With the bell on, unread activities also count, still under the hasRemoteLive rule.
    if (FeedAb.isBellEnabled()) {
      shouldShowCameraBadge = !hasRemoteLive && (shouldShowCameraBadge || u.unreadActivityCount > 0);
    }
    // Group 1 changes only on transitions. When it turns on, its children list the ids showing at
    // that moment: 3 for unread feeds, 4 for the sticker dot and 2 for the topic dot; when it
    // turns off, the whole group is removed.
    if (frag.lastStickerShown ^ shouldShowCameraBadge) {
      if (frag.lastStickerShown) {
        RedDotCenter.getInstance().groups.remove(Integer.valueOf(1));
      } else {
        RedDotCenter center = RedDotCenter.getInstance();
        List<Integer> children = new ArrayList<>();
        if (u.unreadFeedCount > 0) {
          children.add(Integer.valueOf(3));
        }
        if (u.isShowStickerRedPoint) {
          children.add(Integer.valueOf(4));
        }
        if (u.isShowTopicDot) {
          children.add(Integer.valueOf(2));
        }
        center.groups.put(1, children);
        center.notifyChanged(1, RedDotCenter.priorityOf(1), RedDotCenter.tagOf(1), children);
        center.groups.put(1, children);
      }
    }
    // The activity-level tab dot gets the badge value on every state, not only on transitions.
    PutongApp.services.core.setTabDot(frag.getAct(), shouldShowCameraBadge);

    // Under the story feature the camera badge reflects only the sticker and start-live dots, not
    // the combined value.
    if (FeedAb.isStoryEnabled()) {
      ViewUtils.setVisible(frag.cameraBadge, u.isShowStickerRedPoint || u.isShowStartLiveRedPoint);
    }
    if (FeedAb.isBellEnabled()) {
      // The count text comes from DateUtils2.formatCount; above 9 the badge gets 4 dp horizontal
      // padding.
      int unreadCount = u.unreadActivityCount;
      if (unreadCount > 0) {
        ViewUtils.setVisible(frag.unreadBadge, true);
        frag.unreadBadge.setText(DateUtils2.formatCount(unreadCount));
        if (unreadCount > 9) {
          frag.unreadBadge.setPadding(DisplayUtils.dp(4), 0, DisplayUtils.dp(4), 0);
        }
      } else {
        ViewUtils.setVisible(frag.unreadBadge, false);
      }
    }
    frag.lastStickerShown = shouldShowCameraBadge;
  }

  /**
   * Unread counts come from the friend status. The topic dot needs both a positive count and
   * shouldShowTopicEntry: a count of 3.0 gives false while live entry is enabled and the topic
   * entry is replaced and not forced.
   */
  public static PhotoAlbumFrag.PageState buildPageState(
          PhotoAlbumFrag frag,
          FriendActivityStatus friendActivityStatus,
          Boolean showUnreadStickerRedPoint,
          Boolean showLiveStatus,
          Double topicBadgeCount,
          LiveState liveInfo,
          Boolean isShowStartLiveRedPoint) {
    return frag.new PageState(friendActivityStatus.feedStatus.unreadFeeds, friendActivityStatus.activityStatus.unreadActivities,
            showUnreadStickerRedPoint, showLiveStatus, topicBadgeCount > 0.0 && shouldShowTopicEntry(), liveInfo,
            isShowStartLiveRedPoint);
  }

  /**
   * Clears the badge's red-dot id when one is set, logs the click, hides the badge, clears the
   * stored topic dot and opens TopicOfficialAct with the source label PhotoAlbumFrag.
   */
  public static void onTopicClick(PhotoAlbumFrag frag, View view) {
    if (frag.topicBadge.dotType > 0) {
      RedDotCenter.getInstance().clear(frag.topicBadge.dotType);
    }
    LiveTracker.trackClick("e_tantan_topic", "p_nearby");
    PutongApp.tracker.track(true, "topic.click", false);
    ViewUtils.setVisible(frag.topicBadge, false);
    MomentRepo.prefs.clearTopicDot();
    frag.startActivity(TopicOfficialAct.createIntent(frag.getAct(), "PhotoAlbumFrag"));
  }

  /**
   * Guests are sent to login and nothing else runs. For others the tap opens the start-live popup
   * when that feature is on, otherwise the camera launcher, then dismisses any bubble, logs the
   * post click by current tab title and marks the post click in StoryManager.
   */
  public static void onCameraClick(PhotoAlbumFrag frag, View view) {
    if (frag.cameraBadge.dotType > 0) {
      RedDotCenter.getInstance().clear(frag.cameraBadge.dotType);
    }

    if (PutongApp.services.core.session().isGuest()) {
      PutongApp.services.account.requireLogin();
    } else {
      PutongApp.tracker.track(true, "FindTab.Camera.Click", false);
      if (LiveSwitches.isStartLiveEnabled()) {
        frag.showStartLivePopup(view);
      } else {
        frag.cameraLauncher.launch(frag.getAct(), "camera", null, frag.activityResultCallback);
      }
      if (LiveSwitches.isStartLiveEnabled()) {
        if (frag.isBubbleShowing()) {
          BubbleManager.getInstance().dismiss(frag.bubbleId);
        }
      }
      if (FeedAb.isNewHeaderStyle()) {
        // The current page is identified by comparing its title with the follow and nearby titles,
        // so a third tab logs nothing here.
        if (frag.getString(FeedConstants.string.tab_follow).equals(frag.pagerAdapter.getPageTitle(frag.viewPager.currentIndex))) {
          LiveTracker.trackClick("e_moment_post", "p_follow");
        } else if (frag.getString(FeedConstants.string.tab_nearby).equals(frag.pagerAdapter.getPageTitle(frag.viewPager.currentIndex))) {
          LiveTracker.trackClick("e_moment_post", "p_nearby");
        }
      }
      StoryManager.getInstance().markPostClicked();
    }
  }

  /**
   * Turns the hidden flags pushed in onHiddenChanged into visible flags for onResumed; a null
   * argument fails on unboxing.
   */
  public static Boolean negate(Boolean b) {
    return !b;
  }

  /**
   * The event is not read; livePopup stays null until the popup has been opened once.
   */
  public static void dismissLivePopup(PhotoAlbumFrag frag, EventType2 event) {
    if (frag.livePopup != null && frag.livePopup.isShowing()) {
      frag.livePopup.dismiss();
    }
  }

  /**
   * Runs after view creation when the story feature is on. isActReady is the comparer given to
   * distinctUntilChanged over the activity's notices, and each notice that comes through goes to
   * onActReady. Moment sync updates are handed to MomentEventHandler.INSTANCE.
   */
  public static void bindActivityStreams(PhotoAlbumFrag frag, Bundle bundle) {
    Act act = frag.getAct();
    fNL<Act.ActivityRecord> notices = Act.notices();
    fNL readyNotices = new fNL<Object>(act.<Act.ActivityRecord>observe(new Bindable<>(notices), false)
            .distinctUntilChanged((previous, current) -> isActReady(previous, current))::unsafeSubscribe);
    readyNotices.ॱ(new ResultSubscriber(ErrorTrace.capture(new Exception()),
            notice -> onActReady((Act.ActivityRecord) notice)));
    fNL momentUpdates = MomentRepo.sync.updates;
    momentUpdates.ॱ(new ResultSubscriber(ErrorTrace.capture(new Exception()), MomentEventHandler.INSTANCE));
  }

  /**
   * Returns true when the previous record is non-null or when both are null; it is false only for
   * a null previous record followed by a non-null one.
   */
  public static Boolean isActReady(Act.ActivityRecord decorReadyNotice, Act.ActivityRecord initNotice) {
    return decorReadyNotice != null || initNotice == null;
  }

  /**
   * A null record does nothing; any other record refreshes the moment sync.
   */
  public static void onActReady(Act.ActivityRecord initNotice) {
    if (initNotice != null) {
      MomentRepo.sync.refresh();
    }
  }

  /**
   * Ignored while hidden. Position 0 maps to p_follow and any other position to p_nearby, so a
   * third tab is timed as nearby.
   */
  public static void trackLiveTab(PhotoAlbumFrag frag, EventType2 event) {
    if (!frag.isHidden()) {
      if (event == EventType2.RESUME) {
        PageDurationTracker.start(frag.currentPosition == 0 ? "p_follow" : "p_nearby");
      } else if (event == EventType2.PAUSE) {
        PageDurationTracker.stop(frag.currentPosition == 0 ? "p_follow" : "p_nearby");
      }
    }
  }

  /**
   * Returns before the first page selection or after views are released. A feed page is refreshed
   * only when it is not already refreshing, after scrolling to the top; a falls page is set
   * refreshing and gets beforeRefresh whenever its refreshLayout exists.
   */
  public static void refreshCurrentFeed(PhotoAlbumFrag frag, Boolean hidden) {
    if (frag.firstLoad || frag.viewPager == null) {
      return;
    }
    // getFragmentAt prefers the fragment manager's instance, which after recreation may differ
    // from the object in pages.
    Fragment page = frag.pagerAdapter.getFragmentAt(frag.currentPosition);
    if (page instanceof PhotoAlbumFeedFrag) {
      FeedListHelper helper = ((PhotoAlbumFeedFrag) page).listHelper;
      if (helper.refreshLayout != null && !helper.refreshLayout.isRefreshing()) {
        helper.refreshLayout.setRefreshing(true);
        helper.recycler.scrollToPosition(0);
        UiHandler.post(new FeedRefreshTask((PhotoAlbumFeedFrag) page));
      }
    } else if (page instanceof PhotoAlbumFallsFeedFrag) {
      PhotoAlbumFallsFeedFrag fallsPage = (PhotoAlbumFallsFeedFrag) page;
      if (fallsPage.refreshLayout != null) {
        fallsPage.refreshLayout.setRefreshing(true);
        fallsPage.beforeRefresh();
        UiHandler.post(new FallsFeedRefreshRunnable(fallsPage));
      }
    }
  }

  /**
   * Also used as the callback after the camera SDK loads, so the popup flow restarts from its
   * first check.
   */
  public static void onStartLiveClick(PhotoAlbumFrag frag,
          View view) {
    frag.showStartLivePopup(view);
  }

  /**
   * Does nothing while hidden. A missing config or camera SDK is loaded first and the method is
   * entered again from their callbacks, so the popup is built only after both checks pass.
   */
  private void showStartLivePopup(final View view) {
    if (isHidden()) {
      return;
    }
    if (LiveAbHelper.needsConfigRefresh()) {
      PutongApp.services.live.refreshConfig();
      getAct().showLoading(FeedConstants.string.loading);
      // When the config loader answers, the spinner is hidden and the whole check sequence runs
      // again.
      fOe o = new fOe() {
        @Override
        public final void ॱ(Object event) {
          PhotoAlbumFrag.this.getAct().hideLoading();
          PhotoAlbumFrag.this.showStartLivePopup(view);
        }
      };
      PutongApp.services.live.configLoader().fetch(new LiveConfigCallback(o));
      return;
    }
    if (!CameraSdkHelper.soLoaded) {
      CameraEntry.loadSdk(getAct(), () -> onStartLiveClick(this, view));
      return;
    }
    // Inflated without a parent because the PopupWindow becomes its container.
    StartLivePopupView oi = (StartLivePopupView) LayoutInflater.from(getAct()).inflate(FeedConstants.layout.start_live_popup, null);

    // canStartLive picks the live button's label and icon, and the same value goes to
    // onPostLiveClick for tracking.
    boolean isHitStartLive = LiveAbHelper.canStartLive();
    if (isHitStartLive) {
      oi.liveButton.setText("开始直播");
      oi.liveButton.setCompoundDrawablesWithIntrinsicBounds(FeedConstants.drawable.ic_start_live, 0, 0, 0);
    } else {
      oi.liveButton.setText("开通直播");
      oi.liveButton.setCompoundDrawablesWithIntrinsicBounds(FeedConstants.drawable.ic_open_live, 0, 0, 0);
    }

    // The red point is only turned on here; onPostLiveClick hides it.
    if (needShowStartLiveRedPoint.get()) {
      ViewUtils.setVisible(oi.liveRedPoint, true);
    }

    // Fixed width of 164 dp, height wrapping the content.
    livePopup = new PopupWindow(oi, DisplayUtils.dp(164), ViewGroup.LayoutParams.WRAP_CONTENT);

    // The camera button launches the camera directly, while the live button starts live.
    oi.cameraButton.setOnClickListener(v -> onGoLiveClick(this, v));

    oi.liveButton.setOnClickListener(v -> onPostLiveClick(this, oi, isHitStartLive, v));

    // 订阅红点，更新样式
    View storyDot = oi.storyDot;
    // The story dot subscription is kept so restoreWindowAlpha can end it when the popup closes.
    fNL storyDots = StoryManager.getInstance().newStory.ˋ(MainThreadSchedulers.ˏ(), false, RxBufferSize.ॱ);
    fNL storyDotsOnMain = new fNL<>(fRd.ॱ(new fOL<>(storyDots.ॱ, fOY.ˊ())));
    final Subscription subscribe = storyDotsOnMain.ॱ(new ResultSubscriber(ErrorTrace.capture(new Exception()),
            visible -> setViewVisible(storyDot, (Boolean) visible)));

    // Outside touches plus a focusable window let a tap outside close the popup; PopupWindow needs
    // a background drawable for that on older Android versions, so a transparent one is set.
    livePopup.setOutsideTouchable(true);
    livePopup.setFocusable(true);
    livePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    livePopup.setOnDismissListener(() -> restoreWindowAlpha(this, subscribe));

    // Dims the whole activity window to 0.8 alpha while the popup is open; restoreWindowAlpha sets
    // it back to 1 on dismiss.
    WindowManager.LayoutParams lp = getAct().getWindow().getAttributes();
    lp.alpha = 0.8f;
    getAct().getWindow().setAttributes(lp);

    // Anchored below the tapped view with a 2 dp vertical offset.
    PopupWindowCompat.showAsDropDown(livePopup, view, 0, DisplayUtils.dp(2), Gravity.BOTTOM);
  }

  /**
   * Relies on bubbleId being cleared through the bubble's onDismiss callback.
   */
  public final boolean isBubbleShowing() {
    return bubbleId != null;
  }

  /**
   * Exact key match; configs with any other key are not used by this fragment.
   */
  public static Boolean isMomentBubble(BubbleConfig config) {
    return "momentFeedLiveEntryBubble".equals(config.key);
  }

  /**
   * Keeps the config CollectionUtils.find returns for isMomentBubble, replacing any earlier one.
   */
  public static void filterBubbles(PhotoAlbumFrag frag, BubbleConfigList configs) {
    frag.bubbleConfig = (BubbleConfig) CollectionUtils.find((Collection) configs.bubbles,
            (OneArgFunc) config -> isMomentBubble((BubbleConfig) config));
  }

  /**
   * The dot is due from 04:00 local time onward if it was last shown before today's 04:00.
   * Example: at 09:00 with last shown yesterday 22:00 it is due; at 03:00 it is not because hour
   * is below 4; at 09:00 after being shown today at 05:00 it is not.
   */
  private static boolean isFixTimeDotDue() {
    long lastShownAt = MomentRepo.prefs.lastFixTimeDot.get();
    Calendar nowTimeCal = Calendar.getInstance();
    int hour = nowTimeCal.get(Calendar.HOUR_OF_DAY);
    Calendar thresholdTimeCal = Calendar.getInstance();
    thresholdTimeCal.set(nowTimeCal.get(Calendar.YEAR), nowTimeCal.get(Calendar.MONTH), nowTimeCal.get(Calendar.DAY_OF_MONTH), 4, 0, 0);
    return hour >= 4 && lastShownAt < thresholdTimeCal.getTimeInMillis();
  }

  /**
   * True when forced, when live entry is off, or when the topic entry is not replaced; only the
   * replaced, unforced case with live entry on gives false.
   */
  private static boolean shouldShowTopicEntry() {
    return LiveSwitches.isTopicEntryForced() || !LiveSwitches.isLiveEntryEnabled() || !LiveSwitches.isTopicEntryReplaced();
  }

  /**
   * The count is not read here; the badge is simply made visible.
   */
  public static void showTopicBadge(PhotoAlbumFrag frag, Double topicBadgeCount) {
    ViewUtils.setVisible(frag.topicBadge, true);
  }

  /**
   * The event content is not read; the new header style selects position 1, the other style
   * position 0.
   */
  public static void selectDefaultTab(PhotoAlbumFrag frag, FeedTabEvent event) {
    if (FeedAb.isNewHeaderStyle()) {
      frag.viewPager.setCurrentItem(1);
    } else {
      frag.viewPager.setCurrentItem(0);
    }
  }

  /**
   * isFixTimeDotDue is evaluated only for RESUME events because of short-circuit evaluation.
   */
  public static Boolean isResumeWithDueDot(PhotoAlbumFrag frag, EventType2 event) {
    return event == EventType2.RESUME && isFixTimeDotDue();
  }

  /**
   * Sets the fix-time dot preference to true whatever the event.
   */
  public static void showFixTimeDot(EventType2 event) {
    MomentRepo.prefs.fixTimeDot.ˋ(Boolean.valueOf(true));
  }

  public static Boolean isPause(EventType2 event) {
    return event == EventType2.PAUSE;
  }

  /**
   * The button is disabled first so a second tap cannot launch again while the popup closes; the
   * camera result comes back through activityResultCallback.
   */
  public static void onGoLiveClick(PhotoAlbumFrag frag,
          View view) {
    view.setEnabled(false);
    frag.livePopup.dismiss();
    frag.cameraLauncher.launchDirect(frag.getAct(), null, frag.activityResultCallback);
  }

  /**
   * Disables the button, closes the popup and starts live. The stored red-point flag is cleared
   * once, so later popups open without it; the click is tracked only when live can start.
   */
  public static void onPostLiveClick(PhotoAlbumFrag frag,
          StartLivePopupView oi, boolean isHitStartLive, View view) {
    view.setEnabled(false);
    frag.livePopup.dismiss();
    PutongApp.services.live.startLive(frag.getAct());
    ViewUtils.setVisible(oi.liveRedPoint, false);
    if (frag.needShowStartLiveRedPoint.get()) {
      frag.needShowStartLiveRedPoint.set(false);
    }
    if (isHitStartLive) {
      LiveTracker.trackClick("e_post_live", "p_nearby");
    }
  }

  /**
   * Bridge with the same effect as restoreWindowAlpha.
   */
  public static void onPopupDismiss(PhotoAlbumFrag frag, Subscription subscription) {
    restoreWindowAlpha(frag, subscription);
  }

  /**
   * Resets window alpha to 1 and ends the popup's story-dot subscription; a null or already ended
   * subscription is skipped.
   */
  public static void restoreWindowAlpha(PhotoAlbumFrag frag, Subscription subscription) {
    WindowManager.LayoutParams lp = frag.getAct().getWindow().getAttributes();
    lp.alpha = 1f;
    frag.getAct().getWindow().setAttributes(lp);
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }

  /**
   * Error handler for the start-live subscription in bindLiveStatus; errors are dropped.
   */
  public static void ignoreError(Throwable e) {
  }

  // 顶部直播入口
  public static void bindLiveStatus(PhotoAlbumFrag frag, CloseEvent event) {
    // The new source is built first, then the old subscription is ended before the new one is
    // stored, so repeated calls leave one active listener.
    fNL startLiveEvents = new fNL<Object>(frag.bindToLifecycle(PutongApp.services.live.startLiveEvents())::unsafeSubscribe);
    if (frag.liveStatusSubscription != null) {
      frag.liveStatusSubscription.unsubscribe();
    }
    frag.liveStatusSubscription = startLiveEvents.ॱ(new ResultSubscriber(ErrorTrace.capture(new Exception()),
            info -> startLiveFromApi(frag, (u43b) info), error -> ignoreError((Throwable) error)));
  }

  /**
   * The event value is not read. Missing start-live info does nothing; otherwise it is logged,
   * given to the entry manager, and the entry view is bound only when the manager says it should
   * show.
   */
  public static void startLiveFromApi(PhotoAlbumFrag frag, u43b event) {
    LiveInfo.StartLiveApi apiInfo = PutongApp.services.live.startLiveInfo();
    if (apiInfo != null) {
      LiveLogger.info("[feed]start_live", "startLiveApiInfo:" + apiInfo.toString());
      LiveEntryManager entryManager = PutongApp.services.live.entryManager();
      entryManager.setStartLiveInfo(apiInfo);
      if (entryManager.shouldShowEntry()) {
        frag.bindLiveEntryView(apiInfo);
      }
    }
  }

  /**
   * visible must be non-null because it is unboxed.
   */
  public static void setViewVisible(View view,
          Boolean visible) {
    ViewUtils.setVisible(view, visible.booleanValue());
  }

  /**
   * Reports visibility only while the fragment is user-visible and the view is on screen; called
   * from feed scroll listeners.
   */
  public static void trackLiveView(final PhotoAlbumFrag frag, View view) {
    if (frag.getUserVisibleHint() && ViewUtils.isShownOnScreen(view)) {
      PutongApp.services.live.entryManager().onEntryVisible(view);
    }
  }

  /**
   * Acts only for PAUSE while the fragment is visible; when hidden, onHiddenChanged has already
   * dismissed the bubble.
   */
  public static void dismissBubbleOnPause(PhotoAlbumFrag frag, EventType2 event) {
    if (!frag.isHidden() && event == EventType2.PAUSE) {
      if (frag.bubbleId != null) {
        BubbleManager.getInstance().dismiss(frag.bubbleId);
      }
    }
  }

  /**
   * The entry view is created inside rootLayout with a flag that is true when the follow page is
   * current. When entries are enabled, each feed page gets a scroll listener that reports the
   * entry's visibility; every call adds another listener and none is removed here.
   */
  private void bindLiveEntryView(LiveInfo.StartLiveApi apiInfo) {
    View entryView = PutongApp.services.live.entryManager().createEntryView(rootLayout, currentPosition == 0);
    if (entryView == null) {
      return;
    }
    if (PutongApp.services.live.config().isEntryEnabled()) {
      for (PutongFrag page : pagerAdapter.pages) {
        if (page instanceof PhotoAlbumFeedFrag) {
          PhotoAlbumFeedFrag feedPage = (PhotoAlbumFeedFrag) page;
          if (feedPage.scrollNotifier == null) {
            feedPage.initHelpers();
          }
          feedPage.scrollNotifier.addListener((progress, item) -> trackLiveView(this, entryView));
        }
      }
    }
  }

  /**
   * Opens the activities screen through the fragment with request code 72, and logs the click
   * under p_follow when position 0 is current, otherwise p_nearby.
   */
  public static void onBellClick(PhotoAlbumFrag frag, View view) {
    LiveTracker.trackClick("e_bell", frag.currentPosition == 0 ? "p_follow" : "p_nearby");
    frag.startActivityForResult(PhotoAlbumActivitiesAct.createIntent(frag.getAct(), PhotoAlbumActivitiesAct.DEFAULT_TAB, true, false, false), 72);
  }

  /**
   * Running animators are stopped before reset, so leftover work cannot
   * overwrite the new state. The cover comes from the first live item's covers at index 0.
   */
  public static void bindRecommendState(PhotoAlbumFrag frag, LiveRecommendView.State state) {
    LiveRecommendView recommendView = frag.liveRecommendView;
    if (recommendView.showAnimator != null && recommendView.showAnimator.isRunning()) {
      recommendView.showAnimator.cancel();
    }
    if (recommendView.hideAnimator != null && recommendView.hideAnimator.isRunning()) {
      recommendView.hideAnimator.cancel();
    }
    recommendView.reset();
    recommendView.state = state;
    ViewUtils.setVisible(recommendView, state.visible);
    // With covers, the first cover of the first live item is bound and coverIndex restarts at 0.
    boolean hasCovers = recommendView.hasCovers();
    LiveItem noItem = null;
    if (hasCovers) {
      recommendView.coverIndex = 0;
      CoverImageView cover = recommendView.cover;
      LiveInfo info = state.liveInfo;
      recommendView.bindCover(cover, (CollectionUtils.isEmpty((Collection) info.items) ? null : info.items.get(0)).covers.get(recommendView.coverIndex));
    }
    // The first live item, or null when there are none, is passed with true as last argument;
    // scroll updates through updateRecommendProgress pass false.
    float progress = state.progress;
    LiveInfo info = state.liveInfo;
    recommendView.updateProgress(progress, !CollectionUtils.isEmpty((Collection) info.items) ? info.items.get(0) : noItem, true);
  }

  /**
   * Called from the nearby page's scroll notifier with the current progress and item.
   */
  public static void updateRecommendProgress(PhotoAlbumFrag frag, Float progress, LiveItem item) {
    frag.liveRecommendView.updateProgress(progress.floatValue(), item, false);
  }

  /**
   * User id and source stay empty strings when the state has no live info or no items; the room is
   * opened with whatever was found and the click is logged.
   */
  public static void onLiveRecommendClick(PhotoAlbumFrag frag, View view) {
    LiveRecommendView.State state = frag.liveRecommendView.state;
    String uid = "";
    String source = "";
    if (state.liveInfo != null) {
      LiveInfo info = state.liveInfo;
      LiveItem activeItem;
      if (CollectionUtils.isEmpty((Collection) info.items)) {
        activeItem = null;
      } else {
        activeItem = info.items.get(0);
      }
      if (activeItem != null) {
        uid = String.valueOf(activeItem.userId);
        source = activeItem.source;
      }
    }
    Context context = frag.getContext();
    PutongApp.services.live.openLiveRoom(context, uid, source);
    PutongApp.tracker.track(true, "explore_nearby.live_recommend_enter.click", false);
  }

  /**
   * Each config list that arrives goes to filterBubbles.
   */
  public static void bindBubbleConfigs(PhotoAlbumFrag frag,
          Bundle bundle) {
    fNL configs = PutongApp.services.feed.bubbleConfigs();
    configs.ॱ(new ResultSubscriber(ErrorTrace.capture(new Exception()),
            list -> filterBubbles(frag, (BubbleConfigList) list)));
  }

  /**
   * Hands the pager to the live tab helper once the view exists.
   */
  public static void bindLiveTab(PhotoAlbumFrag frag, Bundle bundle) {
    PutongApp.services.live.tabHelper().bind(frag, frag.viewPager);
  }

  public static void attachLive(PhotoAlbumFrag frag, Bundle bundle) {
    PutongApp.services.live.attach(frag);
  }

  /**
   * Zero and negative counts give false; null fails on unboxing.
   */
  public static Boolean isPositiveValue(Double value) {
    return value > 0.0;
  }

  /**
   * Registers both tab trackers' pages when their names are non-empty; onDestroy unregisters them
   * under the same checks.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TrackingEvent nearby = nearbyTracker;
    if (!TextUtils.isEmpty(nearby.pageInfo.name)) {
      PageRegistry.register(nearby.page);
    }
    TrackingEvent follow = followTracker;
    if (!TextUtils.isEmpty(follow.pageInfo.name)) {
      PageRegistry.register(follow.page);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    TrackingEvent nearby = nearbyTracker;
    if (!TextUtils.isEmpty(nearby.pageInfo.name)) {
      PageRegistry.unregister(nearby.page);
    }
    TrackingEvent follow = followTracker;
    if (!TextUtils.isEmpty(follow.pageInfo.name)) {
      PageRegistry.unregister(follow.page);
    }
  }

  /**
   * The adapter is created before inflation. Views are found by child position, not id, so the
   * layout order is a contract: header first, pager second, bell bar third; in the header, child 1
   * holds the left icon and topic badge, child 2 the tabs, child 3 the recommend view and child 4
   * the live icon and camera badge. Reordering the layout breaks these casts.
   */
  @Override
  public final View createContentView(LayoutInflater inflater, ViewGroup container) {
    this.pagerAdapter = new PhotoAlbumFrag.TabPagerAdapter(getChildFragmentManager());

    final View root = inflater.inflate(FeedConstants.layout.photo_album_frag, container, false);
    this.rootLayout = (RelativeLayout) root;

    ViewGroup rootLayout = ((ViewGroup) root);
    this.headerLayout = (IconButton) rootLayout.getChildAt(0);
    this.contentLayout = (IconButton) ((ViewGroup) rootLayout.getChildAt(0)).getChildAt(1);
    this.leftIcon = (HeaderView) ((ViewGroup) ((ViewGroup) rootLayout.getChildAt(0)).getChildAt(1)).getChildAt(0);
    this.topicBadge = (BadgeView) ((ViewGroup) ((ViewGroup) rootLayout.getChildAt(0)).getChildAt(1)).getChildAt(1);
    this.tabLayout = (TabLayout) ((ViewGroup) rootLayout.getChildAt(0)).getChildAt(2);
    this.liveRecommendView = (LiveRecommendView) ((ViewGroup) rootLayout.getChildAt(0)).getChildAt(3);
    this.liveIcon = (HeaderView) ((ViewGroup) ((ViewGroup) rootLayout.getChildAt(0)).getChildAt(4)).getChildAt(0);
    this.cameraBadge = (BadgeView) ((ViewGroup) ((ViewGroup) rootLayout.getChildAt(0)).getChildAt(4)).getChildAt(1);
    this.viewPager = (FeedViewPager) rootLayout.getChildAt(1);
    this.recommendBar = ((BellLayout) rootLayout.getChildAt(2));
    this.bottomIcon = (HeaderView) ((ViewGroup) rootLayout.getChildAt(2)).getChildAt(0);
    this.unreadBadge = (AlbumTitleView) ((ViewGroup) rootLayout.getChildAt(2)).getChildAt(1);
    return root;
  }

  private static boolean shouldShowLiveRecommend() {
    return LiveSwitches.isLiveRecommendEnabled();
  }

  /**
   * Order matters: titles and pages are built, the live tab may add its own, the adapter is
   * filled, the header styled, then pager and tabs are wired, tab views created, the skip flag set
   * and the default page selected, which fires onPageSelected.
   */
  @Override
  public final void afterViewCreated(final Bundle savedInstanceState) {
    super.afterViewCreated(savedInstanceState);

    this.tabTitles.add(0, getString(FeedConstants.string.tab_follow)); // 关注
    this.tabTitles.add(1, getString(FeedConstants.string.tab_nearby));// 附近

    List<PutongFrag> pageFrags = new ArrayList<>();
    // followPage
    PhotoAlbumFeedFrag followPage = PhotoAlbumFeedFrag.newInstanceWithTarget(PutongApp.services.account.getUserId(), "from_nearby_focus",
            -1, "-1", 0);
    // The follow page gets the pager as its feedHelper.
    followPage.feedHelper = viewPager;
    pageFrags.add(followPage);
    // nearbyPage
    PhotoAlbumFeedFrag nearbyFallsPage = PhotoAlbumFeedFrag.newInstanceWithTarget(PutongApp.services.account.getUserId(), "from_nearby_falls_feed",
            -1, "-1", 1);
    // With the recommend view on, the nearby page drives it: initHelpers runs first when its
    // scroll notifier or list helper is missing, then scroll progress updates the view and
    // recommend state changes rebind it.
    if (shouldShowLiveRecommend()) {
      ViewUtils.setOnClick(liveRecommendView, v -> onLiveRecommendClick(this, v));

      if (nearbyFallsPage.scrollNotifier == null) {
        nearbyFallsPage.initHelpers();
      }
      nearbyFallsPage.scrollNotifier.addListener(
              (progress, item) -> updateRecommendProgress(this, (Float) progress, (LiveItem) item));

      if (nearbyFallsPage.listHelper == null) {
        nearbyFallsPage.initHelpers();
      }
      nearbyFallsPage.listHelper.onRecommendStateListener =
              state -> bindRecommendState(this, (LiveRecommendView.State) state);
    }
    pageFrags.add(nearbyFallsPage);

    // Both the title list and the page list are passed so the live tab can add entries before the
    // adapter copies pageFrags.
    if (LiveSwitches.isLiveTabEnabled()) {
      PutongApp.services.live.tabHelper().addLiveTab(tabTitles, pageFrags);
    }

    // The adapter's page list is replaced, not appended to, before the change is announced.
    pagerAdapter.pages.clear();
    pagerAdapter.pages.addAll(pageFrags);
    pagerAdapter.notifyDataSetChanged();

    // Custom Style
    if (FeedAb.isNewHeaderStyle()) {
      // New header style: header without top padding, pager pushed below the header, tabs and live
      // icon shown, header background and a 6 dp round camera badge set, tab indicator height set
      // to 0, and the badge moved below the status bar.
      liveIcon.setImageResource(FeedConstants.drawable.live_icon);

      ViewUtils.removeTopPadding(headerLayout);
      ViewUtils.setTopMargin(headerLayout.getHeight(), new View[]{viewPager});

      ViewUtils.setWidth(-1, headerLayout);
      ViewUtils.show(new View[]{tabLayout, liveIcon});

      headerLayout.setBackground(getAct().getResources().getDrawable(FeedConstants.drawable.header_bg));

      cameraBadge.setBackground(getResources().getDrawable(FeedConstants.drawable.red_dot));

      int diameter = DisplayUtils.dp(6);
      ViewGroup.LayoutParams params = cameraBadge.getLayoutParams();
      params.height = diameter;
      params.width = diameter;
      cameraBadge.setLayoutParams(params);

      tabLayout.setSelectedTabIndicatorHeight(DisplayUtils.dp(0));

      ViewUtils.setTopMargin(cameraBadge, ViewUtils.getStatusBarHeight() + DisplayUtils.dp(3));

      // With topics on and the entry allowed, the tabs are centered, the topic entry is shown and
      // wired to onTopicClick, and its view is logged.
      if (FeedAb.isTopicEnabled()) {
        if (shouldShowTopicEntry()) {
          LiveTracker.trackView("e_tantan_topic", "p_nearby");
          FrameLayout.LayoutParams t = ((FrameLayout.LayoutParams) tabLayout.getLayoutParams());
          t.leftMargin = 0;
          t.gravity = Gravity.CENTER_HORIZONTAL;
          tabLayout.setLayoutParams(t);
          ViewUtils.setVisible(contentLayout, true);
          ViewUtils.show(leftIcon);
          ViewUtils.setTopMargin(topicBadge, ViewUtils.getStatusBarHeight() + DisplayUtils.dp(3));
          ViewUtils.setOnClick(contentLayout, v -> onTopicClick(this, v));
        }
      }
    } else {
      // Old style keeps a 1 dp indicator in the selected tab color.
      tabLayout.setSelectedTabIndicatorHeight(DisplayUtils.dp(1));
      tabLayout.setSelectedTabIndicatorColor(getAct().getResources().getColor(FeedConstants.color.tab_selected));
    }

    // Keeps up to two pages on each side alive when the live tab adds a third page.
    if (LiveSwitches.isLiveTabEnabled()) {
      viewPager.setOffscreenPageLimit(2);
    }
    // The adapter doubles as the page change listener; setupWithViewPager builds tabs from the
    // adapter titles, so custom views can only be set afterwards.
    viewPager.setOnPageChangeListener(pagerAdapter);
    viewPager.setAdapter(pagerAdapter);
    tabLayout.setupWithViewPager(viewPager);

    // createTabView also fills the tab view arrays read by applyPageState and the listeners.
    for (int i = 0; i < tabLayout.getTabCount(); i++) {
      View tabView = pagerAdapter.createTabView(i);
      TabLayout.Tab tab = tabLayout.getTabAt(i);
      tab.setCustomView(tabView);
    }
    // TabSelectListener handles title colors, tracking and clearing group 3.
    tabLayout.setOnTabSelectedListener(new PhotoAlbumFrag.TabSelectListener());

    this.skipTrackOnSelect = true; // 初始化本页时不计入页面访问次数和时长
    // 默认打开 nearbyFallsPage
    if (LiveSwitches.isLiveTabEnabled()) {
      // Both branches aim at the nearby page: the helper chooses it by title, the other branch by
      // position 1.
      PutongApp.services.live.tabHelper().selectDefaultTab(viewPager, tabTitles, getString(FeedConstants.string.tab_nearby));
    } else {
      viewPager.setCurrentItem(1);
    }

    // Tap and long press on the live icon both lead to posting; the bell bar is wired even while
    // hidden and is shown only with the bell feature.
    liveIcon.setOnClickListener(v -> onCameraClick(this, v));
    liveIcon.setOnLongClickListener(v -> onCameraLongClick(this, v));
    if (FeedAb.isBellEnabled()) {
      ViewUtils.setVisible(recommendBar, true);
    }
    ViewUtils.setOnClick(recommendBar, v -> onBellClick(this, v));
  }

  /**
   * Returns true on every path, so the long press is consumed. The badge dot is cleared and the
   * tab logged first, then guests are sent to login, an ongoing publish stops here, and otherwise
   * the camera opens with an empty media list.
   */
  private boolean onCameraLongPressed(View view) {
    if (cameraBadge.dotType > 0) {
      RedDotCenter.getInstance().clear(cameraBadge.dotType);
    }
    if (FeedAb.isNewHeaderStyle()) {
      if (getString(FeedConstants.string.tab_follow).equals(this.pagerAdapter.getPageTitle(viewPager.currentIndex))) {
        LiveTracker.trackClick("e_moment_post", "p_follow");
      } else if (getString(FeedConstants.string.tab_nearby).equals(this.pagerAdapter.getPageTitle(viewPager.currentIndex))) {
        LiveTracker.trackClick("e_moment_post", "p_nearby");
      }
    }
    if (PutongApp.services.core.session().isGuest()) {
      PutongApp.services.account.requireLogin();
      return true;
    }
    if (CameraEntry.isPublishing()) {
      return true;
    }
    StoryManager.getInstance().markPostClicked();
    CameraEntry.openCamera(getAct(), CollectionUtils.listOf(new MediaItem[0]), true, "camera");
    return true;
  }

  /** The page the pager shows now. */
  public final Frag getCurrentFrag() {
    // getFragmentAt returns the fragment manager's instance when one exists, else the entry in
    // pages.
    return (Frag) pagerAdapter.getFragmentAt(this.viewPager.currentIndex);
  }

  /**
   * Only the falls page reacts. The first photo with a matching momentId gives the position; when
   * none matches, position 0 is used.
   */
  @Override
  public final void onSelect(String momentId) {
    Frag cur = (Frag) pagerAdapter.getFragmentAt(this.viewPager.currentIndex);
    if (cur instanceof PhotoAlbumFallsFeedFrag) {
      int position = 0;
      for (int i = 0; i < PhotoAlbumFallsFeedFrag.photos.size(); i++) {
        if (PhotoAlbumFallsFeedFrag.photos.get(i).momentId.equals(momentId)) {
          position = i;
          break;
        }
      }
      final int finalPosition = position;
      // Scrolling is posted to the UI handler instead of running inline.
      UiHandler.post(new FallsFeedScrollTask((PhotoAlbumFallsFeedFrag) cur, finalPosition));
    }
  }

  /**
   * Runs only with both live entry and start-live enabled. The ready signal is combined with
   * visibility from hiddenSubject, and take(1) lets bindLiveStatus run once per subscription; each
   * resume creates a new one.
   */
  @Override
  public final void onResumed() {
    super.onResumed();
    if (PutongApp.services.live.config().isEntryEnabled()) {
      if (!LiveSwitches.isStartLiveEnabled()) return;
      fNL readySignal = PutongApp.services.live.readySignal();
      fOJ visibleSignal = new fOJ<>(hiddenSubject, hidden -> negate(hidden));
      fNL firstReady = new fNL<Object>(this.bindToLifecycle(fNL.ˊ(readySignal, new fNL(fRd.ॱ(visibleSignal)),
              (ready, visible) -> ready)).take(1)::unsafeSubscribe);
      firstReady.ॱ(new ResultSubscriber(ErrorTrace.capture(new Exception()),
              event -> bindLiveStatus(this, (CloseEvent) event)));
    }
  }

  /**
   * Logs only while visible, and only for positions 0 and 2; position 1 logs nothing here.
   */
  private void trackTabShown() {
    if (tabLayout != null) {

      int tabPosition = tabLayout.getSelectedTabPosition();
      if (!isHidden()) {
        if (tabPosition == 0/* 关注列表 */) {
          PutongApp.tracker.track(true, "ui_explore_follow_shown", false);
        } else if (tabPosition == 2) {
          PutongApp.tracker.track(true, "explore.recommend.shown", false);
        }
      }
    }
  }

  /**
   * Tracking runs first, using isHidden, then FeedTabState gets the new visibility. Hiding closes
   * popups, the feed guide and any bubble; showing clears red-dot group 1, updates dots and the
   * live greeting, and may show a bubble. hiddenSubject and the live tab helper are told last.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    trackTabShown();
    if (FeedAb.isDurationTrackingEnabled()) {
      trackTabDuration();
    }
    FeedTabState.getInstance().visibility.ˋ(!hidden);

    if (hidden) {
      // Popups and the guide need the activity; the bubble is dismissed even without it.
      if (getAct() != null) {
        if (startLivePopup != null && startLivePopup.isShowing()) {
          startLivePopup.dismiss();
        }
        if (livePopup != null && livePopup.isShowing()) {
          livePopup.dismiss();
        }
        FeedGuide.toggle(getAct().getWindow().getDecorView(), false);
      }

      if (LiveSwitches.isStartLiveEnabled()) {
        if (bubbleId != null) {
          BubbleManager.getInstance().dismiss(bubbleId);
        }
      }
    } else {
      RedDotCenter.getInstance().clear(1);

      FeedTabState.getInstance().shown = true;
      // Showing the fragment on the nearby page counts as seeing the fix-time dot, so it is
      // cleared.
      if (currentPosition == 1) {
        MomentRepo.prefs.fixTimeDot.ˋ(false);
      }
      if (FeedAb.isTopicEnabled()) {
        MomentRepo.prefs.setPendingTopic("");
      }

      // On the nearby page: with greeting on and a known state, active lives set the live dot from
      // highlightCount and greet, while no active live on the feed tab logs a bubble click;
      // without greeting or state, and without the live tab, the dot is cleared and greet runs.
      if (LiveSwitches.isLiveEntryEnabled() && LiveAbHelper.isNearbyPage((Activity) getAct())) {
        if (LiveSwitches.isLiveGreetEnabled() && (pageState != null)) {
          if (pageState.liveInfo.activeCount > 0) {
            Act act = getAct();
            boolean highlighted = pageState.liveInfo.highlightCount > 0;
            PutongApp.services.core.setLiveDot(act, highlighted);
            PutongApp.services.live.greet();
          } else if (LiveAbHelper.isOnFeedTab(getAct())) {
            LiveTracker.trackClickWithParam("e_bubble_live", LiveAbHelper.isNearbyPage((Activity) getAct()) ? "p_nearby" : super.pageName(),
                    new u43b("bubble_action", "click"));
          }
        } else if (LiveAbHelper.isOnFeedTab(getAct()) && !LiveSwitches.isLiveTabEnabled()) {
          Act act = getAct();
          PutongApp.services.core.setLiveDot(act, false);
          PutongApp.services.live.greet();
        }
      }

      if (LiveSwitches.isStartLiveEnabled()) {
        if (!isBubbleShowing() && PutongApp.services.feed.isBubbleEnabled()) {
          if (bubbleConfig != null && bubbleConfig.subType != null) {
            // A new subType resets the show count and timestamp, so each config change gets a
            // fresh allowance.
            if (!liveBubbleLastSubType.get().equals(bubbleConfig.subType)) {
              liveBubbleLastSubType.set(bubbleConfig.subType);
              liveBubbleShowCount.set(0);
              liveBubbleLastTimestamp.set(0L);
            }
            // Example: maxShowCount 3, count 2, intervalSeconds 3600, last shown 30 minutes ago;
            // 1,800,000 ms is not above 3,600,000 ms, so no bubble.
            if (liveBubbleShowCount.get().intValue() < bubbleConfig.maxShowCount) {
              if (DateUtils2.now() - liveBubbleLastTimestamp.get() > bubbleConfig.intervalSeconds * 1000L) {
                // An empty text list shows nothing, but the count and timestamp below are still
                // updated.
                if (!CollectionUtils.isEmpty((Collection) bubbleConfig.texts)) {
                  // show bubble
                  BubbleManager bubbles = BubbleManager.getInstance();
                  BubbleOptions f = new BubbleOptions(getAct())
                          .setArrow(BubbleOptions.POSITION_BELOW,
                                  DisplayUtils.dp(12));
                  // startColor and endColor must be hex digits without a leading '#';
                  // Color.parseColor throws IllegalArgumentException otherwise.
                  int[] colors = new int[]{Color.parseColor("#" + bubbleConfig.startColor),
                          Color.parseColor("#" + bubbleConfig.endColor)};
                  if (colors.length != 0) {
                    f.gradientColors = colors;
                  }
                  f.cancelable = true;
                  f.textSize = 14;
                  f.textColor = Colors.parseColor("#ffffff");
                  f.showShadow = false;
                  f.alignment = BubbleOptions.ALIGN_END;
                  // Only a positive duration is set; otherwise BubbleOptions keeps its own.
                  long trigger = bubbleConfig.durationSeconds * 1000;
                  if (trigger > 0L) {
                    f.duration = trigger;
                  }
                  f.onDismiss = id -> clearBubbleId(this, id);
                  final List<String> words = bubbleConfig.texts;

                  // Two or more texts use a two-line layout with the first two; a single text sets
                  // f.text only when non-empty.
                  if (words.size() >= 2) {
                    View inflate = LayoutInflater.from(getAct()).inflate(FeedConstants.layout.bubble_two_lines, null);
                    TextView tv1 = (TextView) inflate.findViewById(FeedConstants.id.bubble_line1);
                    TextView tv2 = (TextView) inflate.findViewById(FeedConstants.id.bubble_line2);
                    tv1.setText(words.get(0));
                    tv2.setText(words.get(1));
                    f.contentView = inflate;
                  } else {
                    String wording = bubbleConfig.texts.get(0);
                    if (!TextUtils.isEmpty(wording)) {
                      f.text = wording;
                    }
                  }
                  // Without liveIcon or rootLayout no bubble is shown here, and bubbleId is taken
                  // from the manager's last bubble id.
                  if (liveIcon != null && rootLayout != null) {
                    String tag = bubbles.nextId();
                    bubbles.show(f, liveIcon, rootLayout, tag);
                    bubbleId = tag;
                  } else {
                    bubbleId = bubbles.lastBubbleId;
                  }
                  // The bubble name sent is the toString of the texts list.
                  LiveTracker.trackViewWithParams("e_post_bubble", "p_nearby", CollectionUtils.mapOf(new Pair3[]{
                          Pair3.create("bubble_name", words.toString())}));
                }
                liveBubbleShowCount.set(liveBubbleShowCount.get().intValue() + 1);
                liveBubbleLastTimestamp.set(DateUtils2.now());
              }
            }
          }
        }
      }
    }

    // Every visibility change reaches hiddenSubject, which onResumed turns into the visible
    // signal.
    hiddenSubject.ˋ(hidden);

    // The live tab helper gets the current page, the new visibility, the root layout and the tab
    // title views.
    if (LiveSwitches.isLiveTabEnabled()) {
      PutongApp.services.live.tabHelper().onVisibilityChanged(
              this, ((Frag) pagerAdapter.getFragmentAt(viewPager.currentIndex)), !hidden, rootLayout,
              tabTextViews);
    }

  }

  /**
   * Visible: the selected tab's timer starts and the other stops; hidden: the selected tab's timer
   * stops. Example: with position 0 selected, p_nearby stops and p_follow starts. Positions above
   * 1 change nothing.
   */
  private void trackTabDuration() {
    if (tabLayout != null) {
      int tabPosition = tabLayout.getSelectedTabPosition();
      if (!isHidden()) {
        if (tabPosition == 0) {
          PageDurationTracker.stop("p_nearby");
          PageDurationTracker.start("p_follow");
        } else if (tabPosition == 1) {
          PageDurationTracker.stop("p_follow");
          PageDurationTracker.start("p_nearby");
        }
      } else {
        if (tabPosition == 0) {
          PageDurationTracker.stop("p_follow");
        } else if (tabPosition == 1) {
          PageDurationTracker.stop("p_nearby");
        }
      }
    }
  }

  /**
   * Returns p_nearby when LiveAbHelper says the activity is on the nearby page, otherwise the
   * superclass name.
   */
  @Override
  public final String pageName() {
    if (LiveAbHelper.isNearbyPage((Activity) getAct())) {
      return "p_nearby";
    } else {
      return super.pageName();
    }
  }

  /**
   * The tracker chosen in onPageSelected, or the superclass one before any is chosen.
   */
  @Override
  public final TrackingEvent getPageTracker() {
    return this.currentTracker != null ? this.currentTracker : super.getPageTracker();
  }

  /**
   * Only the view fields are cleared; the tab view arrays keep their last views until
   * createTabView runs again.
   */
  @Override
  public final void releaseViews() {
    this.rootLayout = null;
    this.headerLayout = null;
    this.contentLayout = null;
    this.leftIcon = null;
    this.topicBadge = null;
    this.tabLayout = null;
    this.liveRecommendView = null;
    this.liveIcon = null;
    this.viewPager = null;
    this.cameraBadge = null;
    this.recommendBar = null;
    this.bottomIcon = null;
    this.unreadBadge = null;
  }

  /**
   * Colors the selected tab's title by header style and clears red-dot id 3 when the follow tab is
   * chosen; tracking runs first.
   */
  final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
      trackTabShown();
      if (FeedAb.isDurationTrackingEnabled()) {
        trackTabDuration();
      }
      int position = tab.getPosition();
      if (FeedAb.isNewHeaderStyle()) {
        tabTextViews[position].setTextColor(getResources().getColor(FeedConstants.color.tab_selected_light));
      } else {
        tabTextViews[position].setTextColor(getResources().getColor(FeedConstants.color.tab_selected));
      }

      // The follow tab is detected by its displayed title, not by its position.
      if (getString(FeedConstants.string.tab_follow).equals(tabTextViews[position].getText().toString())) {
        RedDotCenter.getInstance().clear(3);
      }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
      int position = tab.getPosition();

      if (FeedAb.isNewHeaderStyle()) {
        tabTextViews[position].setTextColor(Color.parseColor("#66ffffff"));
      } else {
        tabTextViews[position].setTextColor(getResources().getColor(FeedConstants.color.tab_normal));
      }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

  }

  /**
   * Serves pages from pages and also listens to page changes, keeping currentPosition, trackers
   * and page focus in step.
   */
  final class TabPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

    /**
     * Filled by afterViewCreated; getItem and getCount read it.
     */
    List<PutongFrag> pages = new ArrayList<>();
    // FragmentPagerAdapter's private tag builder, used to find pages that were already added
    private Method makeFragmentNameMethod = null;

    /**
     * When the lookup fails, the error is reported and the field stays null, so getFragmentAt
     * falls back to getItem.
     */
    public TabPagerAdapter(FragmentManager fm) {
      super(fm);
      try {
        makeFragmentNameMethod = FragmentPagerAdapter.class.getDeclaredMethod("makeFragmentName", int.class, long.class);
        makeFragmentNameMethod.setAccessible(true);
      } catch (NoSuchMethodException e) {
        AppContextHolder.reporter.report(e);
        makeFragmentNameMethod = null;
      } catch (SecurityException e) {
        AppContextHolder.reporter.report(e);
        makeFragmentNameMethod = null;
      }
    }

    /**
     * Must run for each tab before applyPageState or the tab listeners read the arrays at that
     * position. Titles start in the unselected color; with the live tab, titles get 19 dp side
     * margins and the dot becomes 6 dp at the top right.
     */
    View createTabView(int position) {
      View view = LayoutInflater.from(getAct()).inflate(FeedConstants.layout.tab_item, null);
      TextView title = (TextView) view.findViewById(FeedConstants.id.tab_title);
      TextView count = (TextView) view.findViewById(FeedConstants.id.tab_count);
      HeaderView icon = (HeaderView) view.findViewById(FeedConstants.id.tab_icon);
      tabTextViews[position] = title;
      tabCountViews[position] = count;
      tabDotViews[position] = (ImageView) view.findViewById(FeedConstants.id.tab_dot);
      tabIconViews[position] = icon;
      if (FeedAb.isNewHeaderStyle()) {
        tabDotViews[position].setBackground(getResources().getDrawable(FeedConstants.drawable.red_dot));
      }
      title.setText(tabTitles.get(position));
      if (FeedAb.isNewHeaderStyle()) {
        tabTextViews[position].setTextColor(Color.parseColor("#66ffffff"));
      } else {
        tabTextViews[position].setTextColor(getResources().getColor(FeedConstants.color.tab_normal));
      }
      if (LiveSwitches.isLiveTabEnabled()) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewUtils.WRAP_CONTENT, ViewUtils.WRAP_CONTENT);
        params.leftMargin = DisplayUtils.dp(19.0F);
        params.rightMargin = params.leftMargin;
        title.setLayoutParams(params);
        FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(DisplayUtils.dp(6.0F), DisplayUtils.dp(6.0F));
        dotParams.gravity = Gravity.RIGHT;
        dotParams.rightMargin = DisplayUtils.dp(14.0F);
        dotParams.topMargin = DisplayUtils.dp(12.0F);
        tabDotViews[position].setLayoutParams(dotParams);
      }
      return view;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
      return tabTitles.get(position);
    }

    @Override
    public final Fragment getItem(int position) {
      // Out-of-range positions return null.
      return position >= 0 && position < getCount() ? pages.get(position) : null;
    }

    /**
     * The tag is built from the pager id and item id the way FragmentPagerAdapter builds it, and
     * the child fragment manager is searched for it. This finds instances restored by the manager,
     * which may not be the objects in pages.
     */
    protected final Fragment getFragmentAt(int position) {
      if (makeFragmentNameMethod == null) {
        return getItem(position);
      }

      Fragment old = null;
      try {
        final String tag = (String) makeFragmentNameMethod.invoke(this, viewPager.getId(), getItemId(position));
        old = getChildFragmentManager().findFragmentByTag(tag);
      } catch (IllegalAccessException e) {
        AppContextHolder.reporter.report(e);
        old = null;
      } catch (InvocationTargetException e) {
        AppContextHolder.reporter.report(e);
        old = null;
      }
      // Reflection errors are reported and treated as not found.
      return old == null ? getItem(position) : old;
    }

    @Override
    public final int getCount() {
      return pages.size();
    }

    /**
     * Tracking reads currentPosition before it is updated below, so it still names the page being
     * left. Example: moving from follow to nearby sends the follow tracker's event and begins the
     * nearby one.
     */
    @Override
    public final void onPageSelected(int position) {
      if (FeedAb.isNewHeaderStyle()) {
        if (getString(FeedConstants.string.tab_follow).equals(pagerAdapter.getPageTitle(position))) {
          currentTracker = followTracker;
        } else if (getString(FeedConstants.string.tab_nearby).equals(pagerAdapter.getPageTitle(position))) {
          currentTracker = nearbyTracker;
        }
        // The first selection after afterViewCreated only clears the skip flag.
        if (!skipTrackOnSelect) {
          if (getString(FeedConstants.string.tab_follow).equals(pagerAdapter.getPageTitle(currentPosition))) {
            TrackingEvent leaving = followTracker;
            if (!leaving.page.isStopped()) {
              leaving.endTime = System.currentTimeMillis();
              LiveTracker.send(leaving.toEvent());
            }
          } else if (getString(FeedConstants.string.tab_nearby).equals(pagerAdapter.getPageTitle(currentPosition))) {
            TrackingEvent leaving = nearbyTracker;
            if (!leaving.page.isStopped()) {
              leaving.endTime = System.currentTimeMillis();
              LiveTracker.send(leaving.toEvent());
            }
          }
          TrackingEvent entering = currentTracker;
          entering.ended = false;
          entering.begin(entering.page.isStopped());
        } else {
          // skip current select event
          skipTrackOnSelect = false;
        }
      }

      currentPosition = position;
      FeedGuide.toggle(getAct().getWindow().getDecorView(), false);
      // Each page learns whether it is the selected one: feed pages get initHelpers when needed
      // and the selected one checks exposure, while falls pages recalculate layout on scroll only
      // when selected.
      for (int i = 0; i < pages.size(); i++) {
        Fragment f = getFragmentAt(i);
        if (f instanceof PhotoAlbumFeedFrag) {
          PhotoAlbumFeedFrag frag = (PhotoAlbumFeedFrag) f;
          if (frag.listHelper == null) {
            frag.initHelpers();
          }
          frag.listHelper.setSelected(i == position);

          if (frag.listHelper == null) {
            frag.initHelpers();
          }
          frag.listHelper.isFocused = (i == position);

          if (i == position) {
            frag.listHelper.checkExposure();
          }
        } else if (f instanceof PhotoAlbumFallsFeedFrag) {
          PhotoAlbumFallsFeedFrag frag = (PhotoAlbumFallsFeedFrag) f;
          frag.recalculateLayoutOnScroll = i == position;
        }

        // The live tab helper is told about every page, whether or not the live tab is enabled.
        PutongApp.services.live.tabHelper().onPageSelected(getAct(), f, i == position);
      }

      // From here on refreshCurrentFeed may run.
      firstLoad = false;
      getAct().setGestureMode(2);

      // Selecting position 1 clears the fix-time dot.
      if (position == 1) {
        MomentRepo.prefs.fixTimeDot.ˋ(false);
      }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
      return;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      return;
    }

  }

  /**
   * Snapshot of badge inputs built by buildPageState; equals and hashCode cover all seven fields,
   * and liveInfo must be non-null for both.
   */
  public final class PageState {

    public int unreadFeedCount;
    public int unreadActivityCount;
    public boolean isShowStickerRedPoint;
    public boolean isShowFixTimeDot;
    public boolean isShowTopicDot;
    public LiveState liveInfo;
    public boolean isShowStartLiveRedPoint;

    public PageState(int unreadFeed, int unreadActivity, boolean showStikcer, boolean fixTimeDot, boolean showNewTopic,
                     LiveState live, boolean isShowStartLiveRedPoint) {
      this.unreadFeedCount = unreadFeed;
      this.unreadActivityCount = unreadActivity;
      this.isShowStickerRedPoint = showStikcer;
      this.isShowFixTimeDot = fixTimeDot;
      this.isShowTopicDot = showNewTopic;
      this.liveInfo = live;
      this.isShowStartLiveRedPoint = isShowStartLiveRedPoint;
    }

    @Override
    public final int hashCode() {
      // Field hashes are shifted and XORed; states equal by equals get equal hashes because both
      // use the same fields.
      return (Integer.valueOf(unreadFeedCount).hashCode() >> 1)
              ^ Integer.valueOf(unreadActivityCount).hashCode()
              ^ (Boolean.valueOf(isShowStickerRedPoint).hashCode() << 1)
              ^ Boolean.valueOf(isShowFixTimeDot).hashCode()
              ^ (Boolean.valueOf(isShowTopicDot).hashCode() >> 1)
              ^ liveInfo.hashCode()
              ^ (Boolean.valueOf(isShowStartLiveRedPoint).hashCode() << 1);
    }

    @Override
    public final boolean equals(final Object o) {
      if (!(o instanceof PhotoAlbumFrag.PageState)) {
        return false;
      }
      PhotoAlbumFrag.PageState u = (PhotoAlbumFrag.PageState) o;
      return this.isShowStickerRedPoint == u.isShowStickerRedPoint &&
              this.isShowFixTimeDot == u.isShowFixTimeDot &&
              this.unreadFeedCount == u.unreadFeedCount &&
              this.unreadActivityCount == u.unreadActivityCount &&
              this.isShowTopicDot == u.isShowTopicDot &&
              this.liveInfo.equals(u.liveInfo) &&
              this.isShowStartLiveRedPoint == u.isShowStartLiveRedPoint;
    }

    @Override
    public final String toString() {
      // One field per line; liveInfo is printed through its own toString without a label.
      return "unreadFeeds:" + unreadFeedCount + "\n"
              + "unreadActivities:" + unreadActivityCount + "\n"
              + "isShowStickerRedPoint:" + isShowStickerRedPoint + "\n"
              + "isShowFixTimeDot:" + isShowFixTimeDot + "\n"
              + "isShowTopicDot:" + isShowTopicDot + "\n"
              + liveInfo + "\n"
              + "isShowStartLiveRedPoint:" + isShowStartLiveRedPoint + "\n";
    }

  }

  /**
   * Each static method from here down forwards its arguments to one helper above and adds no
   * logic; the names do not describe them, so go by the target, e.g. loadAlbums returns
   * combineLiveStates and extractId returns isPause.
   */
  public static void updateVisibility(View view, Boolean visible) {
    setViewVisible(view, visible);
  }

  /**
   * Same effect as onActReady.
   */
  public static void handleResult(Act.ActivityRecord initNotice) {
    onActReady(initNotice);
  }

  /**
   * Same result as isActReady.
   */
  public static Boolean compareRecords(Act.ActivityRecord decorReadyNotice, Act.ActivityRecord initNotice) {
    return isActReady(decorReadyNotice, initNotice);
  }

  /**
   * Same result as isResumeWithDueDot.
   */
  public static Boolean mapEvent(PhotoAlbumFrag frag, EventType2 event) {
    return isResumeWithDueDot(frag, event);
  }

  public static boolean onLongClickItem(PhotoAlbumFrag frag, View view) {
    return onCameraLongClick(frag, view);
  }

  public static fNL loadAlbums(PhotoAlbumFrag frag) {
    return combineLiveStates(frag);
  }

  public static Boolean extractId(EventType2 event) {
    return isPause(event);
  }

  /**
   * Same effect as showFixTimeDot.
   */
  public static void handleRefresh(EventType2 event) {
    showFixTimeDot(event);
  }

  /** Shows the start-live popup again once the camera SDK has loaded. */
  public static void onDelayedShow(PhotoAlbumFrag frag, View view) {
    onStartLiveClick(frag, view);
  }
}
