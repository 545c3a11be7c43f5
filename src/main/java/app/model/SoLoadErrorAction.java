package app.model;

import com.p1.mobile.putong.live.util.LiveSdkHelper;

/**
 * Ends a failed so load, so a later call may start it again.
 */
public final class SoLoadErrorAction implements Action1<Throwable> {
    public static final SoLoadErrorAction INSTANCE = new SoLoadErrorAction();

    @Override
    public void call(final Throwable error) {
        LiveSdkHelper.onSoDownloadError(error);
    }
}
