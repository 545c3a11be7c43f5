/*
 * Action1 that casts each value to DefaultHolder and hands it, together with the captured
 * activity, to NewProfileOptAct.dismissLoading.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class OptActEventConsumerB implements Action1 {
  private final NewProfileOptAct activity;

  public OptActEventConsumerB(NewProfileOptAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object holder) {
    NewProfileOptAct.dismissLoading(activity, (DefaultHolder) holder);
  }
}
