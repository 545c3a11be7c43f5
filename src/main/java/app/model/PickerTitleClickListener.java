package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;

/**
 * Click on the picker's title: opens the album list.
 */
public final class PickerTitleClickListener implements View.OnClickListener {

  private final InstaLikePickerAct instance;

  public PickerTitleClickListener(final InstaLikePickerAct instance) {
    this.instance = instance;
  }

  @Override
  public void onClick(final View view) {
    InstaLikePickerAct.showAlbumPopup(instance, view);
  }
}
