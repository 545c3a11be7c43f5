package app.model;

import java.util.List;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;

/**
 * Turns the grouped folders into the folder list of the album screen.
 */
public final class BuildFolderListFunc implements Func1 {

  public static final BuildFolderListFunc INSTANCE = new BuildFolderListFunc();

  @Override
  public Object call(final Object albums) {
    return NewAlbumFrag.buildItems((List) albums);
  }
}
