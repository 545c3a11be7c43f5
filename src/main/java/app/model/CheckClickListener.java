package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.mediapicker.MediaPreviewAct;

/**
 * Click on the check box of the previewed item.
 */
public final class CheckClickListener implements View.OnClickListener {

  private final MediaPreviewAct act;

  public CheckClickListener(final MediaPreviewAct act) {
    this.act = act;
  }

  @Override
  public void onClick(final View view) {
    MediaPreviewAct.onCheckClicked(act, view);
  }
}
