package app.model;

import java.io.File;
import com.p1.mobile.putong.live.util.LiveSdkHelper;

/**
 * Checks a finished so download and moves it to the zip path, then hands the package on
 * (LiveSdkHelper.onDownloadComplete); failure hears what went wrong.
 */
public final class DownloadListener implements Action2<DownloadTask, File> {
    private final rx.functions.Action1 failure;
    private final File soZipFile;
    private final rx.functions.Action1 success;

    public DownloadListener(final rx.functions.Action1 failure, final File soZipFile, final rx.functions.Action1 success) {
        this.failure = failure;
        this.soZipFile = soZipFile;
        this.success = success;
    }

    @Override
    public void call(final DownloadTask download, final File localFile) {
        LiveSdkHelper.onDownloadComplete(this.failure, this.soZipFile, this.success, download, localFile);
    }
}
