package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The photo like button of the profile tab bar, with the tip view that points at it.
 */
public class PicLikeButton extends ActionItemView {

    public View tipView;

    public PicLikeButton(Context context) {
        super(context);
    }

    public PicLikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
