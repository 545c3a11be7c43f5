package app.model;

import android.util.Log;

import java.io.File;
import java.util.HashMap;

/**
 * 上报控制器：把一个上报文件连同它的 issue 信息发给上报服务器。
 * The report server is one of the app's servers, which this build has none of: each upload
 * fails, so ReportUploader keeps the file for its next scan.
 */
final class Uploader {

    // 上报所用的 app key
    private final String appKey;

    Uploader(String appKey) {
        this.appKey = appKey;
    }

    /**
     * Sends the file with its issue meta; true only when the server took it.
     */
    final boolean upload(File file, HashMap<String, String> issueMeta) {
        if (file == null || !file.exists() || file.length() == 0) {
            return false;
        }
        if (DLog.enabled) {
            Log.w("BeatlesReportInfo", "[upload] no report server for app key " + appKey + ": " + file.getName());
        }
        return false;
    }
}
