/*
 * Shows the signed-in user's own profile page: a header with avatar, name, follower counts, VIP
 * and verification status, above a three-column grid of that user's moment media, grouped under
 * date rows and closed by a footer row. The constructor subscribes to preference, profile and
 * notification streams, each wrapped in a BindingOnSubscribe tied to this fragment. The static
 * helpers called from those subscriptions write into the views. inflateView fills the view fields
 * first, and then onViewReady builds the adapter, presenter, grid and header.
 * ProfileApi.requestMine feeds the first load and pull-to-refresh through FollowRefreshAction, and
 * onPositionBound asks for more items near the end of the list.
 */
package com.p1.mobile.putong.newui.profile;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.settings.SettingsAct;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.model.AppRecyclerView;
import app.model.AppTextView;
import app.model.AvatarClick;
import app.model.AvatarImageView;
import app.model.BadgeBinder;
import app.model.Colors;
import app.model.PutongApp;
import app.model.UserSession;
import app.model.DateItemView;
import app.model.DescriptionClick;
import app.model.DescriptionLayoutListener;
import app.model.DisplayUtils;
import app.model.FeedbackShownAction;
import app.model.FollowMoreAction;
import app.model.FollowMoreError;
import app.model.FollowPresenter;
import app.model.FollowRefreshAction;
import app.model.FollowRefreshError;
import app.model.FooterItemView;
import app.model.Formats;
import app.model.HeaderFooterAdapter;
import app.model.HeaderBar;
import app.model.HeaderFrameClick;
import app.model.ImageInfo;
import app.model.ProcessingLevel;
import app.model.InfoClick;
import app.model.LessInfoAction;
import app.model.ListEntry;
import app.model.MainThread;
import app.model.Media;
import app.model.MediaClick;
import app.model.MediaItemView;
import app.model.MemberClick;
import app.model.NotificationInfo;
import app.model.NotificationRequest;
import app.model.VideoInfo2;
import app.model.Pref;
import app.model.VipLevel;
import app.model.ProfileAction;
import app.model.ProfileApi;
import app.model.ProfileHeaderView;
import app.model.RefreshLayout;
import app.model.ScrollTopTask;
import app.model.SettingsClick;
import app.model.ShortcutClick;
import app.model.SignatureRowClick;
import app.model.SmallAvatarClick;
import app.model.SmallInfoClick;
import app.model.SmallMemberClick;
import app.model.SmallShortcutClick;
import app.model.Switches;
import app.model.UnreadCountAction;
import app.model.UnreadCountFunc;
import app.model.UserProfile7;
import app.model.UserProfile;
import app.model.ItemAdapter;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OperatorDistinctUntilChanged;

public class ProfileFollowFrag extends PutongFrag implements RefreshLayout.OnRefreshListener {
  private ProfileHeaderView headerView;

  private HeaderFooterAdapter headerAdapter;
  public View hintView;
  public FollowAdapter adapter;
  public UserProfile7 user;
  public RefreshLayout refreshLayout;
  public AvatarImageView avatarView;
  public AppTextView nameView;
  public AppRecyclerView recyclerView;
  public HeaderBar titleBar;
  public AppTextView settingsButton;
  public FollowPresenter presenter;
  public FrameLayout headerFrame;

  /**
   * Entries listed here make isNotHidden return false; the check uses List.contains, so it relies
   * on ListEntry equality.
   */
  public List<ListEntry> hiddenItems = new ArrayList<ListEntry>();

  /**
   * Reused buffer for getLocationInWindow. Index 1 holds the large avatar's y in window pixels,
   * and the scroll listener reads it.
   */
  private int[] location = new int[2];

  public static Pref clickFeedBackPref =
      new Pref("click_feed_back", Boolean.valueOf(false));

  /**
   * Starts at 0, so the first refreshIfStale call always passes the 10-second check and reloads.
   */
  private long lastRefreshTime;

  /**
   * Both thresholds are negative. The title bar appears only once the avatar's top has scrolled
   * above the window top by more than 42dp for the large header, or 15dp for the small one.
   */
  private static final int headerThresholdLarge = DisplayUtils.dp(-42);
  private static final int headerThresholdSmall = DisplayUtils.dp(-15);

  /**
   * All subscriptions are created in the constructor, before inflateView and onViewReady have
   * run.
   */
  public ProfileFollowFrag() {
    Observable<Boolean> feedbackStream = clickFeedBackPref.observe();
    BindingOnSubscribe feedbackBinding = new BindingOnSubscribe(this, feedbackStream);
    Observable.create(feedbackBinding).subscribe(new FeedbackShownAction(this));
    Observable<Boolean> lessInfoStream = ProfileLessInfoFrag.lessInfoPref.observe();
    BindingOnSubscribe lessInfoBinding = new BindingOnSubscribe(this, lessInfoStream);
    Observable.create(lessInfoBinding).subscribe(new LessInfoAction(this));
    // Profile updates for the session's own user id go through the nested ProfileAction to
    // bindProfile, so every emission re-binds the whole header.
    Observable<UserProfile7> profileStream = PutongApp.data.users.observeProfile(PutongApp.session.userId());
    BindingOnSubscribe profileBinding = new BindingOnSubscribe(this, profileStream);
    Observable.create(profileBinding).subscribe(new ProfileAction(this));
    UserSession data = PutongApp.data;
    Observable<NotificationInfo> notificationStream =
        data.notifications.observe(new NotificationRequest(data));
    BindingOnSubscribe notificationBinding = new BindingOnSubscribe(this, notificationStream);
    Observable boundNotifications = Observable.create(notificationBinding);
    // map the notifications to their unread count, then pass it through the stream operator
    UnreadCountFunc unreadCountFunc = UnreadCountFunc.INSTANCE;
    OnSubscribeMap unreadMapping = new OnSubscribeMap<>(boundNotifications, unreadCountFunc);
    Observable unreadStream = Observable.unsafeCreate(unreadMapping);
    // Distinct-until-changed keeps UnreadCountAction from firing again when a new notification
    // result carries the same unread count as the last one.
    Observable.Operator operator = OperatorDistinctUntilChanged.instance();
    Observable liftedUnread = unreadStream.lift(operator);
    liftedUnread.subscribe(new UnreadCountAction(this));
  }

  @Override public final void onViewReady(Bundle savedInstanceState) {
    super.onViewReady(savedInstanceState);
    // The adapter is created before the presenter and before the header adapter wraps it at the
    // end of this method.
    adapter = new FollowAdapter();
    presenter = new FollowPresenter(this);
    refreshLayout.setColorSchemeResources(2131297133,
        2131297129,
        2131297130,
        2131297131);
    refreshLayout.setOnRefreshListener(this);
    // The spinner is turned on before the first request, which is the same requestMine call that
    // onRefresh makes.
    refreshLayout.setRefreshing(true);

    // The presenter is copied to a local, so both callbacks hold the presenter that exists at
    // subscribe time.
    FollowPresenter refreshPresenter = presenter;
    ProfileApi.requestMine().subscribe(new FollowRefreshAction(refreshPresenter),
        new FollowRefreshError(refreshPresenter));
    // Three spans per row; the span lookup below decides which rows take all three.
    GridLayoutManager layoutManager = new GridLayoutManager(act(), 3);
    recyclerView.setLayoutManager(layoutManager);

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
      @Override public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (headerView != null) {
          // With no header yet, location keeps whatever value it held from the last measurement.
          headerView.largeAvatar.getLocationInWindow(location);
        }

        final int destThreshold;
        // A y of 0 is treated as not yet measured, so the title bar's visibility is left as it is.
        if (location[1] == 0) {
          // location not measured yet
          return;
        }

        if (Switches.useLargeHeader()) {
          destThreshold = headerThresholdLarge;
        } else {
          destThreshold = headerThresholdSmall;
        }
        if (location[1] < destThreshold) {
          ViewUtils.setVisible(titleBar, true);
        } else {
          ViewUtils.setVisible(titleBar, false);
        }
      }
    };
    // The listener list is created on first use before the listener is added to it directly.
    if (recyclerView.mScrollListeners == null) {
      recyclerView.mScrollListeners = new ArrayList<>();
    }
    recyclerView.mScrollListeners.add(scrollListener);
    recyclerView.ˏ(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent,
          final RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Each cell gets 3dp on every side, so neighbouring cells sit 6dp apart and the grid edges
        // 3dp in.
        outRect.set(DisplayUtils.dp(3), DisplayUtils.dp(3), DisplayUtils.dp(3),
            DisplayUtils.dp(3));
      }
    });
    // Passing recyclerView as parent with attach set to false gives the header proper layout
    // params without adding it to the list.
    headerView =
        (ProfileHeaderView) LayoutInflater.from(act()).inflate(2130969305,
            recyclerView, false);

    headerAdapter = new HeaderFooterAdapter(adapter) {
      @Override public final void setupSpanSizeLookup(final RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
          ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override public int getSpanSize(final int position) {
              // Position 0 is the header, so it spans the full row. Every later position maps to
              // adapter index position - 1; for example, grid position 1 is adapter item 0.
              if (position == 0) {
                return 3;
              } else {
                // Only type 2 (media) cells take one span, giving three per row. Date rows, the
                // footer and the empty-state row take all three spans.
                if (ProfileFollowFrag.this.adapter.getItemViewType(position - 1) != 2) {
                  return 3;
                } else {
                  return 1;
                }
              }
            }
          });
        }
      }
    };
    // The header is attached before setAdapter, so the first layout already includes it.
    headerAdapter.headerView = headerView;
    headerAdapter.adapter().notifyDataSetChanged();
    recyclerView.setAdapter(headerAdapter);

    headerFrame.setOnClickListener(new HeaderFrameClick(this));

    settingsButton.setOnClickListener(new SettingsClick(this));
  }

  public final void refreshIfStale() {
    long now = System.currentTimeMillis();
    // Reloads at most once every 10 seconds. For example, after a reload at t=100000 ms, a call at
    // 105000 is skipped and one at 110001 reloads.
    if (now - lastRefreshTime > 10 * 1000) {
      lastRefreshTime = System.currentTimeMillis();
      PutongApp.data.users.reload(PutongApp.session.userId(), false);
    }
  }

  @Override public final void onRefresh() {
    FollowPresenter refreshPresenter = presenter;
    ProfileApi.requestMine().subscribe(new FollowRefreshAction(refreshPresenter),
        new FollowRefreshError(refreshPresenter));
  }

  /**
   * The feedback hint shows only while the pref value is false; the pref starts as false, so the
   * hint stays visible until it is set to true.
   */
  public static void setHeaderShown(ProfileFollowFrag frag, Boolean shown) {
    if (frag.headerView != null) {
      ViewUtils.setVisible(frag.headerView.feedbackHint, !shown);
    }
  }

  public static void setHintVisible(ProfileFollowFrag frag, Boolean incomplete) {
    // The hint view is visible only when the passed flag is false.
    ViewUtils.setVisible(frag.hintView, !incomplete);
  }

  public static void bindProfile(ProfileFollowFrag frag, UserProfile7 user) {
    // Requires at least one picture: get(0) on an empty list throws, and the same holds for both
    // header variants below.
    PutongApp.images.display(frag.avatarView,
        user.pictures.get(0).image().urlForWidth(DisplayUtils.dp(42)), true);
    frag.nameView.setText(user.name);
    ProfileHeaderView header = frag.headerView;
    Act context = (Act) header.getContext();
    // Both layouts live in the same header. The switch shows the large one, and only the branch
    // matching it is bound.
    ViewUtils.setVisible(header.largeHeader, Switches.useLargeHeader());
    ViewUtils.setVisible(header.extraEntry, Switches.showExtraEntry());
    if (Switches.useLargeHeader()) {
      // A changed description unfolds the text view up to 100 lines. The layout listener added
      // below then measures it again.
      if (!TextUtils.equals(header.lastDescription, user.description)) {
        header.folded = false;
        header.descriptionView.setMaxLines(100);
        header.invalidate();
      }
      header.signatureRow.setOnClickListener(new SignatureRowClick(header));
      header.descriptionView.setText(user.description);
      BadgeBinder.bind(context, user, header.largeBadges, true, true);
      PutongApp.images.display(header.largeAvatar,
          user.pictures.get(0).image().urlForWidth(DisplayUtils.dp(42)), true);
      header.largeName.setText(user.name);
      header.descriptionView.getViewTreeObserver()
          .addOnGlobalLayoutListener(new DescriptionLayoutListener(header));
      // This overwrites the text set a few lines above. An empty or null description gets a fixed
      // grey placeholder; otherwise the real text is shown in a dark color.
      if (TextUtils.isEmpty(user.description)) {
        header.descriptionView.setText("\u7528\u8d70\u5fc3\u7684\u7b7e\u540d\u6253\u52a8\u5bf9\u7684\u4eba\uff01");
        header.descriptionView.setTextColor(Colors.parseColor("#9AA5B1"));
      } else {
        header.descriptionView.setText(user.description);
        header.descriptionView.setTextColor(Colors.parseColor("#383e46"));
      }
      header.descriptionView.setOnClickListener(new DescriptionClick(context));
      header.largeCounter.setText(String.valueOf(user.count));
      header.largeInfoButton.setOnClickListener(new InfoClick(context));
      header.largeAvatar.setOnClickListener(new AvatarClick(context));
      header.largeMemberButton.setOnClickListener(new MemberClick(header, user, context));
      header.largeShortcutButton.setOnClickListener(new ShortcutClick(context));
      header.largeFollowerCount.setText(Formats.formatCount(user.stats.social.counts.followers));
      header.largeFollowingCount.setText(Formats.formatCount(user.stats.social.counts.following));
      // The delta is the current follower count minus the header's stored lastFollowerCount. It is
      // shown as a badge only when nonzero.
      int delta = user.stats.social.counts.followers
          - header.lastFollowerCount.get().intValue();
      if (delta != 0) {
        ViewUtils.setVisible(header.largeFollowerDelta, true);
        if (delta > 0) {
          // Positive values are capped with a plus sign, so 130 - 20 = 110 shows "+99". Negative
          // values are floored at -99, and String.valueOf already adds the minus sign, so -5 shows
          // "-5".
          int clamped = delta > 99 ? 99 : delta;
          header.largeFollowerDelta.setText(String.format("+%d", Integer.valueOf(clamped)));
        } else {
          int clamped = delta < -99 ? -99 : delta;
          header.largeFollowerDelta.setText(String.valueOf(clamped));
        }
        LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams) header.largeFollowerDelta.getLayoutParams();
        // The left margin is -dp(16 - len*4), where len is the follower count text's length (1 if
        // null). A 3-character count gives -dp(4) and pulls the badge left. A 4-character count
        // gives 0, and a 5-character count gives +dp(4).
        layoutParams.setMargins(-DisplayUtils.dp(16 - (header.largeFollowerCount.getText() == null
            ? 1 : header.largeFollowerCount.getText().length()) * 4), 0, 0, 0);
        header.largeFollowerDelta.setLayoutParams(layoutParams);
      } else {
        ViewUtils.setVisible(header.largeFollowerDelta, false);
      }
    } else {
      // Screens wider than 480 physical pixels let the small name use 5 ems, while narrower ones
      // allow 3.
      header.smallName.setMaxEms(DisplayUtils.metrics().widthPixels > 480 ? 5 : 3);
      BadgeBinder.bind(context, user, header.smallBadges, true, true);
      PutongApp.images.display(header.smallAvatar,
          user.pictures.get(0).image().urlForWidth(DisplayUtils.dp(42)), true);
      header.smallName.setText(user.name);
      header.smallInfoButton.setOnClickListener(new SmallInfoClick(context));
      header.smallAvatar.setOnClickListener(new SmallAvatarClick(context));
      header.smallMemberButton.setOnClickListener(new SmallMemberClick(header, user, context));
      header.smallShortcutButton.setOnClickListener(new SmallShortcutClick(context));
      header.smallFollowerCount.setText(Formats.formatCount(user.stats.social.counts.followers));
      header.smallFollowingCount.setText(Formats.formatCount(user.stats.social.counts.following));
      // Same follower-delta badge logic as the large header, applied to the small header's views.
      int delta = user.stats.social.counts.followers
          - header.lastFollowerCount.get().intValue();
      if (delta != 0) {
        ViewUtils.setVisible(header.smallFollowerDelta, true);
        if (delta > 0) {
          int clamped = delta > 99 ? 99 : delta;
          header.smallFollowerDelta.setText(String.format("+%d", Integer.valueOf(clamped)));
        } else {
          int clamped = delta < -99 ? -99 : delta;
          header.smallFollowerDelta.setText(String.valueOf(clamped));
        }
        LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams) header.smallFollowerDelta.getLayoutParams();
        layoutParams.setMargins(-DisplayUtils.dp(16 - (header.smallFollowerCount.getText() == null
            ? 1 : header.smallFollowerCount.getText().length()) * 4), 0, 0, 0);
        header.smallFollowerDelta.setLayoutParams(layoutParams);
      } else {
        ViewUtils.setVisible(header.smallFollowerDelta, false);
      }
    }
    // A null liked-by count, or one below 3, shows fixed placeholder texts instead of the number.
    if (user.stats.likedByCount != null && user.stats.likedByCount >= 3L) {
      header.likedByTitle.setText(String.format("%s\u4eba\u559c\u6b22\u6211", String.valueOf(user.stats.likedByCount)));
      header.likedBySubtitle.setText("\u60f3\u77e5\u9053\u8c01\u559c\u6b22\u4f60\uff1f");
    } else {
      header.likedByTitle.setText("\uff1f\uff1f\uff1f\u559c\u6b22\u6211");
      header.likedBySubtitle.setText("\u5feb\u53bb\u5212\u5361\uff0c\u89e3\u9501\u88ab\u559c\u6b22\u6570\u5b57");
    }
    long vipRemaining = user.vipRemaining();
    boolean hadVip = user.hadVip();
    // There are three cases. An active VIP shows the formatted expiry date, a user who never had
    // VIP gets fixed text, and an expired VIP shows the day count toDays returns for the negated
    // vipRemaining.
    String vipText = user.isVipActive()
        ? String.format("%s\u5230\u671f", Formats.dayFormat.format(new Date(user.getVipExpiry(VipLevel.vip))))
        : !hadVip ? "5\u9879\u7279\u6743\u7b49\u4f60\u6765\u62ff"
        : String.format("VIP\u5df2\u8fc7\u671f%s\u5929", Long.valueOf(ProfileHeaderView.toDays(-vipRemaining)));
    header.vipStatus.setText(vipText);
    header.verifyStatus.setText(user.isVerified() ? "\u5df2\u8ba4\u8bc1" : "\u771f\u4eba\u8ba4\u8bc1");
  }

  public static void updateBadge(ProfileFollowFrag frag, Integer badgeCount) {
    ProfileHeaderView header = frag.headerView;
    // Unboxing a null badgeCount throws here. A count of 0 or less hides the badge, and counts
    // above 99 show "99+".
    int count = badgeCount;
    ViewUtils.setVisible(header.unreadBadge, count > 0);
    if (count > 99) {
      header.unreadBadge.setText("99+");
    } else {
      header.unreadBadge.setText(String.valueOf(count));
    }
  }

  public static Integer getUnreadCount(NotificationInfo response) {
    return response.counts.unread;
  }

  public static void onHeaderAction(ProfileFollowFrag frag, View v) {
    // Scrolling is posted to the main thread through ScrollTopTask rather than done inside the
    // click.
    MainThread.post(new ScrollTopTask(frag));
  }

  public static void onSettingsClick(ProfileFollowFrag frag, View v) {
    // The tap is tracked before the settings activity starts.
    PutongApp.tracker.track(true, "self.settings.click", false);
    frag.startActivity(new Intent(frag.act(), SettingsAct.class));
  }

  public static Boolean isNotHidden(ProfileFollowFrag frag, ListEntry handle) {
    return !frag.hiddenItems.contains(handle);
  }

  public static void scrollToTop(ProfileFollowFrag frag) {
    frag.recyclerView.ꜟॱ(0);
  }

  @Override public final View inflateView(final LayoutInflater inflater, final ViewGroup container) {

    // ViewUtils are found by child position, so reordering the layout's children breaks these casts.
    View view = inflater.inflate(2130969303, container, false);
    ViewGroup viewGroup = (ViewGroup) view;
    headerFrame = (FrameLayout)viewGroup.getChildAt(0);
    titleBar = (HeaderBar)((ViewGroup) viewGroup.getChildAt(0)).getChildAt(0);
    avatarView = (AvatarImageView)((ViewGroup)((ViewGroup) viewGroup.getChildAt(0)).getChildAt(0)).getChildAt(0);
    nameView = (AppTextView)((ViewGroup)((ViewGroup) viewGroup.getChildAt(0)).getChildAt(0)).getChildAt(1);
    settingsButton = (AppTextView)((ViewGroup)((ViewGroup) viewGroup.getChildAt(0)).getChildAt(1)).getChildAt(0);
    hintView = ((ViewGroup)((ViewGroup) viewGroup.getChildAt(0)).getChildAt(1)).getChildAt(1);
    refreshLayout = (RefreshLayout)((ViewGroup) view).getChildAt(1);
    recyclerView = (AppRecyclerView) view.findViewById(2131756561);
    return view;
  }

  /**
   * Adapter for the grid below the header. It has one slot per presenter item plus one trailing
   * slot, which holds the footer, or the empty-state view when there are no items.
   */
  public final class FollowAdapter extends ItemAdapter {

    public List<FollowPresenter.Item> items = new ArrayList<>();

    public
    FollowAdapter() {
      super();
    }

    /**
     * Positions at or past the end return null; the trailing slot is such a position.
     */
    @Override public final Object getItem(final int position) {
      FollowPresenter.Item item;
      if (position >= items.size()) {
        item = null;
      } else {
        item = items.get(position);
      }
      return item;
    }

    @Override public final int getCount() {
      return items.size() + 1;
    }

    /**
     * An empty list returns type 4 for every position, and with getCount at 1 that gives a single
     * empty-state row. Otherwise the last position is the footer (3), date headers are 1 and all
     * other items are media cells (2).
     */
    @Override public final int getItemViewType(final int position) {
      if (items.size() <= 0) {
        return 4;
      }
      int type;
      FollowPresenter.Item item = (FollowPresenter.Item) getItem(position);
      if (position >= items.size()) {
        type = 3;
      } else if (item.isDateHeader()) {
        type = 1;
      } else {
        type = 2;
      }
      return type;
    }

    @Override public final View createView(final ViewGroup parent, final int viewType) {
      View view;
      if (viewType == 1) {
        view = LayoutInflater.from(act())
            .inflate(2130968864, parent, false);
      } else if (viewType == 2) {
        view = LayoutInflater.from(act())
            .inflate(2130968863, parent, false);
      } else if (viewType == 3) {
        view = LayoutInflater.from(act())
            .inflate(2130968862, parent, false);
      } else {
        view = LayoutInflater.from(act())
            .inflate(2130968861, parent, false);
      }
      return view;
    }

    @Override @SuppressWarnings("deprecation") public final void bindView(final View view, final Object object,
        final int type, final int position) {
      FollowPresenter.Item item = (FollowPresenter.Item) object;
      if (type == 1) {
        DateItemView dateView = (DateItemView) view;
        String timeString = item.time;
        dateView.dateText.setText(timeString);
      } else if (type == 2) {
        MediaItemView mediaView = (MediaItemView) view;
        // A moment with no media binds nothing and sets no click listener on this cell.
        if (item.moment.media.size() > 0) {
          Media media = item.moment.media.get(0);
          if (media instanceof VideoInfo2) {
            ViewUtils.setVisible(mediaView.overlayMark, true);
            ViewUtils.setVisible(mediaView.overlayCover, true);
            ImageInfo image = media.image();
            if (image != null && image.url != null) {
              // With a usable video cover, normal-level images load the ".jpg" suffixed URL on
              // Lollipop and up, and a 90dp-wide URL below it. Other processing levels use the raw
              // URL.
              if (image.kind == ProcessingLevel.normal) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                  PutongApp.images.show(mediaView.image, image.urlWithSuffix(".jpg"));
                } else {
                  PutongApp.images.display(mediaView.image, image.urlForWidth(DisplayUtils.dp(90)), true);
                }
              } else {
                PutongApp.images.show(mediaView.image, image.url);
              }
            } else if (!media.url.contains("http")) {
              PutongApp.images.show(mediaView.image, media.url);
            } else {
              ViewUtils.setVisible(mediaView.overlayCover, false);
              mediaView.image.setBackgroundColor(mediaView.getResources().getColor(R.color.black));
            }
          } else {
            ViewUtils.setVisible(mediaView.overlayMark, false);
            ViewUtils.setVisible(mediaView.overlayCover, false);
            PutongApp.images.display(mediaView.image, item.moment.media.get(0).image().urlForWidth(DisplayUtils.dp(90)), true);
          }
          mediaView.image.setOnClickListener(new MediaClick(mediaView, item));
        }
      } else if (type == 3) {
        FooterItemView footer = (FooterItemView) view;
        // The footer reads the fragment's user field and shows its no-user view when that field is
        // null or has an empty id.
        boolean noUser = user == null || TextUtils.isEmpty(user.id);
        ViewUtils.setVisible(footer.noUserView, noUser);
        ViewUtils.setVisible(footer.userView, !noUser);
      }
    }

    @Override public final void onPositionBound(final int position) {
      // Asks for more when the bound position is within 10 of the item count. With 30 items,
      // binding position 20 (30 - 20 = 10) requests and 19 does not. Each qualifying bind makes
      // its own request.
      if (hasUserId() && items.size() > 0 && items.size() - position <= 10) {
        FollowPresenter morePresenter = ProfileFollowFrag.this.presenter;
        // The request uses the user held by the presenter's fragment. hasUserId checks this
        // fragment's user field.
        ProfileApi.requestFor(morePresenter.frag.user)
            .subscribe(new FollowMoreAction(morePresenter), FollowMoreError.INSTANCE);
      }
    }

    private boolean hasUserId() {
      return (user != null && !TextUtils.isEmpty(user.id));
    }
  }

  /**
   * Hands each own profile the session gives to bindProfile. Nested, as app.model's ProfileAction
   * is the profile page's action enum.
   */
  static final class ProfileAction implements app.model.Action1<UserProfile7> {
    /**
     * Held so that call can pass this fragment to the static bindProfile.
     */
    private final ProfileFollowFrag frag;

    ProfileAction(ProfileFollowFrag frag) {
      this.frag = frag;
    }

    @Override public final void call(UserProfile7 user) {
      bindProfile(frag, user);
    }
  }

  /**
   * Hands the refreshed own profile to the presenter. Nested, as app.model's FollowRefreshAction
   * is the photo album header's.
   */
  static final class FollowRefreshAction implements app.model.Action1<UserProfile7> {
    /**
     * Fixed at construction, so a refresh already in flight reports to the presenter that existed
     * when it was started.
     */
    private final FollowPresenter presenter;

    FollowRefreshAction(FollowPresenter presenter) {
      this.presenter = presenter;
    }

    @Override public final void call(UserProfile7 user) {
      presenter.onRefreshed(user);
    }
  }
}
