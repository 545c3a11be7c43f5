package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;

/**
 * Click on the album title: opens or closes the folder list.
 */
public final class AlbumTitleClick implements View.OnClickListener {

  private final NewAlbumFrag frag;

  public AlbumTitleClick(final NewAlbumFrag frag) {
    this.frag = frag;
  }

  @Override
  public void onClick(final View view) {
    NewAlbumFrag.onFolderToggleClick(frag, view);
  }
}
