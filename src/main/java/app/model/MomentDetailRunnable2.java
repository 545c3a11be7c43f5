/*
 * Runnable that calls MomentDetailFrag.hideFloatingBarsNow for the captured fragment each time it
 * runs, so the call can be posted or scheduled.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

public final class MomentDetailRunnable2 implements Runnable {

    private final MomentDetailFrag frag;

    public MomentDetailRunnable2(MomentDetailFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        MomentDetailFrag.hideFloatingBarsNow(this.frag);
    }
}
