/*
 * Action1 callback that binds a ContentManager and a Moment, then forwards each received object,
 * cast to List, to ContentManager.access$36900.
 */
package app.model;

import java.util.List;

final class ApplyListConsumer implements Action1 {

    private final ContentManager store;

    private final Moment moment;

    public ApplyListConsumer(ContentManager store, Moment moment) {
        this.store = store;
        this.moment = moment;
    }

    @Override
    public final void call(Object obj) {
        ContentManager.access$36900(store, moment, (List) obj);
    }
}
