/*
 * Drives the suggested live-square list. Every load yields a Pair3 of a MergeableRoomState and a
 * tab list, and the results end up on pageSubject, which keeps the latest pair. refresh and
 * scheduleRefresh reload the first page, the auto-refresh ticks re-fetch the shown rooms, and
 * loadMore appends the next cursor page. The static access methods are the steps that their helper
 * functions call back into. The inherited loading flag keeps loadMore and the timer-driven loads
 * from overlapping, and the observers clear it.
 */
package app.model;

import android.text.TextUtils;

import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.newui.live.square.fragments.LiveSquareSuggestedFrag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.BehaviorSubject;
import rx.internal.operators.OperatorDistinctUntilChanged;
import app.model.ObserveOnIoMapper;

public final class SuggestedPresenter extends BaseSquarePresenter {
   /**
    * Because this is a BehaviorSubject, each new subscriber gets the latest page pair, and the
    * merge steps can read that pair back through getValue.
    */
   public BehaviorSubject<Pair3<MergeableRoomState, List<TabRow>>> pageSubject = BehaviorSubject.create();
   /**
    * Set by bind and nulled by release; the refresh callbacks check it because a load can finish
    * after release.
    */
   public LiveSquareSuggestedFrag frag;

   /**
    * Appends the next cursor page. It does nothing without a location, with an empty nextCursor,
    * or while loading is set, so a second call made during a pending fetch is ignored.
    */
   public final void loadMore() {
      if (this.location != null && !TextUtils.isEmpty(this.location.links.nextCursor) && !this.loading) {
         this.loading = true;
         // zip pairs the fetchMore and fetchMeta results, in order, into Pair3s of state and tabs.
         Observable<Pair3<MergeableRoomState, List<TabRow>>> morePage = Observable.zip(PutongApp.userSession.liveService.fetchMore(this.location, this.requestParams.name), PutongApp.userSession.liveService.fetchMeta(this.requestParams.name), PairFunc2.instance);
         LiveSquareSuggestedFrag currentFrag = this.frag;
         ObservableSupplier source = new ObservableSupplier(currentFrag, morePage);
         Observable.unsafeCreate(new BindingOnSubscribe(currentFrag, source)).doOnNext(new MoreLoadedAction(this)).subscribe(new Observer<Object>() {
            @Override
            public final void onCompleted() {
            }

            @Override
            public final void onError(Throwable e) {
               // A failed fetch only clears the flag; the shown page stays.
               loading = false;
            }

            @Override
            public final void onNext(Object value) {
               Pair3 nextPage = (Pair3) value;
               Object latest = NotificationLite.next(pageSubject.getValue());
               Pair3 previousPage = (Pair3) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null);
               // The new page is merged onto the shown one with false as the flag and replaces it;
               // previousPage is null if no page has been published yet.
               pageSubject.onNext(LiveListUtils.mergeResults(previousPage, nextPage, false));
               loading = false;
            }
         });
      }
   }

   public final void bind(LiveSquareSuggestedFrag frag) {
      this.frag = frag;
      this.loadConfig();
   }

   /**
    * Starts periodic refreshes every refreshIntervalSec seconds; each tick reaches access$14700
    * through RefreshTickFunc.
    */
   public final void scheduleAutoRefresh() {
      LiveSquareSuggestedFrag currentFrag = this.frag;
      Observable ticks = Observable.interval(refreshIntervalSec, TimeUnit.SECONDS);
      Observable.Operator tickOperator = OperatorDistinctUntilChanged.instance();
      Observable liftedTickSource = ticks.lift(tickOperator);
      Observable liftedTicks = liftedTickSource;
      Observable refreshes = ObserveOnIoMapper.instance.call(liftedTicks).flatMap(new RefreshTickFunc(this));
      ObservableSupplier source = new ObservableSupplier(currentFrag, refreshes);
      Observable deferred = Observable.unsafeCreate(new BindingOnSubscribe(currentFrag, source));
      Observable.Operator deferredOperator = OperatorDistinctUntilChanged.instance();
      // Consecutive equal results, such as two DefaultHolder.INSTANCE placeholders in a row, reach
      // the observer only once.
      Observable liftedSource = deferred.lift(deferredOperator);
      Subscription subscription = liftedSource.subscribe(new Observer<Object>() {
         @Override
         public final void onError(Throwable e) {
            loading = false;
         }

         @Override
         public final void onNext(Object value) {
            loading = false;
         }

         @Override
         public final void onCompleted() {
         }
      });
      // Held in pendingSubs, which release clears.
      this.pendingSubs.add(subscription);
   }

   /**
    * Reloads the first page. Unlike loadMore and the timer paths, it does not check loading. It
    * reads frag without a null check, so bind must have run first.
    */
   public final void refresh(boolean showLoading) {
      PutongApp.userSession.liveService.setLoading(showLoading);
      this.loading = true;
      this.frag.swipeRefresh.setRefreshing(true);
      LiveSquareSuggestedFrag currentFrag = this.frag;
      LoadCallable3 loadCallable = new LoadCallable3(this);
      // LoadCallable3 builds the load only at subscription, and PresenterInitAction stores the
      // page's roomInfo as location before the observer publishes the page.
      Observable.unsafeCreate(new BindingOnSubscribe(currentFrag, loadCallable)).doOnNext(new PresenterInitAction(this)).subscribe(new Observer<Object>() {
         @Override
         public final void onNext(Object value) {
            Pair3 page = (Pair3) value;
            if (frag != null) {
               frag.onPageShown();
            }

            pageSubject.onNext(page);
            // Clears refreshSubs, where scheduleRefresh keeps its pending timed reloads.
            refreshSubs.clear();
            loading = false;
         }

         @Override
         public final void onError(Throwable e) {
            if (frag != null) {
               LiveSquareSuggestedFrag shownFrag = frag;
               shownFrag.swipeRefresh.setRefreshing(false);
               // Shows the error view and hides the list and the loading view, as the fragment does
               // itself; 0 is VISIBLE and 4 is INVISIBLE in the Android View API.
               shownFrag.errorView.setVisibility(0);
               shownFrag.recyclerView.setVisibility(4);
               shownFrag.loadingView.setVisibility(4);
            }

            loading = false;
         }

         @Override
         public final void onCompleted() {
         }
      });
   }

   /**
    * Builds the first-page load without subscribing to it: fetchPage and fetchMeta are zipped into
    * Pair3s, and PageLoadedAction runs on each. refresh, access$10800 and access$14200 each build
    * a new one.
    */
   final Observable<Pair3<MergeableRoomState, List<TabRow>>> buildLoadObservable() {
      return Observable.zip(PutongApp.userSession.liveService.fetchPage(this.requestParams.name, -1, 30), PutongApp.userSession.liveService.fetchMeta(this.requestParams.name), PairFunc2.instance).doOnNext(new PageLoadedAction(this));
   }

   /**
    * Schedules one reload after delayMs milliseconds; a negative delay schedules nothing.
    */
   public final void scheduleRefresh(long delayMs) {
      if (delayMs >= 0L) {
         LiveSquareSuggestedFrag currentFrag = this.frag;
         Observable<Long> timer = Observable.timer(delayMs, TimeUnit.MILLISECONDS);
         // At the tick, RefreshStartFunc calls access$10800, which either starts the load or
         // returns the placeholder when a load is already running.
         Observable refreshes = ObserveOnIoMapper.instance.call(timer).flatMap(new RefreshStartFunc(this));
         ObservableSupplier source = new ObservableSupplier(currentFrag, refreshes);
         Subscription subscription = Observable.unsafeCreate(new BindingOnSubscribe(currentFrag, source)).subscribe(new Observer<Object>() {
            @Override
            public final void onError(Throwable e) {
               loading = false;
            }

            @Override
            public final void onNext(Object value) {
               refreshSubs.clear();
               // A placeholder means another load holds the flag, so the flag stays set. Example:
               // a tick during a user refresh yields DefaultHolder.INSTANCE, and loading stays
               // true until that refresh's observer clears it.
               if (value != DefaultHolder.INSTANCE) {
                  loading = false;
               }
            }

            @Override
            public final void onCompleted() {
            }
         });
         // Held in refreshSubs, which a successful refresh clears.
         this.refreshSubs.add(subscription);
      }
   }

   /**
    * Calls the inherited clearRefreshSubscriptions and clears pendingSubs, then drops the fragment
    * so that callbacks which check frag skip their view updates.
    */
   public final void release() {
      this.clearRefreshSubscriptions();
      this.pendingSubs.clear();
      this.frag = null;
   }

   /**
    * Keeps the page's roomInfo in location so later calls can read its next cursor.
    */
   static void access$9000(SuggestedPresenter presenter, Pair3 page) {
      presenter.location = ((MergeableRoomState) page.first).roomInfo;
   }

   /**
    * Same assignment as access$9000.
    */
   static void access$10500(SuggestedPresenter presenter, Pair3 page) {
      presenter.location = ((MergeableRoomState) page.first).roomInfo;
   }

   /**
    * Start step of a scheduled reload. If loading is set, it returns the placeholder and starts
    * nothing. Otherwise it sets the flag and maps the load through PageEmitAction.
    */
   static Observable access$10800(SuggestedPresenter presenter, Long tick) {
      Observable result;
      if (presenter.loading) {
         result = Observable.just(DefaultHolder.INSTANCE);
      } else {
         presenter.loading = true;
         Observable page = presenter.buildLoadObservable();
         PageEmitAction emit = new PageEmitAction(presenter);
         OnSubscribeMap mapped = new OnSubscribeMap<>(page, emit);
         result = Observable.unsafeCreate(mapped);
      }
      return result;
   }

   static void access$11500(SuggestedPresenter presenter, Pair3 page) {
      presenter.location = ((MergeableRoomState) page.first).roomInfo;
   }

   /**
    * Takes location from a state rather than from a pair.
    */
   static void access$12900(SuggestedPresenter presenter, MergeableRoomState state) {
      presenter.location = state.roomInfo;
   }

   // pages on from the current cursor when there is one, else reloads the first page
   static Observable access$14200(SuggestedPresenter presenter, List ranking) {
      // With a cursor, fetchMore runs only when loading is clear, and the placeholder is returned
      // otherwise. Without a cursor the flag is not checked, and RankingRefreshFunc compares the
      // reloaded page with the shown one.
      return presenter.location != null && !TextUtils.isEmpty(presenter.location.links.nextCursor)
            ? presenter.location != null && !TextUtils.isEmpty(presenter.location.links.nextCursor) && !presenter.loading
                  ? PutongApp.userSession.liveService.fetchMore(presenter.location, presenter.requestParams.name).doOnNext(new RefreshMoreAction(presenter)).flatMap(new RefreshMoreMergeFunc(presenter, ranking)) : Observable.just(DefaultHolder.INSTANCE)
            : presenter.buildLoadObservable().flatMap(new RankingRefreshFunc(presenter, ranking));
   }

   // re-fetches the rooms currently shown
   static Observable access$14700(SuggestedPresenter presenter, Long tick) {
      // The NotificationLite wrap and unwrap yields pageSubject's latest pair, or null when it
      // holds none.
      Object latest = NotificationLite.next(presenter.pageSubject.getValue());
      boolean hasValue = NotificationLite.isNext(latest);
      Pair3 latestPage = (Pair3) (hasValue ? NotificationLite.getValue(latest) : null);
      MergeableRoomState first = latestPage != null ? (MergeableRoomState) latestPage.first : null;
      Observable result;
      // Proceeds only when idle and the shown page has rooms; the flag is set before fetching, and
      // the auto-refresh observer clears it.
      if (!presenter.loading && first != null && !CollectionUtils.isNullOrEmpty(first.users)) {
         presenter.loading = true;
         Object latestAgain = NotificationLite.next(presenter.pageSubject.getValue());
         if ((NotificationLite.isNext(latestAgain) ? NotificationLite.getValue(latestAgain) : null) != null && first != null && !CollectionUtils.isNullOrEmpty(first.users)) {
            // Example: a shown page of three rooms gives a list of three ids, and the list that
            // fetchBatch returns goes through ListLoadFunc to access$14200 as ranking.
            ArrayList ids = CollectionUtils.mapToList((Collection) first.users, (Func1) ItemIdMapper.instance);
            result = PutongApp.userSession.liveService.fetchBatch(ids).flatMap(new ListLoadFunc(presenter));
         } else {
            result = Observable.just(DefaultHolder.INSTANCE);
         }
      } else {
         // Nothing is emitted, so the observer does not clear the flag of a load still running.
         result = Observable.empty();
      }
      return result;
   }

   /** A synced page pair: as with every page this presenter loads, its roomInfo becomes location. */
   static void onPairSynced(SuggestedPresenter presenter, StatePair page) {
      access$9000(presenter, page);
   }

   /**
    * Stores the state's roomInfo as location through access$12900.
    */
   static void onStateUpdated(SuggestedPresenter presenter, MergeableRoomState state) {
      access$12900(presenter, state);
   }

   /** Another page pair of this presenter's loads: as with every page, its roomInfo becomes location. */
   static void onPairRemoved(SuggestedPresenter presenter, StatePair page) {
      access$10500(presenter, page);
   }
}
