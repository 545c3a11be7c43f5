package app.model;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * The users that the super-likeable page offers: load() takes the profiles of the cards the server
 * offers now (marked as popular ones); the page clears users and pending when it closes.
 */
public final class SuperlikeableUsers {

    public List<UserProfile7> users;
    /** The load under way, if any. */
    public Subscription pending;

    /** Loads the card stack; emits the users of its cards, which users then holds. */
    public final Observable<List<UserProfile7>> load() {
        return PutongApp.userSession.loadCards().map(done -> {
            List<UserProfile7> found = new ArrayList<>();
            for (UserProfile7 user : PreLikeCandidates.cardUsers()) {
                if (!user.photos.isEmpty()) {
                    user.source = SuperlikeSource.pop;
                    found.add(user);
                }
            }
            users = found;
            return found;
        });
    }
}
