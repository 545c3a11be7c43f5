package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;

/**
 * Click outside the folder list: closes it.
 */
public final class FolderContainerClick implements View.OnClickListener {

  private final NewAlbumFrag frag;

  public FolderContainerClick(final NewAlbumFrag frag) {
    this.frag = frag;
  }

  @Override
  public void onClick(final View view) {
    NewAlbumFrag.collapseFolders(frag, view);
  }
}
