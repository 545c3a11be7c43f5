package app.model;

import java.util.Map;

/**
 * Loads a type from the reflection provider.
 */
public final class ReflectionLoader {
    private static final ReflectionProvider DEFAULT_PROVIDER;

    static {
        // Runs once when the class loads; a missing /mirror.properties gives a null stream.
        ProviderConfig config = new ProviderConfig(ReflectionLoader.class.getResourceAsStream("/mirror.properties"));

        ReflectionProvider provider;
        // Without the resource the default provider is used directly.
        if (config.stream == null) {
            provider = new DefaultReflectionProvider();
        } else {
            Map<ConfigKey, String> configData = ProviderConfig.loadConfig(config.stream);
            // DEFAULT_PROVIDER is not yet set here, so a DefaultReflectionProvider loads the
            // configured class.
            ReflectionLoader loader = new ReflectionLoader(new DefaultReflectionProvider());
            Class clazz = loader.loadClass(configData.get(ConfigKey.REFLECTION_PROVIDER));
            // The cast requires the configured class to implement ReflectionProvider.
            provider = (ReflectionProvider) new ClassProviderFactory<Object>(loader.provider, clazz).createFactory().constructor().newInstance();
        }


        DEFAULT_PROVIDER = provider;
    }

    /**
     * Gets the reflection provider that this instance uses.
     */
    public final ReflectionProvider provider;

    /**
     * Initializes a new instance of this class.
     *
     * @param provider The reflection provider to use.
     */
    public ReflectionLoader(ReflectionProvider provider) {
        this.provider = provider;
    }

    /**
     * Initializes a new instance of this class.
     */
    public ReflectionLoader() {
        // Uses the provider chosen once in the static block.
        this(DEFAULT_PROVIDER);
    }

    /**
     * Loads the class with the given name through the reflection provider.
     *
     * @param className The fully qualified name of the class to load.
     * @return The loaded class.
     */
    public final Class<?> loadClass(String className) {
        // Blank names are rejected before reaching the provider.
        if (className == null || className.trim().length() == 0) {
            throw new IllegalArgumentException("className cannot be null or empty");
        }

        return this.provider.forClassName(className).toClass();
    }
}
