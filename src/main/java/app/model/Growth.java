package app.model;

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
}
