/*
 * Binds an activity and an Action2 callback; each call(Object) casts its argument to AwardPayload
 * and passes all three to CreditScoreApi.showAwardDialog.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActionErrorConsumer implements Action1 {
  private final Act activity;
  private final Action2 callback;

  public ActionErrorConsumer(Act activity, Action2 callback) {
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public final void call(Object o) {
    CreditScoreApi.showAwardDialog(activity, callback, (AwardPayload) o);
  }
}
