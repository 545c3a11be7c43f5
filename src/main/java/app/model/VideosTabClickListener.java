package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;

/**
 * Click on the videos tab.
 */
public final class VideosTabClickListener implements View.OnClickListener {

  private final InstaLikePickerAct instance;

  public VideosTabClickListener(final InstaLikePickerAct instance) {
    this.instance = instance;
  }

  @Override
  public void onClick(final View view) {
    InstaLikePickerAct.onVideosTabClick(instance, view);
  }
}
