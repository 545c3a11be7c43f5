/*
 * Acts on the item picked in a moment's long-press menu: index 0 copies the moment text, and any
 * other index deletes it. The class also has two static forwarders to EventRegistry.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

final class MomentMenuSelectHandler implements Dialog2.ListItemCallback {
  private final PhotoMomentItemView itemView;
  public MomentMenuSelectHandler(PhotoMomentItemView itemView) {
    this.itemView = itemView;
  }
  @Override
  public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
    // Index 0 is the copy entry; the delete entry exists only when the moment's send status is
    // normal.
    if (which == 0) {
      UiHandler.copyToClipboard(this.itemView.moment.value);
    } else {
      ((Act) this.itemView.getContext()).showLoading(2131690204, true);
      PutongApp.userSession.photoService
          .deletePhoto(this.itemView.moment)
          .subscribe(new MomentDeleteDoneCallback(this.itemView), new MomentMenuErrorCallback(this.itemView));
    }
  }

  /** Another name for EventRegistry.register, as the component base calls it. */
  static void register(Object component) {
    EventRegistry.register(component);
  }

  /** Another name for EventRegistry.onInitialized, as the component base calls it. */
  static void finishInit() {
    EventRegistry.onInitialized();
  }
}
