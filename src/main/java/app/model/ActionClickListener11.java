/*
 * Click listener that passes the clicked view, with the GuideDialog and Dialog2 captured at
 * construction, to GuideDialog.handleActionClick.
 */
package app.model;

import android.view.View;

final class ActionClickListener11 implements View.OnClickListener {

  private final GuideDialog guideDialog;
  private final Dialog2 dialog;

  public ActionClickListener11(GuideDialog guideDialog, Dialog2 dialog) {
    this.guideDialog = guideDialog;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    GuideDialog.handleActionClick(this.guideDialog, this.dialog, view);
  }
}
