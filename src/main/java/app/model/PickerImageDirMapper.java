package app.model;

import java.io.File;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;

/**
 * Maps an image to the directory holding its file.
 */
public final class PickerImageDirMapper implements Func1<ImageInfo, File> {

  public static final PickerImageDirMapper INSTANCE = new PickerImageDirMapper();

  @Override
  public File call(final ImageInfo image) {
    return MediaPickerBaseAct.getParentDir(image);
  }
}
