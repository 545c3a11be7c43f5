/*
 * Stateless Func1, shared through INSTANCE, that casts its argument to ConfigResponse and returns
 * ClientInitializer.access$10500 of it.
 */
package app.model;

final class ConfigResponseMapper implements Func1 {
    public static final ConfigResponseMapper INSTANCE = new ConfigResponseMapper();

    public ConfigResponseMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return ClientInitializer.access$10500((ConfigResponse) obj);
    }
}
