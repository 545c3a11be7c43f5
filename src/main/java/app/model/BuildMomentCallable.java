/*
 * Func0 that defers manager.buildMoment on the captured moment until call(), returning its result
 * unchanged.
 */
package app.model;

import rx.functions.Func0;

public final class BuildMomentCallable implements Func0 {
    private final ContentManager manager;
    private final Moment moment;

    public BuildMomentCallable(ContentManager manager, Moment moment) {
        this.manager = manager;
        this.moment = moment;
    }

    @Override
    public final Object call() {
        return this.manager.buildMoment(this.moment);
    }
}
