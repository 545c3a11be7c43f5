/*
 * Stateless VoidCallback2 that calls HomeBaseFrag.noOpMj; because it holds no fields, the single
 * INSTANCE can serve every caller.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragStaticActionMj implements VoidCallback2 {
  public static final HomeFragStaticActionMj INSTANCE = new HomeFragStaticActionMj();

  @Override
  public final void call() {
    HomeBaseFrag.noOpMj();
  }
}
