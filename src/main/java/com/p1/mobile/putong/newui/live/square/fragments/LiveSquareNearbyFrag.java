/*
 * Shows nearby live rooms as a three-column grid of cards with a full-width footer. bindPresenter
 * hands the tab to a NearbyPresenter and routes its filtered results to NearbyResultAction, and
 * rendered states arrive through render and setData, which fill NearbyAdapter. Reloads come from
 * the pull gesture, from becoming visible (onActivityCreated, refreshIfStale,
 * refreshAfterInterval) and from the presenter's periodic schedule. Scrolling near the end asks
 * the presenter for the next page. releasePresenter detaches the presenter and empties the list,
 * after which refresh() does nothing.
 */
package com.p1.mobile.putong.newui.live.square.fragments;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.R;

import java.util.ArrayList;

import app.model.PutongApp;
import app.model.Collection2;
import app.model.CollectionUtils;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.GridScrollListener;
import app.model.IdEqualsFilter;
import app.model.IdEqualsPredicate;
import app.model.LiveBasicCard;
import app.model.LiveClickListener;
import app.model.LiveEventTracker;
import app.model.LiveListUtils;
import app.model.LiveRoom;
import app.model.LiveSettings;
import app.model.MergeableRoomState;
import app.model.NearbyBundleAction;
import app.model.NearbyPairAction;
import app.model.NearbyPresenter;
import app.model.NearbyRefreshAction;
import app.model.NearbyResultAction;
import app.model.NonNullFilter;
import app.model.OrderFilter;
import app.model.RefreshLayout;
import app.model.UserProfile7;
import app.model.ViewRecycleAdapter;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;
import app.model.ObserveOnIoMapper;

public final class LiveSquareNearbyFrag extends LiveSquareBaseFrag implements
    RefreshLayout.OnRefreshListener {

  /**
   * Number of grid columns; the cover height divides by it, and the footer's span of 3 equals it.
   */
  private final int spanCount = 3;
  /**
   * Both this and the presenter are replaced by null in releasePresenter.
   */
  private NearbyAdapter adapter = new NearbyAdapter();
  private NearbyPresenter presenter2 = new NearbyPresenter();
  private final String tag = LiveSquareNearbyFrag.class.getSimpleName();

  public LiveSquareNearbyFrag() {
    // Registers a bundle action and a refresh action, each bound to this page, through the
    // inherited subscribeBundle.
    subscribeBundle(new NearbyBundleAction(this), new NearbyRefreshAction(this));
  }

  public static void bindPresenter(LiveSquareNearbyFrag nearbyFrag, Bundle bundle) {
    // Request parameters come from tabInfo, which is null unless the arguments carried the tab.
    nearbyFrag.presenter2.setRequestParams(nearbyFrag.tabInfo);
    nearbyFrag.presenter2.attach(nearbyFrag);
    NearbyPresenter presenter = nearbyFrag.presenter2;
    LiveSquareNearbyFrag attachedFrag = presenter.frag;
    Observable results = presenter.resultSubject;
    // Results pass the default order filter, are wrapped with the attached frag through ObservableSupplier and
    // BindingOnSubscribe, and drop nulls before reaching NearbyResultAction.
    OrderFilter orderFilter = OrderFilter.getDefault();
    Observable combined = results.lift(orderFilter);
    Observable ordered = combined;
    ObservableSupplier boundSource = new ObservableSupplier(attachedFrag, ordered);
    Observable bound = Observable.create(new BindingOnSubscribe(attachedFrag, boundSource));
    NonNullFilter nonNullFilter = NonNullFilter.INSTANCE;
    OnSubscribeFilter filtered = new OnSubscribeFilter<>(bound, nonNullFilter);
    Observable nonNull = Observable.unsafeCreate(filtered);
    (ObserveOnIoMapper.instance.call(nonNull))
        .subscribe(new NearbyResultAction(presenter));
  }

  /**
   * integer1 is the last visible position. With 30 users getCount is 31 (footer included), so
   * positions 25 and beyond ask the presenter for the next page.
   */
  public static void onScrollPositionChanged(LiveSquareNearbyFrag frag, Integer integer,
      Integer integer1) {
    // Load the next page when the last visible item is close to the end
    if (integer1.intValue() >= frag.adapter.getCount() - 6) {
      frag.presenter2.loadMore();
    }
  }

  public static void releasePresenter(LiveSquareNearbyFrag frag) {
    // Detaches the presenter, clears the list's adapter and drops both references; refresh()
    // checks for the null presenter.
    frag.presenter2.detach();
    frag.presenter2 = null;
    frag.recyclerView.setAdapter(null);
    frag.adapter = null;
  }

  public void render(MergeableRoomState data) {
    setData(data);
  }

  /**
   * Reads the current live settings first. When none are available, the spinner stops, only the
   * error view shows and the adapter keeps its previous state. Otherwise an empty user list shows
   * the loading container instead of the grid.
   */
  public void setData(MergeableRoomState data) {
    // NotificationLite.next wraps the subject's current value and isNext/getValue unwrap it, so
    // liveSetting stays null when the subject holds none.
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
    showContent(!CollectionUtils.isNullOrEmpty(data.users));
    adapter.data = data;
    // The footer's visibility follows hasMore, taken from the state's dirty flag.
    adapter.hasMore = data.isDirty();
    adapter.liveSetting = liveSetting;
    adapter.notifyDataSetChanged();
  }

  /**
   * Stops the pull spinner, and logs the nearby page view only while the page is tracked, that is,
   * visible.
   */
  public void onPageShown() {
    swipeRefresh.setRefreshing(false);
    if (pageTracker.tracked) {
      PutongApp.eventTracker.track(true, "live_nearby.pageview", false, new Object[0]);
    }
  }

  @Override
  void refreshIfStale() {
    // A page with no data always reloads. Otherwise it reloads once it has been hidden longer than
    // the cache limit, compared as seconds times 1000 against elapsed milliseconds: hidden 90 s
    // with a limit of 60 gives 90000 > 60000.
    if (adapter.data == null) {
      presenter2.refreshNearby(false);
    } else if ((SystemClock.elapsedRealtime() - hiddenTime)
        > presenter2.getCacheLimit() * 1000) {
      presenter2.refreshNearby(false);
    }
  }

  @Override
  public void onViewReady(Bundle savedInstanceState) {
    super.onViewReady(savedInstanceState);
    GridLayoutManager layoutManager = new GridLayoutManager(getHostActivity(), spanCount);
    // The footer (view type 1) spans all three columns; each card takes one.
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int i) {
        int i1;
        if (adapter.getItemViewType(i) == 1) {
          i1 = 3;
        } else {
          i1 = 1;
        }
        return i1;
      }
    });
    recyclerView.setLayoutManager(layoutManager);
    RecyclerView list = recyclerView;
    GridScrollListener scrollListener = new GridScrollListener(new NearbyPairAction(this)::call);
    list.addOnScrollListener(scrollListener);
    recyclerView.setAdapter(adapter);
    swipeRefresh.setOnRefreshListener(this);
  }

  @Override
  public void onRefresh() {
    // The pull gesture and refresh() pass true; the visibility and stale paths pass false.
    presenter2.refreshNearby(true);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Only a visible page loads at once; a hidden tab waits for setUserVisibleHint, while the
    // periodic refresh starts either way.
    if (getUserVisibleHint()) {
      presenter2.refreshNearby(false);
    }
    presenter2.startPeriodicRefresh();
  }

  @Override
  void refreshAfterInterval(final long hiddenTime, final long visibleTime) {
    // Per onPageEvent, hiddenTime is the STOP time and visibleTime the START time. Pending refresh
    // subscriptions are cleared before deciding. For example, 20 s stopped with a 60 s limit
    // reschedules in 40000 ms.
    long interval = visibleTime - hiddenTime;
    presenter2.clearRefreshSubscriptions();
    if (interval >= presenter2.getCacheLimit() * 1000) {
      presenter2.refreshNearby(false);
    } else {
      presenter2.scheduleRefresh(presenter2.getCacheLimit() * 1000 - interval);
    }
  }

  @Override
  public void refresh() {
    if (presenter2 != null) {
      presenter2.refreshNearby(true);
    }
  }

  /**
   * Positions 0 to users.size() - 1 are live cards (type 0), and the last position is the footer
   * (type 1); with no data it holds only the footer.
   */
  public final class NearbyAdapter extends ViewRecycleAdapter {

    MergeableRoomState data;
    boolean hasMore;
    LiveSettings liveSetting;

    NearbyAdapter() {
    }

    /** The screen this adapter fills. */
    public final LiveSquareNearbyFrag outer() {
      return LiveSquareNearbyFrag.this;
    }

    @Override
    public final void bindItemView(final View view, final Object o, final int i, final int p) {
      final LiveRoom live = ((LiveRoom) o);
      switch (i) {
        default:
          return;
        case 0:
          if (!(view instanceof LiveBasicCard)) {
            return;
          }
          LiveBasicCard card = ((LiveBasicCard) view);
          // The cover comes from the message looked up in data.messages with the room id. Distance
          // and name come from the profile looked up in data.gifts with the anchor id. Each is
          // skipped when not found.
          String id = live.room.id;
          Collection2 message = CollectionUtils
              .findFirst(data.messages, new IdEqualsFilter(id));
          String id1 = live.anchor.id;
          UserProfile7 gift = CollectionUtils
              .findFirst(data.gifts, new IdEqualsPredicate(id1));
          if (message != null) {
            card.setLiveCoverImage(message.cover.image.url);
          }
          if (gift != null) {
            card.setDistance(gift);
            card.setLiveName(gift.name);
          }
          if (!CollectionUtils.isNullOrEmpty(live.basicLabels)) {
            // Only the first basic label is shown, styled with the current live settings.
            card.setBasicLabel(live.basicLabels.get(0), liveSetting);
          }
          // The click listener gets the adapter position p, and tracking reports p + 1, so the
          // first card is 1.
          ViewUtils.setOnClick(view, new LiveClickListener(this,
              live, p));
          if (pageTracker.tracked) {
            LiveEventTracker
                .trackLiveCardNoNetwork("live_nearby.live.show", live.id, live.anchor.id,
                    live.room.id, p + 1);
          }
          // The not-live mark shows unless the room is live or suspended.
          ViewUtils.setShown(card.notLiveMark, !LiveListUtils.isLiveOrSuspended(live));
          return;
        case 1:
          setViewShown(view, hasMore);
          return;
      }
    }

    @Override
    public final View createItemView(final ViewGroup root, final int viewType) {
      switch (viewType) {
        default:
          return null;
        case 0:
          View view = LayoutInflater.from(root.getContext())
              .inflate(2131427666, root, false);
          View childAt = view.findViewById(R.id.live_cover);
          if (childAt != null) {
            ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
            // Three columns share the screen width less four 8 dp gaps. At 1080 px and 24 px per 8
            // dp, that is (1080 - 96) / 3 = 328 px.
            layoutParams.height =
                (ViewUtils.getScreenWidth() - DisplayUtils.dpToPx(8.0F) * 4) / spanCount;
            childAt.setLayoutParams(layoutParams);
          }
          return view;
        case 1:
          // The footer view gets a fixed bottom hint text; bindItemView shows or hides it by
          // hasMore.
          View emoji = LayoutInflater.from(root.getContext())
              .inflate(2131427392, root, false);
          ((EmoticonTextView) emoji
              .findViewById(R.id.recycle_item_bottom_hint))
              .setText("- 已显示全部 -");
          return emoji;
      }
    }

    @Override
    public final int getItemViewType(int position) {
      if (position == getCount() - 1) {
        return 1;
      }
      return 0;
    }

    @Override
    public final int getCount() {
      return data != null && data.users != null ? 1 + data.users.size() : 1;
    }

    @Override
    public final Object getItem(int position) {
      if (position == getCount() - 1) {
        // The footer has no item, so it binds with null.
        return null;
      } else {
        return data.users.get(position);
      }
    }
  }

  // The names the page's callback classes call; each forwards to the handler above.

  public static void handleBundle(LiveSquareNearbyFrag frag, Bundle bundle) {
    // bindPresenter does not read the bundle.
    bindPresenter(frag, bundle);
  }

  public static void handleRefresh(LiveSquareNearbyFrag frag) {
    // Releases the presenter rather than reloading.
    releasePresenter(frag);
  }

  public static void handleScrollPosition(LiveSquareNearbyFrag frag, Integer first, Integer last) {
    onScrollPositionChanged(frag, first, last);
  }
}
