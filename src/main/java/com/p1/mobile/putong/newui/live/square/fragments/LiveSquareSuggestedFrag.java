/*
 * Shows recommended live rooms as a two-column grid of cards, with full-width rows from a TabRow
 * list mixed in and a full-width footer. bindPresenter sets up a SuggestedPresenter and routes its
 * page results to SuggestedResultAction. showPage and setData store the state and rows in
 * SuggestedAdapter, which rebuilds its items list through buildItems. Banner rows hold a nested
 * horizontal list whose clicks open the link's jump URL. Reload timing follows the same paths as
 * the nearby tab, and page-view tracking reads a lazily built TrackConfig.
 */
package com.p1.mobile.putong.newui.live.square.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.R;

import java.util.ArrayList;
import java.util.List;

import app.model.PutongApp;
import app.model.Collection2;
import app.model.CollectionUtils;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.GridScrollListener;
import app.model.IdMatchFilter;
import app.model.IdMatcher;
import app.model.ListItemHolder;
import app.model.LiveCardAdapter;
import app.model.LiveEnterClick;
import app.model.LiveEventTracker;
import app.model.LiveListUtils;
import app.model.LiveRoom;
import app.model.LiveSettings;
import app.model.LiveSpecialCard;
import app.model.MediaLink2;
import app.model.MergeableRoomState;
import app.model.NonNullPredicate;
import app.model.OrderFilter;
import app.model.RefreshLayout;
import app.model.SchemeHelper;
import app.model.SuggestedBundleAction;
import app.model.SuggestedPageAction;
import app.model.SuggestedPresenter;
import app.model.SuggestedRefreshAction;
import app.model.SuggestedResultAction;
import app.model.TabRow;
import app.model.ToLiveCardMapper;
import app.model.TrackConfig;
import app.model.UserProfile7;
import app.model.ViewRecycleAdapter;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;
import app.model.ObserveOnIoMapper;

public class LiveSquareSuggestedFrag extends LiveSquareBaseFrag implements
    RefreshLayout.OnRefreshListener {

  /**
   * Cards take one of the two spans; rows and the footer take both.
   */
  private final int spanCount = 2;
  private SuggestedPresenter presenter3 = new SuggestedPresenter();
  private final String tag = LiveSquareSuggestedFrag.class.getSimpleName();

  public LiveSquareSuggestedFrag() {
    // The adapter field below has no initializer, so this assignment is the one the page uses.
    adapter = new SuggestedAdapter();
    subscribeBundleWithAction(new SuggestedBundleAction(this), new SuggestedRefreshAction(this));
  }

  public static void bindPresenter(LiveSquareSuggestedFrag suggestedFrag, Bundle bundle) {
    // Same chain as the nearby tab. Pages from pageSubject pass the default order filter, are
    // bound to the page through ObservableSupplier and BindingOnSubscribe, lose nulls, and go
    // through ObserveOnIoMapper to SuggestedResultAction.
    suggestedFrag.presenter3.setRequestParams(suggestedFrag.tabInfo);
    suggestedFrag.presenter3.bind(suggestedFrag);
    SuggestedPresenter presenter = suggestedFrag.presenter3;
    LiveSquareSuggestedFrag boundFrag = presenter.frag;
    Observable pages = presenter.pageSubject;
    OrderFilter orderFilter = OrderFilter.getDefault();
    Observable combined = pages.lift(orderFilter);
    Observable ordered = combined;
    ObservableSupplier boundSource = new ObservableSupplier(boundFrag, ordered);
    Observable bound = Observable.create(new BindingOnSubscribe(boundFrag, boundSource));
    NonNullPredicate nonNullPredicate = NonNullPredicate.INSTANCE;
    OnSubscribeFilter filtered = new OnSubscribeFilter<>(bound, nonNullPredicate);
    Observable nonNull = Observable.unsafeCreate(filtered);
    (ObserveOnIoMapper.instance.call(nonNull))
        .subscribe(new SuggestedResultAction(presenter));
  }

  /**
   * Counts grid items, rows included, not users. With 20 users and 2 rows getCount is 23, so a
   * last visible position of 17 or more loads the next page.
   */
  public static void onScrollPositionChanged(LiveSquareSuggestedFrag frag, Integer integer,
      Integer integer1) {
    // Load the next page when the last visible item is close to the end
    if (integer1.intValue() >= frag.adapter.getCount() - 6) {
      frag.presenter3.loadMore();
    }
  }

  public static void releasePresenter(LiveSquareSuggestedFrag suggestedFrag) {
    // Only the presenter is released; the presenter and adapter references stay set.
    suggestedFrag.presenter3.release();
  }


  SuggestedAdapter adapter;

  @Override
  public void onViewReady(Bundle savedInstanceState) {
    super.onViewReady(savedInstanceState);
    final GridLayoutManager layoutManager = new GridLayoutManager(getHostActivity(), spanCount);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int i) {
        switch (adapter.getItemViewType(i)) {
          case 0:
          default:
            return 1;
          case 1:
          case 2:
            return 2;
        }
      }
    });
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    RecyclerView list = recyclerView;
    GridScrollListener scrollListener = new GridScrollListener(new SuggestedPageAction(this)::call);
    list.addOnScrollListener(scrollListener);
    swipeRefresh.setOnRefreshListener(this);
  }

  public void showPage(MergeableRoomState data, List<TabRow> tabRowList) {
    setData(data, tabRowList);
  }

  /**
   * Without live settings, the spinner stops, the error view shows and the adapter is left
   * untouched.
   */
  public void setData(MergeableRoomState data, List<TabRow> tabRowList) {
    Object latest = NotificationLite.next(PutongApp.core.liveRepo.liveSettingSubject.getValue());
    LiveSettings liveSetting =
        (LiveSettings) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null);
    if (liveSetting == null) {
      new NullPointerException("LiveSetting is Null!");
      swipeRefresh.setRefreshing(false);
      errorView.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.INVISIBLE);
      loadingView.setVisibility(View.INVISIBLE);
      return;
    }
    // The empty check runs before buildItems, which can still drop a user.
    showContent(!CollectionUtils.isNullOrEmpty(data.users));
    adapter.data = data;
    adapter.liveSetting = liveSetting;
    // data and recommends must be set before buildItems, which reads data.users and recommends.
    adapter.recommends = tabRowList;
    adapter.items.clear();
    adapter.buildItems();
    adapter.hasMore = data.isDirty();
    adapter.notifyDataSetChanged();
  }

  public void onPageShown() {
    swipeRefresh.setRefreshing(false);
    if (pageTracker.tracked) {
      // The event name comes from trackParams, so an overriding createTrackParams changes it.
      PutongApp.eventTracker.track(true, trackParams().pageViewEvent, false, new Object[0]);
    }
  }

  @Override
  public void onRefresh() {
    presenter3.refresh(true);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (getUserVisibleHint()) {
      presenter3.refresh(false);
    }
    // scheduleAutoRefresh runs whether or not the page is visible.
    presenter3.scheduleAutoRefresh();
  }

  @Override
  void refreshIfStale() {
    // No data means an immediate reload; otherwise the page reloads once it has been hidden longer
    // than getCacheLimit seconds, compared in milliseconds.
    if (adapter.data == null) {
      presenter3.refresh(false);
    } else if ((SystemClock.elapsedRealtime() - hiddenTime)
        > presenter3.getCacheLimit() * 1000) {
      presenter3.refresh(false);
    }
  }

  @Override
  void refreshAfterInterval(final long hiddenTime, final long visibleTime) {
    // The first argument is the STOP time and the second the START time. With a 60 s limit, 75 s
    // stopped reloads at once, while 15 s stopped schedules a reload in 45000 ms.
    long interval = visibleTime - hiddenTime;
    presenter3.clearRefreshSubscriptions();
    if (interval >= presenter3.getCacheLimit() * 1000) {
      presenter3.refresh(false);
    } else {
      presenter3.scheduleRefresh(presenter3.getCacheLimit() * 1000 - interval);
    }
  }

  @Override
  public void refresh() {
    if (presenter3 != null) {
      presenter3.refresh(true);
    }
  }

  /**
   * Covers the items list plus one footer position, and also receives clicks from the nested
   * banner lists.
   */
  public final class SuggestedAdapter extends ViewRecycleAdapter implements
      LiveCardAdapter.ItemClickListener {

    List<TabRow> recommends;
    MergeableRoomState data;
    LiveSettings liveSetting;
    boolean hasMore;

    /**
     * Grid model rebuilt by buildItems. Position n maps to items[n], except the last position,
     * which is the footer.
     */
    List<ListItemHolder> items = new ArrayList<>();
    /** The page this adapter belongs to, as the item click listeners reach it. */
    public final LiveSquareBaseFrag fragment = LiveSquareSuggestedFrag.this;

    SuggestedAdapter() {
    }

    @Override
    public final void bindItemView(final View view, final Object o, final int viewType,
        final int position) {
      final ListItemHolder holder = (ListItemHolder) o;
      switch (viewType) {
        default:
          return;
        case 0:
          if (!(view instanceof LiveSpecialCard)) {
            return;
          }
          // Read from items at this position, the same holder passed in as o.
          final LiveRoom live = items.get(position).live;
          final LiveSpecialCard card = (LiveSpecialCard) view;
          String id = live.anchor.id;
          // Distance comes from the profile looked up with the anchor id; cover and title come
          // from the message looked up with the room id.
          UserProfile7 gift = CollectionUtils
              .findFirst(data.gifts, new IdMatchFilter(id));
          if (gift != null) {
            card.setDistance(gift);
          }
          id = live.room.id;
          final IdMatcher roomMatcher = new IdMatcher(id);
          Collection2 message = CollectionUtils.findFirst(data.messages, m -> (Boolean) roomMatcher.ˋᶥ(m));
          if (message != null) {
            card.setLiveCoverImage(message.cover.image.url);
            card.setLiveName(message.title);
          }
          if (!CollectionUtils.isNullOrEmpty(live.specialLabels)) {
            card.setSpecialLabel(live.specialLabels.get(0), liveSetting);
          }
          card.setAudienceAmount(Long.toString(Math.round(live.memberCount)));
          // indexOfLive gives the position among users, not in the grid. A card at grid position
          // 4, behind one row at position 2, is user 3 and is tracked as 4 once incremented; a
          // missing room yields -1 and is tracked as 0.
          int index = indexOfLive(live);
          if (pageTracker.tracked) {
            index++;
            LiveEventTracker.trackLiveCardNoNetwork("live_recommend.live.show", live.id,
                live.anchor.id, live.room.id, index);
          }
          ViewUtils.setOnClick(view, new LiveEnterClick(this,
              live));
          ViewUtils.setShown(card.notLiveMark, !LiveListUtils.isLiveOrSuspended(live));
          return;
        case 1:
          if (!(view instanceof RecyclerView)) {
            return;
          }
          // Each bind gives the nested list a new horizontal layout manager and a LiveCardAdapter
          // over the holder's banner, with this adapter receiving its clicks. A holder without a
          // banner leaves the view as it was.
          if (holder.banner != null) {
            RecyclerView list = ((RecyclerView) view);
            list.setLayoutManager(
                new LinearLayoutManager(getHostActivity(), LinearLayoutManager.HORIZONTAL, false));
            LiveCardAdapter cardAdapter = new LiveCardAdapter(holder.banner);
            cardAdapter.clickListener = this;
            list.setAdapter(cardAdapter);
          }
          return;
        case 2:
          setViewShown(view, hasMore);
          return;
      }
    }

    /**
     * Linear scan of data.users by id: the first match wins, and the result is -1 when there is
     * none.
     */
    public final int indexOfLive(LiveRoom liveRoom) {
      int index = -1;
      for (int i = 0; i < data.users.size(); i++) {
        LiveRoom room = data.users.get(i);
        if (room.id.equals(liveRoom.id)) {
          index = i;
          break;
        }
      }
      return index;
    }

    @Override
    public final View createItemView(final ViewGroup root, final int viewType) {
      switch (viewType) {
        default:
          return null;
        case 0:
          LiveSpecialCard card = (LiveSpecialCard) LayoutInflater.from(root.getContext())
              .inflate(2131427668, root, false);
          final ViewGroup.LayoutParams layoutParams = card.getLayoutParams();
          // Two columns share the width less three 8 dp gaps. At 1080 px and 24 px per 8 dp, that
          // is (1080 - 72) / 2 = 504 px.
          layoutParams.height =
              (ViewUtils.getScreenWidth() - DisplayUtils.dpToPx(8.0F) * (1 + spanCount))
                  / spanCount;
          card.setLayoutParams(layoutParams);
          return card;
        case 1:
          return LayoutInflater.from(root.getContext())
              .inflate(2131427664, root, false);
        case 2:
          View emoji = LayoutInflater.from(root.getContext())
              .inflate(2131427392, root, false);
          ((EmoticonTextView) emoji
              .findViewById(R.id.recycle_item_bottom_hint))
              .setText("- 已显示全部 -");
          return emoji;
      }
    }

    @Override
    public final int getItemViewType(final int position) {
      // Positions other than the footer are cards when their holder reports isVisible(), and rows
      // otherwise.
      if (position == getCount() - 1) {
        return 2;
      }
      if (items.get(position).isVisible()) {
        return 0;
      }
      return 1;
    }

    @Override
    public final int getCount() {
      return items.size() + 1;
    }

    // Places each recommended row at its row index in the grid; when the live cards
    // leave an odd count, the last card is dropped so the row stays full.
    final void buildItems() {
      items.clear();
      // i counts rows placed so far, and n counts the cards.
      int i = 0;
      int n = 0;
      List<LiveRoom> users = data.users;
      if (!CollectionUtils.isNullOrEmpty(users)) {
        items.addAll(CollectionUtils
            .mapToList(users, ToLiveCardMapper.INSTANCE));
        n = users.size();
      }
      if (CollectionUtils.isNullOrEmpty(recommends)) {
        return;
      }
      List<TabRow> recommendList = recommends;
      for (TabRow row : recommendList) {
        // (2 + n - 1) / 2 is the number of card rows, rounded up, so a row goes inside the grid
        // while its rowIndex is below card rows plus rows already placed. Its index, rowIndex * 2
        // - i, counts two cards per earlier card row and one slot per earlier row: with n = 5,
        // rowIndex 1 goes to index 2.
        if (row.rowIndex < (2 + n - 1) / 2 + i) {
          items.add(row.rowIndex * 2 - i, new ListItemHolder(row));
          i += 1;
        } else if ((n % 2) == 0) {
          items.add(new ListItemHolder(row));
          i += 1;
        } else {
          // With n = 5 and one row already placed, rowIndex 5 is not below 3 + 1. The last card is
          // therefore removed from both items and data.users, leaving 4, and the row is appended;
          // later rows then take the even branch.
          items.remove(items.size() - 1);
          data.users.remove(data.users.size() - 1);
          n -= 1;
          items.add(new ListItemHolder(row));
          i += 1;
        }
      }
    }

    @Override
    public final Object getItem(int position) {
      if (position == getCount() - 1) {
        return null;
      } else {
        return items.get(position);
      }
    }

    @Override
    public final void onItemClick(final MediaLink2 link) {
      // Called from the nested LiveCardAdapter; the link's jumpUrl is parsed and opened from the
      // host activity.
      SchemeHelper
          .openUri(getHostActivity(), Uri.parse(link.jumpUrl));
    }
  }

  /**
   * Built once by trackParams and then reused.
   */
  private TrackConfig trackParams;

  /** The tab's tracking: its page-view and card-click events and its page name; tabs that reuse the list give their own. */
  protected TrackConfig createTrackParams() {
    TrackConfig.Builder params = new TrackConfig.Builder();
    params.pageViewEvent = "live_recommend.pageview";
    params.itemClickEvent = "live_recommend.live.click";
    params.pageName = getPageName();
    return params.build();
  }

  public final TrackConfig trackParams() {
    // Built on first use, so an overriding createTrackParams and getPageName are read then, not at
    // construction.
    if (trackParams == null) {
      trackParams = createTrackParams();
    }
    return trackParams;
  }
}
