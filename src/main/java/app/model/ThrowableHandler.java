/*
 * Stateless Action1 that casts each value to Throwable and passes it to HomeBaseFrag.ignoreErrorB.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class ThrowableHandler implements Action1 {
  public static final ThrowableHandler INSTANCE = new ThrowableHandler();

  @Override
  public final void call(Object obj) {
    HomeBaseFrag.ignoreErrorB((Throwable) obj);
  }
}
