/*
 * Manages the on-disk cache for gift effects: SVGA, video and zipped stick-face files in private
 * app directories. downloadGifts queues one DownloadTask for each config; on success stick-face
 * archives are unpacked, and on error the partial file is deleted. needsDownload, used through
 * NeedsDownloadPredicate, picks configs whose file is not cached yet. Stick-face archives are
 * unpacked from the stickFace cache folder into a separate stickFaces folder, either after
 * download or later through downloadStickFaceIfMissing on a background executor. Every file name
 * is the last path segment of config.path.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class GiftResourceCache {
    private static GiftResourceCache instance = null;

    /**
     * Lazily creates one instance, checking again under the class lock so two first callers don't
     * both construct it.
     */
    public static GiftResourceCache getInstance() {
        if (instance == null) {
            synchronized (GiftResourceCache.class) {
                if (instance == null) {
                    instance = new GiftResourceCache();
                }
            }
        }
        return instance;
    }

    /**
     * Folder name equals the type for svga, video and stickFace. Example: "video" with
     * "a/b/clip.mp4" gives the video folder path plus "/clip.mp4"; a path with no separator is
     * used whole, since lastIndexOf returns -1.
     */
    public static String getCachePath(String type, String path) {
        String folder = null;
        if ("svga".equals(type)) {
            folder = "svga";
        } else if ("video".equals(type)) {
            folder = "video";
        } else if ("stickFace".equals(type)) {
            folder = "stickFace";
        }
        File cacheDir = PutongApp.context.getDir(folder, Context.MODE_PRIVATE);
        return cacheDir.getAbsolutePath() + File.separator + path.substring(path.lastIndexOf(File.separator) + 1);
    }

    /**
     * Same naming rule, but in the stickFaces folder, which holds unpacked archives rather than
     * downloads.
     */
    public static String getStickFacePath(String path) {
        File cacheDir = PutongApp.context.getDir("stickFaces", Context.MODE_PRIVATE);
        return cacheDir.getAbsolutePath() + File.separator + path.substring(path.lastIndexOf(File.separator) + 1);
    }

    /**
     * True when anything with that name exists in stickFaces; extractStickFace creates that name
     * as a folder.
     */
    static boolean hasStickFaceFile(String path) {
        File faceDir = PutongApp.context.getDir("stickFaces", Context.MODE_PRIVATE);
        File faceFile = new File(faceDir.getAbsolutePath() + File.separator + path.substring(path.lastIndexOf(File.separator) + 1));
        return faceFile.exists();
    }

    /**
     * Starts a download for every config in the list, with no filtering; an empty list does
     * nothing.
     */
    public static void downloadGifts(List<ComboConfig> configs) {
        if (configs.size() > 0) {
            CollectionUtils.forEachItem(configs, ResourceDownloadAction.INSTANCE);
        }
    }

    static void startDownload(ComboConfig config) {
        String cachePath = getCachePath(config.type, config.path);
        DownloadTask task = new DownloadTask(config.path, cachePath);
        DownloadSuccessCallback onSuccess = new DownloadSuccessCallback(config);
        // The success callback keeps the whole config, while the error callback keeps only the
        // cache path it must delete.
        DownloadErrorCallback onError = new DownloadErrorCallback(cachePath);
        DownloadTask result = task.setOnComplete(onSuccess).setOnError(onError);
        DownloadManager manager = DownloadManager.getInstance();
        manager.enqueue(result);
    }

    /**
     * Tiers below 100 never download. svga and video need a non-empty path and a missing cache
     * file, stickFace checks only the cache file, and any other type returns false. Example: tier
     * 200, video, "x/a.mp4", nothing cached, gives true.
     */
    static Boolean needsDownload(GiftResourceCache instance, ComboConfig config) {
        boolean result;
        if (config.tier < 100) {
            result = false;
        } else if ("svga".equals(config.type) && !TextUtils.isEmpty(config.path)) {
            File cacheFile = new File(getCachePath(config.type, config.path));
            result = !Boolean.valueOf(cacheFile.exists()).booleanValue();
        } else if ("video".equals(config.type) && !TextUtils.isEmpty(config.path)) {
            File cacheFile = new File(getCachePath(config.type, config.path));
            result = !Boolean.valueOf(cacheFile.exists()).booleanValue();
        } else if ("stickFace".equals(config.type)) {
            File cacheFile = new File(getCachePath(config.type, config.path));
            result = !Boolean.valueOf(cacheFile.exists()).booleanValue();
        } else {
            result = false;
        }
        return Boolean.valueOf(result);
    }

    /**
     * Only stickFace configs act; other types are complete once downloaded.
     */
    static void onDownloadSuccess(ComboConfig config, DownloadTask task, File file) {
        if ("stickFace".equals(config.type)) {
            String cachePath = file.getPath();
            File faceDir = PutongApp.context.getDir("stickFaces", Context.MODE_PRIVATE);
            String faceDirPath = faceDir.getAbsolutePath();
            String configPath = config.path;
            int lastIndex = configPath.lastIndexOf(File.separator);
            String fileName = configPath.substring(lastIndex + 1);
            extractStickFace(cachePath, faceDirPath, fileName);
        }
    }

    /**
     * Removing the partial file makes needsDownload report it missing on the next check.
     */
    static void onDownloadError(String path, DownloadTask task, Throwable error) {
        File file = new File(path);
        deleteFile(file);
    }

    /**
     * Same unpacking as onDownloadSuccess, but reading the archive from its computed cache path
     * instead of a fresh download.
     */
    static void extractCachedStickFace(ComboConfig config) {
        String cachePath = getCachePath(config.type, config.path);
        File faceDir = PutongApp.context.getDir("stickFaces", Context.MODE_PRIVATE);
        String faceDirPath = faceDir.getAbsolutePath();
        String configPath = config.path;
        int lastIndex = configPath.lastIndexOf(File.separator);
        String fileName = configPath.substring(lastIndex + 1);
        extractStickFace(cachePath, faceDirPath, fileName);
    }

    // Places the archive in its own folder below targetDir and unpacks it there.
    static void extractStickFace(String zipPath, String targetDir, String entryName) {
        // For the name "face.zip" the folder is stickFaces/face.zip, and the archive copy inside
        // it is stickFaces/face.zip/face.zip.
        String targetPath = targetDir + File.separator + entryName;
        File targetFile = new File(targetPath);

        if (!targetFile.exists()) {
            // An existing folder is reused; if the folder cannot be created, nothing else happens.
            boolean created = targetFile.mkdirs();
            if (!created) return;
        }

        boolean downloaded = FileUtils3.downloadFile(zipPath, targetPath);
        if (!downloaded) return;

        // If unpacking fails or throws, the folder is removed so extraction can be tried again.
        try {
            File zipEntry = new File(targetPath + File.separator + entryName);
            File target = new File(targetPath);
            if (!FileUtils3.decompress(zipEntry, target)) {
                deleteDir(targetFile);
            }
        } catch (Exception e) {
            deleteDir(targetFile);
        }
    }

    /**
     * Extracts only when the config is stickFace, its archive is already cached and the unpacked
     * folder is still missing; the work runs on the executor, or on a new thread when there is
     * none.
     */
    static void downloadStickFaceIfMissing(GiftResourceCache instance, ComboConfig config) {
        if (!"stickFace".equals(config.type)) {
            return;
        }

        String cachePath = getCachePath(config.type, config.path);
        boolean cacheExists = new File(cachePath).exists();
        if (!cacheExists) {
            return;
        }

        boolean hasFile = hasStickFaceFile(config.path);
        if (hasFile) {
            return;
        }

        TaskExecutor executorHolder = TaskExecutor.instance;
        DownloadRunnable runnable = new DownloadRunnable(config);
        ExecutorService executor = executorHolder.getExecutorService();

        if (executor != null) {
            executor.execute(runnable);
        } else {
            new Thread(runnable).start();
        }
    }

    /**
     * Null returns false, and any exception from delete is turned into false. A non-empty
     * directory is not removed by File.delete, which is why deleteDir recurses.
     */
    public static boolean deleteFile(File file) {
        if (file == null) {
            return false;
        } else {
            try {
                return file.delete();
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * Children are deleted depth-first, so each directory is empty when its own delete runs;
     * listFiles returns null for a plain file, which ends the recursion.
     */
    private static void deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        deleteFile(dir);
    }
}
