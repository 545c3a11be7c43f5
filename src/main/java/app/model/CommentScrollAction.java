package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

/**
 * Scrolls the comments to the top after sending.
 */
public final class CommentScrollAction implements VoidCallback2 {
    private final MomentDetailFrag frag;

    public CommentScrollAction(MomentDetailFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        MomentDetailFrag.scrollToTopAfterSend(frag);
    }
}
