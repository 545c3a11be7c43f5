/*
 * Android click listener that passes each clicked view, along with the owner stored at
 * construction, to ConversationItemView.access$17400.
 */
package app.model;

import android.view.View;

final class ClickForwarder implements android.view.View.OnClickListener {
  private final ConversationItemView owner;

  public ClickForwarder(ConversationItemView owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    ConversationItemView.access$17400(owner, view);
  }
}
