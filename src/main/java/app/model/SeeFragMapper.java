/*
 * A stateless Func1 singleton that maps each ResultHolder through SeeFrag.isNotPremium; any other
 * input fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;
import rx.functions.Func1;

public final class SeeFragMapper implements Func1
{
  public static final SeeFragMapper INSTANCE = new SeeFragMapper();

  @Override
  public final Object call(Object o) {
    return SeeFrag.isNotPremium(
        (ResultHolder) o);
  }
}
