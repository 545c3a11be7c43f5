package com.p1.mobile.putong.live.square.home;

import rx.subjects.BehaviorSubject;

/**
 * Whether the user is broadcasting live now; the live tab hides its entry while they are.
 */
public final class LiveStatusManager {
    private static final LiveStatusManager INSTANCE = new LiveStatusManager();

    /** True while the user is live, and each change of it. */
    public final BehaviorSubject<Boolean> statusChanges = BehaviorSubject.create(false);

    public static LiveStatusManager get() {
        return INSTANCE;
    }

    public final boolean isLiving() {
        return Boolean.TRUE.equals(this.statusChanges.getValue());
    }

    public final void setLiving(boolean living) {
        this.statusChanges.onNext(living);
    }

    /** The live tab was shown: those who follow the status get it again, to show the entry anew. */
    public final void onTabShown() {
        this.statusChanges.onNext(isLiving());
    }
}
