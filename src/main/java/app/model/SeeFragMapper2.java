/*
 * A stateless Func1 singleton that maps each Pair3 through SeeFrag.isPremiumUser; any other input
 * fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;
import rx.functions.Func1;

public final class SeeFragMapper2 implements Func1
{
  public static final SeeFragMapper2 INSTANCE = new SeeFragMapper2();

  @Override
  public final Object call(Object o) {
    return SeeFrag.isPremiumUser((Pair3) o);
  }
}
