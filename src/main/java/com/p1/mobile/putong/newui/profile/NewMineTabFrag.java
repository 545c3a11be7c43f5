/*
 * Builds the user's own profile tab: a collapsing app bar with avatar, name, signature and
 * verification badges, then a three-column grid of the user's moment photos grouped under date
 * headers, topped by a stats header with likes, messages, VIP and verification rows. The
 * constructor subscribes to profile, limits, moment, picker, preference and notification streams,
 * all bound to the fragment lifecycle. The static bind methods take the fragment explicitly and
 * write into views found in createView, so they assume createView and onViewReady have already
 * run. Every change to the moment list goes through buildDisplayItems, then resets the grid
 * decoration's column cache.
 */
package com.p1.mobile.putong.newui.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.container.NewUI1ContainerActivity;
import com.p1.mobile.putong.ui.AccessTokenWebViewAct;
import com.p1.mobile.putong.ui.WebViewAct;
import com.p1.mobile.putong.ui.growth.creditscore.v4.CreditScoreNewFrag;
import com.p1.mobile.putong.ui.moments.MomentActivitiesAct;
import com.p1.mobile.putong.ui.settings.SettingsFragOld;
import com.p1.mobile.putong.ui.verification.VerificationCenterAct;
import com.p1.mobile.putong.ui.vip.LikersAct;
import com.p1.mobile.putong.ui.vip.VipAct;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.AbTestFlags;
import app.model.AccountTag;
import app.model.AlbumDetailClickListener;
import app.model.AlbumDetailOpenListener;
import app.model.AlbumPhotoView;
import app.model.AlbumSendClickListener;
import app.model.AnimatorFactory;
import app.model.BlurUtils;
import app.model.BooleanPreference;
import app.model.CollapsingHeaderLayout;
import app.model.CollectionUtils;
import app.model.ContainerView;
import app.model.CountFormatter;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.HeaderFooterAdapter;
import app.model.ImageInfo;
import app.model.ImageLoader;
import app.model.LocalImageLoader;
import app.model.Media;
import app.model.MediaPickerHelper;
import app.model.MessageStatus;
import app.model.MineTabBitmapHandler;
import app.model.MineTabBitmapRunnable;
import app.model.MineTabDataCallback;
import app.model.MineTabSettingsClick;
import app.model.MineTabFeedbackClick;
import app.model.MineTabProfilePictureClick;
import app.model.MineTabAdClick;
import app.model.MineTabProfileEditClick;
import app.model.MineTabHeaderView;
import app.model.MineTabIntegerHandler;
import app.model.MineTabItemMapper;
import app.model.MineTabLongHandler;
import app.model.MineTabVerificationClick;
import app.model.MineTabPairView;
import app.model.MineTabProfileHandler;
import app.model.MineTabProfileRunnable;
import app.model.MineTabRefreshRunnable;
import app.model.MineTabScrollToTopClick;
import app.model.MineTabProfileInfoClick;
import app.model.MineTabLikersClick;
import app.model.MineTabVerifyClick;
import app.model.MineTabSlotsView;
import app.model.MineTabTabMapper;
import app.model.MineTabVipClick;
import app.model.MineTabCreditScoreClick;
import app.model.MineTabShareClick;
import app.model.MineTabMessageListClick;
import app.model.MineTabUpdateRunnable;
import app.model.MineTabUserHandler;
import app.model.Moment;
import app.model.NewMineTabBooleanHandler;
import app.model.NewMineTabFlagHandler;
import app.model.NewMineTabItemHandler;
import app.model.NewMineTabStateHandler;
import app.model.NewMineTabTextHandler;
import app.model.ResponseTypes;
import app.model.ObserveOnIoMapper;
import app.model.Pair3;
import app.model.PickCardFactory;
import app.model.PopupDialogs;
import app.model.ProcessingLevel;
import app.model.ProfileHeaderView;
import app.model.PutongApp;
import app.model.ResultHolder;
import app.model.ShareChannel;
import app.model.SnapshotMapper;
import app.model.UiHandler;
import app.model.ToastUtil;
import app.model.UiExperiment;
import app.model.UserLimits;
import app.model.LimitsLoader;
import app.model.UserProfile;
import app.model.UserProfile7;
import app.model.UserSession;
import app.model.VerificationStatus;
import app.model.VideoInfo2;
import app.model.ViewRecycleAdapter;
import app.model.ViewUtils;
import app.model.ZoomLayout;
import rx.Observable;
import rx.Scheduler;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Listens to app bar offsets to fade between the expanded profile header and the collapsed title,
 * and uses that collapsed state to block taps on the header.
 */
public class NewMineTabFrag extends PutongFrag implements AppBarLayout.OnOffsetChangedListener {

  /**
   * UI views
   */

  public View adView;
  public EmoticonTextView menuButton;
  public ContainerView wiggleIcon;
  public MineTabSlotsView profileHeader;
  public EmoticonTextView headerBadge;
  public EmoticonTextView collapsedTitle;
  public CoordinatorLayout coordinatorLayout;
  public AppBarLayout appBarLayout;
  public CollapsingHeaderLayout collapsingLayout;
  public Toolbar toolbar;
  public ZoomLayout backgroundImage;
  public RecyclerView contentList;
  private MineTabHeaderView statsHeader;
  private NewMineTabFrag.FeedAdapter adapter;

  /**
   * UI states
   */

  private UserProfile profile;
  /**
   * Distance in pixels the app bar can scroll before the toolbar pins; measured once on the first
   * offset callback.
   */
  private float scrollRange;
  /**
   * True whenever the app bar offset is non-zero, not only when it is fully collapsed; the
   * profile, picture, edit and verify handlers return early while it is set.
   */
  private boolean collapsed;
  private boolean heightMeasured;
  /**
   * Running column counter (1, 2, 3, 4…) for photo tiles, written by the item decoration; a date
   * header resets it to 0.
   */
  private int count;
  /**
   * Time of the last accepted refresh, used to throttle refreshData to one request burst per 10
   * seconds.
   */
  private long lastRefreshTime;
  private List<Moment> feedItems = new ArrayList<>();
  /**
   * Starts as an empty holder so the footer and hasMoreFeed have a non-null page before the first
   * load arrives.
   */
  private ResultHolder<Moment> feedPage = new ResultHolder<>(new ArrayList<>(0), null);
  /**
   * The same list instance is cleared and refilled on each rebuild and handed to the adapter, so
   * adapter.items and this field always refer to one list.
   */
  private List<NewMineTabFrag.DisplayItem> displayItems = new ArrayList<>();
  /**
   * Caches the column counter per adapter position, so a tile keeps the same margins when it is
   * laid out again during scrolling.
   */
  private SparseIntArray positionCounts = new SparseIntArray();
  /**
   * Per-account preference; the key ends with the user id, so each account on the device keeps its
   * own flag.
   */
  public BooleanPreference feedbackClickedFlag;

  /**
   * All subscriptions are created here, before any view exists, and each stream is wrapped in
   * bindToLifecycle so it stops with the fragment.
   */
  public NewMineTabFrag() {
    feedbackClickedFlag = new BooleanPreference(
        "new_mine_tab_feedback_clicked" + PutongApp.accountManager.getUserId(), Boolean.FALSE);

    Observable<UserProfile> profileUpdates =
        PutongApp.userSession.eventBus.observeProfile(PutongApp.accountManager.getUserId());
    bindToLifecycle(profileUpdates).subscribe(new MineTabProfileHandler(this));

    UserSession session = PutongApp.userSession;
    Observable<UserLimits> limits = session.limitsRepo.observe(new LimitsLoader(session));
    Observable boundLimits = bindToLifecycle(limits);
    // Filters the limits stream, maps the result, then subscribes on the io scheduler; the mapper
    // and filter objects are singletons shared by all instances.
    Observable presentLimits = Observable.unsafeCreate(new OnSubscribeFilter<>(boundLimits, MineTabItemMapper.INSTANCE));
    Observable unreadCounts = Observable.unsafeCreate(new OnSubscribeMap<>(presentLimits, MineTabTabMapper.INSTANCE));
    unreadCounts.subscribeOn(Schedulers.io())
        .subscribe(new MineTabIntegerHandler(this));

    bindToLifecycle(PutongApp.userSession.searchManager.momentSubject)
        .subscribe(new NewMineTabItemHandler(this));

    bindToLifecycle(PutongApp.userSession.searchManager.queryRelay)
        .subscribe(new NewMineTabTextHandler(this));

    bindToLifecycle(MediaPickerHelper.observeResults())
        .subscribe(new NewMineTabStateHandler(this));

    Observable feedbackFlag = feedbackClickedFlag.asObservable();
    Observable scheduledFeedbackFlag = feedbackFlag.subscribeOn(Schedulers.io());
    // Watches the feedback preference, so a change written in onFeedbackClick reaches this
    // subscription.
    bindToLifecycle(scheduledFeedbackFlag).subscribe(new NewMineTabFlagHandler(this));

    Observable profileFlag = PutongApp.userSession.eventBus.profileUpdates.asObservable();
    Observable scheduledProfileFlag = profileFlag.subscribeOn(Schedulers.io());
    bindToLifecycle(scheduledProfileFlag).subscribe(new NewMineTabBooleanHandler(this));

    ResponseTypes notifyManager = PutongApp.userSession.notifyManager;
    // Merges mapped updates from the notify subject with the pending stream, so one handler
    // receives both.
    Observable snapshots = Observable.merge(
        Observable.unsafeCreate(
            new OnSubscribeMap<>(notifyManager.subject, SnapshotMapper.INSTANCE)),
        notifyManager.pending);
    bindToLifecycle(snapshots).subscribe(new MineTabDataCallback(this));

    // Starts loading this user's moments immediately; the results reach the grid through its
    // handler.
    bindToLifecycle(PutongApp.userSession.searchManager.loadMoments(PutongApp.accountManager.getUserId()))
        .subscribe(new MineTabUserHandler(this));
  }

  @Override
  public final void onOffsetChanged(AppBarLayout layout, int offset) {
    // Measured lazily because the view heights are only known after layout, which has happened by
    // the first offset callback.
    if (!this.heightMeasured) {
      float layoutHeight = this.collapsingLayout.getHeight();
      float toolbarHeight = this.toolbar.getHeight();
      this.scrollRange = layoutHeight - this.toolbar.getY() - toolbarHeight;
      this.heightMeasured = true;
    }

    float fraction = Math.abs(offset) / this.scrollRange;
    this.profileHeader.setAlpha(1.0F - fraction);
    this.collapsedTitle.setAlpha(fraction);
    // At the fully expanded position the collapsed title is forced invisible and taps on the
    // header are allowed again.
    if (offset == 0) {
      this.collapsed = false;
      this.collapsedTitle.setAlpha(0.0F);
    } else {
      this.collapsed = true;
    }
  }

  @Override
  public final void onViewReady(Bundle savedInstanceState) {
    super.onViewReady(savedInstanceState);
    if (UiExperiment.isAdUi()) {
      ViewUtils.setVisible(this.wiggleIcon, true);
      // Under the ad experiment the icon is shown and a single timer fires after 15 seconds to
      // start its wiggle; the timer is lifecycle-bound so it does not fire after teardown.
      Observable<Long> timer = Observable.timer(15L, TimeUnit.SECONDS);
      Observable boundTimer = bindToLifecycle(timer);
      Observable scheduledTimer = boundTimer.subscribeOn(AndroidSchedulers.mainThread());
      ObserveOnIoMapper.instance.call(scheduledTimer).subscribe(new MineTabLongHandler(this));
    } else {
      ViewUtils.setVisible(this.wiggleIcon, false);
    }

    ViewUtils.setOnClick(this.wiggleIcon, new MineTabAdClick(this));
    this.collapsingLayout.setStatusBarScrimColor(this.getResources().getColor(2131100561));
    this.appBarLayout.addOnOffsetChangedListener(this);
    // Three spans: photo and spacer tiles take one span each, every other row takes all three (see
    // the span lookup below).
    GridLayoutManager layoutManager = new GridLayoutManager(this.getHostActivity(), 3);
    this.contentList.setLayoutManager(layoutManager);
    this.adapter = new NewMineTabFrag.FeedAdapter();
    this.contentList.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // a date header starts a new row of three photos
        if (view instanceof MineTabPairView) {
          NewMineTabFrag.this.count = 0;
        }

        if (view instanceof AlbumPhotoView) {
          int position = parent.getChildAdapterPosition(view);
          // -2 marks a position seen for the first time; a seen position reuses its stored count
          // instead of incrementing, since layout can call this many times per view.
          if (NewMineTabFrag.this.positionCounts.get(position, -2) == -2) {
            NewMineTabFrag.this.count++;
            NewMineTabFrag.this.positionCounts.put(position, NewMineTabFrag.this.count);
          } else {
            NewMineTabFrag.this.count = NewMineTabFrag.this.positionCounts.get(position);
          }

          if (NewMineTabFrag.this.count % 3 == 1) {
            outRect.set(DisplayUtils.dpToPx(12.0F), DisplayUtils.dpToPx(4.0F), DisplayUtils.dpToPx(0.0F),
                DisplayUtils.dpToPx(0.0F));
          } else if (NewMineTabFrag.this.count % 3 == 2) {
            outRect.set(DisplayUtils.dpToPx(4.0F), DisplayUtils.dpToPx(4.0F), DisplayUtils.dpToPx(4.0F),
                DisplayUtils.dpToPx(0.0F));
          } else if (NewMineTabFrag.this.count % 3 == 0) {
            outRect.set(DisplayUtils.dpToPx(0.0F), DisplayUtils.dpToPx(4.0F), DisplayUtils.dpToPx(12.0F),
                DisplayUtils.dpToPx(0.0F));
          }
        }
      }
    }, -1);
    // Inflated with the list as parent but not attached, so it gets RecyclerView layout params and
    // the header wrapper can place it.
    this.statsHeader = (MineTabHeaderView) LayoutInflater.from(this.getHostActivity())
        .inflate(2131427919, this.contentList, false);
    // The wrapper shifts adapter positions by one for the header view, which is why the span
    // lookup subtracts 1 before asking the feed adapter for a type.
    HeaderFooterAdapter headerAdapter = new HeaderFooterAdapter(this.adapter) {
      @Override
      public final void setupSpanSizeLookup(RecyclerView.LayoutManager manager) {
        if (manager instanceof GridLayoutManager) {
          ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
              // the header and all non-photo rows take the full width
              if (position == 0) {
                return 3;
              }
              int itemViewType = NewMineTabFrag.this.adapter.getItemViewType(position - 1);
              // Types 103 (moment photo) and 107 (spacer tile) share a row three to a line;
              // headers, footer and empty state fill the row.
              if (itemViewType != 103 && itemViewType != 107) {
                return 3;
              }
              return 1;
            }
          });
        }
      }
    };
    headerAdapter.headerView = this.statsHeader;
    // Notifies the wrapped adapter before attaching the wrapper, so the first layout reads the
    // current counts.
    headerAdapter.getWrapped().notifyDataSetChanged();
    this.contentList.setAdapter(headerAdapter);
  }

  /**
   * Asks for a fresh profile and moment list at most once every 10 seconds. Calls within that
   * window still reach the like animation check, which needs both the experiment flag and
   * refreshChat.
   */
  public final void refreshData(boolean refreshChat) {
    if (System.currentTimeMillis() - this.lastRefreshTime > 10000L) {
      this.lastRefreshTime = System.currentTimeMillis();
      PutongApp.userSession.eventBus.refreshProfile(PutongApp.accountManager.getUserId(), false);
      PutongApp.userSession.searchManager.refreshMoments(PutongApp.accountManager.getUserId());
      UiHandler.postDelayedForFragment(this, new MineTabRefreshRunnable(this), 0L);
    }

    if (AbTestFlags.isTtPoint4NewEligible() && refreshChat) {
      this.statsHeader.startLikeAnimation();
    }
  }

  /**
   * Flattens moments into grid rows. The list always starts with the today header (type 108) and
   * the spacer tile (type 107); moments without media are skipped. Example: moments from today,
   * two from May and one from April give today header, spacer, today's photo, header "5", two
   * photos, header "4", one photo.
   */
  public final List<NewMineTabFrag.DisplayItem> buildDisplayItems(List<Moment> feedItems) {
    this.displayItems.clear();
    this.displayItems.add(new NewMineTabFrag.DisplayItem(null, "今天", 108));
    this.displayItems.add(new NewMineTabFrag.DisplayItem(null, "", 107));
    // With no moments the list keeps exactly those two items, which the adapter detects to show
    // its empty state.
    if (CollectionUtils.isNullOrEmpty(feedItems)) {
      return this.displayItems;
    }

    Calendar now = Calendar.getInstance();
    // month 13 stands for today, whose moments go under the "today" header
    int lastMonth = 13;
    for (Moment moment : feedItems) {
      if (moment.media != null && moment.media.size() != 0) {
        Calendar created = Calendar.getInstance();
        created.setTimeInMillis((long) moment.createdTime);
        // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH; the +1 turns the
        // month into 1–12.
        int createdYear = created.get(1);
        int createdMonth = created.get(2) + 1;
        int createdDay = created.get(5);
        int nowYear = now.get(1);
        int nowMonth = now.get(2) + 1;
        int nowDay = now.get(5);
        if (createdYear == nowYear && createdMonth == nowMonth && nowDay == createdDay) {
          createdMonth = 13;
        }
        if (lastMonth != createdMonth) {
          this.displayItems.add(new NewMineTabFrag.DisplayItem(null, String.valueOf(createdMonth), 106));
          lastMonth = createdMonth;
        }
        this.displayItems.add(new NewMineTabFrag.DisplayItem(moment, null, 103));
      }
    }
    return this.displayItems;
  }

  private boolean hasMoreFeed() {
    return this.feedPage != null && this.feedPage.hasError();
  }

  /**
   * Shared by both verify taps; the collapsed flag lets the header variant ignore taps while the
   * bar is scrolled.
   */
  private void openVerificationCenter(View view, boolean collapsed) {
    if (collapsed) {
      return;
    }
    PutongApp.eventTracker.track(true, "self.avatarVerification_page.click", false, new Object[0]);
    this.getHostActivity().startActivity(VerificationCenterAct.createIntent(this.getHostActivity(), false));
  }

  @Override
  public final View createView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(2131427918, container, false);
    this.coordinatorLayout = (CoordinatorLayout) view;
    ViewGroup root = (ViewGroup) view;
    this.appBarLayout = (AppBarLayout) root.getChildAt(0);
    // Inside the collapsing layout: child 0 is the zoomable background, 1 the profile header, 2
    // the toolbar; the toolbar's first child holds title, badge, icon, menu and ad view at indexes
    // 0 to 4.
    this.collapsingLayout = (CollapsingHeaderLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
    this.backgroundImage =
        (ZoomLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(0);
    this.profileHeader =
        (MineTabSlotsView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(1);
    this.toolbar =
        (Toolbar) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(2);
    this.headerBadge =
        (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0))
            .getChildAt(2)).getChildAt(0)).getChildAt(0);
    this.collapsedTitle =
        (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0))
            .getChildAt(2)).getChildAt(0)).getChildAt(1);
    this.wiggleIcon =
        (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0))
            .getChildAt(2)).getChildAt(0)).getChildAt(2);
    this.menuButton =
        (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0))
            .getChildAt(2)).getChildAt(0)).getChildAt(3);
    this.adView =
        ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0))
            .getChildAt(2)).getChildAt(0)).getChildAt(4);
    this.contentList = (RecyclerView) root.getChildAt(1);
    return view;
  }

  /**
   * Fills the expanded header, collapsed title and stats header from the profile, then attaches
   * all header and stats click handlers. With a null profile the text is left as is, but the click
   * handlers are still bound; a non-null profile must have at least one photo.
   */
  public static void bindProfile(NewMineTabFrag frag, UserProfile profile) {
    frag.profile = profile;
    MineTabSlotsView header = frag.profileHeader;
    if (profile != null) {
      PutongApp.imageLoader.loadWithPriority(header.avatarSlot,
          profile.photos.get(0).asPlayable().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
      header.badgeSlot.getPaint().setFakeBoldText(true);
      header.badgeSlot.setText(profile.name);
      if (TextUtils.isEmpty(profile.description)) {
        header.tailSlot.setText("用走心的签名打动对的人！");
      } else {
        header.tailSlot.setText(profile.description);
      }

      if (UiExperiment.isSelfPage1()) {
        ViewUtils.setVisible(header.extraSlotB, false);
      } else {
        ViewUtils.setVisible(header.extraSlotB, true);
      }

      if (profile.hasFooter()) {
        ViewUtils.setShown(header.footerSlot, true);
      } else {
        ViewUtils.setShown(header.footerSlot, false);
      }

      header.extraSlotB.setText(profile.isVerified() ? "已认证" : "认证");
      // A verified face liveness check that the stats mark visible shows photoSlotB alone;
      // otherwise photoSlotA follows the general verified state and photoSlotB stays hidden.
      if (profile.verifications != null && profile.verifications.face != null
          && profile.verifications.face.liveness != null
          && profile.verifications.face.liveness.status == VerificationStatus.verified
          && profile.stats.faceVerification.visible) {
        ViewUtils.setVisible(header.photoSlotB, true);
        ViewUtils.setVisible(header.photoSlotA, false);
      } else {
        ViewUtils.setVisible(header.photoSlotA, profile.isVerified());
        ViewUtils.setVisible(header.photoSlotB, false);
      }

      List<AccountTag> tags = profile.tags;
      if (tags != null && tags.contains(AccountTag.audit)) {
        ViewUtils.setShown(header.nameSlot, true);
      } else {
        ViewUtils.setShown(header.nameSlot, false);
      }
    }

    if (profile != null) {
      frag.collapsedTitle.setText(profile.name);
    }
    MineTabHeaderView statsHeader = frag.statsHeader;
    if (profile != null) {
      long likeCount;
      // A missing stats block or like count counts as zero likes for the label and hint text.
      if (profile.stats != null && profile.stats.likeCount != null) {
        likeCount = profile.stats.likeCount;
      } else {
        likeCount = 0L;
      }

      statsHeader.likeCountLabel.setText(MineTabHeaderView.likeCountText(likeCount));
      statsHeader.likeHintLabel.setText(MineTabHeaderView.likeHintText(likeCount));
      statsHeader.vipExpiryLabel.setText(MineTabHeaderView.vipExpiryText(profile));
      statsHeader.verifyLabel.setText(profile.isVerified() ? "已认证" : "真人认证");
      if (AbTestFlags.isTtPoint4NewEligible()) {
        ViewUtils.setVisible(statsHeader.topRow, true);
        statsHeader.likeCount.setText(String.valueOf(profile.creditScore.score));
        ViewUtils.setVisible(statsHeader.scoreLabel, false);
      }
    }

    if (UiExperiment.isSelfPage1()) {
      ViewUtils.setShown(frag.headerBadge, false);
    } else if (UiExperiment.isSelfPage2()) {
      ViewUtils.setShown(frag.headerBadge, true);
      ViewUtils.setOnClick(frag.headerBadge, new MineTabCreditScoreClick(frag));
    }

    ViewUtils.setOnClick(frag.profileHeader.badgeSlot, new MineTabProfileInfoClick(frag));
    ViewUtils.setOnClick(frag.profileHeader.avatarSlot, new MineTabProfilePictureClick(frag));
    ViewUtils.setOnClick(frag.profileHeader.tailSlot, new MineTabProfileInfoClick(frag));
    ViewUtils.setOnClick(frag.profileHeader.extraSlotB, new MineTabVerifyClick(frag));
    ViewUtils.setOnClick(frag.profileHeader.extraSlotA, new MineTabProfileEditClick(frag));
    ViewUtils.setOnClick(frag.menuButton, new MineTabSettingsClick(frag));
    ViewUtils.setOnClick(frag.collapsedTitle, new MineTabScrollToTopClick(frag));
    // Hands the profile to a runnable guarded by runSafely, so a failure there does not break the
    // binding above.
    UiHandler.runSafely(new MineTabProfileRunnable(frag, profile));
    ViewUtils.setOnClick(frag.statsHeader.topRow, new MineTabLikersClick(frag));
    ViewUtils.setOnClick(frag.statsHeader.middleRow, new MineTabFeedbackClick(frag));
    ViewUtils.setOnClick(frag.statsHeader.vipRow, new MineTabVipClick(frag));
    ViewUtils.setOnClick(frag.statsHeader.verifyRow, new MineTabVerificationClick(frag));
    ViewUtils.setOnClick(frag.statsHeader.scoreLabel, new MineTabCreditScoreClick(frag));
    ViewUtils.setOnClick(frag.statsHeader.photoRow, new MineTabShareClick(frag));
    ViewUtils.setOnClick(frag.statsHeader.messageRow, new MineTabMessageListClick(frag));
    ViewUtils.setOnClick(frag.statsHeader.bottomFrame, new MineTabVipClick(frag));
  }

  /**
   * True for any non-null limits; isPresent only delegates here.
   */
  public static Boolean hasCounters(UserLimits limits) {
    return limits != null;
  }

  /**
   * Assumes limits and its counters are non-null; unreadCountOf only delegates here.
   */
  public static Integer unreadCount(UserLimits limits) {
    return limits.counters.unreadMessages;
  }

  public static Boolean isPresent(UserLimits limits) {
    return hasCounters(limits);
  }

  public static Integer unreadCountOf(UserLimits limits) {
    return unreadCount(limits);
  }

  /**
   * Shows the unread message count in one of two layouts chosen by the experiment. The Integer is
   * unboxed, so a null value throws.
   */
  public static void bindUnreadCount(NewMineTabFrag frag, Integer unread) {
    MineTabHeaderView statsHeader = frag.statsHeader;
    int unreadCount = unread;
    String countText = CountFormatter.formatCount(unreadCount);
    if (UiExperiment.isSelfPage1()) {
      ViewUtils.setVisible(statsHeader.bottomFrame, false);
      // Only positive counts show the badge and "N new messages" text; zero falls back to the
      // plain "Messages" label.
      if (unreadCount > 0) {
        ViewUtils.setVisible(statsHeader.vipHintText, true);
        statsHeader.vipHintText.setText(countText);
        statsHeader.messageCountLabel.setText(countText + "条新消息");
      } else {
        ViewUtils.setVisible(statsHeader.vipHintText, false);
        statsHeader.messageCountLabel.setText("消息");
      }
    } else {
      ViewUtils.setVisible(statsHeader.bottomFrame, true);
      if (unreadCount > 0) {
        statsHeader.bottomFrame.setBackgroundResource(2131232585);
        statsHeader.inviteText.setText(String.format(statsHeader.context.getString(2131691206), countText));
        statsHeader.inviteText.setTextColor(Color.parseColor("#ffffff"));
      } else {
        statsHeader.bottomFrame.setBackgroundResource(2131232586);
        statsHeader.inviteText.setText(2131691205);
        statsHeader.inviteText.setTextColor(Color.parseColor("#ffffff"));
      }
    }
  }

  /**
   * Puts a new moment at the front unless an equal one is already listed, then rebuilds the rows.
   * The column cache is cleared because every position after the insert shifts.
   */
  public static void prependFeedItem(NewMineTabFrag frag, Moment moment) {
    if (moment != null) {
      if (!frag.feedItems.contains(moment)) {
        frag.feedItems.add(0, moment);
      }

      NewMineTabFrag.FeedAdapter adapter = frag.adapter;
      adapter.items = frag.buildDisplayItems(frag.feedItems);
      adapter.notifyDataSetChanged();
      frag.count = 0;
      frag.positionCounts.clear();
    }
  }

  /**
   * Scans the whole list so the last moment with a matching id is the one removed; the rows are
   * rebuilt even when nothing matched.
   */
  public static void removeFeedItem(NewMineTabFrag frag, String momentId) {
    if (!TextUtils.isEmpty(momentId)) {
      Moment removed = null;
      for (Moment moment : frag.feedItems) {
        if (moment.id.equals(momentId)) {
          removed = moment;
        }
      }
      if (removed != null) {
        frag.feedItems.remove(removed);
      }

      NewMineTabFrag.FeedAdapter adapter = frag.adapter;
      adapter.items = frag.buildDisplayItems(frag.feedItems);
      adapter.notifyDataSetChanged();
      frag.count = 0;
      frag.positionCounts.clear();
    }
  }

  /**
   * Acts only on status codes 0, 5 and 4; the work is posted to the UI thread through a runnable
   * tied to the fragment.
   */
  public static void handleStatusUpdate(NewMineTabFrag frag, Pair3 update) {
    if (update != null && update.first != null) {
      int status = (Integer) update.first;
      if (status == 0 || status == 5 || status == 4) {
        UiHandler.postDelayedForFragment(frag, new MineTabUpdateRunnable(frag, update), 0L);
      }
    }
  }

  public static void setHeaderHidden(NewMineTabFrag frag, Boolean hidden) {
    MineTabHeaderView statsHeader = frag.statsHeader;
    boolean visible = !hidden;
    ViewUtils.setVisible(statsHeader.divider, visible);
  }

  public static void bindAdVisibility(NewMineTabFrag frag, Boolean hidden) {
    ViewUtils.setVisible(frag.adView, !hidden);
  }

  /**
   * Chooses the likers row artwork. Requires frag.profile to be set already, since its active
   * state is read before any branch.
   */
  public static void bindHeaderBackground(NewMineTabFrag frag, ResponseTypes.CountSnapshot snapshot) {
    UserProfile7 firstProfile = CollectionUtils.firstOrNull(snapshot.profiles);
    MineTabHeaderView statsHeader = frag.statsHeader;
    int unread = snapshot.unread;
    boolean active = frag.profile.isActiveState();
    // When likers are available, an unread count with a first profile shows that profile's photo;
    // otherwise the image is hidden and the frame gets a plain background. When none are available
    // a bundled image picked by the active state is shown.
    if (!PickCardFactory.hasNoLikers()) {
      if (unread != 0 && firstProfile != null) {
        ViewUtils.setShown(statsHeader.headerImage, true);
        ViewUtils.setShown(statsHeader.headerOverlay, true);
        statsHeader.headerFrame.setBackgroundResource(2131233169);
        PutongApp.imageLoader.loadWithPriority(statsHeader.headerImage,
            firstProfile.photos.get(0).asPlayable().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
      } else {
        ViewUtils.setShown(statsHeader.headerImage, false);
        ViewUtils.setShown(statsHeader.headerOverlay, false);
        statsHeader.headerFrame.setBackgroundResource(2131231198);
      }
    } else {
      ViewUtils.setShown(statsHeader.headerImage, true);
      ViewUtils.setShown(statsHeader.headerOverlay, true);
      statsHeader.headerFrame.setBackgroundResource(2131233169);
      ImageLoader imageLoader = PutongApp.imageLoader;
      LocalImageLoader.loadResourceImage(statsHeader.headerImage, active ? 2131232629 : 2131232628, true);
    }
  }

  /**
   * Replaces the whole moment list with the page's items; a null page leaves the list empty but
   * still rebuilds the fixed today header and spacer.
   */
  public static void bindFeedPage(NewMineTabFrag frag, ResultHolder<Moment> feedPage) {
    frag.feedPage = feedPage;
    frag.feedItems.clear();
    if (feedPage != null) {
      frag.feedItems.addAll(feedPage.items);
    }

    NewMineTabFrag.FeedAdapter adapter = frag.adapter;
    adapter.items = frag.buildDisplayItems(frag.feedItems);
    adapter.notifyDataSetChanged();
    frag.count = 0;
    frag.positionCounts.clear();
  }

  /**
   * Plays three rotation phases back to back, 400ms, 720ms and 160ms, 1280ms in all: a tilt to 15
   * degrees, a damped swing down to -5, then back to 0. The tick value is not used.
   */
  public static void startWiggleAnimation(NewMineTabFrag frag, Long tick) {
    AnimatorFactory.sequence(
        AnimatorFactory.rotation(frag.wiggleIcon, View.ROTATION, 0L, 400L, new LinearInterpolator(),
            new float[]{0.0F, 15.0F}),
        AnimatorFactory.rotation(frag.wiggleIcon, View.ROTATION, 0L, 720L, new LinearInterpolator(),
            new float[]{15.0F, -10.0F, 10.0F, -9.0F, 9.0F, -8.0F, 8.0F, -7.0F, 7.0F, -5.0F}),
        AnimatorFactory.rotation(frag.wiggleIcon, View.ROTATION, 0L, 160L, new LinearInterpolator(),
            new float[]{-5.0F, 0.0F})).start();
  }

  public static void onAdClick(NewMineTabFrag frag, View view) {
    PutongApp.eventTracker.track(true, "navigation_view.ad.click", false, new Object[0]);
    frag.getHostActivity().startActivity(WebViewAct.createIntent(frag.getHostActivity(), "",
        "https://engine.tuifish.com/index/activity?appKey=YOUR_APP_KEY&adslotId=YOUR_ADSLOT_ID"));
  }

  public static void onShareClick(NewMineTabFrag frag, View view) {
    PutongApp.eventTracker.track(true, "self.share.click", false, new Object[0]);
    PopupDialogs.buildInviteShare(frag.getHostActivity(), "menu",
        CollectionUtils.arrayListOf(new ShareChannel[]{ShareChannel.wechat_moments}));
  }

  public static void onProfileInfoClick(NewMineTabFrag frag, View view) {
    // Ignored while the app bar is scrolled, so a fading header does not open the profile screen.
    if (!frag.collapsed) {
      PutongApp.eventTracker.track(true, "self.profile_information.click", false, new Object[0]);
      Intent intent = new Intent(frag.getHostActivity(), NewUI1ContainerActivity.class);
      intent.putExtra("fragmentName", ProfileFrag.class.getSimpleName());
      frag.startActivity(intent);
    }
  }

  public static void onProfilePictureClick(NewMineTabFrag frag, View view) {
    if (!frag.collapsed) {
      PutongApp.eventTracker.track(true, "self.profile_picture.click", false, new Object[0]);
      Intent intent = new Intent(frag.getHostActivity(), NewUI1ContainerActivity.class);
      intent.putExtra("fragmentName", ProfileFrag.class.getSimpleName());
      frag.startActivity(intent);
    }
  }

  /**
   * Passes the current collapsed state, unlike onVerificationClick below, which always passes
   * false.
   */
  public static void onVerifyClick(NewMineTabFrag frag, View view) {
    frag.openVerificationCenter(view, frag.collapsed);
  }

  public static void onProfileEditClick(NewMineTabFrag frag, View view) {
    if (!frag.collapsed) {
      PutongApp.eventTracker.track(true, "self.profile_edit.click", false, new Object[0]);
      Intent intent = new Intent(frag.getHostActivity(), NewUI1ContainerActivity.class);
      intent.putExtra("fragmentName", ProfileFrag.class.getSimpleName());
      frag.startActivity(intent);
    }
  }

  public static void onSettingsClick(NewMineTabFrag frag, View view) {
    PutongApp.eventTracker.track(true, "self.settings.click", false, new Object[0]);
    Intent intent = new Intent(frag.getHostActivity(), NewUI1ContainerActivity.class);
    intent.putExtra("fragmentName", SettingsFragOld.class.getSimpleName());
    frag.startActivity(intent);
  }

  /**
   * Loads the first photo of the given profile as a bitmap; the handler receives it
   * asynchronously.
   */
  public static void loadCoverImage(NewMineTabFrag frag, UserProfile7 profile) {
    PutongApp.imageLoader.loadBitmap(profile.photos.get(0).asPlayable().urlForWidth(DisplayUtils.dpToPx(42.0F)),
        new MineTabBitmapHandler(frag));
  }

  public static void onCreditScoreClick(NewMineTabFrag frag, View view) {
    Intent intent = new Intent(frag.getHostActivity(), NewUI1ContainerActivity.class);
    intent.putExtra("fragmentName", CreditScoreNewFrag.class.getSimpleName());
    frag.startActivity(intent);
    PutongApp.eventTracker.trackWithParams("mypoint.totalpoint.click", "groupname", AbTestFlags.getTtPoint4Tag(),
        "mode", "new_ui");
  }

  /**
   * Opens the verification center even while the bar is scrolled.
   */
  public static void onVerificationClick(NewMineTabFrag frag, View view) {
    frag.openVerificationCenter(view, false);
  }

  public static void onMessageListClick(NewMineTabFrag frag, View view) {
    PutongApp.eventTracker.track(true, "self.message_list.click", false, new Object[0]);
    // Request code 72 identifies this launch in onActivityResult.
    frag.startActivityForResult(new Intent(frag.getHostActivity(), MomentActivitiesAct.class), 72);
  }

  public static void onFeedbackClick(NewMineTabFrag frag, View view) {
    PutongApp.eventTracker.track(true, "self.feedback.click", false, new Object[0]);
    // Writing the flag here lets the preference subscription from the constructor update the
    // header.
    frag.feedbackClickedFlag.set(true);
    Activity activity = frag.getHostActivity();
    frag.startActivity(AccessTokenWebViewAct.createIntent(activity, activity.getString(2131691044),
        activity.getString(2131691045)));
  }

  public static void onLikersClick(NewMineTabFrag frag, View view) {
    PutongApp.eventTracker.track(true, "self.see.click", false, new Object[0]);
    // With likers available the likers screen opens; otherwise two or fewer likes show a toast,
    // and a larger or unknown count opens the likers page from the card factory. Reads
    // frag.profile.stats, so the profile must be bound.
    if (!PickCardFactory.hasNoLikers()) {
      frag.getHostActivity().startActivity(new Intent(frag.getHostActivity(), LikersAct.class));
    } else if (frag.profile.stats.likeCount != null && frag.profile.stats.likeCount <= 2L) {
      ToastUtil.showToast("目前喜欢你的人较少，快去划卡吧");
    } else {
      PickCardFactory.showLikersPage(frag.getHostActivity(), "personalInfo");
    }
  }

  public static void onVipClick(NewMineTabFrag frag, View view) {
    PutongApp.eventTracker.track(true, "self.vip.click", false, new Object[0]);
    frag.startActivity(VipAct.createIntent(frag.getHostActivity()));
  }

  public static void refreshFeedList(NewMineTabFrag frag) {
    frag.adapter.notifyDataSetChanged();
  }

  /**
   * Redraws only the row whose moment id matches the update's second value; header and spacer rows
   * are skipped because their moment is null.
   */
  public static void refreshChangedItem(NewMineTabFrag frag, Pair3 update) {
    Moment changed = (Moment) update.second;
    int position = -1;
    if (changed != null) {
      for (NewMineTabFrag.DisplayItem item : frag.displayItems) {
        if (item.feedItem == null || !item.feedItem.id.equals(changed.id)) {
          continue;
        }
        position = frag.displayItems.indexOf(item);
        break;
      }
    }

    // Position 0 is always the today header, so a match never lands there; -1 means no match and
    // nothing is redrawn.
    if (position > 0) {
      frag.adapter.notifyItemChanged(position);
    }
  }

  /**
   * Blurs with a 2dp radius and a tint colour off the calling thread, then posts the result to the
   * UI through a fragment-bound runnable.
   */
  public static void setBlurredCover(NewMineTabFrag frag, Bitmap bitmap) {
    if (bitmap != null && !bitmap.isRecycled()) {
      Bitmap blurred = BlurUtils.blur(bitmap, frag.getResources().getColor(2131100015), DisplayUtils.dpToPx(2.0F));
      UiHandler.postDelayedForFragment(frag, new MineTabBitmapRunnable(frag, blurred), 0L);
    }
  }

  public static void setCoverImage(NewMineTabFrag frag, Bitmap bitmap) {
    // Recycled bitmaps are skipped, because drawing one would throw.
    if (bitmap != null && !bitmap.isRecycled()) {
      frag.backgroundImage.setImageBitmap(bitmap);
    }
  }

  /**
   * Feed grid adapter. Holds one more position than there are display items: the last position is
   * the footer (104) or, when only the two fixed rows exist, the empty state (105).
   */
  public final class FeedAdapter extends ViewRecycleAdapter {
    List<NewMineTabFrag.DisplayItem> items = new ArrayList<>();

    @Override
    public final void bindItemView(View view, Object data, int viewType, int position) {
      NewMineTabFrag.DisplayItem item = (NewMineTabFrag.DisplayItem) data;
      if (viewType != 103 && viewType != 107) {
        if (viewType == 104) {
          ProfileHeaderView footerView = (ProfileHeaderView) view;
          boolean noMore = !NewMineTabFrag.this.hasMoreFeed();
          ViewUtils.setShown(footerView.footer, noMore);
          ViewUtils.setVisible(footerView.header, !noMore);
          ViewUtils.setVisible(footerView.divider, !noMore);
        } else if (viewType == 106 || viewType == 108) {
          MineTabPairView dateView = (MineTabPairView) view;
          boolean isMonth = viewType == 106;
          dateView.leftSlot.setText(item.time);
          ViewUtils.setShown(dateView.rightSlot, isMonth);
        }
      } else {
        AlbumPhotoView photoView = (AlbumPhotoView) view;
        PutongAct act = (PutongAct) NewMineTabFrag.this.getHostActivity();
        // The spacer tile acts as an add button: it shows its title and remove controls, hides the
        // cover and opens the send flow on tap.
        if (item.isSpacer()) {
          ViewUtils.setVisible(photoView.titleRow, true);
          ViewUtils.setVisible(photoView.removeButton, true);
          ViewUtils.setVisible(photoView.addButton, false);
          ViewUtils.setVisible(photoView.coverImage, false);
          ViewUtils.setOnClick(photoView, new AlbumSendClickListener(photoView, act));
        } else if (item.feedItem.media.size() > 0) {
          Media media = item.feedItem.media.get(0);
          if (media instanceof VideoInfo2) {
            ViewUtils.setVisible(photoView.addButton, true);
            ViewUtils.setVisible(photoView.titleRow, true);
            ImageInfo image = media.asPlayable();
            // Videos use the playable image when it has a URL; normal-processing images load a
            // sized JPEG on API 21 and later and a 90dp-wide URL before that, other kinds load as
            // animated images.
            if (image != null && image.url != null) {
              if (image.kind == ProcessingLevel.normal) {
                if (Build.VERSION.SDK_INT >= 21) {
                  PutongApp.imageLoader.loadImage(photoView.coverImage, image.sizedUrl(".jpg"));
                } else {
                  PutongApp.imageLoader.loadWithPriority(photoView.coverImage,
                      image.urlForWidth(DisplayUtils.dpToPx(90.0F)), true);
                }
              } else {
                PutongApp.imageLoader.loadAnimatedImage(photoView.coverImage, image.url);
              }
            } else if (!media.url.contains("http")) {
              PutongApp.imageLoader.loadAnimatedImage(photoView.coverImage, media.url);
            } else {
              ViewUtils.setVisible(photoView.titleRow, false);
              photoView.coverImage.setBackgroundColor(photoView.getResources().getColor(R.color.black));
            }
          } else {
            ViewUtils.setVisible(photoView.addButton, false);
            ViewUtils.setVisible(photoView.titleRow, false);
            PutongApp.imageLoader.loadWithPriority(photoView.coverImage,
                item.feedItem.media.get(0).asPlayable().urlForWidth(DisplayUtils.dpToPx(90.0F)), true);
          }

          // Normal moments open the detail on tap, moments still sending show a progress bar and
          // take no taps, and any other status shows the thumbnail marker with a different detail
          // listener.
          if (item.feedItem.getSendStatus() == MessageStatus.normal) {
            ViewUtils.setVisible(photoView.progressBar, false);
            ViewUtils.setVisible(photoView.thumbnail, false);
            ViewUtils.setOnClick(photoView, new AlbumDetailOpenListener(photoView, act, item));
          } else if (item.feedItem.getSendStatus() == MessageStatus.sending) {
            ViewUtils.setVisible(photoView.progressBar, true);
            ViewUtils.setVisible(photoView.thumbnail, false);
            ViewUtils.setOnClick((View) photoView, (View.OnClickListener) null);
          } else {
            ViewUtils.setVisible(photoView.progressBar, false);
            ViewUtils.setVisible(photoView.thumbnail, true);
            ViewUtils.setOnClick(photoView, new AlbumDetailClickListener(photoView, act, item));
          }
        }
      }
    }

    @Override
    public final View createItemView(ViewGroup parent, int viewType) {
      // Unknown types fall back to the same layout as the empty state.
      if (viewType != 103 && viewType != 107) {
        if (viewType == 105) {
          return LayoutInflater.from(NewMineTabFrag.this.getHostActivity())
              .inflate(2131427916, parent, false);
        } else if (viewType == 104) {
          return LayoutInflater.from(NewMineTabFrag.this.getHostActivity())
              .inflate(2131427917, parent, false);
        } else {
          return viewType != 106 && viewType != 108
              ? LayoutInflater.from(NewMineTabFrag.this.getHostActivity()).inflate(2131427916, parent, false)
              : LayoutInflater.from(NewMineTabFrag.this.getHostActivity()).inflate(2131427922, parent, false);
        }
      } else {
        return LayoutInflater.from(NewMineTabFrag.this.getHostActivity()).inflate(2131427921, parent, false);
      }
    }

    @Override
    public final int getCount() {
      // The extra 1 is the footer or empty-state slot from getItemViewType.
      return this.items != null ? 1 + this.items.size() : 1;
    }

    @Override
    public final void onItemBound(int position) {
      // load the next page when close to the end of the list
      if (NewMineTabFrag.this.hasMoreFeed()) {
        if (this.items != null && this.items.size() > 0) {
          if (this.items.size() - position <= 6) {
            PutongApp.userSession.searchManager.loadMore(PutongApp.accountManager.getUserId());
          }
        }
      }
    }

    @Override
    public final int getItemViewType(int position) {
      // Two items means only the fixed today header and spacer, so the slot after them becomes the
      // empty state instead of the footer.
      if (this.items.size() == 2 && position == 2) {
        return 105;
      }
      if (position >= this.items.size()) {
        return 104;
      }
      return this.items.get(position).type;
    }

    @Override
    public final Object getItem(int position) {
      // Returns null for the footer slot, so bindItemView gets no item for types 104 and 105.
      return position >= this.items.size() ? null : this.items.get(position);
    }
  }

  /**
   * One grid row: a moment for photo tiles, or a label for date headers, plus the view type.
   * Header and spacer rows keep a null moment.
   */
  public static final class DisplayItem {
    public Moment feedItem;
    String time;
    int type;

    public DisplayItem(Moment feedItem, String time, int type) {
      this.feedItem = feedItem;
      this.time = time;
      this.type = type;
    }

    public final boolean isSpacer() {
      return this.type == 107;
    }
  }
}
