/*
 * Shared stateless error handler that casts the emitted value to Throwable and reports it through
 * MusicAggregateAct.onFavorError.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;
import rx.functions.Action1;

public final class MusicAggregateErrorAction implements Action1 {
    public static final MusicAggregateErrorAction INSTANCE = new MusicAggregateErrorAction();

    @Override
    public final void call(Object value) {
        MusicAggregateAct.onFavorError((Throwable) value);
    }
}
