package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

/**
 * Failure to load an external folder's media.
 */
public final class FolderMediaErrorHandler implements Action1 {

  private final MediaPickerAct act;

  public FolderMediaErrorHandler(final MediaPickerAct act) {
    this.act = act;
  }

  @Override
  public void call(final Object error) {
    MediaPickerAct.onFolderMediaFailed(act, (Throwable) error);
  }
}
