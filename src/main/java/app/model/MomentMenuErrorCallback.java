/*
 * Handles a failed moment delete by logging the Throwable through ErrorLogger2 and then dismissing
 * the loading indicator.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class MomentMenuErrorCallback implements Action1 {
  private final PhotoMomentItemView itemView;
  public MomentMenuErrorCallback(PhotoMomentItemView itemView) {
    this.itemView = itemView;
  }
  @Override
  public final void call(Object error) {
    // Logging comes first, so the error is still recorded if dismissing fails because the context
    // is not an Act.
    ErrorLogger2.logError((Throwable) error);
    ((Act) this.itemView.getContext()).dismissLoading();
  }
}
