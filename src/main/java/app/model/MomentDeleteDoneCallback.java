/*
 * On any emitted value, dismisses the loading indicator of the item view's Act; the value itself
 * is ignored.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class MomentDeleteDoneCallback implements Action1 {
  private final PhotoMomentItemView itemView;
  public MomentDeleteDoneCallback(PhotoMomentItemView itemView) {
    this.itemView = itemView;
  }
  @Override
  public final void call(Object response) {
    ((Act) this.itemView.getContext()).dismissLoading();
  }
}
