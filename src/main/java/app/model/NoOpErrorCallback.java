/*
 * Ignores every delivered value. CheckinResultCallback passes it to showCheckinPopup.
 */
package app.model;

final class NoOpErrorCallback implements Action1 {
  public static final NoOpErrorCallback INSTANCE = new NoOpErrorCallback();

  public NoOpErrorCallback() {
  }

  @Override
  public final void call(Object value) {
  }
}
