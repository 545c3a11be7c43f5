/*
 * Stateless ResultCallable4, shared through INSTANCE, that returns
 * ClientInitializerB.access$9000() on each call without any captured input.
 */
package app.model;

final class InitializerEmptyCaller implements ResultCallable4 {
    public static final InitializerEmptyCaller INSTANCE = new InitializerEmptyCaller();

    public InitializerEmptyCaller() {
    }

    @Override
    public final Object call() {
        return ClientInitializerB.access$9000();
    }
}
