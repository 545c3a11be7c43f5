package app.model;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The moments of the user's own page: the list last loaded, and the moment the detail page shows.
 * They come from the app's servers.
 */
public final class UserMoments {

    public final dZB<List<Moment>> momentsSubject = dZB.Ho();
    public final BehaviorSubject<Moment> momentSubject = BehaviorSubject.create();

    public final void refreshMoments(String userId, boolean more) {
        UserSession.start(UserSession.<List<Moment>>noServer("moments"), momentsSubject::onNext);
    }

    public final Observable<DefaultHolder> fetchForUser(String userId) {
        return UserSession.noServer("moments");
    }
}
