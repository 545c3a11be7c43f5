/*
 * Stateless two-argument callback that casts both arguments to Moment and passes them, in order,
 * to UserSession.access$20300.
 */
package app.model;

final class PairMergeAction implements AnimationAction {
    public static final PairMergeAction INSTANCE = new PairMergeAction();

    public PairMergeAction() {
    }

    @Override
    public final void call(Object obj, Object obj2) {
        UserSession.access$20300((Moment) obj, (Moment) obj2);
    }
}
