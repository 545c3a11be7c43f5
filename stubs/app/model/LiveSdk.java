package app.model;

/**
 * Stands for the live streaming SDK the live screens start before use: a plain stand-in with no
 * engine behind it. load() starts it once for the process; isLoaded() tells whether it has been.
 */
public final class LiveSdk {
    private static volatile boolean loaded;

    private LiveSdk() {
    }

    public static boolean isLoaded() {
        return loaded;
    }

    public static synchronized void load() {
        loaded = true;
    }
}
