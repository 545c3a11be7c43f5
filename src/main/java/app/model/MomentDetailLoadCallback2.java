/*
 * Action1 adapter that casts each emitted item to ChatMessage and passes it, with the captured
 * fragment and follow-up callback, to MomentDetailFrag.loadMoment; an item of another type fails
 * the cast.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

public final class MomentDetailLoadCallback2 implements Action1 {

    private final MomentDetailFrag frag;
    private final VoidCallback2 callback;

    public MomentDetailLoadCallback2(MomentDetailFrag frag, VoidCallback2 callback) {
        this.frag = frag;
        this.callback = callback;
    }

    @Override
    public final void call(Object message) {
        MomentDetailFrag.loadMoment(this.frag, this.callback, (ChatMessage) message);
    }
}
