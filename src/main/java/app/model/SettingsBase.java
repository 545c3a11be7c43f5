package app.model;

/**
 * Base of the holders of the app's stored settings.
 */
public abstract class SettingsBase {
}
