/*
 * Shared stateless callback that casts each value to DefaultHolder and hands it to
 * HomeBaseFrag.resetVerifyFlag.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeDataCallback implements Callback {

  public final static HomeDataCallback instance = new HomeDataCallback();

  @Override
  public final void call(Object o) {
    HomeBaseFrag.resetVerifyFlag((DefaultHolder) o);
  }
}
