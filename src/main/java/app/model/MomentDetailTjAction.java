package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailAct;
import rx.functions.Action1;

/**
 * Follows the detail screen's lifecycle for its player.
 */
public final class MomentDetailTjAction implements Action1<EventType2> {
    private final MomentDetailAct act;

    public MomentDetailTjAction(MomentDetailAct act) {
        this.act = act;
    }

    @Override
    public final void call(EventType2 event) {
        MomentDetailAct.onPlayerState(act, event);
    }
}
