/*
 * Action1 that casts each value to ConversationState and passes it with the captured activity to
 * NewProfileOptAct.onUndoResult.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public final class OptActEventConsumer implements Action1 {
  private final NewProfileOptAct activity;

  public OptActEventConsumer(NewProfileOptAct activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object state) {
    NewProfileOptAct.onUndoResult(activity, (ConversationState) state);
  }
}
