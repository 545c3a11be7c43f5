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
        public CardContainerView.CardType layoutKey;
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
        public boolean isHighlighted;
        /** The user put the card aside. */
        public boolean dismissed;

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

    /** Fires each time the current session's counts are to be read again. */
    public static Observable<DefaultHolder> observe() {
        UserSession session = PutongApp.userSession;
        return session == null ? Observable.<DefaultHolder>empty() : session.responses.refreshTrigger;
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
