/*
 * Filename filter used when UploadScanTask lists a scanned directory.
 */
package app.model;

import java.io.File;
import java.io.FilenameFilter;

final class ZipFileFilter implements FilenameFilter {
    final ReportUploader reportUploader;

    public ZipFileFilter(ReportUploader reportUploader) {
        this.reportUploader = reportUploader;
    }

    /**
     * Matching is case-sensitive: "a.zip" passes and "A.ZIP" does not. The directory is not
     * consulted.
     */
    @Override
    public boolean accept(File dir, String name) {
        /* 自定义过滤规则 */
        if (name.endsWith(".zip"))
            return true;
        return false;
    }
}
