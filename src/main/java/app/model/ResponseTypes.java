package app.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * What the server's answers tell the home and message pages, kept in memory for the session: the
 * cards of the stack and their states by id, the counts of likers and of unread items, and the
 * signals that make those pages read them again. The session holds one (UserSession.responses).
 */
public class ResponseTypes {

    /** The kinds of purchase prompt a count can call for. */
    public enum ShowType {
        NONE, SEE_FLOAT
    }

    /** The state of one card of the stack, as the card views show it. */
    public static final class CardState {
        public String id;
        /** A card the server picked out, with the line that says why. */
        public String selectedText;
        public boolean matched;
        /** The swipe the card comes back with, when it is put back on the stack. */
        public SwipeCardView2.SwipeDirection pendingDirection;
        public boolean pendingEntrance;
        public SwipeCardView2.SwipeDirection direction;
        public boolean pendingAction;
        public GiftSummary giftSummary;
        /** The gifts the card's user got, counted. */
        public GiftSummary counts;
        /** The confession button still has to show itself on this card. */
        public boolean pendingReveal;
        /** The user put the card aside. */
        public boolean dismissed;
        /** A searched card: its kind (1 plain, 2 personal), its user's name, its own id, its JSON and label. */
        public int type;
        public String name;
        public String cardId;
        public String json;
        public String label;

        public final boolean isSelected() {
            return selectedText != null && !selectedText.isEmpty();
        }
    }

    /** The counts of one sync: likers, unread and pending items. */
    public static final class CountSnapshot {
        public int likeCount;
        public int coinCount;
        public int unreadCount;
        public int totalCount;
        public int pendingCount;
        /** New likers and visitors since the user last looked, and the unread items. */
        public int newLikes;
        public int newVisitors;
        public int unread;
        public UserProfile7 pendingItem;
        public ShowType purchaseType = ShowType.NONE;
        public List<UserProfile7> likers = new ArrayList<>();
        public List<UserProfile7> profiles = likers;
    }

    /** The cards of the stack. */
    public final BehaviorSubject<ResultHolder<CardState>> cardSubject = BehaviorSubject.create();
    public final Map<String, CardState> cardById = new HashMap<>();
    /** Each card state that changes. */
    public final PublishSubject<CardState> cardSource = PublishSubject.create();
    /** The unread count of the see tab, and when the user last looked at it. */
    public final BehaviorSubject<Integer> countSubject = BehaviorSubject.create(0);
    public final LongPreference lastSeenSubject = new LongPreference("see_last_seen_time", 0L);
    /** The counts of the last sync. */
    public final BehaviorSubject<CountSnapshot> sourceSubject = BehaviorSubject.create();
    /** Fires when the pages must read the counts again. */
    public final PublishSubject<DefaultHolder> refreshTrigger = PublishSubject.create();
    /** The last answer about the dating activity. */
    public final BehaviorSubject<SyncBundle> datingActiveSubject = BehaviorSubject.create();
    /** The count the purchase pages start from. */
    public final Observable<Integer> defaultValue = Observable.just(0);
    /** The sign-in answers that come back from another app, such as WeChat's login result. */
    public final PublishSubject<LiveRoomApi.ApiResponse> authResponses = PublishSubject.create();

    public final void onNext(LiveRoomApi.ApiResponse response) {
        authResponses.onNext(response);
    }

    /** Fires each time the current session's counts are to be read again. */
    public static Observable<DefaultHolder> observe() {
        UserSession session = PutongApp.userSession;
        return session == null ? Observable.<DefaultHolder>empty() : session.responses.changes;
    }

    /** Takes the counts and the profiles of an answer. */
    final CountSnapshot take(SyncBundle bundle) {
        CountSnapshot snapshot = new CountSnapshot();
        Model data = bundle == null ? null : bundle.data;
        if (data != null && data.userProfiles != null) {
            snapshot.likers.addAll(data.userProfiles);
        }
        snapshot.likeCount = snapshot.likers.size();
        snapshot.totalCount = snapshot.likers.size();
        sourceSubject.onNext(snapshot);
        return snapshot;
    }

    final void putCard(CardState state) {
        if (state != null && state.id != null) {
            cardById.put(state.id, state);
            cardSource.onNext(state);
        }
    }

    /** The like count and state one sync tells the see tab. */
    public static final class LikeState {
        public int count;
    }

    /** The likers' counts a privilege card shows: likers, pending ones and the latest liker. */
    public static final class LikeCounts {
        public int likeCount;
        public int pendingCount;
        public String latestLikerId;
    }

    /** The cards of the stack, under the names the card pages read them by. */
    public final BehaviorSubject<ResultHolder<CardState>> cardsSubject = cardSubject;
    public final BehaviorSubject<ResultHolder<CardState>> cardListSubject = cardSubject;
    public final BehaviorSubject<ResultHolder<CardState>> profileHolder = cardSubject;
    /** The counts of the last sync, under the names the count views read them by. */
    public final BehaviorSubject<CountSnapshot> subject = sourceSubject;
    public final BehaviorSubject<CountSnapshot> likeSubject = sourceSubject;
    /** Fires when the guide is to be shown over the cards. */
    public final PublishSubject<DefaultHolder> guideSubject = PublishSubject.create();
    /** Fires when the stack has run out with no match. */
    public final BehaviorSubject<Unit> noMatchSubject = BehaviorSubject.create();
    /** The latest page of the likers list (the See page), sent again when its count changes. */
    public final dZB<SeeListResult> likesSubject = dZB.create();
    /** The same likers pages as a result holder of the likers and their paging. */
    public final Observable<ResultHolder<UserProfile7>> likeStream =
            likesSubject.map(result -> new ResultHolder<>(result.items, result.pagination));

    /** The unread count of the see tab, under the name the badge pages read it by. */
    public final BehaviorSubject<Integer> counts = countSubject;
    /** The counts as changed on this device since the last sync (the user looked at the likers). */
    public final PublishSubject<CountSnapshot> localCounts = PublishSubject.create();
    public final Observable<CountSnapshot> extraCounts = localCounts;
    public final Observable<CountSnapshot> updates = localCounts;
    public final Observable<CountSnapshot> pending = localCounts;
    public final Observable<LikeState> likeUpdates = localCounts.map(snapshot -> (LikeState) LikeStateMapper.INSTANCE.call(snapshot));
    /** The like counts as changed on this device, as the privilege card reads them. */
    public final Observable<LikeCounts> status = localCounts.map(snapshot -> (LikeCounts) LikeCountsMapper.instance.call(snapshot));
    /** Fires once when subscribed and again each time the pages must read the counts again. */
    public final Observable<DefaultHolder> changes = refreshTrigger.startWith(DefaultHolder.INSTANCE);
    /** Fires each time the conversations are to be read again. */
    public final dWe<DefaultHolder> conversationChanges = dWe.of(refreshTrigger);

    /** The swipes of this session: likes in all, likes and dislikes in a row. */
    public int likeCount;
    public int likeStreak;
    public int consecutiveDislikes;
    /** Cards the server still has for the stack. */
    public int remainingCount;
    public boolean noMatchShown;
    public boolean hasShownGuide;
    /** The last card swiped and its profile, what undo puts back. */
    public CardState undoAction;
    public UserProfile7 undoProfile;
    /** The card the last undo put back: it stays on the stack through card answers the servers gave before they had the undo. */
    public CardState undone;
    /** Whether the server lets a swiped card be taken back; on until a config turns it off. */
    public final FeatureStore.Switch swipeConfig = new FeatureStore.Switch();

    {
        swipeConfig.enabled = true;
        countSubject.skip(1).subscribe(count -> countTold = true);
    }
    /** A count has been put on countSubject since it was created. */
    private volatile boolean countTold;
    private boolean needsRefresh;
    private boolean searching;
    private boolean syncing;
    private int progress;

    /** What the user has seen once and is not shown again. */
    public final BooleanPreference firstLikeFlag = new BooleanPreference("first_like_shown", false);
    public final BooleanPreference dislikeFlag = new BooleanPreference("first_dislike_shown", false);
    public final BooleanPreference likeIntroShown = new BooleanPreference("like_intro_shown", false);
    public final BooleanPreference dislikeIntroShown = new BooleanPreference("dislike_intro_shown", false);
    public final BooleanPreference superLikeIntroShown = new BooleanPreference("superlike_intro_shown", false);
    public final BooleanPreference likeLimitAlertShown = new BooleanPreference("like_limit_alert_shown", false);
    public final BooleanPreference likeLimitWarned = new BooleanPreference("like_limit_warned", false);
    public final BooleanPreference matchPromptShown = new BooleanPreference("match_prompt_shown", false);
    public final BooleanPreference liveTipShown = new BooleanPreference("live_tip_shown", false);
    public final BooleanPreference rescuePending = new BooleanPreference("rescue_pending", false);
    public final IntPref guideCount = new IntPref("card_guide_count", 0);
    public final IntPref noMatchCount = new IntPref("no_match_count", 0);
    public final IntPref lastLikeLimit = new IntPref("last_like_limit_seconds", 0);
    public final IntPref lastLikeResetSeconds = new IntPref("last_like_reset_seconds", 0);
    public final LongPreference cachedCount = new LongPreference("see_cached_count", 0L);
    public final LongPreference lastCheck = new LongPreference("see_last_check_time", 0L);

    /** The like count of the last sync; null before the first. */
    public final LikeState getLikeInfo() {
        CountSnapshot snapshot = sourceSubject.getValue();
        if (snapshot == null) {
            return null;
        }
        LikeState state = new LikeState();
        state.count = snapshot.likeCount;
        return state;
    }

    public final LikeState getLikeState() {
        return getLikeInfo();
    }

    /**
     * Reports the user's like count to the servers (no paging cursor, the count, the kind of
     * count); DefaultHolder comes once they took it.
     */
    public final dWe<DefaultHolder> sendLike(String cursor, long count, int kind) {
        return dWe.of(SessionHolder2.sendText("PUT", "me/settings/like-count-" + kind, "{\"count\":" + count + "}")
                .map(kept -> DefaultHolder.INSTANCE));
    }

    /** Forgets this session's swipes and cards. */
    public final void resetState() {
        likeCount = 0;
        likeStreak = 0;
        consecutiveDislikes = 0;
        remainingCount = 0;
        noMatchShown = false;
        hasShownGuide = false;
        undoAction = null;
        undoProfile = null;
        resetCards();
    }

    public final void resetCards() {
        cardById.clear();
        undone = null;
        cardSubject.onNext(new ResultHolder<>(new ArrayList<CardState>(), null));
    }

    public final void setSearching(boolean searching) {
        this.searching = searching;
    }

    public final void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }

    public final void beginSync() {
        setSyncing(true);
    }

    public final void endSync() {
        setSyncing(false);
    }

    public final void updateProgress(int count) {
        progress = count;
        remainingCount = count;
    }

    public final void onCardsEmpty(boolean needUpdate) {
        remainingCount = 0;
        needsRefresh = needUpdate;
        if (!needUpdate) {
            noMatchSubject.onNext(Unit.INSTANCE);
        }
    }

    public final boolean needsRefresh() {
        return needsRefresh;
    }

    public final void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    /** Asks the pages for more cards. */
    public final void loadMoreCards() {
        needsRefresh = true;
        refreshTrigger.onNext(DefaultHolder.INSTANCE);
    }

    /** The sync's step for the card stack: fetches the cards (UserSession.loadCards); emits once they are on it. */
    public final Observable<DefaultHolder> fetchCards() {
        return PutongApp.userSession.loadCards();
    }

    /** The state of the card of that user, or null when the stack never held one. */
    public final CardState findCard(String id) {
        return id == null ? null : cardById.get(id);
    }

    /** Fetches the cards; emits the stack once they are on it. */
    public final Observable<ResultHolder<CardState>> getCardsObservable() {
        return fetchCards().map(done -> cardSubject.getValue());
    }

    public final Observable<DefaultHolder> getMatchStream() {
        return guideSubject;
    }

    /** The stack's running out with no match; null while cards remain. */
    public final Observable<Unit> getNoMatchObservable() {
        return remainingCount > 0 ? null : noMatchSubject.take(1);
    }

    /** Takes the card of a user off the stack. */
    public final void dropCard(String id) {
        CardState state = cardById.remove(id);
        ResultHolder<CardState> holder = cardSubject.getValue();
        if (state != null && holder != null && holder.items != null) {
            List<CardState> cards = new ArrayList<>(holder.items);
            cards.remove(state);
            cardSubject.onNext(new ResultHolder<>(cards, holder.error));
        }
    }

    public final void onUserLiked(String id) {
        likeCount++;
        CardState state = cardById.get(id);
        if (state != null) {
            state.direction = SwipeCardView2.SwipeDirection.RIGHT;
            cardSource.onNext(state);
        }
    }

    /**
     * Sends the user's answer to the card on top of the stack, takes the card off and keeps it for
     * undo; the answer is the relation the server sends back, its counters the session's limits.
     */
    public final Observable<ConversationState> swipe(boolean isLike, boolean isSuperLike, Map<String, String> params,
                                                     Object source, Object position, Object extra) {
        ResultHolder<CardState> holder = cardSubject.getValue();
        if (holder == null || holder.items == null || holder.items.isEmpty()) {
            return Observable.empty();
        }
        final CardState top = holder.items.get(0);
        top.direction = isLike ? SwipeCardView2.SwipeDirection.RIGHT : SwipeCardView2.SwipeDirection.LEFT;
        undoAction = top;
        if (isLike) {
            likeStreak++;
            consecutiveDislikes = 0;
        } else {
            likeStreak = 0;
            consecutiveDislikes++;
        }
        List<CardState> cards = new ArrayList<>(holder.items.subList(1, holder.items.size()));
        cardSubject.onNext(new ResultHolder<>(cards, holder.error));
        final ConversationState answer = new ConversationState();
        answer.id = top.id;
        answer.state = isLike ? ChatState.liked : ChatState.disliked;
        answer.tags = isSuperLike ? new ArrayList<>(java.util.Collections.singletonList(MatchTag.superLiked)) : null;
        return ApiRequests.prepareFeed(top.id, answer, params).subscribeOn(rx.schedulers.Schedulers.io()).map(bundle -> {
            PutongApp.userSession.save(bundle);
            Model data = bundle == null ? null : bundle.data;
            if (data != null && data.states != null && !data.states.isEmpty()) {
                return data.states.get(0);
            }
            return answer;
        });
    }

    /**
     * Puts the last swiped card back on top of the stack, hands its id to onRestored and takes the
     * answer back at the servers (the card's relation sent with no answer); emits the relation the
     * server sends back.
     */
    public final Observable<ConversationState> undo(boolean superLike, rx.functions.Action1 onRestored) {
        final CardState last = undoAction;
        if (last == null) {
            return Observable.empty();
        }
        undoAction = null;
        undoProfile = null;
        ResultHolder<CardState> holder = cardSubject.getValue();
        List<CardState> cards = new ArrayList<>();
        cards.add(last);
        if (holder != null && holder.items != null) {
            cards.addAll(holder.items);
        }
        last.pendingDirection = last.direction;
        last.direction = null;
        putCard(undone = last);
        cardSubject.onNext(new ResultHolder<>(cards, holder == null ? null : holder.error));
        if (onRestored != null) {
            onRestored.call(last.id);
        }
        final ConversationState answer = new ConversationState();
        answer.id = last.id;
        answer.state = ChatState.default_;
        return ApiRequests.prepareFeed(last.id, answer, null).subscribeOn(rx.schedulers.Schedulers.io()).map(bundle -> {
            PutongApp.userSession.save(bundle);
            Model data = bundle == null ? null : bundle.data;
            return data != null && data.states != null && !data.states.isEmpty() ? data.states.get(0) : answer;
        });
    }

    /** Sends a request again, up to twice, when it fails. */
    public static java.util.function.Function<Observable<?>, dWe<?>> retryPolicy() {
        return observable -> dWe.of(observable.retry(2));
    }

    /** The unread count of the see tab, with a count from the database until a sync tells one. */
    public final Observable<Integer> observeCount(long databaseCount) {
        return countSubject.filter(count -> countTold).startWith((int) databaseCount).distinctUntilChanged();
    }

    public final Observable<List<UserProfile7>> observeLikers() {
        return sourceSubject.map(snapshot -> snapshot.likers);
    }

    public final Observable<CountSnapshot> likeChanges() {
        return sourceSubject;
    }

    public final void reloadLikers() {
        refreshTrigger.onNext(DefaultHolder.INSTANCE);
    }

    /** Puts the card of the user a push linked to on top of the stack. */
    public final void openLinkUser(String id) {
        if (id == null) {
            return;
        }
        CardState state = cardById.get(id);
        if (state == null) {
            state = new CardState();
            state.id = id;
        }
        ResultHolder<CardState> holder = cardSubject.getValue();
        List<CardState> cards = new ArrayList<>();
        cards.add(state);
        if (holder != null && holder.items != null) {
            for (CardState card : holder.items) {
                if (card != state) {
                    cards.add(card);
                }
            }
        }
        putCard(state);
        cardSubject.onNext(new ResultHolder<>(cards, holder == null ? null : holder.error));
    }

    public final void showLinkedUser(String id) {
        openLinkUser(id);
    }

    /**
     * Puts the cards of the users an answer brings (a user a push, a link or a super like picked)
     * on top of the stack, in the answer's order; emits the state of the card then on top (null
     * when the answer brought none).
     */
    public final dWe<CardState> load(Observable<SyncBundle> request) {
        return dWe.of(request.map(bundle -> {
            Model data = bundle == null ? null : bundle.data;
            CardState top = null;
            if (data != null && data.userProfiles != null) {
                for (int i = data.userProfiles.size() - 1; i >= 0; i--) {
                    openLinkUser(data.userProfiles.get(i).id);
                    top = cardById.get(data.userProfiles.get(i).id);
                }
            }
            return top;
        }));
    }

    public final dWe<CardState> insertCard(Observable<SyncBundle> request) {
        return load(request);
    }

    /** Forgets the cards the session holds. */
    public final void clearCache() {
        resetCards();
    }

    /**
     * What the no-match dialog shows when the stack runs out: how many likers the user has not
     * matched, and their avatars.
     */
    public final Observable<Pair3> loadNoMatchInfo() {
        CountSnapshot snapshot = sourceSubject.getValue();
        List<String> avatars = new ArrayList<>();
        int count = 0;
        if (snapshot != null) {
            count = snapshot.likeCount;
            for (UserProfile7 liker : snapshot.likers) {
                String url = liker.getAvatarUrl();
                if (url != null) {
                    avatars.add(url);
                }
            }
        }
        return Observable.just(new Pair3(count, avatars));
    }

    /**
     * Sends the address book with the user's choices (match with contacts, hide from them); once
     * sent, the session keeps the choice to hide from contacts.
     */
    public final Observable<Unit> uploadContacts(final ContactSettings settings) {
        return SessionHolder2.sendText("PUT", "me/settings/contacts", "{\"matchContacts\":" + Boolean.TRUE.equals(settings.matchContacts)
                + ",\"blockContacts\":" + Boolean.TRUE.equals(settings.blockContacts) + "}").map(kept -> Unit.INSTANCE).doOnNext(done -> {
            UserSession session = PutongApp.userSession;
            if (session != null) {
                session.blockContacts.onNext(Boolean.TRUE.equals(settings.blockContacts));
            }
        });
    }

    /** Forgets the counts and the last look at the see tab. */
    public final void reset() {
        countSubject.onNext(0);
        cachedCount.set(0L);
        sourceSubject.onNext(new CountSnapshot());
    }

    public final void resetCount(long count) {
        countSubject.onNext((int) count);
        cachedCount.set(count);
    }

    public final void setValue(long count) {
        resetCount(count);
    }

    public final void clearBadgeCount(long count) {
        resetCount(count);
    }

    public final void clearAllBadges() {
        reset();
    }

    public final void updateSeenTime(long time) {
        lastSeenSubject.set(time > 0 ? time : System.currentTimeMillis());
        countSubject.onNext(0);
        CountSnapshot last = sourceSubject.getValue();
        if (last != null) {
            CountSnapshot seen = SnapshotMapper.INSTANCE.call(last);
            seen.unreadCount = 0;
            seen.newLikes = 0;
            seen.newVisitors = 0;
            seen.unread = 0;
            localCounts.onNext(seen);
        }
    }

    // ---- what the compiler-made callbacks reach

    static void access$9000(ResponseTypes owner) {
        owner.refreshTrigger.onNext(DefaultHolder.INSTANCE);
    }

    /** The cards of an answer, in the stack's order, each with its state. */
    static Object access$19700(ResponseTypes owner, SyncBundle bundle) {
        List<CardState> cards = new ArrayList<>();
        Model data = bundle == null ? null : bundle.data;
        if (data != null && data.userProfiles != null) {
            for (UserProfile7 profile : data.userProfiles) {
                CardState state = owner.cardById.get(profile.id);
                if (state == null) {
                    state = new CardState();
                    state.id = profile.id;
                    owner.putCard(state);
                }
                cards.add(state);
            }
        }
        if (owner.undone != null && owner.undone.direction == null && !cards.contains(owner.undone)) {
            cards.add(0, owner.undone);
        }
        ResultHolder<CardState> holder = new ResultHolder<>(cards, null);
        owner.cardSubject.onNext(holder);
        return holder;
    }

    /** The request for the counts of a kind. */
    static okhttp3.Request access$20000(String key) {
        return ApiClient2.loadSettings().url(ApiUrls.buildUrl("v1/counts/" + key)).method("GET", null).build();
    }

    static void access$20100(ResponseTypes owner, SyncBundle bundle) {
        owner.take(bundle);
    }

    static Object access$20300(ResponseTypes owner, SyncBundle bundle) {
        return owner.take(bundle);
    }

    /**
     * Sends the user's answer to a card (like, pass, say hi …) and keeps its state; with the
     * profile's own answer known (matched), the state says so.
     */
    static Object access$21200(ResponseTypes owner, CardState state, ConversationState answer, Map headers,
                               boolean matched, boolean entrance, boolean action, UserProfile7 profile, List others) {
        state.matched = matched;
        state.pendingEntrance = entrance;
        state.pendingAction = action;
        owner.putCard(state);
        return ApiRequests.prepareFeed(profile.id, answer, headers);
    }

    static Object access$21800(UserProfile7 profile, CardState state) {
        return Pair3.create(profile, state);
    }

    /** The newer of two reads of one profile. */
    static Object access$22300(UserProfile7 old, UserProfile7 profile) {
        return profile != null ? profile : old;
    }
}
