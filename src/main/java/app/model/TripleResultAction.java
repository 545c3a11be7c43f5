/*
 * Two-argument callback that passes its captured first flag, bundle and second flag, then both
 * incoming arguments cast to UserProfile7, to UserSession.access$21500.
 */
package app.model;

final class TripleResultAction implements AnimationAction {
    private final boolean flagFirst;
    private final SyncBundle target;
    private final boolean flagSecond;

    /**
     * The constructor's order (flag, bundle, flag) matches the leading parameters of the delegate
     * and must stay in step with them.
     */
    public TripleResultAction(boolean z, SyncBundle syncBundle, boolean z2) {
        this.flagFirst = z;
        this.target = syncBundle;
        this.flagSecond = z2;
    }

    @Override
    public final void call(Object obj, Object obj2) {
        UserSession.access$21500(this.flagFirst, this.target, this.flagSecond, (UserProfile7) obj, (UserProfile7) obj2);
    }
}
