package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;
import rx.functions.Action1;

/**
 * Marks a comment whose sending failed.
 */
public final class CommentSendErrorAction implements Action1<Throwable> {
    private final MomentDetailFrag frag;
    private final ChatMessage comment;

    public CommentSendErrorAction(MomentDetailFrag frag, ChatMessage comment) {
        this.frag = frag;
        this.comment = comment;
    }

    @Override
    public final void call(Throwable error) {
        MomentDetailFrag.onReplyFailed(frag, comment, error);
    }
}
