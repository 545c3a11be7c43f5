/*
 * Action1 that casts each value to EventType2 and passes it with the captured activity to
 * NewProfileOptAct.onRefreshResult.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class OptActTjConsumer implements Action1 {
  private final NewProfileOptAct activity;

  public OptActTjConsumer(NewProfileOptAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object event) {
    NewProfileOptAct.onRefreshResult(activity, (EventType2) event);
  }
}
