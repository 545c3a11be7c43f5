/*
 * Stateless Func1 that casts its input to Award and returns the result of
 * HomeBaseFrag.resolveAward.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class AfrMapper implements Func1 {
  public static final AfrMapper INSTANCE = new AfrMapper();

  @Override
  public final Object call(Object obj) {
    return HomeBaseFrag.resolveAward((Award) obj);
  }
}
