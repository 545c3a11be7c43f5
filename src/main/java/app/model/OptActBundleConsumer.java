/*
 * Action1 that casts the incoming value to Bundle and passes it with the captured activity to
 * NewProfileOptAct.setupViews; a null value passes the cast.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class OptActBundleConsumer implements Action1 {
  private final NewProfileOptAct activity;

  public OptActBundleConsumer(NewProfileOptAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object bundle) {
    NewProfileOptAct.setupViews(activity, (Bundle) bundle);
  }
}
