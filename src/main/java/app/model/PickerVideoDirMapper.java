package app.model;

import java.io.File;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;

/**
 * Maps a video to the directory holding its file.
 */
public final class PickerVideoDirMapper implements Func1<VideoInfo2, File> {

  public static final PickerVideoDirMapper INSTANCE = new PickerVideoDirMapper();

  @Override
  public File call(final VideoInfo2 video) {
    return MediaPickerBaseAct.getVideoParentDir(video);
  }
}
