/*
 * Tile layout that, after inflation, finds its empty-state view and image view; when the follow-UI
 * experiment is on, it swaps in an alternate count icon and background.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.p1.mobile.putong.R;

public class ImageTileView
extends FrameLayout {
    View emptyView;
    ImageView imageView;

    public ImageTileView(Context context) {
        super(context);
    }

    public ImageTileView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ImageTileView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.emptyView = this.findViewById(R.id.empty_view);
        // The view is found by a raw resource id, which must match an ImageView in the inflated
        // layout, or the cast throws.
        this.imageView = (ImageView)this.findViewById(2131298304);
        // With the experiment off, the image and background from the layout stay as inflated.
        if (UiExperiment.isFollowUiGroup()) {
            this.imageView.setImageResource(R.drawable.subs_img_count_icon_2);
            this.imageView.setBackground(this.getResources().getDrawable(R.drawable.bg_subs_img_count));
        }
    }
}
