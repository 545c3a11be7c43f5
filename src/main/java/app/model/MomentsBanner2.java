package app.model;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.account.CreditScoreAct;
import com.p1.mobile.putong.ui.main.DailyPaperAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.main.MainBaseAct;
import com.p1.mobile.putong.ui.moments.MomentsFeedAct;

import java.util.Iterator;
import java.util.List;

import app.model.dZB;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OperatorDistinctUntilChanged;

public class MomentsBanner2 extends RelativeLayout {
  /**
   * A static flag shared by all instances. Once it is true, the banner image fallback is no longer
   * shown.
   */
  public static BooleanPreference momentBannerClick = new BooleanPreference("MOMENT_BANNER_CLICK", false);
  /** Whether the moments entry was clicked once; the same stored flag as momentBannerClick. */
  public static BooleanPreference iconClicked = momentBannerClick;

  public LinearLayout topBar;
  public EmoticonTextView likeTitle;
  public LinearLayout contentBar;
  public EmoticonTextView likeCount;
  public FrameLayout avatarFrame;
  public ZoomLayout avatarImage;
  public EmoticonTextView countBadge;
  public SlidingTabLayout tabStrip;
  public CardPager viewPager;
  public ViewStub searchStub;

  public LinearLayout onlineMatchRow;
  public ZoomLayout headerAvatar;
  public EmoticonTextView unreadBadge;
  public LinearLayout refreshEntry;
  public EmoticonTextView refreshBadge;
  public LinearLayout matchEntry;

  public MomentsBanner2 banner;

  /** The conversations pager; its page is saved and restored by the activity. */
  public CardPager pager;
  /** The entry that opens the moments feed. */
  public LinearLayout momentsEntry;
  /** The entry's icon, the moments feed's own picture. */
  public AvatarView momentsIcon;
  /** The search bar, once shown; null before. */
  public View searchBox;
  /** The credit score tips on this menu, which the home menu shows or hides; null while none is added. */
  public View creditTipsView;
  /** The showcase pointing at the search bar, while shown. */
  public DialogHelper2 showcase;
  /** The user whose profile was opened from this view for a swipe; the activity acts on the result. */
  public UserProfile7 pendingUser;

  public HintPopup popup;

  /**
   * A negative value means no tab is restored in onCreated.
   */
  public int savedPage;

  /**
   * Emits the selected tab index. It is seeded with 0 in onCreated and updated by TabPageListener.
   */
  public dZB<Integer> tabSubject = dZB.Ho();

  private Pair3<Integer, Integer> tabCounts = Pair3.create(0, 0);

  TabsAdapter pagerAdapter;

  MatchBubbleHelper searchController;

  public UserProfile7 latestMoment;

  /**
   * Keys include the user id, so each account keeps its own last seen times. The default of 0.0
   * treats every item as newer.
   */
  BeautyPref lastUnreadMatch = new BeautyPref("latestUnreadMatch_new" + PutongApp.accountManager.getUserId(), 0.0);
  BeautyPref lastUnreadMoment = new BeautyPref("latestUnreadMoment" + PutongApp.accountManager.getUserId(), 0.0);
  Observable<UserProfile7> momentObservable;

  /**
   * All three constructors build the same stream from the moment feed, whether the moments feed is
   * the top activity, and the stored last seen moment time.
   */
  public MomentsBanner2(Context context) {
    super(context);

    Observable observable0 = PutongApp.userSession.searchManager.momentFeed();
    Observable observable1 = Act.topActivityChanges();
    ActValueMapper2 mapper = ActValueMapper2.INSTANCE;
    OnSubscribeMap onSubscribe1 = new OnSubscribeMap<>(observable1, mapper);
    Observable observable2 = Observable.unsafeCreate(onSubscribe1);
    OperatorDistinctUntilChanged distinctOp = OperatorDistinctUntilChanged.instance();
    Observable onSubscribe2 = observable2.lift(distinctOp);
    momentObservable = dWe.ˏ(observable0, onSubscribe2,
        lastUnreadMoment.asObservable(), TripleMapperE.INSTANCE).ʻ(new HostValueMapperA(this));
  }

  public MomentsBanner2(Context context, AttributeSet attrs) {
    super(context, attrs);

    Observable observable0 = PutongApp.userSession.searchManager.momentFeed();
    Observable observable1 = Act.topActivityChanges();
    ActValueMapper2 mapper = ActValueMapper2.INSTANCE;
    OnSubscribeMap onSubscribe1 = new OnSubscribeMap<>(observable1, mapper);
    Observable observable2 = Observable.unsafeCreate(onSubscribe1);
    OperatorDistinctUntilChanged distinctOp = OperatorDistinctUntilChanged.instance();
    Observable onSubscribe2 = observable2.lift(distinctOp);
    momentObservable = dWe.ˏ(observable0, onSubscribe2,
        lastUnreadMoment.asObservable(), TripleMapperE.INSTANCE).ʻ(new HostValueMapperA(this));
  }

  public MomentsBanner2(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    Observable observable0 = PutongApp.userSession.searchManager.momentFeed();
    Observable observable1 = Act.topActivityChanges();
    ActValueMapper2 mapper = ActValueMapper2.INSTANCE;
    OnSubscribeMap onSubscribe1 = new OnSubscribeMap<>(observable1, mapper);
    Observable observable2 = Observable.unsafeCreate(onSubscribe1);
    OperatorDistinctUntilChanged distinctOp = OperatorDistinctUntilChanged.instance();
    Observable onSubscribe2 = observable2.lift(distinctOp);
    momentObservable = dWe.ˏ(observable0, onSubscribe2,
        lastUnreadMoment.asObservable(), TripleMapperE.INSTANCE).ʻ(new HostValueMapperA(this));
  }

  /**
   * Looks up every child by position, not by id, so the layout must keep this order: top bar
   * (title, count), content bar (online match row, refresh entry, match entry), tab strip, pager,
   * then the ViewStub. Reordering children in the layout breaks these casts.
   */
  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    // Kept as the host handed to the match bubble helper in onCreated.
    banner = this;
    topBar = (LinearLayout) getChildAt(0);
    likeTitle = (EmoticonTextView) ((ViewGroup) this.getChildAt(0)).getChildAt(0);
    likeCount = (EmoticonTextView) ((ViewGroup) this.getChildAt(0)).getChildAt(1);
    contentBar = (LinearLayout) getChildAt(1);
    onlineMatchRow = (LinearLayout) ((ViewGroup) this.getChildAt(1)).getChildAt(0);
    headerAvatar = (ZoomLayout) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).getChildAt(0)).getChildAt(0);
    unreadBadge = (EmoticonTextView) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).getChildAt(0)).getChildAt(2);
    refreshEntry = (LinearLayout) ((ViewGroup) this.getChildAt(1)).getChildAt(1);
    refreshBadge = (EmoticonTextView) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).getChildAt(1)).getChildAt(2);
    matchEntry = (LinearLayout) ((ViewGroup) this.getChildAt(1)).getChildAt(2);
    countBadge = (EmoticonTextView) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).getChildAt(2)).getChildAt(2);
    avatarFrame = (FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).getChildAt(2)).getChildAt(3)).getChildAt(0);
    avatarImage = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).getChildAt(2))
        .getChildAt(3)).getChildAt(0)).getChildAt(0);
    tabStrip = (SlidingTabLayout) getChildAt(2);
    viewPager = (CardPager) getChildAt(3);
    searchStub = (ViewStub) getChildAt(4);
    pager = viewPager;
    momentsEntry = matchEntry;
    momentsIcon = (AvatarView) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).getChildAt(2)).getChildAt(0);

    ViewUtils.addTopPadding(this.topBar, ViewUtils.statusBarHeight());
    // Stays hidden until updateMomentAvatar has something to show.
    avatarFrame.setVisibility(INVISIBLE);

    ((MainAct) this.getContext()).runOnLifecycle(new BundleConsumer3(this), Act.LIFECYCLE_CREATE);
    ((MainAct) this.getContext()).bind(new DataCallable(PutongApp.userSession.cardManager.chatList()), true)
        .subscribe(new ChatListConsumer(this));

    Observable matchList = PutongApp.userSession.cardManager.matchList();
    OnSubscribeMap matchCountMap = new OnSubscribeMap<>(matchList, MatchListSizeMapper.INSTANCE);
    Observable matchCount = Observable.unsafeCreate(matchCountMap);
    Observable chatList = PutongApp.userSession.cardManager.chatList();
    OnSubscribeMap chatCountMap = new OnSubscribeMap<>(chatList, ChatListSizeMapper.INSTANCE);
    Observable tabCount = dWe.ˏ(tabSubject, matchCount, Observable.unsafeCreate(chatCountMap),
        TripleIntCombiner.INSTANCE);
    ((MainAct) this.getContext()).bind(new DataCallable(tabCount), true).subscribe(new PairConsumer3(this));

    // The like state stream is bound only when the second tab is the likes page.
    if (FakeDistanceManager.isFakeDistanceActive()) {
      ResponseTypes notifyManager = PutongApp.userSession.notifyManager;
      OnSubscribeMap likeMap = new OnSubscribeMap<>(notifyManager.likeSubject, LikeStateMapper.INSTANCE);
      Observable likeStates = dWe.ˊ(tabSubject,
          dWe.ॱ(Observable.unsafeCreate(likeMap), notifyManager.likeUpdates),
          TabLikePairFn.INSTANCE);
      ((MainAct) this.getContext()).bind(new DataCallable(likeStates), true).subscribe(new HostResultConsumerB(this));
    }

    ((MainAct) this.getContext()).bind(new HostValueSupplier(this), true).subscribe(new HostResultConsumerA(this));

    UserSession userSession = PutongApp.userSession;
    Observable badgeCounts = userSession.matchSubject.ʻॱ(new ResponseAction(userSession));
    OnSubscribeMap badgeMap = new OnSubscribeMap<>(badgeCounts, ValueMapperE.INSTANCE);
    Observable matchBadge = Observable.unsafeCreate(badgeMap);
    Observable badgeLift = matchBadge.lift(OperatorDistinctUntilChanged.instance());
    ((MainAct) this.getContext()).bind(new DataCallable(badgeLift), true)
        .subscribe(new HostIntConsumer(this));

    ((MainAct) this.getContext()).bind(new HostValueSupplierA(this), true).subscribe(MainActConsumer.INSTANCE);

    if (ExperimentFlags.isQuickChat5Enabled()) {
      ((MainAct) this.getContext()).bind(new HostValueSupplierB(this), true).subscribe(new HostResultConsumerC(this));
    }

    ((MainAct) this.getContext()).bind(new HostValueSupplierC(this), true).subscribe(new CardResultCallback(this));
    if (ExperimentFlags.isNeverEnabledB()) {
      Observable ownAvatar = ((MainAct) this.getContext()).bind(ValueSupplierA.INSTANCE, true);
      Observable avatarLift = ownAvatar.lift(OperatorDistinctUntilChanged.instance());
      avatarLift.subscribe(new HostErrorConsumer(this));
      Observable onlineCounts = ((MainAct) this.getContext()).bind(CardSupplier.instance, true);
      OnSubscribeMap onlineMap = new OnSubscribeMap<>(onlineCounts, BadgeCountMapper.INSTANCE);
      Observable onlineBadge = Observable.unsafeCreate(onlineMap);
      Observable onlineLift = onlineBadge.lift(OperatorDistinctUntilChanged.instance());
      onlineLift.subscribe(new CardIndexCallback(this));
    }

    // The refresh entry is shown and clickable only under this flag.
    if (AbTestFlags.isTtPoint3DE()) {
      this.refreshEntry.setVisibility(VISIBLE);
      this.refreshEntry.setOnClickListener(new CardActionListener(this));
    } else {
      this.refreshEntry.setVisibility(GONE);
    }
  }

  final class TabsAdapter extends PagerAdapterBase {
    /** The banner whose pages this adapter holds. */
    final MomentsBanner2 outer = MomentsBanner2.this;

    /**
     * A fixed two pages, so instantiateItem and getPageTitle handle only positions 0 and 1.
     */
    @Override public int getCount() {
      return 2;
    }

    /**
     * instantiateItem returns the page view itself, so identity comparison is enough.
     */
    @Override public boolean isViewFromObject(View view, Object o) {
      return o == view;
    }

    @Override public Object instantiateItem(ViewGroup viewContainer, int position) {
      // Position 1 becomes the like card only with fake distance on. Every other case inflates a
      // match list page for that position.
      if (!FakeDistanceManager.isFakeDistanceActive() || position != 1) {
        MatchListView view =
            (MatchListView) LayoutInflater.from(((MainAct) MomentsBanner2.this.getContext())).inflate(R.layout.moments_page, viewContainer, false);
        view.load(position, true, new TabMessageConsumer(this, position), true);
        viewContainer.addView(view);
        return view;
      } else {
        // With fake distance on, the second tab shows who liked the user
        LikeCardView likeCardView =
            (LikeCardView) LayoutInflater.from(((MainAct) MomentsBanner2.this.getContext())).inflate(R.layout.matchbubble_new_swipe, viewContainer, false);
        // Only the first avatar slot is used, loaded with the placeholder.
        ViewUtils.setVisible(likeCardView.firstAvatar, true);
        ViewUtils.setVisible(likeCardView.secondAvatar, false);
        ViewUtils.setVisible(likeCardView.thirdAvatar, false);
        PutongApp.imageLoader.ferrari(likeCardView.firstAvatar, LikeCardView.getAvatarPlaceholder(), true);

        Act context = (PutongAct) likeCardView.getContext();
        Observable observable0 = PutongApp.userSession.eventBus.momentsOf(PutongApp.accountManager.getUserId());
        ResponseTypes notifyManager = PutongApp.userSession.notifyManager;
        OnSubscribeMap likeMap = new OnSubscribeMap<>(notifyManager.likeSubject, LikeStateMapper.INSTANCE);
        Observable observable1 = dWe.ˏ(observable0,
            dWe.ॱ(Observable.unsafeCreate(likeMap), notifyManager.likeUpdates),
            PutongApp.userSession.notifyManager.likeChanges(), TripleMapperD.INSTANCE);
        Observable observable2 = context.bind(new DataCallable(observable1), true);
        OnSubscribeFilter filter = new OnSubscribeFilter<>(observable2, new HostValueMapper(likeCardView));
        Observable.unsafeCreate(filter)
            .subscribe(new HostResultConsumer(likeCardView), ThrowableLogActionC.INSTANCE);

        likeCardView.contentLayout.setOnClickListener(new HostClickBinder(likeCardView));

        viewContainer.addView(likeCardView);
        return likeCardView;
      }
    }

    /**
     * Removes the same view that instantiateItem added and returned.
     */
    @Override public void destroyItem(ViewGroup viewContainer, int position, Object o) {
      viewContainer.removeView((View) o);
    }

    @Override public CharSequence getPageTitle(int position) {
      if (position == 0) {
        return ((MainAct) MomentsBanner2.this.getContext()).getString(R.string.message_page_tab_name0);
      } else {
        if (FakeDistanceManager.isFakeDistanceActive()) {
          // Must match the literal title used in updateTitle and updateLikeTab, so the tab and
          // header agree.
          return "谁喜欢我";
        }
        return ((MainAct) MomentsBanner2.this.getContext()).getString(R.string.message_page_tab_name1);
      }
    }
  }

  /**
   * Returning true consumes the long click so no plain click follows.
   */
  final boolean onMomentLongClick(View view) {
    if (AbTestFlags.isMomentBadgeCounterExp()) {
      PutongApp.eventTracker.track(true, "moment.refresh", false);
    }
    openMoments((MainAct) getContext());
    return true;
  }

  /**
   * Returns true only when a popup was actually hidden. Clearing the field makes a second call
   * return false.
   */
  /** Hides the search bar if it is showing; true when it did, so a back press is used up. */
  public final boolean closeSearch() {
    if (searchBox != null && searchBox.getVisibility() == VISIBLE) {
      searchBox.setVisibility(GONE);
      return true;
    }
    return false;
  }

  public final boolean dismissPopup() {
    if (popup != null) {
      popup.hide();
      popup = null;
      return true;
    }

    return false;
  }

  /**
   * Prefetches the same 42dp source that the banner avatar uses. It reads the first media item, so
   * a latest moment needs at least one media entry.
   */
  public static void openMoments(Act act) {
    PutongApp.eventTracker.trackShown("moments.shown");
    UserProfile7 profile = PutongApp.userSession.eventBus.latestMoment();
    if (profile != null) {
      int size = DisplayUtils.dpToPx(42.0F);
      PutongApp.imageLoader.prefetch(profile.mediaList.get(0).asPlayable().sizedSource(size));
    }
    act.startActivity(MomentsFeedAct.getStartIntent(act));
  }

  /**
   * Null-safe. True only when the top activity is the moments feed.
   */
  static Boolean isMomentsFeed(Act.ActivityRecord top) {
    return top != null && top.activityRef.get() instanceof MomentsFeedAct;
  }

  static Triple combineMomentState(Object moments, Boolean feedShown, Double lastSeen) {
    return new Triple<>(moments, feedShown, lastSeen);
  }

  /**
   * Assumes moments are ordered newest first. It walks until a moment is not newer than the last
   * seen time and keeps the first one not owned by the current user. With last seen 100 and times
   * 130 (own), 120 (other), 90, it picks 120.
   */
  static Observable latestUnseenMoment(MomentsBanner2 banner, Triple state) {
    PagedList moments = (PagedList) state.first;
    boolean feedShown = (Boolean) state.second;
    // Newest moment by another user that is newer than the last seen one
    Moment newest = null;
    Iterator iterator = moments.items.iterator();
    while (iterator.hasNext()) {
      Moment moment = (Moment) iterator.next();
      if (moment.createdTime <= (Double) state.third) {
        break;
      }
      if (!moment.userId.equals(PutongApp.accountManager.getUserId())) {
        newest = moment;
        break;
      }
    }
    Observable result;
    if (newest != null) {
      // While the moments feed is on top, the newest moment counts as seen. Its time is stored and
      // null is emitted, so the banner avatar is not shown for it.
      if (feedShown) {
        banner.lastUnreadMoment.set(newest.createdTime);
        result = Observable.just(null);
      } else {
        result = PutongApp.userSession.eventBus.momentsOf(newest.userId);
      }
    } else {
      result = Observable.just(null);
    }
    return result;
  }

  /**
   * Runs once at activity create. The adapter must be set before setViewPager so the strip can
   * build one tab per page. Seeding tabSubject with 0 gives the combined tab and count streams a
   * first value.
   */
  static void onCreated(MomentsBanner2 banner, Bundle bundle) {
    banner.pagerAdapter = banner.new TabsAdapter();
    SlidingTabLayout tabStrip = banner.tabStrip;
    int selectedColor = ((MainAct) banner.getContext()).getResources().getColor(2131099784);
    int defaultColor = ((MainAct) banner.getContext()).getResources().getColor(2131099781);
    tabStrip.customColors = true;
    tabStrip.selectedColor = selectedColor;
    tabStrip.defaultColor = defaultColor;
    // A limit of 2 covers both pages, so neither page is destroyed and reinflated while swiping.
    banner.viewPager.setOffscreenPageLimit(2);
    banner.viewPager.setAdapter(banner.pagerAdapter);
    banner.tabStrip.setCustomTabView(2131427693, android.R.id.text1);
    banner.tabStrip.setDividerColors(0);
    banner.tabStrip.setViewPager(banner.viewPager);
    banner.tabSubject.onNext(0);
    PutongApp.eventTracker.track(true, "all_matched_tab_shown", true);
    banner.tabStrip.setOnPageChangeListener(new TabPageListener(banner));
    banner.viewPager.setPageMargin(DisplayUtils.dpToPx(16.0F));
    // A negative savedPage means no tab to restore. The restore is posted so it runs after the
    // pager has been laid out with its adapter.
    if (banner.savedPage >= 0) {
      banner.viewPager.post(new RestoreTabRunnable(banner));
    }
    banner.matchEntry.setOnClickListener(new MatchEntryClickListener(banner));
    banner.matchEntry.setOnLongClickListener(new MatchEntryLongClickListener(banner));
    if (ExperimentFlags.isMatchBubbleEnabled()) {
      // One helper instance is shared by every banner and created lazily on first use.
      if (MatchBubbleHelper.instance == null) {
        MatchBubbleHelper.instance = new MatchBubbleHelper();
      }
      banner.searchController = MatchBubbleHelper.instance;
      MatchBubbleHelper helper = banner.searchController;
      ViewStub stub = banner.searchStub;
      MomentsBanner2 host = banner.banner;
      helper.initialized = true;
      helper.parentLayout = host;
      stub.setLayoutResource(2131428220);
      // A ViewStub can be inflated only once, so this block must not run twice for the same
      // banner.
      helper.onlineMatchView = (OnlineMatchView) stub.inflate();
      helper.anchorView = helper.onlineMatchView;
      helper.onlineMatchView.setBtnListener(new MatchBubbleHelper.MatchBubbleHelper$1(helper));
    }
    if (ExperimentFlags.isNeverEnabledB()) {
      ViewUtils.setVisible(banner.onlineMatchRow, true);
      banner.onlineMatchRow.setOnClickListener(new OnlineMatchClickListener(banner));
    }
  }

  /**
   * Hides the count when the list is empty.
   */
  static void updateLikeCountVisibility(MomentsBanner2 banner, PagedList list) {
    ViewUtils.showIf(banner.likeCount, !list.isEmpty());
  }

  static Integer matchListSize(PagedList list) {
    return list.items.size();
  }

  static Integer chatListSize(PagedList list) {
    return list.items.size();
  }

  /**
   * Pairs the tab with the count that belongs to it. Tab 1 with 5 matches and 3 chats gives (1,
   * 3).
   */
  static Pair3 selectTabCount(Integer tab, Integer matchCount, Integer chatCount) {
    return tab.intValue() == 0 ? Pair3.create(tab, matchCount) : Pair3.create(tab, chatCount);
  }

  /**
   * Any negative count clears the count text. With fake distance on, tab 1 returns early, so the
   * count stays as set by updateLikeTab unless there is no like state yet.
   */
  static void updateTitle(MomentsBanner2 banner, Pair3 tabCount) {
    if (((Integer) tabCount.first).intValue() == 0) {
      banner.likeTitle.setText(R.string.message_page_tab_name0);
    } else {
      banner.likeTitle.setText(R.string.message_page_tab_name1);
      if (FakeDistanceManager.isFakeDistanceActive()) {
        banner.likeTitle.setText("谁喜欢我");
        if (PutongApp.userSession.notifyManager.getLikeState() == null) {
          banner.likeCount.setText("");
        }
        return;
      }
    }
    banner.likeCount.setText(((Integer) tabCount.second).intValue() >= 0
        ? Integer.toString(((Integer) tabCount.second).intValue()) : "");
  }

  /**
   * The tab label on strip child 1 is updated for any selected tab, while the header text changes
   * only when tab 1 is selected. A count of 0 shows the plain title without a number.
   */
  static void updateLikeTab(MomentsBanner2 banner, Pair3 state) {
    int count = ((ResponseTypes.LikeState) state.second).count;
    if (((Integer) state.first).intValue() == 1) {
      banner.likeTitle.setText("谁喜欢我");
      banner.likeCount.setText(count > 0 ? DateUtils2.formatCount(count) : "");
    }
    ((TextView) banner.tabStrip.tabContainer.getChildAt(1).findViewById(android.R.id.text1))
        .setText(count == 0 ? "谁喜欢我" : "谁喜欢我(" + DateUtils2.formatCount(count) + ")");
  }

  /**
   * Shows the latest moment's avatar if one exists. Otherwise it shows the banner image, but only
   * until the banner has been clicked once. Failing both, it cancels any pending load and hides
   * the frame.
   */
  static void updateMomentAvatar(MomentsBanner2 banner, UserProfile7 profile) {
    if (profile != null) {
      banner.avatarFrame.setVisibility(View.VISIBLE);
      PutongApp.imageLoader.load(banner.avatarImage,
          profile.mediaList.get(0).asPlayable().sizedSource(DisplayUtils.dpToPx(42.0F)), true);
    } else if (PutongApp.userSession.bannerManager.hasReadyValue() && !momentBannerClick.get()) {
      banner.avatarFrame.setVisibility(View.VISIBLE);
      ZoomLayout avatarImage = banner.avatarImage;
      // hasReadyValue holds only while the moment-banner feed has brought a collection.
      MediaCollection content = PutongApp.userSession.bannerManager.readySubject.getValue();
      avatarImage.setImageURI(content.thumbnailUrl);
    } else {
      PutongApp.imageLoader.cancel(banner.avatarImage);
      banner.avatarFrame.setVisibility(View.INVISIBLE);
    }
  }

  static Integer matchBadgeCount(UserLimits counts) {
    return counts.moments.count;
  }

  /**
   * The badge shows the full number. Above 99 it gets 4dp of side padding instead of 2dp, to fit
   * the extra digit. A count of 0 or less hides it.
   */
  static void updateCountBadge(MomentsBanner2 banner, Integer count) {
    banner.countBadge.setText("" + count);
    if (count.intValue() > 99) {
      banner.countBadge.setPadding(DisplayUtils.dpToPx(4.0F), DisplayUtils.dpToPx(2.0F), DisplayUtils.dpToPx(4.0F),
          DisplayUtils.dpToPx(2.0F));
    } else {
      banner.countBadge.setPadding(DisplayUtils.dpToPx(2.0F), DisplayUtils.dpToPx(2.0F), DisplayUtils.dpToPx(2.0F),
          DisplayUtils.dpToPx(2.0F));
    }
    ViewUtils.showIf(banner.countBadge, count.intValue() > 0);
  }

  static Observable rightPageShown(MomentsBanner2 banner) {
    Observable pages = ((MainAct) banner.getContext()).pageChanges;
    Observable lift = pages.lift(OperatorDistinctUntilChanged.instance());
    Observable distinctPages = lift;
    OnSubscribeFilter filter = new OnSubscribeFilter<>(distinctPages, RightPageFilter.INSTANCE);
    return Observable.unsafeCreate(filter);
  }

  static void refreshOnRightPage(MainBaseAct.MainTab page) {
    PutongApp.userSession.searchManager.refresh(false, AbTestFlags.isMomentBadgeCounterExp());
    PutongApp.userSession.matchManager.reload();
  }

  static Observable rightPageResumed(MomentsBanner2 banner) {
    Observable pageStates = dWe.ˊ(((MainAct) banner.getContext()).pageChanges,
        ((MainAct) banner.getContext()).lifecycleStates, PageStatePairFn.INSTANCE);
    Observable lift = pageStates.lift(OperatorDistinctUntilChanged.instance());
    Observable distinctStates = lift;
    OnSubscribeFilter filter = new OnSubscribeFilter<>(distinctStates, RightPageResumedFilter.INSTANCE);
    return Observable.unsafeCreate(filter);
  }

  /**
   * Expects searchController to be set, which onCreated does only when the match bubble flag is
   * on. The tip is shown at most once, because tipShown is persisted after the first display.
   */
  static void trackMatchButton(MomentsBanner2 banner, Pair3 pageState) {
    if (banner.searchController.isSearching()) {
      PutongApp.eventTracker.track(true, "List.SearchingButton.Show", false);
    } else {
      PutongApp.eventTracker.track(true, "List.OnlineMatchButton.Show", false);
      if (OnlineMatchStats.waitingCount() > 0) {
        MatchBubbleHelper helper = banner.searchController;
        if (helper.initialized && !helper.shownFlag.get()) {
          helper.showTip("点击获得正在等待聊天的神秘配对");
          helper.shownFlag.set(true);
        }
      }
    }
  }

  static Observable unreadMatchState(MomentsBanner2 banner) {
    return dWe.ˎ(PutongApp.userSession.cardManager.matchList(), ((MainAct) banner.getContext()).pageChanges,
        ((MainAct) banner.getContext()).lifecycleStates, banner.tabSubject, new MatchTabStateFn(banner));
  }

  /**
   * With tab 0 selected, the first match's lastMessageTime is stored as seen and blinking stops.
   * Otherwise the tab blinks only while matchTabState reported an unread match.
   */
  static void updateMatchTab(MomentsBanner2 banner, Triple state) {
    TextView view = (TextView) banner.tabStrip.tabContainer.getChildAt(0).findViewById(android.R.id.text1);
    if (((Integer) state.third).intValue() == 0) {
      if (!((PagedList) state.first).items.isEmpty()) {
        banner.lastUnreadMatch.set(((Match) ((PagedList) state.first).items.get(0)).lastMessageTime);
      }
      TextColorAnimations.stop(view);
      banner.tabStrip.refreshTabColors();
    } else if ((Boolean) state.second) {
      // Blink the match tab while there is an unread match
      ObjectAnimator animator = ObjectAnimator.ofInt(view, TextColorAnimations.TEXT_ALPHA, 93, 221, 93).setDuration(1500L);
      // A repeat count of -1 is ValueAnimator.INFINITE, so the blink runs until
      // TextColorAnimations.stop is called.
      animator.setRepeatCount(-1);
      TextColorAnimations.start(view, animator);
    } else {
      TextColorAnimations.stop(view);
      banner.tabStrip.refreshTabColors();
    }
  }

  static Observable ownMomentAvatar() {
    Observable moments = PutongApp.userSession.eventBus.momentsOf(PutongApp.accountManager.getUserId());
    OnSubscribeMap map = new OnSubscribeMap<>(moments, AvatarSourceMapper.INSTANCE);
    return Observable.unsafeCreate(map);
  }

  static void loadHeaderAvatar(MomentsBanner2 banner, ImageInfo.ImageUrl source) {
    PutongApp.imageLoader.load(banner.headerAvatar, source, true);
  }

  static Observable badgeCounts() {
    UserSession userSession = PutongApp.userSession;
    return userSession.matchSubject.ʻॱ(new ResponseAction(userSession));
  }

  static Integer onlineBadgeCount(UserLimits counts) {
    return counts.onlineBadge.count;
  }

  /**
   * Counts above 99 are capped in the text, so 150 shows as "99+". A count of 0 or less hides the
   * badge.
   */
  static void updateUnreadBadge(MomentsBanner2 banner, Integer count) {
    if (count.intValue() > 0) {
      ViewUtils.setVisible(banner.unreadBadge, true);
      if (count.intValue() > 99) {
        banner.unreadBadge.setText("99+");
      } else {
        banner.unreadBadge.setText(String.valueOf(count));
      }
    } else {
      ViewUtils.setVisible(banner.unreadBadge, false);
    }
  }

  static void openCreditScore(MomentsBanner2 banner, View view) {
    AbTestFlags.logClick("mypoint.rightpoint.click");
    ((MainAct) banner.getContext()).startActivity(
        CreditScoreAct.getStartIntent((MainAct) banner.getContext(), "totalpoint2"));
  }

  static void onPopupClick(MomentsBanner2 banner, View view) {
    banner.dismissPopup();
  }

  static ImageInfo.ImageUrl avatarSource(UserProfile7 profile) {
    return profile.mediaList.get(0).asPlayable().sizedSource(DisplayUtils.dpToPx(42.0F));
  }

  /**
   * Scans matches in list order while lastMessageTime is newer than the stored last seen time, and
   * takes the first match that is neither seen nor hidden. Blinking needs such a match, a page
   * other than center, and a visible lifecycle state. For example, last seen 50 and matches at 80
   * (seen) and 70 (unseen) give an unread match.
   */
  static Triple matchTabState(MomentsBanner2 banner, PagedList matches, MainBaseAct.MainTab page,
      EventType2 state, Integer tab) {
    List items = matches.items;
    double lastSeen = banner.lastUnreadMatch.get();
    double unreadTime = -1.0;
    for (int index = 0; index < items.size() && ((Match) items.get(index)).lastMessageTime > lastSeen; index++) {
      Match match = (Match) items.get(index);
      if (!match.seen && !match.hidden) {
        unreadTime = match.createdTime;
        break;
      }
    }
    Boolean blink = unreadTime > 0.0 && page != MainBaseAct.MainTab.center && state.visible;
    return new Triple<>(matches, blink, tab);
  }

  static Boolean isRightPageResumed(Pair3 pageState) {
    // True only for the right page in the RESUMED state.
    return pageState.first == MainBaseAct.MainTab.right && pageState.second == EventType2.RESUMED;
  }

  static Boolean isRightPage(MainBaseAct.MainTab page) {
    // The right page counts only while the badge refresh is on.
    return page == MainBaseAct.MainTab.right && UiExperiments.isBadgeRefreshEnabled();
  }

  static void restoreTab(MomentsBanner2 banner) {
    banner.viewPager.setCurrentItem(banner.savedPage);
  }

  static void onMatchEntryClick(MomentsBanner2 banner, View view) {
    if (AbTestFlags.isMomentBadgeCounterExp()) {
      PutongApp.eventTracker.track(true, "moment.refresh", false);
    }
    openMoments((MainAct) banner.getContext());
  }

  static void openDailyPaper(MomentsBanner2 banner, View view) {
    ((MainAct) banner.getContext()).startActivity(DailyPaperAct.getStartIntent((MainAct) banner.getContext()));
    PutongApp.eventTracker.track(true, "chatlist.mytantan.click", false);
  }

  // Names the small callback classes of this view call; each forwards to the method above that
  // does the work.
  static Boolean access$9000(Act.ActivityRecord top) {
    return isMomentsFeed(top);
  }

  static Triple access$10500(ResultHolder moments, Boolean feedShown, Double lastSeen) {
    // The feed comes as a ResultHolder; latestUnseenMoment reads its moments as a PagedList.
    return combineMomentState(new PagedList<>(moments.items), feedShown, lastSeen);
  }

  static Observable access$10800(MomentsBanner2 banner, Triple state) {
    return latestUnseenMoment(banner, state);
  }

  static void handleBundle(MomentsBanner2 banner, Bundle bundle) {
    onCreated(banner, bundle);
  }

  static Pair3 combineIndexes(Integer tab, Integer matchCount, Integer chatCount) {
    return selectTabCount(tab, matchCount, chatCount);
  }

  static void consumePair(MomentsBanner2 banner, Pair3 tabCount) {
    updateTitle(banner, tabCount);
  }

  static void access$17400(MomentsBanner2 banner, Pair3 state) {
    updateLikeTab(banner, state);
  }

  static void access$18700(MomentsBanner2 banner, UserProfile7 profile) {
    updateMomentAvatar(banner, profile);
  }

  static Integer access$19700(UserLimits counts) {
    return matchBadgeCount(counts);
  }

  static void access$20000(MomentsBanner2 banner, Integer count) {
    updateCountBadge(banner, count);
  }

  static Observable access$20100(MomentsBanner2 banner) {
    return rightPageShown(banner);
  }

  static void access$20300(MainBaseAct.MainTab page) {
    refreshOnRightPage(page);
  }

  static Observable access$21200(MomentsBanner2 banner) {
    return rightPageResumed(banner);
  }

  static void access$21500(MomentsBanner2 banner, Pair3 pageState) {
    trackMatchButton(banner, pageState);
  }

  static Observable access$21600(MomentsBanner2 banner) {
    return unreadMatchState(banner);
  }

  static void handleResult(MomentsBanner2 banner, Triple state) {
    updateMatchTab(banner, state);
  }

  static Observable access$22300() {
    return ownMomentAvatar();
  }

  static void access$22600(MomentsBanner2 banner, ImageInfo.ImageUrl source) {
    loadHeaderAvatar(banner, source);
  }

  static Observable createDefaultCard() {
    return badgeCounts();
  }

  static void handleIndex(MomentsBanner2 banner, Integer count) {
    updateUnreadBadge(banner, count);
  }

  static void handleAction(MomentsBanner2 banner, View view) {
    openCreditScore(banner, view);
  }

  static void handleClick(MomentsBanner2 banner, View view) {
    onPopupClick(banner, view);
  }

  static void onClickView(MomentsBanner2 banner, View view) {
    onMatchEntryClick(banner, view);
  }

  static void onClickViewAlt(MomentsBanner2 banner, View view) {
    openDailyPaper(banner, view);
  }

  static void refreshTabs(MomentsBanner2 banner) {
    restoreTab(banner);
  }

  static Boolean mapMenuEvent(MainBaseAct.MainTab page) {
    return isRightPage(page);
  }

  static Boolean mapPair(Pair3 pageState) {
    return isRightPageResumed(pageState);
  }

  static Integer mapUserLimits(UserLimits counts) {
    return onlineBadgeCount(counts);
  }

  static ImageInfo.ImageUrl mapUserProfile(UserProfile7 profile) {
    return avatarSource(profile);
  }

  // The same steps for a list that came as a ResultHolder (the list's items and meta) rather than
  // as a PagedList.
  static Integer extractApiData(ResultHolder list) {
    return list.items.size();
  }

  static Integer mapApiResponse(ResultHolder list) {
    return list.items.size();
  }

  static void consumeApiResponse(MomentsBanner2 banner, ResultHolder list) {
    ViewUtils.showIf(banner.likeCount, !list.items.isEmpty());
  }

  /** As matchTabState: whether an unseen match newer than the last seen one makes the tab blink. */
  static Triple combineEvent(MomentsBanner2 banner, ResultHolder matches, MainBaseAct.MainTab page,
      EventType2 state, Integer tab) {
    List items = matches.items;
    double lastSeen = banner.lastUnreadMatch.get();
    double unreadTime = -1.0;
    for (int index = 0; index < items.size() && ((Match) items.get(index)).lastMessageTime > lastSeen; index++) {
      Match match = (Match) items.get(index);
      if (!match.seen && !match.hidden) {
        unreadTime = match.createdTime;
        break;
      }
    }
    Boolean blink = unreadTime > 0.0 && page != MainBaseAct.MainTab.center && state.visible;
    return new Triple<>(matches, blink, tab);
  }
}
