/*
 * Action1 that casts each received object to Moment and passes it with the bound Map to
 * ContentManager.access$14700.
 */
package app.model;

import java.util.Map;

final class PutEntryConsumer implements Action1 {

    private final Map target;

    public PutEntryConsumer(Map target) {
        this.target = target;
    }

    @Override
    public final void call(Object obj) {
        ContentManager.access$14700(target, (Moment) obj);
    }
}
