package app.model;

import com.p1.mobile.putong.live.util.LiveSdkHelper;

/**
 * Tells the so load's watchers that the native package and cv resources are ready.
 */
public final class SoFileListFunc implements Action1<Object> {
    public static final SoFileListFunc INSTANCE = new SoFileListFunc();

    @Override
    public void call(final Object result) {
        LiveSdkHelper.onSoLoadNext((LoadResult) result);
    }
}
