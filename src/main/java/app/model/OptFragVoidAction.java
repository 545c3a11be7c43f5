/*
 * VoidCallback2 bound to one fragment; calling it runs NewProfileOptFrag.refreshProfile with that
 * fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragVoidAction implements VoidCallback2 {
  private final NewProfileOptFrag fragment;

  public OptFragVoidAction(NewProfileOptFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call() {
    NewProfileOptFrag.refreshProfile(fragment);
  }
}
