/*
 * Stateless Action1 that casts each emitted value to Result and passes it to a static accessor on
 * the application class.
 */
package app.model;

final class FrameConsumer implements Action1 {
    public static final FrameConsumer INSTANCE = new FrameConsumer();

    public FrameConsumer() {
    }

    @Override
    public void call(Object value) {
        PutongApp.access$18700((Result)value);
    }
}
