/*
 * Stateless Func1, shared through INSTANCE, that casts its argument to String and returns
 * ClientInitializerB.access$10800 of it.
 */
package app.model;

final class StringInitConverter implements Func1 {
    public static final StringInitConverter INSTANCE = new StringInitConverter();

    public StringInitConverter() {
    }

    @Override
    public final Object call(Object obj) {
        return ClientInitializerB.access$10800((String) obj);
    }
}
