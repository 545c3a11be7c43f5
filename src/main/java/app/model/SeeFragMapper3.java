/*
 * A stateless Func1 singleton that maps each UserProfile7 through SeeFrag.getProfileDetail; any
 * other input fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;
import rx.functions.Func1;

public final class SeeFragMapper3 implements Func1
{
  public static final SeeFragMapper3 INSTANCE = new SeeFragMapper3();

  @Override
  public final Object call(Object o) {
    return SeeFrag.getProfileDetail((UserProfile7) o);
  }
}
