package app.model;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.internal.operators.NotificationLite;

/**
 * The users that the pre-like screen offers: load() takes the cards that the server offers now and
 * keeps their profiles; cache.value holds the latest list as a subject stores it (see Optionals).
 */
public final class PreLikeCandidates {

    public static final class Cache {
        public volatile Object value;
    }

    public final Cache cache = new Cache();

    /** Loads the card stack; emits the profiles of its cards, which the cache then holds. */
    public final Observable<List<UserProfile>> load() {
        return PutongApp.userSession.loadCards().map(done -> {
            List<UserProfile> users = cardUsers();
            cache.value = NotificationLite.next(users);
            return users;
        });
    }

    /** The profiles of the cards on the stack now, in its order (the ones the session holds). */
    static List<UserProfile> cardUsers() {
        List<UserProfile> users = new ArrayList<>();
        ResultHolder<ResponseTypes.CardState> cards = PutongApp.userSession.notifyManager.cardSubject.getValue();
        if (cards != null && cards.items != null) {
            for (ResponseTypes.CardState card : cards.items) {
                UserProfile user = PutongApp.userSession.find(card.id);
                if (user != null) {
                    users.add(user);
                }
            }
        }
        return users;
    }
}
