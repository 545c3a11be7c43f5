package app.model;

/**
 * What the letters need of the other user's app.
 */
public final class LetterConfig {

    private LetterConfig() {
    }

    /** Whether the other user's app takes letters: its version is at least this app's version. */
    public static boolean supportsVersion(String appVersion) {
        return GiftConfig2.compareVersions(appVersion, PutongApp.VERSION_NAME) >= 0;
    }
}
