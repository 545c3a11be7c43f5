package app.model;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The home page's state that the main screen keeps current while it is on top: whether the user
 * is in the secret crush group. update hands each value on to the watchers.
 */
public final class HomeManager {

    private final BehaviorSubject<Boolean> secretCrushGroup = BehaviorSubject.create(false);

    public final void update(boolean secretCrushGroup) {
        this.secretCrushGroup.onNext(secretCrushGroup);
    }

    public final Observable<Boolean> observe() {
        return secretCrushGroup;
    }
}
