/*
 * Stateless error callback that passes each Throwable to ConversationItemView.access$24100, so the
 * shared INSTANCE can be reused anywhere.
 */
package app.model;

final class ErrorLogAction implements Action1 {
  public static final ErrorLogAction INSTANCE = new ErrorLogAction();

  public ErrorLogAction() {}

  @Override
  public final void call(Object value) {
    ConversationItemView.access$24100((Throwable) value);
  }
}
