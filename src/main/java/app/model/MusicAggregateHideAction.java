package app.model;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;

final class MusicAggregateHideAction implements ValueAction {
    private final MusicAggregateAct act;

    public MusicAggregateHideAction(MusicAggregateAct act) {
        this.act = act;
    }

    /**
     * Passes the Boolean value and the bound activity to onLoadMoreDone.
     */
    @Override
    public final void call(Object value) {
        MusicAggregateAct.onLoadMoreDone(act, (Boolean) value);
    }
}
