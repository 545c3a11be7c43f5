/*
 * Loads SVGA resources for the player library, starting a new thread running SvgaLoadRunnable for
 * each request. loadSvga sends a cached .svga file straight to the callback, or queues a download
 * to the cache path. A failed download has its file deleted.
 */
package app.model;

import android.net.Uri;

import com.talvetra.svgaplayer.adapter.SVGAResLoadAdapter;
import com.talvetra.svgaplayer.adaptercallback.SVGAResLoadCallBack;

import java.io.File;

final class SvgaResLoader implements SVGAResLoadAdapter {
    @Override
    public final void loadSVGARes(boolean flag, final String url, final SVGAResLoadCallBack callBack) {
        // The flag argument is ignored, and every call creates a new thread.
        new Thread(new SvgaLoadRunnable(this, url, callBack)).start();
    }

    /**
     * Returns false for null or when delete throws; otherwise returns the result of File.delete.
     */
    public static boolean deleteQuietly(File file) {
        boolean flag = false;
        if (file == null) {
            return false;
        }
        try {
            boolean flag1 = file.delete();
            flag = flag1;
        } catch (Exception e) {
        }
        return flag;
    }

    // Serves a cached .svga file, or downloads it into the cache.
    static void loadSvga(SvgaResLoader loader, String url, SVGAResLoadCallBack callBack) {
        // Only URLs whose path ends in .svga are handled; any other URL gets no callback.
        if (Uri.parse(url).getPath().endsWith(".svga")) {
            File file = new File(GiftResourceCache.getCachePath("svga", url));
            // A file already at the cache path counts as loaded; a null callback is skipped.
            if (file.exists()) {
                if (callBack != null) {
                    callBack.onResLoadSuccess(file.getPath());
                }
            } else {
                // The download goes to the same cache path, and success goes to SvgaFileCallback;
                // callBack is not given to the task.
                DownloadManager.getInstance().enqueue(new DownloadTask(url, file.getPath())
                        .onSuccess(SvgaFileCallback.INSTANCE).onError(new GiftErrorAction(file)));
            }
        }
    }

    static void onDownloadError(File file, DownloadTask task, Throwable e) {
        // Deleting the partial file keeps loadSvga's exists check from serving it as cached next
        // time.
        deleteQuietly(new File(file.getPath()));
    }

    static void onDownloadSuccess(DownloadTask task, File file) {}

    static void loadResource(SvgaResLoader loader, String url, SVGAResLoadCallBack callBack) {
        loadSvga(loader, url, callBack);
    }
}
