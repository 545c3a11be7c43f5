/*
 * Shared error callback that casts its argument to Throwable and logs it.
 */
package app.model;

public final class ThrowableLogger5 implements Action1 {
  public static final ThrowableLogger5 instance = new ThrowableLogger5();

  @Override
  public final void call(final Object arg) {
    ErrorLogger2.logThrowable((Throwable) arg);
  }
}
