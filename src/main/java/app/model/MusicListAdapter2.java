/*
 * Adapter for the music list: it shows one row per MediaDetail in musicList plus one trailing
 * footer row whose text reflects loading and emptiness. Item rows receive the shared action
 * listener and a click listener that forwards to onItemSelected, and binding a row near the end
 * makes the hosting MusicListAct load the next page. Selection is tracked by selectedIndex and
 * selectedId: setItems carries it across a list replacement, and updateSelection resets the level
 * of the previously selected entry.
 */
package app.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.putong.newui.camera.MusicListAct;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MusicListAdapter2 extends ViewRecycleAdapter {
  public MusicItemView.ItemActionListener listener;
  /**
   * Id of the selected content; setItems keeps a selection only while both this and selectedIndex
   * are set.
   */
  public String selectedId;
  /**
   * -1 means no selection; any other value is a position in musicList.
   */
  public int selectedIndex;
  /**
   * Starts true, so the footer shows the loading text until the owner clears this flag.
   */
  public boolean loading;
  public Action1<MusicContent> onItemSelected;
  /**
   * Cast to MusicListAct both when inflating and when paging, so it must be that activity.
   */
  final Context context;
  public List<MediaDetail> musicList;

  public MusicListAdapter2(Context context) {
    this.musicList = new ArrayList();
    this.selectedIndex = -1;
    this.loading = true;
    this.context = context;
  }

  @Override
  public final View createItemView(ViewGroup viewGroup, int i) {
    // View type 1 is the footer; any other type inflates a music row.
    if (i == 1) {
      IconLabelView iconLabelView = (IconLabelView) LayoutInflater.from((MusicListAct) this.context).inflate(2131427453, viewGroup, false);
      ViewUtils.setTopMargin(iconLabelView, DisplayUtils.dpToPx(8.0f));
      ViewUtils.setWidth(iconLabelView, DisplayUtils.dpToPx(120.0f));
      ViewUtils.setVisible(iconLabelView.icon, false);
      return iconLabelView;
    }
    MusicItemView musicItemView = (MusicItemView) LayoutInflater.from((MusicListAct) this.context).inflate(2131427869, viewGroup, false);
    // The row stores this adapter and the parent ViewGroup it is inflated into.
    musicItemView.adapter = this;
    musicItemView.parentList = viewGroup;
    return musicItemView;
  }

  @Override
  public final void bindItemView(View view, Object obj, int i, int position) {
    boolean isNullOrEmpty;
    // The type is recomputed from position instead of being taken from i.
    if (getItemViewType(position) == 1) {
      IconLabelView iconLabelView = (IconLabelView) view;
      TextView textView = iconLabelView.label;
      String text;
      // Footer text: the loading text while loading; otherwise the empty-list message when
      // musicList is null or empty, and the end-of-list message when it has entries.
      if (this.loading) {
        text = "加载中...";
      } else {
        if (CollectionUtils.isNullOrEmpty(this.musicList)) {
          isNullOrEmpty = true;
        } else {
          isNullOrEmpty = false;
        }
        if (isNullOrEmpty) {
          text = "暂时没有相关音乐哦";
        } else {
          text = "没有更多音乐了哦";
        }
      }
      textView.setText(text);
      return;
    }
    MusicItemView musicItemView = (MusicItemView) view;
    musicItemView.actionListener = this.listener;
    // A new click listener is created on every bind.
    musicItemView.musicListener = new MusicAdapterItemListener(this);
    // position is below musicList.size() here, because getItemViewType returned 2.
    musicItemView.bind(this.musicList.get(position), position);
  }

  @Override
  public final int getItemViewType(int i) {
    // With 3 entries, positions 0 to 2 are rows of type 2 and position 3 is the footer of type 1.
    return i < this.musicList.size() ? 2 : 1;
  }

  @Override
  public final void onItemBound(int i) {
    // Paging starts once a bound position is among the last four; with getItemCount() of 20,
    // positions 16 and above qualify.
    if (i > getItemCount() - 5) {
      MusicListAct musicListAct = (MusicListAct) this.context;
      // The activity's selectedIndex holds the count at which a load was last started, so repeated
      // binds at the same count start only one load.
      if (musicListAct.musicAdapter.getItemCount() != musicListAct.selectedIndex) {
        musicListAct.selectedIndex = musicListAct.musicAdapter.getItemCount();
        // Loads the page for the current category; the Boolean result goes to
        // MusicListBooleanCallback and errors go to MusicListErrorHandler.
        musicListAct.loadData(new DataCallable(PutongApp.userSession.musicRepository.loadMusic(musicListAct.musicCategory.category)), true).subscribe(new MusicListBooleanCallback(musicListAct), MusicListErrorHandler.instance);
      }
    }
  }

  @Override
  public final Object getItem(int i) {
    // Rows read their data from musicList directly, so no item object is supplied.
    return null;
  }

  @Override
  public final int getCount() {
    // The extra one is the footer row, so an empty list still has a count of 1.
    return this.musicList.size() + 1;
  }

  public final void setItems(List<MediaDetail> list) {
    // Keep the current selection if the selected item is still in the new list, otherwise clear it.
    if (this.selectedId != null && this.selectedIndex != -1) {
      MediaDetail mediaDetail = (MediaDetail) CollectionUtils.findFirst((Collection) list, (Func1) new TopicIdMatcher(this)::call);
      if (mediaDetail != null) {
        // The kept entry gets level 3. selectedIndex is moved to the entry's new position.
        mediaDetail.level = 3;
        // For example, if the selected entry moved from index 2 to index 5 in the new list,
        // selectedIndex becomes 5.
        this.selectedIndex = list.indexOf(mediaDetail);
      } else {
        this.selectedId = null;
        this.selectedIndex = -1;
      }
    }
    // The given list is stored by reference, so later changes the caller makes to it also reach
    // this adapter.
    this.musicList = list;
    notifyDataSetChanged();
  }

  /**
   * Returns true and changes nothing when i is already selected. Otherwise it resets the old
   * entry's level to 1, refreshes that row and returns false, and the caller then sets
   * selectedIndex.
   */
  final boolean updateSelection(int i) {
    if (this.selectedIndex == i) {
      return true;
    }
    // With selectedIndex -1 there is no previous entry to reset.
    if (this.selectedIndex >= 0) {
      this.musicList.get(this.selectedIndex).level = 1;
      notifyItemChanged(this.selectedIndex);
    }
    return false;
  }
}
