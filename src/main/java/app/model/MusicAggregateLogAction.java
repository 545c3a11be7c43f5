/*
 * Stateless error action, shared through INSTANCE, that casts the emitted value to Throwable and
 * passes it to MusicAggregateAct.onLoadMoreError.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;
import rx.functions.Action1;

final class MusicAggregateLogAction implements Action1 {
    public static final MusicAggregateLogAction INSTANCE = new MusicAggregateLogAction();

    public MusicAggregateLogAction() {
    }

    @Override
    public final void call(Object value) {
        MusicAggregateAct.onLoadMoreError((Throwable) value);
    }
}
