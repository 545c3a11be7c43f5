package app.model;

import com.p1.mobile.putong.live.util.LiveSdkHelper;

/**
 * Hears the so download's progress.
 */
public final class ValidateFunc implements Action2<DownloadTask, Integer> {
    public static final ValidateFunc INSTANCE = new ValidateFunc();

    @Override
    public void call(final DownloadTask download, final Integer progress) {
        LiveSdkHelper.onDownloadProgress(download, progress);
    }
}
