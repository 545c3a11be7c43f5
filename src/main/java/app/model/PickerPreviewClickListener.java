package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

/**
 * Click on the picker's preview button: previews the chosen items.
 */
public final class PickerPreviewClickListener implements View.OnClickListener {

  private final MediaPickerAct act;

  public PickerPreviewClickListener(final MediaPickerAct act) {
    this.act = act;
  }

  @Override
  public void onClick(final View view) {
    MediaPickerAct.openSelectedPreview(act, view);
  }
}
