/*
 * Delivers a click on an album row to the adapter's onAlbumSelected callback with the bound
 * folder, and does nothing while no callback is set. For the first row the folder is null.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;

final class AlbumItemClickListener implements View.OnClickListener
{ private final AlbumListAdapter adapter;
  private final MediaPickerBaseAct.Folder album;

  public AlbumItemClickListener(AlbumListAdapter adapter,
                                MediaPickerBaseAct.Folder album)
  { this.adapter = adapter;
    this.album = album;
  }

  @Override
  public final void onClick(View v)
  { AlbumListAdapter adapter = this.adapter;
    MediaPickerBaseAct.Folder album = this.album;
    // The callback is read at click time, so one set after binding still receives clicks.
    if(adapter.onAlbumSelected != null)
    { adapter.onAlbumSelected.call(album);
    }
  }

}
