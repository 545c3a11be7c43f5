package app.model;

import rx.subjects.BehaviorSubject;

/**
 * Whether the signed-in user has a super like to give: the count left, as a stream and as a check.
 */
public final class SuperLikeManager {

    public final BehaviorSubject<Integer> superLikeSubject = BehaviorSubject.create(0);
    /** Whether the super likes received have unread ones. */
    public final BehaviorSubject<Boolean> unreadSignal = BehaviorSubject.create(Boolean.FALSE);

    public final boolean isSuperLikeAvailable() {
        Integer left = superLikeSubject.getValue();
        return left != null && left > 0;
    }
}
