package app.model;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * A long press on the user's own comment offers to delete it; choosing delete hands the comment
 * to onDelete.
 */
public final class VoteCommentDeleteLongClickListener implements View.OnLongClickListener {
    private final CommentItemView itemView;
    private final Comment comment;
    private final Receiver<Comment> onDelete;

    public VoteCommentDeleteLongClickListener(CommentItemView itemView, Comment comment, Receiver<Comment> onDelete) {
        this.itemView = itemView;
        this.comment = comment;
        this.onDelete = onDelete;
    }

    @Override
    public final boolean onLongClick(View view) {
        new AlertDialog.Builder(this.itemView.getContext())
                .setItems(new CharSequence[]{"删除"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onDelete.call(comment);
                    }
                })
                .show();
        return true;
    }
}
