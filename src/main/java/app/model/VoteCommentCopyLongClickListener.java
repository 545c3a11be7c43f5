package app.model;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

/**
 * A long press on someone else's comment copies its text.
 */
public final class VoteCommentCopyLongClickListener implements View.OnLongClickListener {
    private final CommentItemView itemView;
    private final Comment comment;

    public VoteCommentCopyLongClickListener(CommentItemView itemView, Comment comment) {
        this.itemView = itemView;
        this.comment = comment;
    }

    @Override
    public final boolean onLongClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) this.itemView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null && this.comment.value != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("comment", this.comment.value));
        }
        return true;
    }
}
