/*
 * Func0 that defers manager.prepareMoment on the captured moment until call(), returning its
 * result each time it runs.
 */
package app.model;

import rx.functions.Func0;

public final class PrepareMomentCallable implements Func0 {
    private final ContentManager manager;
    private final Moment moment;

    public PrepareMomentCallable(ContentManager manager, Moment moment) {
        this.manager = manager;
        this.moment = moment;
    }

    @Override
    public final Object call() {
        return this.manager.prepareMoment(this.moment);
    }
}
