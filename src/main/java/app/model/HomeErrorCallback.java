/*
 * Shared stateless error callback that casts its value to Throwable and passes it to
 * HomeBaseFrag.ignoreErrorD.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeErrorCallback implements Callback {

  public final static HomeErrorCallback instance = new HomeErrorCallback();

  @Override
  public final void call(Object o) {
    HomeBaseFrag.ignoreErrorD((Throwable) o);
  }
}
