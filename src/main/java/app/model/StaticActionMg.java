/*
 * Stateless VoidCallback2 that calls HomeBaseFrag.noOpMg; the shared INSTANCE holds no state.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class StaticActionMg implements VoidCallback2 {
  public static final StaticActionMg INSTANCE = new StaticActionMg();

  @Override
  public final void call() {
    HomeBaseFrag.noOpMg();
  }
}
