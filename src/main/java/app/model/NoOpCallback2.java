/*
 * Ignores every delivered value. TaskRowView's check-in request passes it as the second callback.
 */
package app.model;

final class NoOpCallback2 implements Action1 {
  public static final NoOpCallback2 INSTANCE = new NoOpCallback2();

  public NoOpCallback2() {
  }

  @Override
  public final void call(Object value) {
  }
}
