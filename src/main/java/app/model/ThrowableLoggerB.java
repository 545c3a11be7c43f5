/*
 * Stateless Action1 that casts each incoming value to Throwable and passes it to
 * HomeBaseFrag.ignoreErrorA.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class ThrowableLoggerB implements Action1 {
  public static final ThrowableLoggerB INSTANCE = new ThrowableLoggerB();

  @Override
  public final void call(Object obj) {
    HomeBaseFrag.ignoreErrorA((Throwable) obj);
  }
}
