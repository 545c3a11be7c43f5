package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;

/**
 * Sends a comment once the user confirms its sensitive words.
 */
public final class SensitiveCommentConfirmAction implements VoidCallback2 {
    private final MomentDetailFrag frag;
    private final ChatMessage comment;

    public SensitiveCommentConfirmAction(MomentDetailFrag frag, ChatMessage comment) {
        this.frag = frag;
        this.comment = comment;
    }

    @Override
    public final void call() {
        MomentDetailFrag.resendComment(frag, comment);
    }
}
