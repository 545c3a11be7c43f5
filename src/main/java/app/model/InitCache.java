package app.model;

import java.io.File;

/**
 * The answers of the app's start-up (init) requests that are kept on disk for the next start.
 */
public final class InitCache {
    private static final String DIR = "init_cache";

    private InitCache() {
    }

    public static File dir() {
        return new File(PutongApp.context.getCacheDir(), DIR);
    }

    /** Deletes every kept answer, so the next start asks the servers again. */
    public static void clear() {
        File[] files = dir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
