package app.model;

/**
 * Defines the supported configuration settings.
 */
public enum ConfigKey {
    /**
     * The name of the reflection provider class.
     */
    REFLECTION_PROVIDER("provider.class");

    /**
     * The property name under which this setting is stored.
     */
    final String key;

    ConfigKey(String key) {
        // key is the property name ProviderConfig.loadConfig looks up.
        this.key = key;
    }
}
