package app.model;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Reads the reflection configuration from a properties stream.
 */
public final class ProviderConfig {
    /**
     * Gets the stream that contains the configuration data.
     */
    public final InputStream stream;

    /**
     * Initializes a new instance of the configuration class.
     *
     * @param stream The stream that contains the configuration data.
     */
    public ProviderConfig(InputStream stream) {
        this.stream = stream;
    }

    /**
     * Loads the configuration data from the supplied stream.
     *
     * @param source A stream that contains the configuration properties.
     * @return The settings, with the default reflection provider unless the stream overrides it.
     */
    public static Map<ConfigKey, String> loadConfig(InputStream source) {
        Map<ConfigKey, String> result = new HashMap<ConfigKey, String>();

        // The default goes in first, so a stream without provider.class still yields a provider
        // name.
        result.put(ConfigKey.REFLECTION_PROVIDER, DefaultReflectionProvider.class.getName());

        try {
            Properties properties = new Properties();
            properties.load(source);

            for (ConfigKey key : ConfigKey.values()) {
                if (properties.containsKey(key.key)) {
                    // Only keys named by ConfigKey are copied, other properties are ignored.
                    // Values are trimmed, so spaces around a class name are dropped.
                    result.put(key, properties.getProperty(key.key).trim());
                }
            }

            return result;
        } catch (IOException ex) {
            // Read failures surface unchecked, so callers need no throws clause.
            throw new ReflectionBaseException("could not ready file " + source, ex);
        }
    }
}
