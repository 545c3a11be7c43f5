/*
 * Maps any input, null included, to the shared Unit.INSTANCE and discards the value it receives.
 */
package app.model;

final class EmptyResultMapper implements Func1 {
    public static final EmptyResultMapper INSTANCE = new EmptyResultMapper();

    public EmptyResultMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return Unit.INSTANCE;
    }
}
