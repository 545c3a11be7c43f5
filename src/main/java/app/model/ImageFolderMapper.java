package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;

/**
 * An album of local images, tagged with its folder, as a picker folder.
 */
public final class ImageFolderMapper implements Fn {

  public static final ImageFolderMapper INSTANCE = new ImageFolderMapper();
  public static final ImageFolderMapper instance = INSTANCE;

  @Override
  public Object call(final Object album) {
    return MediaPickerBaseAct.Folder.fromFolder((TaggedCollection) album);
  }
}
