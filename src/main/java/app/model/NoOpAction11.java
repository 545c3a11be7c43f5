/*
 * Action1 singleton that ignores every value, for subscribers needing only an error handler.
 */
package app.model;

final class NoOpAction11 implements Action1 {
  public static final NoOpAction11 INSTANCE = new NoOpAction11();

  public NoOpAction11() {}

  @Override
  public final void call(Object value) {}
}
