package app.model;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The counts of the likes the signed-in user got (its likers), as the my-likes page shows them: the counts as
 * they last came and their updates. They come from the app's servers.
 */
public final class LikeCountStore {

    public final BehaviorSubject<Object> updates = BehaviorSubject.create();
    public final Observable<Object> counts = updates.skip(1);

    public final void refresh() {
        UserSession.start(dWe.of(UserSession.send("GET", "likers", null, SyncBundle.jsonCodec).map(answer -> {
            ResponseTypes.CountSnapshot counts = new ResponseTypes.CountSnapshot();
            if (answer.data != null && answer.data.users != null) {
                counts.likers.addAll(answer.data.users);
            }
            counts.likeCount = counts.likers.size();
            counts.totalCount = counts.likeCount;
            return (Object) counts;
        })), updates::onNext);
    }
}
