package app.model;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * The user's coins: the wallet's state, the pages of coin records, and the event of a purchase
 * or a refresh that the coin screens listen to. The records come from the app's servers (GET wallet,
 * GET wallet/records).
 */
public final class CoinRecords {

    public final BehaviorSubject<AvailableStatus> availableStatusSubject = BehaviorSubject.create();
    public final BehaviorSubject<ResultHolder<CoinAction>> resultSubject = BehaviorSubject.create();
    private final PublishSubject<Object> events = PublishSubject.create();

    /** The coin events; asking for them also loads the wallet's state anew. */
    public final dWe<Object> getEventBus() {
        UserSession.start(dWe.of(ServerRequests.get("wallet").map(bundle -> bundle.data.coins).observeOn(AndroidSchedulers.mainThread())), availableStatusSubject::onNext);
        return dWe.of((Observable<Object>) events);
    }

    /** Loads the page of records after the paging, or the first page for null. */
    public final void loadMore(PagingInfo paging) {
        UserSession.start(dWe.of(ServerRequests.get("wallet/records").map(bundle -> new ResultHolder<>(bundle.data.coinTransactions, ListMeta.create())).observeOn(AndroidSchedulers.mainThread())), resultSubject::onNext);
    }

    /** The wallet's state; refresh loads it anew. */
    public final BehaviorSubject<AvailableStatus> coinBalance = availableStatusSubject;

    public final void refresh() {
        UserSession.start(dWe.of(ServerRequests.get("wallet").map(bundle -> bundle.data.coins).observeOn(AndroidSchedulers.mainThread())), availableStatusSubject::onNext);
    }
}
