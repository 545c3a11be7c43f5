package app.model;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

/** A long press on another user's comment on the all-comments page: its text is copied. */
public final class OthersCommentLongClick implements View.OnLongClickListener {
    private final CommentItemView view;
    private final Comment comment;

    private OthersCommentLongClick(CommentItemView view, Comment comment) {
        this.view = view;
        this.comment = comment;
    }

    public static OthersCommentLongClick of(CommentItemView view, Comment comment) {
        return new OthersCommentLongClick(view, comment);
    }

    @Override
    public final boolean onLongClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, comment.value));
        return true;
    }
}
