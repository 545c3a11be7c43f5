/*
 * Action1 that casts each value to a Long and hands it, with the captured SayHiFrag, to
 * SayHiFrag.handleId.
 */
package app.model;

import com.p1.mobile.putong.ui.home.sayhi.SayHiFrag;

public final class SayHiIdCallback implements Action1 {
    private final SayHiFrag frag;

    public SayHiIdCallback(final SayHiFrag
                           frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object o) {
        SayHiFrag.handleId(this.frag, (Long) o);
    }
}
