package app.model;

import com.p1.mobile.putong.live.util.LiveSdkHelper;

/**
 * Fails the so download when its task is cancelled.
 */
public final class CancelHandler implements Action1<DownloadTask> {
    private final rx.functions.Action1 failure;

    public CancelHandler(final rx.functions.Action1 failure) {
        this.failure = failure;
    }

    @Override
    public void call(final DownloadTask download) {
        LiveSdkHelper.onDownloadCanceled(this.failure, download);
    }
}
