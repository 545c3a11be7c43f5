package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;

/**
 * An album of local videos, tagged with its folder, as a picker folder.
 */
public final class VideoFolderMapper implements Fn {

  public static final VideoFolderMapper INSTANCE = new VideoFolderMapper();
  public static final VideoFolderMapper instance = INSTANCE;

  @Override
  public Object call(final Object album) {
    return MediaPickerBaseAct.Folder.fromFolder((TaggedCollection) album);
  }
}
