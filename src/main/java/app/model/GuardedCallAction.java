/*
 * Defers one call to UserSession.access$10500 until an RxJava Action0 is invoked. The session, the
 * wrapped action, the bundle and four flags are captured at construction and passed on unchanged
 * each time call runs.
 */
package app.model;

import rx.functions.Action0;

final class GuardedCallAction implements Action0 {
    private final UserSession owner;
    private final Action0 action;
    private final SyncBundle bundle;
    private final boolean firstFlag;
    private final boolean secondFlag;
    private final boolean thirdFlag;
    private final boolean fourthFlag;

    /**
     * The four flags are forwarded positionally, so callers must keep their order in step with the
     * parameters of access$10500.
     */
    public GuardedCallAction(UserSession userSession, Action0 action, SyncBundle syncBundle, boolean z, boolean z2, boolean z3, boolean z4) {
        this.owner = userSession;
        this.action = action;
        this.bundle = syncBundle;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.fourthFlag = z4;
    }

    @Override
    public final void call() {
        UserSession.access$10500(this.owner, this.action, this.bundle, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag);
    }
}
