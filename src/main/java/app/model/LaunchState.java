package app.model;

/**
 * Whether this run is the app's first launch after install.
 */
public final class LaunchState {
    private LaunchState() {
    }

    public static boolean isFirstLaunch() {
        return PutongApp.isFirstLaunch();
    }
}
