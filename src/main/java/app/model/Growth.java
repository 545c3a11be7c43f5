package app.model;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * The growth features of the side menu: whether the growth entry shows, the moments entry the
 * server offers, and the users the pre-like screen had chosen.
 */
public final class Growth {

    public boolean enabled;
    public final BehaviorSubject<Object> momentsEntry = BehaviorSubject.create();
    public final PublishSubject<List> preLikeSelection = PublishSubject.create();

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean hasMomentsEntry() {
        return momentsEntry.getValue() != null;
    }

    public final PreLikeCandidates preLikeCandidates = new PreLikeCandidates();

    /** The users chosen on the pre-like screen are liked as the card stack likes, and their cards leave it. */
    public Growth() {
        preLikeSelection.subscribe(users -> {
            for (Object user : new ArrayList<Object>(users)) {
                String id = ((UserProfile7) user).id;
                PutongApp.userSession.notifyManager.dropCard(id);
                LikeRepo.answer(true, false, null, id).subscribe(state -> { }, error -> { });
            }
        });
    }
}
