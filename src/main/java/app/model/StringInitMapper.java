/*
 * Stateless Func1, shared through INSTANCE, that casts its argument to String and returns
 * ClientInitializerB.access$11500 of it.
 */
package app.model;

final class StringInitMapper implements Func1 {
    public static final StringInitMapper INSTANCE = new StringInitMapper();

    public StringInitMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return ClientInitializerB.access$11500((String) obj);
    }
}
