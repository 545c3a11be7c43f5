package app.model;

import com.p1.mobile.putong.live.util.LiveSdkHelper;

/**
 * Drops the extracted package after a failed install and reports why.
 */
public final class SoLoadErrorHandler implements Action1<Throwable> {
    public static final SoLoadErrorHandler INSTANCE = new SoLoadErrorHandler();

    @Override
    public void call(final Throwable error) {
        LiveSdkHelper.onSoLoadError(error);
    }
}
