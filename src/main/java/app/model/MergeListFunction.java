/*
 * Func1 that binds a ContentManager and two Moment values, moment then secondary; each input is
 * cast to List, and all four go to ContentManager.access$37500, whose result is returned.
 */
package app.model;

import java.util.List;

final class MergeListFunction implements Func1 {

    private final ContentManager store;

    private final Moment moment;

    private final Moment secondary;

    public MergeListFunction(ContentManager store, Moment moment, Moment secondary) {
        this.store = store;
        this.moment = moment;
        this.secondary = secondary;
    }

    @Override
    public final Object call(Object obj) {
        return ContentManager.access$37500(store, moment, secondary, (List) obj);
    }
}
