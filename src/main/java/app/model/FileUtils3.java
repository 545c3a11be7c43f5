package app.model;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Files of the app: its cache and temp folders, new files in them, file urls and paths, folder
 * sizes and clean-up, saving frames and bitmaps, unzipping and downloading.
 */
public final class FileUtils3 {

    private static final String FILE_SCHEME = "file://";

    private FileUtils3() {
    }

    // ---- folders

    public static File getCacheDir() {
        return PutongApp.context.getCacheDir();
    }

    /** A folder under the cache, made if missing. */
    public static File cacheDir(String name) {
        File dir = new File(getCacheDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static File tempDir() {
        return cacheDir("temp");
    }

    /** Makes the folder and its parents if missing. */
    public static boolean createDir(File dir) {
        return dir != null && (dir.isDirectory() || dir.mkdirs());
    }

    /** The folder that holds the frames taken from a video. */
    public static File getFramesDir(String name) {
        return cacheDir(name == null ? "frames" : name);
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    public static long sizeOf(File file) {
        return getFolderSize(file);
    }

    public static boolean delete(File file) {
        return deleteFolder(file);
    }

    public static boolean deleteFile(File file) {
        return deleteFolder(file);
    }

    /** Deletes the folder with all it holds. */
    public static boolean deleteFolder(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFolder(child);
            }
        }
        return file.delete();
    }

    /** Empties the temp folder; an IOException says some of it could not be deleted. */
    public static void clearTempFiles() throws IOException {
        if (!deleteFolder(tempDir())) {
            throw new IOException("temp files not cleared");
        }
    }

    // ---- new files

    /** A new file in the temp folder, named by the time, with the extension ("jpg" or ".jpg"). */
    public static File createTempFile(String extension) {
        String ext = extension.startsWith(".") ? extension : "." + extension;
        return new File(tempDir(), System.currentTimeMillis() + ext);
    }

    public static File getTempFile(String extension) {
        return createTempFile(extension);
    }

    public static File newCacheFile(String extension) {
        return createTempFile(extension);
    }

    public static File createImageFile(String extension) {
        return createTempFile(extension);
    }

    public static File createFile(String extension) {
        return createTempFile(extension);
    }

    /** A new file in the cache folder of that name. */
    public static File createCacheFile(String folder) {
        return new File(cacheDir(folder), String.valueOf(System.currentTimeMillis()));
    }

    // ---- urls and paths

    /** The local path of a file url; a path stays as it is. */
    public static String toLocalPath(String url) {
        if (url == null) {
            return null;
        }
        return url.startsWith(FILE_SCHEME) ? url.substring(FILE_SCHEME.length()) : url;
    }

    public static String pathOf(String url) {
        return toLocalPath(url);
    }

    public static String localPath(String url) {
        return toLocalPath(url);
    }

    public static String localPathOf(String url) {
        return toLocalPath(url);
    }

    public static String getLocalPath(String url) {
        return toLocalPath(url);
    }

    public static String toPath(String url) {
        return toLocalPath(url);
    }

    public static String toFilePath(String url) {
        return toLocalPath(url);
    }

    public static String urlToPath(String url) {
        return toLocalPath(url);
    }

    public static String uriToPath(String url) {
        return toLocalPath(url);
    }

    public static String normalizeUrl(String url) {
        return toLocalPath(url);
    }

    public static String toFile(String url) {
        return toLocalPath(url);
    }

    public static String toLocalFile(String url) {
        return toLocalPath(url);
    }

    /** The file url of a local path; a url stays as it is. */
    public static String toFileUrl(String path) {
        if (path == null) {
            return null;
        }
        return path.contains("://") ? path : FILE_SCHEME + path;
    }

    public static String toFileUri(String path) {
        return toFileUrl(path);
    }

    public static String toUri(String path) {
        return toFileUrl(path);
    }

    public static String toUrl(String path) {
        return toFileUrl(path);
    }

    /** Images the pickers can show: jpeg, png, webp and gif; anything else is unsupported. */
    public static boolean isUnsupportedMedia(String url) {
        if (url == null) {
            return true;
        }
        String lower = url.toLowerCase(Locale.US);
        return !(lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png") || lower.endsWith(".webp")
                || lower.endsWith(".gif"));
    }

    // ---- bitmaps

    /**
     * The power-of-two sample size that decodes the measured image no smaller than the width and
     * height asked for.
     */
    public static int calculateInSampleSize(android.graphics.BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
            int halfHeight = options.outHeight / 2;
            int halfWidth = options.outWidth / 2;
            while (halfHeight / sampleSize >= reqHeight && halfWidth / sampleSize >= reqWidth) {
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }

    /**
     * Rotates the bitmap by the degrees, scales it to the height, and writes it to the file as a
     * JPEG; returns the file's path, or null when writing failed.
     */
    public static String saveBitmap(Bitmap bitmap, File file, int rotation, int height) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Bitmap scaled = height > 0 && rotated.getHeight() != height
                ? Bitmap.createScaledBitmap(rotated, Math.max(1, rotated.getWidth() * height / rotated.getHeight()), height, true)
                : rotated;
        try (OutputStream out = new FileOutputStream(file)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    public static String saveFrame(Bitmap bitmap, File file, int rotation, int height) {
        return saveBitmap(bitmap, file, rotation, height);
    }

    // ---- zip and download

    /** Unzips the archive into the folder; false when it could not be read. */
    public static boolean decompress(File zip, File target) {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(new java.io.FileInputStream(zip)))) {
            String root = target.getCanonicalPath() + File.separator;
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(target, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    continue; // an entry may not leave the folder
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    out.getParentFile().mkdirs();
                    copyStream(in, out);
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void copyStream(InputStream in, File target) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** Downloads the url to the path; false when it failed. */
    public static boolean downloadFile(String url, String path) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() / 100 != 2) {
                return false;
            }
            File target = new File(path);
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            try (InputStream in = connection.getInputStream()) {
                copyStream(in, target);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
