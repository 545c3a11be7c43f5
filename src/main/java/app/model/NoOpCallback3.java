/*
 * Action1 that discards whatever it receives; INSTANCE is a shared instance.
 */
package app.model;

final class NoOpCallback3 implements Action1 {
  public static final NoOpCallback3 INSTANCE = new NoOpCallback3();
  public NoOpCallback3() { }
  @Override
  public final void call(Object obj) {
    // No-op Action1 implementation
  }
}
