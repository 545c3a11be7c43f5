/*
 * Adapter over the tabs of one TabRow: each tab is a MediaLink2 shown as a card whose image is
 * loaded from its media URL and whose click goes to clickListener.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LiveCardAdapter extends ViewRecycleAdapter {
  /**
   * Set by the owner; while it is null, card clicks are ignored.
   */
  public ItemClickListener clickListener;
  private TabRow model;

  public LiveCardAdapter(TabRow tabRow) {
    this.model = tabRow;
  }

  @Override
  public final View createItemView(ViewGroup viewGroup, int i) {
    return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.live_list_item_card_layout, viewGroup, false);
  }

  @Override
  public final Object getItem(int i) {
    return this.model.tabs.get(i);
  }

  @Override
  public final int getCount() {
    return this.model.tabs.size();
  }

  @Override
  public final void bindItemView(View view, Object obj, int i, int i2) {
    MediaLink2 mediaLink = (MediaLink2) obj;
    // Only ZoomLayout views are bound; any other view gets neither an image nor a click handler.
    if ((view instanceof ZoomLayout)) {
      ZoomLayout zoomLayout = (ZoomLayout) view;
      PutongApp.imageLoader.load(zoomLayout, mediaLink.media.url);
      ViewUtils.setClickListener(zoomLayout, new AdapterClickListener(this, mediaLink));
    }
  }

  public interface ItemClickListener {
    void onItemClick(MediaLink2 mediaLink);
  }
}
