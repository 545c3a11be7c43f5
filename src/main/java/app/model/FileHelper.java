package app.model;

import java.io.File;

/**
 * Folders for the files the camera and editor screens make as they work, kept under the app's
 * cache.
 */
public final class FileHelper {

    private FileHelper() {
    }

    /**
     * The folder name inside the cache folder root, e.g. ("photo", "temp") gives cache/temp/photo.
     * It is made if missing; null when it cannot be made.
     */
    public static File getDirectory(String name, String root) {
        File dir = new File(FileUtils3.cacheDir(root), name);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }
}
