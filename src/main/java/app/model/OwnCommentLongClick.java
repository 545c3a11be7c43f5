package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

/** A long press on the user's own comment on the all-comments page: deletes it, once confirmed. */
public final class OwnCommentLongClick implements View.OnLongClickListener {
    private final CommentItemView view;
    private final Comment comment;

    private OwnCommentLongClick(CommentItemView view, Comment comment) {
        this.view = view;
        this.comment = comment;
    }

    public static OwnCommentLongClick of(CommentItemView view, Comment comment) {
        return new OwnCommentLongClick(view, comment);
    }

    @Override
    public final boolean onLongClick(View v) {
        Act act = (Act) view.getContext();
        PopupDialogs.showConfirmDialog(act, () -> act.bind(PutongApp.userSession.moments.deleteComment(comment))
                .subscribe(done -> { }, ErrorHandler::handle));
        return true;
    }
}
