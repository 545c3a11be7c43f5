/*
 * Func1 that casts each incoming result to Moment and passes it, with the stored moment and
 * action, to manager.applyMoment, returning whatever that yields.
 */
package app.model;

public final class ApplyMomentMapper implements Func1 {
    private final ContentManager manager;
    private final Moment moment;
    private final Action1 action;

    public ApplyMomentMapper(ContentManager manager,
                             Moment moment,
                             Action1 action) {
        this.manager = manager;
        this.moment = moment;
        this.action = action;
    }

    @Override
    public final Object call(Object result) {
        return this.manager.applyMoment(this.moment, this.action, (Moment)result);
    }
}
