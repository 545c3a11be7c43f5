package app.model;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The counts of the likes the signed-in user sent, as the my-likes page shows them: the counts as
 * they last came and their updates. They come from the app's servers.
 */
public final class LikeCountStore {

    public final BehaviorSubject<Object> updates = BehaviorSubject.create();
    public final Observable<Object> counts = updates.skip(1);

    public final void refresh() {
        UserSession.start(UserSession.<Object>noServer("like counts"), updates::onNext);
    }
}
