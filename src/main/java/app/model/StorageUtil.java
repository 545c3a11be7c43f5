package app.model;

import java.io.File;

public final class StorageUtil
{
    // Returns null if the path cannot be built or the folder cannot be created;
    // if checking the folder fails, the error is reported and the path is still returned.
    public static String getFolderPath(final String s) {
        String s2 = null;
        // A null name returns null without any report.
        if (s != null) {
            Exception ex;
            try {
                // If the external cache dir is null, the resulting exception is reported and null
                // is returned. For example, "logs" gives "<cache>/logs/".
                final String path = new StringBuffer().append(PutongApp.context.getExternalCacheDir().getAbsolutePath()).append(File.separator).append(s).append(File.separator).toString();
                try {
                    final File file = new File(path);
                    if (!file.exists() && !file.mkdirs()) {
                        return s2;
                    }
                    return path;
                }
                catch (Exception ex2) {
                    // Keeping the path here makes it the return value after the report.
                    s2 = path;
                    ex = ex2;
                }
            }
            catch (Exception ex2) {
                ex = ex2;
            }
            PutongApp.errorReporter.report((Throwable)new Exception("StorageUtil getFolderPath exception:" + ex.getMessage(), (Throwable)ex));
        }
        return s2;
    }
}
