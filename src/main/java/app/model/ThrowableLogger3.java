/*
 * Stateless Action1 that casts each incoming value to Throwable and passes it to
 * HomeBaseFrag.ignoreErrorC.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class ThrowableLogger3 implements Action1 {
  public static final ThrowableLogger3 INSTANCE = new ThrowableLogger3();

  @Override
  public final void call(Object obj) {
    HomeBaseFrag.ignoreErrorC((Throwable) obj);
  }
}
