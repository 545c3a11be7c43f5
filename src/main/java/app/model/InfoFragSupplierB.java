/*
 * ResultCallable4 that calls NewProfileInfoFrag.getDescription for the captured fragment at call
 * time, so each call reads the value current at that moment.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileInfoFrag;

public final class InfoFragSupplierB implements ResultCallable4 {
  private final NewProfileInfoFrag fragment;

  public InfoFragSupplierB(NewProfileInfoFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object call() {
    return NewProfileInfoFrag.getDescription(fragment);
  }
}
