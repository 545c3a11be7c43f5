package app.model;

import java.io.File;

/**
 * Files of the video editor.
 */
public final class VideoFileUtils {

    private VideoFileUtils() {
    }

    /**
     * Deletes the folder with all it holds; null stands for the editor's own output folder
     * (cache/temp/current_video), which is then emptied.
     */
    public static boolean deleteDir(File dir) {
        File target = dir != null ? dir : new File(FileUtils3.cacheDir("temp"), "current_video");
        return FileUtils3.deleteFolder(target);
    }
}
