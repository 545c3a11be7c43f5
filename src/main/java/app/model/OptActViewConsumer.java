/*
 * Action1, not a click listener, that casts each value to View and passes it with the captured
 * activity to NewProfileOptAct.onActionClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class OptActViewConsumer implements Action1 {
  private final NewProfileOptAct activity;

  public OptActViewConsumer(NewProfileOptAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object view) {
    NewProfileOptAct.onActionClick(activity, (View) view);
  }
}
