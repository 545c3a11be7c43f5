/*
 * Callback that casts each value to Integer and passes it, with the stored view, to
 * ConversationItemView.access$10500.
 */
package app.model;

final class IntegerForwardAction implements Action1 {
  private final ConversationItemView owner;

  public IntegerForwardAction(ConversationItemView owner) {
    this.owner = owner;
  }

  @Override
  public final void call(Object value) {
    ConversationItemView.access$10500(owner, (Integer) value);
  }
}
