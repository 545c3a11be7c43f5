/*
 * Passes the captured MediaPickerBaseAct.Folder and each argument, cast to Media, to the static
 * TaskConfig.dispatchMedia.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct.Folder;

final class MediaPickConsumer implements Action1 {
  private final Folder listener;

  public MediaPickConsumer(Folder listener) {
    this.listener = listener;
  }

  @Override
  public final void call(Object o) {
    TaskConfig.dispatchMedia(listener, (Media) o);
  }
}
