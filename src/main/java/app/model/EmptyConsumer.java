/*
 * Shared Action1 that ignores every value, usable wherever a subscriber needs a do-nothing
 * callback.
 */
package app.model;

public final class EmptyConsumer implements Action1<Object> {

    public static final EmptyConsumer instance = new EmptyConsumer();

    @Override
    public final void call(final Object context) {
        // NO-OP
    }

}
