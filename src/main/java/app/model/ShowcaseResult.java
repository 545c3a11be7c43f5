package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The Fresco-drawn image view that the image loaders set controllers on; the base of the zooming
 * and bouncing image views.
 */
public class ShowcaseResult extends BaseImageView {

    public ShowcaseResult(Context context) {
        super(context);
    }

    public ShowcaseResult(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowcaseResult(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
