package app.model;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The gifts between friends and the automatic gifts: the gift state of a friend, the gifts and red
 * packets sent in the list, the catalog, and whether the user gives gifts automatically. They
 * come from the app's servers.
 */
public final class GiftService {

    /** A value loaded from the server, loaded anew on asking. */
    public static final class State {
        private final String what;
        public final BehaviorSubject<Object> value = BehaviorSubject.create();

        State(String what) {
            this.what = what;
        }

        public final Observable<DefaultHolder> reload() {
            return UserSession.noServer(what);
        }
    }

    public final State autoGiftState = new State("auto gift");
    public final dZB<Object> giftSubject = dZB.Ho();
    public final Observable<Object> giftStream = giftSubject;
    public final dZB<Object> redpacketStream = dZB.Ho();
    private Object catalog;

    public final void refresh() {
        UserSession.start(UserSession.<Object>noServer("gifts"), giftSubject::onNext);
    }

    public final Observable<DefaultHolder> sync() {
        return UserSession.noServer("gifts");
    }

    public final dWe<Object> loadGiftStatus(String userId) {
        return UserSession.noServer("gift status");
    }

    public final dWe<Object> sendGift(String userId) {
        return UserSession.noServer("send gift");
    }

    public final Observable<DefaultHolder> setAutoGift(boolean enabled) {
        return UserSession.noServer("auto gift");
    }

    public final Object getCatalog() {
        return catalog;
    }

    public final void loadCatalog() {
        UserSession.start(UserSession.<Object>noServer("gift catalog"), c -> catalog = c);
    }
}
