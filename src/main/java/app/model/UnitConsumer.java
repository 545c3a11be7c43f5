/*
 * Shared Action1 that casts each received object to DefaultHolder and hands it to
 * ContentManager.handleUnit.
 */
package app.model;

public final class UnitConsumer implements Action1 {
    public static final UnitConsumer INSTANCE = new UnitConsumer();

    @Override
    public final void call(Object unit) {
        ContentManager.handleUnit((DefaultHolder) unit);
    }
}
