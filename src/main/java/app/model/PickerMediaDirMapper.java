package app.model;

import java.io.File;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;

/**
 * Maps a media item to the directory holding its file.
 */
public final class PickerMediaDirMapper implements Func1<Media, File> {

  public static final PickerMediaDirMapper INSTANCE = new PickerMediaDirMapper();

  @Override
  public File call(final Media media) {
    return MediaPickerBaseAct.getImageParentDir(media);
  }
}
