/*
 * On dismissal, hands the dismissed DialogInterface and the captured GuideDialog to
 * GuideDialog.handleDismiss. The listener keeps no state of its own.
 */
package app.model;

import android.content.DialogInterface;

final class DialogDismissListener6 implements DialogInterface.OnDismissListener {

  private final GuideDialog guideDialog;

  public DialogDismissListener6(GuideDialog guideDialog) {
    this.guideDialog = guideDialog;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    GuideDialog.handleDismiss(this.guideDialog, dialogInterface);
  }
}
