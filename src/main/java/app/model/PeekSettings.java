package app.model;

/** Whether a pending like the user has looked at is kept apart as peeked (the experiment's switch). */
public final class PeekSettings {

    private PeekSettings() {
    }

    public static boolean isEnabled() {
        return ABManager.isBoolGroupOverride("peekEnabled");
    }
}
