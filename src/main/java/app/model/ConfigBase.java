package app.model;

/**
 * A component that works from the app's Config.
 */
abstract class ConfigBase {
    final Config config;

    ConfigBase(Config config) {
        this.config = config;
    }
}
