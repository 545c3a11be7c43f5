/*
 * Binds a list of Challenger entries to small overlapping image cells. createItemView inflates the
 * cell layout unattached, and bindItemView sets its left margin by position and loads the entry's
 * picture, or clears the image when there is no url. getCount and getItem read the data list
 * directly.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

final class ImageListAdapter extends ViewRecycleAdapter {
  List<Challenger> data = new ArrayList<>();
  private final Context context;

  @Override
  public final View createItemView(ViewGroup parent, int type) {
    LayoutInflater inflater = LayoutInflater.from(this.context);
    return inflater.inflate(R.layout.poi_card_expanded_image, parent, false);
  }

  @Override
  public final void bindItemView(View itemView, Object value, int type, int position) {
    Challenger item = (Challenger) value;
    View layout = itemView.findViewById(R.id.layout_root);
    // Without a layout_root view the cell is left unbound.
    if (layout != null) {
                /*
                 * set margin start
                 */
      if (layout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        // The first cell sits flush at the start; each later one gets a -4dp left margin so it
        // overlaps its neighbour by 4dp. The params object is changed in place.
        if (position == 0) {
          marginLayoutParams.leftMargin = 0;
        } else {
          marginLayoutParams.leftMargin = DisplayUtils.dpToPx(-4f);
        }
      }

      ShowcaseResult avatarImage = itemView.findViewById(R.id.image_view);
      // The url is requested at the size for a 42dp width; with a null or blank url the loader is
      // cleared, so a view bound earlier does not keep its old picture.
      if (!CollectionUtils.isNullOrBlank(item.url)) {
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.url = item.url;
        PutongApp.imageLoader.display(avatarImage, imageInfo.urlForWidth(DisplayUtils.dpToPx(42f)), true);
      } else {
        ImageLoader.clearController(avatarImage);
      }
    }
  }

  public ImageListAdapter(Context context) {
    this.context = context;
  }

  @Override
  public final int getCount() {
    return this.data.size();
  }

  @Override
  public final Object getItem(int position) {
    return this.data.get(position);
  }
}
