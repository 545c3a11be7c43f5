/*
 * Stateless Func1 that casts each input to DefaultHolder and returns what a static accessor on the
 * application class produces from it.
 */
package app.model;

final class ObjectMapper implements Func1 {
    public static final ObjectMapper INSTANCE = new ObjectMapper();

    public ObjectMapper() {
    }

    @Override
    public Object call(Object value) {
        return PutongApp.access$20300((DefaultHolder)value);
    }
}
