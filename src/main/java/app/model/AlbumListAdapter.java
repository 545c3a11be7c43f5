/*
 * Lists media folders for a picker, with an extra first row. Position 0 has no folder and
 * summarizes the current selection; each later position shows albums.items[position - 1]. Every
 * row shows a title, a count and a thumbnail of its first media item, and its click goes through
 * AlbumItemClickListener to onAlbumSelected. The selection state passed to the constructor is read
 * on every bind.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;

import java.util.ArrayList;

public final class AlbumListAdapter extends ViewRecycleAdapter
{ public Action1<MediaPickerBaseAct.Folder> onAlbumSelected;
  /**
   * Starts with an empty list, so getCount is 1 (only the summary row) until albums are set.
   */
  public ResultHolder<MediaPickerBaseAct.Folder>  albums = new ResultHolder<>(new ArrayList<>(0), null);
  private MediaPickerState selection;
  private Act act;

  public AlbumListAdapter(Act act, MediaPickerState selection)
  { this.act = act;
    this.selection = selection;
  }

  @Override
  public View createItemView(ViewGroup parent, int viewType)
  { return LayoutInflater
               .from(this.act)
               .inflate(R.layout.putong_cbg_live_conseccanister_hasht, parent, false);
  }

  @Override
  public void bindItemView(View itemView_, Object item, int viewType, int position)
  { final MediaPickerBaseAct.Folder album = ((MediaPickerBaseAct.Folder)item);
    MediaPickerFolderLayout itemView = (MediaPickerFolderLayout) itemView_;
    Boolean isAllPhoto = (position == 0);
    MediaPickerState state = this.selection;
    //state.itemsObservable.items 当前已选择的文件
    //选中的文件数量
    int selectCount = state.itemsObservable.items.size();
    //当前已选择的第一张图
    Media firstSelectItem = (selectCount > 0) ? state.itemsObservable.items.get(0) : null;
    // The first row counts the selected items. Other rows take the larger of the folder's declared
    // count and its loaded items, e.g. count 40 with 12 loaded shows 40.
    int albumItemCount = (isAllPhoto) ? selectCount : Math.max(album.count, album.items.items.size());
    // The number is followed by a fixed text suffix.
    itemView.countText.setText(albumItemCount + "张");
    if(isAllPhoto)
    { itemView.titleText.setText(R.string.ALBUM_ALL);

      if(firstSelectItem != null)
      { ViewUtils.setViewShown(itemView.thumbnail, true);
        MediaPickerPhotoView.loadThumbnail(firstSelectItem, itemView.thumbnail);
        // checkIcon is shown only when that media item is a VideoInfo2.
        ViewUtils.setViewShown(itemView.checkIcon, (firstSelectItem instanceof VideoInfo2));
      }
      else
      { ViewUtils.setViewShown(itemView.thumbnail, false);
        ViewUtils.setViewShown(itemView.checkIcon, false);
      }
    }
    else
    { itemView.titleText.setText(album.name);
      // A folder with no loaded items hides both thumbnail and checkIcon, even if its count is
      // nonzero.
      if(album.items.items.size() > 0)
      { final Media firstItem = album.items.items.get(0);
        ViewUtils.setViewShown(itemView.thumbnail, true);
        MediaPickerPhotoView.loadThumbnail(firstItem, itemView.thumbnail);
        ViewUtils.setViewShown(itemView.checkIcon, (firstItem instanceof VideoInfo2));
      }
      else{ViewUtils.setViewShown(itemView.thumbnail, false);ViewUtils.setViewShown(itemView.checkIcon, false);}
    }

    itemView.setOnClickListener(new AlbumItemClickListener(this, album));
  }

  /**
   * One more than the folder count, to make room for the summary row at position 0.
   */
  @Override
  public int getCount()
  { return this.albums.items.size() + 1;
  }

  @Override
  public Object getItem(int position)
  { return (position == 0) ? null : this.albums.items.get(position - 1);
  }

  @Override
  public long getItemId(int position)
  { return position;
  }

}
