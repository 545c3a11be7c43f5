/*
 * Stateless VoidCallback2 that calls the static HomeBaseFrag.clearTaskBadge; the shared INSTANCE
 * holds no state.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class StaticActionMh implements VoidCallback2 {
  public static final StaticActionMh INSTANCE = new StaticActionMh();

  @Override
  public final void call() {
    HomeBaseFrag.clearTaskBadge();
  }
}
