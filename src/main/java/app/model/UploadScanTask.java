/*
 * Runs on the uploader's worker thread after the network comes up. For each configured
 * subdirectory of the root that exists as a directory, it uploads every valid top-level .zip file,
 * using metadata read from inside the zip, and deletes any zip that fails validation. It then lets
 * uploadDirectory compress and send the crash directories found there.
 */
package app.model;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 上报扫描任务，网络连通后创建并放到队列里执行，检查有无需要上报的文件
 *
 */
final class UploadScanTask implements Runnable {

    public UploadScanTask(ReportUploader reportUploader) {
        this.reportUploader = reportUploader;
    }

    /**
     * Shared with ZipFileFilter and read here for config.rootDir and config.subDirs.
     */
    final ReportUploader reportUploader;

    /*
     * 轮询各子目录，上报其中的日志文件
     */
    @Override
    public void run() {
        // 扫描
        for(String subDir:reportUploader.config.subDirs){
            File rootDir2 = new File(reportUploader.config.rootDir + File.separator + subDir);
            if(rootDir2.exists() && rootDir2.isDirectory()) {


                final ZipFileFilter fileFilter = new ZipFileFilter(reportUploader);
                List<File> files;
                if (!rootDir2.exists()) {
                    files = new ArrayList<File>();
                } else if (rootDir2.isFile()) {
                    files = Arrays.asList(rootDir2);
                } else {
                    files = Arrays.asList(rootDir2.listFiles(fileFilter));
                }

                if (DLog.enabled) {
                    Log.i("BeatlesReportInfo",
                            "[check]checkZipAndUpLoad:" + rootDir2.getAbsoluteFile() + " size:" + files.size());
                }

                if (files.size() != 0) {
                    for (File file : files) {
                        if (CrashFiles.isValidCrashZip(file)) {
                            HashMap<String, String> issueMeta = CrashFiles.readZipCrashMeta(file.getAbsolutePath());

                            reportUploader.uploadFile(file.getAbsolutePath(), issueMeta);
                        } else {
                            // Invalid zips are removed so that later scans do not keep retrying
                            // them.
                            FileUtils2.deleteFile(file);
                        }
                    }
                }

                // Runs after the zip loop, so the zips it produces are uploaded by uploadDirectory
                // itself during this pass.
                reportUploader.uploadDirectory(rootDir2);
            }
        }

    }
}
