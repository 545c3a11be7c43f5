package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPreviewAct;

/**
 * Click on the done action view of the picker or of its preview; exactly one of the two screens
 * is held.
 */
public final class ActionViewClickListener implements View.OnClickListener {

  private final MediaPickerAct pickerAct;
  private final MediaPreviewAct previewAct;

  public ActionViewClickListener(final MediaPickerAct act) {
    this.pickerAct = act;
    this.previewAct = null;
  }

  public ActionViewClickListener(final MediaPreviewAct act) {
    this.pickerAct = null;
    this.previewAct = act;
  }

  @Override
  public void onClick(final View view) {
    if (pickerAct != null) {
      MediaPickerAct.onDoneClicked(pickerAct, view);
    } else {
      MediaPreviewAct.onDoneClicked(previewAct, view);
    }
  }
}
