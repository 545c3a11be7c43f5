package app.model;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The moments of the user's own page: the list last loaded, and the moment the detail page shows.
 * They come from the app's servers (GET v1/users/{id}/moments, as MomentRepository asks), the newest first.
 */
public final class UserMoments {

    public final dZB<List<Moment>> momentsSubject = dZB.Ho();
    public final BehaviorSubject<Moment> momentSubject = BehaviorSubject.create();

    public final void refreshMoments(String userId, boolean more) {
        UserSession.start(dWe.of(load(userId)), momentsSubject::onNext);
    }

    public final Observable<DefaultHolder> fetchForUser(String userId) {
        return load(userId).doOnNext(momentsSubject::onNext).map(moments -> DefaultHolder.INSTANCE);
    }

    static Observable<List<Moment>> load(String userId) {
        return ServerRequests.get(MomentRepository.USERS + "/" + userId + "/moments").map(bundle -> bundle.data.moments);
    }
}
