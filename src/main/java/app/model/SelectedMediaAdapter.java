package app.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The media picked for a post, one image tile each. The screen sets items and then notifies.
 */
public final class SelectedMediaAdapter extends ViewRecycleAdapter<MediaItem> {
    public ArrayList<MediaItem> items = new ArrayList<>();
    private final Context context;

    public SelectedMediaAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final View createItemView(ViewGroup parent, int viewType) {
        // The same image tile the main caption screen's grid uses.
        return LayoutInflater.from(this.context).inflate(2131427925, parent, false);
    }

    @Override
    public final void bindItemView(View view, MediaItem item, int viewType, int position) {
        CacheImageTile tile = (CacheImageTile) view;
        // Reset first so a recycled tile does not keep the previous item's image.
        tile.imageView.setController(null);
        PutongApp.ImageLoader.load(tile.imageView, item.url);
    }

    @Override
    public final int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public final MediaItem getItem(int position) {
        return this.items.get(position);
    }
}
