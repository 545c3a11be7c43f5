package app.model;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The sign-up picture step's grid: the chosen pictures first, then empty slots (pictures without a
 * url) up to SLOTS.
 */
public final class ChoosePicAdapter extends RecyclerView.Adapter<ChoosePicAdapter.Holder> {
    /** Slots the grid shows. */
    static final int SLOTS = 6;

    public List<Picture> pics = arrange(new ArrayList<Picture>());

    /** The chosen pictures in order, cut to SLOTS, and empty slots after them. */
    public List<Picture> arrange(List<Picture> pics) {
        List<Picture> arranged = new ArrayList<>();
        for (Picture pic : pics) {
            if (pic != null && !TextUtils.isEmpty(pic.url) && arranged.size() < SLOTS) {
                arranged.add(pic);
            }
        }
        while (arranged.size() < SLOTS) {
            arranged.add(new Picture());
        }
        return arranged;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : DisplayUtils.dpToPx(110.0f);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(image);
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        Picture pic = pics.get(position);
        if (TextUtils.isEmpty(pic.url)) {
            holder.image.setImageDrawable(null);
        } else {
            PutongApp.imageLoader.load(holder.image, pic.url);
        }
    }

    @Override
    public final int getItemCount() {
        return pics.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
