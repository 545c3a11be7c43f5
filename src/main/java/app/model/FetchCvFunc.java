package app.model;

import rx.Observable;
import com.p1.mobile.putong.live.util.LiveSdkHelper;

/**
 * Turns the feed service's answer into the cv resource load.
 */
public final class FetchCvFunc implements Func1<Object, Observable<?>> {
    public static final FetchCvFunc INSTANCE = new FetchCvFunc();

    @Override
    public Observable<?> call(final Object closeEvent) {
        return LiveSdkHelper.loadCvRes((CloseEvent) closeEvent);
    }
}
