package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

/**
 * Click on the done button.
 */
public final class DoneClickListener implements View.OnClickListener {

  private final MediaPickerAct act;

  public DoneClickListener(final MediaPickerAct act) {
    this.act = act;
  }

  @Override
  public void onClick(final View view) {
    MediaPickerAct.onDoneClicked(act, view);
  }
}
