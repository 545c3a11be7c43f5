package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;

/**
 * A folder picked from the folder list.
 */
public final class FolderSelectCallback implements Action1 {

  private final NewAlbumFrag frag;

  public FolderSelectCallback(final NewAlbumFrag frag) {
    this.frag = frag;
  }

  @Override
  public void call(final Object folder) {
    NewAlbumFrag.onFolderSelected(frag, (MediaPickerBaseAct.Folder) folder);
  }
}
