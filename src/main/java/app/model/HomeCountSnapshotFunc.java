/*
 * Func1 over a held fragment that casts the input to ResponseTypes.CountSnapshot and returns
 * whatever HomeBaseFrag.mapCountSnapshot yields for the two.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeCountSnapshotFunc implements Func1{
  private final HomeBaseFrag frag;

  public HomeCountSnapshotFunc(HomeBaseFrag frag) {
    this.frag = frag;
  }

  @Override
  public final Object call(Object value) {
    return HomeBaseFrag.mapCountSnapshot(this.frag, (ResponseTypes.CountSnapshot)value);
  }
}
