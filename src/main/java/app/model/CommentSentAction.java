package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;
import rx.functions.Action1;

/**
 * Adds a sent comment to the detail screen.
 */
public final class CommentSentAction implements Action1<ChatMessage> {
    private final MomentDetailFrag frag;
    private final VoidCallback2 refreshCallback;

    public CommentSentAction(MomentDetailFrag frag, VoidCallback2 refreshCallback) {
        this.frag = frag;
        this.refreshCallback = refreshCallback;
    }

    @Override
    public final void call(ChatMessage reply) {
        MomentDetailFrag.onReplySent(frag, refreshCallback, reply);
    }
}
