/*
 * Stateless VoidCallback2 that calls HomeBaseFrag.noOpMk; because it holds no fields, the single
 * INSTANCE can serve every caller.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticActionMk implements VoidCallback2 {
  public static final HomeFragStaticActionMk INSTANCE = new HomeFragStaticActionMk();

  @Override
  public final void call() {
    HomeBaseFrag.noOpMk();
  }
}
