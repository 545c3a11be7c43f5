/*
 * Maps each incoming value, cast to Optional, to the value its get returns.
 */
package app.model;

public final class OptionalGetMapper implements Func1 {
    public static final OptionalGetMapper INSTANCE = new OptionalGetMapper();

    @Override
    public final Object call(Object obj) {
        return ((Optional) obj).get();
    }
}
