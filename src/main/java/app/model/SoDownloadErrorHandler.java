package app.model;

import com.p1.mobile.putong.live.util.LiveSdkHelper;

/**
 * Fails the so download when its task ends with an error.
 */
public final class SoDownloadErrorHandler implements Action2<DownloadTask, Throwable> {
    private final rx.functions.Action1 failure;

    public SoDownloadErrorHandler(final rx.functions.Action1 failure) {
        this.failure = failure;
    }

    @Override
    public void call(final DownloadTask download, final Throwable error) {
        LiveSdkHelper.onDownloadFailed(this.failure, download, error);
    }
}
