/*
 * No-argument callback that passes the fragment captured at construction to
 * MomentDetailFrag.showFollowTip each time it is called.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

public final class MomentDetailAction implements VoidCallback2 {
    private final MomentDetailFrag frag;

    public MomentDetailAction(MomentDetailFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        MomentDetailFrag.showFollowTip(this.frag);
    }
}
