/*
 * Relays a dialog selection to CommentItemView.handleCallbackMenuSelection, together with the
 * captured comment and the Action1 to call afterward.
 */
package app.model;

import android.view.View;

final class MomentMenuSelectListener implements Dialog2.ListItemCallback {
  private final Action1 callback;
  private final ChatMessage comment;
  public MomentMenuSelectListener(ChatMessage comment, Action1 callback) {
    this.comment = comment;
    this.callback = callback;
  }
  @Override
  public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
    // All dialog arguments pass through unchanged, so the static handler decides what each index
    // does.
    CommentItemView.handleCallbackMenuSelection(comment, callback, dialog, view, which, text);
  }
}
