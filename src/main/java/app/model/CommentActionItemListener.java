/*
 * Handles a pick in the dialog built by CommentItemView.showCommentActions: index 0 copies the
 * comment text to the clipboard, and any other index hands copyText, label and the comment id to
 * PopupDialogs.runTaskWithThreeStrings.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

final class CommentActionItemListener implements Dialog2.ListItemCallback {
    private final CommentItemView commentView;
    private final ChatMessage comment;
    private final String copyText;
    private final String label;

    public CommentActionItemListener(CommentItemView commentView, ChatMessage comment, String copyText, String label) {
        this.commentView = commentView;
        this.comment = comment;
        this.copyText = copyText;
        this.label = label;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int index, CharSequence text) {
        if (index == 0) {
            UiHandler.copyToClipboard(this.comment.value);
        } else {
            // The view's context is cast to Act, so the comment row must sit in an Act.
            PopupDialogs.runTaskWithThreeStrings((Act) this.commentView.getContext(), this.copyText, this.label, this.comment.id);
        }
    }
}
