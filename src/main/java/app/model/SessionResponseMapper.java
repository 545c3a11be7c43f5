/*
 * Mapping function that ignores its input and always yields the shared DefaultHolder.INSTANCE, so
 * only the arrival of a value matters.
 */
package app.model;

final class SessionResponseMapper implements Func1 {
    public static final SessionResponseMapper INSTANCE = new SessionResponseMapper();

    public SessionResponseMapper() {
    }

    @Override
    public final Object call(Object ignored) {
        return DefaultHolder.INSTANCE;
    }
}
