/*
 * Stateless shared instance whose call() returns HomeMenuView.configValue() as an Object.
 */
package app.model;

final class ConfigSupplier
implements ResultCallable4 {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    public ConfigSupplier() {
    }

    @Override
    public final Object call() {
        return HomeMenuView.configValue();
    }
}
