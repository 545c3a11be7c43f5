package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;

/**
 * Click on the images tab.
 */
public final class ImagesTabClickListener implements View.OnClickListener {

  private final InstaLikePickerAct instance;

  public ImagesTabClickListener(final InstaLikePickerAct instance) {
    this.instance = instance;
  }

  @Override
  public void onClick(final View view) {
    InstaLikePickerAct.onImagesTabClick(instance, view);
  }
}
