/*
 * Stateless ResultCallable4, shared through INSTANCE, whose call takes no input and returns
 * ClientInitializer.access$9000().
 */
package app.model;

final class ConfigEmptyCaller implements ResultCallable4 {
    public static final ConfigEmptyCaller INSTANCE = new ConfigEmptyCaller();

    public ConfigEmptyCaller() {
    }

    @Override
    public final Object call() {
        return ClientInitializer.access$9000();
    }
}
