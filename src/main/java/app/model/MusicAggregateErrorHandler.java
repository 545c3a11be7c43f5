/*
 * Shared stateless handler that routes an emitted Throwable to MusicAggregateAct.onRefreshError;
 * it holds no activity reference.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;
import rx.functions.Action1;

public final class MusicAggregateErrorHandler implements Action1 {
    public static final MusicAggregateErrorHandler INSTANCE = new MusicAggregateErrorHandler();

    @Override
    public final void call(Object value) {
        MusicAggregateAct.onRefreshError((Throwable) value);
    }
}
