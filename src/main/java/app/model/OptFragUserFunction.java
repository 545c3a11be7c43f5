/*
 * Func1 bound to one fragment; it returns whatever NewProfileOptFrag.matchesUserId gives for that
 * fragment and each incoming Pair3.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragUserFunction implements Func1 {
  private final NewProfileOptFrag fragment;

  public OptFragUserFunction(NewProfileOptFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object call(Object pair) {
    return NewProfileOptFrag.matchesUserId(fragment, (Pair3) pair);
  }
}
