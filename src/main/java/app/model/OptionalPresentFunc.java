/*
 * Stateless shared instance that maps each emitted Optional to a Boolean telling whether it holds
 * a value.
 */
package app.model;

public final class OptionalPresentFunc implements Func1 {
    public static final OptionalPresentFunc INSTANCE;

    @Override
    public final Object call(Object value) {
        return Boolean.valueOf(((Optional) value).isPresent());
    }

    static {
        INSTANCE = new OptionalPresentFunc();
    }
}
