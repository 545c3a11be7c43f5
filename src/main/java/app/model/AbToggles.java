package app.model;

/**
 * Whether the profile watches relation changes. Read from the user's experiment groups.
 */
public final class AbToggles {

    private AbToggles() {
    }

    public static boolean isRelationWatchEnabled() {
        return "1".equals(ABManager.getUserGroupValue("relation_watch_relation_watch_enabled"));
    }
}
