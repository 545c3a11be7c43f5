/*
 * Error handler for the background face-token prefetch. An ApiErrorException with code 40003
 * triggers one more getFaceIdToken(true) request; every other error is dropped.
 */
package app.model;

final class ErrorCallback6 implements dWB {
  public static final ErrorCallback6 INSTANCE = new ErrorCallback6();

  public ErrorCallback6() {
  }

  @Override
  public final void call(Object o) {
    Throwable e = (Throwable) o;
    if (e instanceof ApiErrorException
        && ((ApiErrorException) e).code == 40003) {
      PutongApp.userSession.settingsManager.getFaceIdToken(true)
          .ˊ(ResultCallback6.INSTANCE,
              ThrowableCallback3.INSTANCE);
    }
  }
}
