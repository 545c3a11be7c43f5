/*
 * When a dialog closes, runs the given callback, then tells the session's popup manager the popup
 * is gone before asking it to show any pending popup.
 */
package app.model;

import android.content.DialogInterface;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener
{
  private final VoidCallback2 callback;

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    callback.call();
    PutongApp.userSession.popupManager.onPopupDismissed();
    PutongApp.userSession.popupManager.showPending();
  }

  public DismissCallbackListener(VoidCallback2 callback) {
    this.callback = callback;
  }
}
