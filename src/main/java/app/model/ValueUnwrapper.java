/*
 * Maps an Event to its copy through one shared stateless function instance.
 */
package app.model;

final class ValueUnwrapper implements Func1<Event, Object> {

    public static final ValueUnwrapper INSTANCE = new ValueUnwrapper();

    @Override
    public Object call(Event event) {
        return event.copy();
    }
}
