package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * One thumbnail of the picked items in the preview's bottom strip, with a mark for the one shown.
 */
public class ThumbnailItemView extends FrameLayout {
    public ZoomLayout image;
    public View checkMark;

    public ThumbnailItemView(Context context) {
        super(context);
    }

    public ThumbnailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThumbnailItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Children are taken by index, so the layout must keep the image (a ZoomLayout) and the check
     * mark as children 0 and 1.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.image = (ZoomLayout) this.getChildAt(0);
        this.checkMark = this.getChildAt(1);
    }
}
