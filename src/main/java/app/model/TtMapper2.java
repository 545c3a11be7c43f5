/*
 * Stateless Func1 that casts its input to DefaultHolder and returns the result of
 * HomeBaseFrag.getUserStream for it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class TtMapper2 implements Func1 {
  public static final TtMapper2 INSTANCE = new TtMapper2();

  @Override
  public final Object call(Object obj) {
    return HomeBaseFrag.getUserStream((DefaultHolder) obj);
  }
}
