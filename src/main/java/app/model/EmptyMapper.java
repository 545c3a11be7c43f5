/*
 * Maps any value to DefaultHolder.INSTANCE, so a stream keeps its timing but drops its items.
 */
package app.model;

final class EmptyMapper implements Func1 {
    public static final EmptyMapper instance = new EmptyMapper();

    @Override
    public final Object call(Object value) {
        return DefaultHolder.INSTANCE;
    }

    public EmptyMapper() {
    }
}
