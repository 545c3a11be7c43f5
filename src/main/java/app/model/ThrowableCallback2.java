package app.model;

/**
 * Stateless error Action1, shared as INSTANCE, that casts its argument to Throwable for
 * SwipeCardView.access$27700.
 */
final class ThrowableCallback2 implements Action1 {
  public static final ThrowableCallback2 INSTANCE = new ThrowableCallback2();

  public ThrowableCallback2() {
  }

  public final void call(Object obj) {
    SwipeCardView.access$27700((Throwable) obj);
  }
}
