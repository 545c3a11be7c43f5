package app.model;

import com.p1.mobile.putong.newui.cropiwa.NewCropperAct;

/**
 * The cropper screen's view half, made next to its CropPresenter; it holds the screen's activity,
 * whose theme the screen's applyTheme sets.
 */
public final class CropView implements MvpView {

  public final NewCropperAct activity;

  public CropView(NewCropperAct activity) {
    this.activity = activity;
  }
}
