/*
 * Stateless action, shared through INSTANCE, that passes every value unchanged to
 * PutongApp.consume.
 */
package app.model;

final class ObjectConsumer implements Action1
{
    public static final ObjectConsumer INSTANCE = new ObjectConsumer();

    public ObjectConsumer()
    {
    }

    @Override
    public final void call(final Object o) {
        PutongApp.consume(o);
    }
}
