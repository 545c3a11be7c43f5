/*
 * Stateless mapping function that converts a UserLimits value through
 * ConversationItemView.access$9000, with INSTANCE as a shared reusable copy.
 */
package app.model;

final class ResultMapFunc2 implements Func1 {
  public static final ResultMapFunc2 INSTANCE = new ResultMapFunc2();

  public ResultMapFunc2() {}

  @Override
  public final Object call(Object value) {
    return ConversationItemView.access$9000((UserLimits) value);
  }
}
