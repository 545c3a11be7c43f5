package app.model;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;

public final class MusicAggregateErrorAction implements ValueAction {
    /**
     * Stateless shared handler; the value must be a Throwable or the cast fails.
     */
    public static final MusicAggregateErrorAction INSTANCE = new MusicAggregateErrorAction();

    @Override
    public final void call(Object value) {
        MusicAggregateAct.onFavorError((Throwable) value);
    }
}
