/*
 * Stateless callback, shared through instance, that passes each emitted DefaultHolder to
 * MomentFeedItemView2.logResult.
 */
package app.model;

final class ResultLogger implements Action1 {
  public static final ResultLogger instance = new ResultLogger();

  public ResultLogger() {}

  @Override
  public final void call(Object result) {
    MomentFeedItemView2.logResult((DefaultHolder)result);
  }
}
