/*
 * Stateless shared instance that unwraps each emitted Optional by calling get.
 */
package app.model;

public final class OptionalGetFunc implements Func1 {
    public static final OptionalGetFunc INSTANCE;

    @Override
    public final Object call(Object value) {
        return ((Optional) value).get();
    }

    static {
        INSTANCE = new OptionalGetFunc();
    }
}
