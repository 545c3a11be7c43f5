/*
 * Holds two static StringPreference slots; `setDebug` has an empty body.
 */
package app.model;

public final class Settings2 extends SettingsBase {
    public static StringPreference defaultSettings;
    public static StringPreference fallbackSettings;
    
    public static void setDebug(boolean flag) {
    }
}
