/*
 * Keeps an in-memory list of cards, runs searches for more cards, and reports progress and results
 * to the session's notify manager. doSearch restarts a half-second poll that reports progress
 * counts 1 to 8, marks loading, and runs a task whose chain is assembled by buildSearchObservable.
 * The static steps then turn the response into a merged card list and publish labelled CardState
 * entries through cardsSubject. The fields cards, loading, pageLimit and pollSubscription are
 * shared by these chains and the poll. The result path and the error path both unsubscribe the
 * poll and null it. The forwarders at the end hand the steps to helper classes under other names.
 */
package app.model;

import android.text.TextUtils;

import com.p1.mobile.android.app.Act;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Subscription;
import rx.internal.util.ActionSubscriber;
import rx.functions.Actions;
import rx.internal.operators.OnSubscribeMap;

public final class CardSearcher extends ScopedSubscriber {

    /**
     * Mixed with each character's index and a per-call key by decodeString.
     */
    private static long stringKey = 7796710486396319324L;
    /**
     * Encoded character table that decodeString slices by offset and length.
     */
    private static char[] stringData = {};
    /**
     * Null means not loaded yet: checkCards then loads from the database and requestCardsFor does
     * nothing. An empty list means loaded with no cards.
     */
    List<Card> cards;

    /**
     * Latest poll count, from 1 to 8, or -1 right after startPolling. checkCards reports 10 while
     * it is 0 or below.
     */
    int pageLimit = -1;
    /**
     * Set by doSearch and cleared by onSearchError, by a non-empty onSearchResult or by
     * resetLoading. checkCards uses it to decide whether to report progress.
     */
    boolean loading = false;
    /**
     * Null whenever no poll runs. isPolling reads this to end the interval, so every stop path
     * must null it after unsubscribing.
     */
    Subscription pollSubscription;

    public CardSearcher(UserSession userSession) {
        super(userSession);
    }

    /**
     * A search runs unless cards holds at least one card with ussTags.cost set and at least one
     * without. A null or empty list, or one holding only one kind, searches. immediate is passed
     * on as needDelayLoad with hasInput false.
     */
    public final void refresh(Act activity, String str, boolean immediate) {
        boolean hasPersonal = false;
        boolean hasUssCard = false;
        if (!CollectionUtils.isNullOrEmpty(this.cards)) {
            Iterator<Card> it = cards.iterator();
            while (it.hasNext()) {
                Card card = it.next();
                if (!hasPersonal && card.ussTags.cost) {
                    hasPersonal = true;
                }
                if (!hasUssCard && !card.ussTags.cost) {
                    hasUssCard = true;
                }
            }
        }
        // both kinds of cards are already present
        if (hasUssCard && hasPersonal) {
            return;
        }
        doSearch(activity, str, immediate, false);
    }

    /**
     * Order matters: startPolling resets pageLimit and restarts progress before loading is set, so
     * checkCards never sees a stale count. Errors from the task go to ErrorListHandler and
     * ErrorHandler2.
     */
    public final void doSearch(Act act, String searchKey, boolean needDelayLoad, boolean hasInput) {
        PutongApp.userSession.notifyManager.resetState();
        startPolling();
        loading = true;
        long delayTime = 0L;
        // The 4000 ms delay applies only when cards are already loaded, the search has no input
        // and needDelayLoad is false. For example, refresh(act, key, false) with cards loaded
        // waits 4 s, while the hasInput=true call from onStoredCardsLoaded waits 0.
        if (!hasInput && cards != null && !needDelayLoad) {
            delayTime = 4000L;
        }
        owner.runTask(decodeString(16, 0, '\ubad8').intern(), 0, new FlaggedRecordCallable(this, searchKey, needDelayLoad, hasInput, delayTime, act), true).handle(ErrorListHandler.INSTANCE, new ErrorHandler2(this));
    }

    /**
     * Returns true when it dealt with the request itself: it starts a load for null cards,
     * republishes the last result, or reports progress while loading. It returns false only when
     * cards are loaded, nothing can be republished and no search is running.
     */
    public final boolean checkCards(boolean needUpdate) {
        if (this.cards == null) {
            // The loaded list reaches PageListTransform together with needUpdate. Errors go to
            // ErrorAction and values are ignored, so results act only through PageListTransform.
            Observable stream = Observable.fromCallable(DefaultValueTask.instance);
            Observable scheduled = ObserveOnIoMapper.instance.call(stream);
            OnSubscribeMap source = new OnSubscribeMap<>(scheduled, new PageListTransform(this, needUpdate));
            Observable mapped = Observable.unsafeCreate(source);
            mapped.subscribe(new ActionSubscriber(Actions.empty(), ErrorAction.INSTANCE, Actions.empty()));
            return true;
        }
        if (!CollectionUtils.isNullOrEmpty(this.cards)) {
            Object latest = PutongApp.userSession.notifyManager.cardsSubject.getValue();
            // Assumes cardsSubject holds a ResultHolder or null; any other value type throws
            // ClassCastException here.
            ResultHolder holder = (ResultHolder) (latest);
            if (holder != null && !CollectionUtils.isNullOrEmpty(holder.items)) {
                ListMeta listMeta = ListMeta.obtain();
                listMeta.type = 90;
                // Republishes the same items with meta type 90, unlike the 89 that onSearchResult
                // uses for fresh results.
                PutongApp.userSession.notifyManager.cardsSubject.onNext(new ResultHolder<>(holder.items, listMeta));
                return true;
            }
        }
        if (!this.loading) {
            return false;
        }
        ResponseTypes notifyManager = PutongApp.userSession.notifyManager;
        // Before the first poll tick pageLimit is -1, so 10 is reported instead.
        notifyManager.updateProgress(this.pageLimit <= 0 ? 10 : this.pageLimit);
        return true;
    }

    /**
     * Ignored until cards have been loaded. FetchPageTask gets searchKey, and its result is mapped
     * by ListReducer.
     */
    public final void requestCardsFor(String searchKey) {
        if (this.cards == null) {
            return;
        }
        Observable stream = Observable.fromCallable(new FetchPageTask(this, searchKey));
        Observable scheduled = ObserveOnIoMapper.instance.call(stream);
        OnSubscribeMap source = new OnSubscribeMap<>(scheduled, ListReducer.instance);
        Observable mapped = Observable.unsafeCreate(source);
        mapped.subscribe(new ActionSubscriber(Actions.empty(), ErrorAction.INSTANCE, Actions.empty()));
    }

    public final void debounceSearch() {
        // The LoadRecordTask result is delayed 400 ms on the computation scheduler before
        // UrlRequestFunction maps it.
        Observable stream = Observable.fromCallable(new LoadRecordTask(this)).delay(400L, TimeUnit.MILLISECONDS, Schedulers.computation());
        Observable scheduled = ObserveOnIoMapper.instance.call(stream);
        OnSubscribeMap source = new OnSubscribeMap<>(scheduled, UrlRequestFunction.instance);
        Observable mapped = Observable.unsafeCreate(source);
        mapped.subscribe(new ActionSubscriber(Actions.empty(), ErrorAction.INSTANCE, Actions.empty()));
    }

    /**
     * Cancels any earlier poll first so only one interval ever drives pageLimit. Ticks begin after
     * 500 ms, repeat every 500 ms, and continue only while RemoveByIdFunction allows. Each tick
     * goes to LongResultHandler.
     */
    private void startPolling() {
        pageLimit = -1;
        Subscription subscription = this.pollSubscription;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        this.pollSubscription = null;
        Observable ticks = Observable.interval(500L, 500L, TimeUnit.MILLISECONDS).takeWhile(new RemoveByIdFunction(this));
        this.pollSubscription = ObserveOnIoMapper.instance.call(ticks).subscribe(new LongResultHandler(this));
    }

    /**
     * Returns null when the stored JSON fails to parse, so callers must handle a null card.
     */
    static Card toCard(ResponseTypes.CardState card) {
        Card card2 = null;
        try {
            card2 = Card.jsonSchema.fromJson(card.json);
        } catch (Exception e) {
            return card2;
        }
        return card2;
    }

    public final boolean hasCards() {
        boolean z = false;
        if (this.cards != null && this.cards.size() > 0) {
            z = true;
        }
        return z;
    }

    /**
     * The FlaggedCallable result is delayed by delayTime ms on the computation scheduler,
     * flat-mapped by StringLoadMapper, then mapped by ListMapper4 with the activity. The chain is
     * only built here, not subscribed.
     */
    static Observable buildSearchObservable(CardSearcher searcher, String searchKey, boolean needDelayLoad, boolean hasInput, long delayTime, Act act) {
        Observable stream = Observable.fromCallable(new FlaggedCallable(searcher, searchKey, needDelayLoad, hasInput)).delay(delayTime, TimeUnit.MILLISECONDS, Schedulers.computation()).flatMap(new StringLoadMapper(searcher, needDelayLoad));
        Observable scheduled = ObserveOnIoMapper.instance.call(stream);
        OnSubscribeMap source = new OnSubscribeMap<>(scheduled, new ListMapper4(searcher, act));
        return Observable.unsafeCreate(source);
    }

    /**
     * The error itself is not inspected. Clearing loading and the poll stops progress reports and
     * lets checkCards return false again.
     */
    static void onSearchError(CardSearcher searcher, Throwable error) {
        searcher.loading = false;
        Subscription subscription = searcher.pollSubscription;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        searcher.pollSubscription = null;
    }

    static List loadStoredCards() {
        return PutongApp.userSession.database.cardDao.query(null, null, -1);
    }

    /**
     * Replaces cards with the stored list, then removes in place every card without ussTags.cost,
     * so the list passed in is changed too. If any cards remain, a search starts with no activity,
     * so an empty result shows no dialog, and with hasInput true, so there is no 4 s delay.
     */
    static DefaultHolder onStoredCardsLoaded(CardSearcher searcher, boolean needUpdate, List storedCards) {
        searcher.cards = storedCards;
        if (!CollectionUtils.isNullOrEmpty(searcher.cards)) {
            // only personal cards are kept
            Iterator<Card> it = searcher.cards.iterator();
            while (it.hasNext()) {
                if (!it.next().ussTags.cost) {
                    it.remove();
                }
            }
        }
        if (!CollectionUtils.isNullOrEmpty(searcher.cards)) {
            searcher.doSearch(null, decodeString(20, 29, '\0').intern(), false, true);
        } else {
            PutongApp.userSession.notifyManager.onCardsEmpty(needUpdate);
        }
        return DefaultHolder.INSTANCE;
    }

    /**
     * Deletes the card from the database through NameClearTask, then removes only the first
     * in-memory card with that id. cards must be non-null here.
     */
    static List removeCard(CardSearcher searcher, String cardId) {
        PutongApp.userSession.database.execute(new NameClearTask(cardId));
        Iterator<Card> it = searcher.cards.iterator();
        while (it.hasNext()) {
            if (it.next().id.equals(cardId)) {
                it.remove();
                break;
            }
        }
        return searcher.cards;
    }

    /**
     * An empty or null remainder resets the manager's cards and ends the searching state. Any
     * other list passes through unchanged.
     */
    static List onCardsRemoved(List remaining) {
        if (CollectionUtils.isNullOrEmpty(remaining)) {
            ResponseTypes notifyManager = PutongApp.userSession.notifyManager;
            notifyManager.resetCards();
            PutongApp.userSession.notifyManager.setSearching(false);
        }
        return remaining;
    }

    static DefaultHolder clearCards(CardSearcher searcher) {
        // An empty list rather than null, so checkCards treats the cards as loaded and does not
        // reload them from the database.
        searcher.cards = new ArrayList<>();
        PutongApp.userSession.database.execute(NoopTask.INSTANCE);
        return DefaultHolder.INSTANCE;
    }

    static DefaultHolder onCardsCleared(DefaultHolder result) {
        PutongApp.userSession.notifyManager.resetCards();
        PutongApp.userSession.notifyManager.setSearching(false);
        return result;
    }

    static Boolean isPolling(CardSearcher searcher, Long tick) {
        return searcher.pollSubscription != null;
    }

    /**
     * tick starts at 0, so count runs 1, 2, and so on. Ticks 0 to 7 store and report counts 1 to
     * 8. Tick 8 (count 9, about 4.5 s after start), or a poll already cleared, unsubscribes and
     * ends polling.
     */
    static void onPollTick(CardSearcher searcher, Long tick) {
        int count = (int) (tick + 1L);
        if (count < 9 && searcher.pollSubscription != null) {
            searcher.pageLimit = count;
            PutongApp.userSession.notifyManager.updateProgress(count);
            return;
        }
        Subscription subscription = searcher.pollSubscription;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        searcher.pollSubscription = null;
    }

    static void clearStoredCards() {
        PutongApp.userSession.database.cardDao.deleteAll();
    }

    static void deleteStoredCard(String cardId) {
        PutongApp.userSession.database.cardDao.delete(cardId);
    }

    /**
     * Loads cards from the database if they are still null, then collects cardType values into one
     * of two lists, joined by a decoded separator. With personalOnly, cost-flagged types go to
     * extraNames. Otherwise, without includeOthers, cost-flagged types go to personalNames, and
     * with includeOthers, types without the flag go to extraNames. For example, both flags false
     * with cost-flagged types A and B yields query + part + A + separator + B. If both flags are
     * true, personalOnly decides the list but the includeOthers suffix is still appended.
     */
    static String buildQuery(CardSearcher searcher, String query, boolean includeOthers, boolean personalOnly) {
        String personalNames = null;
        if (searcher.cards == null) {
            searcher.cards = PutongApp.userSession.database.cardDao.query(null, null, -1);
        }
        if (includeOthers) {
            query = query + decodeString(11, 61, '\0').intern();
        }
        Iterator<Card> it = searcher.cards.iterator();
        String extraNames = null;
        while (it.hasNext()) {
            Card card = it.next();
            if (personalOnly) {
                if (card.ussTags.cost) {
                    if (extraNames == null) {
                        extraNames = card.cardType;
                    } else {
                        extraNames = extraNames + decodeString(1, 72, '\ubfd5').intern() + card.cardType;
                    }
                }
            } else if (card.ussTags.cost && !includeOthers) {
                if (personalNames == null) {
                    personalNames = card.cardType;
                } else {
                    personalNames = personalNames + decodeString(1, 72, '\ubfd5').intern() + card.cardType;
                }
            } else if (includeOthers && !card.ussTags.cost) {
                if (extraNames == null) {
                    extraNames = card.cardType;
                } else {
                    extraNames = extraNames + decodeString(1, 72, '\ubfd5').intern() + card.cardType;
                }
            }
        }
        if (!TextUtils.isEmpty(personalNames)) {
            query = query + decodeString(14, 73, '\0').intern() + personalNames;
        }
        // Each non-empty list is appended after its own decoded prefix, personalNames first.
        return !TextUtils.isEmpty(extraNames) ? query + decodeString(11, 87, '\0').intern() + extraNames : query;
    }

    static Observable requestSearch(CardSearcher searcher, boolean needDelayLoad, String query) {
        // The response for the query is decoded with SyncBundle.jsonCodec, then mapped by
        // RecordTransform with the same needDelayLoad and query.
        CacheLoader<SyncBundle> call = new CacheLoader<>(new NameCallableC(query), SyncBundle.jsonCodec);
        OnSubscribeMap source = new OnSubscribeMap<>(call, new RecordTransform(searcher, needDelayLoad, query));
        return Observable.unsafeCreate(source);
    }

    /**
     * Stops the poll and replaces cards with the result whether or not it is empty. Each card
     * becomes a CardState: type 2 when ussTags.cost is set and 1 otherwise, with the owner as id
     * and the card serialised back to JSON.
     */
    static List onSearchResult(CardSearcher searcher, Act act, List result) {
        Subscription subscription = searcher.pollSubscription;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        searcher.pollSubscription = null;
        searcher.cards = result;
        if (!CollectionUtils.isNullOrEmpty(searcher.cards)) {
            List<Card> found = searcher.cards;
            ArrayList<ResponseTypes.CardState> states = new ArrayList<>();
            int personalCount = 0;
            for (int i = 0; i < found.size(); i++) {
                Card card = found.get(i);
                ResponseTypes.CardState state = new ResponseTypes.CardState();
                state.type = card.ussTags.cost ? 2 : 1;
                state.id = card.owner;
                state.name = card.cardType;
                state.cardId = card.id;
                state.json = Card.jsonSchema.toJson(card);
                states.add(state);
                if (card.ussTags.cost) {
                    personalCount++;
                }
            }
            // personal cards are labelled with a countdown against their total
            int remaining = personalCount;
            for (int i = 0; i < states.size(); i++) {
                ResponseTypes.CardState state = states.get(i);
                if (state.type == 2) {
                    // Labels count down in list order. With three cost-flagged cards the labels
                    // read prefix 3 separator 3, then 2/3, then 1/3. Cards without the flag get
                    // one fixed label.
                    state.label = decodeString(3, 23, '\0').intern() + remaining + decodeString(1, 26, '\0').intern() + personalCount;
                    remaining--;
                } else {
                    state.label = decodeString(2, 27, '\0').intern();
                }
            }
            ListMeta listMeta = ListMeta.obtain();
            listMeta.type = 89;
            PutongApp.userSession.notifyManager.cardsSubject.onNext(new ResultHolder<>(states, listMeta));
            // On the empty branch loading stays set here.
            searcher.loading = false;
        } else if (act != null) {
            FlushCallback onDismiss = new FlushCallback(searcher);
            DialogHelper.Builder builder = new DialogHelper.Builder(act);
            builder.setMessage("\u54ce\u5440\uff01\u9644\u8fd1\u7b26\u5408\u60a8\u6761\u4ef6\u7684\u7528\u6237\u6570\u4e0d\u8db3\uff0c\u672c\u6b21\u4f7f\u7528\u673a\u4f1a\u5df2\u9000\u8fd8\u81f3\u60a8\u7684\u8d26\u6237\uff0c\u7a0d\u540e\u518d\u8bd5\u5427\uff01");
            builder.setTitle("");
            builder.setCancelable(false);
            builder.setOnDismissListener(new CallbackDismissListener(onDismiss));
            builder.show();
            PutongApp.tracker.track("search_failed.card.pageview");
        }
        return searcher.cards;
    }

    static void resetLoading(CardSearcher searcher) {
        searcher.loading = false;
    }

    static okhttp3.Request buildRequest(String query) {
        // A GET with no body to the API URL built from the query.
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(BaseController.apiUrl(query)).method("GET", null);
        return builder.build();
    }

    /**
     * When needDelayLoad is false and the query contains the decoded marker, the current cards
     * lose, in place, every card without ussTags.cost; the survivors come first, followed by the
     * response cards. Otherwise only the response cards are returned. The merged list is handed to
     * the session together with a ListClearTask built from it.
     */
    static List mergeResults(CardSearcher searcher, boolean needDelayLoad, String query, SyncBundle response) {
        List merged = new ArrayList<>();
        if (!needDelayLoad && query.contains(decodeString(12, 49, '\0').intern())) {
            if (!CollectionUtils.isNullOrEmpty(searcher.cards)) {
                Iterator<Card> it = searcher.cards.iterator();
                while (it.hasNext()) {
                    if (!it.next().ussTags.cost) {
                        it.remove();
                    }
                }
                merged.addAll(searcher.cards);
            }
            if (!CollectionUtils.isNullOrEmpty(response.data.cards)) {
                merged.addAll(response.data.cards);
            }
        } else if (!CollectionUtils.isNullOrEmpty(response.data.cards)) {
            merged.addAll(response.data.cards);
        }
        PutongApp.userSession.handleResponse(response, new ListClearTask(merged));
        return merged;
    }

    /**
     * Replaces the whole stored table with only the cost-flagged cards. A null or empty result
     * leaves the table empty.
     */
    static void storeCards(List result) {
        PutongApp.userSession.database.cardDao.deleteAll();
        if (!CollectionUtils.isNullOrEmpty(result)) {
            Iterator it = result.iterator();
            while (it.hasNext()) {
                Card card = (Card) it.next();
                if (card.ussTags.cost) {
                    PutongApp.userSession.database.cardDao.insert(card);
                }
            }
        }
    }

    /**
     * Each output character is the table character at offset + i, XORed with i * stringKey and
     * with key, then cut to 16 bits. offset + length must stay within stringData.
     */
    public static String decodeString(int length, int offset, char key) {
        if (stringData.length == 0) return ""; // the table is absent: nothing is decoded
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (stringData[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    /**
     * A sink that discards the result.
     */
    static void ignoreResult(List result) {
    }

    // The names the helper classes call the steps above by.

    static String access$19700(CardSearcher searcher, String query, boolean includeOthers, boolean personalOnly) {
        return buildQuery(searcher, query, includeOthers, personalOnly);
    }

    static Observable access$20000(CardSearcher searcher, boolean needDelayLoad, String query) {
        return requestSearch(searcher, needDelayLoad, query);
    }

    static List access$20100(CardSearcher searcher, Act act, List result) {
        return onSearchResult(searcher, act, result);
    }

    static Observable access$9000(CardSearcher searcher, String searchKey, boolean needDelayLoad, boolean hasInput, long delayTime, Act act) {
        return buildSearchObservable(searcher, searchKey, needDelayLoad, hasInput, delayTime, act);
    }

    static void access$10500(CardSearcher searcher, Throwable error) {
        onSearchError(searcher, error);
    }

    static void access$21800(List result) {
        ignoreResult(result);
    }

    /**
     * From here the forwarder names differ from their targets: defaultValue loads stored cards,
     * fetchPage removes a card, reduceList handles the remainder, loadRecord clears cards, and
     * buildUrlRequest reports the clearing.
     */
    static List defaultValue() {
        return loadStoredCards();
    }

    static DefaultHolder transformPageList(CardSearcher searcher, boolean needUpdate, List storedCards) {
        return onStoredCardsLoaded(searcher, needUpdate, storedCards);
    }

    static List fetchPage(CardSearcher searcher, String cardId) {
        return removeCard(searcher, cardId);
    }

    static List reduceList(List remaining) {
        return onCardsRemoved(remaining);
    }

    static DefaultHolder loadRecord(CardSearcher searcher) {
        return clearCards(searcher);
    }

    static DefaultHolder buildUrlRequest(DefaultHolder result) {
        return onCardsCleared(result);
    }

    /**
     * This is the poll's takeWhile predicate: true while pollSubscription is set, with the tick
     * value ignored.
     */
    static Boolean removeById(CardSearcher searcher, Long tick) {
        return isPolling(searcher, tick);
    }

    static void access$17400(CardSearcher searcher, Long tick) {
        onPollTick(searcher, tick);
    }

    static okhttp3.Request access$21200(String query) {
        return buildRequest(query);
    }

    static void access$18700(String cardId) {
        deleteStoredCard(cardId);
    }

    static void access$17700() {
        clearStoredCards();
    }

    static void access$21600(List result) {
        storeCards(result);
    }

    /**
     * Clears loading only and leaves the poll untouched.
     */
    static void flushPending(CardSearcher searcher) {
        resetLoading(searcher);
    }

    /**
     * Forwards the response merge that RecordTransform is built to run.
     */
    static List transformRecord(CardSearcher searcher, boolean needDelayLoad, String query, SyncBundle response) {
        return mergeResults(searcher, needDelayLoad, query, response);
    }
}
