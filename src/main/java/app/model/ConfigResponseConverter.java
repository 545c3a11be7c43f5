/*
 * Stateless Func1, shared through INSTANCE, that casts its argument to ConfigResponse and returns
 * UserFlags.ClientInitializer.access$11500 of it.
 */
package app.model;

final class ConfigResponseConverter implements Func1 {
    public static final ConfigResponseConverter INSTANCE = new ConfigResponseConverter();

    public ConfigResponseConverter() {
    }

    @Override
    public final Object call(Object obj) {
        return UserFlags.ClientInitializer.access$11500((ConfigResponse) obj);
    }
}
