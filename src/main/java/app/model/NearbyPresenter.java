/*
 * Drives the nearby square fragment. attach sets the fragment and loads config; refreshNearby
 * loads the first page through NearbyPageLoader and publishes it to resultSubject; loadMore merges
 * the next page into the held state; scheduleRefresh and startPeriodicRefresh run timed work. The
 * loading flag is shared by all of these, and reloadIfIdle and refreshLiveStates skip their
 * request while it is set. detach cancels both subscription sets and drops the fragment; the
 * static helpers take the presenter as an argument so callback classes can reach its state.
 */
package app.model;

import android.text.TextUtils;

import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.newui.live.square.fragments.LiveSquareNearbyFrag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.BehaviorSubject;
import rx.internal.operators.OperatorDistinctUntilChanged;

public final class NearbyPresenter extends BaseSquarePresenter {
  public LiveSquareNearbyFrag frag;
  /**
   * Holds the latest nearby state; loadMore and refreshLiveStates read its current value.
   */
  public BehaviorSubject<MergeableRoomState> resultSubject = BehaviorSubject.create();
  /** The same subject as resultSubject, under the name the room-state helpers use. */
  public final BehaviorSubject<MergeableRoomState> roomSubject = resultSubject;

  /**
   * Sets loading and shows the spinner before the request; this subscription is kept in neither
   * set, so detach does not cancel it.
   */
  public final void refreshNearby(boolean showLoading) {
    this.loading = true;
    this.frag.swipeRefresh.setRefreshing(true);
    // The argument is passed straight to the API's auto-refresh setting.
    PutongApp.userSession.liveApi.setAutoRefresh(showLoading);
    LiveSquareNearbyFrag liveSquareNearbyFrag = this.frag;
    NearbyPageLoader pageLoader = new NearbyPageLoader(this);
    Observable create = Observable.create(new BindingOnSubscribe(liveSquareNearbyFrag, pageLoader));
    ObserveOnIoMapper.instance.call(create).subscribe(new Observer() {
      @Override
      public final void onCompleted() {
      }

      @Override
      public final void onNext(Object obj) {
        MergeableRoomState mergeableRoomState = (MergeableRoomState) obj;
        if (NearbyPresenter.this.frag != null) {
          NearbyPresenter.this.frag.onPageShown();
        }
        NearbyPresenter.this.resultSubject.onNext(mergeableRoomState);
        NearbyPresenter.this.loading = false;
        // A fresh first page cancels any pending scheduled reload held in refreshSubs.
        NearbyPresenter.this.refreshSubs.clear();
      }

      @Override
      public final void onError(Throwable th) {
        // The fragment may already be gone after detach; otherwise the error view is shown and the
        // list and loading view are hidden (4 is INVISIBLE).
        if (NearbyPresenter.this.frag != null) {
          LiveSquareNearbyFrag liveSquareNearbyFrag2 = NearbyPresenter.this.frag;
          liveSquareNearbyFrag2.swipeRefresh.setRefreshing(false);
          liveSquareNearbyFrag2.errorView.setVisibility(0);
          liveSquareNearbyFrag2.recyclerView.setVisibility(4);
          liveSquareNearbyFrag2.loadingView.setVisibility(4);
        }
        NearbyPresenter.this.loading = false;
      }
    });
  }

  final Observable<MergeableRoomState> fetchNearbyPage() {
    // requestParams must be set through setRequestParams first, as its name is read here; each
    // page passes through ProfileLoadAction before it is emitted.
    return PutongApp.userSession.liveApi.fetchNearby(this.requestParams.name, -1, 30).doOnNext(new ProfileLoadAction(this));
  }

  public final void scheduleRefresh(Long reloadTime) {
    // Negative delays schedule nothing; 0 reloads at once, and 5000 reloads once after 5000 ms.
    if (reloadTime.longValue() < 0) {
      return;
    }
    LiveSquareNearbyFrag liveSquareNearbyFrag = this.frag;
    Observable<Long> we = Observable.timer(reloadTime.longValue(), TimeUnit.MILLISECONDS);
    Observable reload = ObserveOnIoMapper.instance.call(we).flatMap(new TimeoutHandler(this));
    ObservableSupplier binder = new ObservableSupplier(liveSquareNearbyFrag, reload);
    Subscription subscribe = Observable.create(new BindingOnSubscribe(liveSquareNearbyFrag, binder)).subscribe(new Observer() {
      @Override
      public final void onError(Throwable th) {
        NearbyPresenter.this.loading = false;
      }

      @Override
      public final void onNext(Object obj) {
        // Any emission clears refreshSubs, which also cancels this timer's own subscription.
        NearbyPresenter.this.refreshSubs.clear();
        // reloadIfIdle emits this placeholder when loading is already set; in that case the flag
        // belongs to the running request and stays set.
        if (obj != DefaultHolder.INSTANCE) {
          NearbyPresenter.this.loading = false;
        }
      }

      @Override
      public final void onCompleted() {
      }
    });
    // Kept in refreshSubs so clearRefreshSubscriptions, a fresh first page or detach cancels it.
    this.refreshSubs.add(subscribe);
  }

  public final void loadMore() {
    // Nothing to load without a location or a next-page link.
    if (this.location == null || TextUtils.isEmpty(this.location.links.nextPage)) {
      return;
    }
    this.loading = true;
    LiveSquareNearbyFrag liveSquareNearbyFrag = this.frag;
    Observable<MergeableRoomState> fetchNearbyMore = PutongApp.userSession.liveApi.fetchNearbyMore(this.location, this.requestParams.name);
    ObservableSupplier binder = new ObservableSupplier(liveSquareNearbyFrag, fetchNearbyMore);
    Observable.create(new BindingOnSubscribe(liveSquareNearbyFrag, binder)).doOnNext(new StateUpdater(this)).subscribe(new Observer() {
      @Override
      public final void onNext(Object obj) {
        MergeableRoomState mergeableRoomState = (MergeableRoomState) obj;
        // Expects resultSubject to hold a state already, as the new page is merged into it and
        // that same object is published again.
        Object state = NearbyPresenter.this.resultSubject.getValue();
        MergeableRoomState current = (MergeableRoomState) (state);
        current.mergeFrom(mergeableRoomState);
        NearbyPresenter.this.resultSubject.onNext(current);
        NearbyPresenter.this.loading = false;
      }

      @Override
      public final void onError(Throwable th) {
        NearbyPresenter.this.loading = false;
      }

      @Override
      public final void onCompleted() {
      }
    });
  }

  public final void startPeriodicRefresh() {
    LiveSquareNearbyFrag liveSquareNearbyFrag = this.frag;
    // The period is read from refreshIntervalSec at this moment, so loadConfig through attach must
    // run first for a configured interval to apply.
    Observable we = Observable.interval(this.refreshIntervalSec, TimeUnit.SECONDS);
    Observable.Operator operator = OperatorDistinctUntilChanged.instance();
    Observable lift = we.lift(operator);
    Observable ticks = lift;
    Observable refresh = ObserveOnIoMapper.instance.call(ticks).flatMap(new LocationUpdateMapper(this));
    ObservableSupplier binder = new ObservableSupplier(liveSquareNearbyFrag, refresh);
    Observable create = Observable.create(new BindingOnSubscribe(liveSquareNearbyFrag, binder));
    Observable.Operator operator2 = OperatorDistinctUntilChanged.instance();
    // Consecutive equal results, such as repeated placeholders, are dropped.
    Observable lift2 = create.lift(operator2);
    Subscription subscribe = lift2.subscribe(new Observer() {
      @Override
      public final void onError(Throwable th) {
        NearbyPresenter.this.loading = false;
      }

      @Override
      public final void onNext(Object obj) {
        // LiveStateUpdateFunc clears loading when the states come; a skipped tick's placeholder leaves it.
      }

      @Override
      public final void onCompleted() {
      }
    });
    // Kept in pendingSubs, which detach clears; clearRefreshSubscriptions leaves it running.
    this.pendingSubs.add(subscribe);
  }

  public final void attach(LiveSquareNearbyFrag f) {
    this.frag = f;
    // loadConfig runs after the fragment is set, so later refreshes use the configured intervals.
    loadConfig();
  }

  public final void detach() {
    clearRefreshSubscriptions();
    // Both sets are cleared before the fragment is dropped; the refreshNearby callbacks check frag
    // for null.
    this.pendingSubs.clear();
    this.frag = null;
  }

  /**
   * Stores the state's roomInfo as the paging location read by loadMore and loadNextPage.
   */
  static void rememberLocation(NearbyPresenter presenter, MergeableRoomState state) {
    presenter.location = state.roomInfo;
  }

  // Reloads the first page unless a request is already running.
  static Observable reloadIfIdle(NearbyPresenter presenter, Long tick) {
    Observable observable;
    // While a request runs, the placeholder is emitted instead of a second request; otherwise
    // loading is set here and the first page is mapped through PublishResultFunc.
    if (presenter.loading) {
      observable = Observable.just(DefaultHolder.INSTANCE);
    } else {
      presenter.loading = true;
      Observable page = presenter.fetchNearbyPage();
      PublishResultFunc publish = new PublishResultFunc(presenter);
      OnSubscribeMap onSubscribe = new OnSubscribeMap<>(page, publish);
      observable = Observable.unsafeCreate(onSubscribe);
    }
    return observable;
  }

  /**
   * Same as rememberLocation.
   */
  static void storeLocation(NearbyPresenter presenter, MergeableRoomState state) {
    presenter.location = state.roomInfo;
  }

  /**
   * Same as rememberLocation.
   */
  static void saveLocation(NearbyPresenter presenter, MergeableRoomState state) {
    presenter.location = state.roomInfo;
  }

  // Refreshes the live states of the rooms currently shown.
  static Observable refreshLiveStates(NearbyPresenter presenter, Long tick) {
    Object latest = presenter.resultSubject.getValue();
    MergeableRoomState current = (MergeableRoomState) (latest);
    Observable observable;
    // Needs an idle presenter and a held state with users; their ids, taken with IdExtractor, go
    // to one fetchLiveStates call. Otherwise the placeholder is emitted.
    if (!presenter.loading && current != null && !CollectionUtils.isNullOrEmpty(current.users)) {
      presenter.loading = true;
      ArrayList ids = CollectionUtils.map((Collection) current.users, (Func1) IdExtractor.INSTANCE);
      observable = PutongApp.userSession.liveApi.fetchLiveStates(ids).flatMap(new LiveStateUpdateFunc(presenter));
    } else {
      observable = Observable.just(DefaultHolder.INSTANCE);
    }
    return observable;
  }

  // Continues with the next page when one is known, else loads the first page.
  static Observable loadNextPage(NearbyPresenter presenter, List list) {
    // With a next-page link, more rooms are fetched when idle, else the placeholder is emitted;
    // without one, the first page is fetched whatever the loading flag is and merged with the
    // given list.
    return presenter.location != null && !TextUtils.isEmpty(presenter.location.links.nextPage)
        ? presenter.location != null && !TextUtils.isEmpty(presenter.location.links.nextPage) && !presenter.loading
        ? PutongApp.userSession.liveApi.fetchNearbyMore(presenter.location, presenter.requestParams.name).doOnNext(new ReloadLocationAction(presenter)).flatMap(new MergeMoreFunc(presenter, list)) : Observable.just(DefaultHolder.INSTANCE)
        : presenter.fetchNearbyPage().flatMap(new MergeFirstPageFunc(presenter, list));
  }

  static void access$11500(NearbyPresenter presenter, MergeableRoomState state) {
    rememberLocation(presenter, state);
  }

  static void applyRoomState(NearbyPresenter presenter, MergeableRoomState state) {
    storeLocation(presenter, state);
  }

  static void updateRoomState(NearbyPresenter presenter, MergeableRoomState state) {
    saveLocation(presenter, state);
  }

  static Observable access$12900(NearbyPresenter presenter, Long tick) {
    return refreshLiveStates(presenter, tick);
  }

  static Observable reloadOnTimeout(NearbyPresenter presenter, Long tick) {
    return reloadIfIdle(presenter, tick);
  }

  static Observable access$14200(NearbyPresenter presenter, List list) {
    return loadNextPage(presenter, list);
  }
}
