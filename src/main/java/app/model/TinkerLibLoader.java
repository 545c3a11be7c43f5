package app.model;

import android.content.Context;
import android.util.Log;
import java.io.File;

/**
 * Loads the native libraries found in a folder, each .so file by its path.
 */
public final class TinkerLibLoader {
    private TinkerLibLoader() {
    }

    /** False when the folder holds no library or one of them fails to load. */
    public static boolean loadLibrary(final Context context, final File soFolder) {
        File[] files = soFolder == null ? null : soFolder.listFiles();
        if (files == null) {
            return false;
        }
        boolean loaded = false;
        for (File file : files) {
            if (!file.isFile() || !file.getName().endsWith(".so")) {
                continue;
            }
            try {
                System.load(file.getAbsolutePath());
                loaded = true;
            } catch (UnsatisfiedLinkError | SecurityException e) {
                Log.w("TinkerLibLoader", "load " + file.getName() + " failed", e);
                return false;
            }
        }
        return loaded;
    }
}
