package app.model;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;

final class MusicAggregateLogAction implements ValueAction {
    public static final MusicAggregateLogAction INSTANCE = new MusicAggregateLogAction();

    /**
     * The constructor is public, yet INSTANCE suffices because the class holds no state.
     */
    public MusicAggregateLogAction() {
    }

    @Override
    public final void call(Object value) {
        MusicAggregateAct.onLoadMoreError((Throwable) value);
    }
}
