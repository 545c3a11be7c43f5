/*
 * Action1 that casts each value to Bundle and passes it with the captured fragment to
 * NewProfileOptFrag.loadProfile; a null value passes the cast.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragBundleConsumer implements Action1 {
  private final NewProfileOptFrag fragment;

  public OptFragBundleConsumer(NewProfileOptFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object bundle) {
    NewProfileOptFrag.loadProfile(fragment, (Bundle) bundle);
  }
}
