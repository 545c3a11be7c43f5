/*
 * Click listener that forwards each click, with the GuideDialog, item list and Dialog2 captured at
 * construction, to GuideDialog.handleChoiceClick. The list is held by reference, not copied.
 */
package app.model;

import android.view.View;

import java.util.List;

final class ChoiceClickListener3 implements View.OnClickListener {

  private final GuideDialog guideDialog;
  private final List items;
  private final Dialog2 dialog;

  public ChoiceClickListener3(GuideDialog guideDialog, List items, Dialog2 dialog) {
    this.guideDialog = guideDialog;
    this.items = items;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    GuideDialog.handleChoiceClick(this.guideDialog, this.items, this.dialog, view);
  }
}
