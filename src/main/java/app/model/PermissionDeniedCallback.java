package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

/**
 * Storage permission refused.
 */
public final class PermissionDeniedCallback implements Action1 {

  private final MediaPickerAct act;

  public PermissionDeniedCallback(final MediaPickerAct act) {
    this.act = act;
  }

  @Override
  public void call(final Object failure) {
    MediaPickerAct.onPermissionDenied(act, (PermissionChecker.Failure) failure);
  }
}
