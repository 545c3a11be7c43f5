package app.model;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The gifts between friends and the automatic gifts: the gift state of a friend, the gifts and red
 * packets sent in the list, the catalog, and whether the user gives gifts automatically. They
 * come from the app's servers; an answer about gifts carries the users they went between.
 */
public final class GiftService {

    /** A value loaded from the server's path, loaded anew on asking; value gets the answer. */
    public static final class State {
        private final String path;
        public final BehaviorSubject<Object> value = BehaviorSubject.create();

        State(String path) {
            this.path = path;
        }

        public final Observable<DefaultHolder> reload() {
            return ServerRequests.get(path).map(answer -> {
                value.onNext(answer);
                return DefaultHolder.INSTANCE;
            });
        }
    }

    /** Whether the user gives gifts automatically (the answer's "autoGift" value). */
    public final State autoGiftState = new State("gifts/auto");
    public final dZB<Object> giftSubject = dZB.Ho();
    public final Observable<Object> giftStream = giftSubject;
    public final dZB<Object> redpacketStream = dZB.Ho();
    private Object catalog;

    /** Loads the gifts the user received (their senders' users); the gift stream gets the answer. */
    public final void refresh() {
        UserSession.start(ServerRequests.get("gifts"), giftSubject::onNext);
    }

    public final Observable<DefaultHolder> sync() {
        return ServerRequests.get("gifts").map(answer -> {
            giftSubject.onNext(answer);
            return DefaultHolder.INSTANCE;
        });
    }

    /** The gifts between the user and the friend: the friend's user when one went either way. */
    public final dWe<Object> loadGiftStatus(String userId) {
        return dWe.of(ServerRequests.get("gifts?with=" + userId).map(answer -> (Object) answer));
    }

    public final dWe<Object> sendGift(String userId) {
        return dWe.of(ServerRequests.send("POST", "gifts?to=" + userId, "{}").map(answer -> (Object) answer));
    }

    public final Observable<DefaultHolder> setAutoGift(boolean enabled) {
        return ServerRequests.send("PUT", "gifts/auto", "{\"enabled\":" + enabled + "}").map(answer -> DefaultHolder.INSTANCE);
    }

    /** The gifts on offer (GiftItem2s), once loadCatalog brought them; null before. */
    public final Object getCatalog() {
        return catalog;
    }

    public final void loadCatalog() {
        UserSession.start(dWe.of(ServerRequests.get("gifts/catalog").map(answer -> (Object) answer.data.giftItems)), c -> catalog = c);
    }
}
