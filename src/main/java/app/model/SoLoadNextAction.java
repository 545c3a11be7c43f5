package app.model;

import com.p1.mobile.putong.live.util.LiveSdkHelper;

/**
 * Records the loaded package version once the whole so load has succeeded.
 */
public final class SoLoadNextAction implements Action1<Object> {
    public static final SoLoadNextAction INSTANCE = new SoLoadNextAction();

    @Override
    public void call(final Object result) {
        LiveSdkHelper.onSoLoadSuccess((LoadResult) result);
    }
}
