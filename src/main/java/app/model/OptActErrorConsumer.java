/*
 * Action1 for error values: it casts each one to Throwable and passes it with the captured
 * activity to NewProfileOptAct.onUndoError.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class OptActErrorConsumer implements Action1 {
  private final NewProfileOptAct activity;

  public OptActErrorConsumer(NewProfileOptAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object error) {
    NewProfileOptAct.onUndoError(activity, (Throwable) error);
  }
}
