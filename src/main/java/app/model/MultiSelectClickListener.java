package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;

/**
 * Click on the multi select button.
 */
public final class MultiSelectClickListener implements View.OnClickListener {

  private final InstaLikePickerAct instance;

  public MultiSelectClickListener(final InstaLikePickerAct instance) {
    this.instance = instance;
  }

  @Override
  public void onClick(final View view) {
    InstaLikePickerAct.onMultiSelectClick(instance, view);
  }
}
