package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

/**
 * Scrolls the comments to the top after a confirmed send.
 */
public final class ResentCommentScrollAction implements VoidCallback2 {
    private final MomentDetailFrag frag;

    public ResentCommentScrollAction(MomentDetailFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        MomentDetailFrag.scrollToTopAfterResend(frag);
    }
}
