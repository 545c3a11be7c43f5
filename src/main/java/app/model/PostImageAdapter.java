package app.model;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of the post's chosen photos and videos: each item's picture (a video shows its cover)
 * in a square of 72 dp.
 */
public final class PostImageAdapter extends RecyclerView.Adapter<PostImageAdapter.ImageHolder> {
    public List items = new ArrayList();

    static final class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ImageHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        int size = DisplayUtils.dp(72.0F);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(view);
    }

    @Override
    public final void onBindViewHolder(ImageHolder holder, int position) {
        Object item = items.get(position);
        String url = null;
        if (item instanceof VideoInfo2) {
            ImageInfo cover = ((VideoInfo2) item).getImage();
            url = cover == null ? null : cover.url;
        } else if (item instanceof Media) {
            url = ((Media) item).url;
        }
        holder.imageView.setImageDrawable(null);
        if (url != null) {
            PutongApp.imageLoader.loadLocal(holder.imageView, url);
        }
    }
}
