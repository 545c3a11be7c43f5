/*
 * Card that shows a place's photo, an icon and a status line, and can slide between two screen
 * positions. onFinishInflate looks up the three children once. After that, bind fills them from a
 * PlaceState and animateMove runs a 200 ms move through PlaceMoveUpdateListener.
 */
package app.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class PlaceStatusView extends FrameLayout {
    private final int animDuration = 200;
    private ImageView iconView;
    private ZoomLayout photoView;
    private TextView statusText;

    public PlaceStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        this.iconView = (ImageView) this.findViewById(2131298733);
        this.photoView = (ZoomLayout) this.findViewById(2131298734);
        this.statusText = (TextView) this.findViewById(2131298732);
    }

    public final void bind(PlaceState place) {
        // A missing place or an empty media list hides the icon and shows the built-in placeholder
        // drawable instead of a photo.
        if (place.place == null || place.place.mediaList.isEmpty()) {
            ViewUtils.setVisible(this.iconView, false);
            this.photoView.setImageDrawable(this.getResources().getDrawable(2131232899));
        } else {
            ViewUtils.setVisible(this.iconView, true);
            ImageInfo info = new ImageInfo();
            // Only the first picture is used. An empty list takes the fallback branch above.
            info.url = place.place.mediaList.get(0).asPlayable().url;
            // The photo URL is requested at a size of 42 dp, converted to pixels for this screen.
            PutongApp.imageLoader.load(this.photoView, info.urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
        }

        // Relation 0 asks to occupy the place, 1 says you already hold it, and 2 offers a
        // challenge. Any other value leaves the previous text.
        switch (LikeLimitHelper.relationOf(place.place)) {
            case 0:
                this.statusText.setText("占领该地点");
                break;
            case 1:
                this.statusText.setText("你已占领该地点");
                break;
            case 2:
                this.statusText.setText("向 TA 挑战");
        }

    }

    /**
     * from and to need at least two entries, x then y. Each call starts its own animator without
     * stopping one that is already running.
     */
    public final void animateMove(boolean reverse, int[] from, int[] to) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.addUpdateListener(new PlaceMoveUpdateListener(this, from, to, reverse));
        animator.setDuration(200L);
        animator.start();
    }
}
