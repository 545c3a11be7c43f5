/*
 * Shared stateless error callback that casts its value to Throwable and passes it to
 * HomeBaseFrag.ignoreErrorE.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeErrorLogger implements Callback {

  public final static HomeErrorLogger instance = new HomeErrorLogger();

  @Override
  public final void call(Object o) {
    HomeBaseFrag.ignoreErrorE((Throwable) o);
  }
}
