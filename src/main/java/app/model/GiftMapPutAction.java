/*
 * Registers each emitted ActionInfo in the formatter's template table under its id; a later one
 * with the same id replaces the earlier entry.
 */
package app.model;

public final class GiftMapPutAction implements Action1 {
    private final LiveMessageFormatter formatter;

    public GiftMapPutAction(LiveMessageFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public final void call(Object o) {
        LiveMessageFormatter formatter = this.formatter;
        ActionInfo action = (ActionInfo) o;
        formatter.actionsById.put(action.id, action);
    }
}
