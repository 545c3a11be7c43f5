package app.model;

/**
 * Prepares an app id for the measurement logs: the id goes in a holder that prints it, so a log
 * line can tell an app id apart from the text around it. A null id stays null.
 */
public final class MapController2 {

    private MapController2() {
    }

    public static Object sanitize(String appId) {
        return appId == null ? null : new AppIdHolder(appId);
    }

    public static Object formatAppId(String appId) {
        return sanitize(appId);
    }

    public static Object sanitizeKey(String appId) {
        return sanitize(appId);
    }

    static final class AppIdHolder {
        private final String appId;

        AppIdHolder(String appId) {
            this.appId = appId;
        }

        @Override
        public String toString() {
            return this.appId;
        }
    }
}
