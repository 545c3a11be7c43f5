/*
 * Resolves the cache folder for filter data and creates it if it is missing. The folder is
 * "filterData" under the app's external cache when storage is mounted and that cache can be made.
 * Otherwise it goes under the context's internal cache dir.
 */
package app.model;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public final class FilterCacheDirs {
    public static File getFilterCacheDir() {
        Context context = PutongApp.context;
        File externalCacheDir = Environment.getExternalStorageState().equals("mounted") ? getExternalCacheDir(context) : null;
        if (externalCacheDir == null) {
            externalCacheDir = context.getCacheDir();
        }
        if (externalCacheDir == null) {
            externalCacheDir = context.getCacheDir();
        }
        File file = new File(externalCacheDir, "filterData");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Builds Android/data/<package>/cache on external storage by hand. It returns null only when
     * the folder is missing and mkdirs fails. On first creation it adds an empty .nomedia file,
     * and a failure to create that file is only logged.
     */
    private static File getExternalCacheDir(Context context) {
        File file = new File(Environment.getExternalStorageDirectory(), "Android");
        File file2 = new File(new File(file, "data"), context.getPackageName());
        File file3 = new File(file2, "cache");
        if (!file3.exists()) {
            if (!file3.mkdirs()) {
                return null;
            }
            try {
                new File(file3, ".nomedia").createNewFile();
            } catch (IOException e) {
                Logger.getInstance().debug("tag", e);
            }
        }
        return file3;
    }
}
